/*
 * Turns a list of product SKU records into label printer command streams and sends each one to the
 * first printer connection slot. printLabels first reads the user's cached settings to choose a
 * label size, which fields to show and which price tier to print, and writes these into the
 * class's static fields. It then builds one command object per selected item, stacking text rows
 * downward and ending with barcode images. Rows are positioned in printer dots using fontSize and
 * lineGap, and centerOffset with countWideChars estimates text width to centre the title and
 * barcode digits. The static layout state is shared by all callers and persists from one call to
 * the next.
 */
package com.quarotro.wholesale.page.print;

import android.content.Context;
import android.text.TextUtils;

import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.util.BarcodeUtil;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 标签打印机 **/
public class LabelPrinter {
    /**
     * Label size in millimetres. printLabels overwrites it from settings, and an unrecognised size
     * code leaves whatever an earlier call set.
     */
    private static int labelWidth = 40;
    private static int labelHeight = 30;
    /**
     * fontSize and lineGap are used as dot distances. fontSize is the height of one text row and
     * the width assumed for a wide character, and lineGap is the spacing between rows and the
     * width assumed for any other character.
     */
    private static int fontSize = 24;
    private static int lineGap = 12;
    /**
     * Index into DeviceConnFactoryManager's connection array. Nothing in this class assigns it, so
     * slot 0 is used.
     */
    private static int printerIndex = 0;

    // 显示设置
    private static boolean showTitle = true;
    /**
     * Each flag is rewritten by printLabels from the settings string, and it keeps its last value
     * when the settings cannot be read.
     */
    private static boolean showName = true;
    private static boolean showCode = true;
    private static boolean showColor = true;
    private static boolean showSize = true;
    private static boolean showPrice = true;
    private static boolean showBarcode = true;



