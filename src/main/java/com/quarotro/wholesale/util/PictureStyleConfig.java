/*
 * Builds the picture selector's PictureParameterStyle in one pass. The status, title and
 * navigation bars share one parsed color, so changing one of the three "#393a3e" literals alone
 * leaves the bars mismatched. Text and background colors come from color resources through
 * ContextCompat, and icons and selectors are drawable resource ids. The finished style is both
 * stored in the static pictureStyle field and returned.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 功能描述：PictureSytle配置
 */
public class PictureStyleConfig {

    /**
     * Holds the style from the latest buildPictureStyle call; it is null until the first call, and
     * each later call replaces it with a new object rather than updating it.
     */
    public static PictureParameterStyle pictureStyle;

    /**
     * mContext is used only to resolve color resources, so any Context that has the app's
     * resources works here.
     */
    public static PictureParameterStyle buildPictureStyle(Context mContext) {
        // Because a new object is made on each call, settings changed on an earlier style do not
        // carry over into this one.
        pictureStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        pictureStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        pictureStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        pictureStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 导航栏背景色
        pictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        pictureStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        // 标题表上级三角形icon
        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 标题表下级三角形icon
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        //相册文件夹列表选中圆点
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题文字颜色
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 取消按钮文字颜色
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 右侧文字颜色
        pictureStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 右侧文字颜色(选择后)
        pictureStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 图片列表勾选样式
        pictureStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 标题背景样式
        pictureStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 图片列表点击 样式
        pictureStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        pictureStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 选中数字背景色
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        pictureStyle.picturePreviewTextColor =ContextCompat.getColor(mContext,R.color.picture_color_white);
        // 未选中时预览文字颜色
        pictureStyle.pictureUnPreviewTextColor =ContextCompat.getColor(mContext, R.color.picture_color_9b);
        // 完成文字颜色
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        // 未完成文字颜色
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        // 预览界面底部背景色
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.transprant_rect;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
         pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览是否显示删除按钮
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏颜色
        pictureStyle.pictureNavBarColor= Color.parseColor("#393a3e");
        // The same instance is kept in pictureStyle, so a caller that changes the returned style
        // also changes the shared field.
        return pictureStyle;
    }

}
