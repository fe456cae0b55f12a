package com.quarotro.wholesale.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Dialog asking for the name of a new expenditure category; confirm hands the trimmed name to the
 * listener, cancel closes it.
 */
public class ExpendTypePicker {
    private final Context context;

    public ExpendTypePicker(Context context) {
        this.context = context;
    }

    public interface OnPickListener {
        void onPick(String typeName);
    }

    public void show(final OnPickListener listener) {
        final EditText input = new EditText(context);
        input.setHint("类别名称");
        new AlertDialog.Builder(context)
                .setTitle("添加类型")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> listener.onPick(input.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }
}
