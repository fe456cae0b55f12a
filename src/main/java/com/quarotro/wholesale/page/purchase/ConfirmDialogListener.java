/*
 * Handles button clicks in a dialog bound through DialogUtils for a PurchaseNewFragment, and reads
 * and changes that fragment's fields directly. Cancel hides the keyboard and dismisses the dialog.
 * Confirm needs at least one tsfyList entry with a non-empty value. It then dismisses the dialog
 * and, for each filled entry, adds the entry to extraCostList and appends a one-row
 * ProductInfoListBean to selectedProducts. Finally it asks the fragment to redraw its group and
 * product lists.
 */
package com.quarotro.wholesale.page.purchase;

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

class ConfirmDialogListener implements DialogUtils.DialogViewBindListener {
    /**
     * The fragment's lists are shared by reference, so additions made here show up in the
     * fragment.
     */
    final PurchaseNewFragment fragment;

    ConfirmDialogListener(PurchaseNewFragment purchasenewfragment) {
        fragment = purchasenewfragment;
    }

    @Override
    public void onDialogViewBind(BindViewHolder dialogholder, View view, TDialog tdialog) {
        // Any id other than the two buttons falls to default and does nothing.
        switch (view.getId()) {
        case R.id.beta_cancel_button:
            // hideKeyboard takes the dialog, so it runs before dismiss, while that dialog still
            // exists.
            fragment.hideKeyboard(tdialog.getDialog());
            tdialog.dismiss();
            break;

        case R.id.beta_confirm_button:
            {
                boolean hasValue = false;
                for (ExtAddFormEntity entity : fragment.tsfyList) {
                    // TextUtils.isEmpty treats both null and "" as empty, so either counts as not
                    // filled.
                    if (!TextUtils.isEmpty(entity.getEnumCodeValue())) {
                        hasValue = true;
                        break;
                    }
                }
                // With nothing filled, a toast is shown and the method returns with the dialog
                // still open, so no rows are added.
                if (!hasValue) {
                    fragment.showCustomToast("\u8BF7\u8F93\u5165\u91D1\u989D");
                    return;
                }
                fragment.hideKeyboard(tdialog.getDialog());
                tdialog.dismiss();
                new ArrayList<>().addAll(fragment.selectedProducts);
                // Each filled-in entry is appended to the product list as an extra row
                for (ExtAddFormEntity entity : fragment.tsfyList) {
                    if (!TextUtils.isEmpty(entity.getEnumCodeValue())) {
                        // This method never clears extraCostList, so entries are added on top of
                        // whatever it already holds.
                        fragment.extraCostList.add(entity);
                        ProductInfoListBean productBean = new ProductInfoListBean();
                        productBean.setProductName(entity.getEnumCodeName());
                        productBean.setProductCode(entity.getEnumCodeId());
                        ProductInfoListBean.ToPendSkuAttrsBean topendskuattrsbean = new ProductInfoListBean.ToPendSkuAttrsBean();
                        List<ProductInfoListBean.ToPendSkuAttrsBean> arraylist = new ArrayList<>();
                        String price;
                        // Rounding-off amounts are recorded as negative values
                        if (entity.getEnumCodeName().equals("\u62B9\u96F6"))
                        {
                            // For the entry whose name matches that fixed string, a minus sign is
                            // prefixed, so a value of "5" becomes "-5" in both xiaoji and price.
                            topendskuattrsbean.setXiaoji("-" + entity.getEnumCodeValue());
                            price = "-" + entity.getEnumCodeValue();
                        } else
                        {
                            topendskuattrsbean.setXiaoji(entity.getEnumCodeValue());
                            price = entity.getEnumCodeValue();
                        }
                        topendskuattrsbean.setPrice(price);
                        topendskuattrsbean.setStock("0");
                        arraylist.add(topendskuattrsbean);
                        productBean.setToPendSkuAttrs(arraylist);
                        List<ProductInfoListBean> products = fragment.selectedProducts;
                        // Inserting at size() appends, so the extra rows follow the chosen
                        // products in tsfyList order.
                        products.add(products.size(), productBean);
                    }
                }
                // Both refreshes run once, after all rows are appended.
                fragment.refreshGroupList();
                fragment.refreshProductList();
                break;
            }

        default:
            break;
        }
    }
}
