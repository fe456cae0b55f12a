/*
 * Shows a bottom-anchored TDialog for picking stock by color and size, with a four-column color
 * grid and a vertical size list in two RecyclerViews. show() appends the caller's colors to
 * stockAttrs and checks the first one, builds the dialog, and passes this instance to separate
 * listener classes for view binding, color and size events, clicks, keys and dismissal.
 * initColorGrid and initSizeList build each adapter on the first call and later only swap in the
 * current list. activity stays null until show() copies hostActivity into it, so the init and
 * toast helpers depend on show() having run first.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ProdStockColorAdapter;
import com.quarotro.wholesale.adapter.ProdStockSizeAdapter;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.timmy.tdialog.TDialog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseStockDialog {
    Switch switchView;
    //尺码
    public RecyclerView sizeList;
    //颜色
    public RecyclerView colorList;

    /**
     * Both adapters are null until their init method first runs, and that null is what picks the
     * build path over the refresh path.
     */
    ProdStockColorAdapter colorAdapter;
    ProdStockSizeAdapter sizeAdapter;

    TextView summaryText;

    //颜色
    public List<StockAttrBean> stockAttrs = new ArrayList<>();
    //尺码
    public List<AttrItemBean> attrItems = new ArrayList<>();
    /**
     * Set on every show(), but it reaches the size adapter only when that adapter is first built,
     * so a later change does not affect an existing adapter.
     */
    boolean editable = false;
    TextView hintText;
    /**
     * Null until show() runs; the adapters, layout managers and toast all take their context from
     * it.
     */
    public FragmentActivity activity;
    /**
     * Cleared at the start of show() and assigned only after the built dialog has been shown.
     */
    public TDialog dialog;
   /**
    * Set once in the constructor; its support FragmentManager is the one the TDialog is built
    * against.
    */
   FragmentActivity hostActivity;
    /**
     * Replaced by a new Toast on each showToast call.
     */
    Toast toast;

    public PurchaseStockDialog(FragmentActivity activity){
        this.hostActivity=activity;
    }


    /**
     * colorList must already be assigned, because it is dereferenced on the first call.
     * GridLayoutManager extends LinearLayoutManager, so the four-span grid can be held in that
     * type and still take setOrientation.
     */
    @SuppressLint("WrongConstant")
    final void initColorGrid() {
        if (colorAdapter == null) {
            colorAdapter = new ProdStockColorAdapter(activity, this.stockAttrs);

            LinearLayoutManager layoutManager = new GridLayoutManager(activity, 4);

            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            colorList.setLayoutManager(layoutManager);
            colorList.setNestedScrollingEnabled(false);
            colorList.setHasFixedSize(true);
            colorList.setAdapter(colorAdapter);
            colorAdapter.setOnItemClickListener(new StockColorSelectListener(this));
        } else {
            // Refresh path: the adapter and its click listener stay, and only the backing list is
            // handed over again.
            colorAdapter.setDatas(this.stockAttrs);
        }
    }

    /**
     * Does nothing when attrItems is null, so an existing adapter keeps showing its old list.
     * sizeList must be assigned before the first call.
     */
    @SuppressLint("WrongConstant")
    final void initSizeList() {
        if (this.attrItems == null) return;

        if (sizeAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            sizeAdapter = new ProdStockSizeAdapter(editable, activity, this.attrItems);
            // Added only on the build path, because addItemDecoration stacks one more decoration
            // each time it is called.
            sizeList.addItemDecoration(new SpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            sizeList.setNestedScrollingEnabled(false);
            sizeList.setHasFixedSize(true);
            sizeList.setLayoutManager(layoutManager);
            sizeList.setAdapter(sizeAdapter);

            // Size changes go to StockSizeChangeListener, which holds this dialog and so can reach
            // its fields.
            sizeAdapter.setOnStockSizeListener(new StockSizeChangeListener(this));
        } else {
            sizeAdapter.setDatas(this.attrItems);
        }
    }

    /**
     * Uses the window token of whichever view has focus inside the dialog. With nothing focused,
     * getCurrentFocus gives null, and the resulting exception is caught and printed, so no
     * keyboard is hidden.
     */
    public void hideKeyboard(Dialog v, Activity activity) {
        try {
            //得到当前界面的视图View。
            View view = v.getCurrentFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager.isActive()) { //若返回true，则表示输入法打开
                //关闭键盘
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示短时间消息提示框
     *
     * @param text 消息提示文本信息
     */
    public void showToast(String text) {
        // Needs activity from show(). Any failure while inflating or showing is caught and
        // printed, and then no toast appears.
        try {
            LayoutInflater inflater = activity.getLayoutInflater();
            //获取自定义布局文件toast_layout的根布局
            View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
            //通过layout ID，获取控件
            TextView textView = layout.findViewById(R.id.textViewToastText);
            //设置文字
            textView.setText(text);

            // A new Toast is made on each call and holds the custom layout rather than a plain
            // text toast.
            toast = new Toast(activity);
            //设置Toast要显示的位置，居中，X轴偏移0个单位，Y轴偏移0个单位
            toast.setGravity(Gravity.CENTER, 0, 0);
            //设置显示时长
            toast.setDuration(Toast.LENGTH_SHORT);
            //设置Toast的View对象
            toast.setView(layout);

            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The callback reaches the dialog only through ConfirmButtonListener, together with the
     * caller's colors list.
     */
    public interface StockConfirmListener {
        void onConfirm(List<StockAttrBean> colorInfoList);
    }

    /**
     * edit, width and height go to the size adapter and the dialog window. colors is used in two
     * ways: it is appended to stockAttrs only when product is non-null, and the original list is
     * also given to the bind and click listeners.
     */
    public void show(boolean edit, int width, int height, List<StockAttrBean> colors, ProductInfoListBean product, StockConfirmListener listener) {
        this.editable = edit;
        dialog = null;
        activity=hostActivity;
        // With three colors and a non-null product, stockAttrs gains three entries and the entry
        // at index 0 is checked. With a null product, stockAttrs is left as it was and nothing is
        // pre-checked.
        if (product != null) {
            this.stockAttrs.addAll(colors);
            // stockAttrs is created with the field, so in practice this check only guards the
            // empty-list case before get(0).
            if(this.stockAttrs!=null&&this.stockAttrs.size()>0){
                stockAttrs.get(0).setCheck(true);
            }
        }
        TDialog.Builder builder = new TDialog.Builder(hostActivity.getSupportFragmentManager());

        TDialog dialogHolder =
                builder.setLayoutRes(R.layout.dialog_pro_purchase_stock)
                        .setWidth(width)
                        .setHeight(height)
                        .setGravity(80) //Gravity.BOTTOM
                        .setTag("DialogTest")
                        .setCancelableOutside(true)
                        .setDialogAnimationRes(R.style.animate_dialog)
                        .setOnDismissListener(new StockDialogDismissListener(this))
                        .setOnBindViewListener(new StockDialogViewHandler(this, colors, product))
                        .addOnClickListener(R.id.tv_confirm, R.id.rl_prod_purchase_stock, R.id.dialog_top, R.id.dialog_content)
                        .setOnViewClickListener(new ConfirmButtonListener(this, listener, colors))
                        .setOnKeyListener(new PurchaseDialogKeyListener(this))
                        .setOnDismissListener(new PurchaseDialogDismissListener(this))
                        .create();

        // dialog stays null while the builder runs and is only assigned once the dialog is on
        // screen.
        dialogHolder.show();
        dialog = dialogHolder;
    }
}
