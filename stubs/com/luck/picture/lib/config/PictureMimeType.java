package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType (LuckSiege PictureSelector 2.5.x, JitPack only).
 */
public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    private PictureMimeType() {
    }
}
