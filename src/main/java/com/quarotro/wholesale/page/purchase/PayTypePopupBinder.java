/*
 * Fills the order detail screen's payment-type popup each time it is shown. It finds five amount
 * labels and walks the order's getDetailPayVOS list. Each entry's formatted pay price, or a mask,
 * goes into the label matched by its pay type code. Finally, the lin_pay_type container is set to
 * close the popup when clicked.
 */
package com.quarotro.wholesale.page.purchase;

import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.util.DialogUtils;
import com.valnono.haide.lib_common.util.StringUtil;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

class PayTypePopupBinder implements DialogUtils.PopupShowListener {
    final PurchaseOrderDetialFragment fragment;

    PayTypePopupBinder(PurchaseOrderDetialFragment purchaseOrderDetialFragment) {
        this.fragment = purchaseOrderDetialFragment;
    }

    @Override
    public void onPopupShow(EasyPopup easyPopup) {
        TextView tvPayCard = (TextView) easyPopup.findViewById(R.id.tv_pay_carsh);
        TextView tvPayTreasure = (TextView) easyPopup.findViewById(R.id.tv_pay_card);
        TextView tvPayTick = (TextView) easyPopup.findViewById(R.id.tv_pay_hui);
        TextView tvPayWeixin = (TextView) easyPopup.findViewById(R.id.tv_pay_wechart);
        TextView tvPayMeituan = (TextView) easyPopup.findViewById(R.id.tv_pay_ali);
        List<GetOrderEntity.DetailPayVOSBean> listDetailPayVOS = this.fragment.orderEntity.getDetailPayVOS();
        // A null or empty pay list leaves every label as inflated. A label with no matching entry
        // is also left untouched.
        if (listDetailPayVOS != null && listDetailPayVOS.size() > 0) {
            // Amounts are shown only in view mode 0, otherwise masked
            for (GetOrderEntity.DetailPayVOSBean bean : listDetailPayVOS) {
                // Codes 1 to 5 map, in that order, to the views with ids tv_pay_carsh,
                // tv_pay_card, tv_pay_hui, tv_pay_wechart and tv_pay_ali. The local variable names
                // differ from these ids, so go by the ids. Any other code is ignored, and if two
                // entries share a code the later entry's value stays.
                switch (bean.getPayType()) {
                    case "1":
                        if (this.fragment.entryPriceViewMode == 0) {
                            // formatAmountFen2Yuan formats the raw pay price. Any non-zero
                            // entryPriceViewMode shows six asterisks in place of the amount.
                            tvPayCard.setText(StringUtil.formatAmountFen2Yuan(bean.getPayPrice()));
                        } else {
                            tvPayCard.setText("******");
                        }
                        break;
                    case "2":
                        if (this.fragment.entryPriceViewMode != 0) {
                            tvPayTreasure.setText("******");
                        } else {
                            tvPayTreasure.setText(StringUtil.formatAmountFen2Yuan(bean.getPayPrice()));
                        }
                        break;
                    case "3":
                        if (this.fragment.entryPriceViewMode != 0) {
                            tvPayTick.setText("******");
                        } else {
                            tvPayTick.setText(StringUtil.formatAmountFen2Yuan(bean.getPayPrice()));
                        }
                        break;
                    case "4":
                        if (this.fragment.entryPriceViewMode != 0) {
                            tvPayWeixin.setText("******");
                        } else {
                            tvPayWeixin.setText(StringUtil.formatAmountFen2Yuan(bean.getPayPrice()));
                        }
                        break;
                    case "5":
                        if (this.fragment.entryPriceViewMode != 0) {
                            tvPayMeituan.setText("******");
                        } else {
                            tvPayMeituan.setText(StringUtil.formatAmountFen2Yuan(bean.getPayPrice()));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // A new PayTypeClickListener is attached on every show, so a click anywhere on
        // lin_pay_type dismisses this popup.
        easyPopup.findViewById(R.id.lin_pay_type).setOnClickListener(new PayTypeClickListener(this, easyPopup));
    }
}
