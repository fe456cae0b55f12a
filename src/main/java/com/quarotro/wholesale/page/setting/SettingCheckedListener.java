package com.quarotro.wholesale.page.setting;

import android.widget.RadioGroup;

import com.quarotro.wholesale.R;

/**
 * A tab button shows its page: general settings, staff, then the store, in the order loadData adds
 * them.
 */
class SettingCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SettingFragment fragment;

    SettingCheckedListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int page = checkedId == R.id.rb_setting_storer ? 1 : checkedId == R.id.rb_setting_shoper ? 2 : 0;
        if (page < fragment.bodyVp.getAdapter().getCount()) {
            fragment.bodyVp.setCurrentItem(page);
        }
    }
}
