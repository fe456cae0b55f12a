/*
 * Fetches the unit list from the server and opens a dialog with the units in a three-column grid
 * only after a successful reply. The units list is shared by the fetch, the adapter and the delete
 * path: show refills it, open hands it to a new adapter, and a confirmed long-press delete removes
 * from it and refreshes that adapter. Confirm passes the first ticked unit to the caller's
 * callback, and cancel just closes the dialog.
 */
package com.quarotro.wholesale.util;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ProductUnitListAdapter;
import com.quarotro.wholesale.bean.ProdAttrBean;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.page.product.SelectAtrsEnum;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Unit picker of the add-product form (/unit/list): the first ticked unit is handed back on
 * confirm; long press deletes a unit (/unit/delete).
 */
public class UnitDialogUtil {

    /** Confirm: the ticked unit. */
    public interface UnitSelectCallback {
        void onUnitSelected(UnitBean unit);
    }

    private final FragmentActivity activity;
    /**
     * Filled by show and passed to the adapter as is, so removals here appear in the grid after
     * notifyDataSetChanged.
     */
    private final List<UnitBean> units = new ArrayList<>();
    /**
     * Set in open. confirmDelete can only run from this adapter's long press, so the field is
     * already set there.
     */
    private ProductUnitListAdapter adapter;

    public UnitDialogUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call requests the list again. A failed request, a reply marked unsuccessful or null
     * data only shows a toast and opens nothing.
     */
    public void show(final SelectAtrsEnum type, final UnitSelectCallback callback) {
        RxHttpUtils.createApi(WholeSaleServiceApi.class).unitList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<UnitBean>>>(activity, "") {
                    @Override
                    protected void onError(String msg) {
                        toast(msg);
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<UnitBean>> resp) {
                        if (!resp.isSucceed() || resp.getData() == null) {
                            toast(resp.getErrorInfo());
                            return;
                        }
                        // Clearing first makes a second show replace the units instead of adding
                        // to them.
                        units.clear();
                        units.addAll(resp.getData());
                        open(type, callback);
                    }
                });
    }

    private void open(SelectAtrsEnum type, final UnitSelectCallback callback) {
        PopupUtil.showDialog(activity, type.getLayoutSrc(), type.getTitle(), (view, dialog) -> {
            RecyclerView list = view.findViewById(R.id.recycler_view);
            list.setLayoutManager(new GridLayoutManager(activity, 3));
            // A new adapter for each dialog replaces the field, so the delete path refreshes the
            // grid that is currently open.
            adapter = new ProductUnitListAdapter(activity, units);
            adapter.setListener(new ProductUnitListAdapter.UnitActionListener() {
                @Override
                public void onProdAttrSelected(ProdAttrBean bean) {
                    // rows are checkboxes: their state is kept on the bean
                }

                @Override
                public void onUnitLongClicked(UnitBean unitBean, int pos) {
                    confirmDelete(unitBean);
                }
            });
            list.setAdapter(adapter);
            view.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
            view.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
                // Scans in list order and stops at the first ticked unit. With none ticked the
                // callback is not called, yet the dialog still closes.
                for (UnitBean unit : units) {
                    if (unit.isCheck()) {
                        callback.onUnitSelected(unit);
                        break;
                    }
                }
                dialog.dismiss();
            });
        }, null);
    }

    private void confirmDelete(final UnitBean unit) {
        // The JSON body, {"unitId": ...}, is built before the user answers and is sent only on the
        // positive button.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(Collections.singletonMap("unitId", unit.getUnitId())));
        new AlertDialog.Builder(activity).setMessage("确认删除该单位")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> RxHttpUtils.createApi(WholeSaleServiceApi.class).unitDel(body)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new CommonObserver<CommonRespBean>(activity, "") {
                            @Override
                            protected void onError(String msg) {
                                toast(msg);
                            }

                            @Override
                            protected void onSuccess(CommonRespBean resp) {
                                // On success the unit leaves the shared list and the grid is
                                // redrawn. Otherwise the server's error text is toasted and the
                                // list stays as it was.
                                if (resp.isSucceed()) {
                                    units.remove(unit);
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
