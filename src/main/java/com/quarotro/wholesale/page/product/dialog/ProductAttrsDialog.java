/*
 * Bottom-sheet picker for product colors or sizes, chosen by the "type" argument, that fetches
 * grouped attributes through the presenter, shows them in a four-column grid and lets the user
 * check, add and delete entries. items is a flat list in which each group header is followed by
 * its child rows, and the add, delete and duplicate checks index by the first header's size.
 * Presenter results arrive in onPresenterResult keyed by tag and are applied to items and the
 * adapter. Each check or uncheck is reported to the listener at once, and confirm hands back all
 * checked children.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductAttrAdapter;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductAttrBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.ChartPresenter;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品属性选择 弹框
 */
public class ProductAttrsDialog extends BaseBottomSheetDialog implements ChartView {

    TextView tvConfirm;
    ClearEditText etAddAttr;
    TextView tvAddAttr;
    RecyclerView attrsRecyclerView;
    LinearLayout notAnyRecord;


    /**
     * items outlives view recreation on the same instance, which is why loadIfEmpty fetches only
     * when it is empty.
     */
    ProductAttrAdapter attrAdapter;
    List<ProductAttrBean> items = new ArrayList<>();
    /**
     * A header spans all 4 columns so each group starts on a new row; a child takes one column.
     */
    int spanCount = 4;
    private int attrType; // 1颜色 2 尺寸
    /**
     * -1 means no row is marked; tryRemoveItem sets it and removeAttrAfterDelete removes that row
     * when the delete result arrives.
     */
    private int pendingDeletePosition = -1; // 待删除的位置
    ChartPresenter presenter;
    private OnAttrSelectListener listener;
    /**
     * Consulted on every uncheck and delete: an entry whose specsAttrId appears here can be
     * neither unchecked nor deleted.
     */
    private ArrayList<SizeStockBean> colorStocks = new ArrayList<>(); // 有库存的颜色
    private ArrayList<SizeStockBean> sizeStocks = new ArrayList<>(); // 有库存的尺码
    /**
     * Read only by markChecked while the list loads, so these lists must be set before the tag 103
     * result to pre-check entries.
     */
    private List<AttrItemBean> colorChecked = new ArrayList<>(); // 传递选择的颜色
    private List<AttrItemBean> sizeChecked = new ArrayList<>(); // 传递选择的尺码

    public static ProductAttrsDialog newInstance(int type) {
        Bundle args = new Bundle();
        ProductAttrsDialog fragment = new ProductAttrsDialog();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnAttrSelectListener listener) {
        this.listener = listener;
    }

    public void setColorStocks(ArrayList<SizeStockBean> colorStocks) {
        this.colorStocks = colorStocks;
    }

    public void setColorChecked(List<AttrItemBean> colorChecked) {
        this.colorChecked = colorChecked;
    }

    public void setSizeStocks(ArrayList<SizeStockBean> sizeStocks) {
        this.sizeStocks = sizeStocks;
    }

    public void setSizeChecked(List<AttrItemBean> sizeChecked) {
        this.sizeChecked = sizeChecked;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        presenter = new WholesalePresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before the fetch in loadIfEmpty can deliver rows to setAttrList.
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        loadIfEmpty();
        setAdapterListeners();
    }

