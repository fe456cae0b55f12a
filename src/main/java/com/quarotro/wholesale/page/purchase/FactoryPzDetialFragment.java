/*
 * Shows the detail of one account entry: a header with its count and total, operator, times and
 * provider, and a grouped list of its SKU rows. Permission flags read from the cached login info
 * decide whether the total price and the provider name are masked. notifyPresenter, also reachable
 * through the static access$2900, asks the presenter for the detail by id, and the reply arrives
 * in onPresenterResult. That method fills the header and folds the SKU rows into detailDataList.
 * setupRecyclerView then binds the list, building the adapter on its first call and updating it on
 * later calls.
 */
package com.quarotro.wholesale.page.purchase;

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
import com.quarotro.wholesale.bean.FlactDetialEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialParentHolder;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class FactoryPzDetialFragment extends BaseFragment implements AccountView {

    LinearLayout notAnyRecord;
    TitleBar titleBar;
    TextView tvFlactDetialTotal;
    TextView tvFlactDetialPeople;
    TextView tvFlactDetialPeopleTime;
    TextView tvFlactDetialEdit;
    RecyclerView recyclerViewFlactDetial;

    /**
     * Groups shown by the adapter; onPresenterResult appends to it, and the same list object goes
     * to the adapter on every setup.
     */
    List<FlactDetialData> detailDataList = new ArrayList<>();
    GroupRecyclerAdapter<FlactDetialData, FlactDetialParentHolder, FlactDetialChildHolder> adapter;
    /**
     * 0 shows the total price; any other value, read in initData, replaces the price with
     * asterisks.
     */
    int entryPriceHidden = 0;

    /**
     * 0 shows the provider name; any other value, read in initViews, shows asterisks instead.
     */
    private int providerNameHidden = 0;
    /**
     * Created in onCreateView; it is null before that, and notifyPresenter checks for that case.
     */
    private AccountPresenter presenter;
    /**
     * Source of the provider name in the header; while it is null the provider line is left
     * untouched.
     */
    ProviderSearchBean provider;

    /**
     * Example: a total of "3" with prices visible reads "3,￥" followed by the formatted total
     * price, an empty total is shown as "0", and with prices hidden the text is "3,￥*****". A null
     * entity skips the entry fields, but the provider line is still set.
     */
    private void showEntryDetail(FlactDetialEntity bean) {
        if (bean != null) {
            if (entryPriceHidden == 0) {
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    tvFlactDetialTotal.setText(bean.getTotal() + ",￥" + StringUtil.formatAmountFen2Yuan(bean.getTotalPrice()));
                } else {
                    tvFlactDetialTotal.setText("0,￥" + StringUtil.formatAmountFen2Yuan(bean.getTotalPrice()));
                }
            } else {
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    tvFlactDetialTotal.setText(bean.getTotal() + ",￥*****");
                } else {
                    tvFlactDetialTotal.setText("0,￥*****");
                }
            }

            tvFlactDetialEdit.setText(bean.getStoreEmpName());
            tvFlactDetialPeopleTime.setText("(" + bean.getDayTime() + ",操作:" + bean.getCreateTime() + ")");
        }
        if (provider != null) {
            if (providerNameHidden == 0) {
                tvFlactDetialPeople.setText(provider.getProviderName());
            } else {
                tvFlactDetialPeople.setText("******");
            }
        }
    }

    /**
     * Static entry point that only forwards id to notifyPresenter.
     */
    static void access$2900(FactoryPzDetialFragment fragment, String id) {
        fragment.notifyPresenter(id);
    }

    /**
     * Requests the entry detail for id, and the result returns through onPresenterResult. Before
     * onCreateView has created the presenter, the call does nothing.
     */
    void notifyPresenter(String id) {
        if (presenter != null) {
            presenter.getFlatDetail(context, id);
        }
    }

    public static FactoryPzDetialFragment newInstance(Bundle args) {
        FactoryPzDetialFragment fragment = new FactoryPzDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first call builds the adapter over detailDataList with a vertical layout manager; later
     * calls pass the list to setGroups. Any exception is printed and swallowed, which leaves the
     * views in whatever state they had reached.
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        try {
            notAnyRecord.setVisibility(View.GONE);
            recyclerViewFlactDetial.setVisibility(View.VISIBLE);
            if (adapter == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                adapter = new FactoryPzDetialAdapter(this, detailDataList, inflater);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                layoutManager.setSmoothScrollbarEnabled(true);
                recyclerViewFlactDetial.setLayoutManager(layoutManager);

                recyclerViewFlactDetial.setAdapter(adapter);
                recyclerViewFlactDetial.setNestedScrollingEnabled(false);
                recyclerViewFlactDetial.setHasFixedSize(true);
            } else {
                adapter.setGroups(detailDataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEmptyViewEnabled() {
        return false;
    }

    /**
     * Hides the soft keyboard each time the fragment is shown.
     */
    @Override
    public void onShow() {
        super.onShow();
        hideSoftInput();
    }


    /**
     * Reads the provider-name flag from the login info cached for the current user. The flag stays
     * 0, so the name is visible, when the cache or its permission block is missing.
     */
    @Override
    public void initViews() {
        super.initViews();
        LoginInfoBean bean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (bean != null) {
            LoginInfoBean.CommonPerms commonPerms = bean.getCommonPerms();
            if (commonPerms != null) {
                providerNameHidden = commonPerms.getCommonLookOverProviderView();
            }
        }
        // A Handler built without a looper uses the current thread's looper, so
        // FactoryPzDetialArgsLoader runs 200 ms later and not during initViews itself.
        Handler handler = new Handler();
        handler.postDelayed(new FactoryPzDetialArgsLoader(this), 200);
    }

    @Override
    public void initListeners() {
        // Title bar events go to FactoryPzDetialTitleBarListener, which keeps a reference to this
        // fragment.
        titleBar.setOnTitleBarListener(new FactoryPzDetialTitleBarListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The presenter is created here, so notifyPresenter ignores any earlier call. ButterKnife
     * fills the view fields that showEntryDetail and setupRecyclerView use later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new FlactPresenter(this);
        View view = inflater.inflate(R.layout.fragment_pz_detial, container, false);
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

    /**
     * Only action 135 with a bundle holding FlactPresenter.dataKey is handled; other results get
     * only the base handling.
     */
    @Override
    public void onPresenterResult(int action, int result, Bundle bundle) {
        super.onPresenterResult(action, result, bundle);

        if (action == 135) {
            if (null != bundle && bundle.containsKey(FlactPresenter.dataKey)) {
                FlactDetialEntity entryBean = (FlactDetialEntity) bundle.getSerializable(FlactPresenter.dataKey);
                // The header is filled before the list is built, so it updates even when the SKU
                // list is null or empty, or when the grouping throws.
                showEntryDetail(entryBean);
                // A null entity throws when getAccountSkuAttrs is called; the catch only prints
                // the exception, so nothing is added and the list is not rebuilt.
                try {
                    List<FlactDetialEntity.AccountSkuAttrsBean> list = entryBean.getAccountSkuAttrs();
                    if (list != null) {
                        if (list.size() > 0) {
                            // The first row always opens a new entry with its code, name, id,
                            // price and subtotal.
                            FlactDetialData flactDetialData = new FlactDetialData();
                            flactDetialData.setProductCode(list.get(0).getProductCode());
                            flactDetialData.setProductName(list.get(0).getProductName());
                            flactDetialData.setProductId(list.get(0).getProductId());
                            flactDetialData.setPrice(list.get(0).getPrice());
                            flactDetialData.setSubtotal(list.get(0).getSubtotal());
                            detailDataList.add(flactDetialData);
                            // index is the position in detailDataList of the entry that the
                            // current rows are being added to.
                            int index = 0;
                            // Only a row with a product id gets a SKU list holding its colour,
                            // size, count, price and subtotal. A first row without an id becomes
                            // an entry with no SKU list.
                            if (!TextUtils.isEmpty(list.get(0).getProductId())) {
                                List<FlactDetialData.AccountSkuAttrsBean> attrs = new ArrayList<>();
                                FlactDetialData.AccountSkuAttrsBean bean = new FlactDetialData.AccountSkuAttrsBean();
                                bean.setColourName(list.get(0).getColourName());
                                bean.setSizeName(list.get(0).getSizeName());
                                bean.setCount(list.get(0).getCount());
                                bean.setPrice(list.get(0).getPrice());
                                bean.setSubtotal(list.get(0).getSubtotal());
                                attrs.add(bean);
                                detailDataList.get(index).setAccountSkuAttrs(attrs);
                            }


                            // Group consecutive SKU rows of the same product under one entry
                            if (list.size() > 1) {
                                // Example with product ids A, A, B, empty, B: row 0 opens A and
                                // row 1 adds a second SKU to A. Row 2 opens B, and row 3 has no
                                // id, so it opens an entry without SKUs. Row 4 opens a second B
                                // entry because the current entry has no id.
                                for (int j = 1; j < list.size(); j++) {
                                    // A row without a product id always becomes its own entry,
                                    // with no product code and no SKU list.
                                    if (TextUtils.isEmpty(list.get(j).getProductId())) {
                                        FlactDetialData flactDetialData1 = new FlactDetialData();
                                        flactDetialData1.setProductName(list.get(j).getProductName());
                                        flactDetialData1.setProductId(list.get(j).getProductId());
                                        flactDetialData1.setPrice(list.get(j).getPrice());
                                        flactDetialData1.setSubtotal(list.get(j).getSubtotal());
                                        detailDataList.add(flactDetialData1);
                                        index++;
                                    } else {
                                        // When the current entry has no id, nothing can be merged
                                        // into it, so a new entry with its own SKU list is
                                        // started.
                                        if (TextUtils.isEmpty(detailDataList.get(index).getProductId())) {
                                            FlactDetialData flactDetialData1 = new FlactDetialData();
                                            flactDetialData1.setProductCode(list.get(j).getProductCode());
                                            flactDetialData1.setProductName(list.get(j).getProductName());
                                            flactDetialData1.setProductId(list.get(j).getProductId());
                                            flactDetialData1.setPrice(list.get(j).getPrice());
                                            flactDetialData1.setSubtotal(list.get(j).getSubtotal());
                                            detailDataList.add(flactDetialData1);
                                            index++;
                                            List<FlactDetialData.AccountSkuAttrsBean> attrs = new ArrayList<>();
                                            FlactDetialData.AccountSkuAttrsBean bean = new FlactDetialData.AccountSkuAttrsBean();
                                            bean.setColourName(list.get(j).getColourName());
                                            bean.setSizeName(list.get(j).getSizeName());
                                            bean.setCount(list.get(j).getCount());
                                            bean.setPrice(list.get(j).getPrice());
                                            bean.setSubtotal(list.get(j).getSubtotal());
                                            attrs.add(bean);
                                            detailDataList.get(index).setAccountSkuAttrs(attrs);

                                        } else {
                                            // The row has the same id as the current entry, so it
                                            // is added to that entry's SKU list. That list exists
                                            // because every entry with an id was given one when it
                                            // was created.
                                            if (list.get(j).getProductId().equals(detailDataList.get(index).getProductId())) {
                                                FlactDetialData.AccountSkuAttrsBean bean = new FlactDetialData.AccountSkuAttrsBean();
                                                bean.setColourName(list.get(j).getColourName());
                                                bean.setSizeName(list.get(j).getSizeName());
                                                bean.setCount(list.get(j).getCount());
                                                bean.setPrice(list.get(j).getPrice());
                                                bean.setSubtotal(list.get(j).getSubtotal());
                                                detailDataList.get(index).getAccountSkuAttrs().add(bean);
                                            } else {
                                                // A different id opens a new entry; an id seen
                                                // earlier but not in the adjacent row is never
                                                // merged back.
                                                FlactDetialData flactDetialData1 = new FlactDetialData();
                                                flactDetialData1.setProductCode(list.get(j).getProductCode());
                                                flactDetialData1.setProductName(list.get(j).getProductName());
                                                flactDetialData1.setProductId(list.get(j).getProductId());
                                                flactDetialData1.setPrice(list.get(j).getPrice());
                                                flactDetialData1.setSubtotal(list.get(j).getSubtotal());
                                                detailDataList.add(flactDetialData1);
                                                index++;
                                                List<FlactDetialData.AccountSkuAttrsBean> attrs = new ArrayList<>();
                                                FlactDetialData.AccountSkuAttrsBean bean = new FlactDetialData.AccountSkuAttrsBean();
                                                bean.setColourName(list.get(j).getColourName());
                                                bean.setSizeName(list.get(j).getSizeName());
                                                bean.setCount(list.get(j).getCount());
                                                bean.setPrice(list.get(j).getPrice());
                                                bean.setSubtotal(list.get(j).getSubtotal());
                                                attrs.add(bean);
                                                detailDataList.get(index).setAccountSkuAttrs(attrs);
                                            }

                                        }
                                    }
                                }
                            }
                            // Runs once per response after all rows are folded in, and only when
                            // the SKU list was non-empty.
                            setupRecyclerView();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
    }

    /**
     * Reads the price flag from the same cached login info as initViews. It stays 0, which shows
     * prices, when the cache or its permission block is missing; showEntryDetail reads it when the
     * detail arrives.
     */
    @Override
    public void initData() {
        super.initData();
        LoginInfoBean bean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (bean != null) {
            LoginInfoBean.CommonPerms commonPerms = bean.getCommonPerms();
            if (commonPerms != null) {
                entryPriceHidden = commonPerms.getCommonLookOverEntryPriceView();
            }
        }
    }
}
