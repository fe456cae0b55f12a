/*
 * Marks the WeChat payment row, tvPayWechart and ivPayWechart, as in use while its amount field
 * has text, using a red label and the selected icon. An empty field brings back the normal color
 * and icon. Each edit then has the fragment refresh its balance labels.
 */
package com.quarotro.wholesale.page.sale;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

/** ProdSaleBalanceFragment 支付输入监听：微信 */
class SaleBalanceWechatTextWatcher implements TextWatcher {
    final ProdSaleBalanceFragment fragment;

    SaleBalanceWechatTextWatcher(ProdSaleBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Length is the only test, so any character, including "0", marks this row as selected.
        if (charSequence.length() > 0) {
            fragment.tvPayWechart.setTextColor(ContextCompat.getColor(fragment.context, R.color.red_rext));
            fragment.ivPayWechart.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.mipmap.ic_pur_pay_type_select));
        } else {
            fragment.tvPayWechart.setTextColor(ContextCompat.getColor(fragment.context, R.color.textColor));
            fragment.ivPayWechart.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.mipmap.ic_pur_pay_type_normal));
        }
        // This is outside the if/else, so the labels are recomputed on every edit, including the
        // one that empties the field.
        fragment.refreshBalanceLabels();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
