// Stand-in for com.timmy.tdialog.listener.OnBindViewListener (TDialog, on JitPack only): called once the
// dialog's layout is inflated, with its view holder.
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
