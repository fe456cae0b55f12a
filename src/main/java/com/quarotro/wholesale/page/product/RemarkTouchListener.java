package com.quarotro.wholesale.page.product;

import android.view.MotionEvent;
import android.view.View;

/**
 * The remark box scrolls its own text: while a finger is on it, the page does not take the touch.
 */
class RemarkTouchListener implements View.OnTouchListener {
    final AddProductFragment fragment;

    RemarkTouchListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
