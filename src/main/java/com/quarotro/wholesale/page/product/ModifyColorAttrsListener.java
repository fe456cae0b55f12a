/*
 * Copies colour attributes chosen in ModifyProductAttrsDialog into ModifyProductActivity: tvColor
 * shows the text from getAttrNames, or the fixed label 均色 when the list is empty.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.page.product.dialog.ModifyProductAttrsDialog;

import java.util.List;

class ModifyColorAttrsListener implements ModifyProductAttrsDialog.OnAttrsSelectedListener {


    final ModifyProductActivity activity;

    ModifyColorAttrsListener(ModifyProductActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onAttrsSelected(List<AttrItemBean> attrs) {
        if (attrs.size() > 0) {
            activity.tvColor.setText(activity.getAttrNames(attrs));
        } else {
            activity.tvColor.setText("均色");
        }
        // Clearing before addAll replaces the earlier selection rather than appending, so an empty
        // list leaves colours empty.
        activity.colours.clear();
        activity.colours.addAll(attrs);
    }
}
