/*
 * Holds one sales detail: a day, update time, staff name, total and total price, with a list of
 * per-product lines in the nested ProductSkusBean. Each line names a product and its colour and
 * size, and gives its count, price and subtotal, all as Strings. Nothing has a setter, so every
 * value stays as received.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SalesFlactDetialEntity implements Serializable {

    private String dayTime;
    private String updateTime;
    private String storeEmpName;
    private String total;
    private String totalPrice;
    /**
     * This stays null if the data never sets productSkus, so check it before iterating.
     */
    private List<ProductSkusBean> productSkus;

    public String getDayTime() {
        return dayTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getStoreEmpName() {
        return storeEmpName;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this bean.
     */
    public List<ProductSkusBean> getProductSkus() {
        return productSkus;
    }

    /**
     * It is static, so a line exists without an outer instance, and it is Serializable, so the
     * outer list can be written along with its parent.
     */
    public static class ProductSkusBean implements Serializable {
        private String productId;
        private String productCode;
        private String productName;
        private String colourName;
        private String sizeName;
        private String count;
        private String price;
        /**
         * subtotal is stored as sent; nothing here checks it against count and price.
         */
        private String subtotal;

        public String getProductId() {
            return productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getColourName() {
            return colourName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public String getSubtotal() {
            return subtotal;
        }
    }
}
