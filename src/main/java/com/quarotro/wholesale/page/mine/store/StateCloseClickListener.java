/*
 * Handles a tap on the popup entry labelled 禁用. It sets the activity's state filter to "1", shows
 * that label in tvState, colours only this entry with text_color_complete and the others with
 * bar_color, then reloads from page one and dismisses the popup.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class StateCloseClickListener implements View.OnClickListener {
  final StoreListActivity activity;

  final TextView allTextView;

  final TextView openTextView;

  final TextView closeTextView;

  StateCloseClickListener(StoreListActivity activity, TextView allTextView, TextView openTextView, TextView closeTextView) {
    this.activity = activity;
    this.allTextView = allTextView;
    this.openTextView = openTextView;
    this.closeTextView = closeTextView;
  }

  @Override
  public void onClick(View v) {
    activity.state = "1";
    activity.tvState.setText("禁用");
    allTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bar_color));
    openTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bar_color));
    closeTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    // The state must already be set at this point, because redirectToStartActivity reads it
    // through requestStoreList.
    activity.redirectToStartActivity();
    activity.statePopup.dismiss();
  }
}
