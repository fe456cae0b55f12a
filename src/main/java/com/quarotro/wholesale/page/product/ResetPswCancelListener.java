package com.quarotro.wholesale.page.product;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.quarotro.wholesale.util.GlideImageEngine;

import io.reactivex.functions.Consumer;

/**
 * Storage and camera granted: opens the gallery for up to 9 product pictures; the pick comes back
 * to the form's onActivityResult under request code 188. Refused: nothing opens.
 */
class ResetPswCancelListener implements Consumer<Boolean> {
    final AddProductFragment fragment;

    ResetPswCancelListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .maxSelectNum(9)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .compress(true)
                    .selectionMedia(fragment.selectedMedia)
                    .forResult(188);
        } else {
            fragment.showCustomToast("请允许读写存储和相机权限");
        }
    }
}
