/*
 * On setup it reads the login cache for merchant, employee and price-view permission, then the
 * order map from the arguments, and puts the full amount due into cash. Watchers are attached to
 * the five payment fields, and updatePayTotal turns their yuan text into actualTotal and
 * balanceAmount. onClicks moves or clears amounts, opens the staff popup and the date picker, and
 * submits. Submitting turns the fields into PayAddFormEntity rows, writes totals, date and remark
 * into the form, and hands the map to FlactPresenter. onPresenterResult fills the staff popup,
 * closes the page on success, or shows the server's list of changed products.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.adapter.StaffListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.DetailAddFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PendAddFormEntity;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.presenter2.StaffPresenter;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.SerializableMap;
import com.quarotro.wholesale.util.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Checkout of a purchase (stock-in) order: shows the amount due to the supplier, collects the
 * payment across five methods in yuan, keeps totals and balance in fen, and submits the order.
 * The order map comes from PurchaseNewFragment under KEY_PURCHASE_DATA.
 */
public class ProdPurchcseBalanceFragment extends BaseFragment implements AccountView, SummaryView {

    /**
     * ButterKnife.bind fills these in onCreateView, so they are null before that call.
     */
    TitleBar titleBar;
    TextView etFactory;
    TextView tvPurchaseNum;
    TextView tvDate;
    TextView etStaff;
    EditText edtMark;
    TextView tvQiankaung;
    TextView tvPayCarsh;
    ImageView ivPayCarsh;
    RelativeLayout rlCarsh;
    TextView tvPayCard;
    ImageView ivPayCard;
    RelativeLayout rlCard;
    TextView tvPayHui;
    ImageView ivPayHui;
    RelativeLayout rlHui;
    TextView tvPayWechart;
    ImageView ivPayWechart;
    RelativeLayout rlWechart;
    TextView tvPayAli;
    ImageView ivPayAli;
    RelativeLayout rlAli;
    /**
     * Payment inputs in yuan. submitPurchaseOrder reads them in this order: carsh, card, hui,
     * wechart, ali.
     */
    EditText etPayCarsh;
    EditText etPayCard;
    EditText etPayHui;
    EditText etPayWechart;
    EditText etPayAli;
    /**
     * These three labels show the amount due, the paid total and the balance; when priceViewMode
     * is not 0 they show masks instead of numbers.
     */
    TextView tvShouldPay;
    TextView tvShiFu;
    TextView tvJieYu;

    RecyclerView modifyProdRecyclerView;
    /**
     * Takes the finished purchaseData map in submitPurchaseOrder.
     */
    FlactPresenter presenter;
    private SummaryPresenter staffPresenter;

    /**
     * The popup content width measured in initStaffPopup; showStaffPopup uses its negative, minus
     * 20 more, as the x offset.
     */
    private int popupOffset;
    PopupWindow staffPopup;
    StaffListAdapter staffAdapter;
    List<StaffBean> staffList = new ArrayList<>();
    /**
     * Holds the employee id as text. It starts as the logged-in employee, is compared as a string
     * to preselect that staff row, and is sent as empId on submit.
     */
    String staffId = "";
    /**
     * Stays 0 if there is no login cache; it is passed to the staff list request.
     */
    private long merchantId;
    /**
     * Set only when the order form names a supplier. While it is empty, tvQiankaung is disabled
     * and submitting with a nonzero balance is refused.
     */
    private String providerName = "";

    /**
     * In fen: totalAmount is what is due, actualTotal the sum of the five payment fields, and
     * balanceAmount actualTotal minus totalAmount (positive 结余, negative 结欠).
     */
    long actualTotal = 0, totalAmount = 0, balanceAmount = 0;
    /**
     * loadArguments sets this from the login permissions before initViews checks it; any nonzero
     * value also clears and disables all payment fields.
     */
    int priceViewMode = 0;// 0 进货价可见，其它不可见
    /**
     * loadArguments replaces this with the map from the arguments. submitPurchaseOrder adds
     * payAddForm and empId and edits pendAddForm, and confirmModifyProd removes lines from its
     * detailAddForm list.
     */
    Map<String, Object> purchaseData = new HashMap<>();

