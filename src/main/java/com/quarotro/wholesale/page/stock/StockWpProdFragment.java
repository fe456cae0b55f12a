/*
 * Drives an inventory count screen with two panes. The first is a paged list of stock records,
 * filtered by category, keyword and a date range. The second is a detail pane where chosen
 * products are counted per colour and size and then saved. Requests go through the StockPresenter,
 * and every answer comes back in onPresenterResult keyed by an id, which fills stockRecords, the
 * filter lists, the search hits or the working list selectedProducts. Checking records and
 * pressing tv_stock_int copies them into selectedProducts and switches panes; the count grid
 * dialog edits one product's SKU counts, and submitStockCheck totals and sends them. Pane switches
 * and the running totals are posted on the event bus under the stock_wp_num keys.
 */
package com.quarotro.wholesale.page.stock;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.ProdTypeListAdapter;
import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.adapter.StockNoPdListAdapter;
import com.quarotro.wholesale.adapter.StockPdSelectLeftAdapter;
import com.quarotro.wholesale.adapter.StockPdSelectRightAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.bean.StockNoPdEntity;
import com.quarotro.wholesale.bean.StockPdAddDataEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.StockDetialPresenterImpl;
import com.quarotro.wholesale.page.stock.holder.StockPdChildHolder;
import com.quarotro.wholesale.page.stock.holder.StockPdParentHolder;
import com.quarotro.wholesale.contract.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.util.KeyCodeUtil;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.linwg.org.WeightNoteView;

/**
 * Serves as the presenter's StockView, so every server answer arrives in onPresenterResult, and as
 * the pull-to-refresh and load-more listener of the record list; a refresh restarts paging at page
 * 1 while load-more asks for the next page and appends it.
 */
