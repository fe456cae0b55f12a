package com.quarotro.wholesale.page.setting;

import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * The type popup's rows offer 店长 (empType 2) and 员工 (3), the types a store's staff can have;
 * the choice is shown and sent with the next save.
 */
class StaffTypeSelectListener implements PopupUtil.OnPopupViewListener, View.OnClickListener {
    final StaffManagerFragment fragment;
    EasyPopup popup;

    StaffTypeSelectListener(StaffManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, EasyPopup popup) {
        this.popup = popup;
        view.findViewById(R.id.tv_type_all).setVisibility(View.GONE);
        TextView manager = view.findViewById(R.id.tv_type_open);
        manager.setText("店长");
        manager.setOnClickListener(this);
        TextView staff = view.findViewById(R.id.tv_type_close);
        staff.setText("员工");
        staff.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        fragment.staffType = v.getId() == R.id.tv_type_open ? 2 : 3;
        fragment.tvStaffType.setText(((TextView) v).getText());
        popup.dismiss();
    }
}
