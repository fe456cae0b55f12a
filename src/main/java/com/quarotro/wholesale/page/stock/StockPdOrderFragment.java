/*
 * Runs a stock-count screen with two panes: a paged, filterable list of count orders, and an
 * editor for the products counted in one order. The list filters (order number, state code, date
 * range) feed loadOrders. That call's results, and those of every other presenter call, come back
 * through onPresenterResult as an integer code plus a Bundle, and the handler updates fields and
 * views. The editor keeps the counted products in checkedProducts. Text search, category selection
 * and the per-product colour/size grid dialog add to or merge into that list, and submitCheck
 * totals it into one save request. Listener objects built with this fragment as a constructor
 * argument act on the shared fields.
 */
package com.quarotro.wholesale.page.stock;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.adapter.StockPdOrderListAdapter;
import com.quarotro.wholesale.adapter.StockPdSelectLeftAdapter;
import com.quarotro.wholesale.adapter.StockPdSelectRightAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProductInfoListBean.ToPendSkuAttrsBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.bean.StockPdAddDataEntity;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.contract.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.StockDetialPresenterImpl;
import com.quarotro.wholesale.page.stock.holder.StockPdChildHolder;
import com.quarotro.wholesale.page.stock.holder.StockPdParentHolder;
import com.quarotro.wholesale.util.KeyCodeUtil;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.linwg.org.WeightNoteView;

/**
 * Serves as the presenter's view, the swipe-refresh listener and the load-more listener for the
 * order list. Refresh resets to page 1 and load-more advances the page, and both then go through
 * loadOrders.
 */
