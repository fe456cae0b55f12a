// Stand-in for com.zyyoona7.popup.YGravity (EasyPopup, a jcenter/JitPack AAR not on Maven Central):
// where EasyPopup.showAtAnchorView puts the popup vertically against the anchor.
package com.zyyoona7.popup;

public final class YGravity {
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    private YGravity() {
    }
}
