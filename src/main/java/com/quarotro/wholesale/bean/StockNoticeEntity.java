/*
 * Holds one page of a paged stock listing: paging counters, a summary object and a list of product
 * records, each with its own SKU rows. The SKU rows are SkuListBean objects that implement the
 * adapter library's ItemTypeEntity, so a multi-type list can show them. Their getItemType returns
 * the PRODUCT_CONTENT or PRODUCT_TITLE constant. Every getter returns the stored field itself, so
 * lists handed out are the very objects this bean holds. Nothing is computed or checked, and unset
 * fields keep Java defaults: 0 for ints and null for objects.
 */
package com.quarotro.wholesale.bean;

import com.chad.library.adapter.base.entity.ItemTypeEntity;

import java.io.Serializable;
import java.util.List;

public class StockNoticeEntity implements Serializable {
    /**
     * Paging counters are plain ints, so a response that leaves one out reads as 0 rather than
     * null, and callers cannot tell an absent value from a real zero.
     */
    private int currentPage;
    /**
     * Page-level summary; it is null until setObj is called, so reading productCount needs a null
     * check on it first.
     */
    private ObjBean obj;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Product records of this page; this is null, not an empty list, when never set, so code that
     * iterates it must check first.
     */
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

    /**
     * Returns the held list, not a copy, so adding or removing items through it changes this bean.
     */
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
        /**
         * Product count is kept as text, so any numeric use needs parsing by the caller, which
         * must cope with null or non-numeric text.
         */
        private String productCount;

        public String getProductCount() {
            return this.productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }
    }

    public static class RecordsBean {
        private String img;
        private List<String> imgList;
        private String productCode;
        private String productName;
        /**
         * SKU rows of this product, each a SkuListBean; getSkuList hands back this same list
         * object.
         */
        private List<SkuListBean> skuList;

        /**
         * SKU row for the adapter library's multi-type lists; its type field decides whether it is
         * shown as a product title row or a content row.
         */
        public static class SkuListBean implements ItemTypeEntity {
            /**
             * Values that getItemType can report: 0 marks a content row and 1 marks a title row.
             */
            public static final int PRODUCT_CONTENT = 0;
            public static final int PRODUCT_TITLE = 1;
            private String colourId;
            private String colourName;
            private String img;
            private List<String> imgList;
            /**
             * Int slot set only through setPosition; this class derives nothing from it, and it
             * reads 0 until set.
             */
            private int position;
            private String productCode;
            private String productName;
            private String sizeId;
            private String sizeName;
            private String skuId;
            /**
             * The three stock values are text, so comparing them as numbers needs parsing;
             * compared as text, "9" sorts after "10".
             */
            private String stock;
            private String stockDown;
            private String stockUp;
            /**
             * The initial 0 is always overwritten, because the only constructor assigns type.
             */
            private int type = 0;

            /**
             * Only constructor, so every instance is created with an explicit row type; for
             * example, new SkuListBean(PRODUCT_TITLE) makes getItemType return 1.
             */
            public SkuListBean(int type) {
                this.type = type;
            }

            public String getColourId() {
                return this.colourId;
            }

            public String getColourName() {
                return this.colourName;
            }

            public String getImg() {
                return this.img;
            }

            public List<String> getImgList() {
                return this.imgList;
            }

            /**
             * Adapter hook; it reads the same field as getType, so a setType call changes what
             * both methods report.
             */
            public int getItemType() {
                return this.type;
            }

            public int getPosition() {
                return this.position;
            }

            public String getProductCode() {
                return this.productCode;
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

            public String getSkuId() {
                return this.skuId;
            }

            public String getStock() {
                return this.stock;
            }

            public String getStockDown() {
                return this.stockDown;
            }

            public String getStockUp() {
                return this.stockUp;
            }

            public int getType() {
                return this.type;
            }

            public void setColourId(String colourId) {
                this.colourId = colourId;
            }

            public void setColourName(String colourName) {
                this.colourName = colourName;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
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

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setStockDown(String stockDown) {
                this.stockDown = stockDown;
            }

            public void setStockUp(String stockUp) {
                this.stockUp = stockUp;
            }

            public void setType(int type) {
                this.type = type;
            }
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

        public String getProductName() {
            return this.productName;
        }

        public List<SkuListBean> getSkuList() {
            return this.skuList;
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

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }
    }
}
