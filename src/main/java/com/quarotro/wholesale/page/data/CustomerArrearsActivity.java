/*
 * Shows a total debt figure and a horizontal bar list of debt records, optionally narrowed to one
 * customer picked in SelectCustomersActivity, and offers a store list in a popup anchored to the
 * store name. initViews reads the merchant id and store name from cached login info, then requests
 * the chart and the store list. Replies come back through onPresenterResult: 186 fills the chart
 * and 208 fills the popup list. Picking or clearing a customer sends a new chart request at once.
 * The popup is built once in initStorePopup, and showStorePopup depends on it already existing.
 */
package com.quarotro.wholesale.page.data;

import android.content.Intent;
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
import com.quarotro.wholesale.adapter.report.ArrearsColumnAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CharListArrears;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerArrearsActivity extends BaseActivity implements DispatchView{
    private WholesalePresenter2 arrearsPresenter;

    ImageView ivBack;
    ClearEditText edtSelectCustomers;
    ImageView ivDelete;
    TextView tvStoreName;
    TextView tvArrears;
    RecyclerView rvColumnar;
    LinearLayout notAnyRecord;

    private ArrearsColumnAdapter arrearsAdapter;
    /**
     * Measured width of the popup layout, used as the horizontal offset when it is shown.
     */
    private int popupOffset;
    PopupWindow storePopup;
    ShopSearchListAdapter storeAdapter;
    /**
     * The chart is always asked for as page 1 with up to 1000 records.
     */
    int pageIndex = 1;
    int pageSize = 1000;

    /**
     * 客户id
     */
    String customerId = "";
    /**
     * Backing list for arrearsAdapter; the 186 handler clears it on an empty reply and uses its
     * size for the empty-state view.
     */
    private List<CharListArrears.RecordsBean> arrearsRecords = new ArrayList<>();

    /**
     * Stays 0 when no login info is cached; it is sent with every chart request and used to
     * preselect the store.
     */
    long merchantId = 0;

    /**
     * Shared with storeAdapter; the 208 handler clears and refills it in place.
     */
    List<ShopSearchBean> shopList = new ArrayList<>();

    /**
     * 像接口请求信息
     */
    final void requestArrears() {
        // An empty customerId is sent while no customer is selected.
        arrearsPresenter.fetchArrearsChart(this.context,this.pageIndex, this.pageSize, this.customerId, merchantId);
    }

    /*-----------------------------------------------------以下为初始化店铺弹窗————————————————————————————*/
    private void initStorePopup() {

        // The null check means the popup and its adapter are created only once; later calls do
        // nothing.
        if (storePopup == null) {
            //i.加载弹窗布局
            View popupView = ViewUtil.inflateView(this.context, R.layout.item_popup_store);
            //ii.new一个弹窗，有了弹窗布局，又有弹窗的控件
            storePopup = ViewUtil.createPopupWindow(popupView);
            /**
             * 2.new弹窗结束
             * i.给弹窗设置消失监听器
             */
            storePopup.setOnDismissListener(new CustomerArrearsDismissListener(this));
            /**
             * 3.创建适配器
             */
            storeAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, shopList);
            /**
             * 4.从弹窗中获得RecyclerView
             */
            RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
            /**
             * 5.添加布局管理器
             */
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            /**
             * 6.RecyclerView设置适配器
             */
            recyclerView.setAdapter(storeAdapter);
            /**
             * 7.给RecyclerView条目添加条目点击事件
             */
            storeAdapter.setOnItemClickListener(new CustomerArrearsStoreClickListener(this));


            //测量弹窗布局宽度，用作显示时的偏移量
            popupOffset = ViewUtil.measureWidth(popupView);
        }
    }

    /**
     * 显示弹窗
     */
    private void showStorePopup() {
        // storePopup must already exist here, since this method does not create it.
        if (!storePopup.isShowing()) {
            //设置弹窗锚点以及偏移量
            storePopup.showAsDropDown(tvStoreName, -popupOffset + 20, -20, Gravity.END);
            //设置activity的布局透明度0.5
            ViewUtil.setWindowAlpha(getWindow(), 0.5f);
        }

    }

    private void requestShops() {
        arrearsPresenter.fetchStores(context);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Same per-user cache lookup as the code sales screen; without login info merchantId stays
        // 0 and the store name is left as it is.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(this.context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
        if (loginInfo != null) {
            //获取当前用户的商户id
            merchantId = loginInfo.getMerchantId();
            tvStoreName.setText(loginInfo.getStoreName());
        }
        // Both requests go out together, and their replies are handled in onPresenterResult.
        requestArrears();
        requestShops();
    }

    @Override
    public void initData() {
        super.initData();

        initStorePopup();


        //不可编辑的状态
        edtSelectCustomers.setFocusable(false);
        rvColumnar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        arrearsAdapter = new ArrearsColumnAdapter(R.layout.item_customer_arrears, arrearsRecords);
        rvColumnar.setAdapter(arrearsAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one onClicks uses for SelectCustomersActivity. The chart
        // reloads for the chosen customer straight away.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            String customerName = data.getStringExtra("customerName");
            edtSelectCustomers.setText(customerName);
            customerId = data.getStringExtra("customerId");
            requestArrears();
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    public void onClicks(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.edt_select_customers:
                //前往选择客户界面
                intent = new Intent(this, SelectCustomersActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_delete:
                // Clearing the customer hides the delete icon and reloads the chart without a
                // customer filter.
                customerId = "";
                edtSelectCustomers.setText("");
                ivDelete.setVisibility(View.GONE);
                requestArrears();
                break;
            case R.id.tv_store_name:
                showStorePopup();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_arrears);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        this.arrearsPresenter = new WholesalePresenter2(this);
        this.init();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int method, int result, Bundle bundle) {
        super.onPresenterResult(method, result, bundle);
        if (result == 0) {
            switch (method) {
                case 186:
                    // Without a WholesalePresenter2.TAG entry, nothing on screen changes.
                    if (bundle != null && bundle.containsKey(WholesalePresenter2.TAG)) {
                        CharListArrears data = (CharListArrears) bundle.getSerializable(WholesalePresenter2.TAG);
                        if(data!=null){
                            CharListArrears.ObjBean objBean = data.getObj();
                            if (objBean != null) {
                                //欠款
                                tvArrears.setText(StringUtil.formatAmountFen2Yuan(objBean.getTotalDebt() + ""));
                            }else{
                                // With no obj, the total shows "0.00" rather than keeping the old
                                // value.
                                tvArrears.setText("0.00");
                            }
                            List<CharListArrears.RecordsBean> records = data.getRecords();

                            if (records != null && records.size() > 0) {
                                // Bar heights are scaled by the absolute value of price divided by
                                // 100 in integer arithmetic, so fractions are dropped: -12345
                                // becomes 123 and 99 becomes 0.
                                List<Long> dataList = new ArrayList<>();
                                for(CharListArrears.RecordsBean bean:records){
                                    long price = bean.getPrice();
                                    dataList.add(Math.abs(price / 100L));
                                }
                                // Safe only because the size check guarantees at least one entry;
                                // Collections.max throws on an empty list.
                                float maxSales = Collections.max(dataList);

                                // adapter的刷新在原先的基础上添加了个maxHeight,这个是最大的那个Content
                                arrearsAdapter.setMaxHeight(maxSales);
                                arrearsAdapter.replaceData(records);
                            } else {
                                arrearsRecords.clear();
                                arrearsAdapter.notifyDataSetChanged();
                            }
                            // The empty state follows arrearsRecords, the adapter's backing list,
                            // not the local records list.
                            if (arrearsRecords.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 208:
                    if (bundle != null) {
                        // There is no containsKey check for this code; a missing entry makes
                        // getSerializable return null, and the block is skipped.
                        CommonRespBean response = (CommonRespBean) bundle.getSerializable(WholesalePresenter2.TAG);
                        if(response!=null){
                            List<ShopSearchBean> data = (List<ShopSearchBean>) response.getData();
                            shopList.clear();
                            for (ShopSearchBean bean : data) {
                                // Only stores whose state is 0 are listed.
                                if (bean.getState() == 0) {
                                    shopList.add(bean);
                                }
                            }
                            storeAdapter.notifyDataSetChanged();
                            // Selects the first listed store whose merchantId equals the current
                            // merchantId. If none matches, setSelectedPosition is never called.
                            int position = 0;
                            for (ShopSearchBean searchBean : shopList) {
                                if (searchBean.getMerchantId() == merchantId) {
                                    storeAdapter.setSelectedPosition(position);
                                    break;
                                } else {
                                    position++;
                                }
                            }
                        }
                    }
                    break;
            }
        } else {
            // Any non-zero result shows the "msg" text as a toast, when one is present.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
