/*
 * Fills the product-modification dialog. It stores the dialog's recycler view on the fragment,
 * flattens each ModifyProdBean into one row per SKU, and passes those rows to showProdList. items
 * is a raw List that is cast to ModifyProdBean, so it must hold only that type.
 */
package com.quarotro.wholesale.page.sale;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

class ProdModifyDialogBinder implements DialogUtils.DialogBindListener {
    final List items;
    final ProdSaleBalanceFragment fragment;


    ProdModifyDialogBinder(ProdSaleBalanceFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onDialogBind(BindViewHolder holder, TDialog dialog) {
        // recyclerView is assigned even when there are no items, before any rows are shown.
        fragment.recyclerView = (RecyclerView) holder.bindView.findViewById(R.id.recycler_view_modify_prod);//商品，颜色对话框
        // When items is null or empty, showProdList is never called.
        if (items != null && items.size() > 0) {
            // Example: two products with 3 and 2 SKUs give 5 rows; each row is a new
            // ModifyProdBean holding the parent's name and code plus that SKU's colour and size.
            List<ModifyProdBean> showData = new ArrayList<>();
            for (ModifyProdBean datum : (List<ModifyProdBean>)items) {
                for (ModifyProdBean.SkuListBean skuBean : datum.getSkuList()) {
                    ModifyProdBean modifyProdBean = new ModifyProdBean();
                    modifyProdBean.setProductName(datum.getProductName());//商品名称
                    modifyProdBean.setProductCode(datum.getProductCode());//商品编码
                    modifyProdBean.setColourName(skuBean.getColourName());//颜色名称
                    modifyProdBean.setSizeName(skuBean.getSizeName());//尺码名称
                    showData.add(modifyProdBean);
                }
            }
            fragment.showProdList(showData);
        }
    }
}
