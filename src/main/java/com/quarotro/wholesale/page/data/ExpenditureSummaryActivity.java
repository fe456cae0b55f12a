/*
 * Shows expenditure totals for a date range as a pie chart and a list of categories, and offers a
 * store picker and an entry point to add an expenditure. onCreate binds views and creates the
 * presenter before init(). The presenter reports back through onPresenterResult: request 203 fills
 * the chart, total and list, and request 208 fills the store popup. A result code of 0 means
 * success; any other code shows the bundle's "msg" as a toast. Returning with RESULT_OK from the
 * add screen triggers a new fetch.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.report.ExpenditureSummaryAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpenditureSummaryBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PieChartBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.quarotro.wholesale.widget.PieChartView;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ExpenditureSummaryActivity extends BaseActivity implements DispatchView {
	ImageView icBack;

	TextView tvName;

	ImageView ivAdd;

	TextView tvStartDate;

	LinearLayout llStartDate;

	TextView tvEndDate;

	LinearLayout llEndDate;

	TextView tvTotalExpenditure;

	PieChartView pieChartView;

	RecyclerView rvExpenditure;

	LinearLayout notAnyRecord;

	TextView tvStoreName;

	/*选择时间*/
	private DatePickerDialog startDatePicker, endDatePicker;
	/*请求参数*/
	private String startDateText = "", endDateText = "", storeIdText = "0", keywordText = "";
	private WholesalePresenter2 presenter;
	private List<PieChartBean> pieChartItems = new ArrayList<>();
	private List<ExpenditureSummaryBean> summaryItems = new ArrayList<>();
	private List<Integer> chartColors = new ArrayList<>();
	private ExpenditureSummaryAdapter summaryAdapter;
	/**
	 * Permission value copied from menu 7. If no menu with id 7 is found, it stays 0, and onClicks
	 * treats 0 as allowed.
	 */
	private int expendPermission = 0;

	/**
	 * 查询店铺
	 */
	PopupWindow storePopup;
	/**
	 * Measured width of the popup content, used to shift the dropdown left so that it ends near
	 * the store-name view.
	 */
	private int popupXOffset;
	ShopSearchListAdapter shopAdapter;
	/**
	 * The logged-in merchant id, sent with each expenditure query and used to preselect the
	 * matching store in the popup. It stays 0 when there is no cached login.
	 */
	long merchantId = 0;
	List<ShopSearchBean> shopList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expenditure_summary);
		setupTransparentStatusBar();
		ButterKnife.bind(this);
		this.presenter=new WholesalePresenter2(this);
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters from the event bus only if this activity is registered, so destroying an
		// unregistered activity does not fail.
		EventBusUtil.unregisterIfRegistered(this);
	}

	@Override
	public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
		return null;
	}

	@Override
	public void initViews() {
		super.initViews();
		// The login bean is read from a per-user cache key. Its merchant id, store name and menu
		// permissions feed the fields set below.
		LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
		if (loginInfo != null) {
			merchantId =loginInfo.getMerchantId();
			tvStoreName.setText(loginInfo.getStoreName());
			List<LoginMenuBean> menuList = loginInfo.getMenuList();
			if (menuList != null) {
				for (LoginMenuBean menu : menuList) {
					LoginMenuBean.Perms perms = menu.getPerms();
					// Only the first menu with id 7 is used, and the loop stops there. A null
					// perms on that menu would throw here.
					if (menu.getMenuId() == 7) {
						expendPermission = perms.getDataStatisticsExpenditureView();
						break;
					}
				}
			}
		}
		// These are colour resource ids, not colour values. Pie slices take them in turn by index
		// modulo 5.
		chartColors.add(R.color.orange);
		chartColors.add(R.color.tv_batch_color);
		chartColors.add(R.color.stock_number_color);
		chartColors.add(R.color.actual_sales_amount);
		chartColors.add(R.color.customer_arrears_color);
		// Starts the expenditure fetch with whatever text the date views hold at this moment.
		// initDatePickers fills those views with today's date.
		redirectToStartActivity();
		loadShopList();
	}


	@Override
	public void initData() {
		super.initData();
		initDatePickers();
		initStorePopup();
		summaryAdapter = new ExpenditureSummaryAdapter(R.layout.item_expenditure_summary, summaryItems);
		rvExpenditure.setLayoutManager(new LinearLayoutManager(this));
		rvExpenditure.setAdapter(summaryAdapter);
	}

	private void initDatePickers(){
		final Calendar calendar = Calendar.getInstance();
		int YEAR = calendar.get(Calendar.YEAR);
		int MONTH = calendar.get(Calendar.MONTH);
		int DATE = calendar.get(Calendar.DAY_OF_MONTH);
		// Calendar months count from 0, hence MONTH + 1. Month and day are not zero-padded, so a
		// fifth-month third day appears as YEAR-5-3.
		tvStartDate.setText(YEAR + "-" + (MONTH + 1) + "-" + DATE);
		tvEndDate.setText(YEAR + "-" + (MONTH + 1) + "-" + DATE);
		/*创建日期选择弹框*/
		startDatePicker = new DatePickerDialog(context, new ExpenditureSummaryStartDateListener(this), YEAR, MONTH, DATE);

		endDatePicker = new DatePickerDialog(context, new ExpenditureSummaryEndDateListener(this), YEAR, MONTH, DATE);
	}

	private void initStorePopup() {
		// Builds the popup only once. Later calls keep the existing popup, adapter and measured
		// offset.
		if (storePopup == null) {
			/*Popup使用的布局*/
			View popupView = ViewUtil.inflateView(context, R.layout.item_popup_store);
			storePopup = ViewUtil.createPopupWindow(popupView);
			// Restores full window opacity when the popup closes, undoing the 0.5 dimming set in
			// showStorePopup.
			storePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					ViewUtil.setWindowAlpha(getWindow(), 1.0F);
				}
			});
			/*构造适配器*/
			shopAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, shopList);
			RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			recyclerView.setAdapter(shopAdapter);
			shopAdapter.setOnItemClickListener(new ExpenditureSummaryItemClickListener(this));
			popupXOffset = ViewUtil.measureWidth(popupView);
		}
	}

	private void showStorePopup() {
		if (!storePopup.isShowing()) {
			// Gravity.END aligns the popup to the anchor's end edge. An x offset of -popupXOffset
			// + 20 shifts it left by its own width less 20 px, and -20 moves it up 20 px.
			storePopup.showAsDropDown(tvStoreName, -popupXOffset + 20, -20, Gravity.END);
			ViewUtil.setWindowAlpha(getWindow(), 0.5f);
		}
	}

	private void loadShopList() {
		presenter.fetchStores(context);
	}

	public void redirectToStartActivity(){
		// The request dates come from the displayed text, so the query always matches what the
		// user sees.
		startDateText = tvStartDate.getText().toString();
		endDateText = tvEndDate.getText().toString();
		presenter.fetchExpendList(context,startDateText,endDateText,storeIdText,keywordText,merchantId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 matches the startActivityForResult call for NewExpenditureActivity. The
		// list refreshes only when that screen returns RESULT_OK.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			redirectToStartActivity();
		}
	}

	public void onClicks(View view) {
		switch (view.getId()) {
			case R.id.ic_back:
				finish();
				break;
			case R.id.iv_add: {
				if (expendPermission==0) {
					Intent intent = new Intent(this, NewExpenditureActivity.class);
					startActivityForResult(intent, 0);
				}else { // 0是有权限，否则没有权限
					// Shows a toast telling the user they lack permission to add an expenditure
					// and should ask the store manager to grant it.
					showCustomToast("您没有支出新增权限，请联系店长添加");
				}
				break;
			}
			case R.id.ll_start_date:
				startDatePicker.show();
				break;
			case R.id.ll_end_date:
				endDatePicker.show();
				break;
			case R.id.tv_store_name:
				showStorePopup();
				break;
		}
	}

	@Override
	public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
		super.onPresenterResult(requestCode, resultCode, bundle);
		if (resultCode == 0) {
			if (requestCode==203){//支出汇总
				if (bundle != null) {
					ExpendAppListBean appListBean = (ExpendAppListBean) bundle.getSerializable(WholesalePresenter2.TAG);
					if (appListBean != null) {
						// The old slices are cleared before any new data is added, so a response
						// without a chart map leaves an empty chart.
						pieChartItems.clear();
						Map<String, Long> expenseMap = appListBean.getChartMap();
						if (expenseMap != null) {
							// The total is summed with BigDecimal from each value's string form.
							// The same total sets the headline amount and scales each slice.
							BigDecimal total = new BigDecimal("0");
							for (Map.Entry<String, Long> map : expenseMap.entrySet()) {
								BigDecimal b1 = new BigDecimal("" + map.getValue());
								total = total.add(b1);
							}
							tvTotalExpenditure.setText(StringUtil.formatAmountFen2Yuan(total.toString()));
							int position = 0;
							for (Map.Entry<String, Long> map : expenseMap.entrySet()) {
								long value = map.getValue();
								// Each slice's angle is its share of 360 degrees. For values 300
								// and 100 the total is 400, so the slices get 300*360/400 = 270
								// and 90. Colours cycle, so a sixth category reuses the first
								// colour.
								pieChartItems.add(new PieChartBean(map.getKey(), "" + value, (float) value * 360 / total.longValue(), chartColors.get(position++ % chartColors.size())));
							}
						} else {
							tvTotalExpenditure.setText("0");
						}
						pieChartView.setPieChart(pieChartItems);
						summaryItems.clear();
						// Builds the list rows from a separate detail map, not from the chart map.
						// When this map is null or empty, the empty-record view is shown.
						Map<String, Long> expendDetailEntity = appListBean.getExpendDetailEntity();
						if (expendDetailEntity != null) {
							for (Map.Entry<String, Long> map : expendDetailEntity.entrySet()) {
								summaryItems.add(new ExpenditureSummaryBean(map.getKey(), map.getValue()));
							}
						}
						summaryAdapter.notifyDataSetChanged();
						if (summaryItems.size() == 0) {
							notAnyRecord.setVisibility(View.VISIBLE);
						} else {
							notAnyRecord.setVisibility(View.GONE);
						}
					}
				}
			}else if (requestCode == 208) {
				if (bundle != null) {
					CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(WholesalePresenter2.TAG);
					if (respBean != null) {
						int position=0;
						// An unchecked cast of the response data. If data is null, the loop below
						// throws a NullPointerException.
						List<ShopSearchBean> list = (List<ShopSearchBean>) respBean.getData();
						shopList.clear();
						// A synthetic first entry with merchant id 0 and state 0 stands for all
						// stores. It is always at position 0.
						ShopSearchBean bean = new ShopSearchBean();
						bean.setMerchantId(0L);
						bean.setStoreName("全部店铺");
						bean.setMerchantName("全部店铺");
						bean.setState(0);
						shopList.add(bean);
						for (ShopSearchBean shop : list) {
							// Only stores with state 0 are listed. Others from the response are
							// dropped.
							if (shop.getState()==0){
								shopList.add(shop);
							}
						}
						for (ShopSearchBean shop : shopList) {
						 	// The position counts up until the entry whose merchant id equals the
						 	// logged-in one is found. If none matches, no selection is set.
						 	if (shop.getMerchantId()==merchantId){
						 		shopAdapter.setSelectedPosition(position);
						 		break;
							}
							position += 1;
						}
					}
				}
			}
		} else {
			if (bundle != null) {
				if (bundle.containsKey("msg")) {
					showCustomToast(bundle.getString("msg"));
				}
			}
		}
	}

}
