/*
 * Shows sales and stock for a date range as a horizontal bar list, narrowed by a chosen product
 * and by category and store options in a right-hand drawer grid. Filter choices live in fields
 * (categoryId, storeId, productId, productName). requestSalesData reads the two date text views
 * together with those fields each time it is called. Presenter replies come back through
 * onPresenterResult: 185 fills the totals and bars, and 118 stores the filter groups and rebuilds
 * the grid. The grid's checked items are turned back into categoryId and storeId only when the
 * query button runs applyFilters.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductScreenAdapter;
import com.quarotro.wholesale.adapter.report.ProductStockAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CharListCode;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Both presenters are built in onCreate with this activity as their view, and their replies are
 * handled in onPresenterResult.
 */
public class CodeSalesActivity extends BaseActivity implements DispatchView, StockView {

    //图表数据源
    private List<CharListCode.RecordsBean> salesRecords = new ArrayList<>();

    //商品资料单ID
    private String productId = "";
    //from product activity
    private String productName = "";
    /**
     * Store filter sent with every request. initViews sets it to the cached merchant id and
     * resetFilters sets it back to that id; applyFilters sets it to 0 unless a checked store item
     * has a non-zero attrID.
     */
    private long storeId = 0L;
    private String startDate = "";
    private String endDate = "";
    /**
     * categoryId is what the drawer chose; categoryParam is the copy taken at request time.
     */
    private String categoryId = "";
    private String categoryParam = "";
    private String brandFilter = "";
    private String styleFilter = "";
    private long merchantId;
    private String filterOne = "";
    private String filterTwo = "";
    private String filterThree = "";
    private String filterFour = "";
    private String filterFive = "";
    private String filterSix = "";

    /**
     * pageIndex is only ever set to 1 in this class, so each load asks for the first page of up to
     * 1000 records.
     */
    private int pageIndex = 1;
    private int pageSize = 1000;

    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;
    private List<ProductFliterEntity> filterEntities;
    ProductScreenAdapter screenAdapter;
    /**
     * Column count for the filter grid; CodeSalesSpanSizeLookup decides how many of these columns
     * each item spans.
     */
    int spanCount = 3;
    /**
     * Flat list of header and child rows shared with screenAdapter; buildScreenItems clears and
     * refills this same list, so the adapter only needs notifyDataSetChanged afterwards.
     */
    List<ProdScreenListBean> screenItems = new ArrayList<>();

    private WholesalePresenter2 salesPresenter;
    /**
     * Declared as StockPresenter but built as a ProductPresenter in onCreate; its
     * getProductCondition reply is handled as method 118.
     */
    private StockPresenter productPresenter;

    ImageView icBack;
    TextView tvTitleName;
    ImageView ivScreen;
    TextView tvStartDate;
    LinearLayout llStartDate;
    TextView tvEndDate;
    LinearLayout llEndDate;
    TextView tvStockNumber;
    TextView tvProfit;
    RecyclerView rvColumnar;
    TextView tvProduct;
    RelativeLayout rlProduct;
    TextView tvEliminate;
    TextView tvQuery;
    RecyclerView screenList;
    private ProductStockAdapter salesColumnAdapter;
    DrawerLayout drawerLayout;
    LinearLayout notAnyRecord;

