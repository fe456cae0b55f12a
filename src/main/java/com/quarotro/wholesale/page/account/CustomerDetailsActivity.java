/*
 * Shows one customer's header details and a paged list of account records filtered by a start and
 * end date. bindCustomerInfo reads the customer from the intent, fills the header and issues the
 * first request. Each request goes through requestRecords with currentPage, pageSize, the dates
 * and merchantId, and the presenter answers in onPresenterResult as type 198. handleRecords then
 * replaces or appends rows; the load-more listener advances currentPage and resetAndReload sets
 * reloadPending before asking again. Tapping the header opens AddAccountActivity for editing, and
 * the bean it returns refreshes the header.
 */
package com.quarotro.wholesale.page.account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.account.AccountDetailsAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.account.call.CallDialogFragment;
import com.quarotro.wholesale.presenter.CustomerPresenter;
import com.quarotro.wholesale.presenter.CustomerView;
import com.quarotro.wholesale.presenter2.OrderPresenter;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomerDetailsActivity extends BaseActivity implements CustomerView {

    /**
     * Read from the extra bundle and sent with every record request; stays 0 when the bundle or
     * the key is absent.
     */
    private long merchantId = 0;
    ImageView icProdBack;
    TextView tvName;
    TextView tvApplicablePrice;
    LinearLayout notAnyRecord;
    RefreshRecyclerView rvCustomerDetails;
    SwipeRefreshLayout swipeRefresh;
    RelativeLayout rlBasicInformation;
    TextView tvPhone;
    private KhManagerBean customer;
    private CustomerPresenter presenter;
    /**
     * Row data handed to the adapter; handleRecords clears it when fresh results should replace
     * the old rows.
     */
    private List<CustomerAccountDetailsEntity.RecordsBean> records = new ArrayList<>();
    private AccountDetailsAdapter adapter;
    private int customerId;
    /**
     * 1-based page number; raised by load more and rolled back after a failed type 198 reply.
     */
    int currentPage = 1;
    private int pageSize = 20;
    private String keyword = "";
    TextView tvStartDate,tvEndDate,tvBalance,tvUserName;
    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;
    String startDate = "";
    String endDate = "";
    /**
     * Set by resetAndReload so the next successful reply clears the old rows even without a
     * pull-to-refresh.
     */
    private boolean reloadPending = false;//是否等待刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        presenter = new OrderPresenter(this);
        init();
    }

    @Override
    public void initViews() {
        super.initViews();
        bindCustomerInfo();

    }

    private void bindCustomerInfo() {
        // Both pickers open on today, and both filter dates also start as today, so the first
        // request covers a single day.
        final Calendar c = Calendar.getInstance();
        final  int mYear = c.get(Calendar.YEAR); //获取当前年份
        final  int mMonth = c.get(Calendar.MONTH);//获取当前月份
        final  int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        startDatePicker = new DatePickerDialog(CustomerDetailsActivity.this, new CustomerDetailsStartDateSetListener(this), mYear, mMonth, mDay);
        endDatePicker = new DatePickerDialog(CustomerDetailsActivity.this, new CustomerDetailsEndDateSetListener(this), mYear, mMonth, mDay);
        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded, so month index 2
        // and day 5 give a middle part of 3 and a day of 5 rather than 03 and 05.
        startDate = mYear + "-" + (mMonth + 1) + "-" + mDay;
        endDate = mYear + "-" + (mMonth + 1) + "-" + mDay;
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            merchantId = bundle.getLong("merchantId");
            customer = (KhManagerBean) bundle.getSerializable("khManagerBean");
            // Records are requested only when a customer bean came in; otherwise customerId stays
            // 0 and the list stays empty.
            if(customer!=null){
                customerId = customer.getCustomerId();
                String customerName = customer.getCustomerName();
                String phone = customer.getMobile();
                // The balance is an int passed as a string to formatAmountFen2Yuan. A negative
                // value picks the prod_pink color; zero or more picks top_bank_color.
                int balance = customer.getPrice();
                tvName.setText(customerName);
                tvUserName.setText(customerName);
                if (!TextUtils.isEmpty(phone)) {
                    tvPhone.setText(phone);
                    tvPhone.setVisibility(View.VISIBLE);
                } else {
                    tvPhone.setText("");
                    tvPhone.setVisibility(View.GONE);
                }
                //价格
                if (balance < 0) {
                    tvBalance.setTextColor(getResources().getColor(R.color.prod_pink));
                } else {
                    tvBalance.setTextColor(getResources().getColor(R.color.top_bank_color));
                }
                tvBalance.setText("¥ " + StringUtil.formatAmountFen2Yuan(balance + ""));
                int price = customer.getApplicablePriceType();
                // Only types 1 to 3 get a one-character tag; other values leave the layout text.
                switch (price) {
                    case 1:
                        tvApplicablePrice.setText("批");
                        break;
                    case 2:
                        tvApplicablePrice.setText("零");
                        break;
                    case 3:
                        tvApplicablePrice.setText("大");
                        break;
                }
                requestRecords();
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        ProgressView progressView = new ProgressView(this);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(this,R.color.them_color));
        rvCustomerDetails.setFootLoadingView(progressView);
        // Footer shown once loadMoreEnd signals the last page.
        TextView textView = new TextView(this);
        textView.setText("已经到底啦~");
        rvCustomerDetails.setFootEndView(textView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCustomerDetails.addItemDecoration(new SpaceItemDecoration(0, 0));
        manager.setSmoothScrollbarEnabled(true);
        rvCustomerDetails.setNestedScrollingEnabled(false);
        rvCustomerDetails.setHasFixedSize(true);
        rvCustomerDetails.setLayoutManager(manager);
        // The adapter receives the records list, which handleRecords clears before adding new
        // pages.
        adapter = new AccountDetailsAdapter(R.layout.account_details_item,records);
        rvCustomerDetails.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(
                R.color.them_color,
                R.color.them_color,
                R.color.them_color,
                R.color.them_color);

    }


    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                CallDialogFragment dialogFragment = CallDialogFragment.newInstance();
                // The number comes from the view's text. When the customer has no phone this view
                // is hidden, so it cannot be tapped.
                String phone = tvPhone.getText().toString();
                dialogFragment.setPhone(phone);
                dialogFragment.show(getSupportFragmentManager(), "callDialog");
                break;
            case R.id.tv_start_date:
                startDatePicker.show();
                break;
            case R.id.tv_end_date:
                endDatePicker.show();
                break;
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.rl_basic_information:
                if (customer != null) {
                    // Opens the edit form with the same "bundle"/"khManagerBean" keys that
                    // AddAccountActivity.loadCustomer reads; request code 0 is what
                    // onActivityResult checks.
                    Intent intent = new Intent(CustomerDetailsActivity.this, AddAccountActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("khManagerBean", customer);
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK that carries data refreshes the header; the balance and record list are
        // left as they were.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    customer = (KhManagerBean) bundle.getSerializable("khManagerBean");
                    if (customer != null) {
                        tvName.setText(customer.getCustomerName());

                        tvUserName.setText(customer.getCustomerName());
                        String phone = customer.getMobile();
                        if (!TextUtils.isEmpty(phone)) {
                            tvPhone.setText(phone);
                            tvPhone.setVisibility(View.VISIBLE);
                        } else {
                            tvPhone.setText("");
                            tvPhone.setVisibility(View.GONE);
                        }
                        int price = customer.getApplicablePriceType();
                        switch (price) {
                            case 1:
                                tvApplicablePrice.setText("批");
                                break;
                            case 2:
                                tvApplicablePrice.setText("零");
                                break;
                            case 3:
                                tvApplicablePrice.setText("大");
                                break;
                        }

                    }
                }
                // Passes the change on to this screen's own caller when it finishes.
                setResult(RESULT_OK);
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindListeners();
    }

    private void bindListeners() {
        swipeRefresh.setOnRefreshListener(new CustomerDetailsRefreshListener(this));
        rvCustomerDetails.setLoadMoreListener(new CustomerDetailsLoadMoreListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int type, int code, Bundle param) {
        super.onPresenterResult(type, code, param);
        if (code == 0) {
            switch (type) {
                case 198:
                    handleRecords(param);
                    break;
            }
        } else {
            // On a failed record request the spinners stop and a page raised by load more is
            // undone, so the next attempt asks for the same page; page 1 is never lowered.
            if (type == 198) {
                swipeRefresh.setRefreshing(false);
                rvCustomerDetails.loadMoreComplete();
                if (currentPage > 1) {
                    currentPage--;
                }
            }
            if (param != null && param.containsKey("msg")) {
                showCustomToast(param.getString("msg"));
            }
        }
    }

    private void handleRecords(Bundle param) {
        // A reply that arrives while the refresh spinner is running replaces the list rather than
        // extending it.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            records.clear();  //清空数据集
        }

        if (reloadPending) {
            reloadPending = false;
            records.clear();
        }

        if (param != null && param.containsKey(OrderPresenter.TAG)) {
            CustomerAccountDetailsEntity entity = (CustomerAccountDetailsEntity) param.getSerializable(OrderPresenter.TAG);
            if (entity != null) {
                List<CustomerAccountDetailsEntity.RecordsBean> list = entity.getRecords();
                // A first page in both the local counter and the reply also replaces the list,
                // which covers the initial load.
                if (currentPage == 1 && entity.getCurrentPage() == 1) {
                    records.clear();
                }
                adapter.addData(list);
                // The empty view is chosen from records after adding, so an empty first page shows
                // it. The date labels are rewritten only when rows exist.
                if (records.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                    tvStartDate.setText(startDate);
                    tvEndDate.setText(endDate);
                }
                // A short page means there is no more data. With pageSize 20, a reply of 7 rows
                // calls loadMoreEnd and returns before loadMoreComplete, while a full 20 leaves
                // load more enabled.
                if (list.size() < pageSize) {
                    rvCustomerDetails.loadMoreEnd();
                    return;
                }
            }
        }
        // Reached for full pages and for replies without a usable entity.
        rvCustomerDetails.loadMoreComplete();
    }
    /**
     * Starts over from page 1 with the current dates. Rows are cleared when the reply arrives, not
     * now, so the old list stays visible in the meantime.
     */
    final void resetAndReload() {
        reloadPending = true;
        currentPage = 1;
        requestRecords();
    }

    /**
     * Package-private so CustomerDetailsLoadMoreListener can call it after raising currentPage; it
     * does nothing while presenter is null.
     */
    final void requestRecords() {
        if (presenter != null) {
            presenter.loadDetail(context, currentPage, pageSize, customerId, keyword, startDate,endDate,merchantId);
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume for the analytics SDK's page timing.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
