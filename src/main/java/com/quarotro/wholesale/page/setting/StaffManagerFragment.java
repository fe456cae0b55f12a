/*
 * Runs a staff management screen made of a paged staff list with pull-to-refresh, a read-only
 * detail panel that can switch into edit mode, and a separate panel for adding staff. Requests go
 * through a StaffPresenter created in onCreateView, and every answer comes back through
 * onPresenterResult. There, code 129 carries a list page, while codes 130 and 131 both reset
 * paging and reload page 1. Paging state (pageIndex, keyword, isRefreshing) and selection state
 * (selectedIndex, selectedStaff, staffType, isEditing, newPassword) are fields shared by the click
 * handlers, the load calls and that callback. The list adapter and footers are built only when the
 * first non-empty page reaches bindStaffList, not in initViews.
 */
package com.quarotro.wholesale.page.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.StaffListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.presenter2.StaffPresenter;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.Md5Util;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements SummaryView to receive presenter results, OnRefreshListener for pull-down refresh and
 * LoadMoreListener for paging at the list end. The fragment registers itself for refresh in
 * initViews and for load-more in bindStaffList.
 */
public class StaffManagerFragment extends BaseFragment implements SummaryView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.iv_to_right_head)
    ImageView ivToRightHead;
    @BindView(R.id.iv_to_right_staff)
    ImageView ivToRightStaff;
    @BindView(R.id.et_search)
    EditText searchText;
    @BindView(R.id.et_filter)
    EditText filterText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_to_right_staff_add)
    ImageView ivToRightStaffAdd;
    @BindView(R.id.tv_staff_type)
    TextView tvStaffType;
    @BindView(R.id.layout_staff_manager_right)
    LinearLayout layoutStaffManagerRight;
    @BindView(R.id.layout_staff_manager_right_add)
    LinearLayout layoutStaffManagerRightAdd;
    @BindView(R.id.lin_staff_type)
    LinearLayout linStaffType;
    @BindView(R.id.tv_staff_type_add)
    TextView tvStaffTypeAdd;
    @BindView(R.id.all_bottom)
    LinearLayout allBottom;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @BindView(R.id.rv_select)
    RecyclerView rvSelect;

    @BindView(R.id.staff_list)
    RefreshRecyclerView staffList;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @BindView(R.id.tv_staff_user_name)
    EditText tvStaffUserName;
    @BindView(R.id.tv_staff_psw)
    EditText tvStaffPsw;
    @BindView(R.id.tv_staff_name)
    EditText tvStaffName;
    @BindView(R.id.tv_staff_mobile)
    EditText tvStaffMobile;
    @BindView(R.id.tv_staff_open_type)
    TextView tvStaffOpenType;
    /**
     * The checked state is inverted against the bean's enable value: enable 1 shows unchecked and
     * any other value shows checked, and on save a checked box sends 0.
     */
    @BindView(R.id.tv_staff_isopen)
    CheckBox tvStaffIsopen;
    @BindView(R.id.tv_staff_user_name_add)
    EditText tvStaffUserNameAdd;
    @BindView(R.id.tv_staff_psw_add)
    EditText tvStaffPswAdd;
    @BindView(R.id.tv_staff_name_add)
    EditText tvStaffNameAdd;
    @BindView(R.id.tv_staff_mobile_add)
    EditText tvStaffMobileAdd;
    @BindView(R.id.tv_staff_isopen_add)
    CheckBox tvStaffIsopenAdd;
    @BindView(R.id.tv_staff_add_cancle)
    TextView tvStaffAddCancle;
    @BindView(R.id.tv_staff_add_save)
    TextView tvStaffAddSave;
    @BindView(R.id.tv_staff_edit)
    TextView tvStaffEdit;
    @BindView(R.id.tv_staff_edit_cancle)
    TextView tvStaffEditCancle;
    @BindView(R.id.tv_staff_edit_cave)
    TextView tvStaffEditCave;
    @BindView(R.id.tv_add_staff)
    TextView tvAddStaff;
    @BindView(R.id.not_any_record)
    LinearLayout notAnyRecord;
    @BindView(R.id.not_any_record_right)
    LinearLayout notAnyRecordRight;
    @BindView(R.id.tv_rest_psw)
    TextView tvRestPsw;

    //人员数据适配器
    StaffListAdapter staffAdapter;

    /**
     * Declared as SummaryPresenter but assigned a StaffPresenter in onCreateView; each call site
     * tests it for null, so a request made before the view exists is silently dropped.
     */
    private SummaryPresenter presenter;
    /**
     * 检索当前页
     */
    int pageIndex = 1;
    /**
     * Fixed page size sent with every list request; onLoadMore only moves pageIndex, never this
     * value.
     */
    private int pageSize = 20;
    /**
     * 用户名称检索
     */
    String keyword = "";
    /**
     * 数据为刷新方式请求
     */
    boolean isRefreshing = false;
    /**
     * 详情编辑模式
     */
    boolean isEditing = false;
    /**
     * 人员数据
     */
    List<StaffBean> staffBeans;
    /**
     * 选中数据索引
     */
    int selectedIndex = 0;

    /**
     * 选中人员数据
     */
    StaffBean selectedStaff;

    /**
     * 选中人员类型
     */
    int staffType = 3;

    /**
     * 重置后的新密码
     */
    String newPassword = "";
    /**
     * 原密码
     */
    String storedPassword = "";

    /**
     * The arguments bundle stays empty, so the fragment takes no parameters.
     */
    public static StaffManagerFragment newInstance() {

        Bundle args = new Bundle();

        StaffManagerFragment fragment = new StaffManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created before inflation and receives this fragment as its view, so
        // each recreation of the view builds a new presenter.
        presenter = new StaffPresenter(this);
        View view = inflater.inflate(R.layout.fragment_staff_mamager, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews runs after ButterKnife.bind in onCreateView, so every @BindView field it
        // touches is already set.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean onBackPressed() {
        // Hides the soft keyboard and returns true for every back press, whatever panel is
        // showing.
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Becoming visible ends in the same onHide call that four of the header and type clicks
        // use in onClicks.
        onHide();

    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    /**
     * One handler serves twelve view ids, told apart by the switch on getId; four of them share
     * the onHide path.
     */
    @OnClick({R.id.iv_to_right_staff, R.id.tv_staff_type, R.id.lin_staff_type, R.id.iv_to_right_staff_add, R.id.tv_staff_type_add, R.id.tv_add_staff, R.id.tv_staff_add_cancle, R.id.tv_staff_add_save, R.id.tv_staff_edit, R.id.tv_staff_edit_cancle, R.id.tv_staff_edit_cave, R.id.tv_rest_psw})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_to_right_staff:
            case R.id.tv_staff_type:
            case R.id.iv_to_right_staff_add:
            case R.id.tv_staff_type_add:
                onHide();
                break;
            case R.id.lin_staff_type:
                showStaffTypePopup();
                break;
            case R.id.tv_add_staff:
                setAddMode(true);
                break;
            case R.id.tv_staff_add_cancle:
                setAddMode(false);
                break;
            case R.id.tv_staff_add_save:
                saveNewStaff();
                break;
            case R.id.tv_staff_edit:
                isEditing = true;
                // Seeding staffType from the selected row means a save keeps the row's type unless
                // the type popup picks another. With no selection, staffType keeps its last value,
                // for example 3 left by the add panel.
                if (selectedStaff != null) staffType = selectedStaff.getEmpType();
                updateEditMode();
                break;
            case R.id.tv_staff_edit_cancle:
                isEditing = false;
                // Refilling from selectedStaff discards edited text and, inside fillStaffDetail,
                // empties newPassword, so a pending reset password is not sent by a later save.
                fillStaffDetail(selectedStaff);
                updateEditMode();
                break;
            case R.id.tv_staff_edit_cave:
                SaveEditedStaff();
                break;
            case R.id.tv_rest_psw:
                // 重置密码
                showResetPasswordDialog();
                break;
        }
    }

    /**
     * 页面初期显示设定
     */
    @Override
    public void initViews() {
        // Sets up only the refresh colours and the read-only state of the detail fields; the list
        // itself waits for data.
        super.initViews();
        // 下拉刷新
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);

        // 用户名
        tvStaffUserName.setEnabled(false);
        // 密码
        tvStaffPsw.setEnabled(false);
        // 真实姓名
        tvStaffName.setEnabled(false);
        // 手机号
        tvStaffMobile.setEnabled(false);
        // 类型
        tvStaffType.setEnabled(false);
        // 是否启用
        tvStaffIsopen.setEnabled(false);
    }

    @Override
    public void onRefresh() {
        // Refresh forces page 1 and sets isRefreshing, so the next non-empty page replaces the
        // list instead of being appended. It also leaves edit mode, so the detail panel is
        // read-only when the new page refills it.
        isRefreshing = true;
        pageIndex = 1;
        isEditing = false;
        updateEditMode();
        loadStaffPage();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load uses whatever pageIndex and keyword hold, which start as page 1 and an
        // empty keyword.
        loadStaffPage();
    }

    /**
     * 人员分类数据画面更新
     */
    @SuppressLint("WrongConstant")
    void bindStaffList() {
        // Does nothing until a list result has created staffBeans.
        if (staffBeans == null) return;

        // A null adapter marks the first bind. It checks row 0 and shows it in the detail panel,
        // then builds the loading and end footers, the layout manager and the adapter. Later binds
        // skip all of this and only swap data.
        if (staffAdapter == null) {
            if (staffBeans.size() > 0) {
                staffBeans.get(0).setCheck(true);
                selectedStaff = staffBeans.get(0);
                fillStaffDetail(selectedStaff);
            }

            // 加载状态视图
            ProgressView footLoadingView = new ProgressView(context);
            //第一种默认样式
            footLoadingView.setIndicatorId(0);
            footLoadingView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
            staffList.setFootLoadingView(footLoadingView);

            // 到底视图
            TextView footEndView = new TextView(context);
            footEndView.setText("已经到底啦~");
            staffList.setFootEndView(footEndView);

            // Registers this fragment's onLoadMore with the list, which is the only way pageIndex
            // grows.
            staffList.setLoadMoreListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // 设置人员数据
            staffAdapter = new StaffListAdapter(R.layout.item_shop_search, staffBeans);
            layoutManager.setSmoothScrollbarEnabled(true);
            staffList.setNestedScrollingEnabled(false);
            staffList.setHasFixedSize(true);
            // 设置布局管理器
            staffList.setLayoutManager(layoutManager);
            staffList.setAdapter(staffAdapter);
            // The item click listener is given this fragment as its target.
            staffAdapter.setOnItemClickListener(new StaffItemClickListener(this));

        } else {
            // 选中当前索引的人员
            staffBeans.get(selectedIndex).setCheck(true);
            // On later binds, the row at selectedIndex is checked and becomes selectedStaff, so
            // selectedIndex must lie inside staffBeans. While editing, the detail panel is not
            // refilled, which keeps the user's typed values.
            selectedStaff = staffBeans.get(selectedIndex);
            if (!isEditing) fillStaffDetail(selectedStaff);
            // 重新设定人员数据
            staffAdapter.replaceData(staffBeans);
        }
    }

    /**
     * 显示员工类型选择
     */
    private void showStaffTypePopup() {
        // The type selection listener is given this fragment as its target and is anchored to the
        // type row.
        PopupUtil.showPopup(getActivity(), R.layout.layout_factory_type_poup, new StaffTypeSelectListener(this), linStaffType, 2, 0, 0, 10);
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request. If it fails, onPresenterResult steps it
        // back: for example, 2 becomes 3, the request fails, it returns to 2, and the next
        // load-more asks for 3 again.
        pageIndex += 1;
        loadStaffPage();
    }

    /**
     * 保存编辑员工
     */
    private void SaveEditedStaff() {
        // Only emptiness and a minimum of 8 characters after trimming are checked here: "abc12345"
        // passes, while "abc1234" shows the toast and stops the save.
        String username = tvStaffUserName.getText().toString().trim();
        if (TextUtils.isEmpty(username) || username.length() < 8) {
            showCustomToast("用户名必须8-20位数字加字母组合");
            return;
        }
        String empName = tvStaffName.getText().toString().trim();
        if (TextUtils.isEmpty(empName)) {
            showCustomToast("请输入员工姓名");
            return;
        }
        // The mobile number is sent as typed, even when empty; no format check is made.
        String mobile = tvStaffMobile.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("userName", username);
        params.put("mobile", mobile);
        // A password is sent only when newPassword is non-empty, as an MD5 hex string. Otherwise
        // the key is absent from the request.
        if (!TextUtils.isEmpty(newPassword))
            params.put("password", Md5Util.md5Hex(newPassword));
        // With no selected row, the request goes out without an empId.
        if (null != selectedStaff)
            params.put("empId", selectedStaff.getEmpId());
        params.put("empName", empName);
        // empType comes from the staffType field, which is set from the selected staff's own type
        // when editing starts and may then be changed by the type popup.
        params.put("empType", staffType);
        // A checked box sends enable 0 and an unchecked one sends 1, the reverse of how
        // fillStaffDetail sets the box from enable.
        params.put("enable", tvStaffIsopen.isChecked() ? 0 : 1);
        if (null != presenter)
            presenter.editStaff(context, params);
    }

    /**
     * 保存新员工
     */
    private void saveNewStaff() {
        String username = tvStaffUserNameAdd.getText().toString().trim();
        if (TextUtils.isEmpty(username) || username.length() < 8) {
            showCustomToast("用户名必须8-20位数字加字母组合");
            return;
        }
        // The password is only tested for being non-empty, and it is trimmed first, so surrounding
        // spaces never reach the hash.
        String password = tvStaffPswAdd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showCustomToast("请输入密码");
            return;
        }
        String empName = tvStaffNameAdd.getText().toString().trim();
        if (TextUtils.isEmpty(empName)) {
            showCustomToast("请输入员工姓名");
            return;
        }
        String mobile = tvStaffMobileAdd.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("userName", username);
        params.put("mobile", mobile);
        // The password is encrypted with Md5Util before it goes into the request map, as it
        // is in the edit path.
        params.put("password", Md5Util.md5Hex(password));
        params.put("empName", empName);
        // staffType is 3 here unless the type popup changed it after setAddMode(true) reset it.
        params.put("empType", staffType);
        // setAddMode(true) checks this box, so by default a new staff member is sent with enable
        // 0.
        params.put("enable", tvStaffIsopenAdd.isChecked() ? 0 : 1);
        if (null != presenter)
            presenter.addStaff(context, params);
    }

    /**
     * 加载人员检索
     */
    final void loadStaffPage() {

        // Each request carries the current pageIndex, pageSize and keyword; in the code shown,
        // keyword is only ever reset to empty by the 130 result.
        if (presenter != null) {
            presenter.getStaffList(context, pageIndex, pageSize, keyword, 0);
        }
    }

    @Override
    public void onPresenterResult(int what, int code, Bundle data) {
        super.onPresenterResult(what, code, data);
        // Code 0 is success; every other code falls to the failure branch at the bottom.
        if (code == 0) {
            if (what == 129) {
                // 下拉刷新
                swiperefresh.setRefreshing(false);
                // If the bundle lacks EXTRA_KEY, only the spinner stops and the list footer is not
                // told that loading finished.
                if (data != null && data.containsKey(StaffPresenter.EXTRA_KEY)) {
                    try {
                        StaffEntity staffEntity = (StaffEntity) data.getSerializable(StaffPresenter.EXTRA_KEY);
                        if (staffEntity != null) {
                            // On a non-empty page the list is created on first use, cleared once
                            // if a refresh is pending, and then appended to. For example, a
                            // refresh that returns 20 rows followed by a page 2 with 5 rows leaves
                            // 25 rows.
                            if (staffEntity.getRecords() != null && staffEntity.getRecords().size() > 0) {
                                if (staffBeans == null) {
                                    staffBeans = new ArrayList<>();
                                }
                                if (isRefreshing) {
                                    staffBeans.clear();
                                    isRefreshing = false;
                                }

                                staffBeans.addAll(staffEntity.getRecords());
                                // 检索数据隐藏提示用视图
                                notAnyRecord.setVisibility(View.GONE);
                                notAnyRecordRight.setVisibility(View.GONE);
                                layoutStaffManagerRightAdd.setVisibility(View.GONE);
                                layoutStaffManagerRight.setVisibility(View.VISIBLE);
                                swiperefresh.setVisibility(View.VISIBLE);
                                staffList.loadMoreComplete();
                                // The detail panel is made visible before binding, so
                                // bindStaffList can fill it for the selected row.
                                bindStaffList();
                            } else if (staffEntity.getRecords() != null && staffEntity.getRecords().size() != 0) {
                                // 检索数据显示提示用视图
                                notAnyRecord.setVisibility(View.VISIBLE);
                                layoutStaffManagerRightAdd.setVisibility(View.GONE);
                                swiperefresh.setVisibility(View.GONE);
                                staffList.loadMoreComplete();
                            } else {
                                // Reached with null or empty records. If rows are already shown
                                // and no refresh is pending, the footer switches to the end view.
                                // Otherwise both empty-state views appear and the detail and add
                                // panels are hidden.
                                if (staffBeans != null && staffBeans.size() > 0) {
                                    // 刷新时显示无数据，加载更多时显示到底
                                    if (isRefreshing) {
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        notAnyRecordRight.setVisibility(View.VISIBLE);
                                        layoutStaffManagerRightAdd.setVisibility(View.GONE);
                                        layoutStaffManagerRight.setVisibility(View.GONE);
                                        swiperefresh.setVisibility(View.GONE);
                                        staffList.loadMoreComplete();
                                    } else {
                                        staffList.loadMoreEnd();
                                    }
                                } else {
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    notAnyRecordRight.setVisibility(View.VISIBLE);
                                    layoutStaffManagerRightAdd.setVisibility(View.GONE);
                                    layoutStaffManagerRight.setVisibility(View.GONE);
                                    swiperefresh.setVisibility(View.GONE);
                                    staffList.loadMoreComplete();
                                }
                            }
                        } else {
                            // A null entity shows only the left empty view; notAnyRecordRight
                            // keeps its previous visibility.
                            notAnyRecord.setVisibility(View.VISIBLE);
                            layoutStaffManagerRightAdd.setVisibility(View.GONE);
                            swiperefresh.setVisibility(View.GONE);
                            staffList.loadMoreComplete();
                        }
                    } catch (Exception e) {
                        // Any exception while reading the page, such as a failed cast of the
                        // serializable extra, falls back to the left empty view and ends the
                        // footer's loading state.
                        e.printStackTrace();
                        notAnyRecord.setVisibility(View.VISIBLE);
                        layoutStaffManagerRightAdd.setVisibility(View.GONE);
                        swiperefresh.setVisibility(View.GONE);
                        staffList.loadMoreComplete();
                    }
                }
            } else if (what == 130) {
                //员工新增
                selectedIndex = 0;
                // Result 130 resets to page 1 with an empty keyword and the first row selected,
                // then closes the add panel and reloads. Because isRefreshing is set, the reloaded
                // page replaces the old list.
                pageIndex = 1;
                keyword = "";
                isRefreshing = true;
                isEditing = false;
                // 切换视图
                setAddMode(false);
                updateEditMode();
                loadStaffPage();
            } else if (what == 131) {
                //人员更新
                pageIndex = 1;
                // Result 131 does the same reset and reload but keeps the current keyword and
                // leaves the add panel as it is.
                selectedIndex = 0;
                isRefreshing = true;
                isEditing = false;
                updateEditMode();
                loadStaffPage();
            }
        } else {
            if (what == 129) {
                swiperefresh.setRefreshing(false);
                staffList.loadMoreComplete();
                // Steps back the page that failed so the next load-more retries it; page 1 is
                // never decremented below 1.
                if (pageIndex > 1) pageIndex -= 1;
            }
            // 失败提示
            if (data != null && data.containsKey("msg")) {
                // For any failed request, the message is shown only when the bundle carries a
                // "msg" key; otherwise the failure is silent apart from the list handling above.
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * 填充人员详情信息
     */
    private void fillStaffDetail(StaffBean staffBean) {
        // A null bean leaves the panel showing whatever it held before.
        if (staffBean == null) return;
        try {
            // Clearing newPassword whenever a staff member is shown stops a reset password from
            // carrying over to another person's save.
            newPassword = "";
            tvStaffUserName.setText(staffBean.getUserName());
            storedPassword = staffBean.getPassword();
            // The field shows a fixed mask while the bean's real value is kept in storedPassword.
            tvStaffPsw.setText("******");
            tvStaffName.setText(staffBean.getEmpName());
            // Maps empType 1 to 商户 and 2 to 店长; any other value, including the default 3, stays
            // 员工.
            String Type = "员工";
            int empType = staffBean.getEmpType();
            switch (empType) {
                case 1:
                    Type = "商户";
                    break;
                case 2:
                    Type = "店长";
                    break;
            }
            tvStaffType.setText(Type);
            tvStaffMobile.setText(staffBean.getMobile());
            // enable 1 gives an unchecked box; 0 or any other value gives a checked one.
            tvStaffIsopen.setChecked(!(staffBean.getEnable() == 1));
        } catch (Exception e) {
            // Any failure while filling is only logged, so the panel may be left partly updated.
            e.printStackTrace();
        }
    }

    /**
     * 人员数据新增编辑
     */
    private void setAddMode(boolean isAdd) {
        // Add mode clears every add field, resets staffType to 3 with the 员工 label, checks the
        // enable box, and shows the add panel in place of the detail panel and the right-hand
        // empty view.
        if (isAdd) {
            tvStaffUserNameAdd.setText("");
            tvStaffPswAdd.setText("");
            tvStaffNameAdd.setText("");
            tvStaffMobileAdd.setText("");
            tvStaffTypeAdd.setText("员工");
            staffType = 3;
            tvStaffIsopenAdd.setChecked(true);
            notAnyRecordRight.setVisibility(View.GONE);
            layoutStaffManagerRight.setVisibility(View.GONE);
            layoutStaffManagerRightAdd.setVisibility(View.VISIBLE);
        } else {
            // Leaving add mode shows the detail panel only when rows exist; otherwise the
            // right-hand empty view returns.
            if (staffBeans != null && staffBeans.size() > 0) {
                layoutStaffManagerRight.setVisibility(View.VISIBLE);
            } else {
                notAnyRecordRight.setVisibility(View.VISIBLE);
                layoutStaffManagerRight.setVisibility(View.GONE);
            }
            layoutStaffManagerRightAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 修改编辑模式
     */
    final void updateEditMode() {
        // The Edit button and the Cancel, Save and reset-password buttons are never visible
        // together: one group shows while the other is gone.
        if (isEditing) {
            tvStaffEdit.setVisibility(View.GONE);
            tvStaffEditCancle.setVisibility(View.VISIBLE);
            tvStaffEditCave.setVisibility(View.VISIBLE);
            tvRestPsw.setVisibility(View.VISIBLE);
            // Even in edit mode the password box stays disabled, so its text never becomes part of
            // an edit; a new password travels only through newPassword.
            enableEditFields();
        } else {
            tvStaffEdit.setVisibility(View.VISIBLE);
            tvStaffEditCancle.setVisibility(View.GONE);
            tvStaffEditCave.setVisibility(View.GONE);
            tvRestPsw.setVisibility(View.GONE);
            disableEditFields();
        }
    }

    /**
     * 详情数据禁止编辑
     */
    private void disableEditFields() {
        // 用户名
        tvStaffUserName.setEnabled(false);
        // 密码
        tvStaffPsw.setEnabled(false);
        // 真实姓名
        tvStaffName.setEnabled(false);
        // 手机号
        tvStaffMobile.setEnabled(false);
        // 类型
        tvStaffType.setEnabled(false);
        // 是否启用
        tvStaffIsopen.setEnabled(false);
    }

    /**
     * 详情数据编辑许可
     */
    private void enableEditFields() {
        // 用户名
        tvStaffUserName.setEnabled(true);
        // 密码
        tvStaffPsw.setEnabled(false);
        // 真实姓名
        tvStaffName.setEnabled(true);
        // 手机号
        tvStaffMobile.setEnabled(true);
        // 类型
        tvStaffType.setEnabled(true);
        // 是否启用
        tvStaffIsopen.setEnabled(true);
    }

    /**
     * 密码重置
     */
    private void showResetPasswordDialog() {
        // Each reset starts from an empty newPassword, so a value from an earlier dialog is not
        // reused.
        newPassword = "";
        // Dimension resources come back in pixels as floats, and the int cast truncates them.
        int wd = (int) getResources().getDimension(R.dimen.dp510);
        int ht = (int) getResources().getDimension(R.dimen.dp190);
        // Both the confirm and the cancel listener are given this fragment as their target.
        PopupUtil.showDialog(getActivity(), R.layout.dialog_rect_psw, wd, ht, "重置密码", new ResetPswConfirmListener(this), new ResetPswCancelListener(this));
    }
}
