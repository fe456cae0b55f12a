/*
 * Represents one page of suppliers: paging counters, the page's FactoryBean records, and an obj
 * holder carrying a count string. Each getter returns its stored field unchanged.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class FactoryEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    private List<FactoryBean> records;
    /**
     * obj is a nested object, not a number. Its count is text and stays null until filled.
     */
    private ObjBean obj;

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

    public List<FactoryBean> getRecords() {
        return records;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String count;

        public String getCount() {
            return count;
        }
    }
}
