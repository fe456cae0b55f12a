/*
 * Handles taps on the print-copies list. When printUpdatePerm is 0 it highlights the row and
 * submits the position as the setting; otherwise it shows a no-permission toast.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import com.quarotro.wholesale.presenter.ShopPresenter;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.OnItemClickListener;

class GlobalSettingsItemClickListener implements OnItemClickListener {
  final GlobalSettingsActivity activity;

  GlobalSettingsItemClickListener(GlobalSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    if(activity.printUpdatePerm==0)
      {
        activity.printCopiesAdapter.setSelectedPosition(position);
        ShopPresenter presenter=activity.presenter;
        // The position is sent as a string, so the third row sends "2".
        presenter.checkSettings(activity.context,activity.settingsId,activity.parentId,position+"");
      }
    else
      {
        activity.showCustomToast("您没有打印份数权限，请联系店长添加");
      }
  }
}
