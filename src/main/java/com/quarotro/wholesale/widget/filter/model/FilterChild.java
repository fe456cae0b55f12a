/*
 * Plain holder for one option: its id, display name, submitted value and whether it is picked, all
 * set by the constructor and open as public fields.
 */
package com.quarotro.wholesale.widget.filter.model;

/**
 * One option of a filter group.
 */
public class FilterChild {

    public int id;
    public String name;
    public String value;
    public boolean selected;

    public FilterChild(int id, String name, String value, boolean selected) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }
}
