/*
 * Drives a right-edge filter drawer from a list of FilterGroupItem. init wires the drawer's
 * RecyclerView and buttons, buildRows flattens the groups into rows, and RowAdapter draws each row
 * and routes taps to pick or to a title toggle. The group list and its option beans are the
 * caller's own objects and are changed in place, so confirm hands back the same objects with
 * selectType set. ProductFilterManager and FlowFilterManager each keep one instance. init must run
 * before the buttons do anything, and every group needs a non-null option list.
 */
package com.quarotro.wholesale.widget.filter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FliterItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter drawer of the stock screens: each FilterGroupItem is a title row followed by its
 * options, three to a row (rv_select). A tap picks an option (FliterItemBean.selectType 1; one per
 * group when its selectMode is 1); a tap on a title shows all its options or only showCount.
 * tv_reset clears the picks, tv_search hands the groups to the listener.
 */
public class ProductFilterManager {

    private static final ProductFilterManager INSTANCE = new ProductFilterManager();

    /**
     * Starts empty until init replaces it with the caller's list itself.
     */
    private List<FilterGroupItem> groups = new ArrayList<>();
    private OnTxtBtnsFlowClickListener listener;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /** The rows shown: a FilterGroupItem (title) or a FliterItemBean (option). */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Package-private so FlowFilterManager can build its own instance, while other packages go
     * through getInstance.
     */
    ProductFilterManager() {
    }

    public static ProductFilterManager getInstance() {
        return INSTANCE;
    }

    public void init(List<FilterGroupItem> groups, final DrawerLayout drawer, Context context) {
        this.groups = groups;
        RecyclerView list = drawer.findViewById(R.id.rv_select);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // Three spans per row: a title takes all three and fills its own line, an option takes
        // one, so options sit three side by side.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rows.get(position) instanceof FilterGroupItem ? 3 : 1;
            }
        });
        list.setLayoutManager(manager);
        adapter = new RowAdapter(context);
        list.setAdapter(adapter);
        // Final copy of this init's adapter, so the attach listener can tell whether a later init
        // has since installed another.
        final RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter = adapter;
        // The screen's adapter and listener are let go while its list is off the window, so the
        // singleton holds no closed screen; they come back if the list is shown again.
        list.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private OnTxtBtnsFlowClickListener screenListener;

            @Override
            public void onViewAttachedToWindow(View v) {
                // A null adapter means this list was the one that let go, so its adapter and the
                // listener stashed at detach come back.
                if (adapter == null) {
                    adapter = rowAdapter;
                    listener = screenListener;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only this list's own adapter is released; if a later init replaced it, that
                // screen's state is left alone.
                if (adapter == rowAdapter) {
                    adapter = null;
                    screenListener = listener;
                    listener = null;
                }
            }
        });
        // Fills rows after the adapter exists, so its notify makes the list show them.
        buildRows();
        // Clears every pick in every group, including options hidden by a collapsed group, then
        // redraws and reports -1 for all groups.
        drawer.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            for (FilterGroupItem group : this.groups) {
                for (FliterItemBean item : group.getDataBeanList()) {
                    item.setSelectType(0);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (listener != null) {
                listener.allClick(-1);
            }
        });
        drawer.findViewById(R.id.tv_search).setOnClickListener(v -> {
            if (listener != null) {
                // Passes the live group list, picks included, with isNeedSort false.
                listener.confirm(this.groups, false);
            }
        });
    }

    public void setOnFilterListener(OnTxtBtnsFlowClickListener listener) {
        this.listener = listener;
    }

    public void show(DrawerLayout drawer) {
        // DrawerLayout throws if no drawer view sits at the right edge.
        drawer.openDrawer(Gravity.RIGHT);
    }

    private void buildRows() {
        rows.clear();
        for (FilterGroupItem group : groups) {
            rows.add(group);
            List<FliterItemBean> items = group.getDataBeanList();
            // Each title is followed by all its options if expanded, else the first min(size,
            // showCount): collapsed, with showCount 6 and 10 options, it adds 7 rows. A negative
            // showCount makes subList throw.
            int count = group.isExpand() ? items.size() : Math.min(items.size(), group.getShowCount());
            rows.addAll(items.subList(0, count));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles the option in each group that holds it. In a selectMode 1 group the others are
     * cleared first, so tapping B while A is picked leaves only B, and tapping a picked B leaves
     * none. In other groups only B flips.
     */
    private void pick(FliterItemBean item) {
        for (FilterGroupItem group : groups) {
            if (group.getDataBeanList().contains(item)) {
                // Read before the clear below, which would otherwise wipe the state being toggled.
                boolean picked = item.getSelectType() == 1;
                if (group.getSelectMode() == 1) {
                    for (FliterItemBean other : group.getDataBeanList()) {
                        other.setSelectType(0);
                    }
                }
                item.setSelectType(picked ? 0 : 1);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;

        RowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 for titles and 1 for options, matching the layouts chosen in onCreateViewHolder.
            return rows.get(position) instanceof FilterGroupItem ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.product_screen_title_item : R.layout.product_attrs_child_item;
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof FilterGroupItem) {
                final FilterGroupItem group = (FilterGroupItem) row;
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(group.getName());
                holder.itemView.setOnClickListener(v -> {
                    // A title tap rebuilds all rows, since the number of options under it changes.
                    group.setExpand(!group.isExpand());
                    buildRows();
                });
            } else {
                final FliterItemBean item = (FliterItemBean) row;
                TextView text = holder.itemView.findViewById(R.id.tv_item_attrs);
                text.setText(item.getAttrName());
                boolean picked = item.getSelectType() == 1;
                // Picked options get the selected background and title_color text; others get the
                // hint background.
                text.setBackgroundResource(picked ? R.mipmap.ic_selected : R.drawable.drawable_color_hint);
                text.setTextColor(ContextCompat.getColor(context, picked ? R.color.title_color : R.color.title_text_color));
                holder.itemView.setOnClickListener((View v) -> pick(item));
            }
        }
    }

    public interface OnTxtBtnsFlowClickListener {
        /** The picks were cleared (position -1: all groups). */
        void allClick(int position);

        void confirm(List<FilterGroupItem> items, boolean isNeedSort);
    }
}
