/*
 * Carries stock check data: a flow id, a remark, before, after and difference totals, and
 * per-product lists of SKU lines, each with its own before, after and difference values. It is
 * plain storage. Every quantity is a String, and no total is derived from the lines or checked
 * against them, so whoever fills the bean must keep totals and lines consistent. Getters hand back
 * the stored lists themselves.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockPdAddDataEntity implements Serializable {
    /**
     * One entry per product; it is null until set, and the getter returns this same list object.
     */
    private List<ProductSkuFormsBean> productSkuForms;
    private String remark;
    private String stockCheckFlowId;
    /**
     * Totals are stored text as given; setting SKU lines with before 5 and after 3 leaves
     * totalDiffStock untouched, so the caller must supply it.
     */
    private String totalAfterStock;
    private String totalBeforeStock;
    private String totalDiffStock;

    public static class ProductSkuFormsBean {
        private String productCode;
        private String productId;
        private String productName;
        /**
         * SKU lines of this product; the product-level fields are not copied into them, so on its
         * own a line is identified only by its skuId, colour and size.
         */
        private List<SkuFormsBean> skuForms;

        public static class SkuFormsBean {
            /**
             * Before, after and diff are independent strings; setting afterStock to "3" while
             * beforeStock is "5" does not fill diffStock, which stays null until it is set.
             */
            private String afterStock;
            private String beforeStock;
            private String colourId;
            private String colourName;
            private String diffStock;
            private String sizeId;
            private String sizeName;
            /**
             * SKU key for this line; nothing here checks it against the product's code or id.
             */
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

        public String getProductCode() {
            return this.productCode;
        }

        public String getProductId() {
            return this.productId;
        }

        public String getProductName() {
            return this.productName;
        }

        public List<SkuFormsBean> getSkuForms() {
            return this.skuForms;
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

    public List<ProductSkuFormsBean> getProductSkuForms() {
        return this.productSkuForms;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStockCheckFlowId() {
        return this.stockCheckFlowId;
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

    /**
     * Stores the caller's list reference, so later changes to that list appear in this bean.
     */
    public void setProductSkuForms(List<ProductSkuFormsBean> productSkuForms) {
        this.productSkuForms = productSkuForms;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockCheckFlowId(String stockCheckFlowId) {
        this.stockCheckFlowId = stockCheckFlowId;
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
