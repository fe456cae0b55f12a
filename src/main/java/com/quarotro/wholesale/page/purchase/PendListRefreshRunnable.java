/*
 * Runnable that asks PurchasePendListFragment's presenter for pending orders; presenter and
 * context must be set when run executes.
 */
package com.quarotro.wholesale.page.purchase;

class PendListRefreshRunnable implements Runnable {
    final PurchasePendListFragment fragment;

    PendListRefreshRunnable(PurchasePendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.presenter.getPendingOrders(fragment.context);
    }
}
