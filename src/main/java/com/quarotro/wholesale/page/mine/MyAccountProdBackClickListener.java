/*
 * Sends each tap to MyAccountActivity.onClicks along with the tapped view, so the activity tells
 * the views apart by id.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountProdBackClickListener extends DebouncingOnClickListener {
    final MyAccountActivity_ViewBinding binding;
    final MyAccountActivity target;

    MyAccountProdBackClickListener(MyAccountActivity_ViewBinding myAccountActivity_ViewBinding, MyAccountActivity myAccountActivity) {
        this.binding = myAccountActivity_ViewBinding;
        this.target = myAccountActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base class decides whether this call is made at all.
        this.target.onClicks(view);
    }
}
