/*
 * Carries one record's header strings and a list of line items. Each line item holds product,
 * colour and size identifiers with their names, plus string-valued count, price and subtotal.
 * Nothing is computed: total and totalPrice are not derived from the line items, and no subtotal
 * is derived from its count and price. Whoever fills the object must set all of them consistently.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FlactDetialEntity implements Serializable {
    /**
     * Line items, stored and returned by reference without copying. The list is null until set,
     * and an empty list leaves total and totalPrice untouched.
     */
    private List<AccountSkuAttrsBean> accountSkuAttrs;
    private String createName;
    private String createTime;
    private String dayTime;
    private String flatAccountNo;
    private String remark;
    private String storeEmpName;
    /**
     * Both are plain strings. Two items with counts "2" and "3" do not make total read "5" unless
     * the caller sets it.
     */
    private String total;
    private String totalPrice;
    /**
     * type is a free string; nothing here restricts it to particular values.
     */
    private String type;

    public List<AccountSkuAttrsBean> getAccountSkuAttrs() {
        return accountSkuAttrs;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getFlatAccountNo() {
        return flatAccountNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreEmpName() {
        return storeEmpName;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setAccountSkuAttrs(List<AccountSkuAttrsBean> accountSkuAttrs) {
        this.accountSkuAttrs = accountSkuAttrs;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setFlatAccountNo(String flatAccountNo) {
        this.flatAccountNo = flatAccountNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreEmpName(String storeEmpName) {
        this.storeEmpName = storeEmpName;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Pairs each id with a display name (colourId/colourName, sizeId/sizeName,
     * productId/productName). Each half is set separately, so nothing keeps a name matching its
     * id.
     */
    public static class AccountSkuAttrsBean {
        private String colourId;
        private String colourName;
        private String count;
        private String price;
        private String productCode;
        private String productId;
        private String productName;
        private String sizeId;
        private String sizeName;
        /**
         * skuId is stored alongside productId, colourId and sizeId with no check that they belong
         * together.
         */
        private String skuId;
        /**
         * Never computed from count and price. With count "3" and price "12.50", subtotal stays
         * whatever was set, and the 37.50 must be computed and set by the caller.
         */
        private String subtotal;

        public String getColourId() {
            return colourId;
        }

        public String getColourName() {
            return colourName;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSizeId() {
            return sizeId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setColourId(String colourId) {
            this.colourId = colourId;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
    }
}
