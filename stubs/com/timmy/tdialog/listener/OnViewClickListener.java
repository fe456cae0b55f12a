// Stand-in for com.timmy.tdialog.listener.OnViewClickListener (TDialog, on JitPack only): called for a
// click on a view whose id was given to TDialog.Builder.addOnClickListener.
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
