package com.timmy.tdialog.a;

import com.timmy.tdialog.base.c_2;

public interface a_2 {

    void a(c_2 holder);
}
