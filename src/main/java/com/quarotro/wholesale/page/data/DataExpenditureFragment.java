/*
 * Expenditure entry page. The user picks a date, an expense type and an account, then fills a
 * total, a remark and ten placeholder detail rows. saveExpenditure checks the rows and hands a
 * parameter map to ExpendPresenter. Presenter results return through onPresenterResult: one result
 * type resets the form, and another stores the fetched expense type list that showExpendTypeList
 * later puts into a popup list. expendItems is shared by the form, the list adapter and the save
 * step; resetForm replaces it and refreshAddList hands it to the RecyclerView.
 */
package com.quarotro.wholesale.page.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.DataAddListAdapter;
import com.quarotro.wholesale.adapter.ExpendTypeListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.DataAddZcBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.impl.ExpendPresenter;
import com.quarotro.wholesale.presenter.MvpView;
import com.quarotro.wholesale.util.ExpendTypePicker;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据模块，支出页
 */
public class DataExpenditureFragment extends BaseFragment implements MvpView {
    /**
     * Assigned by DataExpenditureFragment_ViewBinding when ButterKnife.bind runs in onCreateView,
     * and set back to null on unbind, so these views are usable only between those two points.
     */
    TextView tvAddType;
    TextView tvBack;
    TextView tvSave;
    TextView tvDateStart;
    TextView tvAccount;
    EditText etTotalAmount;
    EditText etRemark;
    RecyclerView recycleAddList;
    LinearLayout drawerLayout;

    /**
     * Created in onViewCreated; loadData and saveExpenditure both call it, so it must be set
     * before either runs.
     */
    ExpendPresenter presenter;
    /**
     * Stays null until a result of type 190 arrives, and showExpendTypeList does nothing while it
     * is null or empty.
     */
    List<ExpendTypeBean> expendTypes;
    /**
     * Set by resetForm to today's date in yyyy-MM-dd, the same pattern onClicks uses to parse
     * tvDateStart when the date picker opens.
     */
    String selectedDate = "";
    //支出类型
    int expendTypeId = 1;

