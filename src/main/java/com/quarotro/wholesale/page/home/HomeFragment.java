/*
 * Home screen of the wholesale app. Each time the fragment is shown, pulled to refresh or sent a
 * "refresh_pur_order" event, initViews reads the cached login info, fills the header, copies the
 * permission flags into fields and sends three presenter requests: today's sales and purchase
 * totals, the home menu and the store details. The replies come back through onPresenterResult,
 * keyed by the method codes 187, 195 and 132, which render the totals, build the paged menu grid
 * or store the shop details in SharedPreferences. Menu taps and the two summary rows pass through
 * handleMenuClick or onClicks, which check those permission fields and then start an activity or
 * show a toast.
 */
package com.quarotro.wholesale.page.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorretec.pagemenulayoutandroidx.IndicatorView;
import com.lorretec.pagemenulayoutandroidx.PageMenuLayout;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.config.AppConfig;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter.HomeMenuPresenter;
import com.quarotro.wholesale.presenter.HomeMenuView;
import com.quarotro.wholesale.presenter.ReportPresenter;
import com.quarotro.wholesale.presenter.SettingsView;
import com.quarotro.wholesale.presenter2.HomePresenter;
import com.quarotro.wholesale.presenter2.ShopPresenter;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.page.account.AccountActivity;
import com.quarotro.wholesale.page.data.BusinessSummaryActivity;
import com.quarotro.wholesale.page.data.ClerkSalesActivity;
import com.quarotro.wholesale.page.data.CodeSalesActivity;
import com.quarotro.wholesale.page.data.CustomerArrearsActivity;
import com.quarotro.wholesale.page.data.DailyBusinessActivity;
import com.quarotro.wholesale.page.data.ExpenditureSummaryActivity;
import com.quarotro.wholesale.page.data.OperatingProfitActivity;
import com.quarotro.wholesale.page.data.StoreSalesActivity;
import com.quarotro.wholesale.page.factory.FactoryActivity;
import com.quarotro.wholesale.page.mine.StaffManagementActivity;
import com.quarotro.wholesale.page.product.AddProductActivity;
import com.quarotro.wholesale.page.product.ProductActivity;
import com.quarotro.wholesale.page.purchase.PurchaseActivity;
import com.quarotro.wholesale.page.purchase.PurchaseOrderActivity;
import com.quarotro.wholesale.page.sale.SaleActivity;
import com.quarotro.wholesale.page.sale.SaleOrderActivity;
import com.quarotro.wholesale.page.sale.ShortageListActivity;
import com.quarotro.wholesale.page.stock.EarlyWarningActivity;
import com.quarotro.wholesale.page.stock.InventoryDetailsActivity;
import com.quarotro.wholesale.widget.CommonNoticeCallDialog;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view callback for all three presenters and as its own swipe-refresh listener, so
 * every async result and every refresh gesture ends up in this one class.
 */
public class HomeFragment extends BaseFragment implements HomeMenuView,SwipeRefreshLayout.OnRefreshListener,DispatchView, SettingsView {

    /**
     * Pull-to-refresh container. Its spinner is stopped by the first presenter result that
     * arrives, whatever the method or result code.
     */
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @BindView(R.id.linTitle)
    LinearLayout linTitle;

    /**
     * Shows the user's name followed by the role label in parentheses, for example name(员工).
     */
    @BindView(R.id.tvHomeInfo)
    TextView tvHomeInfo;

    //店铺名称
    @BindView(R.id.tvHomeStoreName)
    TextView tvHomeStoreName;

    @BindView(R.id.linHomeCenter)
    LinearLayout linHomeCenter;

    /**
     * Page dots under the menu grid; setupMenuLayout resets them and sets their count.
     */
    @BindView(R.id.mainHomeEntranceIndicator)
    IndicatorView mainHomeEntranceIndicator;

    /**
     * Paged grid of home menu entries, rebuilt from menuList each time a menu reply arrives.
     */
    @BindView(R.id.mPageMenuLayout)
    PageMenuLayout<HomeMenuBean> mPageMenuLayout;


