/*
 * Holds one product's stock in a store: code, name, onsales, store name, subtotal, stock cost and
 * a list of SkuListVOSBean lines for each colour and size. Each line carries stock, stockUp and
 * stockDown. Only stockUp and stockDown have setters, so they can be edited in place while the
 * rest stays as received.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StockDetialEntity implements Serializable {

    private String productCode;
    private String productName;
    /**
     * onsales is an int whose meanings are not defined here; it stays 0 if unset.
     */
    private int onsales;
    private String storeName;
    /**
     * subtotal is stored as sent and is not summed from the skuListVOS lines.
     */
    private String subtotal;
    private String stockCost;
    private List<SkuListVOSBean> skuListVOS;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public int getOnsales() {
        return onsales;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getStockCost() {
        return stockCost;
    }

    public List<SkuListVOSBean> getSkuListVOS() {
        return skuListVOS;
    }

    public static class SkuListVOSBean implements Serializable {
        private String skuId;
        private String colourName;
        private String sizeName;
        private String stock;
        private String stockUp;
        private String stockDown;

        public String getSkuId() {
            return skuId;
        }

        public String getColourName() {
            return colourName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public String getStock() {
            return stock;
        }

        public String getStockUp() {
            return stockUp;
        }

        /**
         * Changes this line's stockUp only; neither stock nor the parent's subtotal is updated to
         * match.
         */
        public void setStockUp(String stockUp) {
            this.stockUp = stockUp;
        }

        public String getStockDown() {
            return stockDown;
        }

        /**
         * Same as setStockUp: stock is left unchanged.
         */
        public void setStockDown(String stockDown) {
            this.stockDown = stockDown;
        }
    }
}
