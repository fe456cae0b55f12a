/*
 * Marks the bank card payment row as in use while its amount field holds text, with a red label
 * and the selected icon. An empty field shows the normal text color and icon again. The
 * before-change and after-change callbacks are empty, so all work happens in onTextChanged.
 */
package com.quarotro.wholesale.page.sale;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

/** ProdSaleBalanceFragment 支付输入监听：银行卡 */
class SaleBalanceCardTextWatcher implements TextWatcher {
    final ProdSaleBalanceFragment fragment;

    SaleBalanceCardTextWatcher(ProdSaleBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The test is on length alone, so a typed "0" still marks the card row as used.
        if (charSequence.length() > 0) {
            fragment.tvPayCard.setTextColor(ContextCompat.getColor(fragment.context, R.color.red_rext));
            fragment.ivPayCard.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.mipmap.ic_pur_pay_type_select));
        } else {
            fragment.tvPayCard.setTextColor(ContextCompat.getColor(fragment.context, R.color.textColor));
            fragment.ivPayCard.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.mipmap.ic_pur_pay_type_normal));
        }
        // This runs in both branches, so the balance labels also update when the field is cleared
        // to empty.
        fragment.refreshBalanceLabels();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
