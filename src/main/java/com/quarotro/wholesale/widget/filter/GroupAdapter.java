/*
 * Flattens a list of expandable groups into one RecyclerView list of header rows (view type 0) and
 * child rows (type 1). expanded holds one flag per group and is rebuilt by setData. A collapsed
 * group shows at most getLimit() children, while an open or fixed group shows all of them.
 * getItemCount and computePosition walk the groups with the same counting rule, and the subclass
 * supplies the layouts and the binding. setData must run before the list is shown, since expanded
 * stays null until then and the count stays zero.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupAdapter<K, V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExpandableGroup<K, V>> groups;
    /**
     * Parallel to groups by index; true means all of that group's children are shown.
     */
    public List<Boolean> expanded;

    public GroupAdapter(List<ExpandableGroup<K, V>> groups) {
        this.groups = groups;
    }

    /**
     * Maps an adapter position to a header or to a group's child by summing each group's visible
     * rows. Example: A has 5 children, limit 3, collapsed; B has 2. The rows are A header 0,
     * children 1-3, then B header 4. For pos 2 the loop passes A (accPos 4), finds 4 > 2, and
     * yields A's child 2 - (4-5) - 5 + 3 = 1.
     */
    private ItemPosition computePosition(int pos) {
        ItemPosition itemPos = new ItemPosition();
        int accPos = 0;
        int count = 0;
        int i = 0;
        for (; i < expanded.size(); i++) {
            if (accPos == pos) {
                itemPos.setType(0);// 标题
                itemPos.setGroupIndex(i);
                break;
            } else if (accPos <= pos) {
                ExpandableGroup<K, V> g = groups.get(i);
                count = g.getChildren().size();
                int limit = g.getLimit();
                // Adds the header plus the children visible while collapsed; the open branch adds
                // the rest.
                accPos += (count > limit ? limit : count) + 1;
                if (expanded.get(i)) {
                    if (count > limit) {
                        accPos += count - limit;
                    }
                }
            } else {
                // 计算所在的child即孩子的索引
                itemPos.setType(1);// 子项
                itemPos.setGroupIndex(i - 1);
                ExpandableGroup<K, V> og = groups.get(i - 1);
                int oc = og.getChildren().size();
                // Both branches reduce to pos - headerPos - 1, the child's index within its group.
                int offset = accPos - oc;
                if (!expanded.get(i - 1) && oc > og.getLimit()) {
                    itemPos.setChildIndex(pos - offset - oc + og.getLimit());
                } else {
                    itemPos.setChildIndex(pos - offset);
                }
                break;
            }
        }
        // 说明没有赋值，算最后一组的
        if (i >= expanded.size()) {
            itemPos.setType(1);
            itemPos.setGroupIndex(i - 1);
            count = groups.get(i - 1).getChildren().size();
            int limit = groups.get(i - 1).getLimit();
            int offset = accPos - count;

            if (!expanded.get(i - 1) && count > limit) {
                itemPos.setChildIndex(pos - offset - count + limit);
            } else {
                itemPos.setChildIndex(pos - offset);
            }
        }
        return itemPos;
    }

    private void initExpanded() {
        if (expanded == null) {
            expanded = new ArrayList<>();
        }
        expanded.clear();
        for (ExpandableGroup<K, V> g : groups) {
            // 不可展开的标题 或 可展开但expandable属性为true(展开)
            expanded.add(!(g.isExpandable()) || (g.isExpandable() && g.isExpanded()));
        }
    }

    public List<Boolean> getExpanded() {
        return expanded;
    }

    /**
     * 切换展开状态
     *
     * @param groupIndex 位置
     */
    public void toggleGroup(int groupIndex) {
        // Fixed groups ignore toggles.
        if (groups.get(groupIndex).isExpandable()) {
            expanded.set(groupIndex, !expanded.get(groupIndex));
            notifyDataSetChanged();
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        ChildViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract void bindHeader(HeaderViewHolder holder, K header, int groupIndex, int position);

    public abstract void bindChild(ChildViewHolder holder, V child, int childIndex, int groupIndex, int position);

    public abstract int getHeaderLayout();

    public abstract int getChildLayout();

    @Override
    public int getItemCount() {
        // Zero until setData has built expanded.
        if (expanded == null || expanded.size() == 0) {
            return 0;
        }

        int size = 0;
        for (int i = 0; i < groups.size(); i++) {
            int count = 0;
            size++;
            count = groups.get(i).getChildren().size();
            // Same rule as computePosition: collapsed groups show min(count, limit) children.
            if (!expanded.get(i)) {
                int limit = groups.get(i).getLimit();
                if (count > limit) {
                    count = limit;
                }
            }
            size += count;
        }
        return size;
    }

    @Override
    public int getItemViewType(int pos) {
        return computePosition(pos).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemPosition pp = computePosition(position);
        // Raw type, because the header and the child are cast back to K and V per row.
        ExpandableGroup g = groups.get(pp.getGroupIndex());
        int index = pp.getGroupIndex();
        int childIndex = pp.getChildIndex();

        if (pp.getType() == 0) {
            bindHeader((HeaderViewHolder) holder, (K) g.getHeader(), index, position);
        } else if (pp.getType() == 1) {
            try {
                // An exception while binding a child is dropped, leaving the row as it was.
                bindChild((ChildViewHolder) holder, (V) g.getChildren().get(childIndex), childIndex, index, position);
            } catch (Exception e) {

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;

        // Type 0 from getItemViewType is a header; any other type inflates the child layout.
        if (viewType == 0) {
            View itemView = inflater.inflate(getHeaderLayout(), parent, false);
            holder = new HeaderViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(getChildLayout(), parent, false);
            holder = new ChildViewHolder(itemView);
        }

        return holder;
    }

    public void setData(List<ExpandableGroup<K, V>> data) {
        // Refills the existing list in place, so a subclass holding the same list
        // (FilterAdapter.groups2) sees the new groups; expanded is then rebuilt to match.
        groups.clear();
        groups.addAll(data);
        initExpanded();
        notifyDataSetChanged();
    }
}
