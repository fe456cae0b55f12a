// Stand-in for com.zyyoona7.popup.XGravity (EasyPopup, a jcenter/JitPack AAR not on Maven Central):
// where EasyPopup.showAtAnchorView puts the popup horizontally against the anchor.
package com.zyyoona7.popup;

public final class XGravity {
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}
