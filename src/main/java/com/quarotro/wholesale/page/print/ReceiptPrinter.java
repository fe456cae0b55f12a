/*
 * Builds a printer command stream for either a sale receipt or a dispatch receipt and sends it to
 * the first device connection, once per configured copy. Each public print method first reads copy
 * count, layout and paper size from the per-user settings cache. It then sets the static
 * paperWidth (and, for sales, hidePrice and hideCustomerName), and the static helpers read those
 * fields when they place columns, dash lines and right-aligned text. Because these fields are
 * shared static state, a helper gives correct widths only after a public method has set them for
 * the current job. Product rows are laid out by stepping a column index and turning it into a
 * position with calcPadding. Text is clipped to a GBK byte budget with truncateToBytes.
 */
package com.quarotro.wholesale.page.print;

import android.content.Context;
import android.text.TextUtils;

import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.util.BarcodeUtil;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.gprinter.command.EscCommand;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Holds only static members; every call goes through the static layout fields below, which persist
 * between print jobs.
 */
public class ReceiptPrinter {

    /**
     * Paper width in millimetres, 80 or 110. Both public print methods overwrite it from the
     * cached paper-size setting before building commands, and the column, dash-line and offset
     * helpers branch on it.
     */
    private static int paperWidth = 80;
    /**
     * Multiplied by paperWidth in calcCenterOffset to get the printable width in dots: 80 mm gives
     * 640 and 110 mm gives 880.
     */
    private static int dotsPerMm = 8;
    /**
     * Width in dots given to each character counted by countMatchingChars. calcPadding also uses
     * it as the size of one column unit, so column 10 starts from 240 dots.
     */
    private static int charSpacing = 24;
    /**
     * Width in dots given to each character not counted by countMatchingChars, half of
     * charSpacing.
     */
    private static int spacingUnit = 12;

    /**
     * Copied from is_show_money on every sale print. At 0, prices and amounts are printed; any
     * other value replaces them with "***" or leaves them out. The dispatch receipt ignores it and
     * uses printStyle instead.
     */
    private static int hidePrice = 0;
    /**
     * Copied from is_show_customer on every sale print and checked only on non-full receipts; full
     * receipts always show the customer name.
     */
    private static int hideCustomerName = 0; //  0-显示  1-隐藏

    /**
     * 计算左侧填充位置
     */
    private static int calcPadding(float mmFromLeft, String text) {
        // Turns a column index into a start position by subtracting the text's width from
        // mmFromLeft × 24, so the text ends at that column. Example: column 10 with 2 counted and
        // 3 other characters gives 240 − 48 − 36 = 156. The float product is truncated by the int
        // cast.
        int matchCount = countMatchingChars(text);
        int otherCount = text.length() - matchCount;
        return (int) (mmFromLeft * charSpacing - charSpacing * matchCount - spacingUnit * otherCount);
    }

