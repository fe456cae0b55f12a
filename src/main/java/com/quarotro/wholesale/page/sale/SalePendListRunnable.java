package com.quarotro.wholesale.page.sale;

class SalePendListRunnable implements Runnable {

    final SalePendListFragment fragment;

    SalePendListRunnable(SalePendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // pendListParams is read when run, not when posted, so later changes apply.
        fragment.presenter.loadPendList(fragment.pendListParams);
    }
}
