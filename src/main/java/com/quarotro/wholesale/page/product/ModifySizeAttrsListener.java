/*
 * Copies size attributes chosen in ModifyProductAttrsDialog into ModifyProductActivity: tvSize
 * shows the text from getAttrNames, or the fixed label 均码 when nothing is chosen.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.page.product.dialog.ModifyProductAttrsDialog;

import java.util.List;

class ModifySizeAttrsListener implements ModifyProductAttrsDialog.OnAttrsSelectedListener {

    final ModifyProductActivity activity;

    ModifySizeAttrsListener(ModifyProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttrsSelected(List<AttrItemBean> attrs) {
        if (attrs.size() > 0) {
            activity.tvSize.setText(activity.getAttrNames(attrs));
        } else {
            activity.tvSize.setText("均码");
        }
        // clear then addAll makes sizes hold exactly the latest selection, including an empty one.
        activity.sizes.clear();
        activity.sizes.addAll(attrs);
    }
}
