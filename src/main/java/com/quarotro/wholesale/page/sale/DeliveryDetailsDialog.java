/*
 * Shows the delivery records of one sales order as a list in a dialog. newInstance stores the
 * order id in the arguments; initViews creates the presenter and reads the id back; initData wires
 * the close button and the adapter and then asks the presenter for the details. The answer arrives
 * in onPresenterResult, which marks where each create-time group starts and hands the list to the
 * adapter.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.sales.DeliveryAdapter;
import com.quarotro.wholesale.base.BaseDialogFragment;
import com.quarotro.wholesale.bean.DeliveryDetailsBean;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryDetailsDialog extends BaseDialogFragment implements StockView {

    /**
     * Keeps its initial value when getArguments returns null; otherwise it takes whatever
     * getString returns for the key.
     */
    private String salesOrderId = "";
    private ProductPresenter presenter;
    private DeliveryAdapter adapter;
    /**
     * Backing list passed to the adapter in initData.
     */
    private List<DeliveryDetailsBean> deliveryList = new ArrayList<>();
    private LinearLayout emptyView;

    public static DeliveryDetailsDialog newInstance(String salesOrderId) {
        Bundle args = new Bundle();
        args.putString("salesOrderId", salesOrderId);
        DeliveryDetailsDialog dialog = new DeliveryDetailsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shipment_details;
    }

    @Override
    public void initViews(View v) {
        // The presenter is created here, and initData calls it, so initData depends on initViews
        // having run first.
        presenter = new ProductPresenter(this);
        Bundle intent = getArguments();
        if (intent != null) {
            salesOrderId = intent.getString("salesOrderId");
        }
    }

    @Override
    public void initData(View v, Bundle savedInstanceState) {
        TextView tvClose = v.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new DismissClickListener(this));

        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        adapter = new DeliveryAdapter(R.layout.item_shipment_details_dialog, deliveryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        emptyView = v.findViewById(R.id.notAnyRecord);

        // The request is sent only after the adapter and the empty view are set, so a result can
        // update both.
        presenter.getSalesReserveDetail(getContext(), salesOrderId);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPresenterResult(int flag, int statusCode, Bundle args) {
        if (statusCode == 0) {
            switch (flag) {
                // 217 is the only flag handled here; other flags are ignored, and so is a null
                // bundle or response.
                case 217:
                    if (null != args) {
                        CommonRespBean<List<DeliveryDetailsBean>> deliveryBean = (CommonRespBean<List<DeliveryDetailsBean>>)
                                args.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (null != deliveryBean) {
                            List<DeliveryDetailsBean> deliveryList = deliveryBean.getData();
                            // Each bean whose create time equals the previous bean's gets line
                            // false, and the first bean of each run gets true; times A, A, B, A
                            // give true, false, true, true.
                            String lastCreateTime = "";
                            for (DeliveryDetailsBean bean : deliveryList) {
                                if (lastCreateTime.equals(bean.getCreateTime())) {//相邻时间一致
                                    bean.setLine(false);
                                } else {
                                    bean.setLine(true);
                                    lastCreateTime = bean.getCreateTime();
                                }
                            }
                            adapter.setNewData(deliveryList);

                            // The notAnyRecord view is shown when this.deliveryList is empty and
                            // hidden otherwise.
                            if (this.deliveryList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        } else {
            // A failed status shows the msg text only if the bundle carries that key.
            if (args != null && args.containsKey("msg")) {
                showCustomToast(args.getString("msg"));
            }
        }
    }

    @Override
    public void showCustomToast(String msg) {
    }
}
