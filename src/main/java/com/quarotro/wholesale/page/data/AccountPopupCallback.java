package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * Wires the pay-account popup of DataExpenditureFragment: the rows cash, card, remittance, WeChat
 * and Alipay set expendTypeId 1 to 5 and the account label, then close the popup.
 */
class AccountPopupCallback implements PopupUtil.OnPopupViewListener {
    private static final int[] ACCOUNT_IDS = {R.id.tv_pay_carsh, R.id.tv_pay_card, R.id.tv_pay_hui,
            R.id.tv_pay_wechart, R.id.tv_pay_ali};
    final DataExpenditureFragment fragment;

    AccountPopupCallback(DataExpenditureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, final EasyPopup popup) {
        for (int i = 0; i < ACCOUNT_IDS.length; i++) {
            final int expendType = i + 1;
            final TextView account = view.findViewById(ACCOUNT_IDS[i]);
            account.setOnClickListener(v -> {
                fragment.expendTypeId = expendType;
                fragment.tvAccount.setText(account.getText());
                popup.dismiss();
            });
        }
    }
}
