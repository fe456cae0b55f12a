/*
 * Shows a list dialog of the HOST_CONFIGS names and reports the tapped name with its index, 0 or
 * 1, to the listener. With a null listener a tap only closes the dialog.
 */
package com.valnono.haide.lib_common.util.pickUtil;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 选择器
 */
public class PickerUtils {

    //服务器环境：下标即回调的 type
    private static final String[] HOST_CONFIGS = {"正式环境", "测试环境"};

    //服务器地址选择，选中后回调名称和下标
    public static void showHostConfigPicker(Activity activity, final HostConfigListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(HOST_CONFIGS, (dialog, which) -> {
                    if (listener != null) {
                        // which is the tapped entry's index, so type follows array order;
                        // reordering HOST_CONFIGS changes what each type means.
                        listener.onAddressPickerSure(HOST_CONFIGS[which], which);
                    }
                })
                .show();
    }

    public interface HostConfigListener {
        void onAddressPickerSure(String mContent, int type);
    }

    public interface OnSelectListener {
        void onError(String msg);

        void onSelectedSuc(String name, String value, String extra1, String extra2, String extra3, String extra4);
    }
}
