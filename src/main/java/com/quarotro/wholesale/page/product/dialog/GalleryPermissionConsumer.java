/*
 * Receives a permission result and, only when it is granted, opens the picture selector gallery
 * for SelectMultiplePicturesDialog; a denied result does nothing. The selector is seeded with the
 * dialog's current pictures list as preselected media and reports back through onActivityResult
 * with request code 188, so the receiving side must check for that code.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.pm.ActivityInfo;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.quarotro.wholesale.util.GlideImageEngine;

import io.reactivex.functions.Consumer;

class GalleryPermissionConsumer implements Consumer<Boolean> {
  final SelectMultiplePicturesDialog dialog;

  GalleryPermissionConsumer(SelectMultiplePicturesDialog dialog) {
    this.dialog = dialog;
  }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // Created from the dialog fragment so the result returns to that fragment; the cap of
            // nine here matches the nine-picture check in PictureItemChildClickListener.
            PictureSelector.create(dialog)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .maxSelectNum(9)// 最大图片选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                    .isOriginalImageControl(false)// 是否可以原图
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .compress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .selectionMedia(dialog.pictures)// 是否传入已选图片
                    .forResult(188);//结果回调onActivityResult code
        }
    }
}
