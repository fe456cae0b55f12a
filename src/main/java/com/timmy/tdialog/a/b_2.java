package com.timmy.tdialog.a;

import android.view.View;

import com.timmy.tdialog.base.BindViewHolder;

/**
 * Declares one callback method taking a BindViewHolder, a View and a TDialog.
 */
public interface b_2 {
    void a(BindViewHolder holder, View info, com.timmy.tdialog.TDialog dialog);
}
