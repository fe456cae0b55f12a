/*
 * Bottom-sheet dialog for picking a product's colour or size attributes, adding new ones and
 * deleting ones without stock; on confirm it hands the checked items to OnAttrsSelectedListener
 * and closes. Callers create it with newInstance and pass earlier selections through the setters
 * before it is shown. Once the view exists, initViews builds a grid adapter over productAttrs,
 * requestAttrs asks the presenter for the attribute list, and registerItemListeners attaches the
 * item click and long-click handlers. Presenter replies come back through onPresenterResult by
 * request code: 103 fills the list, 104 inserts a newly added attribute, and 105 removes the entry
 * queued by deleteChild.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductAttrAdapter;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductAttrBean;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.quarotro.wholesale.presenter.ChartPresenter;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyProductAttrsDialog extends BaseBottomSheetDialog implements ChartView {

    /**
     * Both keys are always written here, so onCreate's fallbacks (type 1, productId 0) apply only
     * to an instance built some other way.
     */
    public static ModifyProductAttrsDialog newInstance(int type, int productId) {
        Bundle args = new Bundle();
        ModifyProductAttrsDialog fragment = new ModifyProductAttrsDialog();
        args.putInt("type", type);
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the ExpireDialog with the login_again text on the first call only: expireDialogShown
     * starts true and is cleared before showing, so later calls do nothing. Reached from
     * onPresenterResult for a -99 result on request 173.
     */
    public void calcSheetHeight() {
        if (expireDialogShown) {
            expireDialogShown = false;
            ExpireDialog dialog = ExpireDialog.newInstance(getResources().getString(R.string.login_again));
            dialog.setCallback(new LogoutClickListener(this));
            dialog.show(getChildFragmentManager(), "expireDialog");
        }
    }


    public interface OnAttrsSelectedListener {
        void onAttrsSelected(List<AttrItemBean> attrs);
    }

    TextView tvConfirm;
    ClearEditText etAddAttr;
    TextView tvAddAttr;
    RecyclerView attrsRecyclerView;
    LinearLayout notAnyRecord;

    /**
     * 类型：1-颜色；2-尺码
     */
    private int attrType;
    private int productId;
    ProductAttrAdapter adapter;
    /**
     * Flat list behind the grid, in which each group header entry is followed by its child
     * entries. Add and delete read and adjust only the size stored on the entry at index 0.
     */
    private List<ProductAttrBean> productAttrs = new ArrayList<>();
    ChartPresenter presenter;
    private OnAttrsSelectedListener attrsSelectedListener;
    int spanCount = 4;
    /**
     * Index in productAttrs that deleteChild queued for removal; -1 means nothing is queued, and
     * removeAttrItem acts only on a non-negative value.
     */
    private int pendingDeletePosition = -1;
    /**
     * Ids sent with the load request, chosen by attrType; the setters must be called before
     * onActivityCreated runs to affect that request.
     */
    private ArrayList<Integer> colorIds = new ArrayList<>();
    private ArrayList<Integer> sizeIds = new ArrayList<>();
    /**
     * Items the caller already chose; restoreCheckState marks a loaded item checked when its
     * specsAttrId matches one of these.
     */
    private List<AttrItemBean> colorItems = new ArrayList<>();
    private List<AttrItemBean> sizeItems = new ArrayList<>();
    // 登录过期提示只弹出一次
    private boolean expireDialogShown = true;

    public void setAttrsSelectedListener(OnAttrsSelectedListener attrsSelectedListener) {
        this.attrsSelectedListener = attrsSelectedListener;
    }

    public void setColorIds(ArrayList<Integer> ids) {
        this.colorIds = ids;
    }

    public void setColorItems(List<AttrItemBean> items) {
        this.colorItems = items;
    }

    public void setSizeIds(ArrayList<Integer> ids) {
        this.sizeIds = ids;
    }

    public void setSizeItems(List<AttrItemBean> items) {
        this.sizeItems = items;
    }

    @Nullable
    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            attrType = args.getInt("type", 1);
            productId  =args.getInt("productId", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        // Created here so the presenter already exists when onActivityCreated calls requestAttrs.
        presenter = new WholesalePresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because it creates the adapter that registerItemListeners uses
        // and that bindAttrs later refreshes.
        initViews();
        requestAttrs();
        registerItemListeners();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Collects only checked child entries in list order and skips headers;
                // attrsSelectedListener is called without a null check, so it must be set before
                // confirm is tapped.
                List<AttrItemBean> attrs = new ArrayList<>();
                for (ProductAttrBean bean : productAttrs) {
                    if (bean.isChild() && bean.getAttrItemBean().isCheck()) {
                        attrs.add(bean.getAttrItemBean());
                    }
                }
                attrsSelectedListener.onAttrsSelected(attrs);
                dismiss();
                break;
            case R.id.tv_add_attr:
                addNewAttr();
                break;
        }
    }

    private void restoreCheckState(AttrItemBean item) {
        // This only ever sets the check to true; bindAttrs clears every item first, so items
        // absent from the caller's list end up unchecked.
        if (attrType == 1) {
            for (AttrItemBean colorItem : colorItems) {
                if (colorItem.getSpecsAttrId() == item.getSpecsAttrId()) {
                    item.setCheck(true);
                }
            }
        } else {
            for (AttrItemBean sizeItem : sizeItems) {
                if (sizeItem.getSpecsAttrId() == item.getSpecsAttrId()) {
                    item.setCheck(true);
                }
            }
        }
    }

    private void bindAttrs(List<AttrBean> attrBeans) {
        for (AttrBean bean : attrBeans) {
            List<AttrItemBean> childList = bean.getChildList();
            // A header stores its group's child count. For example, groups with 2 and 3 children
            // give seven entries: header(2), two children, header(3), three children.
            productAttrs.add(new ProductAttrBean(R.layout.product_attrs_item, childList.size(), bean.getName()));
            for (AttrItemBean item : childList) {
                item.setCheck(false);
                restoreCheckState(item);
                productAttrs.add(new ProductAttrBean(R.layout.product_attrs_child_item, item));
            }
        }
        if (productAttrs.size() == 0) {
            notAnyRecord.setVisibility(View.VISIBLE);
        } else {
            notAnyRecord.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void requestAttrs() {
        // The request is skipped when entries already exist, so a recreated view on the same
        // fragment does not append a second copy through bindAttrs.
        if (productAttrs.size() == 0) {
            if (attrType == 1) {
                presenter.specsAttrCheck(getContext(), attrType, colorIds, productId);
            } else {
                presenter.specsAttrCheck(getContext(), attrType, sizeIds, productId);
            }
        }
    }

    private void addNewAttr() {
        String attrName = etAddAttr.getText().toString();
        // Nothing happens on empty input or before the list has loaded, since the duplicate check
        // reads the first header.
        if (attrName.length() > 0 && productAttrs.size() > 0) {
            int size = productAttrs.get(0).getSize();
            // Names are compared exactly, including case and spaces, against entries after the
            // first header, bounded by that header's stored size. A match stops with a toast and
            // sends no request.
            for (int i = 1; i < size; i++) {
                AttrItemBean attrItemBean = productAttrs.get(i).getAttrItemBean();
                if (attrItemBean.getAttrName().equals(attrName)) {
                    showCustomToast(attrType == 1 ? "颜色重复，请重新输入" : "尺码重复，请重新输入");
                    return;
                }
            }
            presenter.specsAttrAdd(getContext(), attrType, 0, attrName);
        }
    }

    private void registerItemListeners() {
        adapter.setOnItemClickListener(new AttrsItemClickListener(this));
        adapter.setOnItemLongClickListener(new AttrsItemLongClickListener(this));
    }

    void toggleCheck(int position) {
        ProductAttrBean bean = productAttrs.get(position);
        if (!bean.isChild()) {
            return;
        }
        AttrItemBean item = bean.getAttrItemBean();
        // The check runs before the toggle in either state, so an item that fails
        // validateOperation can be neither checked nor unchecked.
        if (!validateOperation(item, "取消")) {
            return;
        }
        item.setCheck(!item.isCheck());
        adapter.notifyItemChanged(position);
    }

    // 有库存的属性不能取消或删除
    private boolean validateOperation(AttrItemBean item, String action) {
        // An attrType other than 1 or 2 always passes.
        if (!item.isCanCancel() && attrType == 1) {
            showCustomToast("该颜色有库存，不能" + action);
            return false;
        }
        if (!item.isCanCancel() && attrType == 2){
            showCustomToast("该尺码有库存，不能" + action);
            return false;
        }
        return true;
    }

    private void showDeleteConfirm(int attrId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认删除该属性");
        builder.setPositiveButton("确定", new AttrsActionClickListener(this, attrId));

        builder.setNegativeButton("取消", new AttrsDismissClickListener(this));
        builder.show();
    }

    void deleteChild(int position) {
        // Positions at or beyond the first header's stored size are ignored, as are header
        // entries; items with stock are refused by validateOperation.
        if (position >= productAttrs.get(0).getSize()) {
            return;
        }
        ProductAttrBean bean = productAttrs.get(position);
        if (!bean.isChild()) {
            return;
        }
        AttrItemBean item = bean.getAttrItemBean();
        if (!validateOperation(item, "删除")) {
            return;
        }
        // Remembered so the result for request 105 can remove this entry after the confirmation's
        // positive action.
        pendingDeletePosition = position;
        showDeleteConfirm(item.getSpecsAttrId());
    }

    private void removeAttrItem() {
        if (pendingDeletePosition >= 0) {
            // Removes the entry and lowers the first header's count by one, which keeps the bound
            // used by later add and delete checks in step.
            productAttrs.remove(pendingDeletePosition);
            adapter.notifyItemRemoved(pendingDeletePosition);
            ProductAttrBean attrHeader = productAttrs.get(0);
            attrHeader.setSize(attrHeader.getSize() - 1);
            showCustomToast("数据同步成功");
        }
    }

    private void onAttrAdded(SpecsAttrItemEntity attr) {
        AttrItemBean item = new AttrItemBean();
        item.setAttrName(attr.getAttrName());
        item.setSpecsAttrId(attr.getSpecsAttrId());
        ProductAttrBean attrHeader = productAttrs.get(0);
        // The header's old size becomes the insert index. With a size of 3, the new entry goes to
        // index 3 and the size becomes 4.
        int headerIndex = attrHeader.getSize();
        attrHeader.setSize(headerIndex + 1);
        adapter.addData(headerIndex, new ProductAttrBean(R.layout.product_attrs_child_item, item));
        etAddAttr.setText("");
        showCustomToast("数据同步成功");
    }

    private void initViews() {
        etAddAttr.setHint(attrType == 1 ? "请输入颜色名称" : "请输入尺码名称");
        adapter = new ProductAttrAdapter(productAttrs);
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setSpanSizeLookup(new AttrsSpanSizeLookup(this));
        attrsRecyclerView.setLayoutManager(manager);
        attrsRecyclerView.setAdapter(adapter);
        adapter.addItemType(R.layout.product_attrs_item);
        adapter.addItemType(R.layout.product_attrs_child_item);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle resp) {
        // Replies that arrive after the host activity is gone are dropped, so no view is touched.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // 0 is success and is dispatched by request code; -99 is handled only for request 173; any
        // other code shows the reply's msg when it is present.
        if (resultCode == 0) {
            switch (requestCode) {
                case 103:
                    // The payload is cast unchecked to a list of AttrBean, and a null response or
                    // null data leaves the list as it is.
                    CommonRespBean respBean = (CommonRespBean) resp.getSerializable("key_attr_info");
                    if (respBean != null && respBean.getData() != null) {
                        bindAttrs((List<AttrBean>) respBean.getData());
                    }
                    break;
                case 104:
                    // A reply without the WholesalePresenter.TAG key is ignored silently, while
                    // one with a null value shows a failure toast.
                    if (resp.containsKey(WholesalePresenter.TAG)) {
                        SpecsAttrItemEntity attr = (SpecsAttrItemEntity) resp.getSerializable(WholesalePresenter.TAG);
                        if (attr != null) {
                            onAttrAdded(attr);
                        } else {
                            showCustomToast("新增失败");
                        }
                    }
                    break;
                case 105:
                    removeAttrItem();
                    break;
            }
        } else if (resultCode == -99) {

            if (requestCode == 173) {
                calcSheetHeight();
            }
        } else {
            if (resp == null || !resp.containsKey("msg")) {
                return;
            }
            showCustomToast(resp.getString("msg"));
        }
    }

    @Override
    public void showCustomToast(String msg) {
        // Uses the application instance as context, so the toast does not depend on the fragment
        // still being attached.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
