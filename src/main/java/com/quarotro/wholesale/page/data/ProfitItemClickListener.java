/*
 * Opens ProfitDetailsActivity for the tapped day, passing that record's date as the "date" extra
 * that the details page parses for its title and sends in its query.
 */
package com.quarotro.wholesale.page.data;

import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProfitItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  final OperatingProfitActivity activity;

  ProfitItemClickListener(OperatingProfitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View v, int position) {
    // position indexes the activity's records list, the one given to DailyProfitAdapter.
    CharListBean.RecordsBean bean = activity.records.get(position);
    Intent intent = new Intent(activity, ProfitDetailsActivity.class);
    intent.putExtra("date", bean.getDate());
    activity.startActivity(intent);
  }
}
