package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's PictureSelectionModel (LuckSiege PictureSelector 2.5.x, JitPack
 * only): the option chain, stored in PictureSelectionConfig, and the calls that open the picker or
 * the preview.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    /**
     * This option, like imageSpanCount, previewImage, isCamera, isZoomAnim, synOrAsy and
     * isOriginalImageControl, only sets a field; the picker here hands off to the system content
     * picker, so none of them changes what the user sees, unlike the library's own grid screen.
     */
    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        config.isWeChatStyle = weChatStyle;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        config.returnEmpty = returnEmpty;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        config.requestedOrientation = requestedOrientation;
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean originalControl) {
        config.isCheckOriginalImage = originalControl;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        config.enablePreview = enablePreview;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        config.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        config.isCompress = compress;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        config.compressQuality = quality;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        config.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        config.selectionMedias = selectionMedia == null ? new ArrayList<>() : new ArrayList<>(selectionMedia);
        return this;
    }

    /** Opens the picker; the selection comes back to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(selector.getActivity(), PictureSelectorActivity.class);
        selector.startForResult(intent, requestCode);
    }

    /** Shows the media full screen, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(selector.getActivity(), PictureExternalPreviewActivity.class);
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST, new ArrayList<>(medias));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        selector.getActivity().startActivity(intent);
    }
}
