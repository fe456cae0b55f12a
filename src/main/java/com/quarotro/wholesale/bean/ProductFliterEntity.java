package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class ProductFliterEntity implements Serializable {

    private String name;
    private List<FliterItemBean> voList;
    private boolean checked;

    public String getName() {
        return name;
    }

    public List<FliterItemBean> getVoList() {
        return voList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
