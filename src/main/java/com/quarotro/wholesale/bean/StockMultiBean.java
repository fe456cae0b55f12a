package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One row of a product's stock per store: a store header (name, subtotal, cost) or one SKU line.
 * The row type is the layout it is shown with; only SKU lines are children.
 */
public class StockMultiBean extends BaseMultiItemEntity implements Serializable {

    private String storeName;
    private String subtotal;
    private String stockCost;
    private StockSkuBean stockSkuBean;
    /**
     * A SKU line opens its stock flow only when the user may see costs.
     */
    private boolean itemClick;

    public StockMultiBean(int itemType, String storeName, String subtotal, String stockCost) {
        super(itemType);
        this.storeName = storeName;
        this.subtotal = subtotal;
        this.stockCost = stockCost;
    }

    public StockMultiBean(int itemType, StockSkuBean stockSkuBean, boolean itemClick) {
        super(itemType);
        this.stockSkuBean = stockSkuBean;
        this.itemClick = itemClick;
    }

    public boolean isChild() {
        return stockSkuBean != null;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getStockCost() {
        return stockCost;
    }

    public StockSkuBean getStockSkuBean() {
        return stockSkuBean;
    }

    public boolean isItemClick() {
        return itemClick;
    }
}
