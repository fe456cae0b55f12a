/*
 * Shows a paged product list for the logged-in store and lets the user narrow it by a product
 * keyword, a factory keyword and a filter drawer. User actions and EventBus messages set shared
 * fields such as pageNo, needReload and the keyword strings. They then call requestProductList,
 * requestProductSearch or requestFactorySearch on the presenter. The presenter replies through
 * onPresenterResult, keyed by a numeric view action, which fills productItems, one of the two
 * search popups or the filter drawer. pageNo and needReload together decide whether a loaded page
 * replaces or extends the rows, so any path that wants a fresh list sets both before requesting.
 */
package com.quarotro.wholesale.page.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ProductListAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.adapter.SearchProductListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.impl.ProductPresenterImpl;
import com.quarotro.wholesale.presenter.ClickHandler;
import com.quarotro.wholesale.presenter.ProductPresenter;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.ProductFilterManager;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the swipe-refresh listener in initView and implements LoadMoreListener, so
 * onRefresh and onLoadMore drive paging directly through pageNo.
 */
public class ProductFragment extends BaseFragment implements ClickHandler, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    EditText etProduct;
    EditText etFactory;
    ImageView tvSelect;
    TextView tv_bcp;
    TextView tvAddProduct;
    RecyclerView rvSelect;
    CheckBox checkBoxBcp;
    LinearLayout notAnyRecord;
    RefreshRecyclerView productList;
    SwipeRefreshLayout swiperefresh;
    ProductListAdapter productAdapter;
    ProductPresenter presenter;
    /**
     * Rows collected across loaded pages. It is created on the first non-empty page and cleared
     * only when a non-empty page arrives while needReload is set.
     */
    List<ProductItemBean> productItems;
    /**
     * Rows for the product search popup. Each non-empty result of view action 172 clears it and
     * refills it in place.
     */
    List<ProductItemBean> searchProductItems;
    /**
     * Assigned directly from each factory search result, so it may be null or empty before the
     * popup is filled.
     */
    List<FactoryBean> searchFactories;
    PopupWindow searchProductPopup;
    PopupWindow searchFactoryPopup;
    RecyclerView searchProductList;
    RecyclerView searchFactoryList;
    TextView searchProductEmpty;
    TextView searchFactoryEmpty;
    SearchProductListAdapter searchProductAdapter;
    SearchFactoryListAdapter searchFactoryAdapter;
    /**
     * Filter groups from view action 118. showFilterDrawer reads it, so it must be non-null and
     * non-empty before that call.
     */
    private List<ProductFliterEntity> filterEntities;
    MyDrawerLayout drawerLayout;
    List<FilterGroupItem> drawerFilterItems;
    TextView tvProductNum;
    TextView tvStoreName;
    /**
     * One-based page index sent by requestProductList. onLoadMore increments it, and a failed list
     * reply steps it back, but never below 1.
     */
    int pageNo = 1;
    /**
     * Page size for the main list only. The search requests ask for 100 rows instead.
     */
    private int pageSize = 20;
    /**
     * When true, the next non-empty list page clears productItems before appending, and then this
     * flag is reset to false. When false, pages are appended.
     */
    boolean needReload = false;
    EditText etFilterCode;
    EditText etFilterName;
    EditText etFilterSpec;
    EditText etFilterPrice;
    EditText etFilterColor;
    /**
     * Set by the two keyword search paths and cleared by the refresh_prod event.
     */
    boolean isSearching = false;
    /**
     * Last argument of getProductList. The product search path resets it to an empty string when
     * the product box is empty.
     */
    String searchProductCode = "";
    EditText etFilterSku;
    EditText etFilterBarcode;

    String filterCode;
    String filterName;
    TextView tvReset;
    TextView tvSearch;
    /**
     * Captured from etProduct by both search methods and always sent with list requests, so a
     * factory-driven reload still carries the current product keyword.
     */
    String productKeyword = "";
    /**
     * Sent to getProductList as the factory criterion. It is reset to empty when the factory box
     * is cleared.
     */
    String searchFactoryCode = "";
    String factoryKeyword = "";
    String filterColor;
    /**
     * Sent unchanged with every list request.
     */
    List<Integer> selectedFilterIds = new ArrayList<>();

    /**
     * Opens layout_bcp anchored to tv_bcp through PopupUtil. The callback receives this fragment.
     */
    private void showBcpPopup() {
        PopupUtil.showPopup(getActivity(), R.layout.layout_bcp, new BcpPopupCallback(this), tv_bcp, 2, 0, 0, 10);
    }

    /**
     * Sent as the "ids" entry by submitSelected.
     */
    List<Integer> selectedIds = new ArrayList<>();

    /**
     * Reads both boxes each time. A non-empty product keyword searches from page 1 into the popup.
     * An empty one clears searchProductCode and reloads the full list from page 1 with needReload
     * set, so the reply replaces the old rows.
     */
    final void onProductSearch() {
        productKeyword = etProduct.getText().toString();
        factoryKeyword = etFactory.getText().toString();
        if (!TextUtils.isEmpty(productKeyword)) {
            isSearching = true;
            pageNo = 1;
            requestProductSearch();
        } else {
            isSearching = false;
            pageNo = 1;
            needReload = true;
            searchProductCode = "";
            requestProductList();
        }
    }

    /**
     * Mirrors onProductSearch but is keyed on the factory box. An empty factory keyword clears
     * searchFactoryCode and reloads the list. Whatever is in the product box still goes into that
     * reload as productKeyword.
     */
    final void onFactorySearch() {
        productKeyword = etProduct.getText().toString();
        factoryKeyword = etFactory.getText().toString();
        if (!TextUtils.isEmpty(factoryKeyword)) {
            isSearching = true;
            pageNo = 1;
            requestFactorySearch();
        } else {
            isSearching = false;
            pageNo = 1;
            needReload = true;
            searchFactoryCode = "";
            requestProductList();
        }
    }

    /**
     * 0 means no filter input has text, 1 means the code, name and spec group is in use, 2 means
     * price alone and 3 means color alone.
     */
    int filterMode = 0;

    // Only one group of filter inputs can be used at a time: the first three together, or price, or color alone.
    final void updateFilterInputs() {
        // Example: text only in name gives mode 1 and disables price and color. Text only in price
        // gives mode 2 and leaves price as the only enabled input.
        String filterCodeStr = etFilterCode.getText().toString();
        String filterNameStr = etFilterName.getText().toString();
        String filterSpecStr = etFilterSpec.getText().toString();
        String filterPriceStr = etFilterPrice.getText().toString();
        String filterColorStr = etFilterColor.getText().toString();
        // All five empty re-enables every input, so the user can start any group again.
        if (TextUtils.isEmpty(filterCodeStr)
                && TextUtils.isEmpty(filterNameStr)
                && TextUtils.isEmpty(filterSpecStr)
                && TextUtils.isEmpty(filterPriceStr)
                && TextUtils.isEmpty(filterColorStr)) {
            etFilterCode.setEnabled(true);
            etFilterName.setEnabled(true);
            etFilterSpec.setEnabled(true);
            etFilterPrice.setEnabled(true);
            etFilterColor.setEnabled(true);
            filterMode = 0;
        } else {
            // Reaching this branch means at least one of price or color has text, so one of the
            // two inner cases always applies. Price is checked first, so it wins if both have
            // text.
            if (TextUtils.isEmpty(filterCodeStr)
                    && TextUtils.isEmpty(filterNameStr)
                    && TextUtils.isEmpty(filterSpecStr)) {
                if (!TextUtils.isEmpty(filterPriceStr)) {
                    etFilterCode.setEnabled(false);
                    etFilterName.setEnabled(false);
                    etFilterSpec.setEnabled(false);
                    etFilterPrice.setEnabled(true);
                    etFilterColor.setEnabled(false);
                    filterMode = 2;
                } else if (!TextUtils.isEmpty(filterColorStr)) {
                    etFilterCode.setEnabled(false);
                    etFilterName.setEnabled(false);
                    etFilterSpec.setEnabled(false);
                    etFilterPrice.setEnabled(false);
                    etFilterColor.setEnabled(true);
                    filterMode = 3;
                }
            } else {
                etFilterCode.setEnabled(true);
                etFilterName.setEnabled(true);
                etFilterSpec.setEnabled(true);
                etFilterPrice.setEnabled(false);
                etFilterColor.setEnabled(false);
                filterMode = 1;
            }


        }

    }

    /**
     * Shows searchProductItems in the product popup list. It builds the vertical layout manager
     * and adapter on first use and otherwise passes the same list to setDatas. It depends on
     * showSearchProductPopup having set searchProductEmpty and searchProductList, and any
     * exception is printed and swallowed.
     */
    @SuppressLint("WrongConstant")
    private void showSearchProducts() {
        try {
            if (searchProductItems == null) {
                return;
            }
            searchProductEmpty.setVisibility(View.GONE);
            searchProductList.setVisibility(View.VISIBLE);
            if (searchProductAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                // 1 is LinearLayoutManager.VERTICAL written as a literal, which is what the
                // WrongConstant suppression covers.
                layoutManager.setOrientation(1);
                searchProductAdapter = new SearchProductListAdapter(getActivity(), searchProductItems);
                layoutManager.setSmoothScrollbarEnabled(true);
                searchProductList.setNestedScrollingEnabled(false);
                searchProductList.setHasFixedSize(true);
                searchProductList.setLayoutManager(layoutManager);
                searchProductList.setAdapter(searchProductAdapter);
                // The click listener is attached only when the adapter is first built, and it
                // stays in place across later setDatas calls.
                searchProductAdapter.setListener(new SearchProductClickListener(this));
            } else {
                searchProductAdapter.setDatas(searchProductItems);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same flow as showSearchProducts, for factory results in the factory popup. It relies on the
     * views created by showSearchFactoryPopup.
     */
    @SuppressLint("WrongConstant")
    private void showSearchFactories() {
        try {
            if (searchFactories == null) {
                return;
            }
            searchFactoryEmpty.setVisibility(View.GONE);
            searchFactoryList.setVisibility(View.VISIBLE);
            if (searchFactoryAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(1);
                searchFactoryAdapter = new SearchFactoryListAdapter(getActivity(), searchFactories);
                layoutManager.setSmoothScrollbarEnabled(true);
                searchFactoryList.setNestedScrollingEnabled(false);
                searchFactoryList.setHasFixedSize(true);
                searchFactoryList.setLayoutManager(layoutManager);
                searchFactoryList.setAdapter(searchFactoryAdapter);
                // Attached once together with the adapter, and kept for later setDatas calls.
                searchFactoryAdapter.setOnItemClickListener(new SearchFactoryClickListener(this));
            } else {
                searchFactoryAdapter.setDatas(searchFactories);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rebuilds drawerFilterItems from filterEntities on each call. Only the name and child items
     * come from each entity. Label, count, mode and value are the same fixed values for every
     * group. The drawer stays locked closed to swipes, and ProductFilterManager opens it. This
     * requires filterEntities to be non-null.
     */
    private void showFilterDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        FilterGroupItem filterGroupItem = null;
        drawerFilterItems = new ArrayList<>();
        for (int index = 0; index < filterEntities.size(); index++) {
            filterGroupItem = new FilterGroupItem();
            filterGroupItem.setName(filterEntities.get(index).getName());
            filterGroupItem.setExpand(false);
            filterGroupItem.setDefaultName("店铺");
            filterGroupItem.setShowCount(6);
            filterGroupItem.setSelectMode(1);
            filterGroupItem.setType("1");
            List subItems = new ArrayList<>();
            // Children are copied one by one into a raw list, so the drawer receives whatever
            // element type getVoList holds.
            for (int childIndex = 0; childIndex < filterEntities.get(index).getVoList().size(); childIndex++) {
                subItems.add(filterEntities.get(index).getVoList().get(childIndex));
            }
            filterGroupItem.setDataBeanList(subItems);
            drawerFilterItems.add(filterGroupItem);
        }
        // ProductFilterManager is a shared instance, so each call re-initialises it with the new
        // groups and replaces its listener before showing the drawer.
        ProductFilterManager.getInstance().init(drawerFilterItems, drawerLayout, context);
        ProductFilterManager.getInstance().setOnFilterListener(new FilterDrawerCallback(this));
        ProductFilterManager.getInstance().show(drawerLayout);
    }

    @SuppressLint("WrongConstant")
    private void resetRecordView() {
    }

    /**
     * Only request code 0 with RESULT_OK reloads the first page. onClicks starts
     * AddProductFragment with code 0, so a successful add refreshes the list.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        int dialogRequestCode = 0;
        if (resultCode == Activity.RESULT_OK && requestCode == dialogRequestCode) {
            pageNo = 1;
            needReload = true;
            requestProductList();
        }
    }

    /**
     * Restarts at page 1 with needReload set, so the reply replaces productItems rather than
     * appending to it.
     */
    @Override
    public void onRefresh() {
        needReload = true;
        pageNo = 1;
        requestProductList();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Clears any loading indicator left from a request when the fragment goes out of view.
     */
    @Override
    public void onHide() {
        super.onHide();
        hideLoading();
    }

    /**
     * Asks for up to 100 products from pageNo with only the product keyword set, passing null for
     * the six remaining parameters. The reply is view action 172.
     */
    private void requestProductSearch() {
        if (presenter != null) {
            presenter.searchProduct(context, pageNo, 100, productKeyword, null, null, null, null, null, null);
        }
    }

    /**
     * Delivered on the main thread while the fragment is registered, which is between onCreateView
     * and onDestroyView. refresh_prod reloads from page 1 and leaves search mode.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getAction())) {
            if (event.getAction().equals("refresh_prod")) {
                needReload = true;
                pageNo = 1;
                isSearching = false;
                requestProductList();
            } else if (event.getAction().equals("change_stop_name")) {
                if (event != null && event.getData() != null) {
                    String storeName = (String) event.getData();
                    if (!TextUtils.isEmpty(storeName)) {
                        LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
                        if (infoBean != null) {
                            String empName = infoBean.getEmpName();
                            tvStoreName.setText(empName + "," + storeName);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wired by ProductFragment_ViewBinding to tv_select, tv_bcp and tv_add_product. tv_select
     * fetches filter options, which come back as view action 118 and open the drawer.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_add_product:
                startForResult(AddProductFragment.newInstance(), 0);
                break;
            case R.id.tv_bcp:
                showBcpPopup();
                break;
            case R.id.tv_select:
                presenter.getFilterOptions(context);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the views are bound, so it exists for any later request.
        // EventBus registration here is paired with the unregister call in onDestroyView.
        presenter = new ProductPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        ButterKnife.bind(this, view);
        EventBusUtil.registerIfAbsent(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Moves to the next page without needReload, so the reply is appended. Example: on page 3 this
     * asks for page 4, and if that fails, onPresenterResult steps back to 3 so the next load-more
     * retries it.
     */
    @Override
    public void onLoadMore() {
        pageNo++;
        requestProductList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int viewAction, int resultCode, Bundle data) {
        super.onPresenterResult(viewAction, resultCode, data);
        // resultCode 0 is success. Any other code shows the "msg" string if one is present, and a
        // failed list request also ends the refresh and load-more states.
        if (resultCode == 0) {
            switch (viewAction) {
                // product search results for the search popup
                case 172:
                    // An empty or missing record list shows the popup's empty text and hides its
                    // list. A non-empty one replaces the popup rows.
                    if (data != null && data.containsKey("key_prod_info")) {
                        ProductEntity entity = (ProductEntity) data.getSerializable("key_prod_info");
                        if (entity.getRecords() != null && entity.getRecords().size() > 0) {
                            if (searchProductItems == null) {
                                searchProductItems = new ArrayList<>();
                            }
                            searchProductItems.clear();
                            searchProductItems.addAll(entity.getRecords());
                            showSearchProducts();
                        } else {
                            searchProductEmpty.setVisibility(View.VISIBLE);
                            searchProductList.setVisibility(View.GONE);
                        }
                    }
                    break;
                // filter options for the drawer
                case 118:
                    if (data != null && data.containsKey(ProductPresenterImpl.RESULT_KEY)) {
                        CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProductPresenterImpl.RESULT_KEY);
                        // getData is cast to the filter entity list. A null or empty list leaves
                        // the drawer closed.
                        filterEntities = (List<ProductFliterEntity>) commonRespBean.getData();
                        if (filterEntities != null && filterEntities.size() > 0) {
                            showFilterDrawer();
                        }
                    }
                    break;
                // factory search results for the search popup
                case 114:
                    if (data != null && data.containsKey(ProductPresenterImpl.RESULT_KEY)) {
                        FactoryEntity factoryEntity = (FactoryEntity) data.getSerializable(ProductPresenterImpl.RESULT_KEY);
                        // An empty or null record list swaps the factory popup to its empty text.
                        // Otherwise the rows are shown and the list is made visible.
                        searchFactories = factoryEntity.getRecords();
                        if (searchFactories != null && searchFactories.size() > 0) {
                            showSearchFactories();
                            searchFactoryList.setVisibility(View.VISIBLE);
                            searchFactoryEmpty.setVisibility(View.GONE);
                        } else {
                            searchFactoryList.setVisibility(View.GONE);
                            searchFactoryEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // products changed, reload the first page
                case 120:
                case 121:
                case 122:
                    pageNo = 1;
                    needReload = true;
                    requestProductList();
                    break;
                // product list page loaded
                case 112:
                    // Refreshing stops as soon as a list reply arrives, whatever it contains.
                    swiperefresh.setRefreshing(false);
                    if (data != null && data.containsKey("key_prod_info")) {
                        try {
                            ProductEntity entity = (ProductEntity) data.getSerializable("key_prod_info");
                            if (entity != null) {
                                if (entity.getRecords() != null && entity.getRecords().size() > 0) {
                                    if (productItems == null) {
                                        productItems = new ArrayList<>();
                                    }
                                    // The count shown is the server's total, not the number of
                                    // rows loaded so far.
                                    tvProductNum.setText("共" + entity.getTotalRecords() + "款");
                                    // On a reload, the old rows are cleared, checkBoxBcp is
                                    // unchecked and tv_bcp is disabled before this page is
                                    // appended. needReload is then dropped. Example: 40 rows held,
                                    // reload returns 20, leaving 20, and the next load-more brings
                                    // the total to 40.
                                    if (needReload) {
                                        tv_bcp.setEnabled(false);
                                        checkBoxBcp.setChecked(false);
                                        productItems.clear();
                                        needReload = false;
                                    }
                                    productItems.addAll(entity.getRecords());
                                    resetRecordView();
                                    notAnyRecord.setVisibility(View.GONE);
                                    productList.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty page has three outcomes. With nothing loaded, the
                                    // empty state is shown. With rows loaded while paging,
                                    // load-more is ended and the method returns without
                                    // loadMoreComplete. With rows loaded during a reload, the
                                    // empty state is shown and needReload stays set, so the next
                                    // non-empty page still replaces the rows.
                                    if (entity.getRecords() == null || entity.getRecords().size() == 0) {
                                        if (productItems == null || productItems.size() <= 0) {
                                            tvProductNum.setText("共0款");
                                            checkBoxBcp.setChecked(false);
                                            tv_bcp.setEnabled(false);
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            productList.setVisibility(View.GONE);
                                        } else {
                                            if (!needReload) {
                                                productList.loadMoreEnd();
                                                return;
                                            }
                                            checkBoxBcp.setChecked(false);
                                            tv_bcp.setEnabled(false);
                                            tvProductNum.setText("共0款");
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            productList.setVisibility(View.GONE);
                                        }
                                    } else {
                                        checkBoxBcp.setChecked(false);
                                        tv_bcp.setEnabled(false);
                                        tvProductNum.setText("共0款");
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        productList.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                checkBoxBcp.setChecked(false);
                                tv_bcp.setEnabled(false);
                                tvProductNum.setText("共0款");
                                notAnyRecord.setVisibility(View.VISIBLE);
                                productList.setVisibility(View.GONE);
                            }
                            productList.loadMoreComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            checkBoxBcp.setChecked(false);
                            tv_bcp.setEnabled(false);
                            tvProductNum.setText("共0款");
                            notAnyRecord.setVisibility(View.VISIBLE);
                            productList.setVisibility(View.GONE);
                            productList.loadMoreComplete();
                        }
                    }
                    break;
            }
        } else {
            // A failed list page stops both refresh indicators and undoes the onLoadMore
            // increment, so pageNo never drops below 1.
            if (viewAction == 112) {
                swiperefresh.setRefreshing(false);
                productList.loadMoreComplete();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
            // Any failed action, not only list requests, shows the server message when one is
            // present.
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * Always asks for page 1 with up to 100 factories, whatever pageNo holds. The reply is view
     * action 114.
     */
    private void requestFactorySearch() {
        if (presenter != null) {
            presenter.searchFactory(context, 1, 100, factoryKeyword, "");
        }
    }

    /**
     * Sends every active criterion together: keyword, factory code, filter code, name and color,
     * selected filter ids and product code. A reload therefore keeps whatever narrowing is
     * currently set. The reply is view action 112.
     */
    final void requestProductList() {
        if (presenter != null) {
            presenter.getProductList(context, pageNo, pageSize, productKeyword, searchFactoryCode, filterCode, filterName, filterColor, selectedFilterIds, searchProductCode);
        }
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

    @Override
    public void loadData() {
        super.loadData();
        // Reads the same per-user cached login record as the change_stop_name event. If none is
        // cached, the header is left unchanged.
        LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (infoBean != null) {
            String empName = infoBean.getEmpName();
            String storeName = infoBean.getStoreName();
            String merchantId = "" + infoBean.getMerchantId();
            tvStoreName.setText(empName + "," + storeName);
        }
        // Keeps the drawer from being swiped open. Only showFilterDrawer opens it, through
        // ProductFilterManager.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // First list request, using the initial pageNo of 1 and needReload false.
        requestProductList();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Each watcher and listener receives this fragment, so it can call back into it.
        etProduct.addTextChangedListener(new ProductKeywordWatcher(this));
        etFactory.addTextChangedListener(new FactoryKeywordWatcher(this));
        checkBoxBcp.setOnCheckedChangeListener(new BcpCheckedListener(this));
    }

    /**
     * Builds the popup on the first call and stores its empty text and list views in fields that
     * showSearchProducts and view action 172 use. Later calls reuse it and return early if it is
     * already showing. The window is dimmed on each showing.
     */
    void showSearchProductPopup(View anchor) {
        if (searchProductPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup, getActivity().findViewById(R.id.rl_search), false);
            searchProductEmpty = view.findViewById(R.id.tv_no_content);
            searchProductList = view.findViewById(R.id.recycler_view);
            searchProductPopup = new PopupWindow();
            searchProductPopup.setContentView(view);
            searchProductPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchProductPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchProductPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchProductPopup.setOutsideTouchable(true);
            dimBackground(0.5f);
            searchProductPopup.setOnDismissListener(new SearchProductDismissListener(this));
        } else {
            if (searchProductPopup.isShowing()) {
                return;
            }
            dimBackground(0.5f);
        }
        // Offsets place the popup to the right of the anchor, level with its top. Example: a
        // 200×48 anchor gives an x offset of 210 and a y offset of -48.
        searchProductPopup.showAsDropDown(anchor, anchor.getWidth() + 10, -anchor.getHeight());
    }

    /**
     * Same construction and placement as showSearchProductPopup, from the same layout. It feeds
     * searchFactoryEmpty and searchFactoryList for showSearchFactories and view action 114.
     */
    void showSearchFactoryPopup(View anchor) {
        if (searchFactoryPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup, getActivity().findViewById(R.id.rl_search), false);
            searchFactoryEmpty = view.findViewById(R.id.tv_no_content);
            searchFactoryList = view.findViewById(R.id.recycler_view);
            searchFactoryPopup = new PopupWindow();
            searchFactoryPopup.setContentView(view);
            searchFactoryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchFactoryPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchFactoryPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchFactoryPopup.setOutsideTouchable(true);
            dimBackground(0.5f);
            searchFactoryPopup.setOnDismissListener(new SearchFactoryDismissListener(this));
        } else {
            if (searchFactoryPopup.isShowing()) {
                return;
            }
            dimBackground(0.5f);
        }
        searchFactoryPopup.showAsDropDown(anchor, anchor.getWidth() + 10, -anchor.getHeight());
    }

    /**
     * Sets the activity window's alpha to f, so 0.5 makes the whole window half transparent, and
     * adds FLAG_DIM_BEHIND. The changed attributes take effect only through the final
     * setAttributes call.
     */
    void dimBackground(Float f) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void initView() {
        super.initView();
        // All four progress colors use the same theme color.
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    /**
     * Sends type and selectedIds to batchUpperOrLower as a map. The map holds the field's own list
     * object, not a copy.
     */
    void submitSelected(int type) {
        if (presenter != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("type", type);
            params.put("ids", selectedIds);
            presenter.batchUpperOrLower(context, params);
        }
    }
}
