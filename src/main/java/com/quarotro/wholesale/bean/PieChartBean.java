/*
 * Holds one pie-chart entry: a category label, a price string, a float angle and an int colour.
 * The constructor sets all four, the setters can change them, and getText builds the display label
 * from category and price.
 */
package com.quarotro.wholesale.bean;

import com.valnono.haide.lib_common.util.StringUtil;

public class PieChartBean {

    private int color;
    private float angle;
    private String category;  //类别
    private String price;

    public PieChartBean(String category, String price, float angle, int color) {
        this.color = color;
        this.angle = angle;
        this.category = category;
        this.price = price;
    }

    public float getAngle() {
        return angle;
    }

    public String getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Joins category, a colon and the string that StringUtil.formatAmountFen2Yuan returns for
     * price; a null category shows up as the text null.
     */
    public String getText() {
        return category + ":" + StringUtil.formatAmountFen2Yuan(price);
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
