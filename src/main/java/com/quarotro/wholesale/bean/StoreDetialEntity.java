/*
 * Carries the details of a single store as plain fields with matching getters and setters, plus
 * one nested CardFormBean reached through cardForm. No method computes or validates anything: each
 * setter stores its argument and each getter returns it, so the object reflects exactly what was
 * last set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class StoreDetialEntity implements  Serializable{

    private String address;
    /**
     * Null until setCardForm is called, so callers must check it before reading any card field.
     */
    private CardFormBean cardForm;
    private String contactMobile;
    private String contactPhone;
    /**
     * The int fields defaultPriceType, isDelete, merchantType, storeId and storeType default to 0
     * when never set, and that cannot be told apart from an explicit 0.
     */
    private int defaultPriceType;
    /**
     * isDelete is an int rather than a boolean; the class attaches no meaning to particular values
     * and accepts any int.
     */
    private int isDelete;
    private String logoPic;
    private int merchantType;
    private String remarks;
    /**
     * storeId is an int, so identifiers above 2147483647 do not fit, whereas StoreListBean.Records
     * keeps merchantId as a long.
     */
    private int storeId;
    private String storeName;
    private int storeType;
    private String warnDesc;
    /**
     * wxPaymentCode, wxQrCode and zfbPaymentCode are stored as opaque strings; nothing here checks
     * their format or whether they are present.
     */
    private String wxPaymentCode;
    private String wxQrCode;
    private String zfbPaymentCode;

    public String getAddress() {
        return address;
    }

    public CardFormBean getCardForm() {
        return cardForm;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getDefaultPriceType() {
        return defaultPriceType;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStoreType() {
        return storeType;
    }

    public String getWarnDesc() {
        return warnDesc;
    }

    public String getWxPaymentCode() {
        return wxPaymentCode;
    }

    public String getWxQrCode() {
        return wxQrCode;
    }

    public String getZfbPaymentCode() {
        return zfbPaymentCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardForm(CardFormBean cardForm) {
        this.cardForm = cardForm;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDefaultPriceType(int defaultPriceType) {
        this.defaultPriceType = defaultPriceType;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public void setWarnDesc(String warnDesc) {
        this.warnDesc = warnDesc;
    }

    public void setWxPaymentCode(String wxPaymentCode) {
        this.wxPaymentCode = wxPaymentCode;
    }

    public void setWxQrCode(String wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public void setZfbPaymentCode(String zfbPaymentCode) {
        this.zfbPaymentCode = zfbPaymentCode;
    }

    /**
     * Card data for the store: holder, bank name and card number as strings, plus an int
     * storeCardId. bankCardNo is a String, so leading zeros and long runs of digits are kept
     * unchanged.
     */
    public static class CardFormBean {

        private String bankCardNo;
        private String bankName;
        private String holder;
        private int storeCardId;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getHolder() {
            return holder;
        }

        public int getStoreCardId() {
            return storeCardId;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public void setStoreCardId(int storeCardId) {
            this.storeCardId = storeCardId;
        }
    }
}
