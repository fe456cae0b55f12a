/*
 * Holds a full product record: identifiers, names, prices, stock bounds, images, colour and size
 * attribute lists, further attribute forms, unit and store details, and several boolean flags,
 * each with a getter and setter. Nothing here validates or links fields, so list contents, image
 * index, stock bounds and prices are taken as given. Being Serializable, it can only be written
 * when every list it holds, and their AttrItemBean and NormalAttrBean elements, are serializable
 * too.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetialEntity implements Serializable{
    private String barcode;
    /**
     * colours and sizes are stored as the references passed in and returned unchanged, so edits
     * through a getter's result change this entity's lists; either may be null.
     */
    private List<AttrItemBean> colours;
    /**
     * coloursChoice and sizesChoice are separate from the lists; setting a flag does not change
     * colours or sizes, nor does setting a list change its flag.
     */
    private boolean coloursChoice;
    /**
     * Money values are long; merchantPrice sits beside entryPrice, retailPrice and wholesalePrice
     * with no rule relating them.
     */
    private long entryPrice;
    /**
     * imgIndex is stored independently of imgUrl, so code reading imgUrl.get(imgIndex) must check
     * it against the list size; an empty or null list has no valid index.
     */
    private int imgIndex;
    private List<String> imgUrl;
    private long merchantId;
    private long merchantPrice;
    /**
     * nameCodeEdit, like the other boolean flags, defaults to false until set.
     */
    private boolean nameCodeEdit;
    private int onsales;
    private String onsalesTime;
    private String productCode;
    /**
     * productId, providerId and unitId are int while merchantId is long; no setter keeps the
     * provider and unit id and name pairs in step with each other.
     */
    private int productId;
    private String productName;
    private int providerId;
    private String providerName;
    private String remark;
    private long retailPrice;
    private List<AttrItemBean> sizes;
    private boolean sizesChoice;
    /**
     * stockDown and stockUp are plain ints, with no check here that stockDown is at most stockUp.
     */
    private int stockDown;
    private int stockUp;
    private String storeName;
    /**
     * toAttrForms holds NormalAttrBean rather than AttrItemBean and, like the other lists, is
     * stored and returned by reference.
     */
    private List<NormalAttrBean> toAttrForms;
    private int unitId;
    private String unitName;
    private long wholesalePrice;

    public String getBarcode() {
        return barcode;
    }

    public List<AttrItemBean> getColours() {
        return colours;
    }

    public long getEntryPrice() {
        return entryPrice;
    }

    public int getImgIndex() {
        return imgIndex;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public long getMerchantPrice() {
        return merchantPrice;
    }

    public int getOnsales() {
        return onsales;
    }

    public String getOnsalesTime() {
        return onsalesTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getRemark() {
        return remark;
    }

    public long getRetailPrice() {
        return retailPrice;
    }

    public List<AttrItemBean> getSizes() {
        return sizes;
    }

    public int getStockDown() {
        return stockDown;
    }

    public int getStockUp() {
        return stockUp;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<NormalAttrBean> getToAttrForms() {
        return toAttrForms;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public long getWholesalePrice() {
        return wholesalePrice;
    }

    public boolean isColoursChoice() {
        return coloursChoice;
    }

    public boolean isNameCodeEdit() {
        return nameCodeEdit;
    }

    public boolean isSizesChoice() {
        return sizesChoice;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setColours(List<AttrItemBean> colours) {
        this.colours = colours;
    }

    public void setColoursChoice(boolean coloursChoice) {
        this.coloursChoice = coloursChoice;
    }

    public void setEntryPrice(long entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setImgIndex(int imgIndex) {
        this.imgIndex = imgIndex;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantPrice(long merchantPrice) {
        this.merchantPrice = merchantPrice;
    }

    public void setNameCodeEdit(boolean nameCodeEdit) {
        this.nameCodeEdit = nameCodeEdit;
    }

    public void setOnsales(int onsales) {
        this.onsales = onsales;
    }

    public void setOnsalesTime(String onsalesTime) {
        this.onsalesTime = onsalesTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetailPrice(long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSizes(List<AttrItemBean> sizes) {
        this.sizes = sizes;
    }

    public void setSizesChoice(boolean sizesChoice) {
        this.sizesChoice = sizesChoice;
    }

    public void setStockDown(int stockDown) {
        this.stockDown = stockDown;
    }

    public void setStockUp(int stockUp) {
        this.stockUp = stockUp;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setToAttrForms(List<NormalAttrBean> toAttrForms) {
        this.toAttrForms = toAttrForms;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWholesalePrice(long wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }
}
