/*
 * Holds one page of results as a mutable JavaBean: four int paging counters, a single ObjBean and
 * a list of RecordsBean rows. Each is set and read through plain accessors with no checks or
 * computation. Whoever builds the object fills it through the setters, and readers then take the
 * counters, the ObjBean and the rows independently of one another.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here ties totalPages to totalRecords and pageSize. For example, 45 records at 10 per
 * page reads as 5 pages only if whoever fills the object sets totalPages to 5.
 */
public class CharListBean implements Serializable {

    private int currentPage;
    /**
     * Stays null until setObj is called, since the field has no initializer.
     */
    private ObjBean obj;
    private int pageSize;
    /**
     * Stored and returned as the same reference, so adding to the list returned by getRecords
     * changes this object. It is null until set, so callers must check before iterating.
     */
    private List<RecordsBean> records;
    private int totalPages;
    private int totalRecords;

    public int getCurrentPage() {
        return currentPage;
    }

    public ObjBean getObj() {
        return obj;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Its amounts share names with RecordsBean fields, but nothing here derives them from the
     * rows. entryPrice, totalPrice and totalProfit are long, while number is int.
     */
    public static class ObjBean {

        private long entryPrice;
        private int number;
        private long totalPrice;
        private long totalProfit;

        public long getEntryPrice() {
            return entryPrice;
        }

        public int getNumber() {
            return number;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public long getTotalProfit() {
            return totalProfit;
        }

        public void setEntryPrice(long entryPrice) {
            this.entryPrice = entryPrice;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalProfit(long totalProfit) {
            this.totalProfit = totalProfit;
        }
    }

    public static class RecordsBean {

        private String date;
        private long entryPrice;
        private int number;
        private long totalPrice;
        private long profit;

        public String getDate() {
            return date;
        }

        public long getEntryPrice() {
            return entryPrice;
        }

        public int getNumber() {
            return number;
        }

        public long getProfit() {
            return profit;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEntryPrice(long entryPrice) {
            this.entryPrice = entryPrice;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setProfit(long profit) {
            this.profit = profit;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
