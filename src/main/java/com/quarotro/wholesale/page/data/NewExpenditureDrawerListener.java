/*
 * Reacts to the expenditure drawer opening and closing. Opening makes the drawer view clickable;
 * closing clears the category highlight and the activity's editing flag. Slide and state changes
 * are ignored.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

class NewExpenditureDrawerListener implements DrawerLayout.DrawerListener {
    final NewExpenditureActivity activity;

    NewExpenditureDrawerListener(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View view) {
        // A clickable drawer view consumes its own touches, so they do not fall through to the
        // content underneath.
        view.setClickable(true);
    }

    @Override
    public void onDrawerClosed(View view) {
        // clear the category selection and leave edit mode
        activity.categoryAdapter.setSelectedPosition(-1);
        activity.editing = false;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
