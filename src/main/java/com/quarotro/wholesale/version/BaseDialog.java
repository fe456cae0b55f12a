package com.quarotro.wholesale.version;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int layoutId;

    /**
     * 初始化dialog并设置布局
     *
     * @param context 上下文
     * @param theme dialog样式
     * @param layoutId dialog布局
     */
    public BaseDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        // The layout is set inside the constructor, so callers can use findViewById right after
        // new BaseDialog.
        this.setContentView(layoutId);
        this.layoutId = layoutId;
        // By default an outside touch never cancels; the three-button dialog switches this back
        // on.
        setCanceledOnTouchOutside(false);
    }

}
