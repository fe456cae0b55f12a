/*
 * Reacts to each edit of the WeChat payment amount field on the balance screen. It flags that
 * payment method as used or unused, then has the fragment recompute the payment total.
 */
package com.quarotro.wholesale.page.purchase;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class PayWechartWatcher implements TextWatcher {
    final ProdPurchcseBalanceFragment fragment;

    PayWechartWatcher(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment) {
        this.fragment = prodPurchcseBalanceFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even one character, turns tvPayWechart to red_rext with the selected
        // icon. An empty field returns it to textColor and the normal icon.
        if (s.length() > 0) {
            this.fragment.tvPayWechart.setTextColor(ContextCompat.getColor(this.fragment.context, R.color.red_rext));
            this.fragment.ivPayWechart.setImageDrawable(ContextCompat.getDrawable(this.fragment.context, R.mipmap.ic_pur_pay_type_select));
        } else {
            this.fragment.tvPayWechart.setTextColor(ContextCompat.getColor(this.fragment.context, R.color.textColor));
            this.fragment.ivPayWechart.setImageDrawable(ContextCompat.getDrawable(this.fragment.context, R.mipmap.ic_pur_pay_type_normal));
        }
        // Runs after either branch, so emptying the field also refreshes the total.
        this.fragment.updatePayTotal();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
