/*
 * Holds one page of rows, each keyed by empId and name strings, next to a single ObjBean with the
 * same four amount fields minus the identity. Fields are filled through setters and read back
 * unchanged. No ObjBean value is derived from the rows in this code.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * As in CharListBean, the paging counters are independent ints that this class never validates, so
 * a negative or inconsistent value is stored as given.
 */
public class CharListTemp implements Serializable {

    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    /**
     * getRecords returns the same list that was set, so callers share it; it is null until
     * setRecords is called.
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
     * actualSales, total and totalPrice are long but numberOfReturns is int. RecordsBean uses the
     * same mix, so values copied between the two keep their types.
     */
    public static class ObjBean {

        private long actualSales;
        private int numberOfReturns;
        private long total;
        private long totalPrice;

        public long getActualSales() {
            return actualSales;
        }

        public int getNumberOfReturns() {
            return numberOfReturns;
        }

        public long getTotal() {
            return total;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setActualSales(long actualSales) {
            this.actualSales = actualSales;
        }

        public void setNumberOfReturns(int numberOfReturns) {
            this.numberOfReturns = numberOfReturns;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * empId is a String rather than a number, so comparing rows by it uses string equality. For
     * example, "7" and "07" are distinct.
     */
    public static class RecordsBean {

        private long actualSales;
        private String empId;
        /**
         * name has its own setter, so it may be null even when empId is set, and the reverse.
         */
        private String name;
        private int numberOfReturns;
        private long total;
        private long totalPrice;

        public long getActualSales() {
            return actualSales;
        }

        public String getEmpId() {
            return empId;
        }

        public String getName() {
            return name;
        }

        public int getNumberOfReturns() {
            return numberOfReturns;
        }

        public long getTotal() {
            return total;
        }

        public long getTotalPrice() {
            return totalPrice;
        }

        public void setActualSales(long actualSales) {
            this.actualSales = actualSales;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberOfReturns(int numberOfReturns) {
            this.numberOfReturns = numberOfReturns;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public void setTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
