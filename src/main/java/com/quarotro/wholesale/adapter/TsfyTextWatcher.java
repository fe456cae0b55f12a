/*
 * Converts the text typed in one TsfyListAdapter row into a value stored on the entity at the
 * captured position, on every text change.
 */
package com.quarotro.wholesale.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.valnono.haide.lib_common.util.StringUtil;

class TsfyTextWatcher implements TextWatcher {
    TsfyTextWatcher(TsfyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final TsfyListAdapter adapter;
    final int position;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming happens only after the length check, so text made only of spaces still goes to
        // the conversion instead of the empty branch.
        if (s.length() > 0) {
            // 以输入值的100倍保存
            long tcfy = StringUtil.formatAmountToFen(s.toString().trim());
            // For example, typing "12" stores "1200" and "12.5" stores "1250". Clearing the field
            // stores an empty string instead of "0".
            adapter.items.get(position).setEnumCodeValue(tcfy + "");
        } else {
            adapter.items.get(position).setEnumCodeValue("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
