/*
 * Bottom-sheet dialog showing a paged list of stock records, with two running totals, filtered by
 * the product, size, color and merchant ids passed in its arguments. onCreate reads those ids,
 * onCreateView inflates and binds the views and creates the presenter, and onActivityCreated sets
 * up the list, loads page 1 and attaches the refresh and load-more listeners. Every request goes
 * through loadData with the current page and filters; onPresenterResult updates the totals,
 * appends records and decides whether more pages remain. The page field is shared with the refresh
 * and load-more listeners, which reset or advance it before calling loadData.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.StockFlowAdapter;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.quarotro.wholesale.presenter2.StockPresenter;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StockFlowDialog extends BaseBottomSheetDialog implements ReportView {

    TextView tvClose;
    TextView tvTotalWarehousing;
    TextView tvTotalStockOut;
    RefreshRecyclerView rvStockFlow;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout notAnyRecord;

    private InventoryDetailsPresenter presenter;
    private StockFlowAdapter adapter;
    /**
     * Current page, starting at 1; package-visible so RefreshListener and LoadMoreHandler can
     * reset or advance it before calling loadData.
     */
    int page = 1;
    /**
     * Sent with each request; a response holding fewer records than this is treated as the last
     * page.
     */
    private int pageSize = 20;
    private String keyword = "";
    private String batchNo = "";
    private String styleNo = "";
    private String productId = "";
    private String barcode = "";
    private String startDate = "2019-1-1";
    /**
     * Filled with today's date as yyyy-MM-dd in onActivityCreated, before the first request.
     */
    private String queryDate = "";
    private String sizeId = "";
    private String colorId = "";
    private String flowType = "";
    private long merchantId = 0;
    /**
     * List the adapter is built over; cleared on refresh and when a first page arrives.
     */
    private List<StockFlowListEntity.RecordsBean> recordList = new ArrayList<>();

    /**
     * onCreate reads the keys productId, sizeId and colorId as strings and merchantId as a long
     * from these arguments.
     */
    public static StockFlowDialog newInstance(Bundle args) {
        StockFlowDialog dialog = new StockFlowDialog();
        dialog.setArguments(args);
        return dialog;
    }

    private void setListeners() {
        //刷新
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        //加载更多
        rvStockFlow.setLoadMoreListener(new LoadMoreHandler(this));
    }


    /**
     * 加载数据
     */
    final void loadData() {
        // The result is handled in onPresenterResult; callers set page before calling, and the
        // presenter only exists once onCreateView has run.
        presenter.getStockFlowList(getContext(), page, pageSize, keyword, batchNo, styleNo, productId, barcode, startDate, queryDate, flowType, sizeId, colorId, merchantId);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * Sets up the loading and end footers, a vertical layout manager, the adapter over recordList
     * and the refresh spinner colors; it uses the bound views, so it must run after onCreateView.
     */
    public void calcSheetHeight() {

        ProgressView loadingView = new ProgressView(getContext());
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.them_color));
        rvStockFlow.setFootLoadingView(loadingView);

        TextView emptyView = new TextView(getContext());
        emptyView.setText("已经到底啦~");

        rvStockFlow.setFootEndView(emptyView);

        //设置RecyclerView 布局
        LinearLayoutManager layoutManger = new LinearLayoutManager(getContext());
        layoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, 0);
        rvStockFlow.addItemDecoration(decoration);
        layoutManger.setSmoothScrollbarEnabled(true);
        rvStockFlow.setNestedScrollingEnabled(false);
        rvStockFlow.setHasFixedSize(true);
        rvStockFlow.setLayoutManager(layoutManger);
        adapter = new StockFlowAdapter(R.layout.stock_flow_item, recordList);
        rvStockFlow.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        // The refresh spinner travels from offset 0 down to 200 pixels, without scaling.
        swipeRefresh.setProgressViewOffset(false, 0, 200);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before loadData below, since queryDate is sent with every request.
        queryDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
        calcSheetHeight();
        page = 1;
        loadData();
        setListeners();
    }

    /**
     * Called by CloseClickListener; only the tv_close id dismisses, and any other id is ignored.
     */
    public void onClicks(View view) {
        int i = view.getId();
        if (i == R.id.tv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every filter keeps its empty default and merchantId stays 0; a missing
        // string key leaves that field null.
        if (bundle != null) {
            productId = bundle.getString("productId");
            sizeId = bundle.getString("sizeId");
            colorId = bundle.getString("colorId");
            merchantId = bundle.getLong("merchantId");
            recordList.clear();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stock_flow, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created here with this dialog as its view, so loadData must not run
        // before onCreateView.
        presenter = new StockPresenter(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Result 0 is success and any other value failure; only code 154 touches the list, while a
     * failure carrying a msg entry is shown as a toast whatever the code.
     */
    @Override
    public void onPresenterResult(int code, int result, Bundle data) {
        // Callbacks can arrive after the host activity is gone, and they are ignored then so the
        // views are left alone.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        if (result == 0) {
            // stock flow list result
            if (code == 154) {
                // A showing refresh spinner means this response is a fresh page 1, so load-more is
                // re-enabled, the spinner stops and old records are dropped before appending.
                if (swipeRefresh.isRefreshing()) {
                    rvStockFlow.setCanloadMore(true);
                    swipeRefresh.setRefreshing(false);
                    recordList.clear();
                }
                if (data != null && data.containsKey(StockPresenter.TAG)) {
                    StockFlowListEntity entity = (StockFlowListEntity) data.getSerializable(StockPresenter.TAG);
                    if (entity != null) {
                        StockFlowListEntity.ObjBean objBean = entity.getObj();
                        tvTotalWarehousing.setText("进货总量:" + objBean.getGrandTotalSum());
                        tvTotalStockOut.setText("出库总量:" + objBean.getGrandTotalLess());
                        List<StockFlowListEntity.RecordsBean> list = entity.getRecords();
                        // Also clears for the initial load, which shows no refresh spinner; both
                        // the local page and the response's current page must be 1.
                        if (page == 1 && entity.getCurrentPage() == 1) {
                            recordList.clear();
                        }
                        adapter.addData(list);
                        if (recordList.size() == 0) {
                            notAnyRecord.setVisibility(View.VISIBLE);
                        } else {
                            notAnyRecord.setVisibility(View.GONE);
                        }
                        // With pageSize 20, a page of 12 records ends paging: the footer shows the
                        // end view and load-more stays disabled until a refresh re-enables it; a
                        // full page of 20 falls through to loadMoreComplete.
                        if (list.size() < pageSize) {
                            rvStockFlow.loadMoreEnd();
                            rvStockFlow.setCanloadMore(false);
                            return;
                        }
                    }
                }
                // Reached for a full page, or when the response carries no entity, so the footer
                // can accept another load-more.
                rvStockFlow.loadMoreComplete();
            }
        } else {
            // On failure the spinner and load-more footer are reset so the user can pull or scroll
            // again.
            if (code == 154) {
                swipeRefresh.setRefreshing(false);
                rvStockFlow.loadMoreComplete();
            }
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    public void showCustomToast(final String msg) {
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
