/*
 * Fetches the spec values of one type from the server and shows them in a dialog list of group
 * headers and value rows. Ticks, adds and deletes change that list as the user works. show stores
 * the type, delete mode and stock list, loads the groups, and only then calls open, which builds
 * the adapter. Both listeners and the adapter read the shared groups list and redraw through that
 * one adapter. Adds and deletes call the server first and change groups only on a successful
 * reply.
 */
package com.quarotro.wholesale.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.SelectStockBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.page.product.SelectAtrsEnum;
import com.quarotro.wholesale.page.product.holder.AttrsChildHolder;
import com.quarotro.wholesale.page.product.holder.AttrsParentHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour or size picker of the add-product form: the spec groups of the type (a header per group,
 * the first with an input to add a value, then a checkbox per value); confirm hands the ticked
 * values back. A value that holds initial stock can be neither unticked nor deleted.
 */
public class AttrUtils {

    /** A value was ticked or unticked, or long-pressed. */
    public interface AttrChildListener {
        /**
         * child is the value's index inside its group, and parent is the group's index in groups,
         * as found by the adapter's rowAt.
         */
        void onChildClick(AttrItemBean item, int child, int parent);

        /**
         * parent later picks the group the value is removed from after a successful delete.
         */
        void onChildLongClick(AttrItemBean item, int parent);
    }

    /** The add button of the first group. */
    public interface AttrParentListener {
        void onAddClick(String attrName);
    }

    /** Confirm: the ticked values of every group. */
    public interface AttrSelectCallback {
        void onAttrsSelected(List<AttrItemBean> items);
    }