    /**
     * 填充销售统计数据
     *
     * @param bundle 数据源
     */
    private void renderSalesData(Bundle bundle) {
        // Without a WholesalePresenter2.TAG entry the method returns early, and the totals and
        // bars keep their previous values.
        if (bundle == null || !bundle.containsKey(WholesalePresenter2.TAG))
            return;

        CharListCode data = (CharListCode) bundle.getSerializable(WholesalePresenter2.TAG);
        if (data == null)
            return;

        // When obj is null, the stock and sales texts keep whatever they showed before.
        CharListCode.ObjBean objBean = data.getObj();
        if (objBean != null) {
            tvStockNumber.setText(objBean.getStock() + "");//库存
            tvProfit.setText(objBean.getActualSales() + "");//销售额
        }

        List<CharListCode.RecordsBean> records = data.getRecords();

        // Collections.max throws on an empty list, so the size check has to come before it.
        if (records != null && records.size() > 0) {
            // Sales and stock of every record go into one list so that both kinds of bar share a
            // single scale. For example, records (sales 120, stock 40) and (sales 30, stock 200)
            // give [120, 40, 30, 200], and setMaxHeight receives 200.
            List<Float> dataList = new ArrayList<>();
            for (CharListCode.RecordsBean bean : records) {
                dataList.add((float) bean.getActualSales());
                dataList.add((float) bean.getStock());
            }

            float maxSales = Collections.max(dataList);
            salesColumnAdapter.setMaxHeight(maxSales);
            salesColumnAdapter.replaceData(records);
        } else {
            // Emptying the backing list and redrawing removes the bars from the previous query.
            salesRecords.clear();
            salesColumnAdapter.notifyDataSetChanged();
        }

        // The empty state is decided from salesRecords, the list the adapter was built with, not
        // from the local records list.
        if (salesRecords.size() == 0) {
            notAnyRecord.setVisibility(View.VISIBLE);
        } else {
            notAnyRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 请求网络取销售走势
     */
    final void requestSalesData() {
        // The dates are taken from whatever text the pickers left in the views, so they are sent
        // in the same year-M-d form that initDatePickers writes.
        startDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        // Copying categoryId here is what lets a category chosen in applyFilters reach the
        // request.
        categoryParam = categoryId;
        salesPresenter.fetchChartCodes(context, pageIndex, pageSize, startDate, endDate, categoryParam, filterOne, filterTwo, productId, productName, filterThree, filterFour, filterFive, filterSix, storeId);
    }

    /**
     * 过滤按钮点击
     */
    private void applyFilters() {
        // Both filters are cleared first so that only items checked right now count. With no
        // usable checked store item, storeId ends up as 0.
        categoryId = "";
        storeId = 0;
        for (ProdScreenListBean prodScreenListBean : screenItems) {
            // Header rows are not children, so they are skipped; only checked option rows are
            // read.
            if (prodScreenListBean.isChild() && prodScreenListBean.isChecked()) {
                String name = prodScreenListBean.getName();
                FliterItemBean fliterItemBean = prodScreenListBean.getFliterItemBean();
                int attrID = prodScreenListBean.getFliterItemBean().getAttrID();
                // An item whose attrID is 0 leaves its filter at the cleared value set above.
                if (attrID == 0)
                    continue;

                // If several items in one group are checked, the last one in list order wins,
                // because each match overwrites the field.
                if (name.equals("类别")) {
                    categoryId = fliterItemBean.getAttrID() + "";
                } else if (name.equals("店铺")) {
                    storeId = attrID;
                }
            }
        }
        // The request is sent with the fresh filters first, and then the drawer is closed.
        pageIndex = 1;
        requestSalesData();
        drawerLayout.closeDrawer(Gravity.END);
    }


    private void initDatePickers() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH starts at 0, hence the +1. Nothing is zero-padded, so month index 2 and
        // day 5 give "-3-5" after the year. Both text views and both pickers start at today.
        String displayDate = "" + year + "-" + (month + 1) + "-" + currentDay;
        tvStartDate.setText(displayDate);
        tvEndDate.setText(displayDate);
        startDatePicker = new DatePickerDialog(this.context, new StartDatePickerListener(this), year, month, currentDay);
        endDatePicker = new DatePickerDialog(this.context, new EndDatePickerListener(this), year, month, currentDay);
    }

    /**
     * 初始化筛选列表
     */
    private void initScreenList() {
        // LOCK_MODE_LOCKED_CLOSED blocks swipe gestures only. onClicks still opens the drawer in
        // code through iv_screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        screenAdapter = new ProductScreenAdapter(this.screenItems);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new CodeSalesSpanSizeLookup(this));
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(screenAdapter);
        // These two layouts are the item types that buildScreenItems uses for header and child
        // rows.
        screenAdapter.addItemType(R.layout.product_screen_title_item);
        screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        // Relies on screenAdapter, which is created in initScreenList.
        drawerLayout.addDrawerListener(drawerListener);
        screenAdapter.setOnItemClickListener(new CodeSalesItemClickListener(this));
        // Taps on tv_whole inside an item go to the child-click listener, not the item-click
        // listener.
        screenAdapter.addChildClickViewIds(R.id.tv_whole);
        screenAdapter.setOnItemChildClickListener(new CodeSalesWholeItemClickListener(this));
    }


    /**
     * 生成条目数据
     */
    private void buildScreenItems() {
        // Until filterEntities is loaded, the grid is left empty.
        screenItems.clear();
        if (filterEntities == null)
            return;
        // Only the "类别" and "店铺" groups become grid rows; every other filter group is skipped.
        for (ProductFliterEntity fliterEntity : filterEntities) {
            String name = fliterEntity.getName();
            if (!name.equals("类别") && !name.equals("店铺"))
                continue;
            /**
             * 第一行九宫格头部内容业 类别，店铺
             */
            List<FliterItemBean> voList = fliterEntity.getVoList();
            // The "类别" header always reads "全部类别". The "店铺" header takes the name of the item
            // whose attrID equals storeId, and keeps "全部类别" if none matches.
            String headerItemName = "全部类别";
            if (name.equals("类别")) {
                headerItemName = "全部类别";
            } else {
                for (FliterItemBean bean : voList) {
                    if (storeId == bean.getAttrID()) {
                        headerItemName = bean.getAttrName();
                        break;
                    }
                }
            }
            // More than six options marks the header as expandable: 7 stores give true, 6 give
            // false.
            boolean hasExpandable = voList.size() > 6;
            screenItems.add(new ProdScreenListBean(R.layout.product_screen_title_item, fliterEntity.getName(), headerItemName, hasExpandable));
            for (int i = 0; i < voList.size(); i++) {
                FliterItemBean fliterBean = voList.get(i);
                // Each child row carries its index within its own group, not its position in
                // screenItems.
                ProdScreenListBean prodScreenListBean = new ProdScreenListBean(R.layout.product_attrs_child_item, fliterEntity.getName(), fliterBean, i);
                // Any item named "全部类别" starts checked. In the "店铺" group, the item matching
                // storeId is checked too, so the grid shows the current store filter.
                if (fliterBean.getAttrName().equals("全部类别")) {
                    prodScreenListBean.setChecked(true);
                } else if (name.equals("店铺") && storeId == fliterBean.getAttrID()) {
                    prodScreenListBean.setChecked(true);
                }
                screenItems.add(prodScreenListBean);
            }
        }
    }

    /**
     * 重置过滤选项
     */
    private void resetFilters() {
        // storeId goes back to merchantId, not 0, so the rebuilt grid marks the merchant's own
        // store.
        categoryParam = "";
        brandFilter = "";
        styleFilter = "";
        categoryId = "";
        storeId = merchantId;

        productName = "";
        productId = "";
        tvProduct.setText("");
        // No request is sent here; the reset takes effect only when tv_query runs applyFilters.
        pageIndex = 1;

        // Rebuilding from filterEntities discards every check the user made in the drawer.
        buildScreenItems();
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * Kept in a field so that onDestroy can remove the same instance bindListeners added.
     */
    private DrawerLayout.DrawerListener drawerListener = new CodeSalesDrawerListener(this);


    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }


    @Override
    public void initViews() {
        super.initViews();
        // If no login info is cached, merchantId and storeId stay 0.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(this.context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
        if (loginInfo != null) {
            //获取当前用户的商户id
            merchantId = loginInfo.getMerchantId();
            storeId = merchantId;
        }
        // The chart request goes out with the fields as they stand, and the filter groups are
        // requested separately. Both replies are handled in onPresenterResult.
        requestSalesData();
        productPresenter.getProductCondition(this.context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.bindListeners();
    }

    @Override
    public void initData() {
        super.initData();
        this.initDatePickers();
        redirectToStartActivity();
        this.initScreenList();
    }

    /**
     * Creates salesColumnAdapter over salesRecords as a horizontal list; renderSalesData needs
     * this adapter to exist.
     */
    public void redirectToStartActivity() {
        salesColumnAdapter = new ProductStockAdapter(R.layout.item_code_sales, salesRecords);
        rvColumnar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColumnar.setAdapter(salesColumnAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one onClicks uses to start SelectProductActivity.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // The chosen product is only stored; the chart is not reloaded until the query button
            // is tapped.
            productName = data.getStringExtra("productName");
            productId = data.getStringExtra("productId");
            tvProduct.setText(productName);
        }
    }

    /**
     * Dispatches by view id. Only tv_query sends a new request; tv_eliminate just resets the
     * drawer state.
     */
    public void onClicks(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ll_start_date:
                this.startDatePicker.show();
                break;
            case R.id.ll_end_date:
                this.endDatePicker.show();
                break;
            case R.id.rl_product:
                intent = new Intent(this, SelectProductActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_screen:
                // The check avoids calling openDrawer on a drawer that is already open.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_query:
                applyFilters();
                break;
            case R.id.tv_eliminate:
                resetFilters();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_code_sales);
        setupTransparentStatusBar();
        // Views must be bound before the presenters and init run, because the init steps use the
        // bound fields.
        ButterKnife.bind(this);
        this.salesPresenter = new WholesalePresenter2(this);
        this.productPresenter = new ProductPresenter(this);
        this.init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        // Detaches the listener that bindListeners added.
        drawerLayout.removeDrawerListener(drawerListener);
    }

    @Override
    public void onPresenterResult(int method, int result, Bundle bundle) {
        super.onPresenterResult(method, result, bundle);

        // A result of 0 is routed by method code. Any other result shows the bundle's "msg" text
        // as a toast, if there is one.
        if (result == 0) {
            switch (method) {
                case 185:
                    renderSalesData(bundle);
                    break;
                case 118:
                    if (bundle != null && bundle.containsKey(ProductPresenter.EXTRA_KEY)) {
                        CommonRespBean response = (CommonRespBean) bundle.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (response != null) {
                            // The unchecked cast trusts the response data to be a list of filter
                            // entities. It is kept in filterEntities so resetFilters can rebuild
                            // the grid later.
                            List<ProductFliterEntity> products = (List<ProductFliterEntity>) response.getData();
                            filterEntities = products;
                            buildScreenItems();
                            screenAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
