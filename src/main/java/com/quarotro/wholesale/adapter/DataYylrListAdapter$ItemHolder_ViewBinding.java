/*
 * Fills the seven view fields of DataYylrListAdapter.ItemHolder, six labels and the row container,
 * from an inflated row and nulls them on unbind. The constructor does all lookups at once, and
 * unbind may run only once per instance; a second call throws IllegalStateException.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class DataYylrListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private DataYylrListAdapter.ItemHolder holder;

  public DataYylrListAdapter$ItemHolder_ViewBinding(DataYylrListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    // Each id must be present in the row layout with the stated view type, or the lookup throws
    // with the quoted field name in its message.
    holder.tvExpendSort = Utils.findRequiredViewAsType(source, R.id.tv_expend_sort, "field 'tvExpendSort'", TextView.class);
    holder.tvYylrListDate = Utils.findRequiredViewAsType(source, R.id.tv_yylr_list_date, "field 'tvYylrListDate'", TextView.class);
    holder.tvYylrListNum = Utils.findRequiredViewAsType(source, R.id.tv_yylr_list_num, "field 'tvYylrListNum'", TextView.class);
    holder.tvYylrListSxe = Utils.findRequiredViewAsType(source, R.id.tv_yylr_list_sxe, "field 'tvYylrListSxe'", TextView.class);
    holder.tvYylrListCbe = Utils.findRequiredViewAsType(source, R.id.tv_yylr_list_cbe, "field 'tvYylrListCbe'", TextView.class);
    holder.tvYylrListLre = Utils.findRequiredViewAsType(source, R.id.tv_yylr_list_lre, "field 'tvYylrListLre'", TextView.class);
    holder.linDataItem = Utils.findRequiredViewAsType(source, R.id.lin_data_item, "field 'linDataItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataYylrListAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference first makes any later unbind fail at the check above.
    this.holder = null;

    holder.tvExpendSort = null;
    holder.tvYylrListDate = null;
    holder.tvYylrListNum = null;
    holder.tvYylrListSxe = null;
    holder.tvYylrListCbe = null;
    holder.tvYylrListLre = null;
    holder.linDataItem = null;
  }
}
