/*
 * Holds one page of stock flow rows with paging counts, an ObjBean of summary strings and a list
 * of RecordsBean entries. ObjBean splits the totals by kind (purchase, returnedPurchase,
 * salesOutBound, salesReturnedPurchase, inSurplus, loss and productAdd) and also holds total,
 * grandTotalSum, grandTotalLess and bottomTotal. Each record gives a product's code, name, images,
 * colour and size with a salesType, salesNo, salesCount and update time.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StockFlowListEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * obj stays null if the data omits it, so check it for null before reading its totals.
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

    /**
     * All eleven totals are Strings kept as sent. Nothing here adds up the per-kind values or
     * checks them against grandTotalSum, grandTotalLess or bottomTotal.
     */
    public static class ObjBean implements Serializable {
        private String total;
        private String grandTotalSum;
        private String grandTotalLess;
        private String bottomTotal;
        private String purchase;
        private String returnedPurchase;
        private String salesOutBound;
        private String salesReturnedPurchase;
        private String inSurplus;
        private String loss;
        private String productAdd;

        public String getTotal() {
            return total;
        }

        public String getGrandTotalSum() {
            return grandTotalSum;
        }

        public String getGrandTotalLess() {
            return grandTotalLess;
        }

        public String getBottomTotal() {
            return bottomTotal;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getReturnedPurchase() {
            return returnedPurchase;
        }

        public String getSalesOutBound() {
            return salesOutBound;
        }

        public String getSalesReturnedPurchase() {
            return salesReturnedPurchase;
        }

        public String getInSurplus() {
            return inSurplus;
        }

        public String getLoss() {
            return loss;
        }

        public String getProductAdd() {
            return productAdd;
        }
    }

    public static class RecordsBean implements Serializable {
        private String productCode;
        private String productName;
        /**
         * img and imgList are held separately and neither is filled from the other, so a row may
         * have either, both or neither.
         */
        private String img;
        private List<String> imgList;
        private String colourName;
        private String sizeName;
        /**
         * salesType is plain text here; this class enforces no set of allowed values.
         */
        private String salesType;
        private String salesNo;
        /**
         * salesCount is a String; parse it before summing a page of rows.
         */
        private String salesCount;
        private String updateTime;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public List<String> getImgList() {
            return imgList;
        }

        public String getColourName() {
            return colourName;
        }

        public String getSizeName() {
            return sizeName;
        }

        public String getSalesType() {
            return salesType;
        }

        public String getSalesNo() {
            return salesNo;
        }

        public String getSalesCount() {
            return salesCount;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
