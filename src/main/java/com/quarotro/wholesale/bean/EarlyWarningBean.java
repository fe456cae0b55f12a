package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One row of the stock warning list: a product header, the column titles, or one SKU line. The
 * row type is the layout it is shown with.
 */
public class EarlyWarningBean extends BaseMultiItemEntity implements Serializable {

    private String productCode;
    private String productName;
    private StockNoticeEntity.RecordsBean.SkuListBean skuListBean;

    public EarlyWarningBean(int itemType) {
        super(itemType);
    }

    public EarlyWarningBean(int itemType, String productCode, String productName) {
        super(itemType);
        this.productCode = productCode;
        this.productName = productName;
    }

    public EarlyWarningBean(int itemType, StockNoticeEntity.RecordsBean.SkuListBean skuListBean) {
        super(itemType);
        this.skuListBean = skuListBean;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public StockNoticeEntity.RecordsBean.SkuListBean getSkuListBean() {
        return skuListBean;
    }
}
