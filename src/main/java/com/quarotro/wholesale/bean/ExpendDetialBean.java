/*
 * Wraps the list of expenditure detail lines. Each line gives an attribute id and name, an amount
 * as a long, and a remark.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ExpendDetialBean implements Serializable {

    /**
     * Null until filled. The key must read busExpendDetailEntitylist exactly, case included, to be
     * matched.
     */
    private List<BusExpendDetailEntitylistBean> busExpendDetailEntitylist;

    public List<BusExpendDetailEntitylistBean> getBusExpendDetailEntitylist() {
        return busExpendDetailEntitylist;
    }

    public static class BusExpendDetailEntitylistBean implements Serializable {
        private String expendAttrId;
        private String expendAttrName;
        private long amount;
        private String remark;

        public String getExpendAttrId() {
            return expendAttrId;
        }

        public String getExpendAttrName() {
            return expendAttrName;
        }

        public long getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }
    }
}
