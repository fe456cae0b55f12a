/*
 * Only the fields listed here exist, a small part of the library's PictureParameterStyle, and each
 * one starts at zero or false.
 */
package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector's PictureParameterStyle (LuckSiege PictureSelector 2.5.x, JitPack
 * only): the style fields the app sets (colors are color values, the others drawable ids).
 */
public class PictureParameterStyle {

    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureContainerBackgroundColor;
    public int pictureTitleUpResId;
    public int pictureTitleDownResId;
    public int pictureFolderCheckedDotStyle;
    public int pictureLeftBackIcon;
    public int pictureTitleTextColor;
    public int pictureCancelTextColor;
    public int pictureRightDefaultTextColor;
    public int pictureRightSelectedTextColor;
    public int pictureCheckedStyle;
    public int pictureWeChatTitleBackgroundStyle;
    public int pictureWeChatChooseStyle;
    public int pictureWeChatLeftBackStyle;
    public int pictureBottomBgColor;
    public int pictureCheckNumBgStyle;
    public int pictureCompleteTextColor;
    public int pictureUnCompleteTextColor;
    public int picturePreviewBottomBgColor;
    public int picturePreviewTextColor;
    public int pictureUnPreviewTextColor;
    public int pictureNavBarColor;
    public int pictureExternalPreviewDeleteStyle;
    public int pictureOriginalControlStyle;
    public int pictureOriginalFontColor;
    public boolean pictureExternalPreviewGonePreviewDelete;
}
