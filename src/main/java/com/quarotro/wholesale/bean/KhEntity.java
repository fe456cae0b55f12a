/*
 * Wraps one page of customer rows: paging counters, a list of KhManagerBean records and an ObjBean
 * of summary totals. All members are plain getters and setters, and the paging numbers are taken
 * as given, so currentPage, pageSize, totalPages and totalRecords are never checked against each
 * other or against the size of records. The records list is typed to KhManagerBean, not to the
 * nested RecordsBean, though both carry the same twelve customer fields.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class KhEntity implements Serializable {

    /**
     * The paging counters are ints that start at 0, so a new, unfilled instance reports page 0 of
     * 0 pages and 0 records.
     */
    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    /**
     * Null until setRecords is called, and the getter returns the stored list itself, so callers
     * must handle both null and an empty list.
     */
    private List<KhManagerBean> records;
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

    public List<KhManagerBean> getRecords() {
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

    public void setRecords(List<KhManagerBean> records) {
        this.records = records;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * Summary figures held as ints, unlike the string prices in the order beans, so only whole
     * numbers fit here.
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

    /**
     * Customer row with twelve data fields plus a _check flag; its accessors follow the field
     * names, including is_check and set_check for the flag.
     */
    public static class RecordsBean {

        private String address;
        /**
         * applicablePriceType and enable are ints with no value given a meaning in this class.
         */
        private int applicablePriceType;
        private int customerId;
        private String customerName;
        private int enable;
        private String endSettlementTime;
        private String lastTakeTime;
        private String mobile;
        private String notTakeDay;
        /**
         * price is an int here while prices in GetOrderEntity are strings, so values moving
         * between them must be converted.
         */
        private int price;
        private String remark;
        private String startSettlementTime;
        //是否勾选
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

        public String getNotTakeDay() {
            return notTakeDay;
        }

        public int getPrice() {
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

        public void setNotTakeDay(String notTakeDay) {
            this.notTakeDay = notTakeDay;
        }

        public void setPrice(int price) {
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
