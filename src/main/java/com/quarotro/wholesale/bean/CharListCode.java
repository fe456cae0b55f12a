/*
 * Holds one page of per-product rows plus one separate ObjBean of int counts, with the same paging
 * fields as CharListBean. All members are plain fields behind getters and setters. Rows carry
 * product identity, images and quantity counts. Nothing recomputes the ObjBean from the rows, so
 * the producer must fill both consistently.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The int paging counters default to 0, so an object that was never filled reports page 0 of 0
 * pages rather than failing.
 */
public class CharListCode implements Serializable {

    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    /**
     * getRecords hands back the exact list given to setRecords, and the field stays null until
     * setRecords runs.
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
     * All six counts are int here, capping each at 2,147,483,647. The same-named RecordsBean
     * fields actualSales, stock and total are long, so a sum of row values can be larger than
     * these fields can hold.
     */
    public static class ObjBean {

        private int actualSales;
        private int count;
        private int numberOfReturns;
        private int replenishment;
        private int stock;
        private int total;

        public int getActualSales() {
            return actualSales;
        }

        public int getCount() {
            return count;
        }

        public int getNumberOfReturns() {
            return numberOfReturns;
        }

        public int getReplenishment() {
            return replenishment;
        }

        public int getStock() {
            return stock;
        }

        public int getTotal() {
            return total;
        }

        public void setActualSales(int actualSales) {
            this.actualSales = actualSales;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNumberOfReturns(int numberOfReturns) {
            this.numberOfReturns = numberOfReturns;
        }

        public void setReplenishment(int replenishment) {
            this.replenishment = replenishment;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Each row keeps both a single img string and an imgList. The two are independent fields, and
     * neither setter updates the other.
     */
    public static class RecordsBean {

        private long actualSales;
        private String img;
        /**
         * The list passed to setImgList is the one getImgList returns; it is null until set.
         */
        private List<String> imgList;

        private int numberOfReturns;
        private String productCode;
        /**
         * productId is an int, while productCode and productName are free strings. No setter
         * checks that they refer to the same product.
         */
        private int productId;
        private String productName;
        private int replenishment;
        /**
         * stock and total are long, whereas numberOfReturns and replenishment are int, so copying
         * a row value into an int field needs a cast.
         */
        private long stock;
        private long total;

        public long getActualSales() {
            return actualSales;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public int getNumberOfReturns() {
            return numberOfReturns;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getReplenishment() {
            return replenishment;
        }

        public long getStock() {
            return stock;
        }

        public long getTotal() {
            return total;
        }

        public void setActualSales(long actualSales) {
            this.actualSales = actualSales;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public void setNumberOfReturns(int numberOfReturns) {
            this.numberOfReturns = numberOfReturns;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setReplenishment(int replenishment) {
            this.replenishment = replenishment;
        }

        public void setStock(long stock) {
            this.stock = stock;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }
}
