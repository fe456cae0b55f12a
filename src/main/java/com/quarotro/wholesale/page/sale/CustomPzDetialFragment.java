/*
 * Shows the detail of one sale record. The header holds the totals, the operator, the times and
 * the customer, and below it sits a grouped list of products with their colour and size lines.
 * initViews posts a CustomPzArgsLoader to run 200 ms later, and forwardToPresenter asks the
 * presenter for a record by id. onPresenterResult handles request code 135: showSalesEntity fills
 * the header, the flat SKU list is folded into productDataList, and setupRecyclerView hands that
 * list to the adapter. salesPricePermission is read from the cached login info in initData and
 * decides whether money amounts are shown or masked.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FlactDetialData;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.SalesFlactDetialEntity;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialParentHolder;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CustomPzDetialFragment extends BaseFragment implements StockView {
    /**
     * The view fields are filled by CustomPzDetialFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView. They are null before that and again after unbind.
     */
    LinearLayout notAnyRecord;
    TitleBar titleBar;
    TextView tvFlactDetialTotal;
    TextView tvFlactDetialPeople;
    TextView tvFlactDetialPeopleTime;
    TextView tvFlactDetialEdit;
    RecyclerView recyclerViewFlactDetial;
    /**
     * Read by showSalesEntity for the customer name. While it is null, the name label is left
     * unchanged.
     */
    KhBean customer;

    /**
     * Created in onCreateView. forwardToPresenter does nothing while this is still null.
     */
    private StockPresenter presenter;

    /**
     * Created on the first setupRecyclerView call and reused on later calls.
     */
    GroupRecyclerAdapter<FlactDetialData, FlactDetialParentHolder, FlactDetialChildHolder> adapter;

    /**
     * Holds one entry per product group, each keeping its SKU lines in accountSkuAttrs.
     * onPresenterResult appends to this list, and the adapter is given this same list.
     */
    List<FlactDetialData> productDataList = new ArrayList<>();
    /**
     * A value of 0 shows sales amounts in showSalesEntity, and any other value masks them. It
     * stays 0 when no login info is cached.
     */
    int salesPricePermission = 0;

    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        setupStatusBar();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The Handler is bound to the calling thread's looper, so the CustomPzArgsLoader runs on
        // that thread 200 ms later instead of inside initViews.
        Handler handler = new Handler();
        handler.postDelayed(new CustomPzArgsLoader(this),200);
    }

    @Override
    public void initListeners() {
        titleBar.setOnTitleBarListener(new CustomPzTitleListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The presenter is created before the layout is inflated and bound. The field is typed
        // StockPresenter but holds a ProductPresenter.
        presenter = new ProductPresenter(this);
        View view = layoutInflater.inflate(R.layout.fragment_pz_detial, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Only request code 135 with a bundle carrying ProductPresenter.EXTRA_KEY is handled.
        // Every other result ends after the base call.
        if (requestCode == 135) {
            if (bundle != null) {
                if (bundle.containsKey(ProductPresenter.EXTRA_KEY)) {
                    SalesFlactDetialEntity entity = (SalesFlactDetialEntity) bundle.getSerializable(ProductPresenter.EXTRA_KEY);

                    // The header is filled before the list is built, so it still shows when the
                    // SKU list is empty or when grouping throws.
                    showSalesEntity(entity);

                    // A null entity throws at getProductSkus and lands in the catch, so no list is
                    // built. An empty SKU list skips setupRecyclerView and leaves the list views
                    // as they were.
                    try {
                        List<SalesFlactDetialEntity.ProductSkusBean> productSkus = entity.getProductSkus();
                        if (productSkus!=null&&productSkus.size()>0){
                            // The first SKU always opens the first group, with product code, name,
                            // id, price and subtotal copied from it.
                            FlactDetialData product = new FlactDetialData();
                            product.setProductCode(productSkus.get(0).getProductCode());
                            product.setProductName(productSkus.get(0).getProductName());
                            product.setProductId(productSkus.get(0).getProductId());
                            product.setPrice(productSkus.get(0).getPrice());
                            product.setSubtotal(productSkus.get(0).getSubtotal());
                            productDataList.add(product);
                            // A first SKU without a product id gives a group with no SKU lines. A
                            // first SKU with an id gets a one-line accountSkuAttrs list.
                            if (!TextUtils.isEmpty(productSkus.get(0).getProductId())) {
                                List<FlactDetialData.AccountSkuAttrsBean> accountSkuAttrs = new ArrayList<>();
                                FlactDetialData.AccountSkuAttrsBean skuAttrsBean = new FlactDetialData.AccountSkuAttrsBean();

                                skuAttrsBean.setColourName(productSkus.get(0).getColourName());
                                skuAttrsBean.setSizeName(productSkus.get(0).getSizeName());
                                skuAttrsBean.setCount(productSkus.get(0).getCount());
                                skuAttrsBean.setPrice(productSkus.get(0).getPrice());
                                skuAttrsBean.setSubtotal(productSkus.get(0).getSubtotal());
                                accountSkuAttrs.add(skuAttrsBean);
                                // Relies on productDataList being empty on entry, so that the
                                // group just added sits at index 0.
                                productDataList.get(0).setAccountSkuAttrs(accountSkuAttrs);
                            }
                            // 连续且商品 ID 相同的 SKU 归入同一个商品分组
                            if (productSkus.size() > 1) {
                                // i is the index in productDataList of the group the current SKU
                                // is compared with. It starts at 0 and goes up by one with every
                                // appended group. For product ids A, A, B, A the result is three
                                // groups: A with two lines, B with one and A with one, because
                                // only the group at i is checked.
                                int i = 0;
                                for (int k = 1; k < productSkus.size(); k++) {
                                    // A SKU without a product id becomes its own group with no
                                    // product code and no SKU lines. The next SKU is then compared
                                    // with this empty-id group.
                                    if (TextUtils.isEmpty(productSkus.get(k).getProductId())){
                                        FlactDetialData product2 = new FlactDetialData();
                                        product2.setProductName(productSkus.get(k).getProductName());
                                        product2.setProductId(productSkus.get(k).getProductId());
                                        product2.setPrice(productSkus.get(k).getPrice());
                                        product2.setSubtotal(productSkus.get(k).getSubtotal());
                                        productDataList.add(product2);
                                        i++;
                                        continue;
                                    }
                                    // After an empty-id group, the next SKU that has an id always
                                    // starts a new group instead of being matched.
                                    if (TextUtils.isEmpty(productDataList.get(i).getProductId())) {
                                        FlactDetialData product2 = new FlactDetialData();
                                        product2.setProductCode(productSkus.get(k).getProductCode());
                                        product2.setProductName(productSkus.get(k).getProductName());
                                        product2.setProductId(productSkus.get(k).getProductId());
                                        product2.setPrice(productSkus.get(k).getPrice());
                                        product2.setSubtotal(productSkus.get(k).getSubtotal());
                                        productDataList.add(product2);
                                        i++;

                                        List<FlactDetialData.AccountSkuAttrsBean> accountSkuAttrs = new ArrayList<>();
                                        FlactDetialData.AccountSkuAttrsBean skuAttrsBean = new FlactDetialData.AccountSkuAttrsBean();

                                        skuAttrsBean.setColourName(productSkus.get(k).getColourName());
                                        skuAttrsBean.setSizeName(productSkus.get(k).getSizeName());
                                        skuAttrsBean.setCount(productSkus.get(k).getCount());
                                        skuAttrsBean.setPrice(productSkus.get(k).getPrice());
                                        skuAttrsBean.setSubtotal(productSkus.get(k).getSubtotal());
                                        accountSkuAttrs.add(skuAttrsBean);
                                        productDataList.get(i).setAccountSkuAttrs(accountSkuAttrs);
                                    } else if (productSkus.get(k).getProductId().equals(productDataList.get(i).getProductId())) {
                                        FlactDetialData.AccountSkuAttrsBean skuAttrsBean = new FlactDetialData.AccountSkuAttrsBean();
                                        skuAttrsBean.setColourName(productSkus.get(k).getColourName());
                                        skuAttrsBean.setSizeName(productSkus.get(k).getSizeName());
                                        skuAttrsBean.setCount(productSkus.get(k).getCount());
                                        skuAttrsBean.setPrice(productSkus.get(k).getPrice());
                                        skuAttrsBean.setSubtotal(productSkus.get(k).getSubtotal());
                                        productDataList.get(i).getAccountSkuAttrs().add(skuAttrsBean);
                                    } else {
                                        FlactDetialData product2 = new FlactDetialData();
                                        product2.setProductCode(productSkus.get(k).getProductCode());
                                        product2.setProductName(productSkus.get(k).getProductName());
                                        product2.setProductId(productSkus.get(k).getProductId());
                                        product2.setPrice(productSkus.get(k).getPrice());
                                        product2.setSubtotal(productSkus.get(k).getSubtotal());
                                        productDataList.add(product2);
                                        i++;

                                        List<FlactDetialData.AccountSkuAttrsBean> accountSkuAttrs = new ArrayList<>();
                                        FlactDetialData.AccountSkuAttrsBean skuAttrsBean = new FlactDetialData.AccountSkuAttrsBean();

                                        skuAttrsBean.setColourName(productSkus.get(k).getColourName());
                                        skuAttrsBean.setSizeName(productSkus.get(k).getSizeName());
                                        skuAttrsBean.setCount(productSkus.get(k).getCount());
                                        skuAttrsBean.setPrice(productSkus.get(k).getPrice());
                                        skuAttrsBean.setSubtotal(productSkus.get(k).getSubtotal());
                                        accountSkuAttrs.add(skuAttrsBean);
                                        productDataList.get(i).setAccountSkuAttrs(accountSkuAttrs);
                                    }
                                }
                            }
                            // Runs once, after every SKU has been placed in a group.
                            setupRecyclerView();
                        }
                    } catch (Exception e) {
                        // Any exception while grouping is printed and swallowed, and the header
                        // set by showSalesEntity stays.
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    /**
     * Writes the header from entity, and a null entity updates only the customer name. With
     * permission 1 and total "3", the total label reads "3,￥*****". With permission 0 and an empty
     * total, it reads "0,￥" followed by the formatted totalPrice.
     */
    private void showSalesEntity(SalesFlactDetialEntity entity) {
        if (entity!=null){
            if (salesPricePermission == 0) {
                // 为 0 时显示销售金额，否则以 ***** 隐藏
                if (!TextUtils.isEmpty(entity.getTotal())) {
                    tvFlactDetialTotal.setText(entity.getTotal() + ",￥" + StringUtil.formatAmountFen2Yuan(entity.getTotalPrice()));
                }else {
                    tvFlactDetialTotal.setText("0,￥" + StringUtil.formatAmountFen2Yuan(entity.getTotalPrice()));
                }

            } else if (TextUtils.isEmpty(entity.getTotal())) {
                tvFlactDetialTotal.setText("0,￥*****");
            } else {
                tvFlactDetialTotal.setText(entity.getTotal() + ",￥*****");
            }
            tvFlactDetialEdit.setText(entity.getStoreEmpName());
            // Puts dayTime and updateTime in brackets, giving "(dayTime,操作:updateTime)".
            tvFlactDetialPeopleTime.setText("(" + entity.getDayTime() + ",操作:" + entity.getUpdateTime() + ")");
        }
        if (customer!=null){
            tvFlactDetialPeople.setText(customer.getCustomerName());
        }
    }


    /**
     * Package-private. Asks the presenter for the sale detail of id using the fragment's context,
     * and is a no-op if onCreateView has not run yet.
     */
    void forwardToPresenter(String id) {
        if (presenter != null) {
            presenter.getSaleFlatDetail(context, id);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The login info is read from CacheManager under a per-user key built by buildKeyByUser.
        // When nothing is cached, the permission keeps its default of 0.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfo != null) {
            salesPricePermission = loginInfo.getCommonPerms().getCommonLookOverSalesPriceView();
        }
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        try {
            // Each call hides the empty-state layout and shows the list before the adapter is
            // touched.
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewFlactDetial.setVisibility(View.VISIBLE);
            // The first call builds the adapter and a vertical LinearLayoutManager, turns nested
            // scrolling off and declares a fixed size. Later calls only pass the same list to
            // setGroups.
            if (adapter == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                adapter = new CustomPzDetailAdapter(this, productDataList, inflater);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerViewFlactDetial.setLayoutManager(linearLayoutManager);
                recyclerViewFlactDetial.setAdapter(adapter);
                recyclerViewFlactDetial.setNestedScrollingEnabled(false);
                recyclerViewFlactDetial.setHasFixedSize(true);
            } else {
                adapter.setGroups(productDataList);
            }
        } catch (Exception e) {
            // Exceptions here are printed and ignored.
            e.printStackTrace();
        }
    }

    /**
     * The arguments are attached with setArguments, so the framework keeps them when it re-creates
     * the fragment.
     */
    public static CustomPzDetialFragment newInstance(Bundle bundle) {
        CustomPzDetialFragment fragment = new CustomPzDetialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
