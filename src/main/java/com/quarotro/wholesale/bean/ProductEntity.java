/*
 * Holds one page of product results: current page, page size, total pages, total record count and
 * the page's ProductItemBean list, all read-only through getters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ProductEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Null until filled, because nothing here creates an empty list.
     */
    private List<ProductItemBean> records;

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

    public List<ProductItemBean> getRecords() {
        return records;
    }
}
