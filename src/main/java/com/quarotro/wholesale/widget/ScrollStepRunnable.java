/*
 * Moves the layout's content by one scrollStep and requests a redraw.
 */
package com.quarotro.wholesale.widget;

class ScrollStepRunnable implements Runnable {
    final SrcScrollFrameLayout layout;

    ScrollStepRunnable(SrcScrollFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // 内容完全滚出后从头开始
        if (this.layout.contentView.getHeight() + this.layout.scrollOffset <= 0) {
            // E.g. height 100: once the offset reaches -100, the next run resets it to 0 and then
            // steps.
            this.layout.scrollOffset = 0;
        }
        this.layout.scrollOffset -= this.layout.scrollStep;
        this.layout.invalidate();
    }
}
