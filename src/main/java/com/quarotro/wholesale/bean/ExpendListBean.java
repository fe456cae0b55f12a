/*
 * Holds one page of expenditure records: the page number and a list of rows. Each row has an order
 * number, two times, employee and store names, a remark, an int type, a total amount as a long and
 * an int trade status. All values are read-only through getters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ExpendListBean implements Serializable {

    private int currentPage;
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String expendOrderNo;
        private String expendTime;
        private String empName;
        private String storeName;
        private String remark;
        private String updateTime;
        /**
         * expendType and tradeStatus are raw ints. This class maps neither to a label, so any
         * meaning is assigned by callers.
         */
        private int expendType;
        private long totalAmount;
        private int tradeStatus;

        public String getExpendOrderNo() {
            return expendOrderNo;
        }

        public String getExpendTime() {
            return expendTime;
        }

        public String getEmpName() {
            return empName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getExpendType() {
            return expendType;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }
    }
}
