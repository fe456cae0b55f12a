/*
 * Holds one page of purchase detail lines from a paged result. The outer fields give the page
 * position and totals, obj carries summary values for the result, and records holds the line items
 * for this page. Every member only stores or returns a value; no totals are recomputed or checked
 * against the records.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseDetialEntity implements Serializable {

    /**
     * Paging values are stored as given; nothing here checks that totalPages agrees with
     * totalRecords and pageSize.
     */
    private int currentPage;
    /**
     * Summary for the whole result, separate from the records list; null until set.
     */
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Line items for the current page only; null until set, so an empty page may show up as either
     * null or an empty list.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public ObjBean getObj() {
        return obj;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Summary figures, all held as text and never parsed here.
     */
    public static class ObjBean {

        private String count;
        private String subtotal;
        private String total;
        /**
         * Stored as text like the other summary fields.
         */
        private String totalProductCode;

        public String getCount() {
            return count;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getTotal() {
            return total;
        }

        public String getTotalProductCode() {
            return totalProductCode;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalProductCode(String totalProductCode) {
            this.totalProductCode = totalProductCode;
        }
    }

    /**
     * One purchase detail line: product, colour and size, quantity, price and subtotal, with
     * store, staff and provider names.
     */
    public static class RecordsBean {

        private String colourName;
        /**
         * count, price and subtotal are independent strings; nothing checks that subtotal equals
         * count times price.
         */
        private String count;
        private String dayTime;
        /**
         * img and imgList are set separately and kept independent.
         */
        private String img;
        private String price;
        private String productCode;
        private String productName;
        private String providerName;
        /**
         * Both the order id and the order number are strings and are stored without any link
         * check.
         */
        private String purchaseOrderId;
        private String purchaseOrderNo;
        private String remark;
        private String sizeName;
        private String storeEmpName;
        private String storeName;
        private String subtotal;
        /**
         * Stored as text; the class gives no meaning to particular values.
         */
        private String type;
        private String updateTime;
        private List<String> imgList;

        public String getColourName() {
            return colourName;
        }

        public String getCount() {
            return count;
        }

        public String getDayTime() {
            return dayTime;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getPrice() {
            return price;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getPurchaseOrderId() {
            return purchaseOrderId;
        }

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public String getRemark() {
            return remark;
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

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public void setCount(String count) {
            this.count = count;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public void setPurchaseOrderId(String purchaseOrderId) {
            this.purchaseOrderId = purchaseOrderId;
        }

        public void setPurchaseOrderNo(String purchaseOrderNo) {
            this.purchaseOrderNo = purchaseOrderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
}
