/*
 * Models a row in a multi-type list: either a header with a name and size, or a child wrapping an
 * AttrItemBean. isChild is true only when that bean is non-null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ProductAttrBean extends BaseMultiItemEntity implements Serializable {

    private AttrItemBean attrItemBean;
    private int size;
    private String  name;


    public  ProductAttrBean(int itemType, int index, String name){
        super(itemType);
        // Stores index plus one, so index 0 gives size 1 and index 4 gives size 5.
        this.size = index+1;
        this.name = name;
    }

    public ProductAttrBean(int itemType, AttrItemBean attrItemBean) {
        super(itemType);
        this.attrItemBean = attrItemBean;
    }

    public boolean isChild() {
        return attrItemBean != null;
    }

    public AttrItemBean getAttrItemBean() {
        return attrItemBean;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public void setAttrItemBean(AttrItemBean attrItemBean) {
        this.attrItemBean = attrItemBean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
