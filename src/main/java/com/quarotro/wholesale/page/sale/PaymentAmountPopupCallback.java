/*
 * Fills a popup with the amount paid per pay type for the activity's sales order, then lets a
 * click on lin_pay_type close it. Each pay record's type picks one of five TextViews. When
 * commonLookOverSalesPrice is 0, the amount is written through StringUtil.formatAmountFen2Yuan;
 * otherwise the text is masked with asterisks.
 */
package com.quarotro.wholesale.page.sale;

import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.util.DialogUtils;
import com.valnono.haide.lib_common.util.StringUtil;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

/**
 * 收款查看弹窗
 */
class PaymentAmountPopupCallback implements DialogUtils.PopupShowListener {
    /**
     * Supplies salesOrder and the commonLookOverSalesPrice flag, both read each time the popup
     * shows.
     */
    final ShipmentDetailsActivity activity;

    PaymentAmountPopupCallback(ShipmentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupShow(EasyPopup popup) {
        TextView tvPayCarsh = popup.findViewById(R.id.tv_pay_carsh);
        TextView tvPayCard = popup.findViewById(R.id.tv_pay_card);
        TextView tvHuiyuanPay = popup.findViewById(R.id.tv_pay_hui);
        TextView tvPayWechart = popup.findViewById(R.id.tv_pay_wechart);
        TextView tvPayAli = popup.findViewById(R.id.tv_pay_ali);
        List<SalesGetOrderEntity.PayVOSBean> payList = activity.salesOrder.getPayVOS();
        // A null or empty pay list leaves all five views with their layout text, and only the
        // dismiss listener is set.
        if (payList != null && payList.size() > 0) {
            for (SalesGetOrderEntity.PayVOSBean payVOSBean : payList) {
                String payType = payVOSBean.getPayType();
                // The flag is checked per record, but within one showing every record takes the
                // same branch.
                if (activity.commonLookOverSalesPrice == 0) {
                    switch (payType) {
                        // Types outside 1 to 5 match no case and change nothing; if two records
                        // share a type, the later record's text replaces the earlier one.
                        case "1":
                            tvPayCarsh.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
                            break;
                        case "2":
                            tvPayCard.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
                            break;
                        case "3":
                            tvHuiyuanPay.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
                            break;
                        case "4":
                            tvPayWechart.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
                            break;
                        case "5":
                            tvPayAli.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
                            break;
                    }
                } else {
                    switch (payType) {
                        case "1":
                            tvPayCarsh.setText("******");
                            break;
                        case "2":
                            tvPayCard.setText("******");
                            break;
                        case "3":
                            tvHuiyuanPay.setText("******");
                            break;
                        case "4":
                            tvPayWechart.setText("******");
                            break;
                        case "5":
                            tvPayAli.setText("******");
                            break;
                    }
                }
            }
        }
        // Set after filling, whether or not any record matched.
        popup.findViewById(R.id.lin_pay_type).setOnClickListener(new PopupDismissClickListener(this, popup));
    }
}
