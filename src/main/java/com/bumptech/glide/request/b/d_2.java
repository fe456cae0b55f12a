package com.bumptech.glide.request.b;

import android.graphics.drawable.Drawable;

/**
 * Moves a target to a new resource of type R, possibly animated, through an adapter.
 */
public interface d_2<R> {

  /**
   * An adapter that gets and sets the drawable of the target being transitioned.
   */
  interface a_2 {
    /**
     * b_2 handles a null result from a().
     */
    Drawable a();
    void d(Drawable drawable);
  }

  /**
   * Updates the view associated with the given adapter to display the given current resource.
   *
   * @param current resource of interest
   * @param adapter view that provides an interface to get and set view resources
   * @return true if an animation was run as part of the resource being set to the adapter's view
   * and false otherwise
   */
  boolean a(R current, a_2 adapter);
}
