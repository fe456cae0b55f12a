/*
 * Handles the all-states choice in the early-warning state menu. It clears the state filter,
 * updates the state label and button colours, reloads the data and closes the menu.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class EarlyWarningAllStateClickListener implements View.OnClickListener {
    final Button selectedButton;
    final Button otherButton1;
    final Button otherButton2;
    final EarlyWarningActivity activity;

    EarlyWarningAllStateClickListener(EarlyWarningActivity activity, Button selectedButton, Button otherButton1, Button otherButton2) {
        this.activity = activity;
        this.selectedButton = selectedButton;
        this.otherButton1 = otherButton1;
        this.otherButton2 = otherButton2;
    }

    @Override
    public void onClick(View view) {
        // An empty keyword means no state filter, while the sibling listeners use 1 and 2; it is
        // set before refreshData so the reload uses it.
        activity.keyword = "";
        activity.tvState.setText("全部");
        // The chosen button takes text_color_complete and the two others go back to
        // title_text_color, so only one looks selected.
        selectedButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
        otherButton1.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        otherButton2.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        activity.refreshData();
        activity.moreMenuPopup.dismiss();
    }
}
