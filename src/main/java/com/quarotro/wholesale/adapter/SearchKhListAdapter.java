/*
 * Shows KhManagerBean entries in a RecyclerView, one text row each. onCreateViewHolder inflates a
 * row into an ItemHolder, onBindViewHolder writes the customer name and attaches a click listener
 * built from the adapter and the entry, and setDatas swaps the list and redraws. onClick forwards
 * a view's tagged KhManagerBean to the listener given to setItemClickListener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhManagerBean;

import java.util.ArrayList;
import java.util.List;

public class SearchKhListAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements View.OnClickListener
{
  /**
   * May be null, in which case onClick does nothing.
   */
  OnKhItemClickListener listener;
  private Context context;
  private LayoutInflater inflater;
  private List<KhManagerBean> khList = new ArrayList<>();

  public SearchKhListAdapter(Context paramContext, List<KhManagerBean> paramList)
  {
    this.context = paramContext;
    // Keeps the caller's list itself, replacing the empty default; a null list makes getItemCount
    // throw NullPointerException.
    this.khList = paramList;
    this.inflater = LayoutInflater.from(this.context);
  }

  public void setItemClickListener(OnKhItemClickListener paramListener)
  {
    this.listener = paramListener;
  }

  @Override
  public int getItemCount()
  {
    return this.khList.size();
  }

  @Override
  public int getItemViewType(int paramInt)
  {
    // Every row uses the same layout, so onCreateViewHolder ignores its viewType argument.
    return 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    KhManagerBean localKhManagerBean = this.khList.get(paramInt);
    ItemHolder localItemHolder = (ItemHolder)paramViewHolder;
    // A null customer name is shown as "--" instead of blank.
    String name = localKhManagerBean.getCustomerName() == null ? "--" : localKhManagerBean.getCustomerName();
    localItemHolder.tv_product_name.setText(name);
    localItemHolder.lin_product_item.setOnClickListener(new SearchKhItemClickListener(this, localKhManagerBean));
  }

  @Override
  public void onClick(View paramView)
  {
    // The view's tag must hold a KhManagerBean, or the cast throws ClassCastException; a null tag
    // reaches the listener as null.
    if (this.listener != null) {
      this.listener.onKhSelected((KhManagerBean)paramView.getTag());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
    // layout params.
    View view = this.inflater.inflate(R.layout.layout_search_product_item, paramViewGroup, false);
    return new ItemHolder(view);
  }

  public void setDatas(List<KhManagerBean> paramList)
  {
    this.khList = paramList;
    notifyDataSetChanged();
  }

  public static class ItemHolder
    extends RecyclerView.ViewHolder
  {
    LinearLayout lin_product_item;
    TextView tv_product_name;

    public ItemHolder(View paramView)
    {
      super(paramView);
      ButterKnife.bind(this, paramView);
    }
  }

  public static abstract interface OnKhItemClickListener
  {
    public abstract void onKhSelected(KhManagerBean paramKhManagerBean);
  }
}
