/*
 * Summary row that pairs a name with income, expenditure and cash-surplus values, all held as
 * strings. Unlike most beans nearby, it does not implement Serializable.
 */
package com.quarotro.wholesale.bean;

public class BusinessSummaryBean {

    private String name;
    /**
     * The name is the only constructor argument. The three amount fields stay null until their
     * setters are called.
     */
    public BusinessSummaryBean(String name) {
        this.name = name;
    }

    private String cashSurplus;
    private String expenditure;
    private String income;

    public String getCashSurplus() {
        return cashSurplus;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public String getIncome() {
        return income;
    }

    public String getName() {
        return name;
    }

    public void setCashSurplus(String cashSurplus) {
        this.cashSurplus = cashSurplus;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setName(String name) {
        this.name = name;
    }
}
