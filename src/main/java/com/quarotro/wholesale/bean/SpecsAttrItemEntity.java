/*
 * Holds one specification attribute record as eight plain fields with accessors and no logic.
 * Flags such as isDelete and enable are ints, and createTime is a string; each is stored exactly
 * as set, with no parsing or range check.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class SpecsAttrItemEntity implements Serializable {

    private int specsAttrId;
    private int specsType;
    private String attrName;
    /**
     * Held as int, whereas ShopSearchBean keeps merchantId as long. Copying that value in needs an
     * explicit narrowing cast, which changes any id outside the int range.
     */
    private int merchantId;
    private String createTime;
    private int isDelete;
    private int enable;
    private int attrType;

    public String getAttrName() {
        return attrName;
    }

    public int getAttrType() {
        return attrType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEnable() {
        return enable;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getSpecsAttrId() {
        return specsAttrId;
    }

    public int getSpecsType() {
        return specsType;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setSpecsAttrId(int specsAttrId) {
        this.specsAttrId = specsAttrId;
    }

    public void setSpecsType(int specsType) {
        this.specsType = specsType;
    }
}
