/*
 * Lists the sizes of one color of a purchased product, each row showing the size name and an
 * editable stock quantity between add and reduce buttons. Each bind sets the field's input type
 * and then attaches new listener objects for the field's focus changes, the add button and the
 * reduce button, each built with this adapter and the row's position and AttrItemBean. A
 * StockSizeTextWatcher is built per row but only handed to the focus listener, not added to the
 * field here. OnStockSizeListener declares callbacks for a changed stock text, an add and a
 * reduce.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购商品尺码库存适配器
 *
 */
public class ProdStockSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener {

    private List<AttrItemBean> attrItems = new ArrayList<>();   //采购商品尺码集合
    private Context context;
    private LayoutInflater inflater;

    OnStockSizeListener stockListener; //库存数量监听器

    boolean editable = false;   //是否可编辑
    boolean decimalInput = false;   //为true时只允许输入无符号数字

    //构造方法
    public ProdStockSizeAdapter(boolean decimalInput, Context mContext, List<AttrItemBean> list) {
        this.decimalInput = decimalInput;
        //初始化上下文、数据集合
        context = mContext;
        // The caller's list is kept by reference, not copied.
        attrItems = list;
        //获取布局填充器
        inflater = LayoutInflater.from(context);
    }

    /**
     * 绑定库存监听器
     * @param listener 库存监听器
     */
    public void setOnStockSizeListener(OnStockSizeListener listener) {
        this.stockListener = listener;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        //属性名
        TextView tvSize;
        //增加库存
        ImageView ivAdd;

        //库存数量
        EditText tvStock;
        //减少库存
        ImageView ivReduce;


        public ItemHolder(View itemView) {
            super(itemView);
            //初始化控件
            ButterKnife.bind(this, itemView);
        }
    }

    //获取数据源数量
    @Override
    public int getItemCount() {
        return attrItems.size();
    }

    //获取条目类型
    @Override
    public int getItemViewType(int position) {

        // Every row gets its own view type, so a holder, with its EditText and listeners, is
        // recycled only for the same position; the type is ignored when inflating.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder)holder;
        final AttrItemBean model = attrItems.get(position);

        // The stock string is put in the field as it is, without parsing.
        itemHolder.tvStock.setText(model.getStock());
        itemHolder.tvSize.setText(model.getAttrName());
        // Without decimalInput the keyboard also accepts a sign, so a value such as -2 can be
        // typed; with it only unsigned digits are offered.
        if (!decimalInput) itemHolder.tvStock.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        else itemHolder.tvStock.setInputType(InputType.TYPE_CLASS_NUMBER);

        //editText监听器
        StockSizeTextWatcher textWatcher = new StockSizeTextWatcher(this, position, model);
        itemHolder.tvStock.setOnFocusChangeListener(new StockSizeFocusChangeListener(this, itemHolder, textWatcher));

        //绑定库存添加监听器
        itemHolder.ivAdd.setOnClickListener(new StockSizeAddClickListener(this, position, model));
        //绑定库存减少监听器
        itemHolder.ivReduce.setOnClickListener(new StockSizeReduceClickListener(this, position, model));
    }

    /**
     * Needed to satisfy View.OnClickListener; it does nothing, and nothing in this class registers
     * the adapter itself as a click listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 创建View显示条目
     * @param parent 父容器
     * @param viewType 条目类型
     * @return 条目ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //绑定布局
        View view = inflater.inflate(R.layout.purchase_stock_size_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * 刷新数据
     * @param list 尺码数据集合
     */
    public void setDatas(List<AttrItemBean> list) {
        //绑定数据源
        this.attrItems = list;
        // Every visible row is rebound, which also rebuilds its watcher and listeners for the new
        // items.
        this.notifyDataSetChanged();
    }

    //定义接口
    public interface OnStockSizeListener {
        //库存数量改变
        void onStockChanged(int position, AttrItemBean del, String stock);
        //增加库存
        void onAdd(int position, AttrItemBean del);
        //减少库存
        void onReduce(int position, AttrItemBean del);
    }
}
