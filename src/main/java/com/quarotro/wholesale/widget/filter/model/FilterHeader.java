package com.quarotro.wholesale.widget.filter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of a filter group: its title, and the children picked in it.
 */
public class FilterHeader {

    public int index;
    public String title;
    /** The name the group is known by; the title when none is given. */
    public String label;
    public int type;
    public String tag;
    public List<FilterChild> selectedChildren = new ArrayList<>();
    private String selectedText;

    public FilterHeader(int index, String title, int type, String label, String tag) {
        this.index = index;
        this.title = title;
        this.type = type;
        this.label = label != null ? label : title;
        this.tag = tag;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }
}
