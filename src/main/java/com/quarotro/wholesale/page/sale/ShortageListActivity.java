/*
 * Shows a paged list of pre-sale invoices, filtered by a date range, a customer and options in a
 * side drawer. ProductPresenter does the loading and reports back through onPresenterResult.
 * Request 207 fills filterEntities, which buildScreenItems turns into title and child rows for the
 * drawer grid. Request 215 delivers one page of invoices, which either replaces or extends the
 * list depending on pageNum and the refresh flags. Several fields and loadInvoices are
 * package-private, so the listener classes in this package, which are built with this activity,
 * can use them.
 */
package com.quarotro.wholesale.page.sale;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductScreenAdapter;
import com.quarotro.wholesale.adapter.sales.SalesInvoiceAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SalesInvoiceBean;
import com.quarotro.wholesale.bean.SalesInvoiceEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.page.data.SelectCustomersActivity;
import com.quarotro.wholesale.page.data.SelectProductActivity;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShortageListActivity extends BaseActivity implements StockView {

    // Views bound by ShortageListActivity_ViewBinding
    LinearLayout llStartDate;
    TextView tvStartDate;
    LinearLayout llEndDate;
    TextView tvEndDate;
    TextView tvTotal;
    TextView tvTotalNum;
    TextView tvTotalPrice;
    LinearLayout llTotal;
    RefreshRecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout notAnyRecord;
    TextView tvCustomer;
    ImageView ivCustomerDelete;
    LinearLayout llCustomer;
    TextView tvProd;
    ImageView ivProdDelete;
    LinearLayout llProd;
    TextView tvEliminate;
    TextView tvQuery;
    RecyclerView screenList;
    DrawerLayout drawerLayout;
    ImageView icBack;
    TextView tvTitleName;
    ImageView ivScreen;

    /**
     * Created in onCreate. Its results come back asynchronously through onPresenterResult, keyed
     * by request code.
     */
    private ProductPresenter presenter;
    /**
     * The page that loadInvoices asks for next. refreshData and resetFilters set it back to 1, and
     * a 215 response for page 1 replaces the list instead of adding to it.
     */
    int pageNum = 1;
    /**
     * Also the end-of-list threshold. A page of 20 records keeps load-more enabled, while a page
     * of 13 calls loadMoreEnd.
     */
    private int pageSize = 20;
    /**
     * An empty string in any of these means the condition is not set. collectFilters,
     * onActivityResult, onClicks and resetFilters write them.
     */
    private String productCode = "";
    private String customerId = "";
    private String staffId = "";
    private String categoryId = "";
    private String storeId = "";
    /**
     * Written by initDates as year-month-day with no zero padding. It is sent with every invoice
     * request together with endDate.
     */
    String startDate = "";

    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;

    String endDate = "";
    private String merchantId = "";
    /**
     * Set by refreshData so that the next 215 response clears the old rows before adding the new
     * page. That response then resets it.
     */
    private boolean isRefreshing = false;
    private SalesInvoiceAdapter invoiceAdapter;
    /**
     * The list handed to invoiceAdapter. onPresenterResult clears it for first pages and
     * refreshes.
     */
    List<SalesInvoiceBean> invoices = new ArrayList<>();
    /**
     * The drawer rows. buildScreenItems clears and refills this list, and every rebuild is
     * followed by screenAdapter.notifyDataSetChanged.
     */
    List<ProdScreenListBean> screenItems = new ArrayList<>();
    ProductScreenAdapter screenAdapter;
    /**
     * Null until the 207 response arrives. While it is null, buildScreenItems leaves the drawer
     * empty.
     */
    private List<ProductFliterEntity> filterEntities;
    /**
     * The number of columns in the drawer grid that ShortageSpanSizeLookup distributes rows
     * across.
     */
    int spanCount = 3;
    /**
     * When a screen started with this code returns RESULT_OK, onActivityResult reloads the list
     * from page 1.
     */
    int refreshRequestCode = 100;

    private DrawerLayout.DrawerListener drawerListener = new ShortageDrawerListener(this);

    /**
     * Only checked child rows count. Each child carries its group name, which decides whether it
     * sets categoryId or staffId. For example, a checked child in the "店员" group with attrID 12
     * gives staffId "12", while the "全部" option clears it to "". If two children of the same group
     * are checked, the later one in the list wins. The method then reloads from page 1 and closes
     * the drawer.
     */
    private void collectFilters() {
        for (ProdScreenListBean screenListBean : screenItems) {
            if (screenListBean.isChild() && screenListBean.isChecked()) {
                String name = screenListBean.getName();
                FliterItemBean fliterItemBean = screenListBean.getFliterItemBean();
                if (name.equals("类别")) {
                    if (fliterItemBean.getAttrName().equals("全部类别")) {
                        categoryId = "";
                    } else {
                        categoryId = "" + fliterItemBean.getAttrID();
                    }
                } else if (name.equals("店员")) {
                    if (fliterItemBean.getAttrName().equals("全部")) {
                        staffId = "";
                    } else {
                        staffId = "" + fliterItemBean.getAttrID();
                    }
                }
            }
        }
        refreshData();
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Both dates start at today. Calendar.MONTH counts from 0, hence the +1, and nothing is
     * zero-padded, so month index 2 and day 5 end in "-3-5". Both pickers open on today's date.
     */
    private void initDates() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        startDate = year + "-" + (month + 1) + "-" + day;
        endDate = year + "-" + (month + 1) + "-" + day;
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        startDatePicker = new DatePickerDialog(context, new ShortageStartDateSetListener(this), year, month, day);
        endDatePicker = new DatePickerDialog(context, new ShortageDateSetListener(this), year, month, day);
    }

    private void initScreenList() {
        // Locked closed, so swiping cannot open the drawer. Only the iv_screen click in onClicks
        // can.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        screenAdapter = new ProductScreenAdapter(screenItems);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new ShortageSpanSizeLookup(this));
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(screenAdapter);
        // These two item types match the two layouts that buildScreenItems assigns to title rows
        // and child rows.
        screenAdapter.addItemType(R.layout.product_screen_title_item);
        screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    private void bindScreenListeners() {
        drawerLayout.addDrawerListener(drawerListener);

        screenAdapter.setOnItemClickListener(new ShortageAdapterItemListener(this));
        // Only child views whose ids are registered here reach the child-click listener set on the
        // next line.
        screenAdapter.addChildClickViewIds(new int[]{R.id.tv_whole});

        screenAdapter.setOnItemChildClickListener(new ShortageFilterItemClickListener(this));
    }

    /**
     * Sets up the footer views for "loading" and "no more" and the vertical layout, then creates
     * invoiceAdapter over the invoices list.
     */
    private void initRecyclerView() {
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
        recyclerView.setFootLoadingView(progressView);
        TextView textView = new TextView(context);
        textView.setText("已经到底啦~");
        recyclerView.setFootEndView(textView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        invoiceAdapter = new SalesInvoiceAdapter(R.layout.item_pre_sale, invoices);
        recyclerView.setAdapter(invoiceAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    /**
     * Relies on invoiceAdapter already existing, and initRecyclerView is what creates it.
     */
    private void bindListeners() {
        swipeRefresh.setOnRefreshListener(new ShortageRefreshListener(this));
        recyclerView.setLoadMoreListener(new ShortageLoadMoreListener(this));

        invoiceAdapter.setOnItemClickListener(new ShortageItemClickListener(this));
    }

    /**
     * Rebuilds the drawer rows from filterEntities, the 207 response; before it arrives the list
     * stays empty. Each group adds one title row followed by one child row per option.
     */
    private void buildScreenItems() {
        screenItems.clear();
        if (filterEntities == null) {
            return;
        }
        for (ProductFliterEntity fliterEntity : filterEntities) {
            String name = fliterEntity.getName();
            if (name.equals("类别")) {
                // the category group is not offered in this drawer
            } else {
                // The title row's second text is "全部" for the staff group and empty for every
                // other group.
                if (name.equals("店员")) {
                    name = "全部";
                } else {
                    name = "";
                }
                List<FliterItemBean> voList = fliterEntity.getVoList();
                boolean hasArrow = false;
                // More than six options sets the title row's arrow flag: 7 options give true,
                // exactly 6 give false.
                if (voList.size() > 6) {
                    hasArrow = true;
                }
                screenItems.add(new ProdScreenListBean(R.layout.product_screen_title_item,
                        fliterEntity.getName(), name, hasArrow));
                for (int i = 0; i < voList.size(); i++) {
                    FliterItemBean bean = voList.get(i);
                    ProdScreenListBean childBean = new ProdScreenListBean(R.layout.product_attrs_child_item,
                            fliterEntity.getName(), bean, i);
                    String attrName = bean.getAttrName();
                    // The "all" options start out checked, so after every rebuild each group
                    // defaults to no restriction.
                    if (attrName.equals("全部类别") || attrName.equals("全部")) {
                        childBean.setChecked(true);
                    }
                    screenItems.add(childBean);
                }
            }
        }
    }

    /**
     * The flag and the page reset must come before loadInvoices, because the 215 handler reads
     * both to decide whether to drop the old rows.
     */
    private void refreshData() {
        isRefreshing = true;
        pageNum = 1;

        loadInvoices();
    }

    /**
     * Clears the customer, product, staff and category conditions and rebuilds the drawer with its
     * defaults. It keeps the dates and does not reload; the query button does that.
     */
    private void resetFilters() {
        pageNum = 1;
        staffId = "";
        categoryId = "";
        productCode = "";
        customerId = "";
        tvCustomer.setText("");
        tvProd.setText("");

        buildScreenItems();
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the current pageNum, so callers set the page first. The response comes back to
     * onPresenterResult as request 215.
     */
    final void loadInvoices() {
        presenter.getSalesInvoiceReserveList(context, pageNum, pageSize, customerId, staffId, startDate, endDate, merchantId);
    }

    /**
     * merchantId stays "" when no login info is cached. After reading it, this requests the first
     * invoice page and the filter options (request 207).
     */
    @Override
    public void initViews() {
        super.initViews();
        LoginInfoBean userInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (userInfo != null) {
            merchantId = "" + userInfo.getMerchantId();
        }
        loadInvoices();
        presenter.getAppCondition(context, merchantId);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindListeners();
        bindScreenListeners();

        // Watches the customer text field, which onActivityResult, onClicks and resetFilters all
        // write.
        tvCustomer.addTextChangedListener(new ShortageSearchTextWatcher(this));
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("预售明细");
        initDates();
        initRecyclerView();
        initScreenList();
    }

    /**
     * Request 0 returns a product choice and request 1 a customer choice. Both are ignored unless
     * the result is RESULT_OK and data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            //搜索商品编号
            if (data != null) {
                String prodName = data.getStringExtra("productName");
                productCode = data.getStringExtra("productCode");
                tvProd.setText(prodName);
                // The product delete icon is shown only when a product name came back.
                ivProdDelete.setVisibility(TextUtils.isEmpty(prodName) ? View.INVISIBLE : View.VISIBLE);
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {//选择客户回调
            if (data != null) {
                customerId = data.getStringExtra("customerId");
                String customerName = data.getStringExtra("customerName");
                tvCustomer.setText(customerName);
            }
        } else if (requestCode == refreshRequestCode && resultCode == RESULT_OK) {
            refreshData();
        }
    }


    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ll_start_date: //开始日期
                startDatePicker.show();
                break;
            case R.id.ll_end_date:
                endDatePicker.show();
                break;
            // Clearing the customer condition does not reload the list; the new condition applies
            // on the next query or refresh.
            case R.id.iv_customer_delete: // 删除客户条件
                customerId = "";
                tvCustomer.setText("");
                break;
            case R.id.ll_customer: //选择客户
                Intent in = new Intent(this, SelectCustomersActivity.class);
                startActivityForResult(in, 1);
                break;
            case R.id.iv_prod_delete: // 删除商品条件
                productCode = "";
                tvProd.setText("");
                break;
            case R.id.ll_prod: //选择商品
                Intent intent = new Intent(this, SelectProductActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_eliminate: //重置
                resetFilters();
                break;
            case R.id.tv_query: // 筛选
                collectFilters();
                break;
            case R.id.iv_screen: //筛选
                // The drawer is locked closed, so this button is its only way to open.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_shortage_list);
        setupTransparentStatusBar();
        // Views are bound before init() so that the init methods, which use the bound views and
        // the presenter, find both in place.
        ButterKnife.bind(this);
        presenter = new ProductPresenter(this);
        init();
    }

    @Override
    public void onPresenterResult(int reqCode, int resultCode, Bundle data) {
        super.onPresenterResult(reqCode, resultCode, data);
        // A resultCode of 0 means success. Any other code falls through to the message toast at
        // the end.
        if (resultCode == 0) {
            if (reqCode == 207) {
                // filter options
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    CommonRespBean respBean = (CommonRespBean) data.getSerializable(ProductPresenter.EXTRA_KEY);
                    if (respBean != null) {
                        // An unchecked cast: the response payload is assumed to be a list of
                        // filter groups.
                        filterEntities = (List<ProductFliterEntity>) respBean.getData();
                        buildScreenItems();
                        screenAdapter.notifyDataSetChanged();
                    }
                }
            } else if (reqCode == 215) {
                // one page of pre-sale invoices
                if (swipeRefresh.isRefreshing()) {
                    // A pull-to-refresh response replaces the list: this stops the spinner and
                    // drops the old rows.
                    swipeRefresh.setRefreshing(false);
                    invoices.clear();
                }
                if (isRefreshing) {
                    invoices.clear();
                    isRefreshing = false;
                }
                if (data != null) {
                    SalesInvoiceEntity salesInvoiceEntity = (SalesInvoiceEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                    if (salesInvoiceEntity != null) {
                        SalesInvoiceEntity.Obj obj = salesInvoiceEntity.getObj();
                        if (obj != null && obj.getTotal() != null) {
                            tvTotal.setText("合计：" + obj.getTotal() + "单");
                            tvTotalNum.setText(obj.getTotalCount());
                            tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getTotalPrice()));
                        }
                        List<SalesInvoiceBean> records = salesInvoiceEntity.getRecords();
                        // Clears only when both the requested page and the server's current page
                        // are 1, so a late first-page reply cannot wipe rows that were already
                        // added.
                        if (pageNum == 1 && salesInvoiceEntity.getCurrentPage() == 1) {
                            invoices.clear();
                        }
                        invoiceAdapter.addData(records);
                        // An empty list shows the "no record" view and hides the totals bar, and a
                        // non-empty one does the opposite.
                        if (invoices.size() == 0) {
                            notAnyRecord.setVisibility(View.VISIBLE);
                            llTotal.setVisibility(View.GONE);
                        } else {
                            notAnyRecord.setVisibility(View.GONE);
                            llTotal.setVisibility(View.VISIBLE);
                        }
                        // A short page, such as 13 records against a pageSize of 20, ends
                        // load-more and returns early so loadMoreComplete is skipped.
                        if (records.size() < pageSize) {
                            recyclerView.loadMoreEnd();
                            return;
                        }
                    }
                }
                // Reached after a full page and also when the data or entity is missing, so the
                // load-more footer never stays spinning.
                recyclerView.loadMoreComplete();
            }
        } else {
            // Failures show the server's "msg" text when the bundle carries one, and are otherwise
            // silent.
            if (data != null && data.containsKey("msg")) showCustomToast(data.getString("msg"));
        }
    }
}