    @BindView(R.id.linHomeTop)
    LinearLayout linHomeTop;

    /**
     * Today's sales line. The amount is masked when salesPriceVisible is non-zero, but the piece
     * and order counts are always shown.
     */
    @BindView(R.id.tvSaleMoney)
    TextView tvSaleMoney;

    /**
     * Today's purchase line, masked by entryPriceVisible in the same way.
     */
    @BindView(R.id.tvPurchaseMoney)
    TextView tvPurchaseMoney;

    /**
     * Taken from the cached login. It stays 0 if nothing is cached, and that 0 is still sent to
     * fetchSummary.
     */
    private long merchantId;

    /**
     * Summary request; its reply arrives as method 187.
     */
    private WholesalePresenter2 summaryPresenter;
    /**
     * Last summary received. It is null until the first 187 reply and is replaced on each later
     * one.
     */
    SummaryQueryBean summaryQuery;

    /**
     * Declared as the menu interface but built as HomePresenter in onCreateView; its reply arrives
     * as method 195.
     */
    private HomeMenuPresenter menuPresenter;
    /**
     * Server menu list with one extra "编辑菜单" entry appended; setupMenuLayout reads it through this
     * field.
     */
    private List<HomeMenuBean> menuList;
    /**
     * Store-detail request; its reply arrives as method 132.
     */
    private ReportPresenter storeDetailPresenter;

    /**
     * Both dates are set to today's yyyy-MM-dd in initViews, so the summary always covers a single
     * day.
     */
    String startDate = "";
    String endDate = "";

