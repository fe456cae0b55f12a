/*
 * Lists ChildSettingsBean entries, each with a name and, for entries without a code, a checkbox
 * whose state is written back into the bean. onBindViewHolder chooses the shown state from a
 * per-bean toggle record in toggledStates, falling back to the bean's value field. It then
 * installs a listener that updates the bean and that record on each change. The beans in items are
 * shared state: the list is the caller's own, so their checked and isOpen changes are visible to
 * whoever supplied it.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SettingEntity;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class SettingTsfyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    List<SettingEntity.SpecialCostBean.ChildSettingsBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener listener;
    /**
     * Keyed by object identity, so each bean instance keeps its own entry however its class
     * defines equals; entries are added on each toggle and not removed here.
     */
    private final Map<SettingEntity.SpecialCostBean.ChildSettingsBean, Boolean> toggledStates = new IdentityHashMap<>();

    public SettingTsfyListAdapter(Context context, List<SettingEntity.SpecialCostBean.ChildSettingsBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingEntity.SpecialCostBean.ChildSettingsBean bean = items.get(position);
        ItemHolder holder = (ItemHolder) viewHolder;
        // Detaching the listener first keeps the setChecked below from running the listener left
        // by this holder's previous bind, which would record a toggle for that earlier position.
        holder.checkBoxBcp.setOnCheckedChangeListener(null);
        Boolean toggled = toggledStates.get(bean);
        // Example: a value of "1" with no recorded toggle shows checked; after the user unchecks
        // it, the record holds false, and a later bind shows it unchecked although value is still
        // "1".
        holder.checkBoxBcp.setChecked(toggled != null ? toggled : bean.getValue().equals("1"));
        holder.tvTsfyName.setText(bean.getName());
        // Items that carry a code get no checkbox
        if (!TextUtils.isEmpty(bean.getCode())) {
            holder.checkBoxBcp.setVisibility(View.INVISIBLE);
        }else {
            holder.checkBoxBcp.setVisibility(View.VISIBLE);
        }
        // A toggle updates checked ("1"/"0") and isOpen (1/0) but not value; the next bind reads the
        // recorded toggle state, falling back to value.
        holder.checkBoxBcp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is looked up again by the position captured at bind time rather than
                // taken from the bean variable above.
                SettingEntity.SpecialCostBean.ChildSettingsBean childSettingsBean = items.get(position);
                childSettingsBean.setChecked(isChecked);
                toggledStates.put(childSettingsBean, isChecked);
                if (isChecked) {
                    childSettingsBean.setIsOpen(1);
                } else {
                    childSettingsBean.setIsOpen(0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick((SettingEntity.SpecialCostBean.ChildSettingsBean) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_setting_tsfy_item, parent, false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvTsfyName;
        CheckBox checkBoxBcp;
        LinearLayout linTsfyItem;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    public interface ItemClickListener {
        public void onItemClick(SettingEntity.SpecialCostBean.ChildSettingsBean entity);
    }
}
