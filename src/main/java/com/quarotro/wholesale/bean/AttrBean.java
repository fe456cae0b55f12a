/*
 * Serializable attribute group: a name and its list of AttrItemBean entries, exposed through
 * getName and getChildList rather than accessors named after the fields.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class AttrBean implements Serializable{

    String groupName;
    List<AttrItemBean> attrVOS;

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<AttrItemBean> getChildList() {
        return attrVOS;
    }

    public String getName() {
        return groupName;
    }

    public void setChildList(List<AttrItemBean> attrVOS) {
        this.attrVOS = attrVOS;
    }

    public void setName(String groupName) {
        this.groupName = groupName;
    }

}
