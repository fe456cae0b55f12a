/*
 * One page of customer arrears results: paging counters, a list of per-customer records, and an
 * ObjBean with totals for the page set. The outer class is Serializable, but its nested ObjBean
 * and RecordsBean do not declare it. Each record holds customer contact and settlement-period
 * strings, a long price, int codes and a _check selection flag.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class CharListArrears implements Serializable {

    private int currentPage;
    /**
     * Holds the aggregate totals apart from records. Nothing here recomputes them from the list,
     * so they reflect only the last setObj.
     */
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Null until setRecords is called; it holds only this page's records.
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
     * Three int totals, each limited to the int range of at most 2,147,483,647.
     */
    public static class ObjBean {

        private int total;
        private int totalBalance;
        private int totalDebt;

        public int getTotal() {
            return total;
        }

        public int getTotalBalance() {
            return totalBalance;
        }

        public int getTotalDebt() {
            return totalDebt;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalBalance(int totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setTotalDebt(int totalDebt) {
            this.totalDebt = totalDebt;
        }
    }

    public static class RecordsBean {

        /**
         * A long, unlike the int totals in ObjBean; its value is stored as given.
         */
        private long price;
        /**
         * Dates such as lastTakeTime and the settlement start and end are plain strings, with no
         * parsing or ordering check here.
         */
        private String customerName,address,mobile,lastTakeTime,startSettlementTime,
                endSettlementTime,remark;
        /**
         * enable and applicablePriceType are int codes whose meaning is left to callers; both
         * default to 0.
         */
        private int customerId,enable,applicablePriceType;
        /**
         * Selection flag, false on a new record. Its accessors keep the underscore: is_check and
         * set_check.
         */
        private boolean _check;

        public String getAddress() {
            return address;
        }

        public int getApplicablePriceType() {
            return applicablePriceType;
        }

        public int getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getEnable() {
            return enable;
        }

        public String getEndSettlementTime() {
            return endSettlementTime;
        }

        public String getLastTakeTime() {
            return lastTakeTime;
        }

        public String getMobile() {
            return mobile;
        }

        public long getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getStartSettlementTime() {
            return startSettlementTime;
        }

        public boolean is_check() {
            return _check;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setApplicablePriceType(int applicablePriceType) {
            this.applicablePriceType = applicablePriceType;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setEndSettlementTime(String endSettlementTime) {
            this.endSettlementTime = endSettlementTime;
        }

        public void setLastTakeTime(String lastTakeTime) {
            this.lastTakeTime = lastTakeTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStartSettlementTime(String startSettlementTime) {
            this.startSettlementTime = startSettlementTime;
        }

        public void set_check(boolean _check) {
            this._check = _check;
        }
    }
}