public class StockWpProdFragment extends BaseFragment implements StockView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    TextView tvSelect;
    TextView tvClean;
    TextView tvSearchs;
    EditText etProds;
    RefreshRecyclerView recyclerView;
    SwipeRefreshLayout swiperefresh;
    TextView tvStockInt;
    TextView tvDateStart;
    TextView tvDateEnd;
    TextView tvPurState;
    ImageView ivProductAdd;
    LinearLayout linPdOrderList;
    LinearLayout linOrderSearch;
    LinearLayout linPdOrderDetial;
    ImageView ivOrderState;
    EditText etRemark;
    TextView tvCancleAdd;
    TextView tvCancleRemove;
    TextView tvSaveAdd;
    RecyclerView prodList;
    RecyclerView rvRightFilter;
    RecyclerView rvLeftFilter;
    RecyclerView rvSearchList;
    EditText etSearch;
    TextView tvStockPdNum;
    EditText etSearchName;
    TextView tvProdName;
    TextView tvProdColor;
    TextView tvProdSize;
    TextView tvPodImg;
    TextView tvPrdPrice;

    TextView tvFactorySort;

    TextView tvStockNumPre;

    CheckBox checkBoxMul;

    CheckBox checkBoxBcp;

    TextView tvPrdXj;
    LinearLayout notAnyRecord;
    LinearLayout drawerLayout;
    EditText etProd;

    /****
     * 按键录入的数量
     */
    String inputNumber = "";
    /**
     * Second search popup, built once by showSearchPopupTwo and reused; it shares tvNoContent and
     * rvSearchList with searchPopup, so those fields point into whichever popup was built last.
     */
    PopupWindow filterPopup;
    /**
     * Filled from the voList of the filter group named 类别 when the filter answer arrives; stays
     * null until then, and showTypePopup does nothing while it is null.
     */
    List<FliterItemBean> typeItems;
    RecyclerView rvTypeList;
    /**
     * Created in onCreateView with this fragment as its StockView; requestProductList checks it
     * for null, but the other callers use it directly.
     */
    StockPresenter presenter;
    /**
     * Working list of the detail pane: the products being counted, each with its SKU rows in
     * toPendSkuAttrs. groupAdapter shows this same list, newly added or merged products are kept
     * at index 0, and submitStockCheck sends it.
     */
    List<ProductInfoListBean> selectedProducts = new ArrayList<>();
    /**
     * Records of all pages loaded so far; cleared only when a page arrives while needRefresh is
     * set, otherwise each page is appended.
     */
    List<StockNoPdEntity.RecordsBean> stockRecords;
    TDialog stockDialog;
    TDialog inputDialog;
    TDialog typeDialog;
    /**
     * Both dates are held as yyyy-MM-dd text, set to today on first show and on reset, and sent
     * with every list request.
     */
    String dateStart = "";
    String dateEnd = "";

    PopupWindow searchPopup;
    /**
     * Category filter sent with the list request; empty until a category is picked in the type
     * popup or the right filter list, and set back to empty by resetFilters.
     */
    String categoryId = "";
    String keyword = "";
    StockNoPdListAdapter recordAdapter;
    List<ProductFliterEntity> filterEntities;
    ProdTypeListAdapter typeAdapter;
    SearchProdListAdapter searchAdapter;
    /**
     * Page to request next; resetAndSearch sets it back to 1 and onLoadMore raises it by one, with
     * pageSize rows asked for per page.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set by resetAndSearch so that the next non-empty list answer clears stockRecords before
     * appending; a load-more request leaves it false so pages accumulate.
     */
    private boolean needRefresh = false;
    TextView tvNoContent;
    /**
     * Records whose checked flag is set, rebuilt by updateCheckedRecords or filled wholesale by
     * the select-all box; tv_stock_int turns these into selectedProducts.
     */
    List<StockNoPdEntity.RecordsBean> checkedRecords = new ArrayList<>();
    /**
     * Latest product search hits; searchAdapter is built on this list, and a click looks up the
     * picked entry in it by indexOf.
     */
    List<ProductInfoListBean> searchResults;
    StockPdSelectLeftAdapter leftAdapter;
    boolean colourSelected = false, sizeSelected = false;
    boolean hasPendingChange = false;
    boolean isLoaded = false;
    /**
     * Colour and size axes of the count grid, refilled from the product each time openStockDialog
     * runs, with a single placeholder entry when the product has none.
     */
    List<ProductInfoListBean.AttrBean> colourAttrs = new ArrayList<>();
    List<ProductInfoListBean.AttrBean> sizeAttrs = new ArrayList<>();
    /**
     * Rows of the count grid, one StockAttrBean per colour holding one AttrItemBean per size;
     * rebuilt by openStockDialog.
     */
    List<StockAttrBean> stockAttrList = new ArrayList<>();
    int selectedIndex = 0;
    /**
     * First product of the lookup answer that opens the grid; only its sizes and colours are used,
     * copied onto tempProduct.
     */
    ProductInfoListBean currentProduct;
    /**
     * Product the user picked from the search hits or from the detail list. It must be set before
     * the lookup answer arrives, since that answer copies sizes and colours onto it and opens the
     * grid for it.
     */
    ProductInfoListBean tempProduct;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    /**
     * Returns a fragment with an empty argument bundle; all state is built later from presenter
     * answers.
     */
    public static StockWpProdFragment newInstance() {
        Bundle args = new Bundle();
        StockWpProdFragment prodFragment = new StockWpProdFragment();
        prodFragment.setArguments(args);
        return prodFragment;
    }

    /**
     * Binds typeItems to rvTypeList through a new ProdTypeListAdapter on each call; rvTypeList
     * must already point at the popup's list view, and nothing happens until the filter answer has
     * filled typeItems. Exceptions while binding are only logged.
     */
    @SuppressLint("WrongConstant")
    void showTypePopup(com.zyyoona7.popup.EasyPopup popup) {
        try {
            if (typeItems == null) {
                return;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            typeAdapter = new ProdTypeListAdapter(getActivity(), typeItems);
            layoutManager.setSmoothScrollbarEnabled(true);
            rvTypeList.setNestedScrollingEnabled(false);
            rvTypeList.setHasFixedSize(true);
            rvTypeList.setLayoutManager(layoutManager);
            rvTypeList.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new ProdTypeListAdapter.ProdTypeClickListener() {
                @Override
                public void onItemClick(FliterItemBean item) {
                    // The clicked item is located by indexOf and marked with selectType 1 and
                    // every other item with 0, so exactly one category shows as picked; its attrID
                    // becomes categoryId and the list reloads from page 1.
                    int position = typeItems.indexOf(item);
                    for (int i = 0; i < typeItems.size(); i++) {
                        typeItems.get(i).setSelectType(i == position ? 1 : 0);
                    }
                    typeAdapter.setDatas(typeItems);
                    if (typeDialog != null) {
                        typeDialog.dismiss();
                    }
                    tvPurState.setText(typeItems.get(position).getAttrName());
                    categoryId = typeItems.get(position).getAttrID() + "";
                    resetAndSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*重置页码,查询数据*/
    void resetAndSearch() {
        // needRefresh must be set before the request so the answer replaces stockRecords instead
        // of being appended to the pages already shown. Example: with pages 1 to 3 loaded, 60 rows
        // at pageSize 20, a new search answer clears those 60 and shows only its own first page.
        needRefresh = true;
        pageNo = 1;
        requestProductList();
    }

    private void saveSearchText(String text) {
        // Posts the text on the event bus under key stock_wp_num; every caller passes a totals
        // line such as 共5款,12件, not search text.
        MessageEvent msgEvent = new MessageEvent();
        msgEvent.setKey("stock_wp_num");
        msgEvent.setValue(text);
        EventBusUtil.post(msgEvent);
    }

    public void onClicks(View v) {
        // A click that BaseFragment.isFastDoubleClick reports as coming too soon after the last
        // one is dropped before any branch runs.
        if (BaseFragment.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_select:
                showSelectTypeDialog();
                break;
            case R.id.tv_clean:
                // The reload that follows a reset comes from resetFilters clearing etProds, which
                // fires that field's TextWatcher.
                resetFilters();
                break;
            case R.id.tv_date_start:
                try {
                    // The picker opens at the date currently held in dateStart, parsed with the
                    // same yyyy-MM-dd pattern it is stored in; a ParseException is only logged,
                    // and then no picker is shown.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(mContext, 17, "选择日期", StringUtil.stringToLong(dateStart, "yyyy-MM-dd"),
                            1, 0, new StartDateSelectListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_date_end:
                try {
                    // Same as the start date but for dateEnd; what the picked date does is left to
                    // EndDateSelectListener.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(mContext, 17, "选择日期", StringUtil.stringToLong(dateEnd, "yyyy-MM-dd"),
                            1, 0, new EndDateSelectListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_stock_int:
                // Clearing groupAdapter makes refreshProductList create a new adapter with its
                // listeners for the new selection instead of rebinding the old one.
                groupAdapter = null;
                showOrderDetail();
                break;
            case R.id.tv_save_add:
                // Saving needs at least one product in the working list; the per-SKU checks happen
                // in submitStockCheck.
                if (selectedProducts.size() > 0) {
                    submitStockCheck();
                } else {
                    showCustomToast("请先录入盘点信息");
                }
                break;
            case R.id.tv_searchs:
                resetAndSearch();
                break;
            case R.id.tv_pur_state:
                showCategoryPopup();
                break;
            case R.id.tv_cancle_add:
                // The value true tells listeners under stock_wp_num_is_show to show their count
                // line again; the panes then switch back to the record list, and selectedProducts
                // is kept as it is.
                MessageEvent msgEvent = new MessageEvent();
                msgEvent.setKey("stock_wp_num_is_show");
                msgEvent.setValue(true);
                EventBusUtil.post(msgEvent);
                linPdOrderList.setVisibility(View.VISIBLE);
                linPdOrderDetial.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows one filter group's values in the right-hand list with a new StockPdSelectRightAdapter;
     * a null or empty list leaves the previous adapter in place.
     */
    @SuppressLint("WrongConstant")
    private void showRightFilter(List<FliterItemBean> voList) {

        if (voList == null || voList.size() == 0) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        StockPdSelectRightAdapter rightAdapter = new StockPdSelectRightAdapter(getActivity(), voList);
        rvRightFilter.addItemDecoration(new SpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rvRightFilter.setNestedScrollingEnabled(false);
        rvRightFilter.setHasFixedSize(true);
        rvRightFilter.setLayoutManager(layoutManager);
        rvRightFilter.setAdapter(rightAdapter);

        rightAdapter.setListener(new StockPdSelectRightAdapter.OnRightItemClickListener() {
            @Override
            public void onItemClick(FliterItemBean item) {
                // A click makes the value's attrID the category filter, hides the keyboard and
                // reloads from page 1, then marks only that value as selected and rebinds the
                // adapter so the highlight follows.
                int position = voList.indexOf(item);

                categoryId = voList.get(position).getAttrID() + "";
                KeyboardUtil.hideKeyboard(getActivity());
                resetAndSearch();

                for (int i = 0; i < voList.size(); i++) {
                    voList.get(i).setSelectType(position == i ? 1 : 0);
                }
                rightAdapter.setDatas(voList);
            }
        });
    }

    private void showCategoryPopup() {
        // Opens layout_list_select_pop anchored to tvPurState; its content and what a pick does
        // are set up by CategoryPopupListener.
        PopupUtil.showPopup(getActivity(), R.layout.layout_list_select_pop, new CategoryPopupListener(this), tvPurState, 2, 0, 0, 10);
    }

    /**
     * Builds the left filter column from filterEntities, keeping only the groups named 类别, 品牌 and
     * 季节 in the order the server sent them. The first kept group is checked and its values go to
     * the right list at once, so both columns start in step. Nothing is built before the filter
     * answer has arrived.
     */
    @SuppressLint("WrongConstant")
    final void initLeftFilter() {
        if (filterEntities == null || filterEntities.size() == 0) {
            return;
        }
        List<ProductFliterEntity> tempFilterEntities = new ArrayList<>();
        for (ProductFliterEntity filterEntity : filterEntities) {
            if (filterEntity.getName().equals("类别") || filterEntity.getName().equals("品牌") || filterEntity.getName().equals("季节")) {
                tempFilterEntities.add(filterEntity);
            }
        }
        tempFilterEntities.get(0).setChecked(true);
        showRightFilter(tempFilterEntities.get(0).getVoList());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        leftAdapter = new StockPdSelectLeftAdapter(getActivity(), tempFilterEntities);
        rvLeftFilter.addItemDecoration(new SpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rvLeftFilter.setNestedScrollingEnabled(false);
        rvLeftFilter.setHasFixedSize(true);
        rvLeftFilter.setLayoutManager(layoutManager);
        rvLeftFilter.setAdapter(leftAdapter);

        leftAdapter.setListener(new StockPdSelectLeftAdapter.OnLeftItemClickListener() {
            @Override
            public void onItemClick(ProductFliterEntity item) {
                // Checks only the clicked group, rebinds the left adapter so the check mark moves,
                // and shows that group's values on the right.
                int position = tempFilterEntities.indexOf(item);
                for (int i = 0; i < tempFilterEntities.size(); i++) {
                    tempFilterEntities.get(i).setChecked(i == position);
                }
                leftAdapter.setDatas(tempFilterEntities);
                showRightFilter(tempFilterEntities.get(position).getVoList());
            }
        });
    }


    private void resetFilters() {
        // Resets the filter row to today's date at both ends, no category and no keyword. Dates
        // and categoryId are set before etProds is cleared, because clearing the field fires its
        // TextWatcher, which reloads page 1 with these values.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        dateStart = sdf.format(date);
        dateEnd = sdf.format(date);
        tvDateStart.setText(dateStart);
        tvDateEnd.setText(dateEnd);

        categoryId = "";
        keyword = "";
        tvPurState.setText("类别");
        etProds.setText("");

        tvStockInt.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new StockDetialPresenterImpl(this);
        View viewRoot = inflater.inflate(R.layout.fragment_stock_wp_prod, container, false);
        ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onRefresh() {
        resetAndSearch();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case, after hiding the soft keyboard.
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        // prepareData runs on every show. The first show also sets both dates to today, asks for
        // the filter groups and loads page 1, after which isFirstLoad is cleared so later shows
        // keep the current filters and list.
        super.onVisible();
        prepareData();
        if (isFirstLoad) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            dateStart = sdf.format(date);
            dateEnd = sdf.format(date);
            tvDateStart.setText(dateStart);
            tvDateEnd.setText(dateEnd);

            presenter.getProductFilter(mContext);
            resetAndSearch();
            isFirstLoad = false;
        }
    }

    private void showSelectTypeDialog() {
        // Opens dialog_select_type at dp480 by dp535; its content and buttons are wired by
        // SelectTypeDialogListener and SelectTypeButtonListener.
        int width = (int) getResources().getDimension(R.dimen.dp480);
        int height = (int) getResources().getDimension(R.dimen.dp535);
        PopupUtil.showDialog(getActivity(), R.layout.dialog_select_type, width, height, "选择",
                new SelectTypeDialogListener(this), new SelectTypeButtonListener(this));
    }

    /*按键录入数量：最多17位，小数点后最多两位，负号只能在开头*/
    private String handleKeyInput(int keyCode) {
        // Builds the typed quantity in inputNumber one key at a time and returns it. From 17
        // characters on, the held text is returned without looking at the key. A digit after a dot
        // is added only while fewer than two decimals exist: 12.3 plus 4 gives 12.34, and a
        // further digit is dropped. A NUMPAD_DOT key reaching the number branch is dropped when
        // the text is empty or already holds a dot. A minus is added only to empty text, and
        // delete removes the last character.
        if (inputNumber.length() >= 17) {
            return inputNumber;
        }
        if (KeyCodeUtil.isNumberKey(keyCode)) {
            Log.e("key", "onKeyDown: Num=" + KeyCodeUtil.getKeyNumber(keyCode));
            if (!TextUtils.isEmpty(inputNumber)) {
                if (inputNumber.contains(".")) {
                    if (keyCode != KeyEvent.KEYCODE_NUMPAD_DOT
                            && inputNumber.substring(inputNumber.indexOf(".") + 1).length() < 2) {
                        inputNumber = inputNumber + KeyCodeUtil.getKeyValue(keyCode);
                    }
                } else {
                    inputNumber = inputNumber + KeyCodeUtil.getKeyValue(keyCode);
                }
            } else if (keyCode != KeyEvent.KEYCODE_NUMPAD_DOT) {
                inputNumber = inputNumber + KeyCodeUtil.getKeyValue(keyCode);
            }
        } else if (KeyCodeUtil.isDeleteKey(keyCode)) {
            if (inputNumber.length() > 0) {
                inputNumber = inputNumber.substring(0, inputNumber.length() - 1);
            }
        } else if (KeyCodeUtil.isMinusKey(keyCode) && inputNumber.length() == 0) {
            inputNumber = inputNumber + "-";
        }
        // Empty text is reported as 0 while inputNumber itself stays empty, so the next digit
        // starts a fresh number rather than following a 0.
        if (TextUtils.isEmpty(inputNumber)) {
            return "0";
        }
        return inputNumber;
    }

    void showSearchPopup(final View view) {
        // The popup is built once: the layout is inflated, tvNoContent and rvSearchList are
        // pointed into it, and searchAdapter is dropped so the next results create an adapter on
        // this popup's list. Later calls reuse it and return at once if it is already showing.
        if (searchPopup == null) {
            searchAdapter = null;
            View myView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_top, (ViewGroup) getActivity().findViewById(R.id
                    .rl_search), false);
            tvNoContent = myView.findViewById(R.id.tv_no_content);
            rvSearchList = myView.findViewById(R.id.recycler_view);
            searchPopup = new PopupWindow();
            searchPopup.setContentView(myView);
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchPopup.setHeight((int) getResources().getDimension(R.dimen.dp220));
            searchPopup.setWidth((int) getResources().getDimension(R.dimen.dp230));
            searchPopup.setOutsideTouchable(true);

            // The window is dimmed to half alpha on every show; the dismiss listener restores full
            // alpha and hides the keyboard.
            setWindowAlpha(0.5f);
            searchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            });
        } else {
            if (searchPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }
        // The popup sits to the right of the anchor, shifted by the anchor's width plus 10 pixels.
        // showAsDropDown would put the popup's top at the anchor's bottom, and the upward offset
        // of dp220, the popup's own height, lifts it so its bottom lines up with the anchor's
        // bottom.
        searchPopup.showAsDropDown(view, view.getWidth() + 10, (int) -getResources().getDimension(R.dimen.dp220));
    }

    private void showSearchPopupTwo(final View view) {
        // Same lazy build as showSearchPopup, but the popup is sized to its content and nothing is
        // dimmed; it also takes over tvNoContent, rvSearchList and searchAdapter.
        if (filterPopup == null) {
            searchAdapter = null;
            View myView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_two, (ViewGroup) getActivity().findViewById(R.id
                    .rl_search), false);
            tvNoContent = myView.findViewById(R.id.tv_no_content);
            rvSearchList = myView.findViewById(R.id.recycler_view);
            filterPopup = new PopupWindow();
            filterPopup.setContentView(myView);
            filterPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setOutsideTouchable(true);

            filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    KeyboardUtil.hideKeyboard(getActivity());
                }
            });
        } else {
            if (filterPopup.isShowing()) {
                return;
            }
        }
        // Offsetting by minus the anchor's height moves the popup from below the anchor up to the
        // anchor's top edge, so it opens beside the anchor, its width plus 10 pixels to the right.
        filterPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    void searchProduct(EditText etSearch) {
        // Non-empty text starts a product search by that text. Empty text drops the keyword, hides
        // the keyboard of stockDialog when one exists and reloads the record list from page 1.
        String edtProdName = etSearch.getText().toString();
        if (!TextUtils.isEmpty(edtProdName)) {
            presenter.findProduct(mContext, false, edtProdName);
        } else {
            if (stockDialog != null) {
                hideKeyboard(stockDialog.getDialog());
            }
            keyword = "";
            resetAndSearch();
        }
    }


    @Override
    public void onPresenterResult(int id, int result, Bundle bundle) {
        super.onPresenterResult(id, result, bundle);
        if (result == 0) {
            // Filter groups: all of them are kept in filterEntities, and typeItems becomes the
            // voList of the group named 类别. If no group has that name, typeItems ends as an empty
            // list; if the answer has no groups at all, typeItems keeps its earlier value.
            if (id == 118) {
                if (bundle != null) {
                    if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductFliterEntity>> respBean = (CommonRespBean<List<ProductFliterEntity>>) bundle
                                .getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        filterEntities = respBean.getData();

                        if (filterEntities != null && filterEntities.size() > 0) {
                            typeItems = new ArrayList<>();
                            for (ProductFliterEntity item : filterEntities) {
                                if (item.getName().equals("类别")) {
                                    typeItems = item.getVoList();
                                }
                            }
                        }
                        return;
                    }
                }
            } else if (id == 140) {
                if (bundle != null) {
                    if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> respBean = (CommonRespBean<List<ProductInfoListBean>>) bundle
                                .getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        searchResults = respBean.getData();
                        if (searchResults != null && searchResults.size() > 0) {
                            refreshSearchList();
                        } else {
                            tvNoContent.setVisibility(View.VISIBLE);
                            rvSearchList.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            } else if (id == 149) {
                if (bundle != null) {
                    if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> respBean = (CommonRespBean<List<ProductInfoListBean>>) bundle
                                .getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        if (respBean.getData() != null && respBean.getData().size() > 0) {
                            currentProduct = null;
                            currentProduct = respBean.getData().get(0);

                            tempProduct.setSizes(currentProduct.getSizes());
                            tempProduct.setColours(currentProduct.getColours());

                            openStockDialog(tempProduct);
                        }
                    }
                }
                return;
            } else if (id == 169) {
                // The pull-to-refresh spinner is stopped first, whatever the answer holds.
                swiperefresh.setRefreshing(false);

                try {
                    if (bundle != null) {
                        if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                            StockNoPdEntity stockNoPdEntity = (StockNoPdEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                            if (stockNoPdEntity != null) {
                                if (stockNoPdEntity.getRecords() != null && stockNoPdEntity.getRecords().size() > 0) {
                                    if (stockRecords == null) {
                                        stockRecords = new ArrayList<>();
                                    }
                                    // When this page answers a reset, the old pages are dropped
                                    // before the new one is appended, and needRefresh is cleared
                                    // so later load-more pages append.
                                    if (needRefresh) {
                                        stockRecords.clear();
                                        needRefresh = false;
                                    }
                                    // Unchecking the select-all box runs its listener, which
                                    // clears the checked flag on every record held so far, empties
                                    // checkedRecords and disables tv_stock_int.
                                    if (checkBoxBcp.isChecked()) {
                                        tvStockInt.setEnabled(false);
                                        checkBoxBcp.setChecked(false);
                                    }
                                    // Posts the totals from obj as 共N款,M件, with an empty count or
                                    // number shown as 0; for example totalCount 5 and totalNumber
                                    // 12 give 共5款,12件.
                                    saveSearchText("共" + (TextUtils.isEmpty(stockNoPdEntity.getObj().getTotalCount()) ? "0" :
                                            stockNoPdEntity.getObj().getTotalCount())
                                            + "款," + (TextUtils.isEmpty(stockNoPdEntity.getObj().getTotalNumber()) ? "0" : stockNoPdEntity
                                            .getObj().getTotalNumber()) + "件");
                                    // The new records are appended and initRecordList either
                                    // builds the list adapter or rebinds it to stockRecords.
                                    stockRecords.addAll(stockNoPdEntity.getRecords());
                                    initRecordList();

                                    notAnyRecord.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    swiperefresh.setVisibility(View.VISIBLE);
                                } else if (stockNoPdEntity.getRecords() == null || stockNoPdEntity.getRecords().size() == 0) {
                                    // An empty page after records are already shown ends paging
                                    // unless it answers a reset. For load-more, the footer
                                    // switches to the end view and the method returns without
                                    // calling loadMoreComplete. An empty reset answer shows the
                                    // no-record view and a zero total.
                                    if (stockRecords != null && stockRecords.size() > 0) {
                                        if (!needRefresh) {
                                            recyclerView.loadMoreEnd();
                                            return;
                                        }
                                        saveSearchText("共0款,0件");
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        swiperefresh.setVisibility(View.GONE);
                                    } else {
                                        saveSearchText("共0款,0件");
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        swiperefresh.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                saveSearchText("共0款,0件");
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                swiperefresh.setVisibility(View.GONE);
                            }
                            // Ends the load-more footer's loading state on each path that reaches
                            // here.
                            recyclerView.loadMoreComplete();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the answer, such as a null obj when the total
                    // line is built, shows the no-record view and ends loading.
                    e.printStackTrace();
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    swiperefresh.setVisibility(View.GONE);
                    recyclerView.loadMoreComplete();
                }
                return;
            } else if (id == 158) {
                // Category products join the working list. Those whose productId is not yet in
                // selectedProducts are inserted at the front in the answer's order, so this path
                // adds no duplicate ids. Example: selected [A, B] and answer [B, C, D] give [C, D,
                // A, B].
                if (bundle != null) {
                    if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> respBean = (CommonRespBean<List<ProductInfoListBean>>) bundle
                                .getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        List<ProductInfoListBean> categoryDatas = respBean.getData();
                        if (categoryDatas != null && categoryDatas.size() > 0) {
                            List<ProductInfoListBean> tempList = new ArrayList<>();
                            if (selectedProducts == null) {
                                selectedProducts = new ArrayList<>();
                            }

                            boolean isOld;
                            for (ProductInfoListBean prod : categoryDatas) {
                                isOld = false;
                                for (ProductInfoListBean selected : selectedProducts) {
                                    if (prod.getProductId().equals(selected.getProductId())) {
                                        isOld = true;
                                    }
                                }
                                if (!isOld) {
                                    tempList.add(prod);
                                }
                            }
                            selectedProducts.addAll(0, tempList);
                            refreshProductList();
                        } else {
                            showCustomToast("该类别没有商品");
                        }
                    }
                }
            } else if (id == 159) {
                // The save succeeded: the panes switch back to the record list, page 1 reloads,
                // listeners under stock_wp_num_is_show are told to show their count line, and
                // tv_stock_int is disabled until records are checked again.
                showCustomToast("盘点成功");
                linPdOrderList.setVisibility(View.VISIBLE);
                linPdOrderDetial.setVisibility(View.GONE);
                resetAndSearch();


                MessageEvent msgEvent = new MessageEvent();
                msgEvent.setKey("stock_wp_num_is_show");
                msgEvent.setValue(true);
                EventBusUtil.post(msgEvent);
                tvStockInt.setEnabled(false);
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    private void openStockDialog(ProductInfoListBean currentProduct) {
        // The match uses productId, and within it skuId, and only the first selected product with
        // that id is read. The parameter shadows the field of the same name; from the lookup
        // answer it receives tempProduct.
        if (selectedProducts != null && selectedProducts.size() > 0 && currentProduct != null) {
            for (ProductInfoListBean productInfoListBean : selectedProducts) {
                if (currentProduct.getProductId().equals(productInfoListBean.getProductId())) {
                    //补充skuId和之前录入的数量
                    List<ProductInfoListBean.ToPendSkuAttrsBean> curPro = currentProduct.getToPendSkuAttrs();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> oldPro = productInfoListBean.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean curPrd : curPro) {
                        for (ProductInfoListBean.ToPendSkuAttrsBean oldPrd : oldPro) {
                            if (curPrd.getSkuId().equals(oldPrd.getSkuId())) {
                                curPrd.setStock(oldPrd.getStock());
                            }
                        }
                    }
                    break;
                }
            }
        }

        /*构建SKU规格表格*/
        colourSelected = false;
        // Every opening starts from a clean grid: both selection flags are cleared, the typed
        // quantity is emptied and the colour and size axes are refilled from the product.
        sizeSelected = false;

        stockAttrList.clear();
        colourAttrs.clear();
        sizeAttrs.clear();
        colourAttrs.addAll(currentProduct.getColours());
        sizeAttrs.addAll(currentProduct.getSizes());
        inputNumber = "";
        stockAttrList.clear();

        // A product without colours gets one 均色 axis entry with an empty id, and one without sizes
        // gets one 均码 entry, so the grid always has at least one row and one column.
        if (colourAttrs.size() == 0) {
            ProductInfoListBean.AttrBean attrBean = new ProductInfoListBean.AttrBean();
            attrBean.setAttrName("均色");
            attrBean.setAttrId("");
            colourAttrs.add(attrBean);
        }
        if (sizeAttrs.size() == 0) {
            ProductInfoListBean.AttrBean attrBean = new ProductInfoListBean.AttrBean();
            attrBean.setAttrName("均码");
            attrBean.setAttrId("");
            sizeAttrs.add(attrBean);
        }

        // One row per colour and one cell per size: two colours and three sizes give two
        // StockAttrBean rows of three AttrItemBean cells. A placeholder entry gets specsAttrId 0;
        // any other attrId must be numeric text, since Integer.parseInt throws on anything else.
        for (final ProductInfoListBean.AttrBean colourAttr : colourAttrs) {
            final List<AttrItemBean> attrLineItems = new ArrayList<>();
            final StockAttrBean lineAttrName = new StockAttrBean();

            if (TextUtils.isEmpty(colourAttr.getAttrId())) {
                lineAttrName.setAttrName("均色");
                lineAttrName.setSpecsAttrId(0);
            } else {
                lineAttrName.setAttrName(colourAttr.getAttrName());
                lineAttrName.setSpecsAttrId(Integer.parseInt(colourAttr.getAttrId()));
            }

            for (ProductInfoListBean.AttrBean sizeAttr : sizeAttrs) {
                AttrItemBean itemBean = new AttrItemBean();

                if (TextUtils.isEmpty(sizeAttr.getAttrId())) {
                    itemBean.setAttrName("均码");
                    itemBean.setSpecsAttrId(0);
                } else {
                    itemBean.setAttrName(sizeAttr.getAttrName());
                    itemBean.setSpecsAttrId(Integer.parseInt(sizeAttr.getAttrId()));
                }

                // A cell takes its count from the SKU whose colourId and sizeId equal the row and
                // column ids; when several match, the last one wins, and a placeholder's empty id
                // matches only SKUs with an empty id on that axis.
                for (ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean : currentProduct.getToPendSkuAttrs()) {
                    if (colourAttr.getAttrId().equals(toPendSkuAttrsBean.getColourId()) && sizeAttr.getAttrId().equals
                            (toPendSkuAttrsBean.getSizeId())) {
                        itemBean.setStock(toPendSkuAttrsBean.getStock());
                    }
                }
                attrLineItems.add(itemBean);
            }
            lineAttrName.setListRow(attrLineItems);
            stockAttrList.add(lineAttrName);
        }

        // The dialog is dp710 wide and as tall as the default display; its content is set up by
        // StockInputDialogListener, which is given the product, and its buttons by
        // StockInputButtonListener.
        WindowManager wm1 = (WindowManager) getActivity().getWindowManager();
        int width = (int) getActivity().getResources().getDimension(R.dimen.dp710);
        int height = wm1.getDefaultDisplay().getHeight();
        PopupUtil.showDialog(getActivity(), R.layout.dialog_input_stock_pd, width, height, "盘点明细",
                new StockInputDialogListener(this, currentProduct), new StockInputButtonListener(this));
    }

    /**
     * Prepares the WeightNoteView grid. It is shown when either axis has entries and is given
     * fixed labels, text sizes, row heights and theme colours. StockTableDataGenerator supplies
     * its cells and StockCellClickListener answers cell taps, and both receive this fragment.
     */
    void setupWeightNote(final WeightNoteView noteView, final String txtInputName, final EditText etComment) {
        /*设置表格列头，行头*/
        if (colourAttrs.size() > 0 || sizeAttrs.size() > 0) {
            noteView.setVisibility(View.VISIBLE);
        } else {
            noteView.setVisibility(View.GONE);
        }
        noteView.a();

        noteView.setTopCornerLabel("颜色/尺码");
        noteView.setVelocityConstraintOrientation(true);
        noteView.setDrawBottom(false);
        noteView.setDataGenerator(new StockTableDataGenerator(this, txtInputName, noteView));

        noteView.setContentLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setTitleTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setColumnLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setRowLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));

        noteView.setMinRowHeight((int) getResources().getDimension(R.dimen.dp30));
        noteView.setRowLabelHeight((int) getResources().getDimension(R.dimen.dp40));

        noteView.setColumnTitleDividerColor(ContextCompat.getColor(mContext, R.color.white));
        noteView.setRowTitleDividerColor(ContextCompat.getColor(mContext, R.color.white));

        noteView.setColumnLabelBackgroundColor(ContextCompat.getColor(mContext, R.color.them_color));
        noteView.setRowLabelBackgroundColor(ContextCompat.getColor(mContext, R.color.them_color_table_culom));

        noteView.setOnCellItemClickListener(new StockCellClickListener(this, noteView));
    }

    /*合并同款商品的SKU数量并设置价格，商品移到列表首位*/
    void insertOrMergeProduct(ProductInfoListBean temp) {
        // Adds a product from the grid to selectedProducts, or merges it into the entry with the
        // same productId. Counts are parsed with Long.parseLong, so every SKU stock must be
        // numeric text. defaultPriceType must be non-null, because a switch on a null String
        // throws. The merged or new product always ends at index 0.
        boolean isExist = false;
        int oldPosition = 0;
        for (int i = 0; i < selectedProducts.size(); i++) {
            final ProductInfoListBean old_product = selectedProducts.get(i);
            if (!TextUtils.isEmpty(old_product.getProductId()) && old_product.getProductId().equals(temp.getProductId())) {
                oldPosition = i;
                isExist = true;
                for (int j = 0; j < temp.getToPendSkuAttrs().size(); j++) {
                    final String tempSkuId = temp.getToPendSkuAttrs().get(j).getSkuId();
                    // The sign of the incoming count decides which stored row with the same skuId
                    // can take it. A positive count joins a row holding 0 or more, a negative one
                    // joins a row holding 0 or less, and zero joins any row with that skuId.
                    // Example: stored 3 plus incoming 2 gives 5, but stored 3 with incoming -1
                    // finds no row.
                    final long tempStockCount = Long.parseLong(temp.getToPendSkuAttrs().get(j).getStock());
                    boolean hasBeenSet = false;
                    // Pictures and all price fields are copied from the incoming entry onto the
                    // stored product, once for each incoming SKU.
                    old_product.setImgList(temp.getImgList());
                    old_product.setImg(temp.getImg());
                    old_product.setDefaultPrice(temp.getDefaultPrice());
                    old_product.setDefaultPriceType(temp.getDefaultPriceType());
                    old_product.setMerchantPrice(temp.getMerchantPrice());
                    old_product.setRetailPrice(temp.getRetailPrice());
                    old_product.setWholesalePrice(temp.getWholesalePrice());
                    if (tempStockCount > 0) {
                        for (int k = 0; k < old_product.getToPendSkuAttrs().size(); k++) {
                            final long oldStockCount = Long.parseLong(old_product.getToPendSkuAttrs().get(k).getStock());
                            final String oldSkuId = old_product.getToPendSkuAttrs().get(k).getSkuId();
                            if (tempSkuId.equals(oldSkuId) && oldStockCount >= 0) {
                                hasBeenSet = true;
                                old_product.getToPendSkuAttrs().get(k).setStock(oldStockCount + tempStockCount + "");
                                // The row price follows defaultPriceType: 1 takes the wholesale
                                // price, 2 the retail price, 3 the merchant price, and any other
                                // value the wholesale price; an empty price leaves the row's own
                                // price.
                                switch (temp.getDefaultPriceType()) {
                                    case "1":
                                        if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getWholesalePrice());
                                        }
                                        break;
                                    case "2":
                                        if (!TextUtils.isEmpty(temp.getRetailPrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getRetailPrice());
                                        }
                                        break;
                                    case "3":
                                        if (!TextUtils.isEmpty(temp.getMerchantPrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getMerchantPrice());
                                        }
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getWholesalePrice());
                                        }
                                        break;
                                }
                                // The row's backCount is replaced by the incoming SKU's value, not
                                // added to it.
                                old_product.getToPendSkuAttrs().get(k).setBackCount(temp.getToPendSkuAttrs().get(j).getBackCount());
                            }
                        }
                    } else if (tempStockCount < 0) {
                        for (int k = 0; k < old_product.getToPendSkuAttrs().size(); k++) {
                            final long oldStockCount = Long.parseLong(old_product.getToPendSkuAttrs().get(k).getStock());
                            final String oldSkuId = old_product.getToPendSkuAttrs().get(k).getSkuId();
                            if (tempSkuId.equals(oldSkuId) && oldStockCount <= 0) {
                                hasBeenSet = true;
                                old_product.getToPendSkuAttrs().get(k).setStock(oldStockCount + tempStockCount + "");
                                switch (temp.getDefaultPriceType()) {
                                    case "1":
                                        if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getWholesalePrice());
                                        }
                                        break;
                                    case "2":
                                        if (!TextUtils.isEmpty(temp.getRetailPrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getRetailPrice());
                                        }
                                        break;
                                    case "3":
                                        if (!TextUtils.isEmpty(temp.getMerchantPrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getMerchantPrice());
                                        }
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getWholesalePrice());
                                        }
                                        break;
                                }
                                old_product.getToPendSkuAttrs().get(k).setBackCount(temp.getToPendSkuAttrs().get(j).getBackCount());
                            }
                        }
                    } else {
                        for (int k = 0; k < old_product.getToPendSkuAttrs().size(); k++) {
                            final long oldStockCount = Long.parseLong(old_product.getToPendSkuAttrs().get(k).getStock());
                            final String oldSkuId = old_product.getToPendSkuAttrs().get(k).getSkuId();
                            if (tempSkuId.equals(oldSkuId)) {
                                hasBeenSet = true;
                                old_product.getToPendSkuAttrs().get(k).setStock(oldStockCount + tempStockCount + "");
                                switch (temp.getDefaultPriceType()) {
                                    case "1":
                                        if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getWholesalePrice());
                                        }
                                        break;
                                    case "2":
                                        if (!TextUtils.isEmpty(temp.getRetailPrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getRetailPrice());
                                        }
                                        break;
                                    case "3":
                                        if (!TextUtils.isEmpty(temp.getMerchantPrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getMerchantPrice());
                                        }
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                                            old_product.getToPendSkuAttrs().get(k).setPrice(temp.getWholesalePrice());
                                        }
                                        break;
                                }
                                old_product.getToPendSkuAttrs().get(k).setBackCount(temp.getToPendSkuAttrs().get(j).getBackCount());
                            }
                        }
                    }

                    // A nonzero count that joined no row is appended as a new row and priced the
                    // same way; when the chosen price is empty, continue moves on to the next
                    // incoming SKU and the appended row keeps its own price. A zero count with no
                    // matching row is dropped.
                    if (!hasBeenSet && tempStockCount != 0) {
                        old_product.getToPendSkuAttrs().add(temp.getToPendSkuAttrs().get(j));
                        switch (temp.getDefaultPriceType()) {
                            case "1":
                                if (TextUtils.isEmpty(temp.getWholesalePrice())) {
                                    continue;
                                }
                                old_product.getToPendSkuAttrs().get(old_product.getToPendSkuAttrs().size() - 1).setPrice(temp.getWholesalePrice());
                                break;
                            case "2":
                                if (TextUtils.isEmpty(temp.getRetailPrice())) {
                                    continue;
                                }
                                old_product.getToPendSkuAttrs().get(old_product.getToPendSkuAttrs().size() - 1).setPrice(temp.getRetailPrice());
                                break;
                            case "3":
                                if (TextUtils.isEmpty(temp.getMerchantPrice())) {
                                    continue;
                                }
                                old_product.getToPendSkuAttrs().get(old_product.getToPendSkuAttrs().size() - 1).setPrice(temp.getMerchantPrice());
                                break;
                            default:
                                if (TextUtils.isEmpty(temp.getWholesalePrice())) {
                                    continue;
                                }
                                old_product.getToPendSkuAttrs().get(old_product.getToPendSkuAttrs().size() - 1).setPrice(temp.getWholesalePrice());
                                break;
                        }
                    }
                }
                // On API 24 and up the rows are sorted by getStock in descending order; below that
                // their order is left as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    old_product.getToPendSkuAttrs().sort(Comparator.comparing(ProductInfoListBean.ToPendSkuAttrsBean::getStock).reversed());
                }
                break;
            }
        }

        // A new product is sorted the same way, only its first row gets the price chosen by type,
        // and it is then inserted at the front of the list.
        if (!isExist) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                temp.getToPendSkuAttrs().sort(Comparator.comparing(ProductInfoListBean.ToPendSkuAttrsBean::getStock).reversed());
            }
            switch (temp.getDefaultPriceType()) {
                case "1":
                    if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                        temp.getToPendSkuAttrs().get(0).setPrice(temp.getWholesalePrice());
                    }
                    break;
                case "2":
                    if (!TextUtils.isEmpty(temp.getRetailPrice())) {
                        temp.getToPendSkuAttrs().get(0).setPrice(temp.getRetailPrice());
                    }
                    break;
                case "3":
                    if (!TextUtils.isEmpty(temp.getMerchantPrice())) {
                        temp.getToPendSkuAttrs().get(0).setPrice(temp.getMerchantPrice());
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(temp.getWholesalePrice())) {
                        temp.getToPendSkuAttrs().get(0).setPrice(temp.getWholesalePrice());
                    }
                    break;
            }
            selectedProducts.add(0, temp);
        } else {
            // An existing product is swapped with the first entry, not moved: with [A, B, C] and C
            // merged, the list becomes [C, B, A].
            if (oldPosition != 0) {
                Collections.swap(selectedProducts, oldPosition, 0);
            }
        }
    }

    /**
     * Totals and sends the count. For each SKU, getCount is the stock before, getStock the counted
     * amount and getXiaoji the difference, all summed as longs. Example: rows with count 5 and 3,
     * stock 4 and 3, and getXiaoji -1 and 0 give totalBeforeStock 8, totalAfterStock 7 and
     * totalDiffStock -1.
     */
    private void submitStockCheck() {
        long beforeStock = 0;
        long afterStock = 0;
        long diffStock = 0;
        boolean hasNoStockCheck = false;
        for (ProductInfoListBean product : selectedProducts) {
            for (ProductInfoListBean.ToPendSkuAttrsBean sku : product.getToPendSkuAttrs()) {
                // A product with an id that has any SKU without a counted stock sets the flag; the
                // flag is checked after both loops, so one such row blocks the whole save with a
                // toast.
                if (!TextUtils.isEmpty(product.getProductId()) && TextUtils.isEmpty(sku.getStock())) {
                    hasNoStockCheck = true;
                    break;
                }
                String back = sku.getCount();
                if (!TextUtils.isEmpty(back)) {
                    beforeStock = beforeStock + Long.parseLong(back);
                }
                String count = sku.getStock();
                if (!TextUtils.isEmpty(count)) {
                    afterStock = afterStock + Long.parseLong(count);
                }
                String subCount = sku.getXiaoji();
                if (!TextUtils.isEmpty(subCount)) {
                    diffStock = diffStock + Long.parseLong(subCount);
                }
            }
        }

        if (hasNoStockCheck) {
            showCustomToast("数量不符合要求，请重新核对。");
            return;
        }

        Map<String, Object> stockParams = new HashMap<>();
        // The request map holds the remark only when it is non-empty after trimming, the three
        // totals as text, and productSkuForms.
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            stockParams.put("remark", remark);
        }
        stockParams.put("totalAfterStock", afterStock + "");
        stockParams.put("totalBeforeStock", beforeStock + "");
        stockParams.put("totalDiffStock", diffStock + "");

        List<StockPdAddDataEntity.ProductSkuFormsBean> productSkuFormBeans = new ArrayList<>();
        if (selectedProducts != null) {
            for (ProductInfoListBean product : selectedProducts) {
                StockPdAddDataEntity.ProductSkuFormsBean productSkuFormBean = new StockPdAddDataEntity.ProductSkuFormsBean();
                // Each product adds one entry; only products with an id get their code, name and
                // SKU list, and SKU rows without a skuId are left out of that list.
                if (!TextUtils.isEmpty(product.getProductId())) {
                    productSkuFormBean.setProductId(product.getProductId());
                    productSkuFormBean.setProductId(product.getProductId());
                    productSkuFormBean.setProductCode(product.getProductCode());
                    productSkuFormBean.setProductName(product.getProductName());
                    List<StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean> skuFormsBeans = new ArrayList<>();
                    for (ProductInfoListBean.ToPendSkuAttrsBean op_attrs : product.getToPendSkuAttrs()) {
                        if (!TextUtils.isEmpty(op_attrs.getSkuId())) {
                            StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean skuFormsBean = new StockPdAddDataEntity.ProductSkuFormsBean
                                    .SkuFormsBean();
                            skuFormsBean.setAfterStock(op_attrs.getStock());
                            skuFormsBean.setBeforeStock(op_attrs.getCount());
                            skuFormsBean.setDiffStock(op_attrs.getXiaoji());
                            skuFormsBean.setSizeId(op_attrs.getSizeId());
                            skuFormsBean.setColourName(op_attrs.getColourName());
                            skuFormsBean.setSizeName(op_attrs.getSizeName());
                            skuFormsBean.setColourId(op_attrs.getColourId());
                            skuFormsBean.setSkuId(op_attrs.getSkuId());

                            skuFormsBeans.add(skuFormsBean);
                        }
                    }
                    productSkuFormBean.setSkuForms(skuFormsBeans);
                }
                productSkuFormBeans.add(productSkuFormBean);
            }
        }

        // productSkuForms is sent whenever selectedProducts holds at least one product, since each
        // product adds an entry.
        if (productSkuFormBeans.size() > 0) {
            stockParams.put("productSkuForms", productSkuFormBeans);
        }
        presenter.saveStockCheck(mContext, stockParams);
    }

    /**
     * Switches to the detail pane with the checked records as the working list, replacing whatever
     * selectedProducts held. Each record becomes a product with one SKU row per skuVOS entry,
     * keeping its beforeStock as the count and no counted stock yet; submitStockCheck requires
     * that stock before saving.
     */
    private void showOrderDetail() {
        // With no record checked, nothing changes and no event is posted.
        if (checkedRecords.size() <= 0) {
            return;
        }
        MessageEvent msgEvent = new MessageEvent();
        msgEvent.setKey("stock_wp_num_is_show");
        // The value false tells stock_wp_num_is_show listeners to hide their count line while the
        // detail pane is open.
        msgEvent.setValue(false);
        EventBusUtil.post(msgEvent);

        linPdOrderList.setVisibility(View.GONE);
        linPdOrderDetial.setVisibility(View.VISIBLE);
        List<ProductInfoListBean> tempProducts = new ArrayList<>();
        for (StockNoPdEntity.RecordsBean record : checkedRecords) {
            ProductInfoListBean productStock = new ProductInfoListBean();
            productStock.setProductId(record.getProductId());
            productStock.setProductName(record.getProductName());
            productStock.setProductCode(record.getProductCode());
            productStock.setImg(record.getImg());
            productStock.setImgList(record.getImgList());
            List<ProductInfoListBean.ToPendSkuAttrsBean> attrsBeans = new ArrayList<>();
            for (StockNoPdEntity.RecordsBean.SkuVOSBean sku : record.getSkuVOS()) {
                ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                skuAttrsBean.setCount(sku.getBeforeStock());
                skuAttrsBean.setSizeName(sku.getSizeName());
                skuAttrsBean.setSizeId(sku.getSizeId());
                skuAttrsBean.setColourName(sku.getColourName());
                skuAttrsBean.setColourId(sku.getColourId());
                skuAttrsBean.setSkuId(sku.getSkuId());

                attrsBeans.add(skuAttrsBean);
            }
            productStock.setToPendSkuAttrs(attrsBeans);
            tempProducts.add(productStock);
        }
        selectedProducts.clear();
        selectedProducts.addAll(tempProducts);
        refreshProductList();
    }

    /**
     * Adapter of the detail list, built on selectedProducts by refreshProductList; setting it to
     * null makes the next refresh build a new one.
     */
    ProductGroupAdapter groupAdapter;


    /*刷新盘点商品列表*/
    @SuppressLint("WrongConstant")
    final void refreshProductList() {
        // Builds the grouped list adapter once and afterwards only hands it the selectedProducts
        // list again; every call ends with a fresh totals line.
        if (selectedProducts == null) {
            return;
        }
        if (groupAdapter == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            groupAdapter = new ProductGroupAdapter(this, selectedProducts, inflater);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            prodList.setLayoutManager(layoutManager);
            prodList.setAdapter(groupAdapter);
            prodList.setNestedScrollingEnabled(false);
            prodList.setHasFixedSize(true);
            prodList.addItemDecoration(new SpaceItemDecoration(0, TransformDpiUtils.dip2px(mContext, 0.0F)));

            // Count changes in a header or SKU row only update the totals. Removing SKU rows goes
            // through ProductChildClickListener.removeSku, whose last argument is true for the
            // delete-all action and false otherwise, and then rebuilds the list.
            groupAdapter.setOnParentClickListener(new StockPdParentHolder.ParentItemListener() {
                @Override
                public void onParentAction() {
                    updateStockSummary();
                }

                @Override
                public void onParentSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean) {
                    ProductChildClickListener.removeSku(selectedProducts, bean, false);
                    refreshProductList();
                }

                @Override
                public void onProductAction(ProductInfoListBean bean) {
                    // As for a search hit: the product's sizes and colours are fetched (140),
                    // then its count grid opens.
                    tempProduct = bean;
                    presenter.findProduct(mContext, true, bean.getProductCode());
                }

                @Override
                public void onSkuPictureClick(ProductInfoListBean.ToPendSkuAttrsBean bean) {

                }

                @Override
                public void onSkuDeleteAllClick(ProductInfoListBean.ToPendSkuAttrsBean bean) {
                    ProductChildClickListener.removeSku(selectedProducts, bean, true);
                    refreshProductList();
                }
            });
            groupAdapter.setOnChildClickListener(new StockPdChildHolder.ChildItemListener() {
                @Override
                public void onChildAction() {
                    updateStockSummary();
                }

                @Override
                public void onChildSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean) {
                    ProductChildClickListener.removeSku(selectedProducts, bean, false);
                    refreshProductList();
                }
            });
        } else {
            groupAdapter.setGroups(selectedProducts);
        }

        updateStockSummary();
    }

    /**
     * Shows searchResults in the current popup's list, building searchAdapter once per popup build
     * and rebinding it after that; exceptions are only logged.
     */
    @SuppressLint("WrongConstant")
    private void refreshSearchList() {
        try {
            if (searchResults == null) {
                return;
            }
            tvNoContent.setVisibility(View.GONE);
            rvSearchList.setVisibility(View.VISIBLE);
            if (searchAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                searchAdapter = new SearchProdListAdapter(getActivity(), searchResults);
                layoutManager.setSmoothScrollbarEnabled(true);
                rvSearchList.setNestedScrollingEnabled(false);
                rvSearchList.setHasFixedSize(true);
                rvSearchList.setLayoutManager(layoutManager);
                rvSearchList.setAdapter(searchAdapter);
                searchAdapter.setListener(new SearchProdListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(ProductInfoListBean entity) {
                        int position = searchResults.indexOf(entity);

                        // A hit that is no longer in searchResults, as after a newer search
                        // replaced the list, is ignored.
                        if (position < 0 || position >= searchResults.size()) {
                            return;
                        }

                        tempProduct = searchResults.get(position);

                        // A click searches again by the picked product's code. The answer lands in
                        // onPresenterResult, which copies sizes and colours onto tempProduct and
                        // opens the entry dialog.
                        presenter.findProduct(mContext, true, tempProduct.getProductCode());
                    }
                });
            } else {
                searchAdapter.setDatas(searchResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On first use, sets up the record list with loading and end footers, this fragment as
     * load-more listener, and an adapter over stockRecords; later calls rebind the same list.
     */
    @SuppressLint("WrongConstant")
    final void initRecordList() {
        if (stockRecords == null) {
            return;
        }
        if (recordAdapter == null) {
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            recyclerView.setFootLoadingView(progressView);

            TextView textEndView = new TextView(mContext);
            textEndView.setText("已经到底啦~");
            recyclerView.setFootEndView(textEndView);

            recyclerView.setLoadMoreListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recordAdapter = new StockNoPdListAdapter(getActivity(), stockRecords);
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recordAdapter);
            recordAdapter.setListener(new StockNoPdListAdapter.OnActionListener() {
                @Override
                public void onSelectionChanged() {
                    updateCheckedRecords();
                }

                @Override
                public void onItemClick(StockNoPdEntity.RecordsBean bean) {
                    // A row tap flips that record's checked flag, recomputes checkedRecords and
                    // rebinds so the check mark follows.
                    int position = stockRecords.indexOf(bean);
                    stockRecords.get(position).setChecked(!stockRecords.get(position).isChecked());
                    updateCheckedRecords();
                    recordAdapter.setDatas(stockRecords);
                }
            });
        } else {
            recordAdapter.setDatas(stockRecords);
        }
    }

    @Override
    public void onLoadMore() {
        // needRefresh is not set, so the answer is appended to stockRecords; the filters stay as
        // they are, and the keyword is re-read from etProds.
        pageNo++;
        requestProductList();
    }

    final void updateCheckedRecords() {
        // Recomputes from the flags in stockRecords order; tv_stock_int is enabled exactly when at
        // least one record is checked.
        checkedRecords.clear();
        for (StockNoPdEntity.RecordsBean beanRecord : stockRecords) {
            if (beanRecord.isChecked()) {
                checkedRecords.add(beanRecord);
            }
        }
        if (checkedRecords.size() > 0) {
            tvStockInt.setEnabled(true);
        } else {
            tvStockInt.setEnabled(false);
        }
    }

    @Override
    public void onPresenterUpdate(int id, int result, Bundle bundle) {
        super.onPresenterUpdate(id, result, bundle);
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

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Enlarges the touch target of both check boxes by 20 through
        // BaseFragment.expandTouchArea.
        BaseFragment.expandTouchArea(checkBoxMul, 20);
        BaseFragment.expandTouchArea(checkBoxBcp, 20);
        checkBoxBcp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all: every loaded record gets mulActive and the box's checked state, the
                // adapter redraws, and checkedRecords becomes all loaded records or stays empty.
                // Records loaded later by paging are not touched here.
                if (checkBoxMul != null && stockRecords != null) {
                    for (StockNoPdEntity.RecordsBean record : stockRecords) {
                        record.setMulActive(true);
                        record.setChecked(isChecked);
                    }
                    checkedRecords.clear();
                    if (recordAdapter != null) {
                        recordAdapter.notifyDataSetChanged();
                    }
                    if (isChecked) {
                        tvStockInt.setEnabled(true);
                        checkedRecords.addAll(stockRecords);
                    } else {
                        tvStockInt.setEnabled(false);
                    }
                }
            }
        });

        etProds.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit of etProds, one per keystroke, reloads the list from page 1 with the
                // field's trimmed text as keyword.
                resetAndSearch();
            }
        });

        etProd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of etProd resets the posted totals to zero and, when the field is not
                // empty, searches products by its text; an empty field stops there.
                saveSearchText("共0款,0件");
                keyword = etProd.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }

                if (keyword != null && keyword.length() > 0) {
                    searchProduct(etProd);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // The remove button is hidden on this screen; the refresh spinner uses the theme colour
        // and calls back onRefresh.
        tvCancleRemove.setVisibility(View.GONE);
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    private void requestProductList() {
        // keyword is always re-read from etProds here, so a value set elsewhere lasts only until
        // the next list request. The category, dates and paging are sent as they stand, and
        // without a presenter nothing is requested.
        keyword = etProds.getText().toString().trim();
        if (presenter != null) {
            presenter.noPdList(mContext, pageNo, pageSize, categoryId, keyword, dateStart, dateEnd);
        }
    }

    private void setWindowAlpha(Float alpha) {
        // Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND; the first
        // search popup dims with 0.5 and restores 1 on dismiss.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    final void updateStockSummary() {
        // Counts the products and sums the counted stock across their SKU rows, skipping empty
        // counts. Example: two products with SKU counts 3 and 4, and 5, give 已盘:2款,12件. A
        // non-numeric count throws NumberFormatException.
        int totalKuan = selectedProducts.size();
        long totalJian = 0;
        for (ProductInfoListBean product : selectedProducts) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> child = new ArrayList<>();
            child = product.getToPendSkuAttrs();
            if (child != null && child.size() > 0) {
                for (ProductInfoListBean.ToPendSkuAttrsBean barnd_1 : child) {
                    String count_back = barnd_1.getStock();
                    if (!TextUtils.isEmpty(count_back)) {
                        long tempJian = Long.parseLong(count_back);
                        totalJian = totalJian + tempJian;
                    }
                }
            }
        }
        tvStockPdNum.setText("已盘:" + totalKuan + "款" + "," + totalJian + "件");
    }
}
