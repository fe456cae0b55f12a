/*
 * Applies the disabled status filter chosen from the status popup. It sets stateFilter to "1" and
 * the label to the disabled text, highlights the first button and resets the other two. It then
 * reloads page one and closes the popup.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;

import com.quarotro.wholesale.R;

import androidx.core.content.ContextCompat;

class StaffStatusFilterClickListener implements View.OnClickListener {
    /**
     * The order of the constructor arguments matters: the first Button is the one highlighted, and
     * the second and third are reset to the title color.
     */
    final Button disableButton;
    final StaffManagementActivity activity;
    final Button statusButton2;
    final Button statusButton3;

    StaffStatusFilterClickListener(StaffManagementActivity staffManagementActivity, Button button, Button button2, Button button3) {
        this.activity = staffManagementActivity;
        this.disableButton = button;
        this.statusButton2 = button2;
        this.statusButton3 = button3;
    }

    @Override
    public void onClick(View view) {
        this.activity.stateFilter = "1";
        this.activity.tvState.setText("禁用");
        this.disableButton.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.text_color_complete));
        this.statusButton2.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.title_text_color));
        this.statusButton3.setTextColor(ContextCompat.getColor(this.activity.getApplicationContext(), R.color.title_text_color));
        // The filter value is set before the reload starts, and the popup is dismissed last.
        this.activity.reloadFirstPage();
        this.activity.statePopup.dismiss();
    }
}
