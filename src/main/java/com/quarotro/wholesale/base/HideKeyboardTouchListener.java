/*
 * Touch listener installed by BaseDialogFragment on a dialog's decor view. On each down event it
 * hides the keyboard for the dialog's focused view.
 */
package com.quarotro.wholesale.base;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.quarotro.wholesale.util.KeyboardUtil;

class HideKeyboardTouchListener implements View.OnTouchListener {
  final BaseDialogFragment fragment;
  final Dialog dialog;

  HideKeyboardTouchListener(BaseDialogFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      View focusedView = dialog.getCurrentFocus();
      if (focusedView != null) {
        // Uses the fragment's context, which is set in its onActivityCreated.
        KeyboardUtil.hideKeyboard(fragment.context, focusedView);
      }
    }
    // Returns false, so the touch is not consumed and normal handling continues.
    return false;
  }
}
