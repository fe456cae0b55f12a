/*
 * Pairs a sale-detail id with a quantity as boxed Long and Integer, both null until set, so
 * unboxing an unset value throws NullPointerException.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class PreSaleQuantityBean implements Serializable{
    private Integer count;
    private Long salesDetailId;

    public Integer getCount() {
        return count;
    }

    public Long getSalesDetailId() {
        return salesDetailId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSalesDetailId(Long salesDetailId) {
        this.salesDetailId = salesDetailId;
    }
}
