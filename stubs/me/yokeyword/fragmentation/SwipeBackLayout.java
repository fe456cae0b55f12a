// Stand-in for me.yokeyword.fragmentation.SwipeBackLayout (fragmentation_swipeback, a jcenter AAR not
// on Maven Central): the frame that lets a fragment be swiped away from its edge. The stand-in shows its
// child and does not track swipes; EdgeLevel is how wide the swipe edge is.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public enum EdgeLevel {
        MAX, MIN, MED
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
