/*
 * Binds grouped customer filter rows, with title rows and option rows told apart by view type,
 * which equals their layout ids. Expansion state is kept per group name in a set that expand and
 * collapse change and convert reads. checkChild keeps one option per group selected and copies its
 * name into that group's title row.
 */
package com.quarotro.wholesale.adapter.account;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ScreeningCustomersBean;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.recyclerView.GroupedRecyclerAdapter;

import java.util.HashSet;
import java.util.List;

/**
 * Grouped customer filter, as ScreeningFactoryAdapter is for suppliers: title rows hold a group
 * name and its current choice, child rows one option each; a group shows its first 6 options
 * until it is expanded.
 */
public class ScreenAdapter extends GroupedRecyclerAdapter<ScreeningCustomersBean, CommonViewHolder> {

    /**
     * Holds the names of expanded groups. Groups are matched by name alone, so two groups with the
     * same name expand and collapse together.
     */
    private final HashSet<String> expandedGroups = new HashSet<>();

    public ScreenAdapter(List<ScreeningCustomersBean> groups) {
        super(groups);
    }

    @Override
    protected void convert(CommonViewHolder holder, ScreeningCustomersBean item, int position) {
        // The view type is a layout resource id, so the cases name layouts. A type matching
        // neither case binds nothing.
        switch (holder.getItemViewType()) {
            case R.layout.product_attrs_child_item:
                // Counting from 0, options 0 to 5 always show. An option at position 6 or later,
                // the seventh onward, shows only while its group's name is in the expanded set.
                if (item.getPosition() >= 6 && !isExpanded(item.getName())) {
                    setItemVisible(false, holder.itemView);
                } else {
                    setItemVisible(true, holder.itemView);
                    holder.setText(R.id.tv_item_attrs, item.getFliterKhBean().getName());
                    holder.setBackgroundRes(R.id.tv_item_attrs, item.isChecked() ? R.mipmap.ic_selected : R.drawable.drawable_color_hint);
                    holder.setTextColor2(R.id.tv_item_attrs, ContextCompat.getColor(getContext(),
                            item.isChecked() ? R.color.title_color : R.color.title_text_color));
                }
                break;
            case R.layout.product_screen_title_item:
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_whole, item.getWhole());
                // The arrow appears only for groups marked isShow. When hidden it is made
                // invisible rather than gone, so it keeps its space in the title row.
                if (item.isShow()) {
                    holder.setVisible(R.id.iv_square);
                    // The arrow points up while the group is expanded and down while it is
                    // collapsed.
                    holder.setImageRes(R.id.iv_square, isExpanded(item.getName()) ? R.mipmap.ic_top_square : R.mipmap.ic_down_square);
                } else {
                    holder.setInvisible(R.id.iv_square);
                }
                break;
        }
    }

    /** A hidden row also takes no space. */
    private void setItemVisible(boolean visible, View itemView) {
        // A zero-by-zero size together with GONE stops a hidden option from leaving a blank gap in
        // the grid.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                visible ? RecyclerView.LayoutParams.MATCH_PARENT : 0, visible ? RecyclerView.LayoutParams.WRAP_CONTENT : 0);
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // New params are set on every bind, so a recycled row that was hidden gets full width and
        // wrapped height back.
        itemView.setLayoutParams(params);
    }

    public boolean isExpanded(String name) {
        return expandedGroups.contains(name);
    }

    /**
     * Only changes the set. The caller must refresh the adapter for rows to hide again.
     */
    public void collapse(String name) {
        expandedGroups.remove(name);
    }

    /**
     * Only adds the name. Already bound rows change only after a refresh.
     */
    public void expand(String name) {
        expandedGroups.add(name);
    }

    /** Makes the tapped option the only one chosen in its group and names it in the title. */
    public void checkChild(int position) {
        ScreeningCustomersBean chosen = mData.get(position);
        // A tap on a title row changes nothing.
        if (!chosen.isChild()) {
            return;
        }
        // Every row sharing the chosen row's group name is visited. Its options are unchecked and
        // its title gets the chosen option's name as its current choice.
        for (ScreeningCustomersBean e : mData) {
            if (e.getName().equals(chosen.getName())) {
                if (e.isChild()) {
                    e.setChecked(false);
                } else {
                    e.setWhole(chosen.getFliterKhBean().getName());
                }
            }
        }
        // The chosen row is checked after the loop, because the loop also cleared it.
        chosen.setChecked(true);
        // Redraws all rows, since option checks and the title text changed.
        notifyDataSetChanged();
    }
}
