/*
 * Keeps a SKU's reserved-issued count in step with what is typed into tv_prd_num_pre. Values above
 * the SKU's stock are rejected, and accepted values are written to the bean as issued and owed
 * counts. Stock is read from the SKU at productList[groupIndex].getToPendSkuAttrs()[skuIndex] on
 * each change, and only onTextChanged has a body.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DecimalInputFilter;

import java.util.List;

class ReserveInputWatcher implements TextWatcher {
    final SaleProdNewChildHolder holder;
    final List productList;
    final int groupIndex;
    final int skuIndex;
    final ProductInfoListBean.ToPendSkuAttrsBean bean;

    ReserveInputWatcher(SaleProdNewChildHolder holder,
                        List productList,
                        int groupIndex,
                        int skuIndex,
                        ProductInfoListBean.ToPendSkuAttrsBean bean) {
        this.holder = holder;
        this.productList = productList;
        this.groupIndex = groupIndex;
        this.skuIndex = skuIndex;
        this.bean = bean;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() > 0) {
            Editable etable = holder.tv_prd_num_pre.getText();
            // Stops here when DecimalInputFilter.removeInvalidLeadingZeros returns false, leaving
            // the bean and the remainder view unchanged for this change.
            if (!DecimalInputFilter.removeInvalidLeadingZeros(etable, text)) return;

            // An empty stock counts as 0, so any positive entry is then trimmed.
            long stockNum = 0;
            if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock())) {
                stockNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock());
            }
            long curStock = Long.parseLong(text.toString());
            // Drop the last typed digit when the reserved count would exceed the stock
            if (curStock > stockNum) {
                // The final character is removed wherever the cursor was; for example, stock 6 and
                // text "19" leaves "1".
                etable.delete(text.length() - 1, text.length());
            } else {
                holder.tv_prd_qh_num.setText((stockNum - curStock) + "");
                bean.setReserveCountIssued(text.toString());
                bean.setReserveCountOwe((stockNum - curStock) + "");
            }
        } else {
            // Clearing the field blanks the remainder view and both bean counts rather than
            // setting them to 0.
            holder.tv_prd_qh_num.setText("");
            bean.setReserveCountIssued("");
            bean.setReserveCountOwe("");
        }
    }
}
