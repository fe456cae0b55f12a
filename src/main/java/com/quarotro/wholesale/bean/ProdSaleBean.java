/*
 * Holds a sales order's id and number as strings, both null until set; being Serializable, it can
 * be written whole with Java serialization.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ProdSaleBean implements Serializable{
    private String salesOrderId;
    private String salesOrderNo;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }
}
