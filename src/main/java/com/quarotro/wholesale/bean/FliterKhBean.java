package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class FliterKhBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
