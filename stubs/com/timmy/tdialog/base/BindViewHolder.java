// Stand-in for com.timmy.tdialog.base.BindViewHolder (TDialog, on JitPack only): the inflated dialog
// layout (bindView) with cached view look-ups.
package com.timmy.tdialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BindViewHolder {
    public View bindView;
    private final SparseArray<View> views = new SparseArray<>();

    public BindViewHolder(View view) {
        this.bindView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = bindView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * setText is the only setter in this stub; the library's holder offers many more, such as text
     * color, visibility and click listeners.
     */
    public BindViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
