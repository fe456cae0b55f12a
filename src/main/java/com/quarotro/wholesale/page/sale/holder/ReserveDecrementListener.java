/*
 * Lowers the reserved-issued count of one SKU by one per click. The count is read and written as a
 * string on the SKU at productList[groupIndex].getToPendSkuAttrs()[skuIndex]. The holder's
 * preNumWatcher is attached only while the new count is written into tv_prd_num_pre, and is then
 * removed. The optional quantityListener is told after the views and bean are updated.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.bean.ProductInfoListBean;

import java.util.List;

class ReserveDecrementListener implements View.OnClickListener {
    final SaleProdNewChildHolder holder;
    /**
     * Raw list of ProductInfoListBean; the SKU is looked up again on every click rather than
     * cached.
     */
    final List productList;
    final int groupIndex;
    final int skuIndex;
    /**
     * Receives the owed count, while the issued count is written through the list lookup instead.
     */
    final ProductInfoListBean.ToPendSkuAttrsBean bean;
    final SaleProdNewChildHolder.ProdActionListener quantityListener;

    ReserveDecrementListener(SaleProdNewChildHolder holder,
                             List productList,
                             int groupIndex,
                             int skuIndex,
                             ProductInfoListBean.ToPendSkuAttrsBean bean,
                             SaleProdNewChildHolder.ProdActionListener quantityListener) {
        this.holder = holder;
        this.productList = productList;
        this.groupIndex = groupIndex;
        this.skuIndex = skuIndex;
        this.bean = bean;
        this.quantityListener = quantityListener;
    }

    @Override
    public void onClick(View view) {
        // An empty issued count means nothing has been reserved yet, so the click does nothing.
        if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getReserveCountIssued())) {
            long ordNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getReserveCountIssued());
            long stockNum = !TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock()) ? Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock()) : 0;
            // Zero is the floor. For example, issued "5" with stock "8" becomes 4, so
            // tv_prd_qh_num shows 4 and "4" is stored as owed.
            if (ordNum == 0) {
                return;
            }
            ordNum = ordNum - 1;
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).setReserveCountIssued(ordNum+"");
            holder.tv_prd_num_pre.addTextChangedListener(holder.preNumWatcher);
            holder.tv_prd_num_pre.setText(ordNum + "");
            holder.tv_prd_qh_num.setText((stockNum - ordNum) + "");
            bean.setReserveCountOwe((stockNum - ordNum) + "");
            holder.tv_prd_num_pre.clearFocus();
            if (quantityListener != null) {
                quantityListener.onChanged();
            }
            holder.tv_prd_num_pre.removeTextChangedListener(holder.preNumWatcher);
        }
    }
}
