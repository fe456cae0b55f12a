/*
 * Wraps one page of SalesInvoiceBean rows with paging counts and an Obj that holds total,
 * totalCount and totalPrice strings for the result.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class SalesInvoiceEntity implements Serializable {

    /**
     * If the data omits these ints they stay 0; none is computed from the others or from the size
     * of records.
     */
    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Obj is kept apart from records, so its totals are whatever was sent and are not summed from
     * the rows on this page.
     */
    private Obj obj;
    private List<SalesInvoiceBean> records;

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

    public Obj getObj() {
        return obj;
    }

    public List<SalesInvoiceBean> getRecords() {
        return records;
    }

    public static class Obj implements Serializable {
        private String total;
        private String totalCount;
        private String totalPrice;

        public String getTotal() {
            return total;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