    private void setupRecyclerView() {
        attrAdapter = new ProductAttrAdapter(items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a group with 6 children shows its header on a full row, then 4 children
                // on the next row and 2 on the row after.
                ProductAttrBean attrBean = items.get(position);
                if (!attrBean.isChild()) {
                    return spanCount;
                }
                return 1;
            }
        });
        attrsRecyclerView.setLayoutManager(gridLayoutManager);
        attrsRecyclerView.setAdapter(attrAdapter);
        attrAdapter.addItemType(R.layout.product_attrs_item);
        attrAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    private void loadIfEmpty() {
        if (items.size() == 0) {
            //进入页面获取属性列表
            presenter.specsAttrList(getContext(), attrType);
        }
    }

    private void setAdapterListeners() {
        // 删除本条记录
        attrAdapter.setOnItemLongClickListener(new ProductAttrsItemLongClickListener(this));
        // 选择条目
        attrAdapter.setOnItemClickListener(new ProductAttrsItemClickListener(this));
    }

    /**
     * Header rows are ignored. Unchecking is refused with a toast when the entry's specsAttrId
     * appears in colorStocks for type 1 or in sizeStocks for type 2; checking is never refused.
     * The listener is called without a null check, so setListener must come first.
     */
    final void toggleChecked(int position){
        ProductAttrBean bean = items.get(position);
        if (!bean.isChild()){//判断是父类就不允许进入
            return;
        }
        AttrItemBean item = bean.getAttrItemBean();
        if (item.isCheck() && attrType==1 && colorStocks!=null){
            for (SizeStockBean stockBean:colorStocks){
                //该颜色sku有库存，不能取消
                if (stockBean.getSpecsAttrId()==item.getSpecsAttrId()){
                    showCustomToast("该颜色有库存，不能取消");
                    return;
                }
            }
        }else if (item.isCheck() && attrType==2 && sizeStocks!=null) {
            for (SizeStockBean stockBean:sizeStocks){
                //该尺寸sku有库存，不能取消
                if (stockBean.getSpecsAttrId()==item.getSpecsAttrId()){
                    showCustomToast("该尺寸有库存，不能取消");
                    return;
                }
            }
        }
        item.setCheck(!item.isCheck());
        attrAdapter.notifyItemChanged(position); // 刷新本条选框
        if (item.isCheck()) {
            listener.onItemChecked(item);
        } else {
            listener.onItemUnchecked(item);
        }
    }

    /**
     * For type 1 with colorStocks set it checks colors, otherwise it checks sizeStocks when set;
     * any specsAttrId match stops with a toast. Only rows after position 0 and below the first
     * header's size reach the confirmation; other positions return silently.
     */
    void tryRemoveItem(int position){
        AttrItemBean item = items.get(position).getAttrItemBean();
        if (attrType==1 && colorStocks!=null){
            for (SizeStockBean stockBean:colorStocks){
                //该颜色sku有库存，不能删除
                if (stockBean.getSpecsAttrId()==item.getSpecsAttrId()){
                    showCustomToast("该颜色有库存，不能删除");
                    return;
                }
            }
        }else if (sizeStocks!=null) {
            for (SizeStockBean stockBean:sizeStocks){
                //该尺码sku有库存，不能删除
                if (stockBean.getSpecsAttrId()==item.getSpecsAttrId()){
                    showCustomToast("该尺码有库存，不能删除");
                    return;
                }
            }
        }
        if (position < items.get(0).getSize() && position != 0) {
            pendingDeletePosition = position;
            confirmDelete(position);
        }
    }

    /**
     * Nothing is removed here; the row goes only when the tag 105 result reaches
     * removeAttrAfterDelete.
     */
    private void confirmDelete(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认删除该属性");
        builder.setPositiveButton("确定", new ProductAttrsSpecsClickListener(this,position));
        builder.setNegativeButton("取消", new ProductAttrsDismissListener(this));

        builder.show();
    }

    /**
     * Attached by the view binding to both buttons. Confirm collects checked child rows in list
     * order, across all groups, before dismissing.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://确认，将选中的data返给调用者
                List<AttrItemBean> result = new ArrayList<>();
                for (ProductAttrBean bean:items){
                    if (bean.isChild() && bean.getAttrItemBean().isCheck()){
                        result.add(bean.getAttrItemBean());
                    }
                }
                listener.onItemsConfirmed(result);
                dismiss();
                break;
            case R.id.tv_add_attr://新增颜色/新增尺码
                submitNewAttr();
                break;
        }
    }

    /**
     * Empty input does nothing. The duplicate check compares the exact text with names at
     * positions 1 up to, but not including, the first header's size; when it passes, the row
     * appears only after the tag 104 result.
     */
    private void submitNewAttr(){
        String attr = etAddAttr.getText().toString();
        int length = attr.length();
        if (length > 0) {
            int size = items.isEmpty() ? 0 : items.get(0).getSize();
            for (int i = 1; i < size; i++) {
                AttrItemBean item = items.get(i).getAttrItemBean();
                if (item.getAttrName().equals(attr)) {
                    String message = attrType == 1 ? "颜色重复，请重新输入" : "尺码重复，请重新输入";
                    showCustomToast(message);
                    return;
                }
            }
            // 新增
            presenter.specsAttrAdd(getContext(), attrType, 0, attr);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Without arguments attrType stays 0, and with no "type" key it becomes 1; any value other
        // than 1 or 2 lets toggleChecked uncheck anything.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            attrType = bundle.getInt("type", 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int tag, int resultCode, Bundle b) {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        if (resultCode == -99) {
            calcSheetHeight();
            return;
        }
        if (resultCode == 0) { //成功
            switch (tag) {
                case 103:
                    // A null response or null data leaves the list as it is.
                    CommonRespBean<List<AttrBean>> response = (CommonRespBean<List<AttrBean>>) b.getSerializable("key_attr_info");
                    if (null != response && null != response.getData()) {
                        setAttrList(response.getData());
                    }
                    break;
                case 104:
                    if (b.containsKey(WholesalePresenter.TAG)) {
                        SpecsAttrItemEntity entity = (SpecsAttrItemEntity) b.getSerializable(WholesalePresenter.TAG);
                        if (entity != null) {
                            //同步成功 把内容添加到list中去
                            addAttrItem(entity);
                        } else {
                            showCustomToast("新增失败");
                        }
                    }
                    break;
                case 105:
                    removeAttrAfterDelete();
                    break;
            }
        } else if (b != null) {
            if (b.containsKey("msg")) showCustomToast(b.getString("msg"));
        }
    }

    /**
     * 获取到属性列表 加进集合
     */
    private void setAttrList(List<AttrBean> list) {
        // Appends rather than replaces: each group adds a header holding its child count and name,
        // then one row per child. Example: groups of 3 and 2 children add 7 rows, with header
        // sizes 3 and 2.
        for (AttrBean bean : list) {
            List<AttrItemBean> attrItems = bean.getChildList();
            items.add(new ProductAttrBean(R.layout.product_attrs_item, attrItems.size(), bean.getName()));
            for (AttrItemBean item : attrItems) {
                markChecked(item);
                items.add(new ProductAttrBean(R.layout.product_attrs_child_item, item));
            }
        }
        notAnyRecord.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        attrAdapter.notifyDataSetChanged();
    }

    /**
     * Checks the item when its specsAttrId matches any entry of colorChecked for type 1, or of
     * sizeChecked otherwise; it never clears a check.
     */
    private void markChecked(AttrItemBean item){
        if (attrType == 1){
            for (AttrItemBean i:colorChecked){
                if (i.getSpecsAttrId()==item.getSpecsAttrId()){
                    item.setCheck(true);
                }
            }
        }else {
            for (AttrItemBean i:sizeChecked){
                if (i.getSpecsAttrId()==item.getSpecsAttrId()){
                    item.setCheck(true);
                }
            }
        }
    }

    /**
     * 新增一条属性
     */
    private void addAttrItem(SpecsAttrItemEntity entity) {
        // With no rows yet, a header of size 0 with an empty name is added first so items.get(0)
        // exists. The new child goes at the index equal to that header's old size, and the size
        // then grows by one so the index checks cover one more position.
        AttrItemBean attrItemBean = new AttrItemBean();
        attrItemBean.setAttrName(entity.getAttrName());
        attrItemBean.setSpecsAttrId(entity.getSpecsAttrId());
        if (items.isEmpty()) {
            items.add(new ProductAttrBean(R.layout.product_attrs_item, 0, ""));
            attrAdapter.notifyItemInserted(0);
            notAnyRecord.setVisibility(View.GONE);
        }
        ProductAttrBean productAttrBean = items.get(0);
        int insertPosition = productAttrBean.getSize();
        productAttrBean.setSize(insertPosition + 1);
        ProductAttrBean attrsBean = new ProductAttrBean(R.layout.product_attrs_child_item, attrItemBean);
        attrAdapter.addData(insertPosition, attrsBean);
        etAddAttr.setText("");
        showCustomToast("数据同步成功");
    }

    /**
     * 删除一条属性
     */
    private void removeAttrAfterDelete() {
        if (pendingDeletePosition >= 0) {
            ProductAttrBean productAttrBean = items.get(0);
            items.remove(pendingDeletePosition);
            attrAdapter.notifyItemRemoved(pendingDeletePosition);
            // The first header's size drops by one to match the removed row.
            productAttrBean.setSize(productAttrBean.getSize() - 1);
            showCustomToast("数据同步成功");
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void showCustomToast(String msg) {
        // Needs a non-null activity; onPresenterResult checks this before any toast it triggers.
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * One-shot guard: after the first call to calcSheetHeight, later calls show nothing for this
     * instance.
     */
    private boolean expireDialogAllowed = true;

    public void calcSheetHeight() {
        if (expireDialogAllowed) {
            expireDialogAllowed = false;
            ExpireDialog dialog = ExpireDialog.newInstance(getResources().getString(R.string.login_again));
            dialog.setCallback(new ProductAttrsLogoutListener(this));
            dialog.show(getChildFragmentManager(), "expireDialog");
        }
    }

    /**
     * onItemChecked and onItemUnchecked fire on each successful toggle; onItemsConfirmed fires
     * once on confirm, just before dismissal.
     */
    public interface OnAttrSelectListener {
        void onItemChecked(AttrItemBean item);
        void onItemUnchecked(AttrItemBean item);
        void onItemsConfirmed(List<AttrItemBean> items);
    }
}
