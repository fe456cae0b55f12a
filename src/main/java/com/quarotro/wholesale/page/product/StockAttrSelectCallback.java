package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.util.AttrUtils;

import java.util.List;

/**
 * Colours or sizes picked for the new product: they replace the form's list (and its
 * placeholder), show on the form, and reshape the colour × size stock table.
 */
class StockAttrSelectCallback implements AttrUtils.AttrSelectCallback {
    final AddProductFragment fragment;
    final SelectAtrsEnum actionType;

    StockAttrSelectCallback(AddProductFragment fragment, SelectAtrsEnum actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

    @Override
    public void onAttrsSelected(List<AttrItemBean> items) {
        List<AttrItemBean> attrs = actionType == SelectAtrsEnum.ATTR_COLOR ? fragment.colorAttrs : fragment.sizeAttrs;
        attrs.clear();
        attrs.addAll(items);
        StringBuilder names = new StringBuilder();
        for (AttrItemBean item : items) {
            names.append(names.length() > 0 ? "," : "").append(item.getAttrName());
        }
        if (actionType == SelectAtrsEnum.ATTR_COLOR) {
            fragment.etProdColor.setText(names.toString());
        } else {
            fragment.etProdSize.setText(names.toString());
        }
        fragment.buildProdAttrs();
    }
}
