// Stand-in for me.yokeyword.fragmentation.SwipeBackLayout (fragmentation_swipeback, a jcenter AAR not
// on Maven Central): the frame that lets a fragment be swiped away from its edge. The stand-in holds
// the edge setting and shows its child; it does not track swipes.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private EdgeLevel edgeLevel = EdgeLevel.MIN;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeLevel(EdgeLevel edgeLevel) {
        this.edgeLevel = edgeLevel;
    }

    public EdgeLevel getEdgeLevel() {
        return edgeLevel;
    }
}
