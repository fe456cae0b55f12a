// Stand-in for com.dou361.dialogui.bean.BuildBean (DialogUI, a jcenter AAR not on Maven Central): a
// built dialog, shown with show().
package com.dou361.dialogui.bean;

import android.app.Dialog;

public class BuildBean {
    public Dialog dialog;

    public BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
