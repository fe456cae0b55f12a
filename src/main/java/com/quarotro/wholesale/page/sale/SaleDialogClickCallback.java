/*
 * Handles the buttons of the dialog that edits SaleNewFragment's specialCostList. Confirm needs at
 * least one entry with a value. Each such entry is added to extraList and appended to
 * selectedProducts as a product row with one SKU, and then the list and totals are refreshed.
 * Cancel only hides the keyboard and closes the dialog.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.ArrayList;
import java.util.List;

class SaleDialogClickCallback implements DialogUtils.DialogViewBindListener {
    final SaleNewFragment fragment;

    SaleDialogClickCallback(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogViewBind(BindViewHolder viewHolder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.beta_confirm_button:
                boolean isConfirm = false;
                for (ExtAddFormEntity entity : fragment.specialCostList) {
                    if (!TextUtils.isEmpty(entity.getEnumCodeValue())) {
                        isConfirm = true;
                        break;
                    }
                }
                // With no entry filled, the toast shows and the dialog stays open, so an amount
                // can still be entered.
                if (!isConfirm) {
                    fragment.showCustomToast("请输入金额");
                    return;
                }

                fragment.hideKeyboard(dialog.getDialog());
                dialog.dismiss();

                List<ProductInfoListBean> tmpList = new ArrayList<>();
                tmpList.addAll(fragment.selectedProducts);
                // Entries are appended in specialCostList order, after all existing products.
                for (ExtAddFormEntity entity : fragment.specialCostList) {
                    if (!TextUtils.isEmpty(entity.getEnumCodeValue())) {
                        fragment.extraList.add(entity);
                        ProductInfoListBean bean = new ProductInfoListBean();
                        bean.setProductName(entity.getEnumCodeName());
                        bean.setProductCode(entity.getEnumCodeId());
                        ProductInfoListBean.ToPendSkuAttrsBean attrBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                        List<ProductInfoListBean.ToPendSkuAttrsBean> attrList = new ArrayList<>();
                        // An entry named 抹零 is stored negated by a leading minus, so a value of 5
                        // becomes -5 in both xiaoji and price.
                        if (entity.getEnumCodeName().equals("抹零")) {
                            attrBean.setXiaoji("-" + entity.getEnumCodeValue());
                            attrBean.setPrice("-" + entity.getEnumCodeValue());
                        } else {
                            attrBean.setXiaoji(entity.getEnumCodeValue());
                            attrBean.setPrice(entity.getEnumCodeValue());
                        }
                        // Each generated row has stock 0 and takes the entry's name and code as
                        // its product name and code.
                        attrBean.setStock("0");
                        attrList.add(attrBean);
                        bean.setToPendSkuAttrs(attrList);
                        fragment.selectedProducts.add(fragment.selectedProducts.size(), bean);
                    }
                }

                // Both refreshes run only on the confirm path, after the new rows were added.
                fragment.refreshSaleProducts();
                fragment.refreshTotals();
                break;

            case R.id.beta_cancel_button:
                fragment.hideKeyboard(dialog.getDialog());
                dialog.dismiss();
                break;

            default:
                break;
        }
    }
}
