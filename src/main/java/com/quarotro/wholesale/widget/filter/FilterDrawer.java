/*
 * Shared singleton that owns the right-hand filter drawer. init wires its buttons and a
 * three-column grid backed by FilterAdapter, and buildGroups turns the FilterItem menu into
 * adapter groups with default picks. selectedGroups remembers the picks taken at the last search
 * or 店铺 selection, and each rebuild reapplies whatever it still holds, matching by group title and
 * child id. Screens receive reset, search, 店铺 and factory-row events through FilterCallback. reset
 * drops the context, views, adapter and callback but keeps the menu, attrId and remembered picks,
 * so init must run again before the drawer is used.
 */
package com.quarotro.wholesale.widget.filter;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.widget.filter.model.ExpandableGroup;
import com.quarotro.wholesale.widget.filter.model.FilterChild;
import com.quarotro.wholesale.widget.filter.model.FilterHeader;

import java.util.ArrayList;
import java.util.List;

public class FilterDrawer {
    private List<FilterItem> groups = new ArrayList<>();
    /**
     * Id of the 店铺 option to preselect; stays 0 until setAttrId is called.
     */
    private long attrId = 0;
    FilterDrawer.FilterCallback callback;
    FilterAdapter adapter;
    Context context;
    private TextView factoryView;
    private TextView labelView;
    // group data
    List<ExpandableGroup<FilterHeader, FilterChild>> selectedGroups = new ArrayList<>();

    private FilterDrawer() {
    }

    /**
     * Eager single instance shared by every caller, so state set by one screen stays until it is
     * reset or overwritten.
     */
    private static final FilterDrawer INSTANCE = new FilterDrawer();

    public static FilterDrawer getInstance() {
        return INSTANCE;
    }

    private void initView(DrawerLayout drawer) {
        drawer.findViewById(R.id.tv_reset).setOnClickListener(new FilterResetClickListener(this));
        drawer.findViewById(R.id.tv_search).setOnClickListener(new FilterSearchClickListener(this));
        drawer.findViewById(R.id.rl_factory).setOnClickListener(new FilterFactoryClickListener(this));
        factoryView = drawer.findViewById(R.id.tv_factory);
        labelView = drawer.findViewById(R.id.tv_lable);

        // Three columns: FilterSpanSizeLookup gives each child one column and each header the full
        // row.
        final GridLayoutManager manager = new GridLayoutManager(drawer.getContext(), 3);
        RecyclerView rvSelect = drawer.findViewById(R.id.rv_select);
        rvSelect.setLayoutManager(manager);
        // Starts with an empty mutable list, because setData clears it and refills it in place.
        adapter = new FilterAdapter(new ArrayList<ExpandableGroup<FilterHeader, FilterChild>>());
        manager.setSpanSizeLookup(new FilterSpanSizeLookup(this));
        rvSelect.setAdapter(adapter);
        adapter.setData(buildGroups());
        adapter.setListener(new FilterSelectListener(this));
    }

