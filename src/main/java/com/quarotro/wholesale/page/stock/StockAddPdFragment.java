/*
 * Builds a new stock-count record. Products arrive in stockList from category replies (158) or are
 * merged in by addProdToStock, and submitStock sends the whole list as one save request. Every
 * network call goes through presenter, and the answers come back asynchronously into
 * onPresenterResult, where the request code picks the branch: filter groups, search hits, a
 * product's SKUs, a category's products or a finished save. Picking a search hit sets currentProd
 * first, so the SKU reply can open the colour-by-size grid for it. That grid is rebuilt from the
 * shared colours, sizes and attrRows lists and is fed key by key through numInput. After stockList
 * changes, refreshProdList must run so the adapter and the summary label follow.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.adapter.StockPdSelectLeftAdapter;
import com.quarotro.wholesale.adapter.StockPdSelectRightAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockAttrBean;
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
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.linwg.org.WeightNoteView;

/**
 * Serves as the StockView handed to StockDetialPresenterImpl in onCreateView, so presenter replies
 * are delivered back to this fragment.
 */
public class StockAddPdFragment extends BaseFragment implements StockView {
    EditText etProd;
    /**
     * Created in onCreateView before the view is inflated. Every request in this class goes
     * through it, and its replies come back to onPresenterResult.
     */
    StockPresenter presenter;
    RecyclerView leftList;
    RecyclerView rightList;
    /**
     * Built lazily by showSearchPopup and reused afterwards. It shares tvNoContent and popupList
     * with topPopup, so those fields point at whichever popup was built last.
     */
    PopupWindow searchPopup;
    RecyclerView popupList;
    SearchProdListAdapter searchAdapter;
    /**
     * Filled by the 118 reply; initLeftList picks its groups from here.
     */
    List<ProductFliterEntity> filterList;
    /**
     * Filled by the 140 reply. When it is null or empty, the no-content text is shown instead of
     * the list.
     */
    List<ProductInfoListBean> searchResults;
    TextView tvNoContent;
    StockPdSelectLeftAdapter leftAdapter;

    TDialog stockDialog;
    /**
     * Set by SearchItemClickListener before the SKU request goes out. The 149 reply opens the
     * count dialog for this product, not for the product carried in the reply.
     */
    ProductInfoListBean currentProd;
    ProductInfoListBean productDetail;
    /**
     * Summary label, rewritten by updateStockSummary at the end of every refreshProdList.
     */
    TextView tvStockPdNum;
    EditText etRemark;

    /**
     * Hides the soft keyboard and reports true to the caller on every back press.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }


    /**
     * Created on the first refreshProdList call and reused afterwards through setGroups.
     */
    StockProdGroupAdapter prodAdapter;

    /**
     * The record being built, with the newest or most recently merged product at index 0.
     * addProdToStock, the 158 reply and resetStock change it; submitStock and updateStockSummary
     * read it.
     */
    List<ProductInfoListBean> stockList = new ArrayList<>();
    RecyclerView prodList;
    CheckBox checkBoxMul;
    EditText etPrice;
    EditText etCount;

    /**
     * Built lazily by showTopPopup; the window is dimmed each time it is shown.
     */
    PopupWindow topPopup;

    /**
     * Both flags are cleared each time showStockDialog rebuilds the grid.
     */
    boolean colourChecked = false;
    boolean sizeChecked = false;

    boolean initialized = false;
    TDialog confirmDialog;
    boolean dirty = false;