    /**
     * Tests each character on its own, as a one-character substring, against the regex and counts
     * the matches. Both width helpers use the count to weigh those characters at charSpacing and
     * the rest at spacingUnit.
     */
    public static int countMatchingChars(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.substring(i, i + 1).matches("")) {
                count++;
            }
        }
        return count;
    }

    /**
     * 按字节长度截取：超出 maxBytes 时从尾部逐字删减
     */
    public static String truncateToBytes(String str, int maxBytes) throws UnsupportedEncodingException {
        // Null becomes an empty result so callers can pass nullable bean fields straight to the
        // printer.
        if (str == null) {
            return "";
        }
        // A character takes at least one GBK byte, so the first cut is at most maxBytes characters
        // and never shorter than needed. A negative maxBytes makes substring throw.
        int length = str.length() < maxBytes ? str.length() : maxBytes;
        String newStr = str.substring(0, length);
        int len = newStr.getBytes("GBK").length;
        // Drops one character from the end per pass until the GBK byte length fits. ASCII takes
        // one byte and CJK characters take two, so four CJK characters with maxBytes 5 go 8 → 6 →
        // 4 bytes and return two characters.
        while (len > maxBytes) {
            length = (length - 1) > str.length() ? str.length() : (length - 1);
            newStr = str.substring(0, length);
            len = newStr.getBytes("GBK").length;
        }
        return newStr;
    }

    /**
     * 打印商品详细信息
     */
    private static void printProductList(List<ProductInfoListBean> prodData, EscCommand esc) throws UnsupportedEncodingException {
        // The default is the 80 mm grid. On 80 mm the columns run 10, 13, 16, 19, 22 as
        // calcPadding's first argument; on 110 mm they run 14, 19, 24, 29, 34.
        int singlePos = 10;
        int singleMove = 3;
        if (paperWidth == 80) {
            singlePos = 10;
            singleMove = 3;
        } else if (paperWidth == 110) {
            singlePos = 14;
            singleMove = 5;
        }
        // Header row: one label per column, each placed by a padding value computed at the next
        // column index.
        esc.a("");
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        esc.b();
        // A null or empty list prints only the header row.
        if (prodData != null && prodData.size() > 0) {  // 商品

            for (ProductInfoListBean productInfo : prodData) { // 循环商品
                String productCode = "";
                String productName = "";
                // Products with an empty productId get no sale rows here, but they still reach the
                // owed-goods section further down.
                if (!TextUtils.isEmpty(productInfo.getProductId())) {// 如果商品id不为空，则打印商品
                    List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList = productInfo.getToPendSkuAttrs(); // 一个商品多个sku信息
                    for (int i = 0; i < skuAttrList.size(); i++) { // 循环商品sku信息
                        // The column index is reset for every SKU row because each printed field
                        // advances it.
                        if (paperWidth == 80) {
                            singlePos = 10;
                            singleMove = 3;
                        } else if (paperWidth == 110) {
                            singlePos = 14;
                            singleMove = 5;
                        }
                        // Only the first SKU row of a product is preceded by a dash line and the
                        // product code and name, cut to 16 GBK bytes. An encoding failure is
                        // logged and the row still prints.
                        if (i == 0) {
                            productCode = productInfo.getProductCode();
                            productName = productInfo.getProductName();
                            try {
                                printDashLine(esc);
                                esc.a(truncateToBytes(productCode + "," + productName, 16));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean productSkuInfo = skuAttrList.get(i); // 商品sku信息
                        String seriesName = productSkuInfo.getColourName(); // 颜色名称
                        // Colour goes in the first column. Each later field advances one column
                        // only when present, so an SKU with no size prints its quantity in the
                        // size column.
                        if (!TextUtils.isEmpty(seriesName)) {
                            esc.a((short) calcPadding(singlePos, ""));
                            seriesName = truncateToBytes(seriesName, 8);
                            esc.a(seriesName);
                        }
                        String sizeName = productSkuInfo.getSizeName(); // 尺码名称
                        if (!TextUtils.isEmpty(sizeName)) {
                            singlePos = singlePos + singleMove;
                            esc.a((short) calcPadding(singlePos, ""));
                            sizeName = truncateToBytes(sizeName, 6);
                            esc.a(sizeName);
                        }
                        String colorNum = productSkuInfo.getStock(); // 数量
                        if (!TextUtils.isEmpty(colorNum)) {
                            // Replenish type "1" appends "+" before clipping to 5 bytes. "12"
                            // prints as "12+", while a five-digit quantity loses the "+".
                            String action = productSkuInfo.getReplenishType();  // 补货类型，为 1 时数量后加 +
                            if (!TextUtils.isEmpty(action) && action.equals("1")) {
                                singlePos = singlePos + singleMove;
                                esc.a((short) calcPadding(singlePos, ""));
                                esc.a(truncateToBytes(colorNum + "+", 5));
                            } else {
                                singlePos = singlePos + singleMove;
                                esc.a((short) calcPadding(singlePos, ""));
                                esc.a(truncateToBytes(colorNum, 5));
                            }
                        }
                        String skuPrice = productSkuInfo.getPrice(); // 单价
                        if (!TextUtils.isEmpty(skuPrice)) {
                            singlePos = singlePos + singleMove;
                            esc.a((short) calcPadding(singlePos, ""));
                            // Unit price is clipped to 5 bytes after formatting, or masked as
                            // "***" when prices are hidden.
                            if (hidePrice == 0) {
                                esc.a(truncateToBytes(StringUtil.formatAmountFen2Yuan("" + skuPrice), 5));
                            } else {
                                esc.a("***");
                            }
                        }
                        // A non-empty stock string must parse as a long; anything else throws
                        // NumberFormatException out of the method and aborts the receipt.
                        long skuNum = 0;
                        if (!TextUtils.isEmpty(colorNum)) {
                            skuNum = Long.parseLong(colorNum);
                        }
                        long skuPrice2 = 0;
                        if (!TextUtils.isEmpty(skuPrice)) {
                            // The price is parsed as a double and cast to long, so any fraction is
                            // dropped ("1999.9" becomes 1999) before the multiplication.
                            skuPrice2 = (long) Double.parseDouble(skuPrice);
                        }
                        // Row amount is price × quantity through multiply2, cast to long. Price
                        // "1500" and quantity "3" give 4500. A missing price or quantity counts as
                        // 0.
                        long amount = (long) BigDecimalUtils.multiply2(skuPrice2, skuNum);

                        // The amount column is always advanced and printed, even when earlier
                        // fields were skipped.
                        singlePos = singlePos + singleMove;
                        esc.a((short) calcPadding(singlePos, ""));
                        if (hidePrice == 0) {
                            esc.a(truncateToBytes(StringUtil.formatAmountFen2Yuan("" + amount), 6));
                        } else {
                            esc.a("***");
                        }
                        esc.b();
                    }
                }

                // Owed-goods section. It runs for every product, including those without a
                // productId, and is skipped when the SKU list is null or empty.
                List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList2 = productInfo.getToPendSkuAttrs(); // 一个商品多个sku信息
                if (skuAttrList2 != null && skuAttrList2.size() > 0) { // 欠货明细
                    // index holds the position of the first SKU with a non-zero owed count, so the
                    // product heading prints once, just before that row. flag freezes index once a
                    // row has printed.
                    int index = 0;
                    boolean flag = false;
                    for (int i = 0; i < skuAttrList2.size(); i++) { // 循环商品sku信息
                        if (paperWidth == 80) {
                            singlePos = 10;
                            singleMove = 3;
                        } else if (paperWidth == 110) {
                            singlePos = 14;
                            singleMove = 5;
                        }
                        ProductInfoListBean.ToPendSkuAttrsBean productSkuInfo = skuAttrList2.get(i); // 商品sku信息

                        String colorNum = "";
                        // A missing owed count is treated as "0", which the next check skips.
                        if (!TextUtils.isEmpty(productSkuInfo.getReserveCountOwe())) { // 欠货数量
                            colorNum = "" + productSkuInfo.getReserveCountOwe();
                        } else {
                            colorNum = "0";
                        }
                        // Trace for owed counts 0, 0, 3, 2: the zero rows move index to 1 and then
                        // 2, the row at i = 2 matches and prints the heading, and flag keeps i = 3
                        // from repeating it.
                        if (!TextUtils.isEmpty(colorNum) && !colorNum.equals("0")) { // 欠货数
                            if (i == index) { // 首条欠货行前打印商品
                                esc.a("");
                                esc.b();
                                productCode = productInfo.getProductCode();
                                productName = productInfo.getProductName();
                                try {
                                    esc.a(truncateToBytes(productCode + "," + productName, 16));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                            String seriesName = productSkuInfo.getColourName(); // 颜色名称
                            if (!TextUtils.isEmpty(seriesName)) {
                                esc.a((short) calcPadding(singlePos, ""));
                                seriesName = truncateToBytes(seriesName, 8);
                                esc.a(seriesName);
                            }
                            String sizeName = productSkuInfo.getSizeName(); // 尺码名称
                            if (!TextUtils.isEmpty(sizeName)) {
                                singlePos = singlePos + singleMove;
                                esc.a((short) calcPadding(singlePos, ""));
                                sizeName = truncateToBytes(sizeName, 6);
                                esc.a(sizeName);
                            }

                            // colorNum is never empty here, so the owed count is always printed in
                            // the column after size.
                            if (!TextUtils.isEmpty(colorNum)) {
                                singlePos = singlePos + singleMove;
                                esc.a((short) calcPadding(singlePos, ""));
                                esc.a(truncateToBytes(colorNum, 5));
                            }


                            String skuPrice = productSkuInfo.getPrice(); // 单价
                            if (!TextUtils.isEmpty(skuPrice)) {
                                singlePos = singlePos + singleMove;
                                esc.a((short) calcPadding(singlePos, ""));
                                if (hidePrice == 0) {
                                    esc.a(truncateToBytes(StringUtil.formatAmountFen2Yuan("" + skuPrice), 5));
                                } else {
                                    esc.a("***");
                                }
                            }
                            // The owed count, not the stock, is multiplied by the truncated price
                            // for this row's amount.
                            long skuNum = 0;
                            if (!TextUtils.isEmpty(colorNum)) {
                                skuNum = Long.parseLong(colorNum);
                            }
                            long skuPrice2 = 0;
                            if (!TextUtils.isEmpty(skuPrice)) {
                                skuPrice2 = (long) Double.parseDouble(skuPrice);
                            }
                            long amount = (long) BigDecimalUtils.multiply2(skuPrice2, skuNum);
                            singlePos = singlePos + singleMove;
                            esc.a((short) calcPadding(singlePos, ""));
                            if (hidePrice == 0) {
                                esc.a(truncateToBytes(StringUtil.formatAmountFen2Yuan("" + amount), 6));
                            } else {
                                esc.a("***");
                            }
                            esc.b();
                            flag = true;
                        } else {
                            // Zero rows after the first printed row leave index unchanged, because
                            // flag is already set.
                            if (!flag) {
                                index = i + 1;
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 打印商品合计信息
     */
    private static void printProductTotals(List<ProductInfoListBean> prodData, EscCommand esc, boolean isFullReceipt, boolean isOnlyReturn) {
        // Null or empty input prints nothing, not even the closing command.
        if (prodData != null && prodData.size() > 0) {
            long prodNumSum = 0;  // 件数
            long colorNumSum = 0;  // 总数量
            long amountSum = 0; // 总金额

            int returnProdNum = 0; // 含退货的商品数
            long colorNumSub = 0;
            long amountSub = 0;

            // First pass: splits each SKU line into sales (quantity > 0) and returns (quantity ≤
            // 0), summing quantity and price × quantity for each group.
            if (prodData.size() > 0) {
                for (ProductInfoListBean item : prodData) {
                    if (!TextUtils.isEmpty(item.getProductId())) {
                        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList = item.getToPendSkuAttrs(); // 一个商品多个sku信息
                        for (int i = 0; i < skuAttrList.size(); i++) {
                            ProductInfoListBean.ToPendSkuAttrsBean productSkuInfo = skuAttrList.get(i); // 商品sku信息
                            String colorNum = "";
                            if (!TextUtils.isEmpty(productSkuInfo.getStock())) { // 数量
                                colorNum = productSkuInfo.getStock();
                            }
                            long skuNum = 0;
                            if (!TextUtils.isEmpty(colorNum)) {
                                // Stock must parse as a long, as in the detail list; an empty
                                // stock counts as 0 and lands in the return group without changing
                                // its sums.
                                skuNum = Long.parseLong(colorNum);
                            }
                            String skuPrice = productSkuInfo.getPrice(); // 单价
                            double skuPrice2 = 0;
                            if (!TextUtils.isEmpty(skuPrice)) {
                                // Unlike the detail rows, the price keeps its fraction here before
                                // the multiplication.
                                skuPrice2 = Double.parseDouble(skuPrice);
                            }
                            double colorAmount = BigDecimalUtils.multiply2(skuNum, skuPrice2);
                            if (skuNum > 0) { // 数量>0，即为销售
                                colorNumSum += skuNum;  // 数量汇总
                                // The compound assignment narrows the double product to long on
                                // each add, so fractional amounts are dropped per line.
                                amountSum += colorAmount;  // 金额汇总
                            } else { // 否则计入退货
                                colorNumSub += skuNum;  // 数量汇总
                                amountSub += colorAmount;  // 金额汇总
                            }

                        }
                    }
                }
            }

            // Second pass: counts each product once if at least one of its SKUs has quantity ≥ 0;
            // the break stops at the first such SKU.
            if (prodData.size() > 0) {
                for (ProductInfoListBean item : prodData) {
                    if (!TextUtils.isEmpty(item.getProductId())) {
                        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList = item.getToPendSkuAttrs(); // 一个商品多个sku信息
                        for (int i = 0; i < skuAttrList.size(); i++) {
                            ProductInfoListBean.ToPendSkuAttrsBean productSkuInfo = skuAttrList.get(i); // 商品sku信息
                            String colorNum = "";
                            if (!TextUtils.isEmpty(productSkuInfo.getStock())) { // 数量
                                colorNum = productSkuInfo.getStock();
                            }
                            long skuNum = 0;
                            if (!TextUtils.isEmpty(colorNum)) {
                                skuNum = Long.parseLong(colorNum);
                            }
                            if (skuNum >= 0) {
                                prodNumSum += 1;
                                break;
                            }
                        }
                    }

                }
            }

            // Third pass: counts each product once if any SKU is negative. A product with SKUs 2
            // and −1 counts in both prodNumSum and returnProdNum.
            if (prodData.size() > 0) {
                for (ProductInfoListBean item : prodData) {
                    if (!TextUtils.isEmpty(item.getProductId())) {
                        List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList = item.getToPendSkuAttrs(); // 一个商品多个sku信息
                        for (int i = 0; i < skuAttrList.size(); i++) {
                            ProductInfoListBean.ToPendSkuAttrsBean productSkuInfo = skuAttrList.get(i); // 商品sku信息
                            String colorNum = "";
                            if (!TextUtils.isEmpty(productSkuInfo.getStock())) { // 数量
                                colorNum = productSkuInfo.getStock();
                            }
                            long skuNum = 0;
                            if (!TextUtils.isEmpty(colorNum)) {
                                skuNum = Long.parseLong(colorNum);
                            }
                            if (skuNum < 0) {
                                returnProdNum += 1;
                                break;
                            }

                        }
                    }

                }
            }

            // When the whole order is a return, the sales totals line is left out, but the closing
            // command after it still runs.
            if (!isOnlyReturn) { // 不是全退
                if (hidePrice == 0) {
                    if (isFullReceipt) { // 完整单据
                        esc.a("" + prodNumSum + "" + colorNumSum + "" + StringUtil.formatAmountFen2Yuan("" + amountSum) + "");
                    } else {
                        esc.a("" + prodNumSum + "" + colorNumSum + "" + StringUtil.formatAmountFen2Yuan("" + amountSum) + "");
                    }
                } else {
                    if (isFullReceipt) { // 完整单据
                        esc.a("" + prodNumSum + "" + colorNumSum + "");
                    } else {
                        esc.a("" + prodNumSum + "" + colorNumSum + "");
                    }
                }
            }
            esc.b();

            // The returns line appears only when some quantity was negative; its count and amount
            // print as absolute values, so −3 shows as 3.
            if (colorNumSub < 0) {
                if (hidePrice == 0) {
                    if (amountSub == 0) {
                        esc.a("" + returnProdNum + "" + Math.abs(colorNumSub) + "" + StringUtil.formatAmountFen2Yuan(amountSub + "") + "");
                    } else {
                        esc.a("" + returnProdNum + "" + Math.abs(colorNumSub) + "" + StringUtil.formatAmountFen2Yuan(Math.abs(amountSub) + "") + "");
                    }
                } else {
                    if (amountSub == 0) {
                        esc.a("" + returnProdNum + "" + Math.abs(colorNumSub) + "");
                    } else {
                        esc.a("" + returnProdNum + "" + Math.abs(colorNumSub) + "");
                    }

                }
                esc.b();
            }
        }
    }

    /**
     * 打印销售小票
     *
     * @param formData      参数表
     * @param isFullReceipt 是否完全打印
     */
    public static boolean printSaleReceipt(Context mContext, int is_show_money, int is_show_customer, Map<String, Object> formData, boolean isFullReceipt) throws UnsupportedEncodingException {
        // These statics are set before anything is built so the helpers see this call's masking
        // choices; they stay set for later calls.
        hidePrice = is_show_money;
        hideCustomerName = is_show_customer;
        //获取配置文件
        SettingEntity settingEntity = null;
        SettingEntity.PrinterSettingBean printerSettingBean;
        SettingEntity.PrinterSettingBean.SalesPrintCopiesBean salesPrintCopiesBean;
        SettingEntity.PrinterSettingBean.ReceiptPrintLayoutBean receiptPrintLayoutBean;
        SettingEntity.PrinterSettingBean.LableLayoutBean labelAidPrintLayoutBean;
        String copies = "0";
        String numPerLine = "0";
        String paperType = "0";
        // Any exception while reading settings keeps the "0" defaults, so copies stays "0" and the
        // method returns false without printing.
        try {
            settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            if (settingEntity != null && (printerSettingBean = settingEntity.getPrinter_setting()) != null) {
                salesPrintCopiesBean = printerSettingBean.getSales_print_copies();
                receiptPrintLayoutBean = printerSettingBean.getReceipt_print_layout();
                labelAidPrintLayoutBean = printerSettingBean.getReceipt_print_size();

                if (salesPrintCopiesBean != null) {
                    copies = salesPrintCopiesBean.getValue();
                }
                if (receiptPrintLayoutBean != null) {
                    numPerLine = "0";
                    numPerLine = receiptPrintLayoutBean.getValue();
                }

                if (labelAidPrintLayoutBean != null) {
                    paperType = labelAidPrintLayoutBean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any paper type other than "0" selects 110 mm. This runs before the early returns, so
        // paperWidth changes even when nothing prints.
        if (paperType.equals("0")) {
            paperWidth = 80;
        } else {
            paperWidth = 110;
        }

        // A copy count of "0" means printing is off for this user.
        if (copies.equals("0")) {
            return false;
        }
        if (formData == null) {
            return false;
        }

        String storeName = (String) formData.get("storeName"); // 店铺名称
        String salesOrderNo = ""; // 销售单号
        String saleDate = ""; // 销售日期
        String staffName = ""; // 营业员
        String remark = ""; // 备注
        long flatAccountPrice = 0; // 平账金额

        String customerName = "";
        String customerActualPrice = "";
        String customerShouldPrice = "";
        String customerBalancePrice = "";
        String customerNewPrice = "";

        // 2.商品列表信息
        List<ProductInfoListBean> prodList = null;

        // 3.支付信息
        List<PayAddFormEntity> payForms = null;

        // Commands are appended in print order. The width passed next is paperWidth × 8, which is
        // 640 or 880 dots, the same total calcCenterOffset uses.
        EscCommand esc = new EscCommand();
        esc.a();
        esc.a(EscCommand.FONT.FONTA);
        esc.b((byte) 1);
        esc.b((short) (paperWidth * 8));  // 设置小票纸宽度
        esc.a(EscCommand.JUSTIFICATION.CENTER);
        esc.a(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.a(storeName + "\n");
        esc.b();
        esc.a(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.a(EscCommand.JUSTIFICATION.LEFT);
        // Full receipts get a status line chosen by isOnlyReturn first and then hasReturn. Either
        // entry, if present, must be a Boolean or the cast throws.
        if(isFullReceipt){
            String orderReturnInfo = "";
            if (!formData.containsKey("isOnlyReturn")) { // 入参中没有isOnlyReturn
                orderReturnInfo = "";
            } else if ((boolean) formData.get("isOnlyReturn")) { // 有所有商品全退的情况
                orderReturnInfo = ""; // 整单退货
            } else if(formData.containsKey("hasReturn")&&(boolean) formData.get("hasReturn")){
                orderReturnInfo = ""; // 没有整单退货，但是有商品退货的情况
            }
            esc.a((short) calcCenterOffset(orderReturnInfo));
            esc.a(orderReturnInfo);
            esc.b();
        }
        // The order number prints only when the key exists and its value is non-empty.
        if (formData.containsKey("salesOrderNo")) { //单号不为空，则打印订单号码
            salesOrderNo = (String) formData.get("salesOrderNo"); // 销售单号
            String salesOrderNoStr = "" + salesOrderNo;
            if (!TextUtils.isEmpty(salesOrderNo)) {
                esc.a(salesOrderNoStr);
            }
        }

        saleDate = (String) formData.get("saleDate"); // 销售日期
        // The sale date is right-aligned with calcCenterOffset on the same line as the order
        // number.
        esc.a((short) calcCenterOffset("" + saleDate));
        if (!TextUtils.isEmpty(saleDate)) {
            esc.a("" + saleDate);
        }
        esc.b();

        // 1.表单基础信息
        Map<String, Object> saleData = (Map<String, Object>) formData.get("saleData");
        BasicFormEntity basicForm = null;
        if (saleData != null && saleData.containsKey("basicForm")) {
            basicForm = (BasicFormEntity) saleData.get("basicForm");
            if (basicForm != null) {
                customerName = basicForm.getCustomerName();
                // Full receipts always print the customer name; others show "***" when
                // hideCustomerName is non-zero and the name exists.
                if (isFullReceipt) { // 完整单据
                    esc.a("" + (TextUtils.isEmpty(customerName) ? "" : customerName));
                } else {
                    if (hideCustomerName == 0) {
                        esc.a("" + (TextUtils.isEmpty(customerName) ? "" : customerName));
                    } else {
                        esc.a("" + (TextUtils.isEmpty(customerName) ? "" : "***"));
                    }
                }
            }
            // The staff name is printed only when saleData is present, right-aligned on the
            // customer line.
            staffName = (String) formData.get("staffName"); // 营业员姓名
            esc.a((short) calcCenterOffset("" + staffName));
            if (!TextUtils.isEmpty(staffName)) { // 营业员
                esc.a("" + staffName);
            }
            esc.b();
        }

        // 2.商品列表信息
        int prodNum = 0;
        // prodNum counts only items with a non-empty productId. It decides whether details print
        // and which subtotal branch runs below.
        prodList = (List<ProductInfoListBean>) formData.get("prodData");
        if (prodList != null) {
            for (ProductInfoListBean item : prodList) {
                if (!TextUtils.isEmpty(item.getProductId())) {
                    prodNum++;
                }
            }

            if (prodList != null && prodNum > 0) { // 商品不为空
                // 标题
                printDashLine(esc);

                // Layout values other than "0" and "1" skip the detail rows; the totals section
                // still prints.
                if (numPerLine.equals("0") || numPerLine.equals("1")) { // 布局为 0 或 1 时打印明细
                    // 详细列表
                    printProductList(prodList, esc);
                }
            }
        }


        // 3.额外信息
        List<ExtAddFormEntity> extForms = null;
        if (saleData != null) {
            extForms = (List<ExtAddFormEntity>) saleData.get("extForms");
        }

        if (extForms != null) {
            // Each extension item prints its name on the left and its formatted value
            // right-aligned on the same line.
            if (extForms != null && extForms.size() > 0) { // 额外信息打印
                printDashLine(esc);
                for (ExtAddFormEntity item : extForms) { // 循环额外信息项目
                    String keyValue = item.getEnumCodeName();
                    String value = item.getEnumCodeValue();
                    if (!TextUtils.isEmpty(keyValue)) { // 键名
                        esc.a(keyValue);
                    }
                    if (!TextUtils.isEmpty(value)) { // 键值
                        esc.a((short) calcCenterOffset(StringUtil.formatAmountFen2Yuan(value)));
                        esc.a(StringUtil.formatAmountFen2Yuan(value));
                    }
                    esc.b();
                }
            }
        }

        printDashLine(esc); // 小计行

        // With products present, full receipts print a fixed line. Other receipts show the
        // flat-account adjustment only when it is non-zero, with the sign choosing the label and
        // the absolute value printed.
        if (prodNum > 0) {
            if (isFullReceipt) { // 完整单据
                esc.a("");
                esc.b();
            } else {
                if (formData.containsKey("flatAccountPrice")) { // 有平账金额
                    // flatAccountPrice must be stored as a Long; unboxing an Integer or a String
                    // through this cast throws ClassCastException.
                    flatAccountPrice = (long) formData.get("flatAccountPrice");
                    if (hidePrice == 0) {
                        if (flatAccountPrice > 0) {
                            esc.a("" + StringUtil.formatAmountFen2Yuan(flatAccountPrice + "") + "");
                            esc.b();
                        } else if (flatAccountPrice < 0) {
                            esc.a("" + StringUtil.formatAmountFen2Yuan(Math.abs(flatAccountPrice) + "") + "");
                            esc.b();
                        }
                    } else {
                        if (flatAccountPrice > 0) {
                            esc.a("");
                            esc.b();
                        } else if (flatAccountPrice < 0) {
                            esc.a("");
                            esc.b();
                        }
                    }
                }
            }
            // A missing isOnlyReturn counts as false, so the sales totals line is printed.
            boolean isOnlyReturn = formData.containsKey("isOnlyReturn")? (boolean) formData.get("isOnlyReturn") : false;
            printProductTotals(prodList, esc, isFullReceipt, isOnlyReturn);
        } else {
            if (formData.containsKey("flatAccountPrice")) { // 有平账金额
                flatAccountPrice = (long) formData.get("flatAccountPrice");
                if (hidePrice == 0) {
                    if (flatAccountPrice > 0) {
                        esc.a("" + StringUtil.formatAmountFen2Yuan(flatAccountPrice + "") + "");
                        esc.b();
                    } else if (flatAccountPrice < 0) {
                        esc.a("" + StringUtil.formatAmountFen2Yuan(Math.abs(flatAccountPrice) + "") + "");
                        esc.b();
                    }
                } else {
                    if (flatAccountPrice > 0) {
                        esc.a("");
                        esc.b();
                    } else if (flatAccountPrice < 0) {
                        esc.a("");
                        esc.b();
                    }
                }
            }
        }

        // 4.顾客账务信息
        if (basicForm != null) {
            // The account block reads every figure from basicForm; an empty field skips its own
            // line only.
            customerActualPrice = basicForm.getActualPrice();
            customerShouldPrice = basicForm.getShouldPrice();
            customerBalancePrice = basicForm.getBalancePrice();
            String customerPrice = basicForm.getCustomerPrice();
            customerNewPrice = basicForm.getCustomerNewPrice();
            customerName = basicForm.getCustomerName(); // 客户
            if (!TextUtils.isEmpty(customerShouldPrice)) { //  應付款
                esc.b((byte) 1);
                if (hidePrice == 0) {
                    if (isFullReceipt) { // 完整单据
                        esc.a("" + StringUtil.formatAmountFen2Yuan(customerShouldPrice) + "");
                    } else {
                        esc.a("" + StringUtil.formatAmountFen2Yuan(customerShouldPrice) + "");
                    }
                } else {
                    if (isFullReceipt) { // 完整单据
                        esc.a("");
                    } else {
                        esc.a("");
                    }
                }
            }
            // The previous balance needs a customer name and a value that parses as a long; the
            // sign chooses the label. "−2500" prints the debt label with 2500 formatted.
            if (!TextUtils.isEmpty(customerPrice) && !TextUtils.isEmpty(customerName)) { // 上次余额：>= 0 余款；< 0 欠款
                long customerPrice2 = Long.parseLong(customerPrice);
                if (customerPrice2 >= 0) {
                    if (hidePrice == 0) {
                        esc.a((short) calcCenterOffset("" + StringUtil.formatAmountFen2Yuan(customerPrice) + ""));
                        esc.a("" + StringUtil.formatAmountFen2Yuan(customerPrice) + "");
                    } else {
                        esc.a((short) calcCenterOffset("上次余款：***元"));
                        esc.a("上次余款：***元");
                    }

                } else if (customerPrice2 < 0) {
                    if (hidePrice == 0) {
                        esc.a((short) calcCenterOffset("" + StringUtil.formatAmountFen2Yuan("" + Math.abs(customerPrice2)) + ""));
                        esc.a("" + StringUtil.formatAmountFen2Yuan("" + Math.abs(customerPrice2)) + "");
                    } else {
                        esc.a((short) calcCenterOffset("上次欠款：***元"));
                        esc.a("上次欠款：***元");
                    }

                }
            }
            esc.b();


            // Amount actually received, formatted or masked like the amount due above it.
            if (!TextUtils.isEmpty(customerActualPrice)) { // 实收款
                if (hidePrice == 0) {
                    if (isFullReceipt) { // 完整单据
                        esc.a("" + StringUtil.formatAmountFen2Yuan(customerActualPrice) + "");
                    } else {
                        esc.a("" + StringUtil.formatAmountFen2Yuan(customerActualPrice) + "");
                    }
                } else {
                    if (isFullReceipt) { // 完整单据
                        esc.a("");
                    } else {
                        esc.a("");
                    }
                }
            }

            // Same rules as the previous balance, applied to the balance after this sale.
            if (!TextUtils.isEmpty(customerBalancePrice) && !TextUtils.isEmpty(customerName)) { // 本次余额：>= 0 余款；< 0 欠款
                long customerBalancePrice2 = Long.parseLong(customerBalancePrice);
                if (customerBalancePrice2 >= 0) {
                    if (hidePrice == 0) {
                        esc.a((short) calcCenterOffset("" + StringUtil.formatAmountFen2Yuan(customerBalancePrice) + ""));
                        esc.a("" + StringUtil.formatAmountFen2Yuan(customerBalancePrice) + "");
                    } else {
                        esc.a((short) calcCenterOffset("本次余款：***元"));
                        esc.a("本次余款：***元");
                    }
                } else if (customerBalancePrice2 < 0) {
                    if (hidePrice == 0) {
                        esc.a((short) calcCenterOffset("" + StringUtil.formatAmountFen2Yuan("" + Math.abs(customerBalancePrice2)) + ""));
                        esc.a("" + StringUtil.formatAmountFen2Yuan("" + Math.abs(customerBalancePrice2)) + "");
                    } else {
                        esc.a((short) calcCenterOffset("本次欠款：***元"));
                        esc.a("本次欠款：***元");
                    }
                }
            }
            esc.b();
        }


        // 4.支付信息
        if (formData.containsKey("payForms")) {
            // payForms, when present, must be a list of PayAddFormEntity.
            payForms = (List<PayAddFormEntity>) formData.get("payForms");

            if (payForms != null && payForms.size() > 0) { // 支付信息
                String payName = "";
                for (PayAddFormEntity item : payForms) { // 循环支付项目
                    String payType = item.getPayType();
                    // Switching on a null payType throws NullPointerException. Types "1" to "5"
                    // each append the formatted pay price, and any other type adds nothing.
                    switch (payType) {
                        case "1":
                            if (hidePrice == 0) {
                                payName += "" + StringUtil.formatAmountFen2Yuan(item.getPayPrice()) + "";
                            } else {
                                payName += "";
                            }
                            break;
                        case "2":
                            if (hidePrice == 0) {
                                payName += "" + StringUtil.formatAmountFen2Yuan(item.getPayPrice()) + "";
                            } else {
                                payName += "";
                            }
                            break;
                        case "3":
                            if (hidePrice == 0) {
                                payName += "" + StringUtil.formatAmountFen2Yuan(item.getPayPrice()) + "";
                            } else {
                                payName += "";
                            }
                            break;
                        case "4":
                            if (hidePrice == 0) {
                                payName += "" + StringUtil.formatAmountFen2Yuan(item.getPayPrice()) + "";
                            } else {
                                payName += "";
                            }
                            break;
                        case "5":
                            if (hidePrice == 0) {
                                payName += "" + StringUtil.formatAmountFen2Yuan(item.getPayPrice()) + "";
                            } else {
                                payName += "";
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (!TextUtils.isEmpty(payName)) {
                    // A leading comma is removed before the joined payment text is wrapped in
                    // parentheses.
                    if (payName.startsWith(",")) {
                        payName = payName.substring(1, payName.length());
                    }
                    esc.a("(" + payName + ")");
                }

                // The newest balance is printed only inside the payment branch, so without
                // payForms it never appears; its sign chooses the label as above.
                if (!TextUtils.isEmpty(customerNewPrice) && !TextUtils.isEmpty(customerName)) {

                    long customerNewPrice2 = Long.parseLong(customerNewPrice);
                    if (customerNewPrice2 >= 0) { // 顾客最新余额 >= 0 为余款；< 0 为欠款
                        if (hidePrice == 0) {
                            esc.a((short) calcCenterOffset("" + StringUtil.formatAmountFen2Yuan("" + customerNewPrice2) + ""));
                            esc.a("" + StringUtil.formatAmountFen2Yuan("" + customerNewPrice2) + "");
                        } else {
                            esc.a((short) calcCenterOffset(""));
                            esc.a("");
                        }
                    } else if (customerNewPrice2 < 0) {
                        if (hidePrice == 0) {
                            esc.a((short) calcCenterOffset("" + StringUtil.formatAmountFen2Yuan("" + Math.abs(customerNewPrice2)) + ""));
                            esc.a("" + StringUtil.formatAmountFen2Yuan("" + Math.abs(customerNewPrice2)) + "");
                        } else {
                            esc.a((short) calcCenterOffset(""));
                            esc.a("");
                        }
                    }
                }
                esc.b();
            }
        }


        esc.b();

        // 5.备注
        if (basicForm != null) {
            remark = basicForm.getRemark();// 备注
            if (!TextUtils.isEmpty(remark)) {
                esc.a("" + remark);
                esc.b();
            }
        }

        // 对账号
        String bankNum = SharedPreferencesUtil.getString(mContext, "store_bank_num");
        if (!TextUtils.isEmpty(bankNum)) {
            if (paperWidth == 110) { // 110mm 纸宽时把换行替换为空格
                bankNum = bankNum.replace("\n", "  ");
            }
            esc.a("*     " + bankNum);
            esc.b();
        }

        // 联系方式
        String storeNum = SharedPreferencesUtil.getString(mContext, "store_mobile");
        if (!TextUtils.isEmpty(storeNum)) {
            esc.a("" + storeNum);
            esc.b();
        }
        // 地址
        String address = SharedPreferencesUtil.getString(mContext, "store_address");
        if (!TextUtils.isEmpty(address)) {
            esc.a("" + address);
            esc.b();
        }
        // 店铺提示
        String notice = "提醒：钱款、件数请当面点清，离店概不负责";
        String customNotice = SharedPreferencesUtil.getString(mContext, "store_notice");
        esc.a(!TextUtils.isEmpty(customNotice) ? "" + customNotice : notice);
        esc.b();

        staffName = (String) formData.get("staffName"); // 营业员
        if (!TextUtils.isEmpty(staffName)) { // 营业员
            esc.a("" + staffName);
        }

        // The make time is right-aligned on the staff-name line when present.
        String makeTime = (String) formData.get("makeTime"); // 制单时间
        if (!TextUtils.isEmpty(makeTime)) {
            esc.a((short) calcCenterOffset("" + makeTime));
            esc.a("" + makeTime);
        }
        esc.b();
        esc.b();
        esc.a(EscCommand.JUSTIFICATION.CENTER);
        // QR codes print only on full receipts, each built by BarcodeUtil.createQrCode at 220 ×
        // 220 from a stored text, and each is skipped when that text is empty.
        if (isFullReceipt) {

            //微信二维码
            String wechatCode = SharedPreferencesUtil.getString(mContext, "store_wechart");
            if (!TextUtils.isEmpty(wechatCode)) {
                esc.a(BarcodeUtil.createQrCode(wechatCode), 220, 220);
                esc.a("");
                esc.b();
            }

            //收款二维码
            String payCode = SharedPreferencesUtil.getString(mContext, "pay_wechart");
            if (!TextUtils.isEmpty(payCode)) {
                esc.a(BarcodeUtil.createQrCode(payCode), 220, 220);
                esc.a("");
                esc.b();
            }
            String extraCode = SharedPreferencesUtil.getString(mContext, "");
            if (!TextUtils.isEmpty(extraCode)) {
                esc.a(BarcodeUtil.createQrCode(extraCode), 220, 220);
                esc.a("");
                esc.b();
                esc.b();
            }
        }

        esc.a("");
        esc.b();
        esc.a("");
        esc.b();

        esc.b();
        esc.b();

        esc.b();

        esc.a((byte) 0x0a);
        esc.a(new byte[]{});

        // The command vector is built once and the same vector is sent for every copy.
        Vector<Byte> datas = esc.c();// 指令数据
        int copiesInt = Integer.parseInt(copies);
        // Non-full receipts always print one copy, whatever the setting says.
        if (!isFullReceipt) {
            copiesInt = 1;
        }
        // Each copy goes to the first entry returned by getDeviceConnFactoryManagers.
        for (int i = 0; i < copiesInt; i++) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendData(datas);
        }
        // Returns true when at least one send was attempted. A copy count of zero or less sends
        // nothing and returns false; non-numeric text throws NumberFormatException.
        return copiesInt > 0;
    }

    /**
     * 打印配货小票
     */
    public static boolean printDispatchReceipt(Context mContext, int printStyle, Map<String, Object> formData, boolean isFullReceipt) throws UnsupportedEncodingException {
        //获取配置文件
        SettingEntity settingEntity = null;
        // Settings are read exactly as for sale receipts. Only paperWidth is changed here; prices
        // are shown or hidden by printStyle, not hidePrice.
        SettingEntity.PrinterSettingBean printerSettingBean;
        SettingEntity.PrinterSettingBean.SalesPrintCopiesBean salesPrintCopiesBean;
        SettingEntity.PrinterSettingBean.ReceiptPrintLayoutBean receiptPrintLayoutBean;
        SettingEntity.PrinterSettingBean.LableLayoutBean labelAidPrintLayoutBean;
        String copies = "0";
        String numPerLine = "0";
        String paperType = "0";
        try {
            settingEntity = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));
            if (settingEntity != null && (printerSettingBean = settingEntity.getPrinter_setting()) != null) {
                salesPrintCopiesBean = printerSettingBean.getSales_print_copies();
                receiptPrintLayoutBean = printerSettingBean.getReceipt_print_layout();
                labelAidPrintLayoutBean = printerSettingBean.getReceipt_print_size();

                if (salesPrintCopiesBean != null) {
                    copies = salesPrintCopiesBean.getValue();
                }
                if (receiptPrintLayoutBean != null) {
                    numPerLine = "0";
                    numPerLine = receiptPrintLayoutBean.getValue();
                }

                if (labelAidPrintLayoutBean != null) {
                    paperType = labelAidPrintLayoutBean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any paper type other than "0" selects 110 mm, set before the early returns.
        if (paperType.equals("0")) {
            paperWidth = 80;
        } else {
            paperWidth = 110;
        }

        if (copies.equals("0")) {
            return false;
        }
        if (formData == null) {
            return false;
        }

        // dispatchType is read through String.valueOf, so a missing entry becomes the text "null"
        // and Integer.parseInt throws.
        int dispatchType = Integer.parseInt(String.valueOf(formData.get("dispatchType"))); // 配货单类型
        String dispatchOrderNo = (String) formData.get("dispatchOrderNo"); // 单号
        String storeName = (String) formData.get("storeName"); // 当前店铺
        String targetStoreName = (String) formData.get("targetStoreName"); // 目标店铺
        String dispatchTime = (String) formData.get("dispatchTime"); // 配货时间
        String extraInfo = (String) formData.get("");
        List<DispatchDetailBean.DetailForm> detailForms = (List<DispatchDetailBean.DetailForm>) formData.get("detailForms"); // 调拨商品信息列表
        String createEmpName = (String) formData.get("createEmpName"); // 制单员
        // dispatchTotalPrice is parsed the same way and must be integer text.
        long dispatchTotalPrice = Long.parseLong(String.valueOf(formData.get("dispatchTotalPrice"))); // 总金额
        String remark = (String) formData.get("remark"); // 备注

        EscCommand esc = new EscCommand();
        esc.a();
        esc.a(EscCommand.FONT.FONTA);
        esc.b((byte) 1);
        esc.b((short) (paperWidth * 8));  // 设置小票纸宽度
        esc.a(EscCommand.JUSTIFICATION.CENTER); // 居中
        esc.a(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        String strTitle;
        // The title depends on the dispatch type: 1, 2 or any other value.
        if (dispatchType == 1){
            strTitle = "";
        }else if(dispatchType ==2 ){
            strTitle = "";
        }else {
            strTitle = "";
        }

        esc.a(strTitle);
        esc.b();
        esc.a(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.a(EscCommand.JUSTIFICATION.LEFT); //左对齐

        // The header fields print without null checks, so a missing value prints as the text
        // "null".
        esc.a("" + dispatchOrderNo);
        esc.b();

        esc.a("" + storeName);
        esc.b();

        esc.a("" + targetStoreName);
        esc.b();

        esc.a("" + dispatchTime);
        esc.b();

        // The extra info line is printed only for dispatch types 1 and 2; other types leave it
        // out.
        if (dispatchType == 1){
            esc.a("" + extraInfo);
        }else if(dispatchType ==2 ){
            esc.a("" + extraInfo);
        }
        esc.b();

        //分割线
        printDashLine(esc);

        //详情
        if (detailForms != null && detailForms.size() > 0) { // 有详情
            // Details print only for layout values "0" and "1".
            if (numPerLine.equals("0") || numPerLine.equals("1")) { // 布局为 0 或 1 时打印明细
                // 详细列表
                printDispatchDetails(printStyle, detailForms, esc);
            }
        }

        //分割线
        printDashLine(esc);

        //金额
        if (printStyle == 0) {
            esc.a("" + StringUtil.formatAmountFen2Yuan("" + dispatchTotalPrice));
        } else {
            esc.a("");
        }
        esc.b();
        esc.b();

        //分割线
        printDashLine(esc);

        esc.a("" + remark);
        esc.b();

        esc.a("" + createEmpName);
        esc.b();

        esc.a("" + dispatchTime);
        esc.b();

        esc.b();
        esc.a(EscCommand.JUSTIFICATION.CENTER); //居中
        esc.a("");
        esc.b();
        esc.a("");
        esc.b();


        esc.b();

        esc.b();

        esc.b();

        esc.a((byte) 0x0a);
        esc.a(new byte[]{});

        Vector<Byte> datas = esc.c();// 指令数据
        // As for sale receipts, a non-full receipt sends one copy, and the return value reports
        // whether anything was sent.
        int copiesInt = Integer.parseInt(copies);
        if (!isFullReceipt) {
            copiesInt = 1;
        }
        for (int i = 0; i < copiesInt; i++) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendData(datas);
        }
        return copiesInt > 0;
    }

    /**
     * 打印配货单商品信息
     */
    private static void printDispatchDetails(int printStyle, List<DispatchDetailBean.DetailForm> detailForms, EscCommand esc) throws UnsupportedEncodingException {
        // Same column grid as the sale list: columns 10 to 22 on 80 mm, 14 to 34 on 110 mm.
        String productId;
        String productName;
        int singlePos = 10;
        int singleMove = 3;
        if (paperWidth == 80) {
            singlePos = 10;
            singleMove = 3;
        } else if (paperWidth == 110) {
            singlePos = 14;
            singleMove = 5;
        }

        // Header row with one label per column, placed like the sale list header.
        esc.a("");
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        singlePos = singlePos + singleMove;
        esc.a((short) calcPadding(singlePos, ""));
        esc.a("");
        esc.b();

        // Every product prints a dash line and its code and name cut to 16 GBK bytes, even when it
        // has no SKUs.
        for (DispatchDetailBean.DetailForm detailsBean : detailForms) { // 循环商品
            productId = detailsBean.getProductCode();
            productName = detailsBean.getProductName();
            try {
                printDashLine(esc);
                esc.a(truncateToBytes(productId + "," + productName, 16));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            List<DispatchDetailBean.DetailForm.DispatchSKUDetail> skuVOS = detailsBean.getDispatchSKUDetailVOS(); // 一个商品多个sku信息
            if (skuVOS != null && skuVOS.size() > 0) {
                for (int i = 0; i < skuVOS.size(); i++) { // 循环商品sku信息
                    DispatchDetailBean.DetailForm.DispatchSKUDetail productSkuInfo = skuVOS.get(i); // 商品sku信息
                    // The column index is reset for each SKU row.
                    if (paperWidth == 80) {
                        singlePos = 10;
                        singleMove = 3;
                    } else if (paperWidth == 110) {
                        singlePos = 14;
                        singleMove = 5;
                    }
                    // Colour and size are printed at full length here, unlike the sale list, which
                    // clips them to 8 and 6 bytes.
                    String seriesName = productSkuInfo.getColor(); // 颜色名称
                    if (!TextUtils.isEmpty(seriesName)) {
                        esc.a((short) calcPadding(singlePos, ""));
                        esc.a(seriesName);
                    }
                    String sizeName = productSkuInfo.getSize(); // 尺码名称
                    if (!TextUtils.isEmpty(sizeName)) {
                        singlePos = singlePos + singleMove;
                        esc.a((short) calcPadding(singlePos, ""));
                        esc.a(sizeName);
                    }
                    // The count is an int and is always printed, clipped to 5 bytes.
                    int colorNumInt = productSkuInfo.getCount(); // 数量
                    singlePos = singlePos + singleMove;
                    esc.a((short) calcPadding(singlePos, ""));
                    esc.a(truncateToBytes("" + colorNumInt, 5));

                    // printStyle 0 prints the unit price and the bean's own subtotal, which is not
                    // recomputed here; any other style prints "***" in both columns so rows keep
                    // the same shape.
                    if (printStyle == 0) {
                        long skuPriceInt = productSkuInfo.getPrice(); // 单价
                        singlePos = singlePos + singleMove;
                        esc.a((short) calcPadding(singlePos, ""));
                        esc.a(truncateToBytes(StringUtil.formatAmountFen2Yuan("" + skuPriceInt), 5));

                        long amount = productSkuInfo.getSubtotal(); // 小计
                        singlePos = singlePos + singleMove;
                        esc.a((short) calcPadding(singlePos, ""));
                        esc.a(truncateToBytes(StringUtil.formatAmountFen2Yuan("" + amount), 6));
                    } else {
                        singlePos = singlePos + singleMove;
                        esc.a((short) calcPadding(singlePos, ""));
                        esc.a("***");

                        singlePos = singlePos + singleMove;
                        esc.a((short) calcPadding(singlePos, ""));
                        esc.a("***");
                    }
                    esc.b();
                }

            }
        }
    }

    /**
     * 80 mm paper gets 24 repeats of "- " (48 characters); any other width gets 34 repeats (68
     * characters).
     */
    private static void printDashLine(EscCommand esc) {
        if (paperWidth == 80) {
            for (int i = 0; i < 24; i++) {
                esc.a("- ");
            }
        } else {
            for (int i = 0; i < 34; i++) {
                esc.a("- ");
            }
        }
        esc.b();
    }

    /**
     * 计算靠右打印文本的起始位置
     */
    private static int calcCenterOffset(String text) {
        // Returns a start position that makes the text end three charSpacing units (72 dots)
        // before the right edge. On 80 mm, 10 uncounted characters give 640 − 120 − 72 = 448; on
        // 110 mm the same text gives 688. Text wider than 568 dots on 80 mm gives a negative
        // result.
        int matchCount = countMatchingChars(text);
        int otherCount = text.length() - matchCount;

        // 纸张总宽度（点）
        int totalWidthPixels = paperWidth * dotsPerMm;

        // 总宽度减去文本宽度和右侧留白
        int offset = totalWidthPixels - matchCount * charSpacing - otherCount * spacingUnit - charSpacing * 3;
        return offset;
    }

}