    /**
     * Uses an empty argument bundle, and the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenters are created here because initViews and onBaseEvent call them, so this
        // must run before either of those.
        menuPresenter = new HomePresenter(this);
        summaryPresenter = new WholesalePresenter2(this);
        storeDetailPresenter = new ShopPresenter(this);

        // Paired with the unregister in onDestroyView, so that onBaseEvent, which can call
        // initViews and touch bound views, is only delivered while the view exists.
        EventBusUtil.registerIfAbsent(this);

        // Initialised from the activity before the layout holding PageMenuLayout is inflated.
        com.lorretec.pagemenulayoutandroidx.ScreenUtils.init(getActivity());
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills every @BindView field and wires the @OnClick handler; those views are null until
        // this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the bound views are gone, so a later event cannot reach
        // initViews with dead views.
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onShown() {
        // Re-reads the cache and reloads all three data sets each time the fragment becomes
        // visible.
        super.onShown();
        initViews();
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Can run many times: on show, on swipe refresh and on the "refresh_pur_order" event.
     * Permission fields are overwritten only when the cache carries them, so on a later call any
     * flag missing from the cache keeps its earlier value. The three requests are sent even when
     * no login is cached.
     */
    @Override
    public void initViews() {
        super.initViews();

        // The cache key is built per user from the given suffix. A null result skips the header,
        // the notice and all permission parsing.
        LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(this.context,CacheManager.buildKeyByUser(this.context,"yidiantong"));
        if(infoBean!=null){
            merchantId = infoBean.getMerchantId();
            String userName = infoBean.getEmpName();
            String storeName = infoBean.getStoreName();
            String type = "老板";
            // A userType of 1 gives the boss label and any other value gives the staff label; the
            // initial value equals the 1 branch.
            if(infoBean.getUserType()==1){
                type = "老板";
            }else{
                type = "员工";
            }
            tvHomeInfo.setText(userName+"("+type+")");
            tvHomeStoreName.setText(storeName);

            //指定账号登录时弹出提示，第二个账号只提示一次
            String mobile = infoBean.getMobile();
            // The first configured mobile sees the notice on every initViews call. The second sees
            // it only once per fragment instance, because showNotice starts true and is cleared
            // after the first dialog; for example, show and then swipe-refresh gives one dialog,
            // not two.
            if(!TextUtils.isEmpty(mobile)){
                if(mobile.equals(AppConfig.MOBILE_ONE)) {
                    showLoginNotice();
                    showNotice = false;
                }else if(mobile.equals(AppConfig.MOBILE_TWO)){
                    if(showNotice){
                        showLoginNotice();
                        showNotice = false;
                    }
                }
            }

            //菜单缓存到本地了
            LoginInfoBean.CommonPerms commonPerms = infoBean.getCommonPerms();
            if(commonPerms!=null){
                //加商品权限-加商品按钮
                addProductPerm = commonPerms.getCommonProductInfoAdd();

                //查看含有进货价属性的可见性
                entryPriceVisible = commonPerms.getCommonLookOverEntryPriceView();

                //查看含有销售价属性的可见性
                salesPriceVisible = commonPerms.getCommonLookOverSalesPriceView();
            }
            // This local list of login menus shadows the menuList field of home menu entries. Each
            // menuId sets the matching group's disabled flag from isDelete (non-zero disables the
            // whole group). Ids not handled here, such as 6, are ignored.
            List<LoginMenuBean> menuList = infoBean.getMenuList();
            if(menuList!=null){
                for(LoginMenuBean bean:menuList){
                    // Read for every entry, but used only for ids 2, 4, 5, 7 and 8, which carry
                    // child permissions.
                    LoginMenuBean.Perms perms = bean.getPerms();
                    if(bean.getMenuId()==1){
                        //1商品管理
                        productMenuDisabled = bean.getIsDelete();
                    }else if(bean.getMenuId()==2){
                        //2商品进货
                        purchaseMenuDisabled = bean.getIsDelete();
                        purchaseChildPerm = perms.getProductWarehousingChildView();
                        purchaseOrderPerm = perms.getProductWarehousingInvoiceView();
                    }else if(bean.getMenuId()==3){
                        //3库存管理
                        stockMenuDisabled = bean.getIsDelete();
                    }else if(bean.getMenuId()==4){
                        //4往来账款
                        contactsMenuDisabled = bean.getIsDelete();
                        customerPerm = perms.getContactsAccountCustomerView();
                        providerPerm = perms.getContactsAccountProviderView();
                    }else if(bean.getMenuId()==5){
                        //5商品销售
                        salesMenuDisabled = bean.getIsDelete();
                        salesPagePerm = perms.getSalesBillingPageView();
                        salesInvoicePerm = perms.getSalesBillingInvoiceView();
                    }else if(bean.getMenuId()==7){
                        //7数据统计
                        statisticsMenuDisabled = bean.getIsDelete();
                        empSalesPerm = perms.getDataStatisticsEmpSalesView();
                        codeSalesPerm = perms.getDataStatisticsProductCodeSalesView();
                        operatingPerm = perms.getDataStatisticsOperatingView();
                        profitPerm = perms.getDataStatisticsProfitView();
                        customerDebtPerm = perms.getDataStatisticsCustomerDebtView();
                        dailyBusinessPerm = perms.getDataStatisticsEveryDayView();
                        expenditurePerm = perms.getDataStatisticsExpendSummaryView();
                        chartPerm = perms.getDataStatisticsChartView();
                        storeSalesPerm = perms.getDataStatisticsStoreSalesView();
                    }else if(bean.getMenuId()==8){
                        //8系统设置
                        systemMenuDisabled = bean.getIsDelete();
                        empManagePerm = perms.getSystemSettingEmpManageView();
                    }
                }
            }
        }

        //今天
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = new Date(System.currentTimeMillis());
        startDate = sdf.format(date2);
        endDate = sdf.format(date2);

        //查询数据统计
        summaryPresenter.fetchSummary(context,startDate,endDate,merchantId);
        //查询首页菜单
        menuPresenter.loadMenu(context);
        //查询店铺信息
        storeDetailPresenter.getStoreDetail(context);
    }

