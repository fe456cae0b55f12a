/*
 * Binds the filter drawer's grouped options. Each group header shows its title, the currently
 * chosen option and an expand toggle, and each child is a checkbox whose clicks go to
 * ChildClickListener. groups2 is the same list object passed to GroupAdapter, so setData's
 * in-place refill is visible through it. getSelectedGroups collects the groups that have picks,
 * for a search.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;
import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends GroupAdapter<FilterHeader, FilterChild> {
    /**
     * Reused result list: each getSelectedGroups call clears it, so callers copy it before the
     * next call.
     */
    private List<ExpandableGroup<FilterHeader, FilterChild>> filteredGroups = new ArrayList<>();

    public interface ItemSelectListener {
        void onChildSelected(FilterChild item);
    }

    ItemSelectListener listener;
    List<ExpandableGroup<FilterHeader, FilterChild>> groups2;
    private int lastSelected = -1;
    /**
     * Set by HeaderClickListener after the first group is toggled; while true, binding re-expands
     * group 0 after setData resets the expanded flags.
     */
    boolean headerChecked = false;

    @Override
    public void toggleGroup(int position) {
        super.toggleGroup(position);
    }

    @Override
    public void bindHeader(HeaderViewHolder holder, final FilterHeader header, final int groupIndex, int position) {
        holder.itemView.findViewById(R.id.rl_top).setOnClickListener(new HeaderClickListener(this, groupIndex));

        // 保持第一组的展开状态
        if(groupIndex==0){
            // Only a true value is written back, so a collapsed first group comes from
            // initExpanded's default.
            if(headerChecked){
                boolean b = headerChecked;
                expanded.set(0,b);
            }
        }

        TextView mTvSelectedTitle = holder.itemView.findViewById(R.id.mTvSelected);
        TextView mTvSub = holder.itemView.findViewById(R.id.mTvFilter);
        mTvSub.setText(header.title);
        boolean selected = false;
        // selectedChildren may hold child objects whose flag a later click cleared, so the flag is
        // checked, with the header's stored text as the fallback.
        for (FilterChild item : header.selectedChildren) {
            if (item.selected) {
                selected = true;
                mTvSelectedTitle.setText(item.name);
                break;
            }
        }
        if (!selected) {
            mTvSelectedTitle.setText(header.getSelectedText());
        }
        CheckBox mCbDesc = holder.itemView.findViewById(R.id.mCbDesc);
        mCbDesc.setChecked(getExpanded().get(groupIndex));
        mCbDesc.setVisibility(this.groups2.get(groupIndex).isExpandable() ? View.VISIBLE : View.GONE);

        // The final visibility depends only on the child count: more than six children shows the
        // toggle.
        if (groups2.get(groupIndex).getChildren().size() > 6) {
            mCbDesc.setVisibility(View.VISIBLE);
        } else {
            mCbDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindChild(ChildViewHolder holder, FilterChild item, int index, final int groupIndex, final int position) {
        if (item == null) {
            return;
        }
        final FilterChild item1 = item;
        final int childIndex = index;
        CheckBox mCbSub = holder.itemView.findViewById(R.id.mCbSub);
        mCbSub.setText(item1.name);
        mCbSub.setChecked(item.selected);
        // The listener captures this row's group and child indexes as bound, so each rebind after
        // notifyDataSetChanged refreshes them.
        mCbSub.setOnClickListener(new ChildClickListener(this, position, mCbSub, groupIndex, childIndex, item1));
    }

    public FilterAdapter(List<ExpandableGroup<FilterHeader, FilterChild>> groups) {
        super(groups);
        groups2 = groups;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.item_tree_title_layout;
    }

    @Override
    public int getChildLayout() {
        return R.layout.item_tree_child_layout;
    }

    public List<ExpandableGroup<FilterHeader, FilterChild>> getSelectedGroups() {
        filteredGroups.clear();
        for (ExpandableGroup<FilterHeader, FilterChild> group : groups2) {
            List<FilterChild> children = new ArrayList<>();
            for (FilterChild child : group.getChildren()) {
                if (child.selected) {
                    children.add(child);
                }
            }
            if (children.size() > 0) {
                // Stores just the picked children on the header so buildGroups can restore them by
                // id after the drawer reloads.
                group.getHeader().selectedChildren = children;
                filteredGroups.add(group);
            }
        }
        return filteredGroups;
    }
}
