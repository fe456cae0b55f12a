/*
 * Runnable that asks SalePendListFragment's presenter to fetch pending sales orders with the
 * fragment's context; both fields are read when run executes, not when the runnable is built.
 */
package com.quarotro.wholesale.page.sale;

class SalePendListRunnable implements Runnable {

    final SalePendListFragment fragment;

    SalePendListRunnable(SalePendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.presenter.getSalesPendingOrders(fragment.context);
    }
}
