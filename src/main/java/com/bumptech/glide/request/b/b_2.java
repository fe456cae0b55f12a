/*
 * Cross-fades from whatever drawable the adapter currently shows to the new one, using a two-layer
 * TransitionDrawable that is handed back through the adapter.
 */
package com.bumptech.glide.request.b;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class b_2 implements d_2<Drawable> {
  private final int a;
  private final boolean b;

  public b_2(int duration, boolean crossFadeEnabled) {
    this.a = duration;
    this.b = crossFadeEnabled;
  }

  @Override
  public boolean a(Drawable current, d_2.a_2 adapter) {
    Drawable previous = adapter.a();
    if (previous == null) {
      // With nothing shown yet, a transparent first layer makes the new drawable fade in from
      // empty.
      previous = new ColorDrawable(Color.TRANSPARENT);
    }

    TransitionDrawable transitionDrawable =
        new TransitionDrawable(new Drawable[]{previous, current});
    transitionDrawable.setCrossFadeEnabled(b);
    transitionDrawable.startTransition(a);
    adapter.d(transitionDrawable);
    // Always reports that an animation ran.
    return true;
  }
}
