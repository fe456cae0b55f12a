/*
 * Holds one page of purchase orders from a paged result, with the same page fields as
 * PurchaseDetialEntity but no shared base type. obj carries summary amounts, including
 * per-payment-method totals and owed and remaining balances. records holds the orders on this
 * page, and each order carries its own list of payments. All values pass through unchanged; no
 * member adds up payments or checks totals.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseOrderEntity implements Serializable {

    /**
     * Page counters are stored as given and are not checked against records.size().
     */
    private int currentPage;
    /**
     * Summary for the whole result, separate from records and null until set.
     */
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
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
     * Summary amounts for the result, all strings, so callers parse them before doing arithmetic.
     */
    public static class ObjBean {

        private String actualPrice;
        /**
         * Payment-method totals are separate fields; nothing here checks that they add up to
         * actualPrice or totalPrice.
         */
        private String aliPay;
        private String cash;
        /**
         * The owed and remaining pairs are stored independently and have no computed relation in
         * this class.
         */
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

    /**
     * One purchase order row; it is Serializable together with its nested PayVOSBean, so a row and
     * its payments can be serialized without the outer page.
     */
    public static class RecordsBean implements Serializable{
        /**
         * actualPrice, balancePrice, flatPrice and price are separate strings; none is derived
         * from the others here.
         */
        private String actualPrice;
        private String balancePrice;
        private String count;
        private String dayTime;
        private String flatPrice;
        private String operationTime;
        private String price;
        private String providerName;
        private String purchaseOrderId;
        private String purchaseOrderNo;
        private String remark;
        /**
         * settle and waste are kept as text, and the class gives no meaning to their values.
         */
        private String settle;
        private String storeEmpName;
        private String waste;
        /**
         * Payments recorded for this order, one entry per payment; null until set.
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

        public String getOperationTime() {
            return operationTime;
        }

        public List<PayVOSBean> getPayVOS() {
            return payVOS;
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

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public void setPayVOS(List<PayVOSBean> payVOS) {
            this.payVOS = payVOS;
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

        public void setWaste(String waste) {
            this.waste = waste;
        }

        /**
         * One payment on an order: an amount and a type, both strings.
         */
        public static class PayVOSBean implements Serializable{

            private String payPrice;
            /**
             * Stored as given; the class neither checks nor maps the type values.
             */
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
    }
}
