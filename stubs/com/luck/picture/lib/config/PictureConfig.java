package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureConfig (LuckSiege PictureSelector 2.5.x, JitPack only):
 * selection modes, the default request code and the Intent extras the stand-in uses.
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECT_LIST = "selectList";
    public static final String EXTRA_POSITION = "position";

    private PictureConfig() {
    }
}
