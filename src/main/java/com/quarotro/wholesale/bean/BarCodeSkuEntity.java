/*
 * One page of bar-code SKU results: paging counters for current page, page size, total pages and
 * total records, plus the records on that page. Each RecordsBean has the same label fields as
 * BarCodePrintBean, including a printNum that starts as "1", and adds a product id, int wholesale
 * and merchant prices, images and a selection flag.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class BarCodeSkuEntity implements Serializable {

    /**
     * Paging counters are stored as given; nothing here checks that currentPage is within
     * totalPages or that totalRecords matches the list.
     */
    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Holds only the current page's records and is null until setRecords is called.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * A static nested class, so a record can exist without an outer page object. It does not
     * declare Serializable itself.
     */
    public static class RecordsBean {

        private String barcode,barcodeSingle;
        private long retailPrice;
        /**
         * printNum starts as "1" here as well, so each record begins with a count of one until
         * setPrintNum changes it.
         */
        private String size,printNum = "1";
        private String productName,color,productCode;
        /**
         * These prices are ints, while retailPrice above is a long.
         */
        private int productId,wholesalePrice,merchantPrice;
        private String img;
        /**
         * Selection flag, false on a new record; only setCheck changes it.
         */
        private boolean check = false;
        /**
         * img and imgList are separate fields, and setting one leaves the other unchanged.
         */
        private List<String> imgList;

        public String getBarcode() {
            return barcode;
        }

        public String getBarcodeSingle() {
            return barcodeSingle;
        }

        public String getColor() {
            return color;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public int getMerchantPrice() {
            return merchantPrice;
        }

        public String getPrintNum() {
            return printNum;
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

        public long getRetailPrice() {
            return retailPrice;
        }

        public String getSize() {
            return size;
        }

        public int getWholesalePrice() {
            return wholesalePrice;
        }

        public boolean isCheck() {
            return check;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBarcodeSingle(String barcodeSingle) {
            this.barcodeSingle = barcodeSingle;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public void setMerchantPrice(int merchantPrice) {
            this.merchantPrice = merchantPrice;
        }

        public void setPrintNum(String printNum) {
            this.printNum = printNum;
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

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setWholesalePrice(int wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }
    }
}
