/*
 * Shows sales per clerk for a date range and store as a horizontal bar list, with totals above it
 * and a popup list for choosing a store. onCreate sets the layout, binds views and creates the
 * presenter. initData fills the title, today's dates, the chart adapter and the store popup.
 * initViews reads the cached login for merchantId and the store label, then asks the presenter for
 * the chart and the store list. Both answers return through onPresenterResult, where request code
 * 184 fills the chart and totals and 208 rebuilds the store list. merchantId and the two date
 * labels are the shared inputs of every chart query.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.report.SalesColumnAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CharListTemp;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ClerkSalesActivity extends BaseActivity implements DispatchView {

    /**
     * Issues both the chart and the store requests. It is created in onCreate, and initViews needs
     * it to exist before it runs.
     */
    private WholesalePresenter2 salesPresenter;
    ImageView icProdBack;
    TextView tvName;
    TextView tvStartDate;
    LinearLayout llStartDate;
    TextView tvEndDate;
    LinearLayout llEndDate;
    TextView tvActualSalesAmount;
    TextView tvTotalSoldQuantity;
    RecyclerView rvColumnar;
    LinearLayout notAnyRecord;
    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;
    /**
     * The chart is always asked for page 1 with up to 1000 records. Nothing in this class changes
     * either value.
     */
    private int pageIndex = 1;
    private int pageSize = 1000;
    /**
     * These are copied from the date labels each time queryRecords runs.
     */
    private String startDateText = "";
    private String endDateText = "";
    private SalesColumnAdapter columnarAdapter;
    /**
     * This list is passed to the chart adapter when the adapter is built. The empty-result branch
     * clears it and notifies the adapter.
     */
    private List<CharListTemp.RecordsBean> recordList = new ArrayList<>();
    PopupWindow storePopup;
    TextView tvStoreName;
    ShopSearchListAdapter shopAdapter;
    /**
     * merchantId stays 0 when no login is cached. The leading entry of the store list also uses 0,
     * so in that case that entry is the one matched and selected.
     */
    long merchantId = 0L;
    List<ShopSearchBean> shopList = new ArrayList<>();
    /**
     * The popup width is measured once in initStorePopup. showStorePopup uses it as a negative x
     * offset.
     */
    private int popupWidth;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The login is read from a cache key built per user. If nothing is cached, merchantId
        // stays 0 and the store label keeps its layout text.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            tvStoreName.setText(loginInfoBean.getStoreName());
        }
        // queryRecords reads the start and end labels, so those labels must already hold dates
        // when this runs.
        queryRecords();
        requestStoreList();
    }

    @Override
    public void initData() {
        super.initData();
        tvName.setText("店员销量");
        initDates();
        initColumnar();
        initStorePopup();
    }

    public void initColumnar() {
        // Each clerk becomes one item of item_clerk_sales. Horizontal orientation lays these out
        // as side-by-side columns.
        columnarAdapter = new SalesColumnAdapter(R.layout.item_clerk_sales, recordList);
        rvColumnar.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvColumnar.setAdapter(columnarAdapter);
    }

    public void onClicks(View view) {
        // Only the two date rows set a dialog. The single null check at the end shows whichever
        // picker was chosen, while the store name and back icon act directly inside the switch.
        DatePickerDialog dialog = null;
        switch (view.getId()) {
            case R.id.tv_store_name:
                showStorePopup();
                break;
            case R.id.ll_start_date:
                dialog = startDatePicker;
                break;
            case R.id.ll_end_date:
                dialog = endDatePicker;
                break;
            case R.id.ic_prod_back:
                finish();
                break;
            default:
                break;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    private void requestStoreList() {
        salesPresenter.fetchStores(context);
    }

    private void initDates() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence month + 1 in the labels. For example, March gives
        // 2 and is shown as 3. Nothing is zero-padded, so the 5th day prints as "5".
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        tvStartDate.setText(year + "-" + (month + 1) + "-" + day);
        tvEndDate.setText(year + "-" + (month + 1) + "-" + day);
        // Both pickers open on today's date. The listeners passed in receive whatever date the
        // user picks.
        startDatePicker = new DatePickerDialog(context, new ClerkSalesStartDateListener(this), year, month, day);
        endDatePicker = new DatePickerDialog(context, new ClerkSalesEndDateListener(this), year, month, day);
    }

    private void initStorePopup() {
        // This guard builds the popup, its adapter and its click listener only once.
        if (storePopup == null) {
            View view = ViewUtil.inflateView(context, R.layout.item_popup_store);
            storePopup = ViewUtil.createPopupWindow(view);
            storePopup.setOnDismissListener(new ClerkSalesPopupDismissListener(this));
            shopAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, shopList);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(shopAdapter);
            shopAdapter.setOnItemClickListener(new ClerkSalesShopSelectListener(this));

            // The width is measured before the first show, so showAsDropDown can offset the popup
            // by it.
            popupWidth = ViewUtil.measureWidth(view);
        }
    }

    private void showStorePopup() {
        // The isShowing check stops a second show and a second dimming of the window while the
        // popup is open.
        if (!storePopup.isShowing()) {
            // With Gravity.END, x = -popupWidth + 20 moves the popup left by its own width minus
            // 20 px. For example, a width of 300 gives -280. The y offset of -20 lifts it slightly
            // over the anchor, and the window is then dimmed to half alpha.
            storePopup.showAsDropDown(tvStoreName, -popupWidth + 20, -20, Gravity.END);
            ViewUtil.setWindowAlpha(getWindow(), 0.5F);
        }
    }

    /**
     * The current label text is read on every call, so the query uses whatever dates the labels
     * show at that moment.
     */
    final void queryRecords() {
        startDateText = tvStartDate.getText().toString();
        endDateText = tvEndDate.getText().toString();
        salesPresenter.fetchEmpChart(context, pageIndex, pageSize, startDateText, endDateText, merchantId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerk_sales);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        salesPresenter = new WholesalePresenter2(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // resultCode 0 marks success. On any other code, only a "msg" entry in the bundle is
        // shown, as a toast.
        if (resultCode == 0) {
            switch (requestCode) {
                // 184 is the clerk chart result. Its obj part holds the totals and its records
                // part holds one entry per clerk.
                case 184:
                    if (null != bundle && bundle.containsKey(WholesalePresenter2.TAG)) {
                        CharListTemp charList = (CharListTemp) bundle.getSerializable(WholesalePresenter2.TAG);
                        if (null != charList) {
                            CharListTemp.ObjBean objBean = charList.getObj();
                            if (null != objBean) {
                                // totalPrice is handed over as a string and formatted from fen to
                                // yuan for display.
                                tvActualSalesAmount.setText(StringUtil.formatAmountFen2Yuan("" + objBean.getTotalPrice()));
                                tvTotalSoldQuantity.setText("" + objBean.getActualSales());
                            }
                            List<CharListTemp.RecordsBean> recordList = charList.getRecords();
                            if (null != recordList && recordList.size() > 0) {
                                // Each record adds two values: its price in whole yuan, where
                                // integer division truncates 12345 fen to 123, and its quantity.
                                // The largest of all these becomes the adapter's max height, so
                                // both kinds of bar share one scale. For example, records (12345
                                // fen, 40) and (5000 fen, 150) give a max of 150.
                                List<Long> allList = new ArrayList<>();
                                for (CharListTemp.RecordsBean recordsBean : recordList) {
                                    allList.add(recordsBean.getTotalPrice() / 100L);
                                    allList.add((long) recordsBean.getActualSales());
                                }
                                // The list is non-empty here because the branch requires at least
                                // one record, so Collections.max does not throw
                                // NoSuchElementException.
                                float max = Collections.max(allList);
                                columnarAdapter.setMaxHeight(max);
                                columnarAdapter.replaceData(recordList);
                            } else {
                                this.recordList.clear();
                                columnarAdapter.notifyDataSetChanged();
                            }

                            // This checks the field list, which is shadowed above by the local
                            // list taken from the response.
                            if (this.recordList.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                // 208 is the store list. It is rebuilt with a leading entry using merchantId 0 and
                // state 0, followed only by the stores whose state is 0.
                case 208:
                    if (bundle != null) {
                        CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(WholesalePresenter2.TAG);
                        if (null != commonRespBean) {
                            List<ShopSearchBean> records = (List<ShopSearchBean>) commonRespBean.getData();
                            shopList.clear();
                            ShopSearchBean basic = new ShopSearchBean();
                            basic.setMerchantId(0L);
                            basic.setStoreName("全部店铺");
                            basic.setMerchantName("全部店铺");
                            basic.setState(0);
                            shopList.add(basic);
                            for (ShopSearchBean shopStoreListBean : records) {
                                if (shopStoreListBean.getState() == 0) {
                                    shopList.add(shopStoreListBean);
                                }
                            }
                            // This highlights the entry whose merchantId equals the current one.
                            // With merchantId 0 that is index 0, and if nothing matches, no
                            // position is set.
                            int index = 0;
                            for (ShopSearchBean bean : shopList) {
                                if (bean.getMerchantId() == merchantId) {
                                    shopAdapter.setSelectedPosition(index);
                                    break;
                                }
                                index++;
                            }
                        }

                    }
                    break;
            }
        } else {
            if (null != bundle && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
