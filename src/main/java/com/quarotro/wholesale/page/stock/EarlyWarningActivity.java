/*
 * Shows a paged stock-warning list for a store, together with a store picker and a state-filter
 * menu that both open as popups. onCreate binds the views and creates a StockPresenter for the
 * warnings and a WholesalePresenter2 for the stores before calling init; the initViews, initData
 * and initListeners overrides read the cached login, build the list and popup, attach the refresh
 * listeners and start both requests. Each warning page comes back through onPresenterResult to
 * handleStockNotice, which turns every record into several adapter rows inside one shared list.
 * pageNum and the refreshing flag decide whether that list is cleared before new rows are
 * appended. The store response is filtered to state 0, and the entry whose merchant id matches is
 * marked as selected.
 */
package com.quarotro.wholesale.page.stock;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.stock.EarlyWarningAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.EarlyWarningBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.quarotro.wholesale.presenter2.StockPresenter;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EarlyWarningActivity extends BaseActivity implements ReportView, DispatchView {

    /**---------------------------  view  -------------------------------*/
    ImageView ivBack;
    TextView tvState;
    TextView tvSkuNumber;
    RelativeLayout rlState;
    RefreshRecyclerView rvEarlyWarning;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout notAnyRecord;
    TextView tvStoreName;

    // 门店模块的布局和适配器
    PopupWindow storePopup;
    /**
     * Width of the store popup content, measured once in initStorePopup and used as a negative x
     * offset so the popup opens to the left of tvStoreName.
     */
    private int storePopupOffset;
    ShopSearchListAdapter storeAdapter;
    PopupWindow moreMenuPopup;

    /**---------------------------  成员变量  -------------------------------*/
    int pageNum = 1;
    /**
     * Also the cutoff for paging: a response with fewer records than this ends load-more.
     */
    private int pageSize = 20;
    private EarlyWarningAdapter warningAdapter;
    String keyword = "";            // 模糊查询的关键字
    /**
     * Flat row list shared with EarlyWarningAdapter; it only grows across pages and is cleared
     * when a refresh response arrives.
     */
    private List<EarlyWarningBean> warningItems = new ArrayList<>();
    /**
     * Set by refreshData so that the next warning response replaces the list instead of appending
     * to it.
     */
    private boolean refreshing = false;
    /**
     * Holds only the stores whose state is 0 and backs storeAdapter; it is refilled on each store
     * response.
     */
    List<ShopSearchBean> shopList = new ArrayList<>();
    /**
     * Taken from the cached login; it stays 0 when no login is cached. It is sent with every
     * warning request and used to choose the selected store.
     */
    long merchantId = 0L;

    /**---------------------------  中介者  -------------------------------*/
    private InventoryDetailsPresenter stockNoticePresenter;
    private WholesalePresenter2 shopPresenter;

    /**---------------------------  流程定义  -------------------------------*/

    @Override
    public void initViews() {
        super.initViews();

        // The cache key is built for the current user; when nothing is cached, merchantId stays 0
        // and the store name text is left as it is.
        LoginInfoBean loginBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if(loginBean != null){
            merchantId = loginBean.getMerchantId();
            tvStoreName.setText(loginBean.getStoreName());
        }

        loadStockNotice();
        // loadShops calls shopPresenter without a null check, so onCreate has to create it before
        // init leads here.
        loadShops();
    }


    @Override
    public void initListeners() {
        super.initListeners();

        initListeners5();
    }

    @Override
    public void initData() {
        super.initData();

        initRecyclerView();
        initStorePopup();
    }


    private void initRecyclerView(){
        // Footer views for RefreshRecyclerView: the progress view appears while a page is loading,
        // and the text view appears after loadMoreEnd.
        ProgressView loadView = new ProgressView(this);
        loadView.setIndicatorId(0);
        loadView.setIndicatorColor(ContextCompat.getColor(this, R.color.them_color));
        rvEarlyWarning.setFootLoadingView(loadView);

        TextView endView = new TextView(this);
        endView.setText("已经到底啦~");
        rvEarlyWarning.setFootEndView(endView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置垂直滚动
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvEarlyWarning.addItemDecoration(new SpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rvEarlyWarning.setNestedScrollingEnabled(false);
        rvEarlyWarning.setHasFixedSize(true);
        //设置布局管理器
        rvEarlyWarning.setLayoutManager(layoutManager);


        warningAdapter = new EarlyWarningAdapter(warningItems);
        rvEarlyWarning.setAdapter(warningAdapter);

        // 绑定Item布局
        warningAdapter.addItemType(R.layout.early_warning_item);
        // handleStockNotice builds beans with only these three layout ids.
        warningAdapter.addItemType(R.layout.early_warning_title_item);
        warningAdapter.addItemType(R.layout.early_warning_child_item);

        //设置主题颜色
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }


    private void initListeners5(){
        // 下拉刷新的回调方法
        swipeRefresh.setOnRefreshListener(new EarlyWarningRefreshListener(this));

        // 上拉加载的回调方法
        rvEarlyWarning.setLoadMoreListener(new EarlyWarningLoadMoreListener(this));
    }


    private void initStorePopup(){
        // The popup and its adapter are built only once; later calls keep the existing instances.
        if(storePopup == null){
            View view1 = ViewUtil.inflateView(context, R.layout.item_popup_store);
            storePopup = ViewUtil.createPopupWindow(view1);
            storePopup.setOnDismissListener(new EarlyWarningDismissListener(this));
            storeAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, shopList);
            RecyclerView recyclerView3 = view1.findViewById(R.id.recycler_view);
            recyclerView3.setLayoutManager(new LinearLayoutManager(this));
            recyclerView3.setAdapter(storeAdapter);

            // 点击选择结果
            storeAdapter.setOnItemClickListener(new EarlyWarningItemClickListener(this));

            // Measured once here, then applied on every showStorePopup call.
            storePopupOffset = ViewUtil.measureWidth(view1);
        }
    }


    /*********************************************** 接口数据处理  ******************************************************/
    public void setWindowAlpha(float alpha)
    {
        // Changing the window alpha dims the whole activity; the popups call this with 0.5 while
        // they are open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();  // 获取当前窗口属性
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 从第一页重新加载数据
     */
    final void refreshData(){
        // Both values are set before the request goes out, so that handleStockNotice clears the
        // old rows when this page returns.
        refreshing = true;
        pageNum = 1;

        loadStockNotice();
    }


    /**
     * 库存预警
     */
    final void loadStockNotice(){
        // Requests are skipped until onCreate has created the presenter.
        if(stockNoticePresenter != null){
            stockNoticePresenter.getEarlyWarningList(context, pageNum, pageSize, keyword, merchantId);
        }
    }



    /**
     * 处理库存预警返回数据
     * @param respData
     */
    private void handleStockNotice(Bundle respData){
        // The list is cleared on either of two paths, a pull-to-refresh in progress or the
        // refreshing flag from refreshData, so a first page replaces earlier rows. For example, 40
        // rows already loaded plus a refreshed page of 3 records leaves only the new rows.
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
            warningItems.clear();
        }
        if(refreshing){warningItems.clear();refreshing = false;}

        if(respData != null && respData.containsKey(StockPresenter.TAG)){
            StockNoticeEntity resp = (StockNoticeEntity) respData.getSerializable(StockPresenter.TAG);
            if(resp != null){
                List<StockNoticeEntity.RecordsBean> records = resp.getRecords();
                if(records != null){
                    // Each record becomes a header row, a column-title row and one child row per
                    // SKU; for example, a record with 3 SKUs adds 5 rows. getSkuList is iterated
                    // without a null check.
                    for (StockNoticeEntity.RecordsBean record : records) {
                        warningItems.add(new EarlyWarningBean(R.layout.early_warning_item, record.getProductCode(), record.getProductName()));
                        warningItems.add(new EarlyWarningBean(R.layout.early_warning_title_item));
                        for (StockNoticeEntity.RecordsBean.SkuListBean skuList : record.getSkuList()) {
                            warningItems.add(new EarlyWarningBean(R.layout.early_warning_child_item, skuList));
                        }
                    }
                    // A full refresh is needed because the list may just have been cleared as well
                    // as extended.
                    warningAdapter.notifyDataSetChanged();

                    // 设置总的产品数量
                    StockNoticeEntity.ObjBean obj = resp.getObj();
                    if(obj != null){
                        // The count comes from the response's obj rather than from the number of
                        // rows on the page.
                        tvSkuNumber.setText("共" + obj.getProductCount() + "款");
                    }else{
                        tvSkuNumber.setText("共0款");
                    }

                    // The check uses the accumulated list, so a short later page does not bring up
                    // the empty view while earlier rows remain.
                    int visible = (warningItems.size() == 0) ? View.VISIBLE : View.GONE;
                    notAnyRecord.setVisibility(visible);

                    // With pageSize 20, a page of 12 records calls loadMoreEnd and returns early,
                    // skipping loadMoreComplete; a page of exactly 20 falls through to
                    // loadMoreComplete, so another load-more can fire.
                    if(records.size() < pageSize){
                        rvEarlyWarning.loadMoreEnd();
                        return;
                    }
                }else{
                    tvSkuNumber.setText("共0款");
                }
            }
        }

        // This is also reached when the payload, the response or its records are missing, so the
        // load-more state is always released.
        rvEarlyWarning.loadMoreComplete();
    }

    /**
     * 加载去店铺列表信息
     */
    private void loadShops(){
        shopPresenter.fetchStores(context);
    }


    /**********************************************  events ************************************************************/
    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }


    public void onClicks(View view){
        switch(view.getId()){
            case R.id.iv_back:          // 返回
                this.finish();
                break;
            case R.id.tv_state:         // 更多
                showMoreMenu();
                break;
            case R.id.tv_store_name:    // 选择切换店铺
                showStorePopup();
                break;
        }
    }


    /**
     * 弹出店铺弹出层
     */
    private void showStorePopup(){
        if (!storePopup.isShowing()){
            // The popup is anchored below tvStoreName with end gravity and shifted left by the
            // measured width, less 20 px, and up by 20 px. For example, a width of 300 gives an x
            // offset of -280.
            storePopup.showAsDropDown(tvStoreName, -storePopupOffset + 20, -20, Gravity.END);
            ViewUtil.setWindowAlpha(getWindow(), 0.5f);
        }
    }

    // 弹出其它功能
    private void showMoreMenu(){
        // The menu is built only on the first call; each state button's listener gets that button
        // first and the other two after it.
        if(moreMenuPopup == null){
            // 填充布局
            View view = LayoutInflater.from(this).inflate(R.layout.more_early_warning, null);
            //创建弹出窗口并设置大小，第一个参数是引用的布局，二三参数分别是宽和高
            moreMenuPopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Touches outside the menu dismiss it.
            moreMenuPopup.setOutsideTouchable(true);
            moreMenuPopup.setOnDismissListener(new EarlyWarningPopupDismissListener(this));

            /**
             * 选择预警状态
             */
            Button whole = view.findViewById(R.id.bt_whole);
            Button ballast = view.findViewById(R.id.bt_ballast);
            Button outStock = view.findViewById(R.id.bt_out_stock);
            whole.setOnClickListener(new EarlyWarningAllStateClickListener(this, whole, ballast, outStock));
            ballast.setOnClickListener(new EarlyWarningOverstockClickListener(this, ballast, whole, outStock));
            outStock.setOnClickListener(new EarlyWarningShortageClickListener(this, outStock, whole, ballast));
        }

        // Unlike showStorePopup, this runs on every call, with no isShowing check.
        moreMenuPopup.showAsDropDown(tvState, 0, -10);
        setWindowAlpha(0.5f);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_warning);
        ButterKnife.bind(this);

        // Both presenters have to exist before init, because the initViews override starts
        // requests through them.
        stockNoticePresenter = new StockPresenter(this);
        shopPresenter = new WholesalePresenter2(this);

        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int presenter, int result, Bundle data) {
        super.onPresenterResult(presenter, result, data);

        // A result of 0 is success; 155 is routed to handleStockNotice and 208 to the store-list
        // handling below.
        if(result == 0){
            if(presenter == 155){                 // 库存预警列表
                handleStockNotice(data);
            }else if(presenter == 208){                // 获取店铺列表
                if(data != null){
                    CommonRespBean resp = (CommonRespBean) data.getSerializable(WholesalePresenter2.TAG);
                    if(resp != null){
                        // Stores are filtered to state 0, and the loop returns at the first match,
                        // so the selection is the first matching index; when nothing matches, no
                        // selection is set. For example, states [1, 0, 0] with the matching
                        // merchant id on the second entry give the filtered list [second, third]
                        // and position 0.
                        List<ShopSearchBean> shopList = (List<ShopSearchBean>) resp.getData();
                        this.shopList.clear();
                        for (ShopSearchBean shop : shopList) {
                            if(shop.getState() == 0){this.shopList.add(shop);}
                        }

                        int i = 0;
                        for (ShopSearchBean shop : this.shopList) {
                            if(shop.getMerchantId() == merchantId){storeAdapter.setSelectedPosition(i);return;}
                            i++;
                        }
                    }
                }
            }
        }else{
            if(presenter == 155){
                // On a failed warning request, the refresh spinner and the load-more state are
                // both released so the user can try again.
                swipeRefresh.setRefreshing(false);
                rvEarlyWarning.loadMoreComplete();
            }
            if(data != null && data.containsKey("msg")){
                showCustomToast(data.getString("msg"));
            }
        }
    }
}
