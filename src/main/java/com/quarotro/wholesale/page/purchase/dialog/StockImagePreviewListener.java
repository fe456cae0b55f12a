/*
 * Opens a full-screen preview of the product's images, starting at the first one, when the
 * dialog's image is tapped. If the bean has no image list, it shows a toast instead.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.view.View;

import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片监听器
 */
class StockImagePreviewListener implements View.OnClickListener {
    final StockDialogViewHandler binder;

    StockImagePreviewListener(StockDialogViewHandler binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        try {
            List<LocalMedia> localMedias = new ArrayList<>();
            List<String> photolist = binder.bean.getImgList();
            // A null or empty list goes to the toast branch rather than opening an empty preview.
            if (photolist != null && photolist.size() > 0) {
                for (int i = 0; i < photolist.size(); i++) {
                    String path_before = photolist.get(i);
                    String path = photolist.get(i);
                    // Entries that contain a comma are cut before the first comma, the same rule
                    // used when loading the thumbnail.
                    if (photolist.get(i).contains(",")) {
                        path = path_before.substring(0, photolist.get(i).indexOf(","));
                    }
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    media.setCut(false);
                    localMedias.add(media);
                }
                // The preview is launched from hostActivity, while the style is built from
                // dialog.activity. Any exception from building the list or launching is printed
                // and swallowed below.
                PictureSelector.create(binder.dialog.hostActivity)
                        .setPictureStyle(PictureStyleConfig.buildPictureStyle(binder.dialog.activity))
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(0, localMedias);
            } else {
                binder.dialog.showToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
