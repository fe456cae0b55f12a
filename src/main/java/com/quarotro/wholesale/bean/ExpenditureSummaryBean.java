package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One expenditure type and its total (fen) in the expenditure summary.
 */
public class ExpenditureSummaryBean implements Serializable {

    private String name;
    private Long price;

    public ExpenditureSummaryBean(String name, Long price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public Long getPrice() {
        return price;
    }
}
