/*
 * Handles taps on SaleNewFragment's product list. A tap on the product opens its stock attributes
 * through showStockAttrs, and a tap on the picture opens a full-screen preview of all the
 * product's images, or shows a toast when the product has none.
 */
package com.quarotro.wholesale.page.sale;

import android.widget.ImageView;

import com.quarotro.wholesale.adapter.ProductListAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

class SaleProductActionListener implements ProductListAdapter.OnProductClickListener {

    final SaleNewFragment fragment;

    SaleProductActionListener(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductClick(ProductInfoListBean bean) {
        fragment.showStockAttrs(bean);
    }

    @Override
    public void onPictureClick(ProductInfoListBean bean, ImageView imageView) {
        //查看大图
        try {
            List<LocalMedia> result = new ArrayList<>();
            List<String> imgList = bean.getImgList();
            if (imgList != null && imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    String url = imgList.get(i);
                    // An entry holding a comma keeps only the text before the first comma, so
                    // "a.jpg,b.jpg" becomes "a.jpg".
                    if (imgList.get(i).contains(",")) {
                        url = url.substring(0, imgList.get(i).indexOf(","));
                    } else {
                        url = imgList.get(i);
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    localMedia.setCut(false);
                    result.add(localMedia);
                }

                // The preview always starts at index 0, the first image, whichever picture was
                // tapped.
                PictureSelector.create(fragment)
                        .setPictureStyle(PictureStyleConfig.buildPictureStyle(fragment.context))
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(0, result);
            } else {
                fragment.showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            // Any exception while building or opening the preview is printed and swallowed, so the
            // tap simply does nothing.
            e.printStackTrace();
        }
    }
}
