package com.quarotro.wholesale.page.data;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class CodeSalesDrawerListener implements DrawerLayout.c_2 {
  final CodeSalesActivity activity;

  CodeSalesDrawerListener(CodeSalesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int newState) {
  }

  @Override
  public void a(View drawerView, float slideOffset) {
  }

  @Override
  public void a(View drawerView) {
    // Makes the drawer view clickable, so touches on it are consumed by the drawer.
    drawerView.setClickable(true);
  }

  @Override
  public void b(View drawerView) {
  }
}
