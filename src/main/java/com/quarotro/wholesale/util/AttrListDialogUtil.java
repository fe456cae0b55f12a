/*
 * Loads the attribute list for a type, then opens a dialog showing that list in a three-column
 * grid. Confirming collects the beans whose isCheck() is true and passes them to the callback. The
 * row callback asks to delete an attribute and, once the server agrees, drops it from the list.
 * The attrs list and adapter are shared across these steps: show fills attrs before open builds
 * the adapter, and confirmDelete edits both.
 */
package com.quarotro.wholesale.util;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ProductAttrListAdapter;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProdAttrBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.page.product.SelectAtrsEnum;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of the add-product form's own attributes (season, brand, sex, category, part: attrType is
 * the type's typeId): ticks in a grid, long press deletes one, confirm hands the ticked ones back.
 */
public class AttrListDialogUtil {

    /** Confirm: the ticked attributes. */
    public interface AttrListSelectCallback {
        void onAttrsSelected(List<NormalAttrBean> items);
    }

    private final FragmentActivity activity;
    private final ProductApi productApi = new ProductApi();
    /**
     * This list is handed to the adapter in open; confirmDelete removes items from it and then
     * calls notifyDataSetChanged on the adapter.
     */
    private final List<NormalAttrBean> attrs = new ArrayList<>();
    /**
     * This is set only in open, so a deletion can start only from a dialog that is already
     * showing.
     */
    private ProductAttrListAdapter adapter;

    public AttrListDialogUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show(final SelectAtrsEnum type, final AttrListSelectCallback callback) {
        productApi.attrList(type.getTypeId()).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<NormalAttrBean>>>(activity, "") {
                    @Override
                    protected void onError(String msg) {
                        // On a request error only a toast appears, and no dialog is opened.
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<NormalAttrBean>> resp) {
                        // A failed response or null data shows the error text and opens nothing,
                        // while an empty list still opens the dialog with an empty grid.
                        if (!resp.isSucceed() || resp.getData() == null) {
                            toast(resp.getErrorInfo());
                            return;
                        }
                        // Clearing first makes a repeated show replace the rows rather than append
                        // to them, and the list object stays the same.
                        attrs.clear();
                        attrs.addAll(resp.getData());
                        open(type, callback);
                    }
                });
    }

    private void open(final SelectAtrsEnum type, final AttrListSelectCallback callback) {
        PopupUtil.showDialog(activity, type.getLayoutSrc(), type.getTitle(), (view, dialog) -> {
            RecyclerView list = view.findViewById(R.id.recycler_view);
            list.setLayoutManager(new GridLayoutManager(activity, 3));
            // A new adapter is built on each opening and replaces the field, so confirmDelete
            // always refreshes the latest grid.
            adapter = new ProductAttrListAdapter(activity, attrs);
            adapter.setOnItemClickListener(new ProductAttrListAdapter.ProductAttrClickListener() {
                @Override
                public void onItemClick(NormalAttrBean bean, int position) {
                    confirmDelete(bean);
                }

                @Override
                public void onAttrClick(ProdAttrBean bean) {
                    // rows are checkboxes: their state is kept on the bean
                }
            });
            list.setAdapter(adapter);
            view.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
            view.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
                // Ticks are read from the beans at confirm time, so the callback may receive an
                // empty list when nothing is ticked.
                List<NormalAttrBean> selected = new ArrayList<>();
                for (NormalAttrBean bean : attrs) {
                    if (bean.isCheck()) {
                        selected.add(bean);
                    }
                }
                callback.onAttrsSelected(selected);
                dialog.dismiss();
            });
        }, null);
    }

    private void confirmDelete(final NormalAttrBean bean) {
        // The negative button has no listener and only closes the prompt; the delete request is
        // sent only from the positive button.
        new AlertDialog.Builder(activity).setMessage("确认删除该属性")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> productApi.attrDel(bean.getAttrId(), bean.getAttrType())
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CommonObserver<CommonRespBean>(activity, "") {
                            @Override
                            protected void onError(String msg) {
                                toast(msg);
                            }

                            @Override
                            protected void onSuccess(CommonRespBean resp) {
                                if (resp.isSucceed()) {
                                    // The list is changed only after the server reports success,
                                    // so a failed delete leaves the grid as it was.
                                    attrs.remove(bean);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    toast(resp.getErrorInfo());
                                }
                            }
                        })).show();
    }

    private void toast(String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
