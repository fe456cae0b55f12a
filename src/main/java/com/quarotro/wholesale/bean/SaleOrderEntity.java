/*
 * Represents one page of sales orders: paging counters, a page of order rows, and an obj block of
 * summary strings. Each order row gives an id, a number, a customer, a day, a count, a price,
 * balance and flat prices, an int reserve value, and print, settle and waste values as strings.
 * All data is read through getters only, and no method here computes a total from the rows.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SaleOrderEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * The totals in obj are kept as given and are not summed from records by any code here.
     */
    private ObjBean obj;
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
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

    public ObjBean getObj() {
        return obj;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class ObjBean implements Serializable {
        private String total;
        private String totalCount;
        private String totalPrice;
        /**
         * The junction and flat amounts each come as an owe and remaining pair. All are strings,
         * so callers must parse them before any arithmetic.
         */
        private String junctionOwe;
        private String junctionRemaining;
        private String flatOwe;
        private String flatRemaining;

        public String getTotal() {
            return total;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getJunctionOwe() {
            return junctionOwe;
        }

        public String getJunctionRemaining() {
            return junctionRemaining;
        }

        public String getFlatOwe() {
            return flatOwe;
        }

        public String getFlatRemaining() {
            return flatRemaining;
        }
    }

    public static class RecordsBean implements Serializable {
        private String salesOrderId;
        private String salesOrderNo;
        private String customerName;
        private String dayTime;
        private String count;
        private String price;
        private String balancePrice;
        private String flatPrice;
        /**
         * isReserve is an int, not a boolean, and this class gives no mapping of its values.
         */
        private int isReserve;
        /**
         * print, settle and waste are strings rather than flags, and no method here interprets
         * them.
         */
        private String print;
        private String settle;
        private String waste;

        public String getSalesOrderId() {
            return salesOrderId;
        }

        public String getSalesOrderNo() {
            return salesOrderNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDayTime() {
            return dayTime;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public String getBalancePrice() {
            return balancePrice;
        }

        public String getFlatPrice() {
            return flatPrice;
        }

        public int getIsReserve() {
            return isReserve;
        }

        public String getPrint() {
            return print;
        }

        public String getSettle() {
            return settle;
        }

        public String getWaste() {
            return waste;
        }
    }
}
