package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ExpendAppListBean implements Serializable {

    private Map<String, Long> chartMap;
    private Map<String, Long> expendDetailEntity;

    public Map<String, Long> getChartMap() {
        return chartMap;
    }

    public Map<String, Long> getExpendDetailEntity() {
        return expendDetailEntity;
    }
}
