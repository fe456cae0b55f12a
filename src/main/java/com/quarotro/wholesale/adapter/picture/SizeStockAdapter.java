/*
 * Binds size rows whose stock is edited in place, and reports each parsed edit through
 * OnStockChangeListener. Each bind gives the EditText a new StockInputWatcher, kept in the view's
 * tag. A StockFocusListener attaches that watcher only while the field has focus, so filling the
 * field during binding reports nothing.
 */
package com.quarotro.wholesale.adapter.picture;

import android.text.TextWatcher;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class SizeStockAdapter extends BaseRecyclerAdapter<SizeStockBean,CommonViewHolder> {

    OnStockChangeListener stockListener;

    public SizeStockAdapter(int layoutResId, List<SizeStockBean> data) {
        super(layoutResId, data);
    }

    public void setStockListener(OnStockChangeListener listener){
        this.stockListener = listener;
    }

    @Override
    protected void convert(CommonViewHolder holder, SizeStockBean item, int position) {
        holder.setText(R.id.tv_size,item.getName());
        EditText editText = (EditText) holder.getView(R.id.et_stock);
        // The tag keyed by R.id.et_stock holds the watcher from this view's previous bind, which
        // may belong to another position.
        Object oldWatcher = editText.getTag(R.id.et_stock);
        if(oldWatcher instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Filling the field here reports nothing; the previous bind's watcher is removed first.
        holder.setEditText(R.id.et_stock,item.getStock()+"");
        // Without a listener no new watcher or focus listener is installed, so edits go
        // unreported.
        if(stockListener!=null){
            StockInputWatcher watcher = new StockInputWatcher(this,position,editText);
            editText.setOnFocusChangeListener(new StockFocusListener(this,editText,watcher));
            editText.setTag(R.id.et_stock,watcher);
            // A field that already has focus gets no focus-change event, so its watcher is
            // attached here directly.
            if(editText.hasFocus()){
                editText.addTextChangedListener(watcher);
            }
        }
    }

    /**
     * position is the row's adapter position at bind time; stock is the whole number parsed from
     * the field.
     */
    public interface OnStockChangeListener {
        void onStockChanged(int position,int stock);
    }
}
