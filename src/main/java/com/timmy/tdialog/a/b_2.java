package com.timmy.tdialog.a;

import android.view.View;

import com.timmy.tdialog.base.c_2;

public interface b_2 {
    void a(c_2 holder, View info, com.timmy.tdialog.a_2 dialog);
}
