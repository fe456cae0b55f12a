/*
 * Renders ZXing bit matrices as Android bitmaps: createQrCode encodes text as a 1000×1000 QR code
 * with UTF-8 and high error correction, and createBarcode encodes Code 128 at a size the caller
 * chooses. Both read the matrix's real dimensions, paint each module opaque black or opaque white
 * into a row-major pixel array, and copy that array into an ARGB_8888 bitmap. Both return null
 * when the writer throws WriterException.
 */
package com.quarotro.wholesale.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BarcodeUtil {
    /**
     * 二维码
     * @param content   二维码内容
     */
    public static Bitmap createQrCode(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        //设置字符集
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        //设置纠错等级
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        try {
            //创建
            BitMatrix bitMatrix = new MultiFormatWriter()
                    .encode(content, BarcodeFormat.QR_CODE,
                            1000,
                            1000,
                            hints);
            // Sizes are read from the matrix, not taken from the 1000 requested, because the
            // writer can return another size and the pixel array must match it.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            //像素数组
            int[] pixels = new int[width * height];
            //通过循环将二位码的每个点通过颜色填充
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with width 1000, module (x=5, y=2) lands at 2*1000+5 =
                        // 2005.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stride equals width because the array holds rows back to back with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     *  条形码
     */
    public static Bitmap createBarcode(String content,int width, int height) {
        try {
            //创建
            BitMatrix bitMatrix = new MultiFormatWriter()
                    .encode(content, BarcodeFormat.CODE_128,
                            width,
                            height);
            // The bitmap follows these real dimensions, which can exceed width and height when the
            // code needs more columns than requested.
            int realWidth = bitMatrix.getWidth();
            int realHeight = bitMatrix.getHeight();
            //像素数组
            int[] pixels = new int[realWidth * realHeight];
            //通过循环将条形码的每个点通过颜色填充
            for (int y = 0; y < realHeight; y++) {
                for (int x = 0; x < realWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * realWidth + x] = 0xff000000;
                    } else {
                        pixels[y * realWidth + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, realWidth, 0, 0, realWidth, realHeight);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