    private final FragmentActivity activity;
    private final ProductApi productApi = new ProductApi();
    /**
     * Shared by the adapter, both listeners and confirm; each successful load refills it, and
     * local adds and deletes follow.
     */
    private final List<AttrBean> groups = new ArrayList<>();
    /**
     * Set by show and read by the add request, the stock check and the value rows, so show must
     * run before any listener fires.
     */
    private SelectAtrsEnum type;
    /**
     * When true, a long-press returns at once and no value can be deleted.
     */
    private boolean hideDelete;
    /**
     * Stock rows whose colour or size id locks a value; null locks nothing.
     */
    private List<SelectStockBean> stocks;
    /**
     * Null until open builds it; the listeners only fire from rows of that adapter, so they find
     * it set.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public AttrUtils(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the groups of the type (typeId 1 colour, 2 size), ticks the values of checked (may be
     * null) and opens the list.
     */
    public void show(SelectAtrsEnum type, final List<AttrItemBean> checked, final AttrSelectCallback callback,
                     boolean hideDelete, List<SelectStockBean> stocks) {
        // Stored before the request, so hasStock, the listeners and the adapter see this call's
        // settings and not those of a previous call.
        this.type = type;
        this.hideDelete = hideDelete;
        this.stocks = stocks;
        productApi.specsAttrList(type.getTypeId()).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<AttrBean>>>(activity, "") {
                    @Override
                    protected void onError(String msg) {
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<AttrBean>> resp) {
                        if (!resp.isSucceed() || resp.getData() == null) {
                            toast(resp.getErrorInfo());
                            return;
                        }
                        // Clearing and refilling keeps the same list object the adapter reads,
                        // while dropping groups from an earlier load.
                        groups.clear();
                        groups.addAll(resp.getData());
                        for (AttrBean group : groups) {
                            for (AttrItemBean item : group.getChildList()) {
                                // Every value starts unticked and is ticked only if some value in
                                // checked has the same specsAttrId, so ticks left from an earlier
                                // show do not carry over.
                                item.setCheck(false);
                                if (checked != null) {
                                    for (AttrItemBean c : checked) {
                                        if (c.getSpecsAttrId() == item.getSpecsAttrId()) {
                                            item.setCheck(true);
                                        }
                                    }
                                }
                            }
                        }
                        // Opened only after the data arrives, so the first layout already counts
                        // every row.
                        open(callback);
                    }
                });
    }

    private void open(final AttrSelectCallback callback) {
        // The default-width centred dialog of PopupUtil; the lambda runs when its view is bound,
        // and dialog is the TDialog being shown.
        PopupUtil.showDialog(activity, type.getLayoutSrc(), type.getTitle(), (view, dialog) -> {
            RecyclerView list = view.findViewById(R.id.recycler_view);
            list.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new AttrsAdapter();
            list.setAdapter(adapter);
            view.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
            view.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
                // Ticked values are collected group by group in list order: with groups [A: red
                // ticked, blue] and [B: navy ticked], the callback gets red, then navy.
                List<AttrItemBean> selected = new ArrayList<>();
                for (AttrBean group : groups) {
                    for (AttrItemBean item : group.getChildList()) {
                        if (item.isCheck()) {
                            selected.add(item);
                        }
                    }
                }
                // The callback runs before dismiss, so the dialog closes after it returns.
                callback.onAttrsSelected(selected);
                dialog.dismiss();
            });
        }, null);
    }

    // 该值是否已录入初始库存
    private boolean hasStock(AttrItemBean item) {
        if (stocks != null) {
            // The id is made into text to match the stock's string id: specsAttrId 12 matches a
            // stock whose colour id, or size id for any other type, is "12".
            String id = "" + item.getSpecsAttrId();
            for (SelectStockBean stock : stocks) {
                String stockAttrId = type == SelectAtrsEnum.ATTR_COLOR ? stock.getColourId() : stock.getSizeId();
                if (id.equals(stockAttrId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final AttrChildListener childListener = new AttrChildListener() {
        @Override
        public void onChildClick(AttrItemBean item, int child, int parent) {
            // An unticked value that holds stock is ticked again with a toast; otherwise the tick
            // is left as it is and the list is only redrawn.
            if (!item.isCheck() && hasStock(item)) {
                item.setCheck(true);
                toast("该属性有库存，不能取消");
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onChildLongClick(final AttrItemBean item, final int parent) {
            if (hideDelete) {
                return;
            }
            // Checked before asking, so a value with stock never reaches the confirm dialog or the
            // server.
            if (hasStock(item)) {
                toast("该属性有库存，不能删除");
                return;
            }
            new AlertDialog.Builder(activity).setMessage("确认删除该属性")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, which) -> productApi.specsAttrDel(item.getSpecsAttrId())
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new CommonObserver<CommonRespBean>(activity, "") {
                                @Override
                                protected void onError(String msg) {
                                    toast(msg);
                                }

                                @Override
                                protected void onSuccess(CommonRespBean resp) {
                                    if (resp.isSucceed()) {
                                        // Removed by object from the group index captured at
                                        // long-press; if the server refuses, the list is
                                        // unchanged.
                                        groups.get(parent).getChildList().remove(item);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        toast(resp.getErrorInfo());
                                    }
                                }
                            })).show();
        }
    };

    private final AttrParentListener parentListener = new AttrParentListener() {
        @Override
        public void onAddClick(final String attrName) {
            // An empty name, or a load that returned no groups, does nothing.
            if (attrName.length() == 0 || groups.isEmpty()) {
                return;
            }
            // Exact-text duplicate check, made only against the first group where new values go,
            // so "Red" and "red" count as different.
            for (AttrItemBean item : groups.get(0).getChildList()) {
                if (item.getAttrName().equals(attrName)) {
                    toast("属性重复，请重新输入");
                    return;
                }
            }
            productApi.specsAttrAdd(type.getTypeId(), 0, attrName).compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<CommonRespBean<SpecsAttrItemEntity>>(activity, "") {
                        @Override
                        protected void onError(String msg) {
                            toast(msg);
                        }

                        @Override
                        protected void onSuccess(CommonRespBean<SpecsAttrItemEntity> resp) {
                            if (!resp.isSucceed() || resp.getData() == null) {
                                toast(resp.getErrorInfo());
                                return;
                            }
                            // The new row takes its name and id from the server's reply, not from
                            // the typed text.
                            AttrItemBean item = new AttrItemBean();
                            item.setAttrName(resp.getData().getAttrName());
                            item.setSpecsAttrId(resp.getData().getSpecsAttrId());
                            // Appended to the first group, so after the redraw it shows as that
                            // group's last row.
                            groups.get(0).getChildList().add(item);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    };

    private void toast(String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** One row per group header (view type 0) followed by one row per value (view type 1). */
    private class AttrsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // {parent, child}; child -1 for the header
        private int[] rowAt(int position) {
            // Counts one header row per group, then that group's values: with group sizes 2 and 3,
            // positions 0 to 6 map to {0,-1} {0,0} {0,1} {1,-1} {1,0} {1,1} {1,2}.
            for (int p = 0; p < groups.size(); p++) {
                if (position == 0) {
                    return new int[]{p, -1};
                }
                position--;
                int size = groups.get(p).getChildList().size();
                if (position < size) {
                    return new int[]{p, position};
                }
                position -= size;
            }
            // Reached only for a position past the last row.
            return new int[]{-1, -1};
        }

        @Override
        public int getItemCount() {
            // One header per group plus every value: sizes 2 and 3 give 2 + 5 = 7 rows, the same
            // rows rowAt walks.
            int count = groups.size();
            for (AttrBean group : groups) {
                count += group.getChildList().size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // A child index below zero marks a header row.
            return rowAt(position)[1] < 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                return new AttrsParentHolder(inflater.inflate(R.layout.item_attrs_parent_layout, parent, false));
            }
            return new AttrsChildHolder(inflater.inflate(R.layout.item_normal_attrs_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int[] row = rowAt(position);
            AttrBean group = groups.get(row[0]);
            // The casts rely on getItemViewType having chosen the holder type for this same
            // position.
            if (row[1] < 0) {
                ((AttrsParentHolder) holder).bind(group, row[0], parentListener);
            } else {
                ((AttrsChildHolder) holder).bind(type, true, group.getChildList().get(row[1]), groups, row[1], row[0], childListener);
            }
        }
    }
}
