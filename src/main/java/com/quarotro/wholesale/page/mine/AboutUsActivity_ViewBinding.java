/*
 * Connects AboutUsActivity's view fields to the inflated layout. Taps on the back icon and the
 * agreement text are routed to the activity's onClicks through two listener objects. unbind
 * reverses this once: it nulls the fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    /**
     * Kept so unbind can detach this view's click listener after the target's field is nulled.
     */
    private View icTitleBackView;

    private View tvAgreementView;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails at bind time, with a message naming the field and method, if the id is
        // missing from the layout. A layout that drops this view therefore breaks the screen on
        // open rather than on tap.
        view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
        target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
        icTitleBackView = view;
        view.setOnClickListener(new AboutUsTitleBackClickListener(this, target));
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tvEdition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClicks'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        tvAgreementView = view;
        view.setOnClickListener(new AboutUsAgreementClickListener(this, target));
        target.flAgreement = Utils.findRequiredViewAsType(source, R.id.fl_agreement, "field 'flAgreement'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the null check above reject a repeated unbind.
        this.target = null;

        target.icTitleBack = null;
        target.tvTitleName = null;
        target.tvEdition = null;
        target.tvAgreement = null;
        target.flAgreement = null;

        // Removing the listeners stops later taps from reaching the activity through this binding.
        icTitleBackView.setOnClickListener(null);
        icTitleBackView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
    }
}
