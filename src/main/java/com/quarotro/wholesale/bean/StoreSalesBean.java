/*
 * Holds one page of per-store sales rows plus an Obj of overall totals, using the same
 * page-counter layout as the other paged beans. Values are only stored and returned; no total is
 * summed from the rows.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StoreSalesBean implements Serializable {

    private int currentPage;
    /**
     * Overall totals; null until setObj is called, and never recomputed when the records change.
     */
    private Obj obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * The same list instance that setRecords received; changing it through getRecords changes this
     * bean.
     */
    private List<Record> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public Obj getObj() {
        return obj;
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

    public List<Record> getRecords() {
        return records;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    /**
     * actualSales here is an int while Record.actualSales is a long, so a figure above 2147483647
     * fits in a row but not in this field. totalPrice is a long in both classes.
     */
    public static class Obj {

        private int actualSales;
        private long totalPrice;

        public int getActualSales() {
            return actualSales;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setActualSales(int actualSales) {
            this.actualSales = actualSales;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * One row per store, identified by merchantId (a long) and storeName. totalPrice is a long, so
     * it holds whole numbers only and cannot store a fractional amount as it is.
     */
    public static class Record {

        private long actualSales;
        private long merchantId;
        private String storeName;
        private long totalPrice;

        public long getActualSales() {
            return actualSales;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public String getStoreName() {
            return storeName;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setActualSales(long actualSales) {
            this.actualSales = actualSales;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