    /**
     * Renders the last summary into the two text lines; it is called only after a 187 reply. With
     * salesPriceVisible 1, actualNumber 3 and singular 2, the sales line reads "******元，3件，2单".
     * With a value of 0, the amount comes from formatAmountFen2Yuan, because the totals are in
     * fen.
     */
    private void refreshStatistics() {
        if(summaryQuery==null) return;

        SummaryQueryBean.WalesStatisticsBean walesStatistics = summaryQuery.getWalesStatistics();
        // A missing sales block returns before the purchase line is written, so the purchase text
        // keeps its earlier value.
        if(walesStatistics==null) return;

        //销售额单位分
        long totalNumber = walesStatistics.getActualNumber();
        long totalMoney = walesStatistics.getActualQuota();
        long totalOrderNum = walesStatistics.getSingular();

        // Only 0 shows the real amount; any other value shows asterisks in its place.
        if(salesPriceVisible==0){
            tvSaleMoney.setText(StringUtil.formatAmountFen2Yuan(totalMoney+"")+
                    "元，"+totalNumber+"件，"+totalOrderNum+"单");
        }else {
            tvSaleMoney.setText("******元，"+totalNumber+"件，"+totalOrderNum+"单");
        }

        SummaryQueryBean.WarehousingStatisticsBean warehousingStatistics = summaryQuery.getWarehousingStatistics();
        // A missing purchase block leaves the purchase line unchanged, while the sales line has
        // already been updated.
        if(warehousingStatistics==null) return;

        long totalProductNum = warehousingStatistics.getRks();
        long totalAmount = warehousingStatistics.getRke();
        long totalOrderNum2 = warehousingStatistics.getSingular();

        // Same masking rule as for sales, but driven by the permission to view entry prices.
        if(entryPriceVisible==0){
            //进货金额、件数、单数
            tvPurchaseMoney.setText(StringUtil.formatAmountFen2Yuan(totalAmount+"")+
                    "元，"+totalProductNum+"件，"+totalOrderNum2+"单");
        }else {
            tvPurchaseMoney.setText("******元，"+totalProductNum+"件，"+totalOrderNum2+"单");
        }
    }
    /**
     * Every permission field starts at 0, which means allowed, so until a cached login supplies
     * values every gated action is permitted.
     */
    private int addProductPerm= 0;
    private int entryPriceVisible= 0;
    private int salesPriceVisible= 0;

    //1商品管理
    private int productMenuDisabled= 0;
    //2商品进货
    private int purchaseMenuDisabled= 0;
    /**
     * purchaseChildPerm gates the purchase page and purchaseOrderPerm gates the purchase-order
     * list; both are also blocked by purchaseMenuDisabled.
     */
    private int purchaseChildPerm= 0;
    private int purchaseOrderPerm= 0;
    //3库存管理
    private int stockMenuDisabled= 0;
    //4往来账款
    private int contactsMenuDisabled= 0;
    /**
     * customerPerm gates customer management and providerPerm gates manufacturer management, both
     * under contactsMenuDisabled.
     */
    private int customerPerm= 0;
    private int providerPerm= 0;
    //5商品销售
    private int salesMenuDisabled= 0;
    /**
     * salesPagePerm gates the sales page and salesInvoicePerm gates the sales-order list.
     */
    private int salesPagePerm= 0;
    private int salesInvoicePerm= 0;
    //7数据统计
    private int statisticsMenuDisabled= 0;
    /**
     * One flag per statistics report. chartPerm is a further gate for most of these reports; see
     * cases 12 to 19 of handleMenuClick.
     */
    private int empSalesPerm= 0;
    private int codeSalesPerm = 0;
    private int operatingPerm = 0;
    private int profitPerm = 0;
    private int customerDebtPerm = 0;
    private int dailyBusinessPerm = 0;
    private int expenditurePerm = 0;
    private int chartPerm = 0;
    private int storeSalesPerm = 0;

    //8系统设置
    private int systemMenuDisabled= 0;
    /**
     * Gates staff management; systemMenuDisabled must also be 0.
     */
    private int empManagePerm= 0;

