package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StockJsonBean implements Serializable {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
