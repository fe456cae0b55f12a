/*
 * Shows one provider's account history: header details come from the launching Intent, and a paged
 * list of account records is requested through the presenter and handled in onPresenterResult
 * under request code 171. onCreate inflates the layout, binds views, creates the presenter and
 * only then calls init(), so views and presenter exist before initViews reads the cached login
 * menu, fills the header and requests page one. pageNo, isRefresh and the records list are shared
 * by the swipe-refresh listener, the load-more listener and the result handler. The result handler
 * clears, appends or rolls back a page. Edits to the provider come back through onActivityResult
 * and are passed on with setResult.
 */
package com.quarotro.wholesale.page.factory;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.FactoryAccountDetailAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.account.call.CallDialogFragment;
import com.quarotro.wholesale.presenter.FactoryPresenter;
import com.quarotro.wholesale.presenter.FactoryView;
import com.quarotro.wholesale.presenter2.FactoryPresenterImpl;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FactoryDetailsActivity extends BaseActivity implements FactoryView {

    /**
     * Views are package-private, not private, because the binding class in the same package
     * assigns them directly by id.
     */
    ImageView icProdBack;
    TextView tvName;
    TextView tvUserName;
    TextView tvPhone;
    RelativeLayout rlBasicInformation;
    TextView tvStartDate;
    TextView tvTotalPrice;
    TextView tvEndDate;
    RefreshRecyclerView rvFactoryDetails;
    SwipeRefreshLayout swipeRefresh;
    //暂无记录
    LinearLayout notAnyRecord;

    //查看帐款权限
    LinearLayout providerAccount;

    /**
     * Created in onCreate before init(); fetchRecords skips the request while it is still null.
     */
    private FactoryPresenter presenter;

    private FactoryAccountDetailAdapter adapter;

    /**
     * Both dialogs start on today's date; they are built in bindHeader and shown from onClicks.
     */
    private DatePickerDialog startDatePicker, endDatePicker;

    private String mobile, providerName, address, remark,storeName;

    /**
     * Provider state from the Intent or the edit screen, -1 when the extra is absent; passed on
     * unchanged to the edit screen.
     */
    private int state;

    /***********************参数****************************************/
    int pageNo = 1;
    /**
     * Sent as the page size and also used as the end-of-data threshold: a page shorter than 20
     * records ends load-more.
     */
    private int pageSize = 20;

    private String providerId = "";
    private String keyword = "";
    String startDate = "";
    String endDate = "";

    /**
     * The same list object is handed to the adapter at construction; it is cleared on refresh or
     * when page one comes back, and its size decides whether the empty-state view shows.
     */
    private List<FactoryAccountDetialEntity.RecordsBean> records = new ArrayList<>();
    /**
     * Set by refreshRecords and consumed by the next result for request 171, which clears the list
     * once and resets the flag.
     */
    private boolean isRefresh=false;
    /**
     * Read from the Intent with default 0 and sent with every record request.
     */
    private long merchantId;
    /**
     * Permission value from the menu entry with id 4; it stays 0 if the cache, the menu list or
     * that entry is missing. It both toggles providerAccount and gates the date pickers in
     * onClicks.
     */
    private int flag;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Reads the cached login info under a per-user key; a null cache or menu list leaves flag
        // at 0 and providerAccount at its layout visibility.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            if (menuList != null) {
                for (LoginMenuBean menuBean : menuList) {
                    LoginMenuBean.Perms perms = menuBean.getPerms();
                    // Only the first menu entry with id 4 is used; the break stops the scan there.
                    if (menuBean.getMenuId() == 4) {
                        flag = perms.getContactsAccountProviderAccountView();
                        if (flag == 0) {//隐藏查看帐款
                            providerAccount.setVisibility(View.GONE);
                        }else {//显示查看帐款
                            providerAccount.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }
        }

        // bindHeader must run first: it fills providerId, merchantId and the date range that
        // fetchRecords sends.
        bindHeader();
        fetchRecords();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        setupRefreshListeners();
    }

    @Override
    public void initData() {
        super.initData();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // 初始化加载 view
        ProgressView footLoadingView = new ProgressView(this);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(FactoryDetailsActivity.this, R.color.them_color));
        rvFactoryDetails.setFootLoadingView(footLoadingView);
        TextView textViewFootEnd = new TextView(this);
        textViewFootEnd.setText("已经到底啦~");
        rvFactoryDetails.setFootEndView(textViewFootEnd);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FactoryDetailsActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvFactoryDetails.addItemDecoration(new SpaceItemDecoration(0, 0));

        mLayoutManager.setSmoothScrollbarEnabled(true);

        rvFactoryDetails.setNestedScrollingEnabled(false);
        rvFactoryDetails.setHasFixedSize(true);
        rvFactoryDetails.setLayoutManager(mLayoutManager);
        // The adapter is built with the records field itself, so clearing that field in
        // onPresenterResult acts on the same list object the adapter was given.
        adapter = new FactoryAccountDetailAdapter(R.layout.account_details_item, records);
        rvFactoryDetails.setAdapter(adapter);

        //设置下拉框的颜色变换
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    private void setupRefreshListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRecords();
            }
        });
        rvFactoryDetails.setLoadMoreListener(new RefreshRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before fetching; if the request fails, onPresenterResult
                // steps pageNo back so the next load-more asks for the same page again.
                pageNo++;
                fetchRecords();
            }
        });
    }

    /**
     * Sends the current paging, filter, date and merchant state to the presenter;
     * onPresenterResult handles request code 171 as this list's result.
     */
    final void fetchRecords() {
        if (presenter != null) {
            presenter.loadAccountDetail(context, pageNo, pageSize, providerId
                    , keyword, startDate, endDate,merchantId);
        }
    }

    /**
     * Resets to page one and marks the next list result to replace, not append to, the current
     * records.
     */
    final void refreshRecords() {
        isRefresh=true;
        pageNo = 1;
        fetchRecords();
    }

    /**
     * 表头日期（起始和截止日期）
     */
    private void bindHeader() {
        // Both dates default to today. Calendar.MONTH is zero-based, so month 0 is shown as 1, and
        // no zero padding is added, giving strings like year-1-5.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        startDatePicker = new DatePickerDialog(this, new DetailsStartDateListener(this), year, month, day);
        endDatePicker = new DatePickerDialog(this, new DetailsEndDateListener(this), year, month, day);
        startDate = year + "-" + (month + 1) + "-" + day;
        endDate = year + "-" + (month + 1) + "-" + day;
        mobile = getIntent().getStringExtra("mobile");
        providerName = getIntent().getStringExtra("providerName");
        providerId = getIntent().getStringExtra("providerId");
        String balance = getIntent().getStringExtra("balance");
        state = getIntent().getIntExtra("state", -1);
        address = getIntent().getStringExtra("address");
        remark = getIntent().getStringExtra("remark");
        storeName=getIntent().getStringExtra("storeName");
        // Missing extras leave merchantId 0 and state -1; the string extras may be null.
        merchantId=getIntent().getLongExtra("merchantId",0);
        tvUserName.setText(providerName);
        tvName.setText(providerName);
        // The phone view is hidden when there is no number, so the tap that opens the call dialog
        // is unavailable.
        if (!TextUtils.isEmpty(mobile)) {
            tvPhone.setText(mobile);
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            tvPhone.setText("");
            tvPhone.setVisibility(View.GONE);
        }
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        // The balance string is parsed as an integer: a negative value uses prod_pink and zero or
        // more uses top_bank_color. An empty balance leaves tvTotalPrice as the layout set it.
        if (!TextUtils.isEmpty(balance)) {
            if (Integer.parseInt(balance) < 0) {
                tvTotalPrice.setTextColor(getResources().getColor(R.color.prod_pink));
            } else {
                tvTotalPrice.setTextColor(getResources().getColor(R.color.top_bank_color));
            }
            tvTotalPrice.setText("总余额：" + StringUtil.formatAmountFen2Yuan(balance));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_details);
        setupTransparentStatusBar();
        // Views must be bound before init(), since initViews and initData use the bound fields.
        ButterKnife.bind(FactoryDetailsActivity.this);
        // The presenter is created before init() so the first fetchRecords from initViews is not
        // skipped.
        presenter = new FactoryPresenterImpl(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the edit screen started from onClicks. The keys read here are
        // those ModifyFactoryActivity puts in its result Intent; storeName and the balance are not
        // refreshed.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            providerName = data.getStringExtra("name");
            mobile = data.getStringExtra("mobile");
            address = data.getStringExtra("address");
            remark = data.getStringExtra("remark");
            state = data.getIntExtra("state", -1);
            tvUserName.setText(providerName);
            tvName.setText(providerName);
            if (!TextUtils.isEmpty(mobile)) {
                tvPhone.setText(mobile);
                tvPhone.setVisibility(View.VISIBLE);
            } else {
                tvPhone.setText("");
                tvPhone.setVisibility(View.GONE);
            }
            // Reports RESULT_OK to this screen's own caller so it can learn the provider changed.
            setResult(RESULT_OK);
        }
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // The call dialog opens only when a phone number is known.
                if (!TextUtils.isEmpty(mobile)) {
                    CallDialogFragment callDialogFragment = CallDialogFragment.newInstance();
                    callDialogFragment.setPhone(mobile);
                    callDialogFragment.show(getSupportFragmentManager(), "callDialog");
                }
                break;
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.rl_basic_information:
                Intent intent = new Intent(FactoryDetailsActivity.this, ModifyFactoryActivity.class);
                intent.putExtra("providerId", providerId);
                intent.putExtra("mobile", mobile);
                intent.putExtra("providerName", providerName);
                intent.putExtra("state", state);
                intent.putExtra("address", address);
                intent.putExtra("remark", remark);
                intent.putExtra("storeName",storeName);
                // Request code 0 is what onActivityResult checks for.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_start_date:
                // Date pickers open only while flag is 0; any other value shows a toast instead.
                if (flag == 0) {
                    startDatePicker.show();
                }else {
                    showCustomToast("您没有厂家账款权限，请联系店长添加");
                }
                break;
            case R.id.tv_end_date:
                if (flag == 0) {
                    endDatePicker.show();
                }else {
                    showCustomToast("您没有厂家账款权限，请联系店长添加");
                }
                break;
        }
    }


    /**
     * P层返回数据
     *
     * @param requestCode 请求code
     * @param action      action
     * @param result      返回的数据
     */
    @Override
    public void onPresenterResult(int requestCode, int action, Bundle result) {
        super.onPresenterResult(requestCode, action, result);
        // Action 0 takes the data path; any other action is handled as an error below.
        if (action == 0) {
            switch (requestCode) {
                case 171:
                    //历史账款流水
                    boolean hasRefreshing = swipeRefresh.isRefreshing();
                    if (hasRefreshing) {
                        swipeRefresh.setRefreshing(false);
                        this.records.clear();
                    }
                    if(isRefresh){
                        isRefresh=false;
                        this.records.clear();
                    }
                    if (result != null && result.containsKey(FactoryPresenterImpl.RESULT_KEY)) {
                        FactoryAccountDetialEntity factoryAccountDetailEntity = (FactoryAccountDetialEntity)
                                result.getSerializable(FactoryPresenterImpl.RESULT_KEY);
                        if (factoryAccountDetailEntity != null) {
                            List<FactoryAccountDetialEntity.RecordsBean> records = factoryAccountDetailEntity.getRecords();
                            // The list is also cleared when pageNo is 1 and the response reports
                            // current page 1, so a first page never stacks onto older rows.
                            if (pageNo == 1&&factoryAccountDetailEntity.getCurrentPage()==1) {
                                this.records.clear();
                            }
                            adapter.addData(records);
                            // The empty-state view is decided from the records field after the
                            // add, and the header dates are re-shown only when rows exist.
                            if (this.records.size() == 0) {//暂无记录
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {//有记录
                                tvStartDate.setText(startDate);
                                tvEndDate.setText(endDate);
                                notAnyRecord.setVisibility(View.GONE);
                            }
                            // A short page, e.g. 12 records with pageSize 20, ends load-more; a
                            // full page of 20 keeps it open.
                            if (records.size() < pageSize) {
                                rvFactoryDetails.loadMoreEnd();
                            } else {
                                rvFactoryDetails.loadMoreComplete();
                            }
                        } else {
                            // A missing entity, or a bundle without RESULT_KEY, only closes the
                            // loading footer and leaves the list as it was.
                            rvFactoryDetails.loadMoreComplete();
                        }

                    } else {
                        rvFactoryDetails.loadMoreComplete();
                    }
                    break;
            }
        } else {
            // On failure of the list request, both indicators stop and pageNo steps back: a failed
            // page 3 returns pageNo to 2, so the next load-more asks for page 3 again. Page 1 is
            // never decremented.
            if (requestCode == 171) {
                swipeRefresh.setRefreshing(false);
                rvFactoryDetails.loadMoreComplete();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
            // Any error bundle carrying msg is shown as a toast, whatever the request code.
            if (result != null && result.containsKey("msg")) {
                showCustomToast(result.getString("msg"));
            }
        }
    }

    /**
     * 集成友盟统计
     */
    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume calls are paired with the activity lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
