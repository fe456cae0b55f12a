package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.util.UnitDialogUtil;

/**
 * The unit picked for the new product: sent as unitId/unitName and shown on the form.
 */
class UnitSelectCallback implements UnitDialogUtil.UnitSelectCallback {
    final AddProductFragment fragment;
    final SelectAtrsEnum actionType;

    UnitSelectCallback(AddProductFragment fragment, SelectAtrsEnum actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

    @Override
    public void onUnitSelected(UnitBean unit) {
        fragment.selectedUnit = unit;
        fragment.etProdUnit.setText(unit.getUnitName());
    }
}