    // full datasource
    final List<ExpandableGroup<FilterHeader, FilterChild>> buildGroups() {
        // map incoming data to group-view
        List<ExpandableGroup<FilterHeader, FilterChild>> finalGroups = new ArrayList<>();
        // datasource handler
        for (int i = 0, max = groups.size(); i < max; i++) {
            ExpandableGroup<FilterHeader, FilterChild> group = new ExpandableGroup<>();
            FilterItem filterGroup = groups.get(i);
            // The header index is the group's position in the menu; its selected text is filled in
            // below.
            FilterHeader header = new FilterHeader(i, filterGroup.getName(), filterGroup.getType(), null, filterGroup.getTag());
            List<FilterChild> childs = new ArrayList<>();
            // Index of the option whose name the header shows; it stays 0 when no 店铺 option
            // matches attrId.
            int selectedItemIndex = 0;
            for (int j = 0, max2 = filterGroup.getItems().size(); j < max2; j++) {
                FilterChild child;

                // 店铺 preselects the option whose id equals attrId, e.g. attrId 7 with ids [3,7,9]
                // selects index 1; every other group preselects its first option.
                if (filterGroup.getName().equals("店铺")) {
                    if (filterGroup.getItems().get(j).getAttrID() == attrId) {
                        selectedItemIndex = j;
                        child = new FilterChild(filterGroup.getItems().get(j).getAttrID(), filterGroup.getItems().get(j).getAttrName(), filterGroup.getItems().get(j).getAttrName(), true);
                    } else {
                        child = new FilterChild(filterGroup.getItems().get(j).getAttrID(), filterGroup.getItems().get(j).getAttrName(), filterGroup.getItems().get(j).getAttrName(), false);
                    }
                } else {
                    if (j == 0) {
                        child = new FilterChild(filterGroup.getItems().get(j).getAttrID(), filterGroup.getItems().get(j).getAttrName(), filterGroup.getItems().get(j).getAttrName(), true);
                    } else {
                        child = new FilterChild(filterGroup.getItems().get(j).getAttrID(), filterGroup.getItems().get(j).getAttrName(), filterGroup.getItems().get(j).getAttrName(), false);
                    }
                }

                childs.add(child);
            }

            // 标题设置已选中的子项名称
            if (filterGroup.getItems() != null && filterGroup.getItems().size() > selectedItemIndex) {
                header.setSelectedText(filterGroup.getItems().get(selectedItemIndex).getAttrName());
            }

            group.setHeader(header);
            group.setChildren(childs);
            // expandable
            group.setExpandable(filterGroup.getExpandMode() != 0 ? true : false);
            group.setExpanded(filterGroup.getExpandMode() == 2 ? true : false);
            group.setSelectType(filterGroup.getSelectType());
            group.setLimitText(filterGroup.getLimit() + "");
            group.setLimit(filterGroup.getLimit());
            finalGroups.add(group);
        }

        // inject selected group data
        for (ExpandableGroup<FilterHeader, FilterChild> g : selectedGroups) {
            // 找到相同的分组,还原选中状态
            for (ExpandableGroup<FilterHeader, FilterChild> g1 : finalGroups) {
                // Groups are matched by title, so two menu groups with the same title both receive
                // the stored picks.
                if (g.getHeader().title.equals(g1.getHeader().title)) {
                    // A new list, so later changes to one header's list leave the other's list
                    // alone.
                    g1.getHeader().selectedChildren = new ArrayList<>(g.getHeader().selectedChildren);
                    // 恢复选中状态
                    for (FilterChild selectedChild : g.getHeader().selectedChildren) {
                        if (selectedChild.selected) {
                            boolean hasSelect = false;
                            // Each stored pick re-runs a full pass that clears non-matching
                            // children, so with several stored picks only the last matched id
                            // stays selected.
                            for (FilterChild c : g1.getChildren()) {
                                if (selectedChild.id == c.id) {
                                    c.selected = true;
                                    //设置标题选中项显示对应的内容
                                    g1.setSelectType(1);
                                    hasSelect = true;
                                } else {
                                    c.selected = false;
                                }
                            }

                            // 子项没有选中项，选中第一个
                            if (!hasSelect && !g1.getChildren().isEmpty()) {
                                // Falls back to the first child when the stored id is no longer
                                // present, if the group has any child.
                                g1.getChildren().get(0).selected = true;
                            }
                        }
                    }
                }
            }
        }

        return finalGroups;
    }

    /**
     * Only toggle and closeDrawer update this flag, so a drawer closed another way leaves it
     * unchanged.
     */
    public boolean opened = false;

    private void applyDrawerState(DrawerLayout drawer) {
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
            opened = false;
        } else {
            drawer.openDrawer(Gravity.END);

            try {
                // Rebuilds on every open so remembered picks and menu changes show; an exception
                // here, e.g. from a null adapter after reset, is dropped so the drawer still opens
                // and opened is set.
                adapter.setData(buildGroups());
            } catch (Exception e) {
            }

            opened = true;
        }
    }

    private void toggleDrawer(DrawerLayout drawer) {
        applyDrawerState(drawer);
    }

    public void reset() {
        // Clears references to the screen's context, views, adapter and callback; the menu and
        // picks remain for the next init.
        context = null;
        callback = null;
        adapter = null;
        factoryView = null;
        labelView = null;
    }

    public void setAttrId(long attrId) {
        this.attrId = attrId;
    }

    public void toggle(DrawerLayout drawer) {
        toggleDrawer(drawer);
    }

    public void closeDrawer(DrawerLayout drawer) {
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        }
        opened = false;
    }

    public void setCallback(FilterDrawer.FilterCallback callback) {
        this.callback = callback;
    }

    public void setFactoryName(String factoryName) {
        // Null after reset or before init; the text is then skipped.
        if (factoryView != null) {
            factoryView.setText(factoryName);
        }
    }

    public void setData(List<FilterItem> menu, Context context) {
        // Copies the menu so later adds or removals in the caller's list do not alter groups; the
        // grid is rebuilt only if init already created the adapter.
        this.groups = new ArrayList<>(menu);
        this.context = context;
        if (adapter != null) {
            adapter.setData(buildGroups());
        }
    }

    public void init(List<FilterItem> menu, DrawerLayout drawer, Context context) {
        this.groups = new ArrayList<>(menu);
        this.context = context;
        initView(drawer);
    }

    // 重置后，清空选中项
    public void clearSelected() {
        // The next buildGroups then falls back to the default picks.
        selectedGroups.clear();
    }

    public void setLabel(String label) {
        if (labelView != null) {
            labelView.setText(label);
        }
    }

    /**
     * Events delivered to the current screen; only onReset and onSearch must be implemented.
     */
    public interface FilterCallback {
        void onReset();

        /** A pick in the 店铺 group; screens without one need not handle it. */
        default void onChildSelected(FilterChild item) {
        }

        /**
         * Receives a copy of the groups that have at least one pick, each header carrying its
         * picked children.
         */
        void onSearch(List<ExpandableGroup<FilterHeader, FilterChild>> childs);

        /** A tap on the drawer's rl_factory row; screens without one need not handle it. */
        default void onFactoryClick() {
        }
    }
}
