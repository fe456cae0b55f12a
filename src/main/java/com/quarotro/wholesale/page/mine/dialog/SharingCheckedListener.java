/*
 * Updates the sharing dialog as its checkbox changes. When checked, the label takes bar_color and
 * the tips show sharing_settings_tips; otherwise the label takes textColorHint and the tips show
 * sharing_settings_tips2.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class SharingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SharingSettingsDialog dialog;

    SharingCheckedListener(SharingSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        if (selected) {
            // The label colour only changes while the dialog is attached to an activity; the tips
            // text is set either way.
            if (this.dialog.getActivity() != null) {
                this.dialog.cbSharedGoods.setTextColor(ContextCompat.getColor(this.dialog.getActivity().getApplicationContext(), R.color.bar_color));
            }
            this.dialog.tvTips.setText(this.dialog.getResources().getString(R.string.sharing_settings_tips));
        } else {
            if (this.dialog.getActivity() != null) {
                this.dialog.cbSharedGoods.setTextColor(ContextCompat.getColor(this.dialog.getActivity().getApplicationContext(), R.color.textColorHint));
            }
            this.dialog.tvTips.setText(this.dialog.getResources().getString(R.string.sharing_settings_tips2));
        }
    }
}
