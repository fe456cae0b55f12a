/*
 * Checks whether the current sale can be put on hold and, if every check passes, asks for
 * confirmation through a notice dialog whose listener gets this object. The checks run in order:
 * at least one selected product; then, for a pre-sale, a chosen customer and filled quantities;
 * then no flat-account ids. The first failure shows a toast and ends the click.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DialogUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

class PendOrderClickListener implements View.OnClickListener {
    final SalePopupCallback host;
    final EasyPopup popup;

    PendOrderClickListener(SalePopupCallback host, EasyPopup popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // This runs before any check, so popup.dismiss() is called even when a check stops with a toast.
        popup.dismiss();
        // An empty selected list skips every other check and shows the toast asking for sale
        // details.
        if (host.fragment.selectedProducts.size() > 0) {
            boolean checkPreSale = host.fragment.checkPreSale.isChecked();
            if (checkPreSale) {
                // A pre-sale needs both customerId and customerName to be non-empty.
                if (TextUtils.isEmpty(host.fragment.customerId) || TextUtils.isEmpty(host.fragment.customerName)) {
                    host.fragment.showCustomToast("预售订单请先选择客户");
                    return;
                }
                List<ProductInfoListBean> prodData = host.fragment.selectedProducts;
                if (prodData != null) {
                    for (ProductInfoListBean prod : prodData) {
                        // Products without an id and SKUs without a skuId are not checked.
                        if (!TextUtils.isEmpty(prod.getProductId())) {
                            for (ProductInfoListBean.ToPendSkuAttrsBean sku : prod.getToPendSkuAttrs()) {
                                if (!TextUtils.isEmpty(sku.getSkuId())) {
                                    // If both quantities are empty, one combined toast is shown.
                                    // Otherwise the count is checked before the issued reserve
                                    // count, so a SKU with count 5 and no issued count fails on
                                    // the second check.
                                    if (TextUtils.isEmpty(sku.getReserveCountIssued()) && TextUtils.isEmpty(sku.getCount())) {
                                        host.fragment.showCustomToast("订单数量不符合要求，请重新核对");
                                        return;
                                    } else {
                                        if (TextUtils.isEmpty(sku.getCount())) {
                                            host.fragment.showCustomToast("请填写销售数量");
                                            return;
                                        }
                                        if (TextUtils.isEmpty(sku.getReserveCountIssued())) {
                                            host.fragment.showCustomToast("请填写发货数量");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This check runs for pre-sale and normal orders alike.
            if (!TextUtils.isEmpty(host.fragment.flatAccountIds)) {
                host.fragment.showCustomToast("当前有平账记录，不能挂单");
                return;
            }
            DialogUtils.showNoticeDialog(host.fragment.getActivity(), "确认挂单？", new DialogClickListener(this));
        } else {
            host.fragment.showCustomToast("请先录入销售信息");
        }
    }
}
