/*
 * Holds one order's detail as a plain object graph: a single DetailVOBean header plus lists of
 * extension settings, payment entries, flat-account lines and product entries. Nothing is computed
 * or checked; every setter stores the reference it receives and every getter returns that same
 * reference, so lists are shared with the caller, not copied. Price, balance and date fields are
 * all strings, so callers must parse them before any arithmetic or ordering. The four nested
 * classes declared here are static and Serializable, so each can be built, held or passed on its
 * own without an outer instance.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderEntity implements Serializable {

    /**
     * All five fields start null and stay so until their setters run, so a partly filled entity is
     * normal and any getter may return null.
     */
    private List<DetailExtVOBean> detailExtVO;
    private List<DetailPayVOSBean> detailPayVOS;
    /**
     * The only non-list part of the order; each of the other four fields holds zero or more
     * entries.
     */
    private DetailVOBean detailVO;
    private List<FlatAccountVOSBean> flatAccountVOS;
    private List<ProductInfoListBean> productInfoList;

    public List<DetailExtVOBean> getDetailExtVO() {
        return detailExtVO;
    }

    public List<DetailPayVOSBean> getDetailPayVOS() {
        return detailPayVOS;
    }

    public DetailVOBean getDetailVO() {
        return detailVO;
    }

    public List<FlatAccountVOSBean> getFlatAccountVOS() {
        return flatAccountVOS;
    }

    public List<ProductInfoListBean> getProductInfoList() {
        return productInfoList;
    }

    public void setDetailExtVO(List<DetailExtVOBean> detailExtVO) {
        this.detailExtVO = detailExtVO;
    }

    public void setDetailPayVOS(List<DetailPayVOSBean> detailPayVOS) {
        this.detailPayVOS = detailPayVOS;
    }

    public void setDetailVO(DetailVOBean detailVO) {
        this.detailVO = detailVO;
    }

    public void setFlatAccountVOS(List<FlatAccountVOSBean> flatAccountVOS) {
        this.flatAccountVOS = flatAccountVOS;
    }

    public void setProductInfoList(List<ProductInfoListBean> productInfoList) {
        this.productInfoList = productInfoList;
    }

    /**
     * Carries the same pendOrderNo, providerId and providerName fields as DetailVOBean, alongside
     * actual, balance and should prices; nothing here links an instance to a header, so any
     * matching has to compare those strings.
     */
    public static class FlatAccountVOSBean implements Serializable {

        /**
         * Kept as text exactly as set; no parsing, rounding or sign check happens in this class.
         */
        private String actualPrice;
        private String balancePrice;
        private String pendOrderNo;
        private String providerId;
        private String providerName;
        private String shouldPrice;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getPendOrderNo() {
            return pendOrderNo;
        }

        public String getProviderId() {
            return providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getShouldPrice() {
            return shouldPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setBalancePrice(String balancePrice) {
            this.balancePrice = balancePrice;
        }

        public void setPendOrderNo(String pendOrderNo) {
            this.pendOrderNo = pendOrderNo;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setShouldPrice(String shouldPrice) {
            this.shouldPrice = shouldPrice;
        }
    }

    /**
     * A payPrice string paired with a payType string; nothing here restricts which values payType
     * may take or requires payPrice to be numeric.
     */
    public static class DetailPayVOSBean implements Serializable {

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
     * Accessor names differ from field names: the EnumCode getters and setters read and write
     * settingsId, settingsName and settingsValue, and only remark keeps a matching pair. Code that
     * maps by JavaBeans property sees enumCodeId, enumCodeName and enumCodeValue, while code that
     * maps by field sees the settings names, so renaming either side changes what such code finds.
     */
    public static class DetailExtVOBean implements Serializable {

        private String remark;
        private String settingsId;
        private String settingsName;
        private String settingsValue;

        public String getEnumCodeId() {
            return settingsId;
        }

        public String getEnumCodeName() {
            return settingsName;
        }

        public String getEnumCodeValue() {
            return settingsValue;
        }

        public String getRemark() {
            return remark;
        }

        public void setEnumCodeId(String settingsId) {
            this.settingsId = settingsId;
        }

        public void setEnumCodeName(String settingsName) {
            this.settingsName = settingsName;
        }

        public void setEnumCodeValue(String settingsValue) {
            this.settingsValue = settingsValue;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Order header; apart from isThisStore every field is a string, so a missing value shows up as
     * null rather than zero.
     */
    public static class DetailVOBean implements Serializable {

        private String actualPrice;
        private String balancePrice;
        /**
         * createDate, updateDate and purchaseTime are unparsed strings whose format is whatever
         * the setter was given.
         */
        private String createDate;
        private String currentBalance;
        private String empName;
        private String flatAccountPrice;
        /**
         * An int, not a boolean, with no value given a meaning in this class; getIsThisStore
         * returns 0 until setIsThisStore is called.
         */
        private int isThisStore;
        private String pendOrderNo;
        /**
         * previousBalance, currentBalance and totalBalance are independent strings; no setter
         * keeps any sum or difference between them, so changing one leaves the others as they
         * were. The same holds for flatAccountPrice against the other prices.
         */
        private String previousBalance;
        private String providerId;
        private String providerName;
        /**
         * providerNewPrice and providerPrice sit side by side with no link; setting one never
         * updates the other.
         */
        private String providerNewPrice;
        private String providerPrice;
        private String purchaseTime;
        private String remark;
        private String shouldPrice;
        private String totalBalance;
        private String updateDate;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCurrentBalance() {
            return currentBalance;
        }

        public String getEmpName() {
            return empName;
        }

        public String getFlatAccountPrice() {
            return flatAccountPrice;
        }

        public int getIsThisStore() {
            return isThisStore;
        }

        public String getPendOrderNo() {
            return pendOrderNo;
        }

        public String getPreviousBalance() {
            return previousBalance;
        }

        public String getProviderId() {
            return providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getProviderNewPrice() {
            return providerNewPrice;
        }

        public String getProviderPrice() {
            return providerPrice;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getShouldPrice() {
            return shouldPrice;
        }

        public String getTotalBalance() {
            return totalBalance;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setBalancePrice(String balancePrice) {
            this.balancePrice = balancePrice;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public void setFlatAccountPrice(String flatAccountPrice) {
            this.flatAccountPrice = flatAccountPrice;
        }

        public void setIsThisStore(int isThisStore) {
            this.isThisStore = isThisStore;
        }

        public void setPendOrderNo(String pendOrderNo) {
            this.pendOrderNo = pendOrderNo;
        }

        public void setPreviousBalance(String previousBalance) {
            this.previousBalance = previousBalance;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setProviderNewPrice(String providerNewPrice) {
            this.providerNewPrice = providerNewPrice;
        }

        public void setProviderPrice(String providerPrice) {
            this.providerPrice = providerPrice;
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShouldPrice(String shouldPrice) {
            this.shouldPrice = shouldPrice;
        }

        public void setTotalBalance(String totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

}
