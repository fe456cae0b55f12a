package com.quarotro.wholesale.adapter.GroupAdapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Two-level list: each group (for example a product) is a parent row followed by its child rows
 * (for example its SKUs). Subclasses say how many children a group has and create and fill both
 * kinds of row.
 */
public abstract class GroupRecyclerAdapter<G, PVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private List<G> groups;

    public GroupRecyclerAdapter(List<G> groups) {
        this.groups = groups;
    }

    protected abstract int getChildCount(G group);

    protected abstract PVH onCreateParentViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindParentViewHolder(PVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    /** Shows the given groups and redraws the list. */
    public void setGroups(List<G> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getItemCount() {
        if (groups == null) {
            return 0;
        }
        int count = 0;
        for (G group : groups) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            onBindParentViewHolder((PVH) holder, location[0]);
        } else {
            onBindChildViewHolder((CVH) holder, location[0], location[1]);
        }
    }

    /** {group, child} of an adapter position; child is -1 for the group's own row. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            int children = getChildCount(groups.get(i));
            if (position == start) {
                return new int[]{i, -1};
            }
            if (position <= start + children) {
                return new int[]{i, position - start - 1};
            }
            start += 1 + children;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }
}
