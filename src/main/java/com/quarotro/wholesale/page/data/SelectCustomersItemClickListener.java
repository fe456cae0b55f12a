/*
 * Sends the tapped customer back to the activity that opened this picker as a RESULT_OK result,
 * then closes the picker.
 */
package com.quarotro.wholesale.page.data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class SelectCustomersItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final SelectCustomersActivity activity;

    SelectCustomersItemClickListener(SelectCustomersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes activity.customers directly, so that list must match the adapter's
        // rows.
        KhBean item = activity.customers.get(position);
        Intent intent = new Intent();
        // Appending an empty string turns the id into its string form, so the caller must read
        // customerId as a String extra.
        intent.putExtra("customerId", item.getCustomerId() + "");
        intent.putExtra("customerName", item.getCustomerName());
        // setResult comes before finish so the caller receives RESULT_OK with these extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
