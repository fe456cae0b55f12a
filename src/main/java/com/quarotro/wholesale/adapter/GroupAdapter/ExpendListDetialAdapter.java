/*
 * Shows the lines of an expense detail as read-only rows in a RecyclerView. The adapter holds the
 * list passed in by reference. Every row uses the same layout_data_add_item layout and ItemHolder,
 * and ButterKnife binds the holder's views when the holder is built.
 */
package com.quarotro.wholesale.adapter.GroupAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendDetialBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpendListDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ExpendDetialBean.BusExpendDetailEntitylistBean> beans=new ArrayList<>();

    private LayoutInflater inflater;

    private ClickCallback clickListener;

    public ExpendListDetialAdapter(Context context, List<ExpendDetialBean.BusExpendDetailEntitylistBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type; 00 is an octal literal equal to 0.
        return 00;
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // With recycling off, this holder is never reused for another position. The amount field
        // is only written when the amount is not -1, so this stops it from keeping a value from an
        // earlier row.
        viewHolder.setIsRecyclable(false);
        ExpendDetialBean.BusExpendDetailEntitylistBean bean= beans.get(position);
        ItemHolder holder = (ItemHolder) viewHolder;
        // Row numbers are one-based, so position 0 shows "1".
        holder.tvDataAddPosition.setText(""+(position+1));
        String reamrk= TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark();
        String custoName=TextUtils.isEmpty(bean.getExpendAttrName()) ? "" : bean.getExpendAttrName();
        holder.edtDataAddRemark.setText(reamrk);
        holder.tvDataAddType.setText(custoName);
        // An amount of -1 leaves the amount field empty. Any other value is turned into a string
        // and passed to StringUtil.formatAmountFen2Yuan.
        if(bean.getAmount()!=-1){
            holder.edtDataAddAmount.setText(StringUtil.formatAmountFen2Yuan(bean.getAmount()+""));
        }
        // All three fields are disabled, so the remark and amount edit boxes only display values
        // and cannot be typed into.
        holder.edtDataAddRemark.setEnabled(false);
        holder.tvDataAddType.setEnabled(false);
        holder.edtDataAddAmount.setEnabled(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_data_add_item, parent, false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvDataAddPosition;
        TextView tvDataAddType;
        EditText edtDataAddAmount;
        EditText edtDataAddRemark;
        LinearLayout linProductItem;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onClick(View v) {
        if (clickListener != null) {
        }
    }

    public interface ClickCallback {
    }


}
