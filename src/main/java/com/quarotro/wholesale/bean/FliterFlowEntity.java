/*
 * Groups a named list of VoListBean conditions, each a pair of strings. The list is stored and
 * returned by reference, not copied, and is null until setVoList is called.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FliterFlowEntity implements Serializable {
    private String name;

    private List<VoListBean> voList;

    public String getName() {
        return name;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVoList(List<VoListBean> voList) {
        this.voList = voList;
    }

    /**
     * Unlike FliterFactoryBean, its identifier is a String rather than an int, so an unset
     * conditionId reads null instead of 0. This nested class also implements Serializable itself.
     */
    public static class VoListBean implements Serializable {
        private String conditionId;

        private String conditionName;

        public String getConditionId() {
            return conditionId;
        }

        public String getConditionName() {
            return conditionName;
        }

        public void setConditionId(String conditionId) {
            this.conditionId = conditionId;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }
    }
}
