/*
 * Chooses the drawable transition for a finished load. Resources served from the memory cache get
 * c_2.a(). Every other source shares one b_2 cross-fade, built on first use with the configured
 * duration and flag. The nested builder defaults the duration to 300.
 */
package com.bumptech.glide.request.b;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class a_2 implements e_2<Drawable> {
  private final int a;
  private final boolean b;

  private b_2 c;

  protected a_2(int duration, boolean crossFadeEnabled) {
    this.a = duration;
    this.b = crossFadeEnabled;
  }

  private d_2<Drawable> a() {
    if (c == null) {
      // Built once and reused for every later non-memory-cache request.
      c = new b_2(a, b);
    }
    return c;
  }

  @Override
  public d_2<Drawable> a(DataSource dataSource, boolean isFirstResource) {
    return dataSource == DataSource.MEMORY_CACHE ? c_2.a() : a();
  }

  /**
   * Builder that creates an {@link a_2} with the configured duration and cross-fade flag.
   */
  public static class a_3 {
    private final int a;
    private boolean b;

    public a_3() {
      // 300 reaches TransitionDrawable.startTransition, so it counts as milliseconds.
      this(300);
    }

    public a_3(int duration) {
      this.a = duration;
    }

    public a_3 a(boolean enabled) {
      b = enabled;
      return this;
    }

    public a_2 a() {
      return new a_2(a, b);
    }
  }
}
