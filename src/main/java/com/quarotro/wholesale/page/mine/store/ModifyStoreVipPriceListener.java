/*
 * Applies the VIP choice in the modify-store default-price popup: sets type 3 on the activity,
 * updates the label, highlights the chosen button and resets the other two, then dismisses the
 * popup.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class ModifyStoreVipPriceListener implements View.OnClickListener {
    ModifyStoreVipPriceListener(ModifyStoreActivity activity, Button selectedButton, Button unselectedButton1, Button unselectedButton2) {
        this.activity = activity;
        this.selectedButton = selectedButton;
        this.unselectedButton1 = unselectedButton1;
        this.unselectedButton2 = unselectedButton2;
    }

    private final ModifyStoreActivity activity;
    private final Button selectedButton;
    private final Button unselectedButton1;
    private final Button unselectedButton2;

    @Override
    public void onClick(View view) {
        // The wholesale and retail listeners write 1 and 2 into this same field, so the last click
        // decides the stored type.
        activity.defaultPriceType = 3;
        activity.tvDefaultPrice.setText("大客价");
        // Colors come through the application context; resetting both other buttons every time
        // keeps the highlight on one button only.
        selectedButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
        unselectedButton1.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        unselectedButton2.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        activity.priceWindow.dismiss();
    }
}
