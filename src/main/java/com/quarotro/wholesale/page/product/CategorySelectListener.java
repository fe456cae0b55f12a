/*
 * Applies a category chosen in ProductCategoryDialog to ModifyProductActivity: tvCategory shows
 * the bean's attribute name, and the bean itself, after its attribute type is set to 4, becomes
 * the only entry in attrForms.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.page.product.dialog.ProductCategoryDialog;

class CategorySelectListener implements ProductCategoryDialog.OnCategorySelectListener {

    final ModifyProductActivity activity;

    CategorySelectListener(ModifyProductActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCategorySelected(NormalAttrBean normalAttrBean) {
        activity.tvCategory.setText(normalAttrBean.getAttrName());
        normalAttrBean.setAttrType(4);
        activity.attrForms.clear();
        activity.attrForms.add(normalAttrBean);
    }
}