    @Override
    public void initData() {
        super.initData();
        // The four identical colours make the spinner animate in one colour only.
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    /**
     * A two-level check: a disabled menu group gives the group message first, and only then is the
     * specific order permission checked.
     */
    @OnClick({R.id.lin_purchase_data, R.id.lin_sale_data})
    public void onClicks(View v) {
        String msg = "";
        switch (v.getId()) {
            //进货数据
            case R.id.lin_purchase_data:
                if(purchaseMenuDisabled==0){
                    if(purchaseOrderPerm==0){
                        PurchaseOrderActivity.start(getActivity());
                    }else{
                        msg = "您没有进货订单权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品进货权限，请联系店长添加";
                }
                // msg stays empty when the activity was started, so no toast appears on success.
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
            break;
            //销售数据
            case R.id.lin_sale_data:
                if(salesMenuDisabled==0){
                    if(salesInvoicePerm==0){
                        SaleOrderActivity.start(getActivity());
                    }else{
                        msg = "您没有销售订单权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品销售权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
            break;
        }
    }

    /**
     * Runs on the main thread because both branches end up touching views. Any other key, a null
     * event or an empty key is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue keyValue){
        if(keyValue==null||TextUtils.isEmpty(keyValue.getKey())) return;
        // "refresh_menu" reloads only the menu grid, while "refresh_pur_order" reruns the whole
        // initViews, which also resends the summary and store requests.
        if(keyValue.getKey().equals("refresh_menu")){
            //查询首页菜单
            menuPresenter.loadMenu(context);
        }else if(keyValue.getKey().equals("refresh_pur_order")){
            //进货数据
            initViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads everything; the spinner is cleared in onPresenterResult, not here.
     */
    @Override
    public void onRefresh() {
        initViews();
    }

    /**
     * Always false; no paging is done on this screen.
     */
    public boolean isLoadingMore() {
        return false;
    }

    @Override
    public void onPresenterResult(int method, int resultCode, Bundle bundle) {
        super.onPresenterResult(method, resultCode, bundle);
        // Runs before the result-code check, so a failed reply also stops the spinner. A non-zero
        // resultCode is otherwise ignored, and the fields keep their old data.
        swiperefresh.setRefreshing(false);
        if (resultCode == 0) {
            switch (method){
                // Home menu reply. The field is assigned even when the list is null or empty, but
                // the grid is rebuilt only for a non-empty list.
                case 195:
                    //查询首页菜单
                    if (bundle != null && bundle.containsKey(HomePresenter.BUNDLE_KEY)) {
                        Serializable serializable = bundle.getSerializable(HomePresenter.BUNDLE_KEY);
                        CommonRespBean<List<HomeMenuBean>> commonRespBean = (CommonRespBean<List<HomeMenuBean>>) serializable;
                        List<HomeMenuBean> beanList = commonRespBean.getData();
                        menuList = beanList;
                        if(beanList!=null&&beanList.size()>0){
                            HomeMenuBean menuBean = new HomeMenuBean();
                            menuBean.setMenuName("编辑菜单");
                            menuBean.setIcon("http://images.cdn.example/saas-test/home_menu_edit.png");
                            // The appended entry's name matches case "编辑菜单" in handleMenuClick,
                            // which maps to type 4 and opens SelectMenuActivity; it has no
                            // permission check and is always the last cell.
                            menuList.add(menuBean);
                            //设置首页菜单
                            setupMenuLayout();
                        }
                    }
                    break;
                case 187:
                    if(bundle!=null&&bundle.containsKey(WholesalePresenter2.TAG)){
                        // Stored in the field before rendering, because refreshStatistics reads
                        // the field, not the bundle.
                        summaryQuery = (SummaryQueryBean)bundle.getSerializable(WholesalePresenter2.TAG);
                        if(summaryQuery!=null){
                            refreshStatistics();
                        }
                    }
                    break;
                case 132:
                    // Store details are saved under fixed keys. Address, phone, notice and bank
                    // text are written as "" when absent, so stale values are cleared. The three
                    // QR-code keys are written only when a value is present, so older values
                    // remain otherwise.
                    if (bundle != null && bundle.containsKey(ShopPresenter.TAG)) {
                        StoreDetialEntity mEntitie = (StoreDetialEntity) bundle.getSerializable(ShopPresenter.TAG);
                        if (mEntitie != null) {
                            String address = mEntitie.getAddress();
                            if(!TextUtils.isEmpty(address)){
                                SharedPreferencesUtil.putString(context,"store_address",address);
                            }else{
                                SharedPreferencesUtil.putString(context,"store_address","");
                            }
                            String tel = mEntitie.getContactPhone();
                            if(!TextUtils.isEmpty(tel)){
                                SharedPreferencesUtil.putString(context,"store_mobile",tel);
                            }else{
                                SharedPreferencesUtil.putString(context,"store_mobile","");
                            }
                            String notice = mEntitie.getWarnDesc();
                            if(!TextUtils.isEmpty(notice)){
                                SharedPreferencesUtil.putString(context,"store_notice",notice);
                            }else{
                                SharedPreferencesUtil.putString(context,"store_notice","");
                            }
                            String wechartUrl = mEntitie.getWxQrCode();
                            if(!TextUtils.isEmpty(wechartUrl)){
                                //存微信二维码
                                SharedPreferencesUtil.putString(context,"store_wechart",wechartUrl);
                            }

                            String payWechartUrl = mEntitie.getWxPaymentCode();
                            if(!TextUtils.isEmpty(payWechartUrl)){
                                //存支付的微信二维码
                                SharedPreferencesUtil.putString(context,"pay_wechart",payWechartUrl);
                            }

                            String payAliUrl = mEntitie.getZfbPaymentCode();
                            if(!TextUtils.isEmpty(payAliUrl)){
                                //存支付的支付宝二维码
                                SharedPreferencesUtil.putString(context,"pay_ali",payAliUrl);
                            }
                            // With no card form, or a card form without a card number, the bank
                            // key is cleared.
                            if(mEntitie.getCardForm()!=null){
                                String bankCardNo = mEntitie.getCardForm().getBankCardNo();
                                String bankName = mEntitie.getCardForm().getBankName();
                                String holder = mEntitie.getCardForm().getHolder();
                                if(!TextUtils.isEmpty(bankCardNo)){
                                    // A bank name BankA, holder HolderB and card number 1234 give
                                    // "BankA", a line break, then "HolderB  1234" with two spaces.
                                    String numStr = bankName+"\n"+holder+"  "+bankCardNo;
                                    SharedPreferencesUtil.putString(context,"store_bank_num",numStr);
                                }else{
                                    SharedPreferencesUtil.putString(context,"store_bank_num","");
                                }
                            }else{
                                SharedPreferencesUtil.putString(context,"store_bank_num","");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds the grid from the menuList field, then resets the dots to the first page with one
     * dot per page. The factory and the page listener both receive this fragment.
     */
    private void setupMenuLayout(){
        mPageMenuLayout.setupPagesDefault(menuList, new EntranceViewFactory(this));
        mainHomeEntranceIndicator.setCurrentIndicator(0);
        mainHomeEntranceIndicator.setIndicatorCount(mPageMenuLayout.getPageCount());
        mPageMenuLayout.setOnPageListener(new IndicatorPageListener(this));
    }

    /**
     * Package-private, so other classes in this package can route a tapped entry here. The
     * displayed menu name is mapped to a numeric type, and the type selects the permission check
     * and the target screen. A name with no case leaves type at -1, which matches no case below,
     * so the tap does nothing.
     */
    void handleMenuClick(HomeMenuBean dataBean){
        String name = dataBean.getMenuName();

        String msg = "";
        int type = -1;
        // The type numbers do not follow the order of the cases: 0 is sales, 1 is purchase and 2
        // is the product list.
        switch (name) {
            case "商品进货":
                type = 1;
                break;
            case "商品销售":
                type = 0;
                break;
            case "新增商品":
                type = 3;
                break;
            case "编辑菜单":
                type = 4;
                break;
            case "客户管理":
                type = 5;
                break;
            case "厂家管理":
                type = 6;
                break;
            case "销售订单":
                type = 7;
                break;
            case "进货订单":
                type = 8;
                break;
            case "库存明细":
                type = 9;
                break;
            case "库存预警":
                type = 10;
                break;
            case "商品":
                type = 2;
                break;
            case "员工管理":
                type = 11;
                break;
            case "店员销量":
                type = 12;
                break;
            case "款号销量":
                type = 13;
                break;
            case "经营总览":
                type = 14;
                break;
            case "每日利润":
                type = 15;
                break;
            case "店铺销量":
                type = 16;
                break;
            case "销售额":
                type = 17;
                break;
            case "客户欠款":
                type = 18;
                break;
            case "支出汇总":
                type = 19;
                break;
            case "预售明细":
                type = 20;
                break;
        }
        // Shared by the branches that start a plain activity; each branch assigns it before use.
        Intent intent;
        switch (type){
            // Both denial branches give the same purchase message, so the user cannot tell a
            // disabled group from a missing page permission.
            case 1:
                if(purchaseMenuDisabled==0){
                    if(purchaseChildPerm==0){
                        PurchaseActivity.start(getActivity());
                    }else{
                        msg = "您没有商品进货权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品进货权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 0:
                if(salesMenuDisabled==0){
                    if(salesPagePerm==0){
                        SaleActivity.start(getActivity());
                    }else{
                        msg = "您没有商品销售权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品销售权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 2:
                if(productMenuDisabled==0){
                    intent = new Intent(getActivity(), ProductActivity.class);
                    startActivity(intent);
                }else{
                    msg = "您没有商品管理权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            // Adding a product needs the product group to be enabled and addProductPerm to be 0.
            // It is started for a result with request code 2.
            case 3:
                if(productMenuDisabled==0){
                    if(addProductPerm==0){
                        Intent i_benefit = new Intent(context, AddProductActivity.class);
                        startActivityForResult(i_benefit, 2);
                    }else{
                        msg = "您没有新增商品权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品管理权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            // The edit-menu entry has no permission check.
            case 4:
                SelectMenuActivity.start(getActivity());
                break;
            case 5:
                if(contactsMenuDisabled==0){
                    if(customerPerm==0){
                        intent = new Intent(getActivity(), AccountActivity.class);
                        startActivity(intent);
                    }else{
                        msg = "您没有客户管理权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有账款往来权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 6:
                if(contactsMenuDisabled==0){
                    if(providerPerm==0){
                        intent = new Intent(getActivity(), FactoryActivity.class);
                        startActivity(intent);
                    }else{
                        msg = "您没有厂家管理权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有账款往来权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 7:
                if(salesMenuDisabled==0){
                    if(salesInvoicePerm==0){
                        SaleOrderActivity.start(getActivity());
                    }else{
                        msg = "您没有销售订单权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品销售权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 8:
                if(purchaseMenuDisabled==0) {
                    if (purchaseOrderPerm == 0) {
                        PurchaseOrderActivity.start(getActivity());
                    } else {
                        msg = "您没有进货订单权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有商品进货权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 9:
                if(stockMenuDisabled==0){
                    intent = new Intent(getActivity(),InventoryDetailsActivity.class);
                    startActivity(intent);
                }else{
                    msg = "您没有库存管理权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 10:
                if(stockMenuDisabled==0){
                    intent = new Intent(getActivity(),EarlyWarningActivity.class);
                    startActivity(intent);
                }else{
                    msg = "您没有库存管理权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 11:
                if(systemMenuDisabled==0){
                    if(empManagePerm==0){
                        intent = new Intent(getActivity(), StaffManagementActivity.class);
                        startActivity(intent);
                    }else{
                        msg = "您没有员工管理权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有系统设置权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 12:
                // Report pages 12, 13, 15, 16, 17 and 18 also need chartPerm, while overview (14)
                // and expenditure (19) need only their own flag.
                if(statisticsMenuDisabled==0){
                    if(chartPerm==0){
                        if(empSalesPerm==0){
                            intent = new Intent(getActivity(), ClerkSalesActivity.class);
                            startActivity(intent);
                        }else{
                            msg = "您没有店员销量权限，请联系店长添加";
                        }
                    }else{
                        msg = "您没有数据报表权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 13:
                if(statisticsMenuDisabled==0){
                    if(chartPerm==0){
                        if(codeSalesPerm==0){
                            intent = new Intent(getActivity(), CodeSalesActivity.class);
                            startActivity(intent);
                        }else{
                            msg = "您没有款号销量权限，请联系店长添加";
                        }
                    }else{
                        msg = "您没有数据报表权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 14:
                if(statisticsMenuDisabled==0){
                    if(operatingPerm==0){
                        intent = new Intent(getActivity(), BusinessSummaryActivity.class);
                        startActivity(intent);
                    }else{
                        msg = "您没有经营总览权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 15:
                if(statisticsMenuDisabled==0){
                    if(chartPerm==0){
                        if(profitPerm==0){
                            intent = new Intent(getActivity(), OperatingProfitActivity.class);
                            startActivity(intent);
                        }else{
                            msg = "您没有每日利润权限，请联系店长添加";
                        }
                    }else{
                        msg = "您没有数据报表权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 16:
                // Tests the inverse condition first, but the message order is the same as in the
                // other report cases: the statistics group, then chartPerm, then the report's own
                // flag.
                if(statisticsMenuDisabled!=0){
                    msg = "您没有数据统计权限，请联系店长添加";
                }else if(chartPerm==0){
                    if(storeSalesPerm==0){
                        intent = new Intent(getActivity(), StoreSalesActivity.class);
                        startActivity(intent);
                    }else{
                        msg = "您没有店铺销量权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据报表权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 17:
                if(statisticsMenuDisabled==0){
                    if(chartPerm==0){
                        if(dailyBusinessPerm==0){
                            intent = new Intent(getActivity(), DailyBusinessActivity.class);
                            startActivity(intent);
                        }else{
                            msg = "您没有销售额权限，请联系店长添加";
                        }
                    }else{
                        msg = "您没有数据报表权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 18:
                if(statisticsMenuDisabled==0){
                    if(chartPerm==0){
                        if(customerDebtPerm==0){
                            intent = new Intent(getActivity(), CustomerArrearsActivity.class);
                            startActivity(intent);
                        }else{
                            msg = "您没有客户欠款权限，请联系店长添加";
                        }
                    }else{
                        msg = "您没有数据报表权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            case 19:
                if(statisticsMenuDisabled==0){
                    if(expenditurePerm==0){
                        intent = new Intent(getActivity(), ExpenditureSummaryActivity.class);
                        startActivity(intent);
                    }else{
                        msg = "您没有支出汇总权限，请联系店长添加";
                    }
                }else{
                    msg = "您没有数据统计权限，请联系店长添加";
                }
                if(!TextUtils.isEmpty(msg))showCustomToast(msg);
                break;
            // The pre-sale detail entry opens its list with no permission check.
            case 20:
                intent = new Intent(getActivity(),ShortageListActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Per-instance flag; a newly created fragment starts at true again, so the second mobile would
     * see the notice once more.
     */
    boolean showNotice = true;
    /**
     * Replaced by a new dialog each time showLoginNotice runs.
     */
    CommonNoticeCallDialog noticeDialog;

    private void showLoginNotice(){
        // The listener receives this fragment and can call back into it, for example into
        // callPhone.
        noticeDialog = new CommonNoticeCallDialog(this.context, new CallDialogListener(this));
        noticeDialog.showDialog(R.layout.dialog_login_notice);
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. The
     * phone text is added to the tel: URI unencoded.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

}
