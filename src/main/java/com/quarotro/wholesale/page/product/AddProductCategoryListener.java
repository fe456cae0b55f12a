/*
 * Shows the category picked in the category dialog on the add-product screen and stores it in the
 * activity's attribute list.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.page.product.dialog.ProductCategoryDialog;

class AddProductCategoryListener implements ProductCategoryDialog.OnCategorySelectListener {
    final AddProductActivity activity;

    AddProductCategoryListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onCategorySelected(NormalAttrBean data) {
        activity.tvCategory.setText(data.getAttrName());
        // Clearing first leaves the new choice as the list's only entry, tagged with attribute
        // type 4.
        activity.normalAttrs.clear();
        data.setAttrType(4);
        activity.normalAttrs.add(data);
    }
}
