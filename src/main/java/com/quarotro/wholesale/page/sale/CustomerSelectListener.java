/*
 * Passes the customer picked in the search list back to the screen that opened this fragment, then
 * closes the fragment.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;

import com.quarotro.wholesale.adapter.SearchCustomerListAdapter;
import com.quarotro.wholesale.bean.KhBean;

class CustomerSelectListener implements SearchCustomerListAdapter.CustomerItemClickListener {
    final SelectCustomFragment fragment;

    CustomerSelectListener(SelectCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(KhBean bean) {
        fragment.hideSoftInput();
        Bundle b = new Bundle();
        b.putSerializable("KEY_SELECT_CUSTOM", bean);
        // The customer travels in the result bundle under "KEY_SELECT_CUSTOM" with request code 0,
        // so the receiving screen has to read that same key.
        fragment.setFragmentResult(0, b);
        fragment.pop();
    }
}
