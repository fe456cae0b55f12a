/*
 * Carries one product's code, id and name, one colour, size and sku set of ids and names, and a
 * list of SkuListBean entries that each hold their own colour, size and sku values. Every value,
 * ids included, is a String. Accessors store and return values unchanged, with no parsing or
 * cross-checking between the top-level fields and the list.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class ModifyProdBean implements Serializable{

    private String productCode;
    private String productId;
    private String productName;
    private String sizeId;
    private String sizeName;
    private String skuId;
    private String colourId;
    private String colourName;
    /**
     * Null until setSkuList is called. getSkuList returns this same list object, so adding or
     * removing entries through it changes the bean.
     */
    private List<SkuListBean> skuList;

    public String getColourId() {
        return colourId;
    }

    public String getColourName() {
        return colourName;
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

    public String getSizeId() {
        return sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setColourId(String colourId) {
        this.colourId = colourId;
    }

    public void setColourName(String colourName) {
        this.colourName = colourName;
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

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * Repeats the five colour, size and sku fields of the outer class for one list entry; nothing
     * keeps the outer values equal to any entry, so callers choose which to read.
     */
    public static class SkuListBean {

        private String colourId;
        private String colourName;
        private String sizeId;
        private String sizeName;
        private String skuId;

        public String getColourId() {
            return colourId;
        }

        public String getColourName() {
            return colourName;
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

        public void setColourId(String colourId) {
            this.colourId = colourId;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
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
    }
}
