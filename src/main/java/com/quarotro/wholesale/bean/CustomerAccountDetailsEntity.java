/*
 * Holds one page of account rows: paging ints, one ObjBean of amount fields, and a list of
 * RecordsBean rows. Each row nests one VoBean, which has the ObjBean amount names plus deduction,
 * and a list of PayVOSBean payType and payPrice pairs. Every amount, count and identifier in the
 * nested types is a String, so readers must parse before doing arithmetic and must expect null for
 * anything never set. The class only stores and returns values: no total is computed from the
 * rows, and each row's VoBean is independent of the top-level ObjBean.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the paging counters are int. They default to 0 and are never checked against the size of
 * records, so a page of 20 rows can report totalRecords 0 if that is what was set.
 */
public class CustomerAccountDetailsEntity implements Serializable {

    private ObjBean obj;
    private int currentPage;
    private int totalPages;
    private int pageSize;
    private int totalRecords;
    /**
     * Kept and returned by reference, and null until setRecords is called. An empty page may
     * therefore appear either as null or as an empty list, depending on how it was filled.
     */
    private List<RecordsBean> records;

    public ObjBean getObj() {
        return obj;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * All thirteen fields are Strings, so a value such as "12.50" must be parsed, for example with
     * new BigDecimal, before being added. A null string makes that constructor throw
     * NullPointerException, and an empty one makes it throw NumberFormatException.
     */
    public static class ObjBean {

        private String totalPrice;
        private String cash;
        private String total;
        private String aliPay;
        private String junctionOwe;
        private String moneyTransfer;
        private String actualPrice;
        private String swipe;
        /**
         * The owe and remaining values for junction and flat are four separate strings. Nothing
         * here checks that they add up with totalPrice or actualPrice.
         */
        private String junctionRemaining;
        private String weiXin;
        /**
         * totalCount is a String like the amounts, so comparing two counts as text puts "10"
         * before "9".
         */
        private String totalCount;
        private String flatOwe;
        private String flatRemaining;

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getCash() {
            return cash;
        }

        public String getTotal() {
            return total;
        }

        public String getAliPay() {
            return aliPay;
        }

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public String getMoneyTransfer() {
            return moneyTransfer;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public String getSwipe() {
            return swipe;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public String getWeiXin() {
            return weiXin;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getFlatOwe() {
            return flatOwe;
        }

        public String getFlatRemaining() {
            return flatRemaining;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public void setJunctionOwe(String junctionOwe) {
            this.junctionOwe = junctionOwe;
        }

        public void setMoneyTransfer(String moneyTransfer) {
            this.moneyTransfer = moneyTransfer;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setSwipe(String swipe) {
            this.swipe = swipe;
        }

        public void setJunctionRemaining(String junctionRemaining) {
            this.junctionRemaining = junctionRemaining;
        }

        public void setWeiXin(String weiXin) {
            this.weiXin = weiXin;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setFlatOwe(String flatOwe) {
            this.flatOwe = flatOwe;
        }

        public void setFlatRemaining(String flatRemaining) {
            this.flatRemaining = flatRemaining;
        }
    }

    /**
     * Each row mixes identity strings such as customerName, storeName and storeEmpName with amount
     * strings and two nested values. Every field is independent, and none is derived from another.
     */
    public static class RecordsBean {

        private String deduction;
        private String waste;
        private String operationTime;
        private String remark;
        /**
         * Null until setVo runs, so calling getVo().getCash() on a row whose vo was never set
         * throws NullPointerException.
         */
        private VoBean vo;
        private String count;
        private String actualPrice;
        /**
         * balancePrice, price, flatPrice and actualPrice are four distinct String amounts on the
         * row, and no relation among them is enforced here.
         */
        private String balancePrice;
        /**
         * salesOrderNo and salesOrderId are both Strings set separately, so either can be present
         * without the other.
         */
        private String salesOrderNo;
        private String salesOrderId;
        private String storeEmpName;
        private String storeName;
        /**
         * dayTime and operationTime are plain Strings with no parsing or format enforced, so
         * sorting rows by them sorts as text.
         */
        private String dayTime;
        private String customerName;
        /**
         * print and settle are Strings, not booleans, so any flag test has to compare text and
         * handle null.
         */
        private String print;
        private String settle;
        private String price;
        private String flatPrice;
        /**
         * The payment list is stored and returned by reference, and a row with no payments may
         * carry null rather than an empty list.
         */
        private List<PayVOSBean> payVOS;

        public String getDeduction() {
            return deduction;
        }

        public String getWaste() {
            return waste;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public String getRemark() {
            return remark;
        }

        public VoBean getVo() {
            return vo;
        }

        public String getCount() {
            return count;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getSalesOrderNo() {
            return salesOrderNo;
        }

        public String getSalesOrderId() {
            return salesOrderId;
        }

        public String getStoreEmpName() {
            return storeEmpName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getDayTime() {
            return dayTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPrint() {
            return print;
        }

        public String getSettle() {
            return settle;
        }

        public String getPrice() {
            return price;
        }

        public String getFlatPrice() {
            return flatPrice;
        }

        public List<PayVOSBean> getPayVOS() {
            return payVOS;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public void setWaste(String waste) {
            this.waste = waste;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setVo(VoBean vo) {
            this.vo = vo;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setBalancePrice(String balancePrice) {
            this.balancePrice = balancePrice;
        }

        public void setSalesOrderNo(String salesOrderNo) {
            this.salesOrderNo = salesOrderNo;
        }

        public void setSalesOrderId(String salesOrderId) {
            this.salesOrderId = salesOrderId;
        }

        public void setStoreEmpName(String storeEmpName) {
            this.storeEmpName = storeEmpName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setPrint(String print) {
            this.print = print;
        }

        public void setSettle(String settle) {
            this.settle = settle;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setFlatPrice(String flatPrice) {
            this.flatPrice = flatPrice;
        }

        public void setPayVOS(List<PayVOSBean> payVOS) {
            this.payVOS = payVOS;
        }

        /**
         * Repeats the thirteen ObjBean amount names and adds deduction, giving fourteen String
         * fields. The enclosing row has its own deduction field as well, and the two are set
         * separately.
         */
        public static class VoBean {

            private String deduction;
            private String weiXin;
            private String total;
            private String junctionRemaining;
            private String actualPrice;
            private String totalCount;
            private String aliPay;
            private String swipe;
            private String totalPrice;
            private String cash;
            private String flatRemaining;
            private String junctionOwe;
            private String flatOwe;
            private String moneyTransfer;

            public String getDeduction() {
                return deduction;
            }

            public String getWeiXin() {
                return weiXin;
            }

            public String getTotal() {
                return total;
            }

            public String getJunctionRemaining() {
                return junctionRemaining;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getAliPay() {
                return aliPay;
            }

            public String getSwipe() {
                return swipe;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getCash() {
                return cash;
            }

            public String getFlatRemaining() {
                return flatRemaining;
            }

            public String getJunctionOwe() {
                return junctionOwe;
            }

            public String getFlatOwe() {
                return flatOwe;
            }

            public String getMoneyTransfer() {
                return moneyTransfer;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
            }

            public void setWeiXin(String weiXin) {
                this.weiXin = weiXin;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setJunctionRemaining(String junctionRemaining) {
                this.junctionRemaining = junctionRemaining;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setAliPay(String aliPay) {
                this.aliPay = aliPay;
            }

            public void setSwipe(String swipe) {
                this.swipe = swipe;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public void setFlatRemaining(String flatRemaining) {
                this.flatRemaining = flatRemaining;
            }

            public void setJunctionOwe(String junctionOwe) {
                this.junctionOwe = junctionOwe;
            }

            public void setFlatOwe(String flatOwe) {
                this.flatOwe = flatOwe;
            }

            public void setMoneyTransfer(String moneyTransfer) {
                this.moneyTransfer = moneyTransfer;
            }
        }

        /**
         * Each entry pairs one payType string with one payPrice string. Several entries in payVOS
         * can share a payType, since nothing merges them.
         */
        public static class PayVOSBean {

            private String payType;
            /**
             * payPrice is text, so summing a row's payments means parsing each entry. For example,
             * "30" and "20.5" give 50.5 only after conversion to a decimal type.
             */
            private String payPrice;

            public String getPayType() {
                return payType;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }
        }
    }
}
