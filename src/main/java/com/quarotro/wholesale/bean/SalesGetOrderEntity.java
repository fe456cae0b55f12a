/*
 * Holds one sales order in four parts: a BasicVOBean header with customer, balances, amounts and
 * two int flags; a list of product entries; a list of ExtVOSBean code, name and value entries; and
 * a list of PayVOSBean type and amount pairs. customerPrice is the only value here that has a
 * setter, so it is the one field a caller can change after loading. Every other value stays as
 * received.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SalesGetOrderEntity implements Serializable {

    private BasicVOBean basicVO;
    /**
     * Writing this object with Java serialization also writes each ProductInfoListBean in the
     * list, so those elements must be serializable at run time or the write throws
     * NotSerializableException.
     */
    private List<ProductInfoListBean> productInfoList;
    private List<ExtVOSBean> extVOS;
    private List<PayVOSBean> payVOS;

    public BasicVOBean getBasicVO() {
        return basicVO;
    }

    public List<ProductInfoListBean> getProductInfoList() {
        return productInfoList;
    }

    public List<ExtVOSBean> getExtVOS() {
        return extVOS;
    }

    public List<PayVOSBean> getPayVOS() {
        return payVOS;
    }

    /**
     * Every amount in the header is a String, so any arithmetic among shouldPrice, actualPrice,
     * balancePrice and the balance fields must parse them first. Nothing here ties these values to
     * one another.
     */
    public static class BasicVOBean implements Serializable {
        private String saleOrderId;
        private String saleOrderNo;
        private String salesId;
        private String customerId;
        private String customerName;
        private String customerPrice;
        private String customerNewPrice;
        private String previousBalance;
        private String totalBalance;
        private String shouldPrice;
        private String actualPrice;
        private String balancePrice;
        private String flatAccountPrice;
        /**
         * isReserve and isThisStore are ints, not booleans. If the data leaves them unset they
         * stay 0, which cannot be told apart from a 0 that was sent.
         */
        private int isReserve;
        private int isThisStore;
        private String empName;
        private String date;
        private String createDate;
        private String remark;

        public String getSaleOrderId() {
            return saleOrderId;
        }

        public String getSaleOrderNo() {
            return saleOrderNo;
        }

        public String getSalesId() {
            return salesId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPrice() {
            return customerPrice;
        }

        /**
         * Overwrites customerPrice only; customerNewPrice and the balance fields keep their
         * received values.
         */
        public void setCustomerPrice(String customerPrice) {
            this.customerPrice = customerPrice;
        }

        public String getCustomerNewPrice() {
            return customerNewPrice;
        }

        public String getPreviousBalance() {
            return previousBalance;
        }

        public String getTotalBalance() {
            return totalBalance;
        }

        public String getShouldPrice() {
            return shouldPrice;
        }

        public String getActualPrice() {
            return actualPrice;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getFlatAccountPrice() {
            return flatAccountPrice;
        }

        public int getIsReserve() {
            return isReserve;
        }

        public int getIsThisStore() {
            return isThisStore;
        }

        public String getEmpName() {
            return empName;
        }

        public String getDate() {
            return date;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Each entry pairs an enum code id and name with a value and a remark; nothing here limits
     * which codes appear or forbids repeats.
     */
    public static class ExtVOSBean implements Serializable {
        private String enumCodeId;
        private String enumCodeName;
        private String enumCodeValue;
        private String remark;

        public String getEnumCodeId() {
            return enumCodeId;
        }

        public String getEnumCodeName() {
            return enumCodeName;
        }

        public String getEnumCodeValue() {
            return enumCodeValue;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Type and amount are both Strings, and the list can hold several entries, so a total paid has
     * to be parsed and summed by the caller.
     */
    public static class PayVOSBean implements Serializable {
        private String payType;
        private String payPrice;

        public String getPayType() {
            return payType;
        }

        public String getPayPrice() {
            return payPrice;
        }
    }
}
