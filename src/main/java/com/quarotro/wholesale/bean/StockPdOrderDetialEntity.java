/*
 * Holds the detail of one stock check order: its status, remark, flow id and flow number, and a
 * list of products. Each product carries image data and SKU lines with before, after and
 * difference stock. The SKU line has the same fields as the one in StockPdAddDataEntity but is a
 * separate nested type, so values must be copied field by field to move between the two. Fields
 * are strings or lists returned by reference, and anything never set reads null.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockPdOrderDetialEntity implements Serializable {
    /**
     * Status is kept as text; the meaning of its values is left to callers, and null means it was
     * never set.
     */
    private String checkStatus;
    /**
     * Products in the order; each product holds its own SKU lines, so reaching every line means
     * walking both levels.
     */
    private List<DetailProductVOSBean> detailProductVOS;
    private String remark;
    private String stockCheckFlowId;
    private String stockCheckFlowNo;

    public static class DetailProductVOSBean {
        /**
         * A single image string is kept beside a list of images; they are stored separately and
         * neither is filled from the other.
         */
        private String img;
        private List<String> imgList;
        private String productCode;
        private String productId;
        private String productName;
        private List<SkuFormsBean> skuForms;

        /**
         * Same fields as StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean but a distinct
         * type, so an instance of one cannot be passed where the other is expected.
         */
        public static class SkuFormsBean {
            private String afterStock;
            private String beforeStock;
            private String colourId;
            private String colourName;
            /**
             * The difference is stored as given text and is not computed from beforeStock and
             * afterStock.
             */
            private String diffStock;
            private String sizeId;
            private String sizeName;
            private String skuId;

            public String getAfterStock() {
                return this.afterStock;
            }

            public String getBeforeStock() {
                return this.beforeStock;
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

            public String getSizeId() {
                return this.sizeId;
            }

            public String getSizeName() {
                return this.sizeName;
            }

            public String getSkuId() {
                return this.skuId;
            }

            public void setAfterStock(String afterStock) {
                this.afterStock = afterStock;
            }

            public void setBeforeStock(String beforeStock) {
                this.beforeStock = beforeStock;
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

            public void setSizeId(String sizeId) {
                this.sizeId = sizeId;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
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

        public String getProductId() {
            return this.productId;
        }

        public String getProductName() {
            return this.productName;
        }

        /**
         * Returns the held list itself, so changing it changes this product's lines.
         */
        public List<SkuFormsBean> getSkuForms() {
            return this.skuForms;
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

        public void setSkuForms(List<SkuFormsBean> skuForms) {
            this.skuForms = skuForms;
        }
    }

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public List<DetailProductVOSBean> getDetailProductVOS() {
        return this.detailProductVOS;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStockCheckFlowId() {
        return this.stockCheckFlowId;
    }

    public String getStockCheckFlowNo() {
        return this.stockCheckFlowNo;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Keeps the given list reference rather than copying it.
     */
    public void setDetailProductVOS(List<DetailProductVOSBean> detailProductVOS) {
        this.detailProductVOS = detailProductVOS;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockCheckFlowId(String stockCheckFlowId) {
        this.stockCheckFlowId = stockCheckFlowId;
    }

    public void setStockCheckFlowNo(String stockCheckFlowNo) {
        this.stockCheckFlowNo = stockCheckFlowNo;
    }
}
