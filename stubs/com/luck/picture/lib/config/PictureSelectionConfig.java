package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's PictureSelectionConfig: the options of the current selection, kept
 * in one shared instance as the library does (the image engine cannot travel in an Intent).
 */
public final class PictureSelectionConfig {

    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public int chooseMode = PictureMimeType.ofImage();
    public ImageEngine imageEngine;
    public PictureParameterStyle style;
    public boolean isWeChatStyle;
    public int maxSelectNum = 9;
    public int imageSpanCount = 4;
    public boolean returnEmpty;
    public int requestedOrientation = -1;
    public boolean isCheckOriginalImage;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean enablePreview = true;
    public boolean isCamera = true;
    public boolean zoomAnim = true;
    public boolean isCompress;
    public int compressQuality = 80;
    public boolean synOrAsy = true;
    public int minimumCompressSize = 100;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    /** Starts a fresh set of options, as each PictureSelector chain does. */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }

    private PictureSelectionConfig() {
    }
}
