/*
 * Holds one page of stock rows with paging counts, an ObjBean of productCount and productNumber
 * strings, and RecordsBean rows. Each row gives a product's id, code, name and image, its colour
 * and size, and stock, stockUp and stockDown. Nothing has a setter, so every value is fixed once
 * loaded.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StockDetialListEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * ObjBean values are stored as sent; nothing here derives them from the records on this page.
     * obj stays null if the data omits it.
     */
    private ObjBean obj;
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public ObjBean getObj() {
        return obj;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class ObjBean implements Serializable {
        private String productCount;
        private String productNumber;

        public String getProductCount() {
            return productCount;
        }

        public String getProductNumber() {
            return productNumber;
        }
    }

    /**
     * Nothing here stops the same productId from appearing on several rows, one for each colour
     * and size, so group by productId to gather a product's lines.
     */
    public static class RecordsBean implements Serializable {
        private String productId;
        private String productCode;
        private String productName;
        private String img;
        private String colourName;
        private String sizeName;
        /**
         * stock, stockUp and stockDown are Strings; parse each before comparing, and handle null
         * where the data omits it.
         */
        private String stock;
        private String stockUp;
        private String stockDown;

        public String getProductId() {
            return productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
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

        public String getStockDown() {
            return stockDown;
        }
    }
}
