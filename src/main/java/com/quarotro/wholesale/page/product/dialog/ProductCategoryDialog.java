/*
 * Bottom-sheet picker that loads product categories through the presenter, shows them in a
 * four-column grid on the attribute picker's layout, and lets the user add, delete and pick one.
 * Requests are asynchronous; onPresenterResult applies each result by tag to categories and the
 * adapter. Confirm hands back the first checked category, if any, and dismisses.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.quarotro.wholesale.adapter.picture.NormalAttrAdapter;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.mine.dialog.ExpireDialog;
import com.quarotro.wholesale.presenter.ChartPresenter;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品类别选择弹框
 */
public class ProductCategoryDialog extends BaseBottomSheetDialog implements ChartView {

    TextView tvConfirm;
    EditText etAddAttr;
    TextView tvAddAttr;
    RecyclerView attrsRecyclerView;
    LinearLayout notAnyRecord;


    NormalAttrAdapter categoryAdapter;
    /**
     * The same spanCount value is also passed as the second argument of attrList and attrAdd,
     * while the grid itself hardcodes 4.
     */
    int spanCount = 4;
    List<NormalAttrBean> categories = new ArrayList<>();
    /**
     * -1 means no row is marked; removeCategoryAfterDelete removes this row when the tag 108
     * result arrives.
     */
    int pendingDeletePosition = -1;
    /**
     * Name sent with the latest add request, read by onAddResult when its result comes back.
     */
    String pendingAddName;
    ChartPresenter presenter;
    private OnCategorySelectListener listener;
    /**
     * -1 means no preselection; set it before the tag 106 result, since it is read only while that
     * list is applied.
     */
    private int preselectedId = -1;

    public static ProductCategoryDialog newInstance() {
        return new ProductCategoryDialog();
    }

    public void setPreselectedId(int id) {
        this.preselectedId = id;
    }

    public void setListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_attr, container, false);
        ButterKnife.bind(this, view);
        presenter = new WholesalePresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        loadIfEmpty();
        setAdapterListeners();
    }

    /**
     * Every row uses one layout, so unlike the attribute dialog no span lookup is needed.
     */
    private void setupRecyclerView() {
        etAddAttr.setHint("请输入类别名称");
        attrsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        categoryAdapter = new NormalAttrAdapter(R.layout.product_attrs_child_item, categories);
        attrsRecyclerView.setAdapter(categoryAdapter);
    }

    private void loadIfEmpty() {
        // Fetches only when empty, so reopening a filled instance sends no second request.
        if (categories.size() == 0) {
            //进入页面默认获取类别
            presenter.attrList(getContext(), spanCount);
        }
    }

    private void setAdapterListeners() {
        categoryAdapter.setOnItemLongClickListener(new ProductCategorySelectListener(this));
        categoryAdapter.setOnItemClickListener(new ProductCategoryItemClickListener(this));
    }

    /**
     * Nothing is removed here; the row goes only when the tag 108 result reaches
     * removeCategoryAfterDelete.
     */
    final void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认删除该属性");
        builder.setPositiveButton("确定", new ProductCategoryConfirmListener(this));
        builder.setNegativeButton("取消", new ProductCategoryDismissListener(this));

        builder.show();
    }

    /**
     * Confirm reports only the first checked category in list order; with none checked it
     * dismisses without calling the listener, which is used without a null check.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm://确认，将选中的data返给调用者
                for (NormalAttrBean bean : categories) {
                    if (bean.isCheck()) {
                        listener.onCategorySelected(bean);
                        dismiss();
                        return;
                    }
                }
                dismiss();
                break;
            case R.id.tv_add_attr://新增类别
                submitNewCategory();
                break;
        }
    }

    /**
     * Empty input is ignored, and the duplicate check is an exact match over all categories. The
     * name is saved before the request so the tag 107 result can label the new row.
     */
    private void submitNewCategory(){
        String attr = etAddAttr.getText().toString();
        int length = attr.length();
        if (length > 0) {
            for (NormalAttrBean bean : categories) {
                if (bean.getAttrName().equals(attr)) {
                    showCustomToast("类别重复，请重新输入");
                    return;
                }
            }
            // 新增
            pendingAddName = attr;
            presenter.attrAdd(getContext(), spanCount, attr);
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
            if (tag == 173) {
                calcSheetHeight();
            }
            return;
        }
        if (resultCode == 0) { //成功
            switch (tag) {
                case 106:
                    CommonRespBean<List<NormalAttrBean>> response = (CommonRespBean<List<NormalAttrBean>>) b.getSerializable("key_nattr_info");
                    if (null != response && null != response.getData()) {
                        List<NormalAttrBean> list = response.getData();
                        // Preselection is set on the new list before it replaces the adapter's
                        // data, so the preselected bean is already checked when the adapter
                        // receives it.
                        markPreselected(list);
                        categoryAdapter.replaceData(list);
                        notAnyRecord.setVisibility(categories.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                    break;
                case 107:
                    onAddResult(b);
                    break;
                case 108:
                    removeCategoryAfterDelete();
                    break;
            }
        } else if (b != null) {
            if (b.containsKey("msg")) showCustomToast(b.getString("msg"));
        }
    }

    /**
     * Checks every bean whose attrId equals preselectedId and never unchecks others.
     */
    private void markPreselected(List<NormalAttrBean> list){
        if (preselectedId==-1){
            return;
        }
        for (NormalAttrBean bean:list){
            if (preselectedId==bean.getAttrId()){
                bean.setCheck(true);
            }
        }
    }

    /**
     * Without the TAG key nothing happens; a null entity shows a failure toast. On success the row
     * is appended at the end with the server's attrId and the input is cleared.
     */
    private void onAddResult(Bundle b) {
        if (b.containsKey(WholesalePresenter.TAG)) {
            AttrItemEntity entity = (AttrItemEntity) b.getSerializable(WholesalePresenter.TAG);
            if (entity != null) {
                //同步成功 把内容添加到list中去
                NormalAttrBean attrsBean = new NormalAttrBean();
                // The name is the one sent with the add request, not read from the response or
                // from the input field when the result arrives.
                attrsBean.setAttrName(pendingAddName);
                attrsBean.setAttrId(entity.getAttrId());
                categoryAdapter.addData(attrsBean);
                notAnyRecord.setVisibility(categories.size() > 0 ? View.GONE : View.VISIBLE);
                etAddAttr.setText("");
                showCustomToast("数据同步成功");
            } else {
                showCustomToast("新增失败");
            }
        }
    }

    /**
     * Notifies only the removed position, and shows the empty state once the last row is gone.
     */
    private void removeCategoryAfterDelete() {
        if (pendingDeletePosition >= 0) {
            categories.remove(pendingDeletePosition);
            categoryAdapter.notifyItemRemoved(pendingDeletePosition);
            showCustomToast("数据同步成功");
            notAnyRecord.setVisibility(categories.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void showCustomToast(String msg) {
        // Uses the application instance, so it does not depend on getActivity().
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * One-shot guard: only the first calcSheetHeight call shows ExpireDialog for this instance.
     */
    private boolean expireDialogAllowed = true;

    public void calcSheetHeight() {
        if (expireDialogAllowed) {
            expireDialogAllowed = false;
            ExpireDialog dialog = ExpireDialog.newInstance(getResources().getString(R.string.login_again));
            dialog.setCallback(new ProductCategoryLogoutListener(this));
            dialog.show(getChildFragmentManager(), "expireDialog");
        }
    }

    /**
     * Called at most once per confirm, with the first checked category.
     */
    public interface OnCategorySelectListener {
        void onCategorySelected(NormalAttrBean item);
    }
}
