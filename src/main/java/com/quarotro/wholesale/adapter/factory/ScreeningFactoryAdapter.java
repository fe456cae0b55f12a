/*
 * Drives a grouped filter list where title rows name a filter and child rows are its factory
 * options. A group shows its options up to position 5 until its name is added with expand. expand
 * and collapse only edit a set of names and do not refresh the list. checkChild makes one option
 * the only checked one in its group and copies its name into the title's whole text. Groups are
 * matched by name, so entries that share a name share expansion and selection.
 */
package com.quarotro.wholesale.adapter.factory;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ScreeningFactoryBean;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.recyclerView.GroupedRecyclerAdapter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ScreeningFactoryAdapter extends GroupedRecyclerAdapter<ScreeningFactoryBean, CommonViewHolder> {

    //正在展开的Name
    private HashSet<String> expandedGroups = new HashSet<>();

    public ScreeningFactoryAdapter(List<ScreeningFactoryBean> groups){
        super(groups);
    }


    @Override
    protected void convert(CommonViewHolder holder, ScreeningFactoryBean item, int position) {
        // The view type equals the row's layout id, which tells option rows apart from title rows.
        switch (holder.getItemViewType()){
            case R.layout.product_attrs_child_item:
                // Options whose getPosition() is 6 or more shrink to nothing while their group
                // name is not in the expanded set.
                if(item.getPosition() >= 6 && !isExpanded(item.getName())){  //显示前6个属性
                    setItemVisible(false,holder.itemView);
                }else{
                    setItemVisible(true,holder.itemView);
                    holder.setText(R.id.tv_item_attrs,item.getFliterFactoryBean().getAttrName());
                    if(item.isChecked()){
                        holder.setBackgroundRes(R.id.tv_item_attrs,R.mipmap.ic_selected);
                        holder.setTextColor2(R.id.tv_item_attrs,ContextCompat.getColor(getContext(),R.color.title_color));
                    }else{
                        holder.setBackgroundRes(R.id.tv_item_attrs,R.drawable.drawable_color_hint);
                        holder.setTextColor2(R.id.tv_item_attrs,ContextCompat.getColor(getContext(),R.color.title_text_color));
                    }
                }
                break;
            case R.layout.product_screen_title_item:
                holder.setText(R.id.tv_name,item.getName());
                holder.setText(R.id.tv_whole,item.getWhole());
                if(item.isShow()){
                    holder.setVisible(R.id.iv_square);
                    // isShow decides whether the arrow appears at all. While the group is expanded
                    // it shows ic_right_square, otherwise ic_down_square.
                    holder.setImageRes(R.id.iv_square,isExpanded(item.getName())?R.mipmap.ic_right_square:R.mipmap.ic_down_square);
                }else{
                    holder.setInvisible(R.id.iv_square);
                }
                break;
        }
    }

    /**
     * Each call replaces the row's layout params. A hidden row gets GONE with a 0 by 0 size; a
     * visible row gets full width and wrapped height. A recycled row therefore never keeps its
     * other state.
     */
    public void setItemVisible(boolean visible, View itemView) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (visible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            params.width = 0;
            itemView.setVisibility(View.GONE);
        }
        itemView.setLayoutParams(params);
    }

    /**
     * Scans the expanded names and compares each with equals, returning true only for a stored
     * name equal to name.
     */
    public boolean isExpanded(String name){
        Iterator<String> iterable = expandedGroups.iterator();
        String temp;
        while (iterable.hasNext()){
            temp = iterable.next();
            if(temp.equals(name)){
                return true;
            }
        }
        return false;
    }

    public void collapse(String name){
        expandedGroups.remove(name);
    }

    public void expand(String name){
        expandedGroups.add(name);
    }

    /**
     * position indexes the flat mData list. Nothing happens unless that entry is a child option.
     */
    public void checkChild(int position) {
        ScreeningFactoryBean group = mData.get(position);
        if(group.isChild()){
            String name = group.getName();
            // Each entry with the same name is visited. The title takes the option's name as its
            // whole text and every option is unchecked; the chosen one is checked afterwards, so
            // it is the only checked option of that name.
            for (ScreeningFactoryBean e:mData) {
                if(e.getName().equals(name)){
                    if(!e.isChild()){
                        e.setWhole(group.getFliterFactoryBean().getAttrName());
                    }else{
                        e.setChecked(false);
                    }
                }
            }
            group.setChecked(true);
            // Redraws all rows, since the title and several options may have changed.
            notifyDataSetChanged();
        }
    }
}
