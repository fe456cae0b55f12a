/*
 * Models a dispatch order as a tree. The top level holds header fields: number, type, source and
 * target store, time, people, total price and remark. Below it is a list of product forms, and
 * under each form is a list of per-SKU lines. Fields are read through getters only, so nothing
 * here changes after the object is filled. The header total is a string while each SKU line
 * carries a numeric price and subtotal, and no code here ties the two together.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class DispatchDetailBean implements Serializable {

    private String dispatchOrderNo;
    private String dispatchType;
    private String storeName;
    private String targetStoreName;
    private String dispatchTime;
    private String empName;
    private String createEmpName;
    private String dispatchTotalPrice;
    private String remark;
    /**
     * Stays null unless filled, because no empty list is created here. Check it before iterating.
     */
    private List<DetailForm> detailForms;

    public String getDispatchOrderNo() {
        return dispatchOrderNo;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTargetStoreName() {
        return targetStoreName;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getEmpName() {
        return empName;
    }

    public String getCreateEmpName() {
        return createEmpName;
    }

    public String getDispatchTotalPrice() {
        return dispatchTotalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public List<DetailForm> getDetailForms() {
        return detailForms;
    }

    public static class DetailForm implements Serializable {
        private String productCode;
        private String productName;
        /**
         * The field name ends in VOS. Because the keys are the field names, renaming it changes
         * which key is matched.
         */
        private List<DispatchSKUDetail> dispatchSKUDetailVOS;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public List<DispatchSKUDetail> getDispatchSKUDetailVOS() {
            return dispatchSKUDetailVOS;
        }

        public static class DispatchSKUDetail implements Serializable {
            /**
             * colourName and color are separate fields, as are sizeName and size. Neither value is
             * derived from the other here.
             */
            private String colourName;
            private String sizeName;
            private String color;
            private String size;
            /**
             * count is an int, while price and subtotal are longs, unlike the string amounts in
             * the header. No code here checks that subtotal equals count times price.
             */
            private int count;
            private long price;
            private long subtotal;
            private String stock;
            private String replenishType;
            private String reserveCountOwe;

            public String getColourName() {
                return colourName;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getColor() {
                return color;
            }

            public String getSize() {
                return size;
            }

            public int getCount() {
                return count;
            }

            public long getPrice() {
                return price;
            }

            public long getSubtotal() {
                return subtotal;
            }

            public String getStock() {
                return stock;
            }

            public String getReplenishType() {
                return replenishType;
            }

            public String getReserveCountOwe() {
                return reserveCountOwe;
            }
        }
    }
}
