/*
 * Handles a tap on the "全部" entry of the store-list state popup. It clears the activity's state
 * filter, shows that label in tvState, colours this entry with text_color_complete and the other
 * two with bar_color, reloads the list from page one and closes the popup.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class StateAllClickListener implements View.OnClickListener {
  final StoreListActivity activity;

  final TextView allTextView;

  final TextView openTextView;

  final TextView closeTextView;

  StateAllClickListener(StoreListActivity activity, TextView allTextView, TextView openTextView, TextView closeTextView) {
    this.activity = activity;
    this.allTextView = allTextView;
    this.openTextView = openTextView;
    this.closeTextView = closeTextView;
  }

  @Override
  public void onClick(View v) {
    // The empty state is passed unchanged to loadShopPage on the next request.
    activity.state = "";
    activity.tvState.setText("全部");
    allTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    openTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bar_color));
    closeTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bar_color));
    activity.redirectToStartActivity();
    activity.statePopup.dismiss();
  }
}
