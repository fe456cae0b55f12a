/*
 * Runs a customer screen: a paged, selectable customer list with a detail panel that switches
 * between read-only and edit mode, an add form, a keyword search popup and a filter drawer. Each
 * action calls KhPresenter or StorePresenter, and every reply comes back through
 * onPresenterResult, which dispatches on the request code to update lists, panels and shared
 * fields. Paging state is shared by all reload paths: page, replaceOnLoad and selectedIndex must
 * be reset to 1, true and 0 before loadKhListPage so that the next result replaces the list.
 * selectedCustomer and applicablePriceType, both set by showDeatil, are what the edit submission
 * sends.
 */
package com.quarotro.wholesale.page.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.KhListAdapter;
import com.quarotro.wholesale.adapter.SearchKhListAdapter;
import com.quarotro.wholesale.adapter.SelectTextAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.KhPresenterImpl;
import com.quarotro.wholesale.impl.StorePresenterImpl;
import com.quarotro.wholesale.presenter.FragmentActionCallback;
import com.quarotro.wholesale.presenter.KhPresenter;
import com.quarotro.wholesale.presenter.StorePresenter;
import com.quarotro.wholesale.presenter.ViewLifecycleCallbacks;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.ProductFilterManager;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives list refresh and load-more callbacks from its own views and presenter replies through
 * onPresenterResult; the presenters are built with this fragment as their callback.
 */
