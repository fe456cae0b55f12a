/*
 * Fills the modify-product dialog once its view is bound. It stores the dialog's RecyclerView on
 * the balance fragment, and it flattens the product list so that each SKU becomes its own
 * ModifyProdBean. The flat list is then handed to showModifyProdList.
 */
package com.quarotro.wholesale.page.purchase;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

class ProdSkuListCallback implements DialogUtils.DialogClickListener {
    final ProdPurchcseBalanceFragment fragment;
    final List skuList;

    ProdSkuListCallback(ProdPurchcseBalanceFragment prodPurchcseBalanceFragment, List list) {
        this.fragment = prodPurchcseBalanceFragment;
        this.skuList = list;
    }

    @Override
    public void onDialogClick(BindViewHolder holder) {
        // The RecyclerView is stored before any check, even when the list turns out to be empty.
        this.fragment.modifyProdRecyclerView = (RecyclerView) holder.bindView.findViewById(R.id.recycler_view_modify_prod);
        // With a null or empty list, showModifyProdList is never called.
        if (this.skuList != null && this.skuList.size() > 0) {
            List modifyProdBeans = new ArrayList();
            // One row per SKU, carrying the product's name and code
            for (ModifyProdBean modifyProdBean : (List<ModifyProdBean>) this.skuList) {
                // For example, two products with three and two SKUs give five rows. Colour and
                // size come from the SKU.
                for (ModifyProdBean.SkuListBean skuListBean : modifyProdBean.getSkuList()) {
                    ModifyProdBean vo = new ModifyProdBean();
                    vo.setProductName(modifyProdBean.getProductName());
                    vo.setProductCode(modifyProdBean.getProductCode());
                    vo.setColourName(skuListBean.getColourName());
                    vo.setSizeName(skuListBean.getSizeName());
                    modifyProdBeans.add(vo);
                }
            }
            this.fragment.showModifyProdList(modifyProdBeans);
        }
    }
}
