/*
 * Describes one product line with its price, its subtotal and a list of per-SKU attribute rows.
 * Each row has an SKU id, colour and size ids and names, a count, a price and a subtotal. Every
 * value is a string, and every outer field has a setter, so callers can build or edit the line. In
 * the nested rows the ids have getters only, while the names, count, price and subtotal can be
 * changed.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class FlactDetialData implements Serializable {

    private String productId;
    private String productCode;
    private String productName;
    private String price;
    /**
     * The subtotal is stored, not computed. Changing the price does not update it here, so a
     * caller that edits one keeps the other in step itself.
     */
    private String subtotal;
    private List<AccountSkuAttrsBean> accountSkuAttrs;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public List<AccountSkuAttrsBean> getAccountSkuAttrs() {
        return accountSkuAttrs;
    }

    public void setAccountSkuAttrs(List<AccountSkuAttrsBean> accountSkuAttrs) {
        this.accountSkuAttrs = accountSkuAttrs;
    }

    public static class AccountSkuAttrsBean implements Serializable {
        /**
         * skuId, colourId and sizeId have no setters, so once filled they stay fixed. The name,
         * count, price and subtotal below may be overwritten.
         */
        private String skuId;
        private String colourId;
        private String colourName;
        private String sizeId;
        private String sizeName;
        private String count;
        private String price;
        /**
         * As on the outer line, no method here recomputes the subtotal from count and price.
         */
        private String subtotal;

        public String getSkuId() {
            return skuId;
        }

        public String getColourId() {
            return colourId;
        }

        public String getColourName() {
            return colourName;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public String getSizeId() {
            return sizeId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
    }
}