public class KhManagerFragment extends BaseFragment implements FragmentActionCallback,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListener, ViewLifecycleCallbacks {
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.tv_kh_price_type)
    TextView tvKhPriceType;
    @BindView(R.id.iv_to_right)
    ImageView ivToRight;
    @BindView(R.id.tv_add_kh)
    TextView tvAddKh;
    @BindView(R.id.iv_to_right_add)
    ImageView ivToRightAdd;
    @BindView(R.id.tv_cancle_add)
    TextView tvCancleAdd;
    @BindView(R.id.tv_save_add)
    TextView tvSaveAdd;
    @BindView(R.id.rb_kh_add_self)
    RadioButton rbKhAddSelf;
    @BindView(R.id.rb_kh_add_conpany)
    RadioButton rbKhAddConpany;
    @BindView(R.id.rg_kh_add_type)
    RadioGroup rgKhAddType;
    @BindView(R.id.tv_kh_name_add)
    EditText tvKhNameAdd;
    @BindView(R.id.tv_kh_mobile_add)
    EditText tvKhMobileAdd;
    @BindView(R.id.tv_kh_price_type_add)
    TextView tvKhPriceTypeAdd;
    @BindView(R.id.tv_kh_address_add)
    EditText tvKhAddressAdd;
    @BindView(R.id.tv_kh_price_mark_add)
    EditText tvKhPriceMarkAdd;
    @BindView(R.id.tv_kh_isopen_add)
    CheckBox tvKhIsopenAdd;
    @BindView(R.id.layout_kh_manager_add)
    LinearLayout layoutKhManagerAdd;

    @BindView(R.id.tv_kh_name)
    EditText tvKhName;
    @BindView(R.id.tv_kh_mobile)
    EditText tvKhMobile;
    @BindView(R.id.tv_kh_address)
    EditText tvKhAddress;
    @BindView(R.id.tv_kh_price_mark)
    EditText tvKhPriceMark;
    @BindView(R.id.tv_kh_isopen)
    CheckBox tvKhIsopen;
    @BindView(R.id.layout_kh_manager_right)
    LinearLayout layoutKhManagerRight;
    @BindView(R.id.kh_list)
    RefreshRecyclerView khList;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.not_any_record)
    LinearLayout notAnyRecord;
    @BindView(R.id.not_any_record_right)
    LinearLayout notAnyRecordRight;
    @BindView(R.id.tv_kh_fliter)
    TextView tvKhFliter;
    @BindView(R.id.et_kh_name)
    EditText etKhName;
    @BindView(R.id.tv_kh_yue)
    TextView tv_kh_yue;
    @BindView(R.id.tv_kh_edit)
    TextView tvKhEdit;
    @BindView(R.id.tv_kh_edit_cancle)
    TextView tvKhEditCancle;
    @BindView(R.id.tv_kh_edit_cave)
    TextView tvKhEditCave;
    @BindView(R.id.lin_kh_yue)
    LinearLayout linKhYue;
    @BindView(R.id.all_bottom)
    LinearLayout allBottom;
    /**
     * Created in onCreateView; each loader checks it for null, so a call made before the view
     * exists does nothing.
     */
    private KhPresenter khPresenter;
    private StorePresenter storePresenter;

    RecyclerView rvSelect;

    private KhListAdapter khAdapter;
    /**
     * Backing list shared by reference with khAdapter; pages are appended to it and it is cleared
     * only when replaceOnLoad is set.
     */
    List<KhManagerBean> customers;
    private SearchKhListAdapter searchAdapter;
    /**
     * Reused across searches: each non-empty search reply clears it and refills it before
     * refreshSearchList.
     */
    List<KhManagerBean> searchResults;
    /**
     * One-based page number; onLoadMore increments it and every reload path sets it back to 1.
     */
    int page = 1;
    private int pageSize = 20;
    private boolean active = false;
    /**
     * Last text read from etKhName by searchCustomers, passed to searchCustomer.
     */
    private String searchKeyword = "";
    /**
     * Sent with every page request; searchCustomers clears it before reloading with an empty
     * keyword.
     */
    String filterLevel = "";

    private String filterKeyword = "";
    /**
     * These filter values are passed unchanged to loadCustomerList with each page request.
     */
    String filterTag = "";
    String filterOwner = "";
    String filterStatus = "";
    String filterSource = "";
    /**
     * When true, the next reply with records clears customers before appending and then sets this
     * back to false, so a reload replaces the list instead of extending it.
     */
    boolean replaceOnLoad = false;
    /**
     * Filter groups from the latest filter-conditions reply; buildFilterMenu reads them.
     */
    private List<FliterKhEntity> filterGroups;
    List<FilterGroupItem> filterItems;
    /**
     * Built lazily by showSearKhPop together with tvNoContent and searchRecyclerView;
     * refreshSearchList and the search reply branch use those views, so the popup must exist
     * first.
     */
    PopupWindow popupWindow;
    TextView tvNoContent;
    RecyclerView searchRecyclerView;
    /**
     * Position re-checked and shown when refreshCustomerList runs with an existing adapter; all
     * reload paths set it to 0, and a list item click stores the clicked position.
     */
    int selectedIndex = 0;
    /**
     * Customer shown in the detail panel; submitEditKh sends its id, and cancelling edit restores
     * the fields from it.
     */
    KhManagerBean selectedCustomer;
    /**
     * Price type code sent by edit. Add sends the code of its form's label. 1, 2 and 3 match the
     * three labels used in showDeatil and in the price popup.
     */
    int applicablePriceType = 1;
    /**
     * Store default price type from the store detail reply; getPriceTypeName turns it into the add
     * form's starting label.
     */
    private int defaultPriceType = 1;
    /**
     * Read by editKh to pick read-only or editable detail fields; every reload path and a
     * successful save set it back to false.
     */
    boolean editMode = false;

    /**
     * The next page is appended rather than replacing, because replaceOnLoad stays false here;
     * with pageSize 20, after the second page customers holds up to 40 entries.
     */
    @Override
    public void onLoadMore() {

        page++;
        loadKhListPage();
    }

    @OnClick({R.id.tv_add_kh, R.id.tv_save_add, R.id.tv_cancle_add, R.id.tv_kh_price_type,
            R.id.tv_kh_price_type_add, R.id.iv_to_right, R.id.iv_to_right_add, R.id.tv_kh_fliter,
            R.id.tv_kh_edit, R.id.tv_kh_edit_cancle, R.id.tv_kh_edit_cave})
    public void onClicks(View view) {
        // Adding requests store detail and shows the form at once; the form label first uses the
        // current defaultPriceType and is updated again when the store detail reply arrives.
        switch (view.getId()) {
            case R.id.tv_add_kh:
                loadStoreDetal();
                showAdd(true);
                break;
            case R.id.tv_kh_price_type:
            case R.id.iv_to_right:
                hideSoftInput();
                showPriceTypePop(tvKhPriceType);
                break;
            case R.id.tv_kh_price_type_add:
            case R.id.iv_to_right_add:
                hideSoftInput();
                showPriceTypePop(tvKhPriceTypeAdd);
                break;
            case R.id.tv_cancle_add:
                showAdd(false);
                break;
            case R.id.tv_save_add:
                submitAddKh();
                break;
            case R.id.tv_kh_edit:
                editMode = true;
                editKh();
                break;
            // showDeatil runs before editKh so the fields are restored from selectedCustomer
            // before they are made read-only again, dropping any unsaved edits.
            case R.id.tv_kh_edit_cancle:
                editMode = false;
                showDeatil(selectedCustomer);
                editKh();
                break;
            case R.id.tv_kh_edit_cave:
                submitEditKh();
                break;

            // Only requests the conditions; the drawer is built later in onPresenterResult, and
            // only when the reply has at least one group.
            case R.id.tv_kh_fliter:
                khPresenter.loadFilterConditions(context);
                break;

        }
    }

    /**
     * Switches between the two modes by the search text: non-empty text runs a keyword search for
     * the popup, empty text reloads the full list from page 1 and replaces it. For example typing
     * "ab" searches for "ab", and clearing the field reloads page 1 with filterLevel cleared.
     */
    final void searchCustomers() {
        searchKeyword = etKhName.getText().toString();
        if (!TextUtils.isEmpty(searchKeyword)) {
            page = 1;
            searchByKeyword();
            return;
        }
        page = 1;
        replaceOnLoad = true;
        selectedIndex = 0;
        filterLevel = "";
        loadKhListPage();
        hideSoftInput();
    }

    /**
     * Maps defaultPriceType to its label: 2 gives the second label, 3 the third, and 1 or any
     * other value the first.
     */
    private String getPriceTypeName() {
        String typeLabel = "批发价";
        switch (defaultPriceType) {
            case 2:
                typeLabel = "零售价";
                break;
            case 3:
                typeLabel = "大客价";
                break;
            default:
                break;
        }
        return typeLabel;
    }

    /**
     * On the first call with data it sets up the RecyclerView, its footer views, the load-more
     * listener and an adapter over the same customers list, and checks and shows the first
     * customer. Later calls re-check the item at selectedIndex and push the list again.
     * selectedIndex is within range there because reloads reset it to 0 and only show the list
     * when it has records, and appending only grows it.
     */
    @SuppressLint("WrongConstant")
    private void refreshCustomerList() {
        if (customers == null) {
            return;
        }
        if (khAdapter == null) {
            if (customers.size() > 0) {
                customers.get(0).setCheck(true);
                selectedCustomer = customers.get(0);
                showDeatil(selectedCustomer);
            }

            //加载更多时显示的View
            ProgressView foot = new ProgressView(context);
            foot.setIndicatorId(0);
            foot.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
            khList.setFootLoadingView(foot);
            // 这里自定义EndView，也可以直接使用默认的
            TextView foot2 = new TextView(context);
            foot2.setText("已经到底啦~");
            khList.setFootEndView(foot2);

            khList.setLoadMoreListener(this);

            LinearLayoutManager mLinearLayoutManager4 = new LinearLayoutManager(getActivity());
            mLinearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
            khAdapter = new KhListAdapter(getActivity(), customers);
            mLinearLayoutManager4.setSmoothScrollbarEnabled(true);
            khList.setNestedScrollingEnabled(false);
            khList.setHasFixedSize(true);
            khList.setLayoutManager(mLinearLayoutManager4);
            khList.setAdapter(khAdapter);

            // Clicking the already checked item does nothing; otherwise all checks are cleared so
            // exactly one item stays checked, and the clicked customer becomes the selection shown
            // in the detail panel.
            khAdapter.setOnItemClickListener(new KhListAdapter.KhItemClickListener() {
                @Override
                public void onItemClick(KhManagerBean bean, int position) {
                    KhManagerBean entity = customers.get(position);
                    if (entity.isCheck()) {
                        return;
                    }
                    for (int i = 0; i < customers.size(); i++) {
                        customers.get(i).setCheck(false);
                    }
                    customers.get(position).setCheck(true);
                    khAdapter.setDatas(customers);
                    selectedCustomer = entity;
                    showDeatil(selectedCustomer);
                    selectedIndex = position;
                }

            });
        } else {
            customers.get(selectedIndex).setCheck(true);
            selectedCustomer = customers.get(selectedIndex);
            showDeatil(selectedCustomer);
            khAdapter.setDatas(customers);
        }

    }

    /**
     * Called only after showSearKhPop has built the popup, since the views it toggles live there;
     * the text watcher calls showSearKhPop before searchCustomers for that reason.
     */
    @SuppressLint("WrongConstant")
    private void refreshSearchList() {
        if (searchResults == null) {
            return;
        }
        // Undoes the empty state that a previous search with no results may have left.
        tvNoContent.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
        if (searchAdapter == null) {
            LinearLayoutManager mLinearLayoutManager4 = new LinearLayoutManager(getActivity());
            mLinearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
            searchAdapter = new SearchKhListAdapter(getActivity(), searchResults);
            mLinearLayoutManager4.setSmoothScrollbarEnabled(true);
            searchRecyclerView.setNestedScrollingEnabled(false);
            searchRecyclerView.setHasFixedSize(true);
            searchRecyclerView.setLayoutManager(mLinearLayoutManager4);
            searchRecyclerView.setAdapter(searchAdapter);
            searchAdapter.setItemClickListener(new SearchKhListAdapter.OnKhItemClickListener() {
                @Override
                public void onKhSelected(KhManagerBean data) {
                    // The picked customer becomes selectedCustomer, which edit uses. selectedIndex
                    // keeps its value.
                    popupWindow.dismiss();
                    selectedCustomer = data;
                    showDeatil(data);
                }
            });
        } else {
            searchAdapter.setDatas(searchResults);
        }
    }

    /**
     * Converts each filter group into a collapsed FilterGroupItem whose entries carry each
     * condition's name and id, then hands the list to ProductFilterManager and shows it in the
     * drawer. The drawer is locked closed, so it opens only through the manager's own calls, not
     * by a swipe.
     */
    private void buildFilterMenu() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterItems = new ArrayList<>();
        for (int i = 0; i < filterGroups.size(); i++) {
            FilterGroupItem filterGroupItem = new FilterGroupItem();
            filterGroupItem.setName(filterGroups.get(i).getName());
            filterGroupItem.setExpand(false);
            filterGroupItem.setDefaultName("店铺");
            filterGroupItem.setShowCount(6);
            filterGroupItem.setSelectMode(1);
            filterGroupItem.setType("1");
            List<FliterItemBean> fliterItemBeans = new ArrayList<>();
            for (int j = 0; j < filterGroups.get(i).getConditionVOS().size(); j++) {
                FliterItemBean bean1 = new FliterItemBean();
                bean1.setAttrName(filterGroups.get(i).getConditionVOS().get(j).getName());
                bean1.setAttrID(filterGroups.get(i).getConditionVOS().get(j).getId());
                fliterItemBeans.add(bean1);
            }
            filterGroupItem.setDataBeanList(fliterItemBeans);
            filterItems.add(filterGroupItem);
        }
        ProductFilterManager.getInstance().init(filterItems, drawerLayout, context);
        ProductFilterManager.getInstance().setOnFilterListener(new ProductFilterManager.OnTxtBtnsFlowClickListener() {
            @Override
            public void allClick(int position) {
                // Reopens the drawer after a 250 ms delay when the manager reports an "all" click.
                drawerLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawerLayout.openDrawer(Gravity.RIGHT);
                    }
                }, 250);
            }

            @Override
            public void confirm(List<FilterGroupItem> list, boolean isNeedSort) {
                drawerLayout.closeDrawer(Gravity.RIGHT);

            }

            public void onCancle() {
                // Closes the drawer after a 350 ms delay on cancel.
                drawerLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                }, 350);
            }
        });
        ProductFilterManager.getInstance().show(drawerLayout);
    }

    /**
     * Requires a non-blank name after trimming; otherwise it shows a toast and sends nothing.
     * customerId is added only when a customer is selected, and applicablePriceType is the value
     * left by showDeatil or changed by the price popup. The reply arrives through
     * onPresenterResult.
     */
    private void submitEditKh() {
        String customerName = tvKhName.getText().toString().trim();

        if (TextUtils.isEmpty(customerName)) {
            showCustomToast("请输入客户名称");
            return;
        }

        String mobile = tvKhMobile.getText().toString().trim();
        String address = tvKhAddress.getText().toString().trim();
        String remark = tvKhPriceMark.getText().toString().trim();

        Map<String, Object> param = new HashMap<>();
        param.put("customerName", customerName);
        if(selectedCustomer!=null){
            param.put("customerId", selectedCustomer.getCustomerId());
        }
        param.put("mobile", mobile);
        param.put("address", address);
        param.put("remark", remark);
        param.put("applicablePriceType", applicablePriceType);
        // The checkbox is sent as 1 when checked and 0 otherwise, matching showDeatil, which
        // treats 0 as off.
        param.put("enable", tvKhIsopen.isChecked() ? 1 : 0);

        if (khPresenter != null) {
            khPresenter.editCustomer(context, param);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static KhManagerFragment newInstance() {
        Bundle args = new Bundle();
        KhManagerFragment fragment = new KhManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Presenters are created before binding so loaders work once the view exists; EventBus
     * registration lets onBaseEvent receive the "refresh_kh" event.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        khPresenter = new KhPresenterImpl(this);
        storePresenter = new StorePresenterImpl(this);
        View rootView = inflater.inflate(R.layout.fragment_kh_manager, container, false);
        EventBusUtil.registerIfAbsent(this);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * First load: page is 1 and customers is still null, so the reply creates the list and
     * refreshCustomerList builds the adapter.
     */
    @Override
    public void initData() {
        super.initData();
        loadKhListPage();
    }

    @Override
    public void initListener() {
        super.initListener();
        etKhName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The popup is shown before searchCustomers so its views exist when a search reply
            // arrives; empty text skips the popup and searchCustomers reloads the full list
            // instead.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showSearKhPop(etKhName);
                }
                searchCustomers();
            }
        });
    }

    /**
     * Detail fields start read-only, matching editMode being false.
     */
    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color,
                R.color.them_color, R.color.them_color,
                R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        disableEdit();
    }

    /**
     * The keyword search reply is handled by the search-results branch of onPresenterResult and
     * shown in the popup, not in the main list.
     */
    private void searchByKeyword() {
        if (khPresenter != null) {
            khPresenter.searchCustomer(context, searchKeyword, "");
        }
    }

    /**
     * Whether the reply replaces or extends customers is decided by replaceOnLoad at reply time,
     * not here.
     */
    final void loadKhListPage() {
        if (khPresenter != null) {
            khPresenter.loadCustomerList(context, page, pageSize, filterLevel, filterTag, filterOwner, filterStatus, filterSource);
        }
    }

    private void loadStoreDetal() {
        if (storePresenter != null) {
            storePresenter.loadStoreDetail(context);
        }
    }

    /**
     * Builds the popup once and reuses it; if it is already showing this returns, so typing more
     * text does not stack popups. The window is dimmed to 0.5 each time it is shown and restored
     * to 1 on dismiss. The offsets place it to the right of the anchor with its top aligned: for
     * an anchor 300 wide and 40 tall it drops 310 to the right and moves up 40 from just below the
     * anchor.
     */
    private void showSearKhPop(View view) {
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getLayoutInflater();
            View layout = inflater.inflate(R.layout.dialog_search_poup,
                    getActivity().findViewById(R.id.rl_search), false);
            tvNoContent = layout.findViewById(R.id.tv_no_content);
            searchRecyclerView = layout.findViewById(R.id.recycler_view);

            popupWindow = new PopupWindow();
            // 设置PopupWindow的内容View
            popupWindow.setContentView(layout);
            // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the popup is over the
            // search field.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // 设置PopupWindow的高
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow的宽
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow是否能响应外部点击事件
            popupWindow.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });
        } else if (popupWindow.isShowing()) {
            return;
        } else {
            setWindowAlpha(0.5f);
        }

        popupWindow.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    /**
     * Fills the read-only detail panel from one customer; a null model leaves the panel as it was.
     * It also copies the model's price type into applicablePriceType, so an edit saved without
     * touching the price popup keeps the customer's type. A code other than 1, 2 or 3 shows the
     * first label but stays in applicablePriceType unchanged. An exception is only printed, and
     * fields already set before it stay set.
     */
    private void showDeatil(KhManagerBean model) {
        if (model == null) {
            return;
        }
        try {
            // The amount goes through StringUtil.formatAmountFen2Yuan as a string built from
            // getPrice and is shown after a yuan sign.
            tv_kh_yue.setText("¥ " + StringUtil.formatAmountFen2Yuan("" + model.getPrice()));
            tvKhName.setText(model.getCustomerName());
            tvKhMobile.setText(model.getMobile());

            applicablePriceType = model.getApplicablePriceType();
            String priceName = "批发价";
            switch (applicablePriceType) {
                case 1:
                    priceName = "批发价";
                    break;
                case 2:
                    priceName = "零售价";
                    break;
                case 3:
                    priceName = "大客价";
                    break;
                default:
            }
            tvKhPriceType.setText(priceName);
            tvKhAddress.setText(model.getAddress());
            tvKhPriceMark.setText(model.getRemark());
            tvKhIsopen.setChecked(model.getEnable() == 0 ? false : true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the summary text on EventBus under the code "account_num" for any subscriber of that
     * code.
     */
    private void recordAccountLog(String log) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setCode("account_num");
        messageEvent.setData((Object) log);
        EventBusUtil.post(messageEvent);
    }

    /**
     * Opening clears every add field, checks the enable box by default and labels the price type
     * from the store default. Closing shows the detail panel when customers exist, or the empty
     * right panel otherwise.
     */
    private void showAdd(boolean isAdd) {
        if (isAdd) {
            tvKhNameAdd.setText("");
            tvKhMobileAdd.setText("");
            tvKhPriceMarkAdd.setText("");
            tvKhAddressAdd.setText("");
            tvKhIsopenAdd.setChecked(true);
            tvKhPriceTypeAdd.setText(getPriceTypeName());
            notAnyRecordRight.setVisibility(View.GONE);
            layoutKhManagerRight.setVisibility(View.GONE);
            layoutKhManagerAdd.setVisibility(View.VISIBLE);
        } else {
            if (customers != null && customers.size() > 0) {
                layoutKhManagerRight.setVisibility(View.VISIBLE);
            } else {
                notAnyRecordRight.setVisibility(View.VISIBLE);
                layoutKhManagerRight.setVisibility(View.GONE);
            }
            layoutKhManagerAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Offers the three labels in a fixed order, so a click at position p yields code p + 1, for
     * example the second label gives 2. Both the detail and the add form use this, and both set
     * applicablePriceType, but submitAddKh reads its code from the label text instead.
     */
    private void showPriceTypePop(View targetView) {
        PopupUtil.showPopup(getActivity(), R.layout.poup_select_price_type, new PopupUtil.PopupSearchListener() {
            @Override
            public void showPop(View v) {
                RecyclerView recyclerPriceType = v.findViewById(R.id.recycler_price_type);
                List<String> priceTypeNames = new ArrayList<>();
                priceTypeNames.add("批发价");
                priceTypeNames.add("零售价");
                priceTypeNames.add("大客价");
                SelectTextAdapter adapter = new SelectTextAdapter(context);
                LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(context);
                mLinearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                mLinearLayoutManager3.scrollToPosition(0);
                recyclerPriceType.setLayoutManager(mLinearLayoutManager3);
                recyclerPriceType.setAdapter(adapter);
                adapter.changeDate(priceTypeNames);
                adapter.setItemClickListener(new SelectTextAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String data) {
                        ((TextView) targetView).setText(data);
                        applicablePriceType = position + 1;
                    }
                });
            }
        }, targetView, 2, 2, 0, 10);

    }

    /**
     * Dims the whole activity window by setting its alpha together with FLAG_DIM_BEHIND; the
     * search popup uses 0.5 while shown and 1 after dismiss.
     */
    private void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActionResult(int requestCode, int resultCode, Bundle data) {
        super.onActionResult(requestCode, resultCode, data);
    }

    /**
     * A resultCode of 0 is dispatched by request code; any other code only shows the reply's "msg"
     * text when present.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            switch (requestCode) {
                case 176:
                    //搜索客户
                    if (data != null && data.containsKey(KhPresenterImpl.DATA_KEY)) {
                        // A non-empty result is copied into searchResults and shown; an empty or
                        // null result switches the popup to its no-content view.
                        CommonRespBean<List<KhManagerBean>> commonRespBean = (CommonRespBean<List<KhManagerBean>>) data.getSerializable(KhPresenterImpl.DATA_KEY);
                        if (commonRespBean.getData() != null && commonRespBean.getData().size() > 0) {
                            if (searchResults == null) {
                                searchResults = new ArrayList<>();
                            }
                            searchResults.clear();
                            searchResults.addAll(commonRespBean.getData());
                            refreshSearchList();

                        } else {
                            tvNoContent.setVisibility(View.VISIBLE);
                            searchRecyclerView.setVisibility(View.GONE);

                        }
                    }
                    break;
                case 123:
                    if (data != null && data.containsKey(KhPresenterImpl.DATA_KEY)) {
                        // The drawer is built only when at least one filter group comes back; an
                        // empty reply leaves any earlier drawer as it was.
                        CommonRespBean<List<FliterKhEntity>> commonRespBean = (CommonRespBean<List<FliterKhEntity>>) data.getSerializable(KhPresenterImpl.DATA_KEY);
                        filterGroups = commonRespBean.getData();
                        if (filterGroups != null && filterGroups.size() > 0) {
                            buildFilterMenu();
                        }
                    }
                    break;
                case 124:
                    // The refresh spinner is stopped first so it ends on every outcome of this
                    // branch.
                    swiperefresh.setRefreshing(false);
                    //客户记录更新
                    if (data != null && data.containsKey(KhPresenterImpl.DATA_KEY)) {
                        try {
                            KhEntity khEntity = (KhEntity) data.getSerializable(KhPresenterImpl.DATA_KEY);
                            if (khEntity != null) {
                                if (khEntity.getRecords() != null && khEntity.getRecords().size() > 0) {
                                    if (customers == null) {
                                        customers = new ArrayList<>();
                                    }
                                    // Clears only on a reload, so load-more replies append while
                                    // reloads start over.
                                    if (replaceOnLoad) {
                                        customers.clear();
                                        replaceOnLoad = false;
                                    }
                                    // Each total defaults to "0" and is then replaced by the
                                    // reply's value as text; both amounts go through
                                    // formatAmountFen2Yuan before the summary is posted.
                                    String total = "0";
                                    String totalBalance = "0";
                                    String totalDebt = "0";
                                    if (!TextUtils.isEmpty("" + khEntity.getObj().getTotal())) {
                                        total = "" + khEntity.getObj().getTotal();
                                    }
                                    if (!TextUtils.isEmpty("" + khEntity.getObj().getTotalBalance())) {
                                        totalBalance = "" + khEntity.getObj().getTotalBalance();
                                    }
                                    if (!TextUtils.isEmpty("" + khEntity.getObj().getTotalDebt())) {
                                        totalDebt = "" + khEntity.getObj().getTotalDebt();
                                    }
                                    recordAccountLog("共" + total + "个客户," +
                                            "总余款:" + StringUtil.formatAmountFen2Yuan(totalBalance) +
                                            ",总欠款" + StringUtil.formatAmountFen2Yuan(totalDebt));
                                    customers.addAll(khEntity.getRecords());
                                    notAnyRecord.setVisibility(View.GONE);
                                    notAnyRecordRight.setVisibility(View.GONE);
                                    layoutKhManagerAdd.setVisibility(View.GONE);
                                    layoutKhManagerRight.setVisibility(View.VISIBLE);
                                    swiperefresh.setVisibility(View.VISIBLE);
                                    //加载完成后，必须要调用这个方法，不然下次加载叫不会回调onLoadMore方法
                                    khList.loadMoreComplete();
                                    refreshCustomerList();
                                    return;
                                }
                                if (khEntity.getRecords() != null && khEntity.getRecords().size() != 0) {
                                    recordAccountLog("共0个客户");
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    layoutKhManagerAdd.setVisibility(View.GONE);
                                    swiperefresh.setVisibility(View.GONE);
                                    khList.loadMoreComplete();
                                    return;
                                }
                                // With customers already loaded and no new records, a load-more
                                // reply (replaceOnLoad false) only marks the end of the list; a
                                // reload reply instead shows the empty state.
                                if (customers != null && customers.size() > 0) {
                                    if (!replaceOnLoad) {
                                        khList.loadMoreEnd();
                                        return;
                                    }
                                    recordAccountLog("共0个客户");
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    notAnyRecordRight.setVisibility(View.VISIBLE);
                                    layoutKhManagerAdd.setVisibility(View.GONE);
                                    layoutKhManagerRight.setVisibility(View.GONE);
                                    swiperefresh.setVisibility(View.GONE);
                                    khList.loadMoreComplete();
                                    return;
                                }
                                recordAccountLog("共0个客户");
                                notAnyRecord.setVisibility(View.VISIBLE);
                                notAnyRecordRight.setVisibility(View.VISIBLE);
                                layoutKhManagerRight.setVisibility(View.GONE);
                                layoutKhManagerAdd.setVisibility(View.GONE);
                                swiperefresh.setVisibility(View.GONE);
                                khList.loadMoreComplete();
                                return;
                            }
                            // Reached when the reply holds no entity; the list area falls back to
                            // its empty state.
                            recordAccountLog("共0个客户");
                            notAnyRecord.setVisibility(View.VISIBLE);
                            layoutKhManagerAdd.setVisibility(View.GONE);
                            swiperefresh.setVisibility(View.GONE);
                            khList.loadMoreComplete();
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            recordAccountLog("共0个客户");
                            notAnyRecord.setVisibility(View.VISIBLE);
                            layoutKhManagerAdd.setVisibility(View.GONE);
                            swiperefresh.setVisibility(View.GONE);
                            //加载完成后，必须要调用这个方法，不然下次加载叫不会回调onLoadMore方法
                            khList.loadMoreComplete();
                            return;
                        }
                    }
                    return;
                case 125:
                case 126:
                    // Both codes restart paging from page 1 with replacement; 125 also clears
                    // filterKeyword and closes the add form, while 126 leaves the form state
                    // alone. editKh then returns the detail panel to read-only before the reload.
                    if (requestCode == 125) {
                        selectedIndex = 0;
                        page = 1;
                        filterKeyword = "";
                        replaceOnLoad = true;
                        editMode = false;
                        showAdd(false);
                    } else {
                        page = 1;
                        selectedIndex = 0;
                        replaceOnLoad = true;
                        editMode = false;
                    }
                    editKh();
                    loadKhListPage();
                    break;
                case 132:
                    // Stores the store's default price type and relabels the add form, which may
                    // already be open from the add click.
                    if (data != null && data.containsKey(StorePresenterImpl.STORE_DETAIL_KEY)) {
                        StoreDetialEntity storeDetialEntity = (StoreDetialEntity) data.getSerializable(StorePresenterImpl.STORE_DETAIL_KEY);
                        if (storeDetialEntity != null) {
                            defaultPriceType = storeDetialEntity.getDefaultPriceType();
                            tvKhPriceTypeAdd.setText(getPriceTypeName());
                        }
                    }
                    break;
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * Requires a non-blank name after trimming. The price type code comes from the form's label
     * text rather than from applicablePriceType: the second label gives 2, the third gives 3 and
     * anything else gives 1, so a label set by getPriceTypeName for an unknown default is sent as
     * 1.
     */
    private void submitAddKh() {
        String customerName = tvKhNameAdd.getText().toString().trim();

        if (TextUtils.isEmpty(customerName)) {
            showCustomToast("请输入客户名称");
            return;
        }

        String mobile = tvKhMobileAdd.getText().toString().trim();
        String address = tvKhAddressAdd.getText().toString().trim();
        String remark = tvKhPriceMarkAdd.getText().toString().trim();

        Map<String, Object> param = new HashMap<>();
        param.put("customerName", customerName);
        param.put("mobile", mobile);
        param.put("address", address);
        param.put("remark", remark);
        String typeLabel = tvKhPriceTypeAdd.getText().toString();
        int priceType = "零售价".equals(typeLabel) ? 2 : "大客价".equals(typeLabel) ? 3 : 1;
        param.put("applicablePriceType", priceType);
        param.put("enable", tvKhIsopenAdd.isChecked() ? 1 : 0);

        if (khPresenter != null) {
            khPresenter.addCustomer(context, param);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        // The keyboard is hidden whenever the fragment becomes visible again.
        super.onVisible();
        hideSoftInput();
    }

    /**
     * Pull-to-refresh uses the same reset as the "refresh_kh" event: replace from page 1, select
     * the first item and leave edit mode.
     */
    @Override
    public void onRefresh() {
        replaceOnLoad = true;
        selectedIndex = 0;
        page = 1;
        editMode = false;
        editKh();
        loadKhListPage();
    }

    /**
     * Runs on the main thread, so it can touch views directly; a null event or an empty code is
     * ignored, and only "refresh_kh" triggers a reload.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getCode())) {
            return;
        }
        if (event.getCode().equals("refresh_kh")) {
            replaceOnLoad = true;
            selectedIndex = 0;
            page = 1;
            editMode = false;
            editKh();
            loadKhListPage();
        }
    }

    /**
     * Shows either the Edit button alone or Cancel and Save, and sets the seven detail controls to
     * match editMode.
     */
    final void editKh() {//是否编辑模式
        if (editMode) {
            tvKhEdit.setVisibility(View.GONE);
            tvKhEditCancle.setVisibility(View.VISIBLE);
            tvKhEditCave.setVisibility(View.VISIBLE);
            enableEdit();
        } else {
            tvKhEdit.setVisibility(View.VISIBLE);
            tvKhEditCancle.setVisibility(View.GONE);
            tvKhEditCave.setVisibility(View.GONE);
            disableEdit();
        }
    }

    /**
     * The price label and its arrow are disabled too, so the price popup cannot open while
     * read-only.
     */
    private void disableEdit() {
        tvKhName.setEnabled(false);
        tvKhMobile.setEnabled(false);
        tvKhPriceType.setEnabled(false);
        ivToRight.setEnabled(false);
        tvKhAddress.setEnabled(false);
        tvKhPriceMark.setEnabled(false);
        tvKhIsopen.setEnabled(false);
    }

    private void enableEdit() {
        tvKhName.setEnabled(true);
        tvKhMobile.setEnabled(true);
        tvKhPriceType.setEnabled(true);
        ivToRight.setEnabled(true);
        tvKhAddress.setEnabled(true);
        tvKhPriceMark.setEnabled(true);
        tvKhIsopen.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Hides the keyboard and returns true in every case.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

}
