/*
 * Shows HomeMenuBean entries as rows of layout_menu_item, each with a remote icon loaded through
 * Picasso, a name and a selection checkbox. onBindViewHolder sets these from the bean and attaches
 * a MenuItemClickListener built with this adapter, the holder and the position. The list given to
 * the constructor is kept as is, so the caller's changes show up after the adapter is notified.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The constructor swaps this for the caller's list; a null list makes getItemCount throw
     * NullPointerException.
     */
    List<HomeMenuBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public MenuListAdapter(Context context, List<HomeMenuBean> data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(this.context);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One row type only, so the ItemHolder cast in onBindViewHolder always succeeds.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HomeMenuBean item = items.get(position);
        ItemHolder itemview = (ItemHolder) holder;
        // Picasso loads the icon asynchronously, shows the placeholder until it arrives, and then
        // sets the result into the image view; the request is resized using the value
        // TransformDpiUtils.dip2px returns for 50 in both width and height.
        RequestCreator piCld = Picasso.with(context).load(item.getIcon());
        piCld.resize(TransformDpiUtils.dip2px(context,50.0F),TransformDpiUtils.dip2px(context,50.0F));
        piCld.placeholder(R.mipmap.ic_edit_menu);
        piCld.into(itemview.iv_item_app);
        itemview.tv_item_app.setText(item.getMenuName());
        // Any nonzero getIsSelect value, not only 1, shows as checked; only 0 shows as unchecked.
        if (item.getIsSelect() ==0){
            itemview.ivItemSelect.setChecked(false);
        }else{
            itemview.ivItemSelect.setChecked(true);
        }
        // The listener is replaced on every bind so a recycled row acts for its current holder and
        // position.
        itemview.rlMenuItem.setOnClickListener(new MenuItemClickListener(MenuListAdapter.this,itemview,position));
    }
    @Override
    public void onClick(View view) {
        // Ignored while no listener is set; the tag is cast to HomeMenuBean, so a tag of another
        // type throws ClassCastException.
        if (itemClickListener != null) {
            HomeMenuBean sortBean = (HomeMenuBean) view.getTag();
            itemClickListener.onItemClick(sortBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.layout_menu_item, parent, false);
        return new ItemHolder(itemview);
    }

    public interface OnItemClickListener {
        void onItemClick(HomeMenuBean item);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_app)
        ImageView iv_item_app;
        @BindView(R.id.tv_item_app)
        TextView tv_item_app;
        @BindView(R.id.iv_item_select)
        CheckBox ivItemSelect;
        @BindView(R.id.rl_menu_item)
        RelativeLayout rlMenuItem;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through MenuListAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
