/*
 * Declares one callback method that takes a BindViewHolder and returns nothing.
 */
package com.timmy.tdialog.a;

import com.timmy.tdialog.base.BindViewHolder;

public interface a_2 {

    void a(BindViewHolder holder);
}
