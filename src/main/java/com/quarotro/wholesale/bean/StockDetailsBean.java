/*
 * Describes stock for one product through identity fields, totals, images and a per-store
 * breakdown in storeListVOS. Each StoreList entry names a store and carries its own subtotal,
 * stock cost and list of StockSkuBean rows, giving a product, store and SKU hierarchy. All amounts
 * are kept as strings and no arithmetic happens here, so nothing in this class checks that the
 * per-store figures add up to total or totalCost.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class StockDetailsBean implements Serializable {

    private String productId;
    private String productName;
    private String productCode;
    /**
     * Kept as text, so a reader has to parse it before doing arithmetic and handle null or an
     * unparsable string.
     */
    private String total;
    private String totalCost;
    private int onsales;
    private String img;
    private List<String> imgList;
    /**
     * Null until setStoreListVOS runs. The list reference is stored and returned unchanged, so it
     * is shared with whoever set it.
     */
    private List<StoreList> storeListVOS;

    public String getImg() {
        return img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public int getOnsales() {
        return onsales;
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

    public List<StoreList> getStoreListVOS() {
        return storeListVOS;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setOnsales(int onsales) {
        this.onsales = onsales;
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

    public void setStoreListVOS(List<StoreList> storeListVOS) {
        this.storeListVOS = storeListVOS;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * Declared as a static nested class, so entries can be built without a StockDetailsBean
     * instance. It implements Serializable so it can travel with the outer bean, which also
     * requires each StockSkuBean in skuListVOS to be serializable.
     */
    public static class StoreList implements Serializable {

        private String storeName;
        /**
         * A per-store figure held as text, separate from the product-level total, with no link to
         * it in code.
         */
        private String subtotal;
        private String stockCost;
        private List<StockSkuBean> skuListVOS;

        public List<StockSkuBean> getSkuListVOS() {
            return skuListVOS;
        }

        public String getStockCost() {
            return stockCost;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSkuListVOS(List<StockSkuBean> skuListVOS) {
            this.skuListVOS = skuListVOS;
        }

        public void setStockCost(String stockCost) {
            this.stockCost = stockCost;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }


    }
}
