/*
 * Handles a tap on the popup entry labelled 启用. It sets the activity's state filter to "0", shows
 * that label in tvState, highlights this entry with text_color_complete and greys the other two
 * with bar_color, then reloads from page one and dismisses the popup.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class StateOpenClickListener implements View.OnClickListener {
  final StoreListActivity activity;

  final TextView allTextView;

  final TextView openTextView;

  final TextView closeTextView;

  StateOpenClickListener(StoreListActivity activity, TextView allTextView, TextView openTextView, TextView closeTextView) {
    this.activity = activity;
    this.allTextView = allTextView;
    this.openTextView = openTextView;
    this.closeTextView = closeTextView;
  }

  @Override
  public void onClick(View v) {
    activity.state = "0";
    activity.tvState.setText("启用");
    allTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bar_color));
    openTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    closeTextView.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bar_color));
    // The reload is sent before dismiss. Dismissing fires StoreListDismissListener, which restores
    // the window alpha.
    activity.redirectToStartActivity();
    activity.statePopup.dismiss();
  }
}
