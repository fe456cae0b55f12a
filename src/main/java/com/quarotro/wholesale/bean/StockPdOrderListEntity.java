/*
 * Holds one page of stock check orders: paging counters, a summary object with a total, and a list
 * of order rows. Each row holds order and flow numbers, a status, times and the names of the
 * employees involved, all as strings. Getters return the stored fields directly, and the int
 * counters read 0 when never set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockPdOrderListEntity implements Serializable {
    /**
     * As in the other paged beans here, these ints read 0 when absent, so a page with no counters
     * looks like page 0 of 0.
     */
    private int currentPage;
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return this.currentPage;
    }

    public ObjBean getObj() {
        return this.obj;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * Returns the held list, or null if it was never set, so an unset page and an empty one differ
     * only as null versus an empty list.
     */
    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public int getTotalRecords() {
        return this.totalRecords;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setObj(ObjBean objBean) {
        this.obj = objBean;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsBean> list) {
        this.records = list;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public static class ObjBean {
        /**
         * The total is kept as text, so numeric use needs parsing that allows for null.
         */
        private String total;

        public String getTotal() {
            return this.total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    public static class RecordsBean {
        /**
         * Check order number and flow number are separate fields, and neither is derived from the
         * other, so a row can carry one without the other.
         */
        private String checkOrderNo;
        private String checkOrderTime;
        private String checkStatus;
        private String confirmEmpName;
        private String stockCheckEmpName;
        /**
         * Has the same name and type as stockCheckFlowId in StockPdOrderDetialEntity and
         * StockPdAddDataEntity; nothing in this class links them.
         */
        private String stockCheckFlowId;
        private String stockCheckFlowNo;
        private String stockCheckNumber;
        /**
         * Times are strings as received and no format is parsed or checked, so sorting them as
         * text gives the right order only if every value uses the same fixed-width format.
         */
        private String stockCheckTime;

        public String getCheckOrderNo() {
            return this.checkOrderNo;
        }

        public String getCheckOrderTime() {
            return this.checkOrderTime;
        }

        public String getCheckStatus() {
            return this.checkStatus;
        }

        public String getConfirmEmpName() {
            return this.confirmEmpName;
        }

        public String getStockCheckEmpName() {
            return this.stockCheckEmpName;
        }

        public String getStockCheckFlowId() {
            return this.stockCheckFlowId;
        }

        public String getStockCheckFlowNo() {
            return this.stockCheckFlowNo;
        }

        public String getStockCheckNumber() {
            return this.stockCheckNumber;
        }

        public String getStockCheckTime() {
            return this.stockCheckTime;
        }

        public void setCheckOrderNo(String checkOrderNo) {
            this.checkOrderNo = checkOrderNo;
        }

        public void setCheckOrderTime(String checkOrderTime) {
            this.checkOrderTime = checkOrderTime;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setConfirmEmpName(String confirmEmpName) {
            this.confirmEmpName = confirmEmpName;
        }

        public void setStockCheckEmpName(String stockCheckEmpName) {
            this.stockCheckEmpName = stockCheckEmpName;
        }

        public void setStockCheckFlowId(String stockCheckFlowId) {
            this.stockCheckFlowId = stockCheckFlowId;
        }

        public void setStockCheckFlowNo(String stockCheckFlowNo) {
            this.stockCheckFlowNo = stockCheckFlowNo;
        }

        public void setStockCheckNumber(String stockCheckNumber) {
            this.stockCheckNumber = stockCheckNumber;
        }

        public void setStockCheckTime(String stockCheckTime) {
            this.stockCheckTime = stockCheckTime;
        }
    }
}
