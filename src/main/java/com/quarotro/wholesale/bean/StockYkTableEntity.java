/*
 * Holds one page of a paged result: the page counters, a list of per-row stock records and one
 * ObjBean of totals, all filled through setters and read back through getters with nothing
 * computed in between. Every stock figure, in the rows and in the totals, is kept as a String, so
 * callers must parse it before doing any arithmetic.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockYkTableEntity implements Serializable{

    /**
     * The four page counters are plain ints that default to 0, and none is derived from another.
     * For example, setting totalRecords to 45 with pageSize 20 leaves totalPages at whatever was
     * last set, or 0 if it was never set.
     */
    private int currentPage;
    /**
     * Totals for the whole result rather than for one row; stays null until setObj is called.
     */
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * getRecords returns this same list reference, so adding to or clearing the returned list
     * changes this object; the field is null until setRecords runs.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public ObjBean getObj() {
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

    public List<RecordsBean> getRecords() {
        return records;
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

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Aggregate figures stored as text; nothing here computes totalDiffStock from the other two
     * totals, so it holds whatever string was set.
     */
    public static class ObjBean {

        private String totalAfterStock;
        private String totalBeforeStock;
        private String totalDiffStock;
        private String totalOrderNo;

        public String getTotalAfterStock() {
            return totalAfterStock;
        }

        public String getTotalBeforeStock() {
            return totalBeforeStock;
        }

        public String getTotalDiffStock() {
            return totalDiffStock;
        }

        public String getTotalOrderNo() {
            return totalOrderNo;
        }

        public void setTotalAfterStock(String totalAfterStock) {
            this.totalAfterStock = totalAfterStock;
        }

        public void setTotalBeforeStock(String totalBeforeStock) {
            this.totalBeforeStock = totalBeforeStock;
        }

        public void setTotalDiffStock(String totalDiffStock) {
            this.totalDiffStock = totalDiffStock;
        }

        public void setTotalOrderNo(String totalOrderNo) {
            this.totalOrderNo = totalOrderNo;
        }
    }

    /**
     * One record row. All six values, including checkOrderTime, are plain strings with no parsing
     * or format check, so ordering rows by checkOrderTime compares text, not times.
     */
    public static class RecordsBean {

        private String afterStock;
        private String beforeStock;
        private String checkOrderId;
        private String checkOrderNo;
        private String checkOrderTime;
        private String diffStock;

        public String getAfterStock() {
            return afterStock;
        }

        public String getBeforeStock() {
            return beforeStock;
        }

        public String getCheckOrderId() {
            return checkOrderId;
        }

        public String getCheckOrderNo() {
            return checkOrderNo;
        }

        public String getCheckOrderTime() {
            return checkOrderTime;
        }

        public String getDiffStock() {
            return diffStock;
        }

        public void setAfterStock(String afterStock) {
            this.afterStock = afterStock;
        }

        public void setBeforeStock(String beforeStock) {
            this.beforeStock = beforeStock;
        }

        public void setCheckOrderId(String checkOrderId) {
            this.checkOrderId = checkOrderId;
        }

        public void setCheckOrderNo(String checkOrderNo) {
            this.checkOrderNo = checkOrderNo;
        }

        public void setCheckOrderTime(String checkOrderTime) {
            this.checkOrderTime = checkOrderTime;
        }

        public void setDiffStock(String diffStock) {
            this.diffStock = diffStock;
        }
    }
}