    /**
     * Counts characters in the regex range from Greek capital Alpha to the fullwidth yen sign,
     * which includes CJK ideographs and fullwidth forms. centerOffset treats these as twice as
     * wide as the others, and a null string throws NullPointerException.
     */
    public static int countWideChars(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);
            if (temp.matches("[Α-￥]")) {
                count++;
            }
        }
        return count;
    }

    /**
     * Prints one label per checked item whose required barcode is present. isBarcode selects which
     * barcode must be non-empty: the batch barcode when true, the single barcode when false. The
     * title goes on the first row when it is non-empty and enabled.
     */
    public static void printLabels(Context context, String title, List<BarCodeSkuEntity.RecordsBean> skuList, boolean isBarcode) {
        // Stays 0, meaning wholesale, whenever the settings are missing or an exception is thrown
        // before the price entry is parsed.
        int mPrintPriceType = 0; // 0批发 1零售 2大客价  默认
        try {
            SettingEntity entity = (SettingEntity) CacheManagerSetting.getCache(context, CacheManagerSetting.buildKeyByUser(context, "yidiantongSetting"));
            if (entity != null) {
                if (entity.getPrinter_setting() != null) {// 标签打印机参数
                    SettingEntity.PrinterSettingBean.LableLayoutBean listBeanLable = entity.getPrinter_setting().getLable_layout();
                    if (listBeanLable != null) {
                        String valueLable = listBeanLable.getValue();// 标签尺寸
                        if (!TextUtils.isEmpty(valueLable)) {
                            // Size codes map to width by height in millimetres. Any other code
                            // keeps the sizes from the previous call.
                            switch (valueLable) {
                                case "0":
                                    labelWidth = 40;
                                    labelHeight = 30;
                                    break;
                                case "1":
                                    labelWidth = 40;
                                    labelHeight = 60;
                                    break;
                                case "2":
                                    labelWidth = 40;
                                    labelHeight = 80;
                                    break;
                                case "3":
                                    labelWidth = 30;
                                    labelHeight = 20;
                                    break;
                            }
                        }
                    }
                }

                // 显示设置（标签打印机属性）
                SettingEntity.PrinterSettingBean.LableLayoutAttributeBean lableLayoutAttribute = entity.getPrinter_setting().getLable_layout_attribute();
                if (lableLayoutAttribute != null) {
                    String valueLableAttribute = lableLayoutAttribute.getValue();
                    // The value is a comma-separated list in fixed order: title, code, name,
                    // colour, size, price, barcode, and an entry containing '-' hides that field.
                    // A list with fewer than seven entries throws ArrayIndexOutOfBoundsException,
                    // which is caught below. Flags assigned before that point keep their new
                    // values, and the later ones keep their old values.
                    String[] priceCodes = valueLableAttribute.split(",");
                    if (priceCodes != null) {
                        // 1-标题
                        if (priceCodes[0].contains("-")) { showTitle = false;} else {showTitle = true;}
                        // 2-款号
                        if (priceCodes[1].contains("-")) { showCode = false;} else {showCode = true;}
                        // 3-名称
                        if (priceCodes[2].contains("-")) { showName = false;} else {showName = true;}
                        // 4-颜色
                        if (priceCodes[3].contains("-")) { showColor = false;} else {showColor = true;}
                        // 5-尺码
                        if (priceCodes[4].contains("-")) { showSize = false;} else {showSize = true;}
                        // 6-价格 (编码长度决定价格类型)
                        int codeLength = 0;
                        // The price entry's length, less one when it contains '-', selects the
                        // tier: 1 is wholesale, 2 is retail, 3 is the large-customer price, and
                        // anything else is wholesale. For example, "-22" has length 3, minus 1
                        // gives 2, so the tier is retail but the price is hidden.
                        if (priceCodes[5].contains("-")) {
                            codeLength = priceCodes[5].length() - 1;
                            showPrice = false;
                        } else {
                            codeLength = priceCodes[5].length();
                            showPrice = true;
                        }
                        switch (codeLength) {
                            case 1:
                                mPrintPriceType = 0;
                                break;
                            case 2:
                                mPrintPriceType = 1;
                                break;
                            case 3:
                                mPrintPriceType = 2;
                                break;
                            default:
                                mPrintPriceType = 0;
                                break;
                        }
                        // 7-条码
                        if (priceCodes[6].contains("-")) { showBarcode = false;} else {showBarcode = true;}
                    } else {
                        mPrintPriceType = 0;
                    }
                } else {
                    mPrintPriceType = 0;
                }
            } else {
                mPrintPriceType = 0;
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }


        // Each item gets its own command object and is sent before the next one is built. If a
        // later item fails, the earlier items have already been sent.
        for (BarCodeSkuEntity.RecordsBean item : skuList) {
            if (!item.isCheck()) continue;
            if (isBarcode && TextUtils.isEmpty(item.getBarcode())) continue;
            if (!isBarcode && TextUtils.isEmpty(item.getBarcodeSingle())) continue;

            LabelCommand printer = new LabelCommand();
            printer.b(labelWidth, labelHeight);// 单位mm  标签尺寸 宽x高
            printer.a(3);
            printer.a(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 标签打印方向
            printer.a(LabelCommand.RESPONSE_MODE.ON);// 标签回应模式
            printer.a(0, 0);// 设置起始打印位置
            printer.a(EscCommand.ENABLE.ON);
            printer.a();//清除打印缓冲区

            // 标题
            int lineNum = 1;
            // Rows are numbered from 1, and a row's y coordinate is mostly lineNum * fontSize +
            // lineGap * (lineNum - 1), which is 36n - 12 with the defaults: row 1 at 24, row 2 at
            // 60, row 3 at 96. The title x falls back to fontSize when centerOffset gives zero or
            // less.
            if (!TextUtils.isEmpty(title) && showTitle) {
                int left = centerOffset(title);
                if (left <= 0) left = fontSize;
                printer.a(left, fontSize, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, title);

                // Each text row is paired with a call carrying an empty string placed lineGap
                // lower, at the start of the gap before the next row.
                printer.a(fontSize, fontSize + lineGap, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                lineNum++;
            }

            // 后续款号、名称、尺码、颜色、价格 -- 根据设置当前位置计算
            //款号
            if (!TextUtils.isEmpty(item.getProductCode()) && showCode) {
                // The code row uses lineNum * fontSize + lineGap instead of the general formula.
                // The two agree only at row 2, so with the title hidden this row lands at y 36
                // rather than 24.
                printer.a(fontSize, lineNum * fontSize + lineGap, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "款号：" + item.getProductCode());
                printer.a(fontSize, lineNum * fontSize + lineGap * 2, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                lineNum++;
            }

            //名称
            if (!TextUtils.isEmpty(item.getProductName()) && showName) {
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "名称：" + item.getProductName());
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1) + lineGap, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                lineNum++;
            }
            //颜色
            if (!TextUtils.isEmpty(item.getColor()) && showColor && labelHeight > 30) {
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "颜色：" + item.getColor());
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1) + lineGap, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                lineNum++;
            }
            //尺码
            if (!TextUtils.isEmpty(item.getSize()) && showSize && labelHeight > 30) {
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "尺码：" + item.getSize());
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1) + lineGap, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                lineNum++;
            }
            //价格-批发价/零售价/大客价 三选一打印
            if (showPrice) {
                String priceLabel = "";
                // Only the price tier picked from settings is printed. The numeric price is turned
                // into a string, formatted by StringUtil and placed after the currency sign.
                switch (mPrintPriceType) {
                    case 0://批发
                        priceLabel = "批发价：￥" + StringUtil.formatAmountFen2Yuan(item.getWholesalePrice() + "");
                        printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, priceLabel);
                        break;
                    case 1://零售
                        priceLabel = "零售价：￥" + StringUtil.formatAmountFen2Yuan(item.getRetailPrice() + "");
                        printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, priceLabel);
                        break;
                    case 2://大客价
                        priceLabel = "大客价：￥" + StringUtil.formatAmountFen2Yuan(item.getMerchantPrice() + "");
                        printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, priceLabel);
                        break;
                }
                printer.a(fontSize, lineNum * fontSize + lineGap * (lineNum - 1) + lineGap, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                        LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "");
                lineNum++;
            }

            // 批量码中文则不打印
            if (!TextUtils.isEmpty(item.getBarcode()) && showBarcode) {
                // A batch barcode containing a CJK ideograph makes the loop skip the rest of this
                // item. No command is sent for it, including the print count.
                if (containsChinese(item.getBarcode())) continue;
                // The barcode image sits at x 1 on the next row's y. Tall labels leave 95 dots
                // between the image top and the digits under it, and short labels leave 80. The
                // digits are centred, or start at lineGap when too long to centre.
                int startPos = lineNum * fontSize + lineGap * (lineNum - 1);
                 if (labelHeight > 30) {
                     printer.a(1, startPos, 295, BarcodeUtil.createBarcode(item.getBarcode(),2950,900));
                     int leftText = centerOffset(item.getBarcode());
                     if (leftText <= 0) leftText = lineGap;
                     printer.a(leftText, startPos + 95, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                             LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, item.getBarcode());
                     // Advances past the image and digits in whole rows. Tall labels advance (95 +
                     // 24) / 36 + 1 = 3 + 1 = 4 rows, and short labels (80 + 24) / 36 + 1 = 2 + 1
                     // = 3 rows, so a following single barcode starts below this one.
                     lineNum += (95 + fontSize) / (fontSize + lineGap) + 1;
                 }else {
                     printer.a(1, startPos, 295, BarcodeUtil.createBarcode(item.getBarcode(),2950,600));
                     int leftText = centerOffset(item.getBarcode());
                     if (leftText <= 0) leftText = lineGap;
                     printer.a(leftText, startPos + 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                             LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, item.getBarcode());
                     lineNum += (80 + fontSize) / (fontSize + lineGap) + 1;
                 }
            }

            // 单条码 - 中文则不打印
            if (!TextUtils.isEmpty(item.getBarcodeSingle()) && showBarcode) {
                // Same rule as for the batch barcode: a CJK ideograph skips sending this item.
                // lineNum is not advanced afterwards because nothing else is placed below.
                if (containsChinese(item.getBarcodeSingle())) continue;
                int startPos = (lineNum * fontSize) + lineGap * (lineNum -1);
                if (labelHeight > 30) {
                    printer.a(1, startPos, 295, BarcodeUtil.createBarcode(item.getBarcodeSingle(),2950,900));

                    int leftText = centerOffset(item.getBarcodeSingle());
                    if (leftText <= 0) leftText = lineGap;
                    printer.a(leftText, startPos + 95, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, item.getBarcodeSingle());
                }else {
                    printer.a(1, startPos, 295, BarcodeUtil.createBarcode(item.getBarcodeSingle(),2950,600));
                    int leftText = centerOffset(item.getBarcodeSingle());
                    if (leftText <= 0) leftText = lineGap;
                    printer.a(leftText, startPos + 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                            LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, item.getBarcodeSingle());
                }

            }

            // The print count is parsed outside the try block. A null or non-numeric count throws
            // NumberFormatException out of printLabels, and the remaining items are not printed.
            printer.b(Integer.parseInt(item.getPrintNum()));//打印份数
            printer.c(2, 100);

            Vector<Byte> datas = printer.b();
            // A missing connection at printerIndex ends the whole method, not just this item, so
            // later items are not sent either.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null) {
                return;
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].sendData(datas);
        }
    }


    /**
     * Returns true when at least one character falls in the CJK Unified Ideographs range U+4E00 to
     * U+9FA5. Fullwidth letters and punctuation do not count.
     */
    public static boolean containsChinese(String str) {
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    // 按标签宽度（每mm 8点）计算居中起始横坐标
    private static int centerOffset(String title) {
        // Estimates text width in dots, allowing fontSize for each wide character and lineGap for
        // each other character. On a 40 mm label, "AB12" gives (320 - 4 * 12) / 2 = 136, while
        // fourteen wide characters give (320 - 336) / 2 = -8, which callers replace with a fixed
        // margin.
        int wide = countWideChars(title);
        int thin = title.length() - wide;
        int limitSingle = labelWidth * 8; // 40mm -> 约320点
        int left = (limitSingle - wide * fontSize - thin * lineGap) / 2;
        return left;
    }
}
