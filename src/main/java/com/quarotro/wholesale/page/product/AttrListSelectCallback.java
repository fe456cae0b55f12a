/*
 * Removes every attribute of this kind from the fragment's shared normalAttrs, adds the dialog's
 * picks in their place, then writes their names, comma-joined, into the form row for that kind. An
 * empty pick list clears the kind and blanks the row.
 */
package com.quarotro.wholesale.page.product;

import android.widget.TextView;

import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.util.AttrListDialogUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Attributes of one kind (season, brand, sex, category, part) picked for the new product: they
 * replace that kind in normalAttrs (sent as toAttrForms) and show in its row of the form.
 */
class AttrListSelectCallback implements AttrListDialogUtil.AttrListSelectCallback {
    final AddProductFragment fragment;
    final SelectAtrsEnum actionType;

    AttrListSelectCallback(AddProductFragment fragment, SelectAtrsEnum actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

    @Override
    public void onAttrsSelected(List<NormalAttrBean> items) {
        // Removal goes through the iterator; removing inside a for-each over the same list would
        // throw ConcurrentModificationException.
        Iterator<NormalAttrBean> it = fragment.normalAttrs.iterator();
        while (it.hasNext()) {
            if (it.next().getAttrType() == actionType.getTypeId()) {
                it.remove();
            }
        }
        fragment.normalAttrs.addAll(items);
        StringBuilder names = new StringBuilder();
        for (NormalAttrBean item : items) {
            // The comma is added only once the builder holds text, so picks named A and B give
            // "A,B".
            names.append(names.length() > 0 ? "," : "").append(item.getAttrName());
        }
        TextView row;
        switch (actionType) {
            case ATTR_SEASON:
                row = fragment.etProdSeason;
                break;
            case ATTR_BRAND:
                row = fragment.etProdBrand;
                break;
            case ATTR_SEX:
                row = fragment.etProdSex;
                break;
            case ATTR_PART:
                row = fragment.etProdPart;
                break;
            // Any other kind, category included, lands in the type row.
            default:
                row = fragment.etProdType;
                break;
        }
        row.setText(names.toString());
    }
}
