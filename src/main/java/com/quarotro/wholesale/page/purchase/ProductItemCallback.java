/*
 * Reacts to taps in the product list. A tap on a row opens the stock attribute dialog for that
 * product. A tap on its picture builds a preview list from the product's image strings and opens
 * an external picture preview at the first image. A product with a null or empty image list gets a
 * toast instead. Any exception during preview setup is printed and swallowed, so the tap cannot
 * crash the list.
 */
package com.quarotro.wholesale.page.purchase;

import android.widget.ImageView;

import com.quarotro.wholesale.adapter.ProductListAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

class ProductItemCallback implements ProductListAdapter.OnProductClickListener {

    final PurchaseNewFragment fragment;

    ProductItemCallback(PurchaseNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductClick(ProductInfoListBean bean) {
        fragment.showStockAttrDialog(bean);
    }

    @Override
    public void onPictureClick(ProductInfoListBean commoditySpecBean, ImageView ivPicture) {
        try {
            List<LocalMedia> selectList = new ArrayList<>();
            List<String> imgList = commoditySpecBean.getImgList();
            if (imgList != null && imgList.size() > 0) {
                // Each entry yields one preview item in the same order, so index 0 in
                // openExternalPreview is the first image; for example, an entry "a.jpg,b.jpg"
                // contributes only "a.jpg".
                for (int i = 0; i < imgList.size(); i++) {
                    // keep only the part before the first comma
                    String imgUrl = imgList.get(i).contains(",") ? imgList.get(i).substring(0, imgList.get(i).indexOf(",")) : imgList.get(i);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgUrl);
                    localMedia.setCut(false);
                    selectList.add(localMedia);
                }

                PictureSelector.create(fragment)
                        .setPictureStyle(PictureStyleConfig.buildPictureStyle(fragment.context))
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(0, selectList);
            } else {
                fragment.showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
