/*
 * Raises the reserved-issued count of one SKU by one per click, capped at the SKU's stock. Both
 * values are parsed from strings on the SKU at
 * productList[groupIndex].getToPendSkuAttrs()[skuIndex]. The new count goes to the bean and to
 * tv_prd_num_pre, with preNumWatcher attached for the duration. The remainder, stock minus issued,
 * goes to tv_prd_qh_num, and quantityListener, when set, runs after each accepted change.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

import java.util.List;

class ReserveIncrementListener implements View.OnClickListener {
    final SaleProdNewChildHolder holder;
    final List productList;
    final int groupIndex;
    final int skuIndex;
    final SaleProdNewChildHolder.ProdActionListener quantityListener;

    ReserveIncrementListener(SaleProdNewChildHolder holder,
                             List productList,
                             int groupIndex,
                             int skuIndex,
                             SaleProdNewChildHolder.ProdActionListener quantityListener) {
        this.holder = holder;
        this.productList = productList;
        this.groupIndex = groupIndex;
        this.skuIndex = skuIndex;
        this.quantityListener = quantityListener;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 when the stock string is empty, which in the first branch blocks every increase.
        long stockNum = 0;
        if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getReserveCountIssued())) {
            if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock())) {
                stockNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock());
            }
            long ordNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getReserveCountIssued());
            // Stops once issued reaches or exceeds stock. An empty stock counts as 0 here.
            if (ordNum >= stockNum) {
                return;
            }
            // For example, issued 2 with stock 5 becomes 3, and tv_prd_qh_num shows 2; issued 5
            // with stock 5 has already returned above.
            ordNum = ordNum + 1;
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).setReserveCountIssued(ordNum+"");
            holder.tv_prd_num_pre.addTextChangedListener(holder.preNumWatcher);
            holder.tv_prd_num_pre.setText(ordNum + "");
            holder.tv_prd_qh_num.setText((stockNum - ordNum) + "");
            holder.tv_prd_num_pre.clearFocus();
            if (quantityListener != null) {
                quantityListener.onChanged();
            }
        } else {
            // When there is no issued count yet, the first click starts it at 1, or at 0 when
            // stock is 0 or empty, so the field receives a number either way.
            if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock())) {
                stockNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock());
            }
            // For example, stock "4" gives issued 1 and remainder 3, while stock "" gives issued 0
            // and remainder 0.
            long ordNum = stockNum == 0 ? 0 : 1;
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).setReserveCountIssued(ordNum+"");
            holder.tv_prd_num_pre.addTextChangedListener(holder.preNumWatcher);
            holder.tv_prd_num_pre.setText(ordNum + "");
            holder.tv_prd_qh_num.setText((stockNum - ordNum) + "");
            holder.tv_prd_num_pre.clearFocus();
            if (quantityListener != null) {
                quantityListener.onChanged();
            }
        }
        // Detaches the watcher attached in either branch; the early return above happens before
        // any watcher is attached.
        holder.tv_prd_num_pre.removeTextChangedListener(holder.preNumWatcher);
    }
}
