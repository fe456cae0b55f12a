/*
 * Holds one product's details for wholesale entry: identity, price fields, the size and colour
 * options, images and a list of per-SKU rows. Every value is stored and returned as given; the
 * only computed member is ToPendSkuAttrsBean.stockAsNumber, which turns a row's stock text into a
 * long. The outer class and both nested classes implement Serializable, so a product and its
 * nested lists can be written as one object graph. This works only when the List objects assigned
 * through the setters are themselves serializable.
 */
package com.quarotro.wholesale.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level bean; sizes and colours give the available options, and toPendSkuAttrs gives one row
 * per SKU with its own counts and price.
 */
public class ProductInfoListBean implements Serializable {
    private String productId;
    private String productName;
    private String productCode;
    /**
     * Sizes and colours share the AttrBean type, so each entry carries an id, a display name and a
     * stock string whichever list it sits in.
     */
    private List<AttrBean> sizes;
    private List<AttrBean> colours;
    /**
     * All prices on this bean are stored as text exactly as set; nothing here parses, rounds or
     * validates them, so a blank or non-numeric value passes through unchanged.
     */
    private String wholesalePrice;//商品单价（批发价）
    private String retailPrice;//建议零售价
    private String entryPrice;//进货价(元)
    private String merchantPrice;//商家采购价(元)
    private String recentPrice;//近期改价
    /**
     * Starts as "0", so a freshly constructed bean reports a zero count instead of null until
     * setCount replaces it.
     */
    private String count = "0";//数量
    /**
     * Starts as "1" while defaultPrice starts null; the two are set separately and this class
     * never makes them agree.
     */
    private String defaultPriceType = "1";//默认价格类型
    private String defaultPrice;//默认价格
    /**
     * Per-SKU rows for this product; stays null until set, so callers must check for null before
     * iterating.
     */
    private List<ToPendSkuAttrsBean> toPendSkuAttrs;
    private String img;
    /**
     * Kept alongside img with no link between them; setting one does not change the other.
     */
    private List<String> imgList;

    public List<AttrBean> getColours() {
        return colours;
    }

    public String getCount() {
        return count;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public String getDefaultPriceType() {
        return defaultPriceType;
    }

    public String getEntryPrice() {
        return entryPrice;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getMerchantPrice() {
        return merchantPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecentPrice() {
        return recentPrice;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public List<AttrBean> getSizes() {
        return sizes;
    }

    public List<ToPendSkuAttrsBean> getToPendSkuAttrs() {
        return toPendSkuAttrs;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setColours(List<AttrBean> colours) {
        this.colours = colours;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDefaultPriceType(String defaultPriceType) {
        this.defaultPriceType = defaultPriceType;
    }

    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setMerchantPrice(String merchantPrice) {
        this.merchantPrice = merchantPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecentPrice(String recentPrice) {
        this.recentPrice = recentPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSizes(List<AttrBean> sizes) {
        this.sizes = sizes;
    }

    public void setToPendSkuAttrs(List<ToPendSkuAttrsBean> toPendSkuAttrs) {
        this.toPendSkuAttrs = toPendSkuAttrs;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    /**
     * One SKU row (a colour and size pair) with its replenish, reserve, return and stock figures,
     * all held as strings; it is Serializable so it travels with the outer bean.
     */
    public static class ToPendSkuAttrsBean implements Serializable{
        /** The quantity as a number for sorting; an empty quantity counts as 0. */
        public long stockAsNumber() {
            return TextUtils.isEmpty(getStock()) ? 0L : Long.parseLong(getStock());
        }

        private String backCount;
        private String colourId;
        private String colourName;
        private String lastReplenishTime;
        private String overdueDays;
        private String replenishCount;
        private String reserveCountIssued;
        private String reserveCountOwe;
        private String salesDetailId;
        private String sizeId;
        private String sizeName;
        private String skuId;
        /**
         * count, stock and returnsExceedCount start as "0", so with no setter call stockAsNumber
         * parses "0" and returns 0.
         */
        private String count="0";
        private String stock="0";
        private String returnsExceedCount="0";
        private String replenishType;
        /**
         * Plain boolean flag, false until setPriceLow(true) is called; this class never derives it
         * from price.
         */
        private boolean priceLow=false;
        private String productName;
        private String index;
        /**
         * Starts as "0" like the count fields; its value is stored as given.
         */
        private String xiaoji="0";
        /**
         * Starts as an empty string, so getRemark returns "" rather than null until it is set.
         */
        private String remark="";
        /**
         * Unlike the count fields it has no default, so getPrice returns null until set.
         */
        private String price;

        public String getBackCount() {
            return backCount;
        }

        public String getColourId() {
            return colourId;
        }

        public String getColourName() {
            return colourName;
        }

        public String getCount() {
            return count;
        }

        public String getIndex() {
            return index;
        }

        public String getLastReplenishTime() {
            return lastReplenishTime;
        }

        public String getOverdueDays() {
            return overdueDays;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getRemark() {
            return remark;
        }

        public String getReplenishCount() {
            return replenishCount;
        }

        public String getReplenishType() {
            return replenishType;
        }

        public String getReserveCountIssued() {
            return reserveCountIssued;
        }

        public String getReserveCountOwe() {
            return reserveCountOwe;
        }

        public String getReturnsExceedCount() {
            return returnsExceedCount;
        }

        public String getSalesDetailId() {
            return salesDetailId;
        }

        public String getSizeId() {
            return sizeId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getStock() {
            return stock;
        }

        public String getXiaoji() {
            return xiaoji;
        }

        public boolean isPriceLow() {
            return priceLow;
        }

        public void setBackCount(String backCount) {
            this.backCount = backCount;
        }

        public void setColourId(String colourId) {
            this.colourId = colourId;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLastReplenishTime(String lastReplenishTime) {
            this.lastReplenishTime = lastReplenishTime;
        }

        public void setOverdueDays(String overdueDays) {
            this.overdueDays = overdueDays;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceLow(boolean priceLow) {
            this.priceLow = priceLow;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReplenishCount(String replenishCount) {
            this.replenishCount = replenishCount;
        }

        public void setReplenishType(String replenishType) {
            this.replenishType = replenishType;
        }

        public void setReserveCountIssued(String reserveCountIssued) {
            this.reserveCountIssued = reserveCountIssued;
        }

        public void setReserveCountOwe(String reserveCountOwe) {
            this.reserveCountOwe = reserveCountOwe;
        }

        public void setReturnsExceedCount(String returnsExceedCount) {
            this.returnsExceedCount = returnsExceedCount;
        }

        public void setSalesDetailId(String salesDetailId) {
            this.salesDetailId = salesDetailId;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setXiaoji(String xiaoji) {
            this.xiaoji = xiaoji;
        }
    }
    /**
     * Option entry used for both sizes and colours; Serializable so it can sit inside the outer
     * bean's lists.
     */
    public static class AttrBean implements Serializable {

        /**
         * These fields have package access, so code in the same package can read or write them
         * without going through the setters.
         */
        String attrId;
        /**
         * Defaults to a fixed label so a new entry has a display name before setAttrName is
         * called.
         */
        String attrName="均码";
        /**
         * No default here, so getStock returns null until set.
         */
        String stock;

        public String getAttrId() {
            return attrId;
        }

        public String getAttrName() {
            return attrName;
        }

        public String getStock() {
            return stock;
        }

        public void setAttrId(String attrId) {
            this.attrId = attrId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
