/*
 * Forwards a click on its view to the details activity's shared onClicks handler, after
 * ButterKnife's debouncing drops a click that comes right after another.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsBasicInformationViewClickBinding extends DebouncingOnClickListener {
    final FactoryDetailsActivity activity;
    final FactoryDetailsActivity_ViewBinding binding;
    DetailsBasicInformationViewClickBinding(FactoryDetailsActivity_ViewBinding binding, FactoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The clicked view is handed over so one handler can serve every bound control.
        activity.onClicks(view);
    }
}
