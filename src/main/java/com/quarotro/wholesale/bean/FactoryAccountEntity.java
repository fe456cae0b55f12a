/*
 * Holds one page of list results: int paging counters, a three-field summary object and a list of
 * row records, all reached only through plain getters and setters with no computation or
 * validation. Its nested ObjBean and RecordsBean share simple names with the nested types of
 * FactoryAccountDetialEntity but declare different fields. Code that uses both must therefore
 * qualify them, for example FactoryAccountEntity.RecordsBean.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FactoryAccountEntity implements Serializable {
    /**
     * As in the detail entity, the four paging ints start at 0 and are not kept in step with each
     * other or with the size of records.
     */
    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    /**
     * Stored and returned by reference, not copied, and null until setRecords is called.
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
     * Only three string fields, a subset of the names in FactoryAccountDetialEntity.ObjBean. All
     * are null until set, and totalCount is a String rather than an int.
     */
    public static class ObjBean {
        private String junctionOwe;
        private String junctionRemaining;
        private String totalCount;

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setJunctionOwe(String junctionOwe) {
            this.junctionOwe = junctionOwe;
        }

        public void setJunctionRemaining(String junctionRemaining) {
            this.junctionRemaining = junctionRemaining;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One row of the page. providerId and state are ints that read 0 when never set, so an unset
     * row cannot be told apart from one explicitly set to 0. All other fields are null-initialised
     * strings.
     */
    public static class RecordsBean {
        private String address;
        /**
         * balance and lastPurchase are strings with no numeric or date parsing; callers convert
         * them when needed.
         */
        private String balance;
        private String lastPurchase;
        private String mobile;
        private int providerId;
        private String providerName;
        private String remark;
        /**
         * state is an unrestricted int; nothing here limits it to a set of values.
         */
        private int state;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public String getBalance() {
            return balance;
        }

        public String getLastPurchase() {
            return lastPurchase;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProviderId() {
            return providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setLastPurchase(String lastPurchase) {
            this.lastPurchase = lastPurchase;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
