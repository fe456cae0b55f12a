/*
 * Bottom sheet for editing stock per color and per size, with colors in a four-column grid and
 * sizes in a vertical list. Every edit changes one size's stock and shifts the owning color's
 * total, kept as a string, by the same amount. The color-selection switch picks the scope: on
 * applies edits to every color whose AttrItemBean is flagged isCheckStock, off applies them only
 * to the color selected in colorAdapter. Callers supply data through setStockBeans and
 * setResultListener before showing. Views bind in onCreateView, adapters and listeners are set up
 * in onActivityCreated, and confirm returns the edited list.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductStockAdapter;
import com.quarotro.wholesale.adapter.picture.SizeStockAdapter;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.event.EventBusUtil;

import java.util.ArrayList;

public class ProductStockDialog extends BaseBottomSheetDialog {

    Switch swColorSelection;

    RecyclerView rvStockSelect;

    RecyclerView rvSize;

    TextView tvConfirm;

    LinearLayout cancelFocus;

    /**
     * Both lists go to the adapters once and are afterwards only changed in place, so the adapters
     * keep seeing the same list objects.
     */
    ArrayList<ProductStockBean> stockBeans = new ArrayList<>();
    ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
    ProductStockAdapter colorAdapter;
    SizeStockAdapter sizeAdapter;
    private StockResultListener resultListener;

    public static ProductStockDialog newInstance() {
        return new ProductStockDialog();
    }

    /**
     * Needs the views bound in onCreateView; both adapters wrap the lists above directly.
     */
    private void setupAdapters() {
        // Lets cancelFocus take focus, which onClicks requests to pull focus away from other
        // inputs.
        cancelFocus.setFocusable(true);
        colorAdapter = new ProductStockAdapter(R.layout.product_stock_color_item, stockBeans);
        rvStockSelect.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvStockSelect.setAdapter(colorAdapter);
        sizeAdapter = new SizeStockAdapter(R.layout.product_stock_size_item, sizeStockBeans);
        rvSize.setHasFixedSize(true);
        rvSize.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSize.setAdapter(sizeAdapter);
    }

    /**
     * Must follow setupAdapters, since it registers on both adapters.
     */
    private void setupListeners() {
        colorAdapter.setOnItemClickListener(new ProductStockItemClickListener(this));
        // Only taps on the plus and minus images inside a size row reach StockItemClickListener.
        sizeAdapter.addChildClickViewIds(new int[]{R.id.iv_add, R.id.iv_reduce});
        sizeAdapter.setOnItemChildClickListener(new StockItemClickListener(this));
        sizeAdapter.setStockListener(new SizeStockChangeListener(this));
        swColorSelection.setOnCheckedChangeListener(new StockSwitchListener(this));
    }

    public void setResultListener(StockResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Replaces the contents in place. sizeStockBeans receives the first color's own SizeStockBean
     * objects, because addAll copies references, so the size list starts out showing and editing
     * the first color. The input needs at least one entry, since get(0) is read unconditionally.
     */
    public void setStockBeans(ArrayList<ProductStockBean> stockBean) {
        stockBeans.clear();
        stockBeans.addAll(stockBean);
        if (stockBeans != null) {
            sizeStockBeans.clear();
            sizeStockBeans.addAll(stockBeans.get(0).getSizeStockBeans());
        }
    }

    /**
     * Uses the focused view's window, or cancelFocus's window when nothing holds focus, as in
     * touch mode where cancelFocus cannot take focus.
     */
    public void hideKeyboard() {
        //处理键盘
        View inputTmp = getDialog().getCurrentFocus();
        if (inputTmp == null) {
            inputTmp = cancelFocus;
        }
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(inputTmp.getWindowToken(), 0);
    }

    /**
     * Adapters and listeners are built here, after onCreateView has bound the views they use.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapters();
        setupListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_stock, container, false);
        // ButterKnife.bind fills the view fields through ProductStockDialog_ViewBinding.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Confirm passes the live stockBeans list, not a copy, to resultListener and then dismisses;
     * setResultListener must have been called first. Tapping cancelFocus moves focus onto it
     * before hiding the keyboard.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                resultListener.onResult(stockBeans);
                dismiss();
                break;
            case R.id.cancel_focus:
                cancelFocus.requestFocus();
                hideKeyboard();
                break;
        }
    }

    /**
     * Receives the dialog's own stockBeans list, so later edits to that list are visible to the
     * receiver.
     */
    public interface StockResultListener {
        void onResult(ArrayList<ProductStockBean> stockBean);
    }

    // Sets the stock of one size for every color marked for stock editing
    final void setStockAt(int stock, int position) {
        for (int i = 0; i < stockBeans.size(); i++) {
            ProductStockBean bean = stockBeans.get(i);
            AttrItemBean stockData = bean.getAttrItemBean();
            // Colors not flagged isCheckStock are left untouched.
            if (stockData.isCheckStock()) {
                SizeStockBean sizeStockBean = bean.getSizeStockBeans().get(position);
                // The color total moves by the size's difference. For example, a size going from 3
                // to 5 gives diff 2 and turns a total of "10" into "12". Totals must parse as
                // integers.
                int diff = stock - sizeStockBean.getStock();
                sizeStockBean.setStock(stock);
                stockData.setStock(String.valueOf(Integer.parseInt(stockData.getStock()) + diff));
            }
        }
        // Only the color grid is refreshed, because the new value came from the size row itself.
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Batch minus: for every color flagged isCheckStock, lowers the size at position by one and
     * the color total by one. No lower bound is applied here, so 0 becomes -1.
     */
    final void decreaseStock(int position) {
        for (int i = 0; i < stockBeans.size(); i++) {
            ProductStockBean bean = stockBeans.get(i);
            AttrItemBean stockData = bean.getAttrItemBean();
            if (stockData.isCheckStock()) {
                SizeStockBean sizeStockBean = bean.getSizeStockBeans().get(position);
                sizeStockBean.setStock(sizeStockBean.getStock() - 1);
                stockData.setStock(String.valueOf(Integer.parseInt(stockData.getStock()) - 1));
            }
        }
        // Both lists are refreshed in full, since several colors and possibly the shown sizes
        // changed.
        colorAdapter.notifyDataSetChanged();
        sizeAdapter.notifyDataSetChanged();
    }

    /**
     * Batch plus, mirroring decreaseStock: the size stock and the color total each rise by one, so
     * a total of "7" becomes "8".
     */
    void increaseStock(int position) {
        for (ProductStockBean bean : stockBeans) {
            AttrItemBean stockData = bean.getAttrItemBean();
            if (stockData.isCheckStock()) {
                int us = Integer.parseInt(stockData.getStock()) + 1;
                stockData.setStock(String.valueOf(us));

                SizeStockBean sizeStockBean = bean.getSizeStockBeans().get(position);
                sizeStockBean.setStock(sizeStockBean.getStock() + 1);
            }
        }
        colorAdapter.notifyDataSetChanged();
        sizeAdapter.notifyDataSetChanged();
    }

    // Changes only the currently selected color
    final void increaseSizeStock(int position) {
        // colorAdapter's selected index picks the color. For example, with color 2 selected and
        // position 1, that color's size 1 goes from 4 to 5 and its total from "20" to "21".
        ProductStockBean bean = stockBeans.get(colorAdapter.getSelectedPosition());
        SizeStockBean sizeStockBean = bean.getSizeStockBeans().get(position);
        sizeStockBean.setStock(sizeStockBean.getStock() + 1);
        // Only the changed size row and the selected color cell are redrawn.
        sizeAdapter.notifyItemChanged(position);

        AttrItemBean stockData = bean.getAttrItemBean();
        int us = Integer.parseInt(stockData.getStock()) + 1;
        stockData.setStock(String.valueOf(us));
        colorAdapter.notifyItemChanged(colorAdapter.getSelectedPosition());
    }

    /**
     * Single-color minus, with the same steps as increaseSizeStock but minus one and no lower
     * bound.
     */
    final void decreaseSizeStock(int position) {
        ProductStockBean bean = stockBeans.get(colorAdapter.getSelectedPosition());
        SizeStockBean sizeStockBean = bean.getSizeStockBeans().get(position);
        sizeStockBean.setStock(sizeStockBean.getStock() - 1);
        sizeAdapter.notifyItemChanged(position);


        AttrItemBean stockData = bean.getAttrItemBean();
        int us = Integer.parseInt(stockData.getStock()) - 1;
        stockData.setStock(String.valueOf(us));
        colorAdapter.notifyItemChanged(colorAdapter.getSelectedPosition());
    }

    /**
     * Applies a typed value to one size of the selected color only.
     */
    final void setSizeStock(int stock, int position) {
        ProductStockBean bean = stockBeans.get(colorAdapter.getSelectedPosition());
        SizeStockBean sizeStockBean = bean.getSizeStockBeans().get(position);
        // The change is computed before the size is overwritten, because it depends on the old
        // value. For example, old 6 and new 2 give -4, so a total of "15" becomes "11".
        int change = stock - sizeStockBean.getStock();
        AttrItemBean stockData = bean.getAttrItemBean();
        stockData.setStock(String.valueOf(Integer.parseInt(stockData.getStock()) + change));
        colorAdapter.notifyItemChanged(colorAdapter.getSelectedPosition());
        // The size adapter is not notified, since the new value comes from its own row.
        sizeStockBean.setStock(stock);
    }
}