public class StockPdOrderFragment extends BaseFragment implements StockView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.tv_no_content)
    LinearLayout notAnyRecord;
    @BindView(R.id.recyclerView)
    RefreshRecyclerView recyclerView;

    @BindView(R.id.check_mul)
    CheckBox checkBoxMul;
    /**
     * Dates in yyyy-MM-dd form. initData and resetFilters set both to today. They seed the two
     * date pickers and are sent as the range of every list request.
     */
    String startDate = "", endDate = "";
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_stock_pd_total)
    TextView tvStockPdTotal;
    @BindView(R.id.tv_stock_more)
    TextView tvStockMore;
    @BindView(R.id.tv_stock_make)
    TextView tvStockMake;
    @BindView(R.id.tv_pur_state)
    TextView tvPurState;
    @BindView(R.id.et_pur_order)
    EditText etPurOrder;
    @BindView(R.id.lin_pd_order_list)
    LinearLayout linPdOrderList;
    @BindView(R.id.lin_pd_order_detial)
    LinearLayout linPdOrderDetial;
    /**
     * Order-number filter. loadOrders re-reads it from etPurOrder on every call, so refresh and
     * load-more also use whatever text is in the box.
     */
    String purOrderNo = "";
    String stateCode = "";//状态 全部订单传空串 0,待处理 1,已处理 2,已作废
    /**
     * One-based page of the list request. onRefresh and resetAndLoad set it back to 1, and
     * onLoadMore increments it before loading.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Filter groups from the filter response. showFilterList keeps only those named 类别, 品牌 or 季节
     * for the left menu of the selection dialog.
     */
    List<ProductFliterEntity> productFilters;
    @BindView(R.id.attr_left_list)
    RecyclerView attrLeftList;
    @BindView(R.id.attr_right_list)
    RecyclerView attrRightList;
    StockPdSelectLeftAdapter leftAdapter;
    com.timmy.tdialog.TDialog stockDialog;
    @BindView(R.id.prod_list)
    RecyclerView prodList;

    /**
     * Created lazily by updateCheckList. Setting it to null, as the order-detail handler does,
     * makes the next updateCheckList build a new layout manager and adapter instead of only
     * swapping in the groups.
     */
    ProductGroupAdapter groupAdapter;
    PopupWindow topPopup;
    PopupWindow searchPopup;
    /**
     * Points into whichever search popup was built most recently, because showSearchPopup and
     * showTopPopup both reassign this and searchList when they first inflate their content.
     */
    TextView noContentView;

    RecyclerView searchList;
    SearchProdListAdapter searchAdapter;
    @BindView(R.id.et_search_top)
    EditText etSearchTop;

    @BindView(R.id.et_search_bottom)
    EditText etSearchBottom;
    /**
     * Latest product search result. The search response replaces it, and showSearchResults hands
     * it to the popup adapter.
     */
    List<ProductInfoListBean> searchResults;
    com.timmy.tdialog.TDialog dialogB;
    /**
     * Set by onRefresh and resetAndLoad so the next non-empty list response replaces orderRecords
     * instead of appending to it. The response handler resets it to false once it has used it.
     */
    private boolean clearOnLoad = false;

    StockPresenter presenter;
    /**
     * All orders loaded so far across pages. Pages are appended in arrival order, and the list
     * adapter and updateActionButtons both read this list.
     */
    List<StockPdOrderListEntity.RecordsBean> orderRecords;
    StockPdOrderListAdapter orderListAdapter;
    ProductInfoListBean productDetail;
    /**
     * Must be non-null when the product-detail response arrives. That handler copies the fetched
     * sizes and colours onto it and opens the grid dialog with this object, not with the fetched
     * one.
     */
    ProductInfoListBean fetchedProduct;

    @BindView(R.id.tv_stock_pd_num)
    TextView tvStockPdNum;

    @BindView(R.id.rl_drawer_layout)
    LinearLayout drawerLayout;

    @BindView(R.id.tv_prd_xj)
    TextView tvPrdXj;

    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;

    @BindView(R.id.lin_order_search)
    LinearLayout   lin_order_search;
    @BindView(R.id.tv_prd_pri)
    TextView tvPrdPrice;
    TextView tvFactorySort;
    TextView tvPodImg;
    TextView tvStockNumPre;
    /**
     * Comma-terminated ids of loaded orders in state "0", for example "12,15,". An empty value
     * disables the process and more buttons, and makes the process button show a toast instead of
     * a confirmation.
     */
    String  pendingOrderIds = "";
    /**
     * Sent by submitCheck only when non-empty. Every loadOrders call clears it, so a save made
     * after a list reload carries no order id.
     */
    String  stockCheckFlowId="";//编辑使用 id
    /**
     * Shown at the end of the summary line that updateSummary writes.
     */
    String  flowNo = "";
    @BindView(R.id.et_prod)
    EditText etProd;

    /**
     * Rebuilt per product by openCheckDialog. When the product has no colours or no sizes, a
     * placeholder with an empty id is added, so the grid always has at least one row and one
     * column.
     */
    List<ProductInfoListBean.AttrBean> colours = new ArrayList<>();
    List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();

    /**
     * One StockAttrBean per colour, each holding one cell per size, in colour-then-size order.
     * openCheckDialog fills it for the grid dialog.
     */
    List<StockAttrBean> attrRows = new ArrayList<>();
    /**
     * Creates the fragment with an empty argument bundle. It reads no arguments itself.
     */
    public static StockPdOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        StockPdOrderFragment fragment = new StockPdOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.et_prod_dz)
    EditText etRemark;

    /**
     * Products in the current count, with the newest at index 0. Merging, category adds and order
     * details all write to it, and updateCheckList, updateSummary and submitCheck read it.
     */
    List<ProductInfoListBean> checkedProducts = new ArrayList<>();

    @BindView(R.id.iv_ProductAdd)
    ImageView ivProductAdd;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @BindView(R.id.tv_prod_color)
    TextView tvProdColor;
    @BindView(R.id.tv_prod_size)
    TextView tvProdSize;
    @BindView(R.id.tv_prod_name)
    TextView tvProdName;

    boolean colorSelected = false;
    boolean sizeSelected = false;

    /**
     * Both flags are reset to false each time openCheckDialog prepares a product.
     */
    boolean  stockChanged = false;
    boolean  priceChanged = false;
    @BindView(R.id.tv_cancle_add)
    TextView tvCancleAdd;
    @BindView(R.id.tv_cancle_remove)
    TextView tvCancleRemove;

    @BindView(R.id.tv_save_add)
    TextView  tvSaveAdd;

    //当前单据是否可编辑
    boolean canEdit = true;

    /**
     * Anchors the state-filter popup to the state label. OrderTypeClickListener receives this
     * fragment so it can act on the list filters.
     */
    private void showOrderTypePopup() {
        PopupUtil.showPopup(getActivity(), R.layout.layout_stock_order_type_pop, new OrderTypeClickListener(this), tvPurState, 2, 0, 0, 10);
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.tv_select, R.id.tv_save_add, R.id.tv_cancle_add, R.id.tv_cancle_remove, R.id.tv_pur_state,
            R.id.tv_searchs, R.id.tv_clean, R.id.tv_date_start, R.id.tv_date_end, R.id.tv_stock_make,
            R.id.tv_stock_more})
    public void onClicks(View v) {
        // Drops the click when BaseFragment reports it as a fast repeat, so that one tap runs one
        // action.
        if (BaseFragment.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.tv_select:
                showSelectDialog();
                break;
            case R.id.tv_save_add:
                // With nothing counted there is nothing to save, so the method stops with a toast
                // before submitCheck builds a request.
                if(checkedProducts.size()<=0){
                    showCustomToast("请先录入盘点信息");
                    return;
                }
                submitCheck();
                break;
            case R.id.tv_cancle_add:
                // Only swaps the panes back. checkedProducts and the editor fields stay as they
                // are until another order detail or category add changes them.
                linPdOrderList.setVisibility(View.VISIBLE);
                linPdOrderDetial.setVisibility(View.GONE);
                break;
            case R.id.tv_cancle_remove:
                confirmDiscard();
                break;
            case R.id.tv_pur_state:
                showOrderTypePopup();
                break;
            case R.id.tv_searchs:
                // The box is read here before resetAndLoad, and loadOrders reads it again, so both
                // readings agree.
                purOrderNo = etPurOrder.getText().toString().trim();
                resetAndLoad();
                break;
            case R.id.tv_clean:
                resetFilters();
                break;
            case R.id.tv_date_start:
                try {
                    // Opens the picker on the current startDate parsed with yyyy-MM-dd. If parsing
                    // fails, the exception happens before the dialog is built, so it is only
                    // logged and no picker opens.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(context, 17, "选择日期", StringUtil.stringToLong(startDate, "yyyy-MM-dd"), 1, 0, new StartDatePickListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_date_end:
                try {
                    // Same as the start date, but seeded from endDate and reported to
                    // EndDatePickListener.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(context, 17, "选择日期", StringUtil.stringToLong(endDate, "yyyy-MM-dd"), 1, 0, new EndDatePickListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_stock_make:
                // Processing needs at least one pending order among the loaded pages.
                // updateActionButtons rebuilds pendingOrderIds on every list response.
                if (TextUtils.isEmpty(pendingOrderIds)) {
                    showCustomToast("当前没有未处理单号");
                    return;
                }
                confirmZeroDebt();
                break;

            case R.id.tv_stock_more:
                showMorePopup();
                break;
        }
    }
    /**
     * On the first call, creates the grouped adapter with its parent and child click listeners and
     * attaches it. Later calls pass the same list again through setGroups. In both cases the
     * summary line is refreshed. Returns at once if checkedProducts is null.
     */
    final void updateCheckList() {
        if (checkedProducts == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (groupAdapter == null) {
            groupAdapter = new ProductGroupAdapter(this, checkedProducts, inflater);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            prodList.setLayoutManager(linearLayoutManager);
            prodList.setAdapter(groupAdapter);
            prodList.setNestedScrollingEnabled(false);
            prodList.setHasFixedSize(true);
            prodList.addItemDecoration(new SpaceItemDecoration(0, TransformDpiUtils.dip2px(context, 0)));

            groupAdapter.setOnParentClickListener(new ProductParentClickListener(this));
            groupAdapter.setOnChildClickListener(new ProductChildClickListener(this));
        } else {
            groupAdapter.setGroups(checkedProducts);
        }
        updateSummary();
    }

    @SuppressLint("WrongConstant")
    private void showSearchResults() {
        try {
            if (searchResults == null) return;
            noContentView.setVisibility(View.GONE);
            searchList.setVisibility(View.VISIBLE);
            if (searchAdapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                searchAdapter = new SearchProdListAdapter(getActivity(), searchResults);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                searchList.setNestedScrollingEnabled(false);
                searchList.setHasFixedSize(true);
                searchList.setLayoutManager(linearLayoutManager);
                searchList.setAdapter(searchAdapter);
                searchAdapter.setListener(new SearchItemClickListener(this));
            } else searchAdapter.setDatas(searchResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only asks for confirmation. The clearing step itself is left to ClearDebtConfirmListener,
     * which receives this fragment.
     */
    final void confirmClearDebt() {
        PopupUtil.showTipDialog(getActivity(), "处理提醒", "确定进行余款清零，并以云端最新库存计算盈亏数？", new ClearDebtConfirmListener(this));
    }

    /**
     * Reached from the process button once pendingOrderIds is non-empty. ZeroDebtConfirmListener
     * carries out the step after confirmation.
     */
    private void confirmZeroDebt() {
        PopupUtil.showTipDialog(getActivity(), "处理提醒", "余款清零时，系统会按最新库存计算盈亏数，没有盘到的商品数量库存全部清零。", new ZeroDebtConfirmListener(this));
    }

    /**
     * Confirmation for voiding the open order. On success the presenter replies with the code
     * handled by the void-success case, which returns to the list.
     */
    private void confirmDiscard() {
        PopupUtil.showConfirmDialog(getActivity(), "确定作废该单据？", new DiscardOrderListener(this));
    }

    /**
     * Sums three totals over every SKU of every counted product: count as before-stock, stock as
     * after-stock, and xiaoji as the difference. For example, two SKUs with count 5 and 3, stock 4
     * and 3, and xiaoji -1 and 0 give before 8, after 7 and difference -1. Each non-empty value
     * must be a whole number, because Long.parseLong is used. The totals are sent as strings along
     * with the remark, the per-product SKU forms and the order id.
     */
    private void submitCheck() {
        long totalAfterStock = 0;
        boolean invalid = false;
        long totalBeforeStock = 0;
        long totalDiffStock = 0;
        for (ProductInfoListBean product : checkedProducts) {
            for (ToPendSkuAttrsBean sku : product.getToPendSkuAttrs()) {
                // A product with an id that has any SKU without a counted stock fails the whole
                // submit. The break leaves only the SKU loop, but the flag is checked once both
                // loops finish.
                if (!TextUtils.isEmpty(product.getProductId()) && TextUtils.isEmpty(sku.getStock())) {
                    invalid = true;
                    break;
                }
                String count = sku.getCount();
                if (!TextUtils.isEmpty(count)) {
                    totalBeforeStock += Long.parseLong(count);
                }
                String stock = sku.getStock();
                if (!TextUtils.isEmpty(stock)) {
                    totalAfterStock += Long.parseLong(stock);
                }
                String xiaoji = sku.getXiaoji();
                if (!TextUtils.isEmpty(xiaoji)) {
                    totalDiffStock += Long.parseLong(xiaoji);
                }
            }
        }
        if (invalid) {
            showCustomToast("数量不符合要求，请重新核对。");
            return;
        }
        // An empty remark is left out of the request rather than sent as an empty string.
        Map params = new HashMap<>();
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        params.put("totalAfterStock", "" + totalAfterStock);
        params.put("totalBeforeStock", "" + totalBeforeStock);
        params.put("totalDiffStock", "" + totalDiffStock);
        List<StockPdAddDataEntity.ProductSkuFormsBean> productSkuForms = new ArrayList<>();
        if (checkedProducts != null) {
            // A product without an id still adds a form to the list, but one with no id, name or
            // SKU forms set.
            for (ProductInfoListBean product : checkedProducts) {
                StockPdAddDataEntity.ProductSkuFormsBean productForm = new StockPdAddDataEntity.ProductSkuFormsBean();
                if (!TextUtils.isEmpty(product.getProductId())) {
                    productForm.setProductId(product.getProductId());
                    productForm.setProductId(product.getProductId());
                    productForm.setProductCode(product.getProductCode());
                    productForm.setProductName(product.getProductName());
                    List<StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean> skuForms = new ArrayList<>();
                    for (ToPendSkuAttrsBean sku : product.getToPendSkuAttrs()) {
                        // Only SKUs with an id are sent. The mapping is afterStock from stock,
                        // beforeStock from count and diffStock from xiaoji, the reverse of how the
                        // order-detail handler rebuilds SKUs.
                        if (!TextUtils.isEmpty(sku.getSkuId())) {
                            StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean skuForm = new StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean();
                            skuForm.setAfterStock(sku.getStock());
                            skuForm.setBeforeStock(sku.getCount());
                            skuForm.setDiffStock(sku.getXiaoji());
                            skuForm.setSizeId(sku.getSizeId());
                            skuForm.setColourName(sku.getColourName());
                            skuForm.setSizeName(sku.getSizeName());
                            skuForm.setColourId(sku.getColourId());
                            skuForm.setSkuId(sku.getSkuId());
                            skuForms.add(skuForm);
                        }
                    }
                    productForm.setSkuForms(skuForms);
                }
                productSkuForms.add(productForm);
            }
        }
        // productSkuForms is left out of the request when the list is empty.
        if (productSkuForms.size() > 0) {
            params.put("productSkuForms", productSkuForms);
        }
        if (!TextUtils.isEmpty(stockCheckFlowId)) {
            params.put("stockCheckFlowId", stockCheckFlowId);
        }
        presenter.saveStockCheck(context, params);
    }

    /**
     * Clears stockCheckFlowId, so a reload of the list drops any edit target. Then requests page
     * pageIndex with all current filters. Does nothing when there is no presenter.
     */
    private void loadOrders() {
        stockCheckFlowId = "";
        purOrderNo = etPurOrder.getText().toString().trim();
        if (presenter != null) {
            presenter.getStockCheckList(context, pageIndex, pageSize, purOrderNo, stateCode, startDate, endDate);
        }
    }

    /**
     * Requests the filter groups and opens the selection dialog at once. The dialog's two lists
     * are filled later, when the filter response reaches showFilterList.
     */
    @SuppressLint("WrongConstant") private void showSelectDialog() {
        presenter.getProductFilter(context);
        int w = ((int) getResources().getDimension(R.dimen.dp480));
        int h = ((int) getResources().getDimension(R.dimen.dp535));
        PopupUtil.showDialog(getActivity(),R.layout.dialog_select_type,w,h,"选择",new SelectTypeOkListener(this),new SelectTypeCancelListener(this));
    }

    /**
     * Sends the raw, untrimmed text. Empty text sends no request, which leaves the popup showing
     * its previous results.
     */
    void searchByText(EditText etSearch) {
        String search = etSearch.getText().toString();
        if (!TextUtils.isEmpty(search)) {
            presenter.findProduct(context, false, search);
        }
    }

    /**
     * Builds the popup once and reuses it. While it is showing, a second call returns without
     * doing anything. It opens beside the anchor, 10 px past its right edge, with the y offset of
     * minus the anchor's height lifting its top to the anchor's top.
     */
    void showSearchPopup(View view) {
        if (searchPopup == null) {
            // Clearing the adapter makes the next showSearchResults bind a new one to this popup's
            // list.
            searchAdapter = null;
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_two, (ViewGroup) getActivity().findViewById(R.id.rl_search), false);

            noContentView = contentView.findViewById(R.id.tv_no_content);
            searchList = contentView.findViewById(R.id.recycler_view);

            searchPopup = new PopupWindow();
            searchPopup.setContentView(contentView);
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setOutsideTouchable(true);
            searchPopup.setOnDismissListener(new SearchPopupDismissListener(this));
        } else {
            if (searchPopup.isShowing()) return;
        }
        searchPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    /**
     * A fixed-size variant of the search popup (dp230 wide and dp220 tall). It is raised by its
     * own height so that it sits above the anchor's bottom edge, and each time it opens it dims
     * the window to alpha 0.5.
     */
    private void showTopPopup(View view) {
        if (topPopup == null) {
            searchAdapter = null;
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_top, (ViewGroup) getActivity().findViewById(R.id.rl_search), false);

            noContentView = contentView.findViewById(R.id.tv_no_content);
            searchList = contentView.findViewById(R.id.recycler_view);

            topPopup = new PopupWindow();
            topPopup.setContentView(contentView);
            topPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            topPopup.setHeight(((int) getResources().getDimension(R.dimen.dp220)));
            topPopup.setWidth(((int) getResources().getDimension(R.dimen.dp230)));
            topPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            topPopup.setOnDismissListener(new TopPopupDismissListener(this));
        } else {
            if (topPopup.isShowing()) return;
            setWindowAlpha(0.5f);
        }
        topPopup.showAsDropDown(view, view.getWidth() + 10, -(int) (getResources().getDimension(R.dimen.dp220)));
    }

    /**
     * Sets the alpha of the whole activity window and adds FLAG_DIM_BEHIND. The value stays in
     * place until another call changes it.
     */
    void setWindowAlpha(Float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Adds a product chosen in the grid to checkedProducts, or merges it into the first entry with
     * the same product id. For a match, each incoming SKU's stock is added to the existing SKU
     * with the same id, the price comes from the level named by defaultPriceType, and backCount is
     * copied over. Incoming SKUs that find no match and have non-zero stock are appended. In both
     * cases the affected product ends at index 0.
     */
    private void mergeProduct(ProductInfoListBean selectProduct) {
        boolean merged = false;
        int mergeIndex = 0;
        for (int i = 0; i < checkedProducts.size(); i++) {
            ProductInfoListBean curProduct = checkedProducts.get(i);

            // Entries without a product id are never merge targets.
            if (TextUtils.isEmpty(curProduct.getProductId())) continue;
            if (!curProduct.getProductId().equals(selectProduct.getProductId())) continue;

            merged = true;
            mergeIndex = i;
            //合并sku集合
            for (int j = 0; j < selectProduct.getToPendSkuAttrs().size(); j++) {
                String skuIdSelect = selectProduct.getToPendSkuAttrs().get(j).getSkuId();
                // Stock strings on both sides must parse as whole numbers. An empty or decimal
                // stock throws here.
                long selectCount = Long.parseLong(selectProduct.getToPendSkuAttrs().get(j).getStock());
                boolean inCurSku = false;
                // Product-level images and prices follow the incoming product. They are set on
                // each pass of the SKU loop, always with the same values.
                curProduct.setImgList(selectProduct.getImgList());
                curProduct.setImg(selectProduct.getImg());
                curProduct.setDefaultPrice(selectProduct.getDefaultPrice());
                curProduct.setDefaultPriceType(selectProduct.getDefaultPriceType());
                curProduct.setMerchantPrice(selectProduct.getMerchantPrice());
                curProduct.setRetailPrice(selectProduct.getRetailPrice());
                curProduct.setWholesalePrice(selectProduct.getWholesalePrice());

                // A positive count merges only into a same-id SKU whose stock is zero or more. For
                // example, existing 3 plus incoming 2 gives 5. An existing -1 does not match, so
                // the incoming SKU is appended as a second entry with the same id.
                if (selectCount > 0) {
                    for (int k = 0; k < curProduct.getToPendSkuAttrs().size(); k++) {
                        long curCount = Long.parseLong(curProduct.getToPendSkuAttrs().get(k).getStock());
                        String curSkuId = curProduct.getToPendSkuAttrs().get(k).getSkuId();
                        if (skuIdSelect.equals(curSkuId) && curCount >= 0) {
                            inCurSku = true;
                            curProduct.getToPendSkuAttrs().get(k).setStock((curCount + selectCount) + "");
                            // Price level by type: "1" is wholesale, "2" is retail, "3" is
                            // merchant, and any other value falls back to wholesale. An empty
                            // price at the chosen level leaves the SKU's price as it was.
                            switch (selectProduct.getDefaultPriceType()) {
                                case "1":
                                    if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                        curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getWholesalePrice());
                                    break;
                                case "2":
                                    if (!TextUtils.isEmpty(selectProduct.getRetailPrice()))
                                        curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getRetailPrice());
                                    break;
                                case "3":
                                    if (!TextUtils.isEmpty(selectProduct.getMerchantPrice()))
                                        curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getMerchantPrice());
                                    break;
                                default:
                                    if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                        curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getWholesalePrice());
                                    break;
                            }
                            curProduct.getToPendSkuAttrs().get(k).setBackCount(selectProduct.getToPendSkuAttrs().get(j).getBackCount());
                        }
                    }
                } else {
                    // A negative count merges only into a same-id SKU whose stock is zero or less,
                    // so increases and decreases of one SKU stay on separate entries when their
                    // signs differ.
                    if (selectCount < 0) {
                        for (int k = 0; k < curProduct.getToPendSkuAttrs().size(); k++) {
                            long curCount = Long.parseLong(curProduct.getToPendSkuAttrs().get(k).getStock());
                            String curSkuId = curProduct.getToPendSkuAttrs().get(k).getSkuId();
                            if (skuIdSelect.equals(curSkuId) && curCount <= 0) {
                                inCurSku = true;
                                curProduct.getToPendSkuAttrs().get(k).setStock((curCount + selectCount) + "");
                                switch (selectProduct.getDefaultPriceType()) {
                                    case "1":
                                        if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getWholesalePrice());
                                        break;
                                    case "2":
                                        if (!TextUtils.isEmpty(selectProduct.getRetailPrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getRetailPrice());
                                        break;
                                    case "3":
                                        if (!TextUtils.isEmpty(selectProduct.getMerchantPrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getMerchantPrice());
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getWholesalePrice());
                                        break;
                                }
                                curProduct.getToPendSkuAttrs().get(k).setBackCount(selectProduct.getToPendSkuAttrs().get(j).getBackCount());
                            }
                        }
                    } else {
                        // A zero count matches every same-id SKU and adds nothing to its stock,
                        // but it still refreshes the price and backCount. A zero count is never
                        // appended.
                        for (int k = 0; k < curProduct.getToPendSkuAttrs().size(); k++) {
                            long curCount = Long.parseLong(curProduct.getToPendSkuAttrs().get(k).getStock());
                            String curSkuId = curProduct.getToPendSkuAttrs().get(k).getSkuId();
                            if (skuIdSelect.equals(curSkuId)) {
                                inCurSku = true;
                                curProduct.getToPendSkuAttrs().get(k).setStock((curCount + selectCount) + "");
                                switch (selectProduct.getDefaultPriceType()) {
                                    case "1":
                                        if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getWholesalePrice());
                                        break;
                                    case "2":
                                        if (!TextUtils.isEmpty(selectProduct.getRetailPrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getRetailPrice());
                                        break;
                                    case "3":
                                        if (!TextUtils.isEmpty(selectProduct.getMerchantPrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getMerchantPrice());
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                            curProduct.getToPendSkuAttrs().get(k).setPrice(selectProduct.getWholesalePrice());
                                        break;
                                }
                                curProduct.getToPendSkuAttrs().get(k).setBackCount(selectProduct.getToPendSkuAttrs().get(j).getBackCount());
                            }
                        }
                    }
                }

                // Appends the incoming SKU object itself, not a copy. It then prices the new last
                // entry with the same level rules.
                if (!inCurSku && selectCount != 0) {
                    //添加新的sku
                    curProduct.getToPendSkuAttrs().add(selectProduct.getToPendSkuAttrs().get(j));
                    switch (selectProduct.getDefaultPriceType()) {
                        case "1":
                            if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                curProduct.getToPendSkuAttrs().get(curProduct.getToPendSkuAttrs().size() - 1).setPrice(selectProduct.getWholesalePrice());
                            break;
                        case "2":
                            if (!TextUtils.isEmpty(selectProduct.getRetailPrice()))
                                curProduct.getToPendSkuAttrs().get(curProduct.getToPendSkuAttrs().size() - 1).setPrice(selectProduct.getRetailPrice());
                            break;
                        case "3":
                            if (!TextUtils.isEmpty(selectProduct.getMerchantPrice()))
                                curProduct.getToPendSkuAttrs().get(curProduct.getToPendSkuAttrs().size() - 1).setPrice(selectProduct.getMerchantPrice());
                            break;
                        default:
                            if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                                curProduct.getToPendSkuAttrs().get(curProduct.getToPendSkuAttrs().size() - 1).setPrice(selectProduct.getWholesalePrice());
                            break;
                    }

                }
            }

            // Sorts on the stock strings, so the order is by text, not by number. Reversed, "9"
            // comes before "10". Below API 24 the order is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //依据stock倒序
                curProduct.getToPendSkuAttrs().sort(Comparator.comparing(ToPendSkuAttrsBean::getStock).reversed());
            }
            // Only the first product with a matching id is merged.
            break;
        }
        if (!merged) {
            // A new product needs at least one SKU, because only the first SKU after sorting is
            // priced through get(0).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //依据stock倒序
                selectProduct.getToPendSkuAttrs().sort(Comparator.comparing(ToPendSkuAttrsBean::getStock).reversed());
            }
            switch (selectProduct.getDefaultPriceType()) {
                case "1":
                    if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                        selectProduct.getToPendSkuAttrs().get(0).setPrice(selectProduct.getWholesalePrice());
                    break;
                case "2":
                    if (!TextUtils.isEmpty(selectProduct.getRetailPrice()))
                        selectProduct.getToPendSkuAttrs().get(0).setPrice(selectProduct.getRetailPrice());
                    break;
                case "3":
                    if (!TextUtils.isEmpty(selectProduct.getMerchantPrice()))
                        selectProduct.getToPendSkuAttrs().get(0).setPrice(selectProduct.getMerchantPrice());
                    break;
                default:
                    if (!TextUtils.isEmpty(selectProduct.getWholesalePrice()))
                        selectProduct.getToPendSkuAttrs().get(0).setPrice(selectProduct.getWholesalePrice());
                    break;
            }
            checkedProducts.add(0, selectProduct);
        } else {
            // Swaps rather than moves, so the former first product takes the merged product's old
            // place. Merging C into [A, B, C] gives [C, B, A].
            Collections.swap(checkedProducts, mergeIndex, 0);
        }
    }

    /**
     * Writes the number of products as 款 and the sum of counted stock as 件. For example, two
     * products with stocks 3 and 2, and 4, give "已盘:2款,9件,流水号:" followed by flowNo.
     */
    final void updateSummary() {
        int totalNum = checkedProducts.size();
        long totalStock = 0;

        for (ProductInfoListBean product : checkedProducts) {
            new ArrayList<>();
            List<ToPendSkuAttrsBean> skus = product.getToPendSkuAttrs();
            if (skus != null && skus.size() > 0) {
                for (ToPendSkuAttrsBean sku : skus) {
                    // Sums stock, the counted quantity, whatever the local name says. An empty
                    // stock is skipped and any other value must be a whole number.
                    String xiaojiCount = sku.getStock();
                    if (!TextUtils.isEmpty(xiaojiCount)) {
                        totalStock += Long.parseLong(xiaojiCount);
                    }
                }
            }
        }

        tvStockPdNum.setText("已盘:" + totalNum + "款," + totalStock + "件" +","+"流水号:"+flowNo);
    }
    /**
     * 打开 盘点录入 编辑对话框
     */
    private void openCheckDialog(ProductInfoListBean productInfoListBean) {
        //已录入商品
        if (checkedProducts != null && checkedProducts.size() > 0 && productInfoListBean != null) {
            // For a product already in the count, copies the counted stocks onto the incoming SKUs
            // by SKU id, so the grid opens showing the current count rather than fresh values.
            for (ProductInfoListBean pd : checkedProducts) {
                if (productInfoListBean.getProductId().equals(pd.getProductId())) {
                    //变更预盘数量
                    List<ToPendSkuAttrsBean> nowSkuList =  productInfoListBean.getToPendSkuAttrs();
                    List<ToPendSkuAttrsBean> oldSkuList =  pd.getToPendSkuAttrs();

                    for(ToPendSkuAttrsBean nowSku :nowSkuList){
                        for(ToPendSkuAttrsBean oldSku :oldSkuList){
                            if(nowSku.getSkuId().equals(oldSku.getSkuId())){
                                nowSku.setStock(oldSku.getStock());
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Per-dialog state is reset here. The argument must not be null: the guard above only
        // skips the prefill, and its colours and sizes are read next.
        stockChanged = false;
        priceChanged = false;
        attrRows.clear();
        colours.clear();
        sizes.clear();
        colours.addAll(productInfoListBean.getColours());
        sizes.addAll(productInfoListBean.getSizes());
        // Starts number entry for the grid with an empty buffer, which handleKeyInput shows as
        // "0".
        keyBuffer = "";
        attrRows.clear();
        if(colours.size() == 0){
            ProductInfoListBean.AttrBean colorNew = new ProductInfoListBean.AttrBean();
            colorNew.setAttrName("均色");
            colorNew.setAttrId("");
            colours.add(colorNew);
        }
        if(sizes.size() == 0){
            ProductInfoListBean.AttrBean sizeNew = new ProductInfoListBean.AttrBean();
            sizeNew.setAttrName("均码");
            sizeNew.setAttrId("");
            sizes.add(sizeNew);
        }
        //填充属性网格数据到Table中
        for (ProductInfoListBean.AttrBean color : colours) {
            List<AttrItemBean> rows = new ArrayList<>();
            StockAttrBean attrBean = new StockAttrBean();
            // An empty colour id becomes row id 0 under the name 均色. Any other id must parse as an
            // int.
            if(TextUtils.isEmpty(color.getAttrId())){
                attrBean.setAttrName("均色");
                attrBean.setSpecsAttrId(0);
            }else{
                attrBean.setAttrName(color.getAttrName());
                attrBean.setSpecsAttrId(Integer.parseInt(color.getAttrId()));
            }
            for (ProductInfoListBean.AttrBean size : sizes) {
                AttrItemBean attrItemBean = new AttrItemBean();
                // The same rule applies to columns: an empty size id becomes 0 under the name 均码.
                if(TextUtils.isEmpty(size.getAttrId())){
                    attrItemBean.setAttrName("均码");
                    attrItemBean.setSpecsAttrId(0);
                }else{
                    attrItemBean.setAttrName(size.getAttrName());
                    attrItemBean.setSpecsAttrId(Integer.parseInt(size.getAttrId()));
                }
                // A cell takes its stock from the SKU whose colour and size ids both match. A
                // later match overwrites an earlier one. The empty-id placeholders match only SKUs
                // whose ids are also empty, and unmatched cells keep the bean's default stock.
                for(ProductInfoListBean.ToPendSkuAttrsBean sku :productInfoListBean.getToPendSkuAttrs()){
                    if(color.getAttrId().equals(sku.getColourId())  && size.getAttrId().equals(sku.getSizeId())){
                        attrItemBean.setStock(sku.getStock());
                    }
                }
                rows.add(attrItemBean);
            }
            attrBean.setListRow(rows);
            attrRows.add(attrBean);
        }
        //打开窗口
        WindowManager wm = getActivity().getWindowManager();
        // The dialog is dp710 wide and as tall as the default display. Its confirm listener keeps
        // the product so the grid's result can be applied to it.
        int dialogW = (int) getActivity().getResources().getDimension(R.dimen.dp710);
        int height = wm.getDefaultDisplay().getHeight();

        PopupUtil.showDialog(getActivity(),R.layout.dialog_input_stock_pd,dialogW,height,"盘点明细", new CheckDialogConfirmListener(this, productInfoListBean), new CheckDialogCancelListener(this));
    }

    /**
     * The table is hidden only when there are no colours and no sizes. After openCheckDialog has
     * added its placeholders, both lists always have at least one entry, so the table is shown.
     * The data generator and the cell listener both receive this fragment and the view, and the
     * generator also receives content.
     */
    void setupStockTable(WeightNoteView noteView, String content, EditText editText) {
        if (colours.size() <= 0 && sizes.size() <= 0) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setVisibility(View.VISIBLE);
        }
        noteView.a();
        noteView.setTopCornerLabel("颜色/尺码");
        noteView.setVelocityConstraintOrientation(true);
        noteView.setDrawBottom(false);
        noteView.setDataGenerator(new StockTableDataGenerator(this, content, noteView));
        noteView.setContentLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setTitleTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setColumnLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setRowLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        noteView.setMinRowHeight((int) getResources().getDimension(R.dimen.dp30));
        noteView.setRowLabelHeight((int) getResources().getDimension(R.dimen.dp40));
        noteView.setColumnTitleDividerColor(ContextCompat.getColor(context, R.color.white));
        noteView.setRowTitleDividerColor(ContextCompat.getColor(context, R.color.white));
        noteView.setColumnLabelBackgroundColor(ContextCompat.getColor(context, R.color.them_color));
        noteView.setRowLabelBackgroundColor(ContextCompat.getColor(context, R.color.them_color_table_culom));
        noteView.setOnCellItemClickListener(new StockCellClickListener(this, noteView));
    }


    /**
     * Does the same as resetAndLoad, so the next response replaces the list instead of appending.
     */
    @Override
    public void onRefresh() {
        clearOnLoad = true;
        pendingOrderIds = "";
        pageIndex = 1;
        loadOrders();
    }


    /**
     * A non-zero code shows the message from the Bundle when there is one, and is otherwise
     * ignored. A zero code is dispatched on what, and each case either updates data or shows a
     * toast and reloads.
     */
    @Override
    public void onPresenterResult(int what, int code, Bundle keys) {
        super.onPresenterResult(what, code, keys);
        if (code != 0) {
            if (keys == null || !keys.containsKey("msg")) {
                return;
            }
            showCustomToast(keys.getString("msg"));
            return;
        }
        switch (what) {
            // Handles one page of the order list. A non-empty page is appended to orderRecords,
            // after clearing them on a refresh, and the list is shown. An empty page on a refresh
            // that replaces earlier rows clears them and shows the empty view. An empty page
            // during load-more marks the end of the list. A null entity or any exception also
            // shows the empty view.
            case 160:
                StockPdOrderListEntity entity = null;
                try {
                    // Stops the refresh spinner first, so it stops even when the Bundle carries no
                    // data.
                    swiperefresh.setRefreshing(false);
                    if (keys == null || !keys.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        return;
                    }
                    entity = (StockPdOrderListEntity) keys.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    //下面是加载更多的代码
                    if (entity != null) {
                        if (entity.getRecords() != null && entity.getRecords().size() > 0) {
                            StockPdOrderListEntity.ObjBean obj = entity.getObj();

                            if (orderRecords == null)
                                orderRecords = new ArrayList<>();
                            if (clearOnLoad) {
                                orderRecords.clear();
                                clearOnLoad = false;
                            }
                            orderRecords.addAll(entity.getRecords());
                            // The total comes from obj. If obj is null, the exception goes to the
                            // catch block below, which shows the empty view.
                            tvStockPdTotal.setText(obj.getTotal());
                            //判断是否有未处理单据
                            updateActionButtons();
                            setupOrderList();
                            notAnyRecord.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            swiperefresh.setVisibility(View.VISIBLE);
                            recyclerView.loadMoreComplete();
                        } else if (entity.getRecords() != null && entity.getRecords().size() != 0) {
                            updateActionButtons();
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            swiperefresh.setVisibility(View.GONE);
                            recyclerView.loadMoreComplete();
                        }else{
                            // Records already loaded and no new records means either a refresh
                            // that found nothing, which clears the rows and shows the empty view,
                            // or load-more that reached the last page.
                            if (orderRecords != null && orderRecords.size() > 0) {
                                //判断是否有未处理单据
                                if(clearOnLoad){
                                    if (orderRecords == null)
                                        orderRecords = new ArrayList<>();
                                    orderRecords.clear();
                                    clearOnLoad = false;
                                    updateActionButtons();
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    swiperefresh.setVisibility(View.GONE);
                                    recyclerView.loadMoreComplete();
                                }else{
                                    updateActionButtons();
                                    recyclerView.loadMoreEnd();
                                }
                            }else{
                                updateActionButtons();
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                swiperefresh.setVisibility(View.GONE);
                                recyclerView.loadMoreComplete();
                            }

                        }
                    } else {
                        updateActionButtons();
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        swiperefresh.setVisibility(View.GONE);
                        recyclerView.loadMoreComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateActionButtons();
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    swiperefresh.setVisibility(View.GONE);
                    recyclerView.loadMoreComplete();
                }
                break;
            // Uses only the first product of the detail response. Its sizes and colours go onto
            // fetchedProduct, and the grid dialog opens for it. An empty result does nothing.
            case 149:
                if (keys == null || !keys.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    return;
                }
                CommonRespBean resp = (CommonRespBean) keys.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                if (resp.getData() == null || ((List) resp.getData()).size() <= 0) {
                    return;
                }
                productDetail = null;
                productDetail = ((ProductInfoListBean) ((List) resp.getData()).get(0));
                fetchedProduct.setSizes(productDetail.getSizes());
                fetchedProduct.setColours(productDetail.getColours());
                //打开选择属性
                openCheckDialog(fetchedProduct);
                break;
            // Fills the search popup. An empty or null result shows the popup's no-content view,
            // so a popup must already have been built.
            case 140:
                if (keys == null || !keys.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    return;
                }
                CommonRespBean resp_search = (CommonRespBean) keys.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                searchResults = (List<ProductInfoListBean>) resp_search.getData();
                if (searchResults != null && searchResults.size() > 0) {
                    showSearchResults();
                } else {
                    noContentView.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.GONE);
                }
                break;
            // Stores the filter groups. showFilterList runs only when at least one group arrived.
            case 118:
                if (keys == null || !keys.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    return;
                }
                CommonRespBean respCat = (CommonRespBean) keys.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                productFilters = (List<ProductFliterEntity>) respCat.getData();
                if (productFilters != null && productFilters.size() > 0)
                    showFilterList();
                break;
            // Loads one order into the editor. Unlike the other cases, it reads the Bundle without
            // a null check. Whatever the detail holds, the panes switch to the editor, even when
            // the detail is null.
            case 161:
                StockPdOrderDetialEntity resp_detial = (StockPdOrderDetialEntity)keys.getSerializable(StockDetialPresenterImpl.KEY_DATA);

                if (resp_detial != null ) {
                    StockPdOrderDetialEntity itemBean = resp_detial;
                    if (itemBean.getDetailProductVOS() == null || itemBean.getDetailProductVOS().size() <= 0) {
                        //无数据 无法编辑
                        applyOrderDetail(itemBean);
                        // With no products, the state and remark are still applied and the editor
                        // opens empty.
                        checkedProducts.clear();
                        updateCheckList();
                    }else{
                        applyOrderDetail(itemBean);
                        List<ProductInfoListBean> orderProceesList = new ArrayList<ProductInfoListBean>();
                        // Rebuilds products from the stored SKU forms: afterStock becomes stock,
                        // beforeStock becomes count and diffStock becomes xiaoji. This mirrors the
                        // mapping submitCheck uses when saving.
                        for(StockPdOrderDetialEntity.DetailProductVOSBean  detialProduct: itemBean.getDetailProductVOS()){
                            ProductInfoListBean  product = new ProductInfoListBean();
                            product.setProductId(detialProduct.getProductId());
                            product.setProductName(detialProduct.getProductName());
                            product.setProductCode(detialProduct.getProductCode());
                            product.setImg(detialProduct.getImg());
                            product.setImgList(detialProduct.getImgList());
                            List<ToPendSkuAttrsBean> afterStatckList = new ArrayList<>();
                            for(StockPdOrderDetialEntity.DetailProductVOSBean.SkuFormsBean  detialSkuForm : detialProduct.getSkuForms()){
                                ToPendSkuAttrsBean afterSku = new ToPendSkuAttrsBean();
                                afterSku.setXiaoji(detialSkuForm.getDiffStock());
                                afterSku.setStock(detialSkuForm.getAfterStock());
                                afterSku.setCount(detialSkuForm.getBeforeStock());
                                afterSku.setSizeName(detialSkuForm.getSizeName());
                                afterSku.setSizeId(detialSkuForm.getSizeId());
                                afterSku.setColourName(detialSkuForm.getColourName());
                                afterSku.setColourId(detialSkuForm.getColourId());
                                afterSku.setSkuId(detialSkuForm.getSkuId());
                                afterStatckList.add(afterSku);
                            }
                            product.setToPendSkuAttrs(afterStatckList);
                            orderProceesList.add(product);
                        }
                        //进入编辑页面
                        checkedProducts.clear();
                        checkedProducts.addAll(orderProceesList);
                        // Forces updateCheckList to build a fresh adapter for the loaded order
                        // instead of reusing the old one.
                        groupAdapter=null;
                        updateCheckList();
                    }
                }
                linPdOrderList.setVisibility(View.GONE);
                linPdOrderDetial.setVisibility(View.VISIBLE);

                break;
            // Adds a category's products. Only products whose id is not already counted are added,
            // and they go in front in the category's order. For example, counted [A] plus category
            // [A, B, C] gives [B, C, A].
            case 158:
                if (keys == null || !keys.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    return;
                }
                List<ProductInfoListBean> categoryProducts = (List<ProductInfoListBean>) ((CommonRespBean) keys.getSerializable(StockDetialPresenterImpl.KEY_DATA)).getData();
                if (categoryProducts != null && categoryProducts.size() > 0) {
                    List<ProductInfoListBean> newProducts = new ArrayList<>();
                    if (checkedProducts == null) {
                        checkedProducts = new ArrayList<>();
                    }
                    //只添加未录入的商品
                    for (ProductInfoListBean product : categoryProducts) {
                        boolean exists = false;
                        for (ProductInfoListBean checked : checkedProducts) {
                            if (product.getProductId().equals(checked.getProductId())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            newProducts.add(product);
                        }
                    }
                    checkedProducts.addAll(0, newProducts);
                    updateCheckList();
                } else {
                    showCustomToast("该类别没有商品");
                }
                break;
            // The success cases show a toast and reload the list from page 1. Edit success and
            // void success also return to the list pane.
            case 163:
                showCustomToast("盘点处理成功");
                resetAndLoad();
                break;
            case 159:
                showCustomToast("编辑盘点成功");
                linPdOrderList.setVisibility(View.VISIBLE);
                linPdOrderDetial.setVisibility(View.GONE);
                resetAndLoad();
                break;
            case 162:
                showCustomToast("余款清零成功");
                resetAndLoad();
                break;
            case 164:
                showCustomToast("作废成功");
                linPdOrderList.setVisibility(View.VISIBLE);
                linPdOrderDetial.setVisibility(View.GONE);
                resetAndLoad();
                break;
            case 165:
                showCustomToast("导出成功");
                resetAndLoad();
                break;
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * Loads the list the first time the fragment becomes visible. Later visits rely on refresh,
     * filters or the refresh event.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        onShow();
        if (isFirstLoad) {
            resetAndLoad();
            isFirstLoad = false;
        }
    }

    /**
     * Hides the keyboard and returns true on every call.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    /**
     * Runs on the main thread. Any event with the message "refresh_pd_order" reloads the list from
     * page 1. The fragment registers with the event bus in onCreateView.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMessage()) && event.getMessage().equals("refresh_pd_order")) {
            resetAndLoad();
        }
    }

    /**
     * Rebuilds pendingOrderIds from the id of every loaded order in state "0".
     */
    private void updateActionButtons() {
        pendingOrderIds = "";
        if (orderRecords != null && orderRecords.size()>0){
            for (StockPdOrderListEntity.RecordsBean record :orderRecords){
                // Every record's checkStatus must be non-null, because equals is called on it.
                if(record.getCheckStatus().equals("0")){
                    pendingOrderIds = pendingOrderIds+ record.getStockCheckFlowId()+",";
                }
            }
        }
        // The process and more buttons are enabled together, and only when at least one pending id
        // was found.
        if(!TextUtils.isEmpty(pendingOrderIds)){
            tvStockMake.setEnabled(true);
            tvStockMore.setEnabled(true);
        }else{
            tvStockMake.setEnabled(false);
            tvStockMore.setEnabled(false);
        }
    }

    /**
     * On the first call, sets up the footer views, the load-more listener and an adapter over
     * orderRecords. Later calls pass orderRecords to the adapter again through setDatas.
     */
    @SuppressLint("WrongConstant")
    private void setupOrderList() {
        if (orderListAdapter == null) {
            ProgressView progressView = new ProgressView(context);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
            recyclerView.setFootLoadingView(progressView);
            TextView endView = new TextView(context);
            endView.setText("已经到底啦~");
            recyclerView.setFootEndView(endView);
            recyclerView.setLoadMoreListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            orderListAdapter = new StockPdOrderListAdapter(getActivity(), orderRecords);
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0));
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(orderListAdapter);
            orderListAdapter.setListener(new OrderItemClickListener(this));
        } else {
            orderListAdapter.setDatas(orderRecords);
        }
    }

    @SuppressLint("WrongConstant")
    private void showFilterList() {
        if (productFilters == null && productFilters.size() == 0) return;
        List<ProductFliterEntity> leftCats =new ArrayList<>();
        // Keeps the three named groups in the order the server sent them. At least one of them
        // must be present, because the first is checked and its items fill the right list through
        // get(0).
        for(ProductFliterEntity productFliterEntity:productFilters){
            //提取左菜单栏数据
            if(productFliterEntity.getName().equals("类别") || productFliterEntity.getName().equals("品牌") || productFliterEntity.getName().equals("季节") ){
                leftCats.add(productFliterEntity);
            }
        }
        leftCats.get(0).setChecked(true);
        setupRightFilter(leftCats.get(0).getVoList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftAdapter = new StockPdSelectLeftAdapter(getActivity(), leftCats);
        attrLeftList.addItemDecoration(new SpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        attrLeftList.setNestedScrollingEnabled(false);
        attrLeftList.setHasFixedSize(true);
        attrLeftList.setLayoutManager(linearLayoutManager);
        attrLeftList.setAdapter(leftAdapter);
        leftAdapter.setListener(new LeftCategoryClickListener(this));
    }

    @SuppressLint("WrongConstant")
    void setupRightFilter(List<FliterItemBean> rightFliterItemBeans) {
        // An empty or null item list returns without touching the right list, so it keeps showing
        // the previous group's items.
        if (rightFliterItemBeans == null || rightFliterItemBeans.size() == 0) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        StockPdSelectRightAdapter adapter = new StockPdSelectRightAdapter(getActivity(), rightFliterItemBeans);
        attrRightList.addItemDecoration(new SpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        attrRightList.setNestedScrollingEnabled(false);
        attrRightList.setHasFixedSize(true);
        attrRightList.setLayoutManager(linearLayoutManager);
        attrRightList.setAdapter(adapter);
        adapter.setListener(new RightFilterClickListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the views are bound, so no presenter result can arrive
        // before this point.
        presenter = new StockDetialPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_stock_pd_order, container, false);
        ButterKnife.bind(this, view);
        EventBusUtil.registerIfAbsent(this);
        return view;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override public void initView() {
        super.initView();
    }
    /**
     * Both dates default to today. The text watcher on the product field starts a search on every
     * non-blank edit.
     */
    @Override public void initData() {
        super.initData();
        BaseFragment.initCheckBox(checkBoxMul, 20);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date=new java.util.Date(System.currentTimeMillis());
        startDate = format.format((date));
        endDate = format.format((date));
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);

        etProd.addTextChangedListener(new ProductSearchWatcher(this));
    }
    @Override public void initListener() {
        super.initListener();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadOrders();
    }

    //更多操作弹窗
    private void showMorePopup(){
        PopupUtil.showPopup(getActivity(),R.layout.layout_pd_more_pop,new MorePopupClickListener(this),tvStockMore,2,0,0,10);
    }

    //全部清空
    private void resetFilters(){
        // Resets the dates, the state label, the order-number box and the state code. It then runs
        // initData again, which sets the dates to today once more, and reloads from page 1.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date=new java.util.Date(System.currentTimeMillis());
        startDate = format.format((date));
        endDate = format.format((date));
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
        tvPurState.setText("全部");
        etPurOrder.setText("");
        stateCode = "";
        initData();
        resetAndLoad();
    }
    /**
     * The reset-and-reload used after every success toast and by the refresh event. The next list
     * response replaces orderRecords, and pendingOrderIds is cleared until it arrives.
     */
    void resetAndLoad(){
        pendingOrderIds = "";
        clearOnLoad = true;
        pageIndex = 1;
        loadOrders();
    }
    private void applyOrderDetail(StockPdOrderDetialEntity itemBean){
        if(itemBean == null){
            return;
        }
        etRemark.setText(itemBean.getRemark());
        // Status "1" and "2" make the order read-only and hide the product search row, each with
        // its own state badge. Every other value, including "0", is editable with no badge.
        // checkStatus must be non-null, because switching on a null String throws.
        switch (itemBean.getCheckStatus()){
            case "0":
            default:
                ivOrderState.setVisibility(View.GONE);
                canEdit = true;
                setEditable(true);
                lin_order_search.setVisibility(View.VISIBLE);
                break;
            case "1":
                ivOrderState.setImageResource(R.mipmap.ic_order_yichuli);
                ivOrderState.setVisibility(View.VISIBLE);
                canEdit = false;
                setEditable(false);
                lin_order_search.setVisibility(View.GONE);
                break;
            case "2":
                ivOrderState.setImageResource(R.mipmap.ic_yiremove);
                ivOrderState.setVisibility(View.VISIBLE);
                canEdit = false;
                setEditable(false);
                lin_order_search.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Toggles the remark, product search, select, save and void controls. In read-only mode, save
     * and void are hidden and the cancel button reads 返回 instead of 取消.
     */
    private void setEditable(boolean editable){

        etRemark.setEnabled(editable);
        etProd.setEnabled(editable);
        tvSelect.setEnabled(editable);
        tvSaveAdd.setEnabled(editable);
        tvCancleRemove.setEnabled(editable);
        if(editable){
            tvCancleRemove.setVisibility(View.VISIBLE);
            tvSaveAdd.setVisibility(View.VISIBLE);
            tvCancleAdd.setText("取消");
        }else{
            tvCancleRemove.setVisibility(View.GONE);
            tvSaveAdd.setVisibility(View.GONE);
            tvCancleAdd.setText("返回");
        }
    }
    /**
     * Digits typed so far in the grid dialog. openCheckDialog empties it for each product.
     */
    String  keyBuffer = "";

    /**
     * Builds the entered number one key at a time and returns what to display, which is "0" while
     * the buffer is empty. The buffer holds at most 8 characters, and once it is full every key but
     * delete is ignored.
     */
    private String handleKeyInput(int keyCode){
        if(keyBuffer.length()>=8 && !KeyCodeUtil.isDeleteKey(keyCode)){
            return keyBuffer;
        }
        if(KeyCodeUtil.isNumberKey(keyCode)){
            Log.e("key", "onKeyDown: Num=" +KeyCodeUtil.getKeyNumber(keyCode));
            // Examples: "12" plus 5 gives "125"; "1.2" plus 3 gives "1.23"; "1.23" plus 4 stays
            // "1.23". The numpad dot is ignored on an empty buffer and once a decimal point is
            // already present.
            if(!TextUtils.isEmpty(keyBuffer)){
                if(keyBuffer.contains(".")){
                    //有小数点,最多两位小数
                    if( keyCode!= KeyEvent.KEYCODE_NUMPAD_DOT){
                        String afterPoint = keyBuffer.substring(keyBuffer.indexOf(".") + 1);
                        if(afterPoint.length()<2){
                            keyBuffer = keyBuffer +KeyCodeUtil.getKeyValue(keyCode);
                        }
                    }
                }else{
                    keyBuffer = keyBuffer +KeyCodeUtil.getKeyValue(keyCode);
                }


            }else{
                //空串
                if( keyCode!= KeyEvent.KEYCODE_NUMPAD_DOT){
                    keyBuffer = keyBuffer +KeyCodeUtil.getKeyValue(keyCode);
                }
            }

        }else if(KeyCodeUtil.isDeleteKey(keyCode)){
            //退格
            if(keyBuffer.length()>0){
                // Delete removes the last character, and it still works when the buffer is at its
                // 8-character limit.
                keyBuffer = keyBuffer.substring(0,keyBuffer.length()-1);
            }
        }else if(KeyCodeUtil.isMinusKey(keyCode)){
            //减号
            if(keyBuffer.length()==0){
                keyBuffer = keyBuffer +"-";
            }

        }
        // The buffer itself stays empty. Only the returned display value is "0".
        if(TextUtils.isEmpty(keyBuffer)){
            return "0";
        }
        return keyBuffer;
    }

    /**
     * Typing in the product field searches (140) and shows the results in the search popup.
     */
    static class ProductSearchWatcher implements android.text.TextWatcher {
        /**
         * Holds the fragment so that edits can reach its popup and search methods.
         */
        final StockPdOrderFragment fragment;

        ProductSearchWatcher(StockPdOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Whitespace-only text does nothing. Each non-blank edit shows the popup beside the
            // product field, unless it is already open, and sends a new search with the untrimmed
            // text.
            if (s.toString().trim().length() > 0) {
                fragment.showSearchPopup(fragment.etProd);
                fragment.searchByText(fragment.etProd);
            }
        }
    }
}
