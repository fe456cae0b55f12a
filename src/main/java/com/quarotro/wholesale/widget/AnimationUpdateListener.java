package com.quarotro.wholesale.widget;

import android.animation.ValueAnimator;

/** Grows the bar to the animated value and redraws it on each frame. */
final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ColumnarView view;

    AnimationUpdateListener(ColumnarView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.currentValue = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
