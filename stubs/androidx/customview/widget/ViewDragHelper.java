// Stand-in for androidx.customview.widget.ViewDragHelper (androidx.customview, an AAR not on Maven Central):
// only holds the width of the edge from which a DrawerLayout drawer can be dragged open.
package androidx.customview.widget;

public class ViewDragHelper {
    private int mEdgeSize;

    public ViewDragHelper(int edgeSize) {
        mEdgeSize = edgeSize;
    }

    public int getEdgeSize() {
        return mEdgeSize;
    }
}
