/*
 * Shows one row per ExtAddFormEntity, with its enumCodeName as a label and an edit field whose
 * text is written back into that entity through a TsfyTextWatcher. Binding a row resets both the
 * entity's enumCodeValue and the field to empty, so a rebound row always starts blank. Every row
 * uses a single view type and the layout_tsfy_item layout.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExtAddFormEntity;

import java.util.ArrayList;
import java.util.List;

public class TsfyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;

    List<ExtAddFormEntity> items = new ArrayList<ExtAddFormEntity>();

    public TsfyListAdapter(Context context, List<ExtAddFormEntity> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ExtAddFormEntity model = items.get(position);

        ItemHolder itemHolder = ((ItemHolder) holder);
        items.get(position).setEnumCodeValue("");
        itemHolder.tv_tsfy_name.setText(model.getEnumCodeName() + ":");

        // The previous watcher is removed before setText("") so that clearing the field does not
        // fire a watcher tied to whatever position this recycled holder showed before.
        if (itemHolder.textWatcher != null)
            itemHolder.et_tcfy.removeTextChangedListener(itemHolder.textWatcher);
        itemHolder.et_tcfy.setText("");
        // A fresh watcher captures the current position; attaching it after setText keeps the
        // reset itself from reaching it.
        itemHolder.textWatcher = new TsfyTextWatcher(this, position);
        itemHolder.et_tcfy.addTextChangedListener(itemHolder.textWatcher);
    }


    /**
     * Reads the entity from the clicked view's tag and always reports position 0.
     */
    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onItemClick((ExtAddFormEntity) view.getTag(), 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = inflater.inflate(R.layout.layout_tsfy_item, parent, false);
        return new ItemHolder(itemLayout);
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_tsfy_name;
        EditText et_tcfy;
        LinearLayout lin_tsfy_item;
        /**
         * The watcher currently attached to et_tcfy, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the view fields above through the generated
            // TsfyListAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(ExtAddFormEntity extAddFormEntity, int position);
    }

    private OnItemClickListener listener;

}
