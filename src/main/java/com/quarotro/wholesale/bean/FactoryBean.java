package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * A supplier of the supplier list: the search record plus its address, remark and the id/name pair; the JSON keys are the field names.
 */
public class FactoryBean extends ProviderSearchBean implements Serializable {

    private String address;
    private String remark;
    private String id;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
