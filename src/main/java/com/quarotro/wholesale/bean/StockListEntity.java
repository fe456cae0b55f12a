/*
 * Holds one page of product stock rows with paging counts, an ObjBean of totalProductCode,
 * totalProductNumber and totalStockCost strings, and a list of RecordsBean rows. Each row gives a
 * product's id, code, name, category, images, stock count and cost, before and after counts, and
 * an earlyWarning flag. Nothing has a setter, so every value stays as received.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StockListEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Summary values are taken as sent and are not summed from this page's records; obj stays null
     * if the data omits it.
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
        private String totalProductCode;
        private String totalProductNumber;
        private String totalStockCost;

        public String getTotalProductCode() {
            return totalProductCode;
        }

        public String getTotalProductNumber() {
            return totalProductNumber;
        }

        public String getTotalStockCost() {
            return totalStockCost;
        }
    }

    public static class RecordsBean implements Serializable {
        private String productId;
        private String productCode;
        private String productName;
        private String categoryName;
        private String img;
        /**
         * imgList and img are separate fields with no link between them, so a row may carry either
         * one.
         */
        private List<String> imgList;
        private String stockCount;
        private String stockCost;
        /**
         * stockCountBefore and stockCountAfter are stored as received; nothing here computes one
         * from the other or from stockCount.
         */
        private String stockCountBefore;
        private String stockCountAfter;
        /**
         * earlyWarning is false unless the data sets it, so an omitted flag reads the same as a
         * false that was sent.
         */
        private boolean earlyWarning;

        public String getProductId() {
            return productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getStockCount() {
            return stockCount;
        }

        public String getStockCost() {
            return stockCost;
        }

        public String getStockCountBefore() {
            return stockCountBefore;
        }

        public String getStockCountAfter() {
            return stockCountAfter;
        }

        public boolean isEarlyWarning() {
            return earlyWarning;
        }
    }
}
