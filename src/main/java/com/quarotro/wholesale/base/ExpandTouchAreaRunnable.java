/*
 * Enlarges a view's touch area by expandPx on every side by giving its parent a TouchDelegate. It
 * is posted to the parent so the hit rectangle is read after layout.
 */
package com.quarotro.wholesale.base;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

final class ExpandTouchAreaRunnable implements Runnable {
  final View target;
  final int expandPx;
  final View parent;

  ExpandTouchAreaRunnable(View target, int expandPx, View parent) {
    this.target = target;
    this.expandPx = expandPx;
    this.parent = parent;
  }

  @Override
  public void run() {
    Rect rect = new Rect();
    // The hit rect is in parent coordinates. For example, (10,10,50,50) with expandPx 20 becomes
    // (-10,-10,70,70).
    target.getHitRect(rect);
    rect.top = rect.top - expandPx;
    rect.bottom = rect.bottom + expandPx;
    rect.left = rect.left - expandPx;
    rect.right = rect.right + expandPx;
    // A parent holds one delegate, so this replaces any earlier expanded child of the same parent.
    parent.setTouchDelegate(new TouchDelegate(rect, target));
  }
}
