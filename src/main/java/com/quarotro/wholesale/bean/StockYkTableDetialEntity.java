/*
 * Holds one page of stock check detail rows: paging counters, a summary object and a list of rows.
 * The summary holds check order and flow numbers plus before, after and difference totals. Each
 * row describes one product colour and size with its before, after and difference stock, check
 * type, time and image data. It is plain storage: summary totals are not computed from the rows.
 * Getters return lists and objects by reference; ints read 0 and other fields read null when
 * unset.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockYkTableDetialEntity implements Serializable {
    /**
     * The int paging counters default to 0; for example, if only currentPage 2 is set,
     * getTotalPages returns 0, which is lower than the current page.
     */
    private int currentPage;
    /**
     * Summary object; it is null until setObj is called, so reading its totals needs a null check
     * on it first.
     */
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return this.currentPage;
    }

    public ObjBean getObj() {
        return this.obj;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    public int getTotalRecords() {
        return this.totalRecords;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setObj(ObjBean objBean) {
        this.obj = objBean;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setRecords(List<RecordsBean> list) {
        this.records = list;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public static class ObjBean {
        private String checkFlowNo;
        private String checkOrderNo;
        /**
         * Totals are text, and nothing relates them to each other or to the row values; a before
         * of "10" and an after of "7" do not set the difference.
         */
        private String totalAfterStock;
        private String totalBeforeStock;
        private String totalDiffStock;

        public String getCheckFlowNo() {
            return this.checkFlowNo;
        }

        public String getCheckOrderNo() {
            return this.checkOrderNo;
        }

        public String getTotalAfterStock() {
            return this.totalAfterStock;
        }

        public String getTotalBeforeStock() {
            return this.totalBeforeStock;
        }

        public String getTotalDiffStock() {
            return this.totalDiffStock;
        }

        public void setCheckFlowNo(String checkFlowNo) {
            this.checkFlowNo = checkFlowNo;
        }

        public void setCheckOrderNo(String checkOrderNo) {
            this.checkOrderNo = checkOrderNo;
        }

        public void setTotalAfterStock(String totalAfterStock) {
            this.totalAfterStock = totalAfterStock;
        }

        public void setTotalBeforeStock(String totalBeforeStock) {
            this.totalBeforeStock = totalBeforeStock;
        }

        public void setTotalDiffStock(String totalDiffStock) {
            this.totalDiffStock = totalDiffStock;
        }
    }

    /**
     * One row per product colour and size, keyed by colour and size ids and names; unlike the
     * other SKU types here, it has no skuId field.
     */
    public static class RecordsBean {
        private String afterStock;
        private String beforeStock;
        private String checkOrderTime;
        /**
         * Check type is kept as text; callers decide what its values mean.
         */
        private String checkType;
        private String colourId;
        private String colourName;
        private String diffStock;
        /**
         * A single image plus a list of images, each set on its own.
         */
        private String img;
        private List<String> imgList;
        private String productCode;
        private String productId;
        private String productName;
        private String sizeId;
        private String sizeName;

        /**
         * Before, after and difference are separate strings returned as stored, so diffStock can
         * be null even when both of the others are set.
         */
        public String getAfterStock() {
            return this.afterStock;
        }

        public String getBeforeStock() {
            return this.beforeStock;
        }

        public String getCheckOrderTime() {
            return this.checkOrderTime;
        }

        public String getCheckType() {
            return this.checkType;
        }

        public String getColourId() {
            return this.colourId;
        }

        public String getColourName() {
            return this.colourName;
        }

        public String getDiffStock() {
            return this.diffStock;
        }

        public String getImg() {
            return this.img;
        }

        public List<String> getImgList() {
            return this.imgList;
        }

        public String getProductCode() {
            return this.productCode;
        }

        public String getProductId() {
            return this.productId;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getSizeId() {
            return this.sizeId;
        }

        public String getSizeName() {
            return this.sizeName;
        }

        public void setAfterStock(String afterStock) {
            this.afterStock = afterStock;
        }

        public void setBeforeStock(String beforeStock) {
            this.beforeStock = beforeStock;
        }

        public void setCheckOrderTime(String checkOrderTime) {
            this.checkOrderTime = checkOrderTime;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public void setColourId(String colourId) {
            this.colourId = colourId;
        }

        public void setColourName(String colourName) {
            this.colourName = colourName;
        }

        public void setDiffStock(String diffStock) {
            this.diffStock = diffStock;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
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

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }
    }
}
