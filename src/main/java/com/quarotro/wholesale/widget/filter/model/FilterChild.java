package com.quarotro.wholesale.widget.filter.model;

/**
 * One option of a filter group.
 */
public class FilterChild {

    public long id;
    public String name;
    public String value;
    public boolean selected;

    public FilterChild(long id, String name, String value, boolean selected) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.selected = selected;
    }
}
