/*
 * Holds one page of a store list: page counters plus a list of Records, each a short summary of
 * one store. Values are only stored and returned; nothing is computed.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StoreListBean implements Serializable{

    /**
     * The page counters default to 0 and are independent of each other. A page with 3 records and
     * a totalRecords of 50 is stored as given, with no check that records.size() fits pageSize.
     */
    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * getRecords returns the stored list itself, not a copy, so a caller's edits to it change this
     * bean.
     */
    private List<Records> records;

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

    public List<Records> getRecords() {
        return records;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * Records implements Serializable, so a records list holding them can be serialized along with
     * the page, as long as the list implementation is serializable too. merchantId is a long.
     */
    public static class Records implements Serializable {

        private String address;
        private String contactMobile;
        private int isDelete;
        private long merchantId;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
