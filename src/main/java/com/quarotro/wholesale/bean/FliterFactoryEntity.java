/*
 * Groups a list of FliterFactoryBean options under one name string. The list is stored and
 * returned by reference and is null until set, and nothing checks it for duplicate attrID values.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FliterFactoryEntity implements Serializable {
    private String name;
    private List<FliterFactoryBean> voList;

    public String getName() {
        return name;
    }

    public List<FliterFactoryBean> getVoList() {
        return voList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVoList(List<FliterFactoryBean> voList) {
        this.voList = voList;
    }
}
