/*
 * Holds one page of rows, each carrying an orderNo, product identity, a count and several price
 * fields, plus a single ObjBean with entryPrice, number, profitMargin and totalPrice. Unlike
 * CharListBean, every numeric amount here is an int, including those in ObjBean. Setters store
 * values as given and getters return them. Nothing computes a margin, total or count.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The four paging ints start at 0, and the ObjBean and list start null until their setters run.
 */
public class ChartDetailsArrears implements Serializable {

    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    /**
     * The list passed to setRecords is kept and returned by reference, so edits made through
     * getRecords show up in this object.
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
     * Being int, these amounts hold at most 2,147,483,647; a value such as 3,000,000,000 cannot be
     * stored in totalPrice.
     */
    public static class ObjBean {

        private int entryPrice;
        private int number;
        private int profitMargin;
        private int totalPrice;

        public int getEntryPrice() {
            return entryPrice;
        }

        public int getNumber() {
            return number;
        }

        public int getProfitMargin() {
            return profitMargin;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setEntryPrice(int entryPrice) {
            this.entryPrice = entryPrice;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setProfitMargin(int profitMargin) {
            this.profitMargin = profitMargin;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * profitMargin, totalPrice, costAmount, price and entryPrice are each stored separately. For
     * example, count 3 at price 10 does not set totalPrice to 30, since no setter touches another
     * field.
     */
    public static class RecordsBean {

        private int count;
        /**
         * orderNo is an int, so a leading zero cannot be kept in it, unlike productCode, which is
         * a String.
         */
        private int orderNo;
        private int price;
        private int costAmount;
        private int productId;
        /**
         * profitMargin is an int, so any fractional margin must already be rounded or scaled by
         * whoever sets it.
         */
        private int profitMargin;
        private int totalPrice;
        private int entryPrice;
        private String productName;
        private String productCode;

        public int getCount() {
            return count;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public int getPrice() {
            return price;
        }

        public int getCostAmount() {
            return costAmount;
        }

        public int getProductId() {
            return productId;
        }

        public int getProfitMargin() {
            return profitMargin;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getEntryPrice() {
            return entryPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setCostAmount(int costAmount) {
            this.costAmount = costAmount;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProfitMargin(int profitMargin) {
            this.profitMargin = profitMargin;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setEntryPrice(int entryPrice) {
            this.entryPrice = entryPrice;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }
    }
}