    /**
     * The bundle should hold KEY_PURCHASE_DATA as a SerializableMap with pendAddForm, totalAccount
     * and totalJine. Both totals must be Long, because loadArguments unboxes them with a long
     * cast.
     */
    public static ProdPurchcseBalanceFragment newInstance(Bundle bundle) {
        ProdPurchcseBalanceFragment fragment = new ProdPurchcseBalanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new FlactPresenter(this);
        staffPresenter = new StaffPresenter(this);
        View rootView = inflater.inflate(R.layout.fragment_prod_purchcse_balance, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    @Override
    public void initData() {
        super.initData();
        initStaffPopup();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        titleBar.setOnTitleBarListener(new TitleBarClickListener(this));
        etPayCarsh.addTextChangedListener(new PayCarshWatcher(this));
        etPayCard.addTextChangedListener(new PayCardWatcher(this));
        etPayHui.addTextChangedListener(new PayHuiWatcher(this));
        etPayWechart.addTextChangedListener(new PayWechartWatcher(this));
        etPayAli.addTextChangedListener(new PayAliWatcher(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        // The date defaults to today as yyyy-MM-dd. The date picker parses this same pattern back,
        // and submit sends the text as purchaseTime.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
        // loadArguments must run first: it sets priceViewMode and may put the amount due into
        // cash, which the clear below then wipes when amounts are hidden.
        loadArguments();
        if (priceViewMode != 0) {
            clearPayInputs();
            etPayCarsh.setEnabled(false);
            etPayCard.setEnabled(false);
            etPayHui.setEnabled(false);
            etPayAli.setEnabled(false);
            etPayWechart.setEnabled(false);
        }
        staffPresenter.getStaffList(context, 1, 100, "0", merchantId);
    }

    private void loadArguments() {
        // With no cached login, merchantId stays 0, staffId stays empty and priceViewMode stays 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            staffId = loginInfoBean.getEmpId() + "";
            etStaff.setText(loginInfoBean.getEmpName());
            if (loginInfoBean.getCommonPerms() != null) {
                priceViewMode = loginInfoBean.getCommonPerms().getCommonLookOverEntryPriceView();
            }
        }
        // Without order data, totalAmount stays 0, nothing is prefilled and tvQiankaung is left as
        // laid out.
        if (getArguments() == null || !getArguments().containsKey("KEY_PURCHASE_DATA")) {
            return;
        }
        purchaseData = ((SerializableMap) getArguments().getSerializable("KEY_PURCHASE_DATA")).getMap();
        PendAddFormEntity form = (PendAddFormEntity) purchaseData.get("pendAddForm");
        if (form != null && !TextUtils.isEmpty(form.getProviderName())) {
            providerName = form.getProviderName();
            etFactory.setText(providerName);
        }
        // Leaving the whole amount owing is only possible against a supplier.
        tvQiankaung.setEnabled(!TextUtils.isEmpty(providerName));
        // Casting an Object to long unboxes a Long, so a missing key throws NullPointerException
        // and an Integer value throws ClassCastException. totalJine is fen, as
        // formatAmountFen2Yuan treats it.
        long countNum = (long) purchaseData.get("totalAccount");
        totalAmount = (long) purchaseData.get("totalJine");
        if (priceViewMode == 0) {
            tvPurchaseNum.setText(countNum + "," + "¥" + StringUtil.formatAmountFen2Yuan("" + totalAmount));
            tvShouldPay.setText("应付:" + StringUtil.formatAmountFen2Yuan("" + totalAmount));
        } else {
            tvPurchaseNum.setText("******");
            tvShouldPay.setText("应付 ******");
        }
        // The order starts fully paid in cash; a pure return (negative total) starts unpaid.
        if (totalAmount >= 0) {
            etPayCarsh.setText(StringUtil.formatAmountFen2Yuan("" + totalAmount));
        } else {
            // Nothing is prefilled here, so totals are computed directly. For example, totalAmount
            // -500 with empty fields gives balanceAmount 500, shown as 结余.
            updatePayTotal();
        }
    }

    /**
     * Builds the staff dropdown once. Its list adapter shares staffList, and dismiss and item
     * clicks go to listener objects bound to this fragment.
     */
    private void initStaffPopup() {
        View popupView = ViewUtil.inflateView(context, R.layout.item_popup_store);
        staffPopup = ViewUtil.createPopupWindow(popupView);
        staffPopup.setOnDismissListener(new PopupDismissListener(this));
        staffAdapter = new StaffListAdapter(R.layout.item_shop_search, staffList);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(staffAdapter);
        staffAdapter.setOnItemClickListener(new StaffItemClickListener(this));
        popupOffset = ViewUtil.measureWidth(popupView);
    }

    private void showStaffPopup() {
        // While the popup is showing, a repeat tap neither shows it again nor dims the window
        // again.
        if (!staffPopup.isShowing()) {
            // Example: with popupOffset 300, the popup drops from etStaff's end edge at x -320, y
            // -10.
            staffPopup.showAsDropDown(etStaff, -popupOffset - 20, -10, Gravity.END);
            ViewUtil.setWindowAlpha(getActivity().getWindow(), 0.5f);
        }
    }

    /**
     * payYuan reads each emptied field as 0, so once totals refresh, balanceAmount becomes minus
     * totalAmount.
     */
    private void clearPayInputs() {
        etPayCarsh.setText("");
        etPayCard.setText("");
        etPayHui.setText("");
        etPayAli.setText("");
        etPayWechart.setText("");
    }

    /**
     * Yuan from a payment field; empty, a lone sign or any text that is not yet a number (such as
     * "." or "-.") counts as 0.
     */
    private static double payYuan(EditText editText) {
        String str = editText.getText().toString().trim();
        if (TextUtils.isEmpty(str) || str.equals("-") || str.equals("+")) {
            return 0;
        }
        try {
            // Example: "12.5" gives 12.5. Double.parseDouble also accepts forms such as "1e3".
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Recomputes the paid total and the balance after every edit of a payment field.
     */
    final void updatePayTotal() {
        // The yuan values are summed as doubles first, then scaled to fen, and the long cast drops
        // any fraction. Example: cash 12.5 and card 3 give 15.5 yuan, so actualTotal is 1550; with
        // totalAmount 2000, balanceAmount is -450.
        actualTotal = (long) BigDecimalUtils.multiply2(payYuan(etPayCarsh) + payYuan(etPayCard) + payYuan(etPayHui)
                + payYuan(etPayWechart) + payYuan(etPayAli), 100);
        balanceAmount = actualTotal - totalAmount;
        // Even with amounts hidden, actualTotal and balanceAmount are still computed, so submit
        // sends real figures. Only the labels are masked, and a zero balance shows as 结余.
        if (priceViewMode != 0) {
            tvJieYu.setText(balanceAmount >= 0 ? "结余 ******" : "结欠 ******");
            tvShiFu.setText("实付 ******");
            return;
        }
        if (balanceAmount > 0) {
            tvJieYu.setText("结余:" + StringUtil.formatAmountFen2Yuan("" + balanceAmount));
        } else if (balanceAmount < 0) {
            tvJieYu.setText("结欠:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(balanceAmount)));
        } else {
            tvJieYu.setText("结余: 0");
        }
        tvShiFu.setText(actualTotal != 0 ? "实付:" + StringUtil.formatAmountFen2Yuan(actualTotal + "") : "实付: 0");
    }

    /**
     * 目标支付方式为空且只有另一种支付方式有金额时，把该金额移到目标支付方式
     */
    private void fillPayAmount(EditText target) {
        // A target that already holds any text, even "0", is left alone.
        if (!TextUtils.isEmpty(target.getText().toString())) {
            return;
        }
        EditText filled = null;
        for (EditText other : new EditText[]{etPayCarsh, etPayCard, etPayHui, etPayWechart, etPayAli}) {
            if (!TextUtils.isEmpty(other.getText().toString())) {
                // If a second filled field turns up, the move would have two possible sources, so
                // the method returns without changing anything.
                if (filled != null) {
                    return;
                }
                filled = other;
            }
        }
        if (filled != null) {
            // Example: only cash holds 120. Tapping the card row moves 120 into card and empties
            // cash, so the paid total does not change.
            target.setText(filled.getText().toString());
            filled.setText("");
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicks(View view) {
        // One handler serves every bound view; a view id not listed in the switch has no effect.
        switch (view.getId()) {
            case R.id.tv_qiankaung:
                clearPayInputs();
                break;
            case R.id.tv_purchase_comit:
                // Returns early when isFastDoubleClick reports a repeat tap, so a burst of taps
                // submits only once.
                if (isFastDoubleClick()) {
                    return;
                }
                // Any overpayment or debt is carried on the supplier account.
                if (balanceAmount != 0 && TextUtils.isEmpty(providerName)) {
                    showCustomToast("有余款或欠款时，厂家不能为空!");
                    return;
                }
                submitPurchaseOrder();
                break;
            case R.id.et_staff:
                showStaffPopup();
                break;
            case R.id.rl_carsh:
                fillPayAmount(etPayCarsh);
                break;
            case R.id.rl_card:
                fillPayAmount(etPayCard);
                break;
            case R.id.rl_hui:
                fillPayAmount(etPayHui);
                break;
            case R.id.rl_wechart:
                fillPayAmount(etPayWechart);
                break;
            case R.id.rl_ali:
                fillPayAmount(etPayAli);
                break;
            case R.id.tv_date:
                try {
                    // The current date text is parsed back with the initViews pattern. If parsing
                    // fails, the error is only printed and no picker opens.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(context, 17, "选择日期", StringUtil.stringToLong(tvDate.getText().toString(), "yyyy-MM-dd"), 1, 0, new DateSelectListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Pay types: 1 cash, 2 card, 3 hui, 4 WeChat, 5 Alipay; 6 the balance left on the supplier.
     */
    private void addPay(List<PayAddFormEntity> payMode, EditText editText, String payType) {
        // Example: "45.6" becomes 4560 fen, sent as "4560". A field that comes to 0, including an
        // empty one, adds no row; a negative entry is sent as a negative amount.
        long fen = (long) BigDecimalUtils.multiply2(payYuan(editText), 100);
        if (fen != 0) {
            PayAddFormEntity pay = new PayAddFormEntity();
            pay.setPayPrice(fen + "");
            pay.setPayType(payType);
            payMode.add(pay);
        }
    }

    private void submitPurchaseOrder() {
        List<PayAddFormEntity> payMode = new ArrayList<>();
        addPay(payMode, etPayCarsh, "1");
        addPay(payMode, etPayCard, "2");
        addPay(payMode, etPayHui, "3");
        addPay(payMode, etPayWechart, "4");
        addPay(payMode, etPayAli, "5");
        // The balance row keeps its sign: positive for overpayment, negative for debt. For
        // example, due 2000 and paid 1550 sends -450 as type 6.
        if (balanceAmount != 0) {
            PayAddFormEntity ye = new PayAddFormEntity();
            ye.setPayPrice(balanceAmount + "");
            ye.setPayType("6");
            payMode.add(ye);
        }
        // If no row was made, the payAddForm key is left as it was.
        if (payMode.size() > 0) {
            purchaseData.put("payAddForm", payMode);
        }
        purchaseData.put("empId", staffId);
        PendAddFormEntity form = (PendAddFormEntity) purchaseData.get("pendAddForm");
        // Paid total and balance go into the form as fen strings, matching the pay rows.
        form.setActualPrice(actualTotal + "");
        form.setBalancePrice(balanceAmount + "");
        form.setPurchaseTime(tvDate.getText().toString());
        form.setRemark(edtMark.getText().toString());
        purchaseData.put("pendAddForm", form);
        presenter.savePurchaseOrder(context, purchaseData);
    }

    /**
     * 显示商品已修改对话框
     */
    private void showModifyDialog(List<ModifyProdBean> modifyList) {
        // getDimension returns pixels as a float, and the cast to int drops the fraction.
        int width = (int) getResources().getDimension(R.dimen.dp275);
        int height = (int) getResources().getDimension(R.dimen.dp250);
        // The body callback and the button listener both get the same modifyList.
        DialogUtils.showBottomDialog(getActivity(), R.layout.dialog_modify_prod, width, height, "商品修改",
                new ProdSkuListCallback(this, modifyList), new DialogButtonListener(this, modifyList));
    }

    @SuppressLint("WrongConstant")
    final void showModifyProdList(List<ModifyProdBean> dataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        modifyProdRecyclerView.setNestedScrollingEnabled(false);
        modifyProdRecyclerView.setLayoutManager(layoutManager);
        // Each call sets a new adapter, which replaces whatever list was shown before.
        modifyProdRecyclerView.setAdapter(new ModifyProdListAdapter(getActivity(), dataList));
    }

    /**
     * Drops from the order the SKUs the server reported as changed, matched by productId and
     * skuId, so the order can be submitted again.
     */
    final void confirmModifyProd(List<ModifyProdBean> modifyList) {
        // The detailAddForm list inside purchaseData is edited in place, so the next submit sends
        // the shorter list; if the list is null, there is nothing to drop.
        List<DetailAddFormEntity> details = (List<DetailAddFormEntity>) purchaseData.get("detailAddForm");
        if (details == null) {
            return;
        }
        // An Iterator is used because removing from the list inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<DetailAddFormEntity> it = details.iterator();
        while (it.hasNext()) {
            DetailAddFormEntity detail = it.next();
            for (ModifyProdBean modifyProdBean : modifyList) {
                // A line is dropped only when both its productId and skuId match. For example, if
                // product A is reported with skus 1 and 2, only A lines with sku 1 or 2 go.
                if (modifyProdBean.getProductId().equals(detail.getProductId())) {
                    for (ModifyProdBean.SkuListBean skuBean : modifyProdBean.getSkuList()) {
                        if (skuBean.getSkuId().equals(detail.getSkuId())) {
                            it.remove();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPresenterResult(int type, int result, Bundle resultData) {
        super.onPresenterResult(type, result, resultData);
        if (type == 129 && result == 0 && resultData != null) {
            StaffEntity stores = (StaffEntity) resultData.getSerializable(StaffPresenter.EXTRA_KEY);
            if (stores != null) {
                List<StaffBean> mStaffList = stores.getRecords();
                // Ids are compared as strings. For example, staffId "12" selects the row whose
                // getEmpId() is 12; if no row matches, the selection is left unchanged.
                for (int index = 0; index < mStaffList.size(); index++) {
                    if (staffId.equals(mStaffList.get(index).getEmpId() + "")) {
                        staffAdapter.setSelectedPosition(index);
                        break;
                    }
                }
                staffAdapter.setNewData(mStaffList);
            }
        } else if (type == 141) {
            // On result 0, a refresh_pur_order event with a null value goes to the event bus for
            // any subscriber listening for that key, then the page closes.
            if (result == 0) {
                showCustomToast("结单成功");
                KeyValue kv = new KeyValue();
                kv.setKey("refresh_pur_order");
                kv.setValue(null);
                EventBusUtil.post(kv);
                goBack();
            } else if (result == 174) {
                // msg is the JSON list of the products that changed on the server.
                if (resultData != null && resultData.containsKey("msg")) {
                    List<ModifyProdBean> dataList = new ArrayList<>();
                    Gson gson = new Gson();
                    // Gson maps each array element to a ModifyProdBean; an empty array shows no
                    // dialog.
                    for (JsonElement item : new JsonParser().parse(resultData.getString("msg")).getAsJsonArray()) {
                        dataList.add(gson.fromJson(item, ModifyProdBean.class));
                    }
                    if (dataList.size() > 0) {
                        showModifyDialog(dataList);
                    }
                }
            } else if (resultData != null && resultData.containsKey("msg")) {
                // Any other result shows the server's msg; a result without msg shows nothing.
                showCustomToast(resultData.getString("msg"));
            }
        }
    }
}
