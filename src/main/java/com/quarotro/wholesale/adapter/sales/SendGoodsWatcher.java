/*
 * Checks each edit of a shipment quantity field against the row's owed amount and copies accepted
 * text into the ShipmentDetailsBean. ShipmentAdapter creates one per bind and
 * SendGoodsFocusListener attaches it only while the field has focus; beforeTextChanged and
 * afterTextChanged do nothing.
 */
package com.quarotro.wholesale.adapter.sales;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ShipmentDetailsBean;
import com.quarotro.wholesale.util.DecimalInputFilter;

import java.math.BigDecimal;

class SendGoodsWatcher implements TextWatcher {
    EditText editText;
    ProductInfoListBean.ToPendSkuAttrsBean skuAttrs;
    ShipmentDetailsBean shipmentDetails;

    ShipmentAdapter adapter;

    SendGoodsWatcher(ShipmentAdapter adapter, EditText editText, ProductInfoListBean.ToPendSkuAttrsBean skuAttrs, ShipmentDetailsBean shipmentDetails) {
        this.adapter = adapter;
        this.editText = editText;
        this.skuAttrs = skuAttrs;
        this.shipmentDetails = shipmentDetails;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            Editable editable = editText.getText();
            // When the leading-zero check returns false, this change is neither compared with the
            // owed amount nor stored.
            if (!DecimalInputFilter.removeInvalidLeadingZeros(editable, s)) return;
            BigDecimal b = new BigDecimal(skuAttrs.getReserveCountOwe()); // 欠货量

            BigDecimal num = new BigDecimal(s.toString()); // 发货量
            // Exact values are compared, so with 5 owed, "5.9" is refused. An over-limit entry has
            // the typed characters removed, and that edit fires this watcher again.
            if (num.compareTo(b) > 0) {
                // A typed insertion is undone by deleting exactly the inserted range, so with 5
                // owed, typing "6" into an empty field deletes 0..1. When no characters were
                // inserted, the last character is dropped instead.
                if (count > 0) {
                    editable.delete(start, start + count);
                } else {
                    editable.delete(s.length()-1, s.length());
                }
            } else {
                shipmentDetails.setSendGoods(s.toString()); // 设置发货数量
            }
        } else {
            // Clearing the field stores an empty string, not zero.
            shipmentDetails.setSendGoods("");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
