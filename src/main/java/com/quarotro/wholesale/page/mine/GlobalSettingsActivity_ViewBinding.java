/*
 * Binds the settings activity's title, printer area and copy list to its fields and sends taps on
 * the back icon and the printer row to two listener classes. The two clickable views are kept here
 * so that unbind can detach their listeners after clearing the activity's fields. A second unbind
 * throws.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class GlobalSettingsActivity_ViewBinding implements Unbinder {
    private GlobalSettingsActivity target;
    private View viewIcTitleBack;
    private View viewViewPrinter;

    public GlobalSettingsActivity_ViewBinding(final GlobalSettingsActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing, and the description names the field and
        // the method in that error.
        View view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
        target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
        this.viewIcTitleBack = view;
        view.setOnClickListener(new GlobalSettingsTitleBackClickListener(this, target));
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        // view_printer is stored as a plain View without a cast, both in viewPrinter and here for
        // unbind.
        View view2 = Utils.findRequiredView(source, R.id.view_printer, "field 'viewPrinter' and method 'onClicks'");
        target.viewPrinter = view2;
        this.viewViewPrinter = view2;
        view2.setOnClickListener(new GlobalSettingsPrinterClickListener(this, target));
        target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
        target.tvPrinterName = Utils.findRequiredViewAsType(source, R.id.tv_printer_name, "field 'tvPrinterName'", TextView.class);
        target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", TextView.class);
        target.rvPrint = Utils.findRequiredViewAsType(source, R.id.rv_print, "field 'rvPrint'", RecyclerView.class);
        // tvPrintPoint is also kept uncast, and initViews only sets its background, which any View
        // supports.
        target.tvPrintPoint = Utils.findRequiredView(source, R.id.tv_print_point, "field 'tvPrintPoint'");
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a repeat call hits the exception
        // instead of clearing everything twice.
        GlobalSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.icTitleBack = null;
        target.tvTitleName = null;
        target.viewPrinter = null;
        target.ivPrinter = null;
        target.tvPrinterName = null;
        target.tvPrinter = null;
        target.rvPrint = null;
        target.tvPrintPoint = null;
        // Once these listeners are removed, taps can no longer reach onClicks on an activity whose
        // fields are null.
        this.viewIcTitleBack.setOnClickListener(null);
        this.viewIcTitleBack = null;
        this.viewViewPrinter.setOnClickListener(null);
        this.viewViewPrinter = null;
    }
}
