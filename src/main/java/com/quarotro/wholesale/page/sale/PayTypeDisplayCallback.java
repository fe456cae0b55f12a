/*
 * Fills the pay-type popup with the order's payment amounts when it is shown. For each entry in
 * the fragment's orderDetail payVOS, a pay type from "1" to "5" picks one of five text views. With
 * priceViewLevel 0 the formatted pay price is written; otherwise a mask is written. Types outside
 * "1" to "5" are skipped, and a later entry of the same type overwrites an earlier one. Finally a
 * click listener holding this callback and the popup is set on lin_pay_type.
 */
package com.quarotro.wholesale.page.sale;

import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.util.DialogUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

class PayTypeDisplayCallback implements DialogUtils.PopupShowListener {
  final SaleOrderDetialFragment fragment;

  PayTypeDisplayCallback(SaleOrderDetialFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPopupShow(com.zyyoona7.popup.EasyPopup popup) {
    TextView tv_pay_carsh = (TextView) popup.findViewById(R.id.tv_pay_carsh);
    TextView tv_pay_card = (TextView) popup.findViewById(R.id.tv_pay_card);
    TextView tv_pay_hui = (TextView) popup.findViewById(R.id.tv_pay_hui);
    TextView tv_pay_wechart = (TextView) popup.findViewById(R.id.tv_pay_wechart);
    TextView tv_pay_ali = (TextView) popup.findViewById(R.id.tv_pay_ali);
    // A null or empty list leaves the views with their layout text, and the click listener is
    // still attached.
    List<SalesGetOrderEntity.PayVOSBean> payVOS = fragment.orderDetail.getPayVOS();
    if (payVOS != null && payVOS.size() > 0) {
      for (SalesGetOrderEntity.PayVOSBean payVOSBean : payVOS) {
        String payType = payVOSBean.getPayType();
        if (fragment.priceViewLevel == 0) {
          byte priceIndex = -1;
          // The hash narrows the candidates and equals confirms the match. A one-character string
          // hashes to its character code, so "1" gives 49 and "5" gives 53. payType must be
          // non-null because hashCode is called on it.
          switch (payType.hashCode()) {
            case 53:
              if (payType.equals("5"))
                priceIndex = 4;
              break;
            case 52:
              if (payType.equals("4"))
                priceIndex = 3;
              break;
            case 51:
              if (payType.equals("3"))
                priceIndex = 2;
              break;
            case 50:
              if (payType.equals("2"))
                priceIndex = 1;
              break;
            case 49:
              if (payType.equals("1"))
                priceIndex = 0;
              break;
          }
          // Indexes 1 to 4 set their view and move on to the next entry. Index 0 leaves the switch
          // and reaches the tv_pay_carsh line below, and -1 skips the entry.
          switch (priceIndex) {
            default:
              continue;
            case 4:
              tv_pay_ali.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
              continue;
            case 3:
              tv_pay_wechart.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
              continue;
            case 2:
              tv_pay_hui.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
              continue;
            case 1:
              tv_pay_card.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
              continue;
            case 0:
              break;
          }
          // Reached only for pay type "1".
          tv_pay_carsh.setText(StringUtil.formatAmountFen2Yuan(payVOSBean.getPayPrice()));
          continue;
        }
        // Amounts are masked when prices may not be viewed
        byte maskedIndex = -1;
        switch (payType.hashCode()) {
          case 53:
            if (payType.equals("5"))
              maskedIndex = 4;
            break;
          case 52:
            if (payType.equals("4"))
              maskedIndex = 3;
            break;
          case 51:
            if (payType.equals("3"))
              maskedIndex = 2;
            break;
          case 50:
            if (payType.equals("2"))
              maskedIndex = 1;
            break;
          case 49:
            if (payType.equals("1"))
              maskedIndex = 0;
            break;
        }
        // Uses the same type-to-view mapping as above, but writes the mask instead of the amount.
        switch (maskedIndex) {
          default:
            continue;
          case 4:
            tv_pay_ali.setText("******");
            continue;
          case 3:
            tv_pay_wechart.setText("******");
            continue;
          case 2:
            tv_pay_hui.setText("******");
            continue;
          case 1:
            tv_pay_card.setText("******");
            continue;
          case 0:
            break;
        }
        tv_pay_carsh.setText("******");
      }
    }
    popup.findViewById(R.id.lin_pay_type).setOnClickListener(new SaleOrderPayTypePopupCancelClickListener(this, popup));
  }
}
