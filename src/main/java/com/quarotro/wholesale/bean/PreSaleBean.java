/*
 * Carries one pre-sale line as a Serializable data holder. It covers product, colour, size,
 * customer, store and staff details, plus quantities and money amounts, each with a matching
 * getter and setter. Every field but imgList and isCheck is a String. No method here parses,
 * validates or computes, so count, price and subtotal are never checked against each other, and
 * any numeric conversion happens in callers. Apart from sendGoods, which starts as an empty
 * string, every reference field stays null until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable with no explicit serialVersionUID, so Java derives the stream
 * identifier from the class structure; adding, removing or retyping fields makes previously
 * serialized instances fail to deserialize.
 */
public class PreSaleBean implements Serializable {
    private String colourName;    //颜色
    private String count;         //数量
    private String customerName;  //客户名称
    private String customerPriceType;
    private String dayTime;
    private String img;
    /**
     * The list reference is kept as given; for serialization to succeed, the list implementation
     * and its contents must be serializable, which String is.
     */
    private List<String> imgList;
    private String overdueDays;
    private String price;              //单价
    private String productCode;       //商品编号
    private String productId;          //商品ID
    private String productName;         //商品名称
    private String remark;
    private String replenishType;       //补货类型
    /**
     * The issued, owed and over-collected quantities are independent strings; nothing here keeps
     * them consistent with count or with each other.
     */
    private String reserveCountIssued;  //已领货
    private String reserveCountOwe;     //欠货
    private String returnsExceedCount;  //超领
    private String salesDetailId;
    private String salesId;
    private String salesNo;
    /**
     * Starts as an empty string rather than null, so getSendGoods returns "" until setSendGoods is
     * called; setSendGoods(null) can still make it null.
     */
    private String sendGoods = "";
    private String sizeName;            //尺码
    private String storeEmpName;        //所属导购
    private String storeName;           //分店名
    /**
     * Stored as supplied, not derived: setting price "10" and count "3" leaves subtotal unchanged
     * rather than making it "30".
     */
    private String subtotal;            //总价
    private String type;

    private String updateTime;
    /**
     * Defaults to false and is not transient, so the selection state is written along with the
     * rest of the object when it is serialized.
     */
    private boolean isCheck = false;    //选择框

    public String getColourName() {
        return colourName;
    }

    public String getCount() {
        return count;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPriceType() {
        return customerPriceType;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public String getOverdueDays() {
        return overdueDays;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public String getReplenishType() {
        return replenishType;
    }

    public String getReserveCountIssued() {
        return reserveCountIssued;
    }

    public String getReserveCountOwe() {
        return reserveCountOwe;
    }

    public String getReturnsExceedCount() {
        return returnsExceedCount;
    }

    public String getSalesDetailId() {
        return salesDetailId;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getSalesNo() {
        return salesNo;
    }

    public String getSendGoods() {
        return sendGoods;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getStoreEmpName() {
        return storeEmpName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The accessors treat check, not isCheck, as the property name: setCheck writes the isCheck
     * field and isCheck() reads it.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setColourName(String colourName) {
        this.colourName = colourName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPriceType(String customerPriceType) {
        this.customerPriceType = customerPriceType;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplenishType(String replenishType) {
        this.replenishType = replenishType;
    }

    public void setReserveCountIssued(String reserveCountIssued) {
        this.reserveCountIssued = reserveCountIssued;
    }

    public void setReserveCountOwe(String reserveCountOwe) {
        this.reserveCountOwe = reserveCountOwe;
    }

    public void setReturnsExceedCount(String returnsExceedCount) {
        this.returnsExceedCount = returnsExceedCount;
    }

    public void setSalesDetailId(String salesDetailId) {
        this.salesDetailId = salesDetailId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSalesNo(String salesNo) {
        this.salesNo = salesNo;
    }

    public void setSendGoods(String sendGoods) {
        this.sendGoods = sendGoods;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public void setStoreEmpName(String storeEmpName) {
        this.storeEmpName = storeEmpName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
