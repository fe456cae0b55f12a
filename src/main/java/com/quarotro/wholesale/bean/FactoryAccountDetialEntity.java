/*
 * Holds one page of a paged result: four int paging counters, a summary object of string-valued
 * totals, and a list of row records. Each row can carry its own set of totals in the same
 * thirteen-field layout, plus a list of payment entries. Every member is a plain field with a
 * getter and setter. Nothing is computed, parsed or checked, and nothing keeps one field
 * consistent with another. A caller fills the object through the setters and reads back exactly
 * what was stored, so any arithmetic on the amount strings has to parse them first.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FactoryAccountDetialEntity implements Serializable {
    /**
     * currentPage, pageSize, totalPages and totalRecords are independent ints that start at 0, and
     * setting one never updates another. With pageSize 20 and totalRecords 45, for example,
     * totalPages still reads 0 until the caller sets it to 3 (45 / 20 rounded up). Nothing
     * compares currentPage with totalPages either.
     */
    private int currentPage;
    /**
     * Summary for the whole result, null until setObj is called. Its type is not interchangeable
     * with a row's VoBean, even though both declare the same field names.
     */
    private ObjBean obj;
    private int pageSize;
    /**
     * The list reference is stored and returned as given, not copied, so changes made through the
     * list from getRecords() are seen by this object. It is null if never set, and records.size()
     * is not tied to pageSize or totalRecords.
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
     * Every amount and count here is a String, so an empty or non-numeric value is stored without
     * complaint. Sums or comparisons need parsing by the caller. All thirteen fields are null
     * until set.
     */
    public static class ObjBean {
        private String actualPrice;
        private String aliPay;
        private String cash;
        private String flatOwe;
        private String flatRemaining;
        /**
         * junctionOwe/junctionRemaining and flatOwe/flatRemaining are separate strings; setting
         * one of a pair never changes the other.
         */
        private String junctionOwe;
        private String junctionRemaining;
        private String moneyTransfer;
        private String swipe;
        private String total;
        /**
         * totalCount is a String, unlike the int counters of the outer class, so it is null rather
         * than 0 when unset.
         */
        private String totalCount;
        private String totalPrice;
        private String weiXin;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getAliPay() {
            return aliPay;
        }

        public String getCash() {
            return cash;
        }

        public String getFlatOwe() {
            return flatOwe;
        }

        public String getFlatRemaining() {
            return flatRemaining;
        }

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public String getMoneyTransfer() {
            return moneyTransfer;
        }

        public String getSwipe() {
            return swipe;
        }

        public String getTotal() {
            return total;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getWeiXin() {
            return weiXin;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setFlatOwe(String flatOwe) {
            this.flatOwe = flatOwe;
        }

        public void setFlatRemaining(String flatRemaining) {
            this.flatRemaining = flatRemaining;
        }

        public void setJunctionOwe(String junctionOwe) {
            this.junctionOwe = junctionOwe;
        }

        public void setJunctionRemaining(String junctionRemaining) {
            this.junctionRemaining = junctionRemaining;
        }

        public void setMoneyTransfer(String moneyTransfer) {
            this.moneyTransfer = moneyTransfer;
        }

        public void setSwipe(String swipe) {
            this.swipe = swipe;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setWeiXin(String weiXin) {
            this.weiXin = weiXin;
        }
    }

    /**
     * One row of the page. Apart from isBalance, which is an int defaulting to 0, every scalar is
     * a String that starts null. vo and payVOS are nested objects held by reference.
     */
    public static class RecordsBean {
        private String actualPrice;
        private String balancePrice;
        private String count;
        private String dayTime;
        private String flatPrice;
        /**
         * Held as an int rather than a boolean, so any int can be stored; nothing here restricts
         * it to particular values. Its getter is getIsBalance, so bean introspection reports the
         * property as isBalance.
         */
        private int isBalance;
        /**
         * operationTime and dayTime are plain strings with no format check. Comparing or sorting
         * them works on the text, not on a parsed time.
         */
        private String operationTime;
        private String price;
        private String providerName;
        /**
         * purchaseOrderId and purchaseOrderNo are separate strings; neither is derived from or
         * checked against the other.
         */
        private String purchaseOrderId;
        private String purchaseOrderNo;
        private String remark;
        private String settle;
        private String storeEmpName;
        /**
         * Per-row totals in the VoBean layout, null unless setVo is called. The row's other amount
         * fields are not computed from it.
         */
        private VoBean vo;
        private String waste;
        /**
         * Unlike the other fields, this one's getter and setter sit at the end of the class. Like
         * records, the list is kept by reference and is null until set, so iterate it only after a
         * null check.
         */
        private List<PayVOSBean> payVOS;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getCount() {
            return count;
        }

        public String getDayTime() {
            return dayTime;
        }

        public String getFlatPrice() {
            return flatPrice;
        }

        public int getIsBalance() {
            return isBalance;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public String getPrice() {
            return price;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getPurchaseOrderId() {
            return purchaseOrderId;
        }

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getSettle() {
            return settle;
        }

        public String getStoreEmpName() {
            return storeEmpName;
        }

        public VoBean getVo() {
            return vo;
        }

        public String getWaste() {
            return waste;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setBalancePrice(String balancePrice) {
            this.balancePrice = balancePrice;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setFlatPrice(String flatPrice) {
            this.flatPrice = flatPrice;
        }

        public void setIsBalance(int isBalance) {
            this.isBalance = isBalance;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setPurchaseOrderId(String purchaseOrderId) {
            this.purchaseOrderId = purchaseOrderId;
        }

        public void setPurchaseOrderNo(String purchaseOrderNo) {
            this.purchaseOrderNo = purchaseOrderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSettle(String settle) {
            this.settle = settle;
        }

        public void setStoreEmpName(String storeEmpName) {
            this.storeEmpName = storeEmpName;
        }

        public void setVo(VoBean vo) {
            this.vo = vo;
        }

        public void setWaste(String waste) {
            this.waste = waste;
        }

        public List<PayVOSBean> getPayVOS() {
            return payVOS;
        }

        public void setPayVOS(List<PayVOSBean> payVOS) {
            this.payVOS = payVOS;
        }

        /**
         * One payment entry of a row, with payPrice and payType as unvalidated strings. A row's
         * list may hold two entries with the same payType, and nothing merges or totals them.
         */
        public static class PayVOSBean {
            private String payPrice;
            private String payType;

            public String getPayPrice() {
                return payPrice;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }
        }

        /**
         * Declares the same thirteen field names and String types as the outer ObjBean, but it is
         * a separate class nested in RecordsBean. Copying values between the two means calling
         * each of the thirteen setters in turn.
         */
        public static class VoBean {
            private String actualPrice;
            private String aliPay;
            private String cash;
            private String flatOwe;
            private String flatRemaining;
            private String junctionOwe;
            private String junctionRemaining;
            private String moneyTransfer;
            private String swipe;
            private String total;
            private String totalCount;
            private String totalPrice;
            private String weiXin;

            public String getActualPrice() {
                return actualPrice;
            }

            public String getAliPay() {
                return aliPay;
            }

            public String getCash() {
                return cash;
            }

            public String getFlatOwe() {
                return flatOwe;
            }

            public String getFlatRemaining() {
                return flatRemaining;
            }

            public String getJunctionOwe() {
                return junctionOwe;
            }

            public String getJunctionRemaining() {
                return junctionRemaining;
            }

            public String getMoneyTransfer() {
                return moneyTransfer;
            }

            public String getSwipe() {
                return swipe;
            }

            public String getTotal() {
                return total;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getWeiXin() {
                return weiXin;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setAliPay(String aliPay) {
                this.aliPay = aliPay;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public void setFlatOwe(String flatOwe) {
                this.flatOwe = flatOwe;
            }

            public void setFlatRemaining(String flatRemaining) {
                this.flatRemaining = flatRemaining;
            }

            public void setJunctionOwe(String junctionOwe) {
                this.junctionOwe = junctionOwe;
            }

            public void setJunctionRemaining(String junctionRemaining) {
                this.junctionRemaining = junctionRemaining;
            }

            public void setMoneyTransfer(String moneyTransfer) {
                this.moneyTransfer = moneyTransfer;
            }

            public void setSwipe(String swipe) {
                this.swipe = swipe;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setWeiXin(String weiXin) {
                this.weiXin = weiXin;
            }
        }
    }
}
