// Stand-in for me.yokeyword.fragmentation_swipeback.SwipeBackFragment (fragmentation_swipeback, a
// jcenter AAR not on Maven Central): a SupportFragment with a swipe-back edge setting.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout.EdgeLevel edgeLevel = SwipeBackLayout.EdgeLevel.MIN;

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        this.edgeLevel = edgeLevel;
    }
}
