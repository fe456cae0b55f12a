/*
 * Click handler for one option in the filter grid. It makes the tapped child the only selected one
 * in its group, copies the child's name into the group header's selected text, and redraws the
 * list. When the group is titled 店铺 and a listener is set, it also reports the tapped child.
 */
package com.quarotro.wholesale.widget.filter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;

class ChildClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final int position;
    final CheckBox checkBox;
    final int groupIndex;
    final int childIndex;
    final FilterChild item;

    ChildClickListener(FilterAdapter adapter, int position, CheckBox checkBox, int groupIndex, int childIndex, FilterChild item) {
        this.adapter = adapter;
        this.position = position;
        this.checkBox = checkBox;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Log.d("FilterAdapter", "position:"+position);
        // 过滤菜单：子项均为单选模式，找到第groupIndex组，childIndex子项选中, 并将原选中项取消

        checkBox.isChecked();
        // Clears every sibling first so the group stays single-select, even when the tapped child
        // was already selected.
        for (int m = 0; m < adapter.groups2.get(groupIndex).getChildren().size(); m++) {
            adapter.groups2.get(groupIndex).getChildren().get(m).selected = false;
        }
        adapter.groups2.get(groupIndex).getChildren().get(childIndex).selected = true;
        ((FilterHeader)adapter.groups2.get(groupIndex).getHeader()).setSelectedText(adapter.groups2.get(groupIndex).getChildren().get(childIndex).name);
        // update UI
        adapter.notifyDataSetChanged();

        String headerStr = ((FilterHeader)adapter.groups2.get(groupIndex).getHeader()).title;
        if (adapter.listener != null) {
            // Only picks in this group are forwarded at once; picks in other groups stay local
            // until a search collects them.
            if (headerStr.equals("店铺")) {
                adapter.listener.onChildSelected(item);
            }
        }
    }
}
