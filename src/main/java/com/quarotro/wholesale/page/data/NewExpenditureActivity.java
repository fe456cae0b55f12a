/*
 * Builds a screen for entering a new expenditure: a dated list of category-and-amount rows, a side
 * drawer of categories for adding rows or changing a row's category, and popups for choosing a
 * category or an account. Category data comes back from the presenter through onPresenterResult
 * and is shared by the drawer grid and the popup list through expendTypes, and both adapters'
 * selected positions are used as indexes into it. Rows live in expenditures; selectedPosition
 * names the row being worked on, and the editing flag decides whether the drawer's confirm button
 * changes that row or appends a new one. Completing the form converts the total and each valid
 * row's amount to hundredths and passes them to the presenter in one parameter map.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.report.ExpendTypeAdapter;
import com.quarotro.wholesale.adapter.report.ExpendTypeTagAdapter;
import com.quarotro.wholesale.adapter.report.NewExpenditureAdapter;
import com.quarotro.wholesale.adapter.report.StringListAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.DataAddZcBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.recyclerView.SwipeableAdapter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewExpenditureActivity extends BaseActivity implements DispatchView {
    ImageView icProdBack;
    TextView tvTitleName;
    TextView tvComplete;
    TextView tvDate;
    TextView tvAccount;
    TextView tvTotal;
    ClearEditText etRemarks;
    RecyclerView rvExpenditure;
    ImageView ivNewExpenditure;
    View location;
    LinearLayout notAnyRecord;
    TextView tvConfirm;
    ClearEditText etAddCategory;
    TextView tvAddAttr;
    RecyclerView rvCategory;
    DrawerLayout drawerLayout;
    private DatePickerDialog datePicker;
    private RecyclerView rvCategoryWindow;
    ExpendTypeTagAdapter categoryAdapter;
    ExpendTypeAdapter categoryWindowAdapter;
    NewExpenditureAdapter expenditureAdapter;
    WholesalePresenter2 presenter;
    /**
     * Rows shown by expenditureAdapter; onClicks appends to it and submitExpenditure reads it,
     * skipping rows without a category name or a positive amount.
     */
    List<NewExpenditureBean> expenditures = new ArrayList<>();
    /**
     * Category list handed to both categoryAdapter and categoryWindowAdapter; code indexes it with
     * their selected positions, so its order must match what those adapters show.
     */
    List<ExpendTypeBean> expendTypes = new ArrayList<>();
    PopupWindow categoryWindow, accountWindow;

    /**
     * Category id remembered across a reload of the category list so the drawer's selection can be
     * found again by id; -1 means there is nothing to restore.
     */
    private int selectedAttrId = -1;
    /**
     * Sent as the expendType parameter with each submission.
     */
    int expendType = 1;
    /**
     * Index in expenditures of the row whose category is shown or changed; showCategoryWindow and
     * the editing branch of onClicks use it without a range check, so it must point at an existing
     * row.
     */
    int selectedPosition = 0;
    boolean editing = false;/*当前是否是编辑类别*/

    /**
     * Checks the trimmed name before asking the presenter to create it: an empty name, or an exact
     * case-sensitive match of an existing category name, stops with a toast. The input is cleared
     * as soon as the request is sent, not when it succeeds.
     */
    private void addCategory() {
        String name = etAddCategory.getText().toString().trim();
        if (name.length() == 0) {
            showCustomToast("类别不能为空");
            return;
        }
        for (ExpendTypeBean typeBean : expendTypes) {
            if (name.equals(typeBean.getAttrName())) {
                showCustomToast("类别名称已存在”");
                return;
            }
        }
        presenter.addExpendType(context, name);
        etAddCategory.setText("");

    }

    /**
     * Sends the whole form to the presenter with money in hundredths. Math.round is used rather
     * than a cast because a product such as 0.29 * 100 comes out just below 29 as a double and
     * must still become 29. If no row survives the filter, a toast is shown and nothing is sent.
     */
    private void submitExpenditure() {
        String date = tvDate.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        // Double.parseDouble throws NumberFormatException when the total text is not a number, so
        // the total view must hold a numeric string by the time the form is completed.
        long totalAmount = Math.round(Double.parseDouble(tvTotal.getText().toString().trim()) * 100);
        List<DataAddZcBean> queries = new ArrayList<>();
        for (NewExpenditureBean item : expenditures) {
            // !(amount > 0) also rejects NaN and zero, and new rows start at -1, so rows never
            // given an amount are dropped.
            if (TextUtils.isEmpty(item.getExpendAttrName()) || !(item.getAmount() > 0))
                continue;
            DataAddZcBean queryBean = new DataAddZcBean();
            queryBean.setAmount(Math.round(item.getAmount() * 100));
            queryBean.setRemark(item.getRemark());
            queryBean.setExpendAttrId(item.getExpendAttrId());
            queryBean.setExpendAttrName(item.getExpendAttrName());
            queries.add(queryBean);
        }
        if (queries.size() <= 0) {
            showCustomToast("请先录入支出信息");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("expendTime", date);
        param.put("remark", remarks);
        param.put("totalAmount", totalAmount);
        param.put("expendType", expendType);
        param.put("expendDetailQueries", queries);
        presenter.addExpend(context, param);
    }

    /**
     * Created as a field so that the same instance registered in initDrawerListeners is the one
     * onDestroy removes.
     */
    private DrawerLayout.DrawerListener drawerListener = new NewExpenditureDrawerListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_new_expenditure);
        setupTransparentStatusBar();
        // Views are bound before the presenter and init run, because the init callbacks use bound
        // views and initViews already calls the presenter.
        ButterKnife.bind(this);
        presenter = new WholesalePresenter2(this);
        init();
    }

    /**
     * Changes the alpha of the whole activity window; both popups are shown with 0.5 to dim the
     * screen behind them, and 1 gives full opacity.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        drawerLayout.removeDrawerListener(drawerListener);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Starts loading the category list as soon as views are set up.
        presenter.fetchExpendTypes(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        initDrawerListeners();
        initAdapterListeners();
    }


    private void initAdapterListeners() {
        // Only taps on a row's category area are reported as child clicks.
        expenditureAdapter.addChildClickViewIds(new int[]{R.id.rl_expenditure_category});
        expenditureAdapter.setOnItemChildClickListener(new ExpenditureCategoryClickListener(this));
        expenditureAdapter.setOnItemSwipeListener(new ExpenditureSwipeCallback(this));
        expenditureAdapter.setListener(new ExpenditureTotalUpdater(this));
    }

    private void initDrawerListeners() {
        drawerLayout.addDrawerListener(drawerListener);
        categoryAdapter.setOnItemClickListener(new ItemClickForwarder(this));
        categoryAdapter.setOnItemLongClickListener(new ItemLongClickForwarder(this));
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("新增支出");
        // Each step creates something later code depends on: the date picker for the date tap, the
        // category grid and popup adapters that share expendTypes, and the row adapter.
        initDatePicker();
        initCategoryGrid();
        initExpenditureList();
        initCategoryWindow();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // A resultCode of 0 takes the success branches chosen by requestCode; any other code only
        // shows the text the presenter put under "msg", if there is one.
        if (resultCode == 0) {
            switch (requestCode) {
                case 188:
                    // Reports RESULT_OK to the starting activity before closing this screen.
                    setResult(RESULT_OK);
                    showCustomToast("数据同步成功");
                    finish();
                    break;
                case 189:
                case 191:/*加载数据*/
                    // Before refetching, the id of the drawer's selected category is saved so the
                    // 190 branch can reselect it by id, because a bare position could point at a
                    // different category once the list changes.
                    if (expendTypes.size() > 0) {
                        ExpendTypeBean typeBean = expendTypes.get(categoryAdapter.getSelectedPosition());
                        selectedAttrId = typeBean.getExpendAttrId();
                    } else {
                        selectedAttrId = -1;
                    }
                    presenter.fetchExpendTypes(context);
                    break;
                case 190:
                    // Expects a CommonRespBean under WholesalePresenter2.TAG whose data is a list
                    // of ExpendTypeBean; both adapters receive that same list.
                    if (data != null && data.containsKey(WholesalePresenter2.TAG)) {
                        CommonRespBean backBean = (CommonRespBean) data.getSerializable(WholesalePresenter2.TAG);
                        List<ExpendTypeBean> expendEntities = (List<ExpendTypeBean>) backBean.getData();
                        categoryAdapter.setNewData(expendEntities);
                        categoryWindowAdapter.setNewData(expendEntities);
                        // Looks for the remembered id and selects its index in the drawer grid; if
                        // no item matches, the grid's selection is left as it was.
                        int index = 0;
                        for (ExpendTypeBean item : expendTypes) {
                            if (selectedAttrId == item.getExpendAttrId()) {
                                categoryAdapter.setSelectedPosition(index);
                                break;
                            }
                            index++;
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
     * 初始化支出记录列表
     */
    private void initExpenditureList() {
        // Rows can be swiped toward the start edge only; an ItemTouchHelper wrapped around
        // SwipeableAdapter drives the gesture, and the swipe listener set in initAdapterListeners
        // receives it.
        expenditureAdapter = new NewExpenditureAdapter(R.layout.item_root_new_expenditure, expenditures);
        SwipeableAdapter swipeableAdapter = new SwipeableAdapter(expenditureAdapter);
        swipeableAdapter.setSwipeMoveFlags(ItemTouchHelper.START);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeableAdapter);
        touchHelper.attachToRecyclerView(rvExpenditure);
        expenditureAdapter.enableSwipeItem();
        rvExpenditure.setLayoutManager(new LinearLayoutManager(this));
        rvExpenditure.setAdapter(expenditureAdapter);
    }

    /*类别分类栏*/
    private void initCategoryGrid() {
        // Locked closed, so a swipe cannot open the drawer; it is opened from code, as onClicks
        // does for the add button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        categoryAdapter = new ExpendTypeTagAdapter(R.layout.product_attrs_child_item, expendTypes);
        // Categories are laid out three per row.
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        rvCategory.setAdapter(categoryAdapter);
    }

    /**
     * 日期选择**/
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int sYear = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from 0, hence month + 1, and nothing is zero-padded, so month
        // index 2 and day 5 show as 3 and 5.
        tvDate.setText(sYear + "-" + (month + 1) + "-" + day);
        // The picker opens on the same day the text shows.
        datePicker = new DatePickerDialog(context, new NewExpenditureDateListener(this), sYear, month, day);
    }

    private void initCategoryWindow() {
        View categoryView = LayoutInflater.from(this).inflate(R.layout.window_category, null);
        // -2 is WRAP_CONTENT, for both width and height.
        categoryWindow = new PopupWindow(categoryView, -2, -2);
        // A touch outside the popup dismisses it.
        categoryWindow.setOutsideTouchable(true);
        categoryWindow.setOnDismissListener(new NewExpenditurePopupDismissListener(this));
        rvCategoryWindow = categoryView.findViewById(R.id.rv_category);
        categoryWindowAdapter = new ExpendTypeAdapter(R.layout.item_category_window, expendTypes);
        rvCategoryWindow.setLayoutManager(new LinearLayoutManager(this));
        rvCategoryWindow.setAdapter(categoryWindowAdapter);
        categoryWindowAdapter.setOnItemClickListener(new NewExpenditureAttrSelectListener(this));
    }

    /**
     * Scrolls the popup list to the top and highlights the category whose id matches the row at
     * selectedPosition, then shows the popup under the tapped view with the activity dimmed; when
     * no category matches, the previous highlight stays.
     */
    public void showCategoryWindow(View view) {
        rvCategoryWindow.smoothScrollToPosition(0);
        NewExpenditureBean item = expenditures.get(selectedPosition);
        int index = 0;
        for (ExpendTypeBean typeBean : expendTypes) {
            if (item.getExpendAttrId() == typeBean.getExpendAttrId()) {
                categoryWindowAdapter.setSelectedPosition(index);
                break;
            }
            index++;
        }
        categoryWindow.showAsDropDown(view);
        setWindowAlpha(0.5f);
    }

    final void showDeleteConfirm(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该类别");
        // The position is handed to the confirm listener so it acts on that item.
        builder.setPositiveButton("确定", new NewExpenditureTypeChoiceListener(this, position));
        builder.setNegativeButton("取消", new NewExpenditureDialogDismissListener(this));
        builder.show();
    }

    /**
     * 账户选择
     */
    public void redirectToStartActivity() {
        // The account popup is built only on the first call and reused after that, so the list and
        // its selection carry over between openings; the first entry starts selected.
        if (accountWindow == null) {
            View accountView = LayoutInflater.from(this).inflate(R.layout.window_select_account, null);
            // -1 is MATCH_PARENT, giving full width, with WRAP_CONTENT height.
            accountWindow = new PopupWindow(accountView, -1, -2);
            accountWindow.setOutsideTouchable(true);
            accountWindow.setOnDismissListener(new NewExpenditureDismissListener(this));
            List<String> list = new ArrayList<>();
            list.add("现金");
            list.add("刷卡");
            list.add("汇款");
            list.add("微信");
            list.add("支付宝");
            RecyclerView rvAccount = accountView.findViewById(R.id.rv_select);
            StringListAdapter listAdapter = new StringListAdapter(R.layout.item_select_account, list);
            rvAccount.setLayoutManager(new LinearLayoutManager(this));
            rvAccount.setAdapter(listAdapter);
            listAdapter.setSelectedPosition(0);
            listAdapter.setOnItemClickListener(new NewExpenditureAccountSelectListener(this, listAdapter, list));
        }
        // Anchored under the location view rather than under the tapped account text.
        accountWindow.showAsDropDown(location);
        setWindowAlpha(0.5f);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:/*保存或者添加类别*/
                // In editing mode the drawer's chosen category replaces the category on the row at
                // selectedPosition; otherwise a new row with that category, an empty remark and
                // amount -1 is appended, and submitExpenditure skips it until a positive amount is
                // entered.
                if (editing) {
                    NewExpenditureBean item = expenditures.get(selectedPosition);
                    ExpendTypeBean typeBean = expendTypes.get(categoryAdapter.getSelectedPosition());
                    item.setExpendAttrId(typeBean.getExpendAttrId());
                    item.setExpendAttrName(typeBean.getAttrName());
                    expenditureAdapter.notifyDataSetChanged();
                } else {
                    // Guards the empty-list case, where a selected position of 0 is not a valid
                    // index.
                    if (categoryAdapter.getSelectedPosition() < expendTypes.size()) {
                        ExpendTypeBean typeBean = expendTypes.get(categoryAdapter.getSelectedPosition());
                        NewExpenditureBean item = new NewExpenditureBean();
                        item.setExpendAttrName(typeBean.getAttrName());
                        item.setExpendAttrId(typeBean.getExpendAttrId());
                        item.setAmount(-1);
                        item.setRemark("");
                        expenditures.add(item);
                        expenditureAdapter.notifyDataSetChanged();
                        // The empty-state view is hidden once a row exists.
                        notAnyRecord.setVisibility(expenditures.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
                // The drawer closes in every case, even when no row was added.
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.iv_new_expenditure:/*新增支出记录**/
                // Resets the drawer's selection to the first category each time it is opened here.
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    categoryAdapter.setSelectedPosition(0);
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_add_attr:/*添加类别*/
                addCategory();
                break;
            case R.id.tv_account:
                redirectToStartActivity();
                break;
            case R.id.tv_date:
                datePicker.show();
                break;
            case R.id.tv_complete:/*完成填单*/
                submitExpenditure();
                break;
            case R.id.ic_prod_back:
                finish();
                break;
        }
    }
}
