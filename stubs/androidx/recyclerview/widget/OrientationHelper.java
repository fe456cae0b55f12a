// Stand-in for androidx.recyclerview.widget.OrientationHelper (androidx.recyclerview, an AAR not on Maven
// Central): only its orientation constants are used.
package androidx.recyclerview.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
}
