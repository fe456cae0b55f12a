/*
 * Pairs a name string with a list of FliterKhBean values. Both start null, and the list is stored
 * and returned by reference, so callers must null-check it before iterating.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FliterKhEntity implements Serializable {
    private List<FliterKhBean> conditionVOS;
    private String name;

    public List<FliterKhBean> getConditionVOS() {
        return conditionVOS;
    }

    public String getName() {
        return name;
    }

    public void setConditionVOS(List<FliterKhBean> conditionVOS) {
        this.conditionVOS = conditionVOS;
    }

    public void setName(String name) {
        this.name = name;
    }
}