    /**
     * Keeps only the filter groups named 类别, 品牌 or 季节, in the order they arrive, and builds the
     * left column from them. If no group matches, nothing is built and the right list stays as it
     * was.
     */
    @SuppressLint("WrongConstant")
    private void initLeftList() {
        if (filterList == null && filterList.size() == 0) {
            return;
        }
        final List<ProductFliterEntity> dataList = new ArrayList<>();
        for (ProductFliterEntity entity : filterList) {
            if (entity.getName().equals("类别") || entity.getName().equals("品牌") || entity.getName().equals("季节")) {
                dataList.add(entity);
            }
        }
        if (dataList.size() == 0) {
            return;
        }
        // The first group starts checked and its values fill the right list, so the highlighted
        // left entry and the right list agree before any tap.
        dataList.get(0).setChecked(true);
        initRightList(dataList.get(0).getVoList());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftAdapter = new StockPdSelectLeftAdapter(getActivity(), dataList);
        leftList.addItemDecoration(new SpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        leftList.setNestedScrollingEnabled(false);

        leftList.setHasFixedSize(true);
        leftList.setLayoutManager(layoutManager);
        leftList.setAdapter(leftAdapter);
        // Taps on a group go to LeftTypeSelectListener, which holds this fragment.
        leftAdapter.setListener(new LeftTypeSelectListener(this));
    }

    /**
     * Binds searchResults to popupList. The first call after a popup is built creates the adapter;
     * later calls only swap the data. Any exception is printed and swallowed, so a failure leaves
     * the popup as it was.
     */
    @SuppressLint("WrongConstant")
    private void showSearchResults() {
        try {
            if (searchResults == null) {
                return;
            }
            // Undoes the no-content state that an earlier empty 140 reply may have set.
            tvNoContent.setVisibility(View.GONE);
            popupList.setVisibility(View.VISIBLE);
            // showSearchPopup and showTopPopup set this adapter to null whenever they build new
            // content, so a fresh adapter is attached to the new popupList.
            if (searchAdapter == null) {
                //创建
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                searchAdapter = new SearchProdListAdapter(getActivity(), searchResults);
                layoutManager.setSmoothScrollbarEnabled(true);
                popupList.setNestedScrollingEnabled(false);

                popupList.setHasFixedSize(true);
                popupList.setLayoutManager(layoutManager);
                popupList.setAdapter(searchAdapter);
                searchAdapter.setListener(new SearchItemClickListener(this));
            } else {
                searchAdapter.setDatas(searchResults);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the right column with a new adapter for one group's values. A null or empty list
     * returns early and leaves the previous adapter on screen.
     */
    @SuppressLint("WrongConstant")
    void initRightList(List<FliterItemBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        StockPdSelectRightAdapter adapter = new StockPdSelectRightAdapter(getActivity(), list);
        rightList.addItemDecoration(new SpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        rightList.setNestedScrollingEnabled(false);

        rightList.setHasFixedSize(true);
        rightList.setLayoutManager(layoutManager);
        rightList.setAdapter(adapter);
        adapter.setListener(new RightAttrSelectListener(this));
    }


    /**
     * Column and row axes of the count grid, refilled for each product by showStockDialog.
     */
    List<ProductInfoListBean.AttrBean> colours = new ArrayList<>();
    List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();
    /**
     * One StockAttrBean per colour, each holding one AttrItemBean per size, in the same order as
     * colours and sizes.
     */
    List<StockAttrBean> attrRows = new ArrayList<>();


    /**
     * Configures a grid view for the current colours and sizes. Cell data come from
     * CellDataGenerator and cell taps go to CellClickListener, and both are given this fragment.
     * The view is hidden only when both axis lists are empty; after showStockDialog each list
     * holds at least a placeholder, so the grid is shown.
     */
    void setupStockTable(WeightNoteView wTableView, String title, EditText etInput) {
        if (colours.size() <= 0 && sizes.size() <= 0) {
            wTableView.setVisibility(View.GONE);
        } else {
            wTableView.setVisibility(View.VISIBLE);
        }
        wTableView.a();
        wTableView.setTopCornerLabel("颜色/尺码");
        wTableView.setVelocityConstraintOrientation(true);
        wTableView.setDrawBottom(false);
        CellDataGenerator callDatas = new CellDataGenerator(this, title, wTableView);
        wTableView.setDataGenerator(callDatas);
        // Dimension resources resolve to pixels, and the int cast drops any fraction.
        wTableView.setContentLabelTextSize((int) (getResources().getDimension(R.dimen.font_size_14sp)));
        wTableView.setTitleTextSize((int) (getResources().getDimension(R.dimen.font_size_14sp)));
        wTableView.setColumnLabelTextSize((int) (getResources().getDimension(R.dimen.font_size_14sp)));
        wTableView.setRowLabelTextSize((int) (getResources().getDimension(R.dimen.font_size_14sp)));
        wTableView.setMinRowHeight((int) getResources().getDimension(R.dimen.dp30));
        wTableView.setRowLabelHeight((int) getResources().getDimension(R.dimen.dp40));
        wTableView.setColumnTitleDividerColor(ContextCompat.getColor(context, R.color.white));
        wTableView.setRowTitleDividerColor(ContextCompat.getColor(context, R.color.white));
        wTableView.setColumnLabelBackgroundColor(ContextCompat.getColor(context, R.color.them_color));
        wTableView.setRowLabelBackgroundColor(ContextCompat.getColor(context, R.color.them_color_table_culom));

        wTableView.setOnCellItemClickListener(new CellClickListener(this, wTableView));

    }

    /**
     * Sums before, after and difference counts over every SKU of every product, then posts the
     * record. It refuses to save when a product with an id has a SKU with no stock value. Example:
     * SKUs with count 5, stock 7, difference 2 and count 3, stock 3, difference 0 give
     * totalBeforeStock 8, totalAfterStock 10 and totalDiffStock 2.
     */
    private void submitStock() {

        long totalAfterStock = 0;
        long totalBeforeStock = 0;
        long totalDiffStock = 0;
        boolean isProdRight = true;

        for (ProductInfoListBean prod : stockList) {
            // The for-each loop dereferences getToPendSkuAttrs, so every product here must carry a
            // non-null SKU list.
            for (ProductInfoListBean.ToPendSkuAttrsBean attr : prod.getToPendSkuAttrs()) {
                if (!TextUtils.isEmpty(prod.getProductId())) {
                    if (TextUtils.isEmpty(attr.getStock())) {
                        isProdRight = false;
                        // The break leaves only this product's SKU loop. The flag stays false, and
                        // the method returns once the outer loop ends.
                        break;
                    }
                }
                if (!TextUtils.isEmpty(attr.getCount())) {
                    // Long.parseLong accepts only whole numbers with an optional sign; any other
                    // text throws NumberFormatException and stops the save.
                    totalBeforeStock = totalBeforeStock + Long.parseLong(attr.getCount());
                }
                if (!TextUtils.isEmpty(attr.getStock())) {
                    totalAfterStock = totalAfterStock + Long.parseLong(attr.getStock());
                }
                if (!TextUtils.isEmpty(attr.getXiaoji())) {
                    totalDiffStock = totalDiffStock + Long.parseLong(attr.getXiaoji());
                }
            }
        }
        if (!isProdRight) {
            showCustomToast("数量不符合要求，请重新核对。");
            return;
        }
        // Totals are sent as decimal strings, and the remark is sent only when it is not blank
        // after trimming.
        Map params = new HashMap();
        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        params.put("totalAfterStock", totalAfterStock + "");
        params.put("totalBeforeStock", totalBeforeStock + "");
        params.put("totalDiffStock", totalDiffStock + "");

        // One form is made per list entry; an entry without a product id is still added, with no
        // fields set.
        List<StockPdAddDataEntity.ProductSkuFormsBean> temp = new ArrayList<>();
        if (stockList != null) {
            for (ProductInfoListBean prod : stockList) {
                StockPdAddDataEntity.ProductSkuFormsBean tempBean = new StockPdAddDataEntity.ProductSkuFormsBean();
                if (!TextUtils.isEmpty(prod.getProductId())) {
                    tempBean.setProductId(prod.getProductId());
                    tempBean.setProductCode(prod.getProductCode());
                    tempBean.setProductName(prod.getProductName());
                    List<StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean> skuForms = new ArrayList<>();
                    for (ProductInfoListBean.ToPendSkuAttrsBean attr : prod.getToPendSkuAttrs()) {
                        // SKUs without a sku id are left out of the form but are still counted in
                        // the totals above.
                        if (!TextUtils.isEmpty(attr.getSkuId())) {
                            StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean bean = new StockPdAddDataEntity.ProductSkuFormsBean.SkuFormsBean();
                            bean.setAfterStock(attr.getStock());
                            bean.setBeforeStock(attr.getCount());
                            bean.setDiffStock(attr.getXiaoji());
                            bean.setSizeId(attr.getSizeId());
                            bean.setColourName(attr.getColourName());
                            bean.setSizeName(attr.getSizeName());
                            bean.setColourId(attr.getColourId());
                            bean.setSkuId(attr.getSkuId());
                            skuForms.add(bean);
                        }
                    }
                    tempBean.setSkuForms(skuForms);
                }
                temp.add(tempBean);
            }
        }
        // Non-empty whenever stockList is, which onClicks checks before calling this.
        if (temp.size() > 0) {
            params.put("productSkuForms", temp);
        }
        // The outcome arrives in onPresenterResult, as 159 on success or with a msg on failure.
        presenter.saveStockCheck(context, params);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle savedInstance) {
        super.onFragmentResult(requestCode, resultCode, savedInstance);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initParams() {
        super.initParams();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each text change in the search box is passed to SearchTextWatcher, which holds this
        // fragment.
        etProd.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Requests the filter groups and opens the selection dialog at the same time. The left and
     * right lists are filled later, when the 118 reply arrives, possibly after the dialog is
     * already on screen.
     */
    private void showSelectDialog() {
        presenter.getProductFilter(context);
        int width = (int) getResources().getDimension(R.dimen.dp480);
        int height = (int) getResources().getDimension(R.dimen.dp535);

        PopupUtil.showDialog(getActivity(), R.layout.dialog_select_type, width, height, "选择", new SelectConfirmListener(this), new SelectCancelListener(this));
    }

    /**
     * Shows the search popup beside the anchor view, building it on first use. While it is already
     * showing, the call returns without moving it.
     */
    void showSearchPopup(View view) {
        if (searchPopup == null) {
            // A new popupList comes with the new content, so the old adapter must not be reused.
            searchAdapter = null;
            View popView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_two, (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            tvNoContent = popView.findViewById(R.id.tv_no_content);
            popupList = popView.findViewById(R.id.recycler_view);
            searchPopup = new PopupWindow();
            searchPopup.setContentView(popView);
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setOutsideTouchable(true);
            searchPopup.setOnDismissListener(new SearchPopupDismissListener(this));
        } else if (searchPopup.isShowing()) {
            return;
        }
        // Placed to the right of the anchor with a 10 px gap. The negative y offset lifts it by
        // the anchor's height, so its top lines up with the anchor's top.
        searchPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    /**
     * A non-empty query sends a product search, whose result arrives as 140. The text is not
     * trimmed, so whitespace alone still counts as a query.
     */
    void searchProd(EditText etProd) {
        String query = etProd.getText().toString();
        if (!TextUtils.isEmpty(query)) {
            //查找
            presenter.findProduct(context, false, query);
        }
    }

    /**
     * 把商品合并进盘点列表：已有商品的相同sku数量相加，其余sku直接添加，并把该商品放到第一个
     */
    void addProdToStock(ProductInfoListBean prod) {
        // Counts the entries before the matching product. The break below stops the loop at the
        // match, so the value ends as that product's position.
        int index = 0;
        boolean exist = false;
        for (ProductInfoListBean pd : stockList) {
            if (!TextUtils.isEmpty(pd.getProductId())) {
                // Products are matched by product id; list entries without an id never match.
                if (pd.getProductId().equals(prod.getProductId())) {
                    //避免不同商品合并在一块
                    //相同的sku相加。。不同的sku直接添加
                    exist = true;
                    for (int j = 0; j < prod.getToPendSkuAttrs().size(); j++) {
                        boolean isSkuExist = false;
                        String newId = prod.getToPendSkuAttrs().get(j).getSkuId();
                        // The incoming SKU's stock is the amount to merge, and its sign decides
                        // which branch below may merge it.
                        long addNum = Long.parseLong(prod.getToPendSkuAttrs().get(j).getStock());
                        //要把线上的图片更新，以及辅线上的商品信息更新
                        pd.setImgList(prod.getImgList());
                        pd.setImg(prod.getImg());
                        //价格
                        pd.setDefaultPrice(prod.getDefaultPrice());
                        pd.setDefaultPriceType(prod.getDefaultPriceType());
                        pd.setMerchantPrice(prod.getMerchantPrice());
                        pd.setRetailPrice(prod.getRetailPrice());
                        pd.setWholesalePrice(prod.getWholesalePrice());
                        // A positive amount is merged only into a matching SKU whose current stock
                        // is zero or more. Example: existing 3 plus incoming 2 becomes 5. In every
                        // branch, if no SKU qualifies and the amount is non-zero, the incoming SKU
                        // object itself is appended to the product.
                        if (addNum > 0) {
                            for (int i = 0; i < pd.getToPendSkuAttrs().size(); i++) {
                                // Every existing SKU's stock is parsed, matching or not, so each
                                // one must hold a whole number.
                                long oldNum = Long.parseLong(pd.getToPendSkuAttrs().get(i).getStock());
                                if (newId.equals(pd.getToPendSkuAttrs().get(i).getSkuId())) {
                                    if (oldNum >= 0) {
                                        pd.getToPendSkuAttrs().get(i).setStock((addNum + oldNum) + "");
                                        //再更新价格类型
                                        switch (prod.getDefaultPriceType()) {
                                            // Price types 1, 2 and 3 pick the wholesale, retail
                                            // and merchant price, and any other value falls back
                                            // to wholesale. An empty chosen price leaves the row's
                                            // price unchanged.
                                            case "1":
                                                //批发价
                                                if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getWholesalePrice());
                                                }
                                                break;
                                            case "2":
                                                //零售
                                                if (!TextUtils.isEmpty(prod.getRetailPrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getRetailPrice());
                                                }
                                                break;
                                            case "3":
                                                //商家
                                                if (!TextUtils.isEmpty(prod.getMerchantPrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getMerchantPrice());
                                                }
                                                break;
                                            default:
                                                //默认批发价
                                                if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getWholesalePrice());
                                                }
                                                break;
                                        }
                                        pd.getToPendSkuAttrs().get(i).setBackCount(prod.getToPendSkuAttrs().get(j).getBackCount());
                                        isSkuExist = true;
                                    }
                                }
                            }
                        } else if (addNum < 0) {
                            for (int i = 0; i < pd.getToPendSkuAttrs().size(); i++) {
                                long oldNum = Long.parseLong(pd.getToPendSkuAttrs().get(i).getStock());
                                if (newId.equals(pd.getToPendSkuAttrs().get(i).getSkuId())) {
                                    if (oldNum <= 0) {
                                        pd.getToPendSkuAttrs().get(i).setStock((oldNum + addNum) + "");
                                        switch (prod.getDefaultPriceType()) {
                                            case "1":
                                                //批发价
                                                if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getWholesalePrice());
                                                }
                                                break;
                                            case "2":
                                                //零售
                                                if (!TextUtils.isEmpty(prod.getRetailPrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getRetailPrice());
                                                }
                                                break;
                                            case "3":
                                                //商家
                                                if (!TextUtils.isEmpty(prod.getMerchantPrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getMerchantPrice());
                                                }
                                                break;
                                            default:
                                                //默认批发价
                                                if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                                    pd.getToPendSkuAttrs().get(i).setPrice(prod.getWholesalePrice());
                                                }
                                                break;
                                        }
                                        pd.getToPendSkuAttrs().get(i).setBackCount(prod.getToPendSkuAttrs().get(j).getBackCount());
                                        isSkuExist = true;
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < pd.getToPendSkuAttrs().size(); i++) {
                                long oldNum = Long.parseLong(pd.getToPendSkuAttrs().get(i).getStock());
                                if (newId.equals(pd.getToPendSkuAttrs().get(i).getSkuId())) {
                                    pd.getToPendSkuAttrs().get(i).setStock((oldNum + addNum) + "");
                                    //再更新价格类型
                                    switch (prod.getDefaultPriceType()) {
                                        case "1":
                                            //批发价
                                            if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                                pd.getToPendSkuAttrs().get(i).setPrice(prod.getWholesalePrice());
                                            }
                                            break;
                                        case "2":
                                            //零售
                                            if (!TextUtils.isEmpty(prod.getRetailPrice())) {
                                                pd.getToPendSkuAttrs().get(i).setPrice(prod.getRetailPrice());
                                            }
                                            break;
                                        case "3":
                                            //商家
                                            if (!TextUtils.isEmpty(prod.getMerchantPrice())) {
                                                pd.getToPendSkuAttrs().get(i).setPrice(prod.getMerchantPrice());
                                            }
                                            break;
                                        default:
                                            //默认批发价
                                            if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                                pd.getToPendSkuAttrs().get(i).setPrice(prod.getWholesalePrice());
                                            }
                                            break;
                                    }
                                    pd.getToPendSkuAttrs().get(i).setBackCount(prod.getToPendSkuAttrs().get(j).getBackCount());
                                    isSkuExist = true;
                                }
                            }
                        }
                        //不为0的sku才添加，为零的就不算
                        if (!isSkuExist && addNum != 0) {
                            //不存在就添加
                            pd.getToPendSkuAttrs().add(prod.getToPendSkuAttrs().get(j));

                            //同步金额
                            switch (prod.getDefaultPriceType()) {
                                case "1":
                                    //批发价
                                    if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                        pd.getToPendSkuAttrs().get(0).setPrice(prod.getWholesalePrice());
                                    }
                                    break;
                                case "2":
                                    //零售
                                    if (!TextUtils.isEmpty(prod.getRetailPrice())) {
                                        pd.getToPendSkuAttrs().get(0).setPrice(prod.getRetailPrice());
                                    }
                                    break;
                                case "3":
                                    //商家
                                    if (!TextUtils.isEmpty(prod.getMerchantPrice())) {
                                        pd.getToPendSkuAttrs().get(0).setPrice(prod.getMerchantPrice());
                                    }
                                    break;
                                default:
                                    //默认批发价
                                    if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                                        pd.getToPendSkuAttrs().get(0).setPrice(prod.getWholesalePrice());
                                    }
                                    break;
                            }
                        }
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // Sorts on the stock strings in reverse, which is text order rather than
                        // numeric order: stocks 10, 9 and 2 come out as 9, 2, 10. Below Android
                        // 7.0 the order is left unchanged.
                        pd.getToPendSkuAttrs().sort(Comparator.comparing(ProductInfoListBean.ToPendSkuAttrsBean::getStock).reversed());
                    }
                    // Stops at the first product with the same id, so only one entry is merged.
                    break;
                }
            }
            index++;
        }
        if (!exist) {
            //说明不存在重复的商品，得添加进去
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Uses the same reverse text-order sort as the merge branch.
                prod.getToPendSkuAttrs().sort(Comparator.comparing(ProductInfoListBean.ToPendSkuAttrsBean::getStock).reversed());
            }
            //同步金额
            switch (prod.getDefaultPriceType()) {
                // The same price-type choice as above, applied to the first SKU row, so that row
                // must exist.
                case "1":
                    //批发价
                    if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                        prod.getToPendSkuAttrs().get(0).setPrice(prod.getWholesalePrice());
                    }
                    break;
                case "2":
                    //零售
                    if (!TextUtils.isEmpty(prod.getRetailPrice())) {
                        prod.getToPendSkuAttrs().get(0).setPrice(prod.getRetailPrice());
                    }
                    break;
                case "3":
                    //商家
                    if (!TextUtils.isEmpty(prod.getMerchantPrice())) {
                        prod.getToPendSkuAttrs().get(0).setPrice(prod.getMerchantPrice());
                    }
                    break;
                default:
                    //默认批发价
                    if (!TextUtils.isEmpty(prod.getWholesalePrice())) {
                        prod.getToPendSkuAttrs().get(0).setPrice(prod.getWholesalePrice());
                    }
                    break;
            }
            //不存在 添加到列表 第一个
            stockList.add(0, prod);
        } else {
            if (index != 0) {
                // This is a swap, not a move. With the match at index 2, it goes to index 0, the
                // former first entry goes to index 2, and index 1 stays put.
                Collections.swap(stockList, index, 0);
                //把存在的商品放到第一个
            }
        }
    }


    /**
     * Prepares the grid state for one product and opens the count dialog. When originalProds holds
     * the same product id, its SKU stock values first overwrite the matching SKUs of prod, matched
     * by sku id.
     */
    private void showStockDialog(ProductInfoListBean prod) {
        if (originalProds != null && originalProds.size() > 0 && prod != null) {
            for (ProductInfoListBean newProd : originalProds) {
                if (prod.getProductId().equals(newProd.getProductId())) {
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = prod.getToPendSkuAttrs();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> oldSkuAttrs = newProd.getToPendSkuAttrs();
                    for (ProductInfoListBean.ToPendSkuAttrsBean old : toPendSkuAttrs) {
                        for (ProductInfoListBean.ToPendSkuAttrsBean newInfo : oldSkuAttrs) {
                            // Both SKU lists need non-null sku ids. If several entries in
                            // originalProds share the product id, only the first is used because
                            // of the break.
                            if (old.getSkuId().equals(newInfo.getSkuId())) {
                                old.setStock(newInfo.getStock());
                            }
                        }
                    }
                    //需要把原来的库存带过来
                    break;
                }
            }
        }
        //重置筛选
        colourChecked = false;
        sizeChecked = false;
        attrRows.clear();//都重新初始化，为了避免颜色尺码与原来不同，
        colours.clear();
        sizes.clear();
        colours.addAll(prod.getColours());
        sizes.addAll(prod.getSizes());
        // Keypad entry starts empty for each dialog.
        numInput = "";
        attrRows.clear();
        // A product without colours gets one placeholder with an empty id, and likewise for sizes,
        // so the grid always has at least one row and one column.
        if (colours.size() == 0) {
            ProductInfoListBean.AttrBean bean = new ProductInfoListBean.AttrBean();
            bean.setAttrName("均色");
            bean.setAttrId("");
            colours.add(bean);
        }
        if (sizes.size() == 0) {
            ProductInfoListBean.AttrBean bean = new ProductInfoListBean.AttrBean();
            bean.setAttrName("均码");
            bean.setAttrId("");
            sizes.add(bean);
        }
        for (ProductInfoListBean.AttrBean colour : colours) {
            List<AttrItemBean> colList = new ArrayList<>();
            StockAttrBean attrBean = new StockAttrBean();
            // An empty id becomes spec id 0. Any other id must parse as an int, or
            // Integer.parseInt throws.
            if (TextUtils.isEmpty(colour.getAttrId())) {
                attrBean.setAttrName("均色");
                attrBean.setSpecsAttrId(0);//转换成0
            } else {
                attrBean.setAttrName(colour.getAttrName());
                attrBean.setSpecsAttrId(Integer.parseInt(colour.getAttrId()));
            }

            for (ProductInfoListBean.AttrBean size : sizes) {
                AttrItemBean mon = new AttrItemBean();

                if (TextUtils.isEmpty(size.getAttrId())) {
                    mon.setAttrName("均码");
                    mon.setSpecsAttrId(0);
                } else {
                    mon.setAttrName(size.getAttrName());
                    mon.setSpecsAttrId(Integer.parseInt(size.getAttrId()));
                }
                for (ProductInfoListBean.ToPendSkuAttrsBean bean : prod.getToPendSkuAttrs()) {
                    // Placeholder ids are the empty string, so a placeholder cell only picks up
                    // SKUs whose colour or size id is also empty. If several SKUs match one cell,
                    // the last non-empty stock wins. Example: no colours and one size with id 12
                    // give a single row, whose cell takes the stock of the SKU with colour id ""
                    // and size id 12.
                    if (colour.getAttrId().equals(bean.getColourId()) && size.getAttrId().equals(bean.getSizeId())) {
                        if (!TextUtils.isEmpty(bean.getStock())) {
                            mon.setStock(bean.getStock());//填入的库存
                        }
                    }
                }
                colList.add(mon);
            }
            attrBean.setListRow(colList);
            attrRows.add(attrBean);
        }
        WindowManager wm = getActivity().getWindowManager();
        int width = (int) getActivity().getResources().getDimension(R.dimen.dp710);
        // The dialog uses a fixed dp710 width and the full display height.
        int height = wm.getDefaultDisplay().getHeight();

        // Confirm and cancel go to listeners that hold this fragment; the confirm listener also
        // holds prod.
        PopupUtil.showDialog(getActivity(), R.layout.dialog_input_stock_pd, width, height, "盘点明细", new StockDialogConfirmListener(this, prod), new StockDialogCancelListener(this));
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup, and adds FLAG_DIM_BEHIND
     * to it.
     */
    private void setWindowAlpha(Float coverAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = coverAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Shows the smaller fixed-size popup beside the anchor, building it on first use. The window
     * is dimmed to half alpha whenever the popup is shown, and a call while it is showing does
     * nothing.
     */
    private void showTopPopup(View view) {
        if (topPopup == null) {
            searchAdapter = null;
            View popView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_top, (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            tvNoContent = popView.findViewById(R.id.tv_no_content);
            popupList = popView.findViewById(R.id.recycler_view);
            topPopup = new PopupWindow();
            topPopup.setContentView(popView);
            topPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            topPopup.setHeight((int) getResources().getDimension(R.dimen.dp220));
            topPopup.setWidth((int) getResources().getDimension(R.dimen.dp230));
            topPopup.setOutsideTouchable(true);
            setWindowAlpha(0.50f);
            topPopup.setOnDismissListener(new TopPopupDismissListener(this));
        } else {
            if (!topPopup.isShowing()) {
                setWindowAlpha(0.50f);
            } else {
                return;
            }
        }
        // The y offset equals the popup height, so the popup's bottom lines up with the anchor's
        // bottom edge.
        topPopup.showAsDropDown(view, view.getWidth() + 10, (int) -getResources().getDimension(R.dimen.dp220));//第二个参数是 +10
    }

    /**
     * Starts the fragment with an empty argument Bundle.
     */
    public static StockAddPdFragment newInstance() {
        Bundle args = new Bundle();
        StockAddPdFragment fragment = new StockAddPdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clearing happens only if the user confirms, through ClearConfirmListener.
     */
    private void confirmClear() {
        PopupUtil.showConfirmDialog(getActivity(), "您确定清除数据吗？", new ClearConfirmListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter exists before any view callback can fire a request.
        presenter = new StockDetialPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_stock_add_pd, container, false);
        // ButterKnife binds against the inflated view before it is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Read by showStockDialog as the source of stock values to carry over into a product's SKUs.
     */
    List<ProductInfoListBean> originalProds;

    /**
     * Cancel and save both need at least one product in stockList; otherwise a prompt is shown
     * instead. Cancel asks for confirmation before clearing, while save submits directly.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle_add:
                if (stockList.size() > 0) {
                    confirmClear();
                    return;
                }
                showCustomToast("请先录入盘点信息");
                break;
            case R.id.tv_save_add:
                if (stockList.size() > 0) {
                    submitStock();
                    return;
                }
                showCustomToast("请先录入盘点信息");
                break;
            case R.id.tv_select:
                showSelectDialog();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Result code 0 means success, and the request code then selects the reply. Any other result
     * code shows the msg string if the bundle carries one.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            switch (requestCode) {
                case 118:
                    if (data != null && data.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        // The payload is cast without a check; a different type under KEY_DATA
                        // throws ClassCastException.
                        CommonRespBean<List<ProductFliterEntity>> respBean = (CommonRespBean<List<ProductFliterEntity>>) data.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        filterList = respBean.getData();
                        // A null or empty group list leaves the selection lists as they were.
                        if (filterList != null && filterList.size() > 0) {
                            initLeftList();
                        }
                    }
                    break;
                case 140:
                    if (data != null && data.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> respBean = (CommonRespBean<List<ProductInfoListBean>>) data.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        searchResults = respBean.getData();
                        if (searchResults != null && searchResults.size() > 0) {
                            showSearchResults();
                        } else {
                            // The empty state needs a popup to have been built, since tvNoContent
                            // and popupList come from its content view.
                            tvNoContent.setVisibility(View.VISIBLE);
                            popupList.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 149:
                    if (data != null && data.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> respBean = (CommonRespBean<List<ProductInfoListBean>>) data.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        if (respBean.getData() != null && respBean.getData().size() > 0) {
                            productDetail = null;
                            // The first product of the reply is kept, but the dialog is opened for
                            // currentProd.
                            productDetail = respBean.getData().get(0);
                            showStockDialog(currentProd);
                        }
                    }
                    break;
                case 158:
                    if (data != null && data.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> respBean = (CommonRespBean<List<ProductInfoListBean>>) data.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        if (respBean.getData() != null && respBean.getData().size() > 0) {
                            List<ProductInfoListBean> prodList = respBean.getData();
                            List<ProductInfoListBean> newProdList = new ArrayList<>();
                            if (stockList == null) {
                                stockList = new ArrayList<>();
                            }
                            //直接把对于的商品添加进去，
                            for (ProductInfoListBean info : prodList) {
                                // Adds only products whose id is not already in stockList, keeping
                                // the reply's order at the head. Example: stockList [A] and reply
                                // [B, A, C] give [B, C, A].
                                boolean isExit = false;
                                for (ProductInfoListBean stock : stockList) {
                                    // equals is called on each reply product's id, so those ids
                                    // must be non-null.
                                    if (info.getProductId().equals(stock.getProductId())) {
                                        isExit = true;
                                    }
                                }
                                if (!isExit) {
                                    //不存在添加
                                    newProdList.add(info);
                                }
                            }
                            // refreshProdList then updates the adapter and the summary label.
                            stockList.addAll(0, newProdList);
                            refreshProdList();
                        } else {
                            showCustomToast("该类别没有商品");
                        }
                    }
                    break;
                case 159:
                    //提交结果
                    showCustomToast("新增盘点成功");
                    // Clears the form and posts refresh_pd_order on the event bus for any
                    // subscriber to reload.
                    resetStock();
                    MessageEvent eventOrder = new MessageEvent();
                    eventOrder.setType("refresh_pd_order");
                    eventOrder.setData(null);
                    EventBusUtil.post(eventOrder);
                    break;
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * The -- placeholder text is replaced at once. refreshProdList calls updateStockSummary, which
     * writes 已盘:0款,0件 for the now empty list.
     */
    final void resetStock() {
        etRemark.setText("");
        tvStockPdNum.setText("已盘:--款,--件");
        stockList.clear();
        refreshProdList();
    }

    /**
     * Counts the products and adds up every non-empty SKU stock, so negative stocks lower the
     * total. Example: one product with stocks 3 and 2 and another with 5 give 已盘:2款,10件.
     */
    final void updateStockSummary() {
        int sizes = stockList.size();
        long count = 0;
        //更新
        for (ProductInfoListBean info : stockList) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> attrs = new ArrayList<>();
            attrs = info.getToPendSkuAttrs();
            if (attrs != null && attrs.size() > 0) {
                for (ProductInfoListBean.ToPendSkuAttrsBean attr : attrs) {
                    if (!TextUtils.isEmpty(attr.getStock())) {
                        count = count + Long.parseLong(attr.getStock());
                    }
                }
            }
        }
        tvStockPdNum.setText("已盘:" + sizes + "款," + count + "件");
    }

    /**
     * Shows stockList. The first call creates the adapter and wires item and child clicks; later
     * calls hand the same list to setGroups. It always finishes by refreshing the summary.
     */
    @SuppressLint("WrongConstant")
    final void refreshProdList() {
        if (stockList == null) {
            return;
        }
        if (prodAdapter == null) {
            prodAdapter = new StockProdGroupAdapter(this, stockList, LayoutInflater.from(context));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            prodList.setLayoutManager(layoutManager);
            prodList.setAdapter(prodAdapter);
            prodList.setNestedScrollingEnabled(false);
            prodList.setHasFixedSize(true);
            prodList.addItemDecoration(new SpaceItemDecoration(0, TransformDpiUtils.dip2px(context, 0)));
            prodAdapter.setOnItemClickListener(new ProdItemClickListener(this));
            prodAdapter.setOnChildClickListener(new ProdChildClickListener(this));
        } else {
            prodAdapter.setGroups(stockList);
        }
        updateStockSummary();
    }

    /**
     * Characters typed on the keypad for the current grid entry; handleKeyInput builds it and
     * showStockDialog resets it.
     */
    String numInput = "";

    // 根据按键拼接数量输入，最多8位，小数最多两位
    private String handleKeyInput(int keyCode) {
        // The 8-character cap counts '-' and '.', so "-1234.56" accepts no further key but delete.
        if (numInput.length() >= 8 && !KeyCodeUtil.isDeleteKey(keyCode)) {
            return numInput;
        }
        if (KeyCodeUtil.isNumberKey(keyCode)) {
            Log.e("key", "onKeyDown: Num=" + KeyCodeUtil.getKeyNumber(keyCode));
            // Once a dot is present, another dot is ignored, and digits are accepted only until
            // two follow it: 12.3 then 4 gives 12.34, and a further 5 is dropped.
            if (!TextUtils.isEmpty(numInput)) {
                //可以是小数点
                if (numInput.contains(".")) {
                    //不是小数点
                    if (keyCode != KeyEvent.KEYCODE_NUMPAD_DOT) {
                        String rightNum = numInput.substring(numInput.indexOf(".") + 1);
                        if (rightNum.length() < 2) {
                            numInput = numInput + KeyCodeUtil.getKeyValue(keyCode);
                        }
                    }
                } else {
                    numInput = numInput + KeyCodeUtil.getKeyValue(keyCode);
                }
            } else {
                //第一位不能是小数点
                if (keyCode != KeyEvent.KEYCODE_NUMPAD_DOT) {
                    numInput = numInput + KeyCodeUtil.getKeyValue(keyCode);
                }
            }
        } else if (KeyCodeUtil.isDeleteKey(keyCode)) {
            // Delete removes the last character, including a dot or minus, and does nothing on an
            // empty input.
            if (numInput.length() > 0) {
                numInput = numInput.substring(0, numInput.length() - 1);
            }
        } else if (KeyCodeUtil.isMinusKey(keyCode)) {
            // A minus is accepted only as the first character. A lone - is returned as it is, not
            // as 0.
            if (numInput.length() == 0) {
                numInput = numInput + "-";
            }
        }
        // An empty input reports 0 while numInput stays empty, so the next digit starts a new
        // number rather than appending to 0.
        if (TextUtils.isEmpty(numInput)) {
            return "0";
        }
        return numInput;
    }

    /**
     * A product picked from the search results: the popups close and its SKUs are fetched (149),
     * which then opens the count grid.
     */
    static class SearchItemClickListener implements SearchProdListAdapter.ItemClickListener {
        /**
         * Holds the fragment strongly, for as long as the adapter keeps this listener.
         */
        final StockAddPdFragment fragment;

        SearchItemClickListener(StockAddPdFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(ProductInfoListBean entity) {
            // Must be set before the request, because the 149 reply reads currentProd rather than
            // its own data.
            fragment.currentProd = entity;
            // Either popup may never have been built, hence the null checks; both are closed
            // whichever one was used.
            if (fragment.searchPopup != null) fragment.searchPopup.dismiss();
            if (fragment.topPopup != null) fragment.topPopup.dismiss();
            // The SKU reply arrives as 149 in onPresenterResult.
            fragment.presenter.getProductSku(fragment.getContext(), entity.getProductId());
        }
    }
}