    /**
     * Attaches an empty argument Bundle; DataFragment creates this page through this factory.
     */
    public static DataExpenditureFragment newInstance() {
        Bundle args = new Bundle();
        DataExpenditureFragment fragment = new DataExpenditureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only code 0 counts as success; for any other code the "msg" string, if present, is shown as
     * a toast. On success, type 188 resets the form and type 190 swaps in the type list stored
     * under ExpendPresenter.EXTRA_DATA.
     */
    @Override
    public void onPresenterResult(int type, int code, Bundle data) {
        super.onPresenterResult(type, code, data);
        if(code == 0) {
            switch (type) {
                case 188:
                    resetForm();
                    break;
                case 190:
                    // If the key is absent, the previous type list is kept unchanged.
                    if (null != data && data.containsKey(ExpendPresenter.EXTRA_DATA)) {
                        CommonRespBean listCommonRespBean = (CommonRespBean) data.getSerializable(ExpendPresenter.EXTRA_DATA);
                        if (null != expendTypes) {
                            expendTypes.clear();
                        }
                        // The response data is cast unchecked to a list of ExpendTypeBean.
                        expendTypes = (List<ExpendTypeBean>) listCommonRespBean.getData();
                    }
                    break;
            }
        }else{
            if (null != data && data.containsKey("msg"))
                showCustomToast(data.getString("msg"));
        }
    }

    @Override
    public void onResultData(int requestType, int resultCode, Bundle result) {
        super.onResultData(requestType, resultCode, result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_data_expenditure, container, false);
        // Binding must follow inflation, because every bound id is looked up inside v and a
        // missing one throws.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is assigned before init() so that later calls from loadData or the save
        // button find it set.
        presenter = new ExpendPresenter(this);
        init();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    /**
     * Requests the expense type list, which arrives later through onPresenterResult type 190, and
     * fills the form with defaults so it is usable meanwhile.
     */
    @Override
    public void loadData() {
        super.loadData();
        presenter.getExpendTypeList(context);
        resetForm();
    }

    @Override
    public boolean onBackIntercept() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        refreshOnShow();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
     * Opens the account popup anchored to tvAccount; AccountPopupCallback holds a reference back
     * to this fragment.
     */
    private void showAccountPicker() {
        PopupUtil.showPopup(getActivity(), R.layout.layout_pur_pay_type_pop_expend, new AccountPopupCallback(this), tvAccount, 2, 0, 0, 10);
    }

    /**
     * Fills typeRecycler with the cached expense types and reports a selection to
     * ExpendTypeSelectListener together with the tab and the popup. Any exception during setup is
     * printed and swallowed.
     */
    @SuppressLint("WrongConstant")
    private void showExpendTypeList(final com.zyyoona7.popup.EasyPopup popupWindow, final int tab) {
        try {
            if (null == expendTypes || expendTypes.size() <= 0) return;
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            ExpendTypeListAdapter expendTypeListAdapter = new ExpendTypeListAdapter(getActivity(), expendTypes);
            llm.setSmoothScrollbarEnabled(true);
            typeRecycler.setNestedScrollingEnabled(false);
            typeRecycler.setHasFixedSize(true);
            typeRecycler.setLayoutManager(llm);
            typeRecycler.setAdapter(expendTypeListAdapter);
            expendTypeListAdapter.setExpendTypeListener(new ExpendTypeSelectListener(this, tab, popupWindow));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by view id for the four clickable views wired in the binding class; any other id
     * is ignored.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_add_type:
                showExpendTypePicker();
                break;
            case R.id.tv_save:
                saveExpenditure();
                break;
            case R.id.tv_date_start:
                try {
                    // Opens the picker at the date currently shown, parsed with the same
                    // yyyy-MM-dd pattern resetForm writes. If the text cannot be parsed, the
                    // ParseException is printed and no dialog is created.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(context, Gravity.CENTER, "选择日期", StringUtil.stringToLong(tvDateStart.getText().toString(), "yyyy-MM-dd"), 1, 0, new DatePickCallback(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_account:
                showAccountPicker();
                break;
        }
    }

    private void showExpendTypePicker() {
        ExpendTypePicker expendTypePicker = new ExpendTypePicker(this.getActivity());
        expendTypePicker.show(new ExpendTypePickCallback(this));
    }

    /**
     * Detail rows edited through addListAdapter and read by saveExpenditure; null until resetForm
     * first runs.
     */
    List<DataAddZcBean> expendItems;
    DataAddListAdapter addListAdapter;
    RecyclerView typeRecycler;
    /**
     * Rows with index 0 to 4 use layout_list_select_pop with trailing arguments 2 and 10. From
     * index 5 on, the _bottom layout is used with 1 and -10. For example, index 3 gets the first
     * layout and index 7 gets the second.
     */
    private void showItemPicker(DataAddZcBean item, final int index, final TextView v) {
        PopupUtil.showPopup(getActivity(), index <= 4 ? R.layout.layout_list_select_pop : R.layout.layout_list_select_pop_bottom, new ItemPopupCallback(this, index), v, index <= 4 ? 2 : 1, 0, 0, index <= 4 ? 10 : -10);
    }

    // Entry points for the list and popup callbacks
    static void openItemPicker(DataExpenditureFragment fragment, DataAddZcBean item, int index, TextView v) {
        fragment.showItemPicker(item, index, v);
    }

    static void openExpendTypeList(DataExpenditureFragment fragment, com.zyyoona7.popup.EasyPopup popupWindow, int tab) {
        fragment.showExpendTypeList(popupWindow, tab);
    }

    /**
     * 保存支出
     */
    private void saveExpenditure() {
        // Builds the request map: date text, remark, the total in hundredths, and the current
        // expendTypeId.
        Map<String, Object> parasmMap = new HashMap<>();
        String dateStart = tvDateStart.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        // The total is sent as an integer number of hundredths. "12.5" becomes 1250, "0.125"
        // becomes Math.round(12.5) = 13, and an empty field sends 0.
        int tAmount = 0;
        if (!TextUtils.isEmpty(etTotalAmount.getText().toString().trim())) {
            double zmValueY = Double.parseDouble(etTotalAmount.getText().toString().trim());
            tAmount = (int) Math.round(zmValueY * 100);
        }
        parasmMap.put("expendTime", dateStart);
        parasmMap.put("remark", remark);
        parasmMap.put("totalAmount", tAmount);
        parasmMap.put("expendType", expendTypeId);

        // A row with no attribute name but an amount of 0 or more blocks the save.
        boolean emptyCost = false;
        for(int i = 0;i < expendItems.size();i++) {
            DataAddZcBean item = expendItems.get(i);
            if(TextUtils.isEmpty(item.getExpendAttrName()) && item.getAmount() >= 0){
                emptyCost = true;
                break;
            }
        }
        if(emptyCost){
            showCustomToast("请先录入支出信息");
            return;
        }
        // The reverse case also blocks the save: a named row whose amount is still negative, such
        // as the -1 placeholder.
        boolean costInit = false;
        for(DataAddZcBean item : expendItems) {
            if(!TextUtils.isEmpty(item.getExpendAttrName()) && item.getAmount() < 0){
                costInit = true;
                break;
            }
        }
        if(costInit){
            showCustomToast("请先录入支出信息");
            return;
        }
        // Only rows with both a name and a non-negative amount are sent; untouched placeholders
        // with an empty name and amount -1 are dropped. With two of ten rows filled, the list
        // holds 2 items.
        List<DataAddZcBean> finalDataList = new ArrayList<>();
        for(DataAddZcBean item : expendItems) {
            if(!TextUtils.isEmpty(item.getExpendAttrName()) && item.getAmount() >= 0){
                finalDataList.add(item);
            }
        }
        // If every row was a placeholder, the save is refused with the same toast.
        if(finalDataList.size() <= 0){
            showCustomToast("请先录入支出信息");
            return;
        }
        // The kept row objects themselves go into the map under expendDetailQueries.
        parasmMap.put("expendDetailQueries", finalDataList);
        presenter.saveAddExpend(context, parasmMap);
    }

    /**
     * =====重置表单=====
     */
    private void resetForm() {
        // Replaces expendItems with a new list instead of clearing it, so the adapter has to be
        // given the new list, which refreshAddList does.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        tvDateStart.setText(selectedDate);
        etTotalAmount.setText("");

        expendItems = new ArrayList<>();
        for(int i = 0;i < 10; i++) {
            DataAddZcBean item = new DataAddZcBean();
            item.setRemark("");
            item.setExpendAttrName("");
            // An amount of -1 marks the row as unfilled; saveExpenditure skips such rows when
            // their name is empty.
            item.setAmount(-1);
            expendItems.add(item);
        }
        refreshAddList();
    }

    /**
     * =====刷新添加列表=====
     */
    @SuppressLint("WrongConstant")
    private void refreshAddList() {
        try {
            if (null == expendItems) return;
            recycleAddList.setVisibility(View.VISIBLE);
            // The layout manager and adapter are created once for each list view. Later calls only
            // swap the data list.
            if (addListAdapter == null || recycleAddList.getAdapter() != addListAdapter) {
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                addListAdapter = new DataAddListAdapter(getActivity(), expendItems);
                llm.setSmoothScrollbarEnabled(true);
                recycleAddList.setNestedScrollingEnabled(false);
                recycleAddList.setHasFixedSize(true);
                recycleAddList.setLayoutManager(llm);
                recycleAddList.setAdapter(addListAdapter);
                addListAdapter.setDataAddListener(new AddItemClickListener(this));
            } else {
                addListAdapter.setDatas(expendItems);
            }
        } catch (Exception e) {
            // Any failure while setting up the list is printed and otherwise ignored.
            e.printStackTrace();
        }
    }
}
