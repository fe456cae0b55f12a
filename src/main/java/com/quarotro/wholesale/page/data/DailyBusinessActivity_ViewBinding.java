/*
 * Binds the daily business screen's views into a DailyBusinessActivity, wires click listeners, and
 * releases both on unbind. The constructor looks up every required view under source and casts it
 * into the activity's field. The back icon, the two date rows and the store name label are the
 * four ids the activity's onClicks switch handles. For these it also keeps a View here and
 * attaches a listener built from this binding and the target. unbind must follow construction
 * exactly once: it nulls ten activity fields, clears the four listeners, and throws if called
 * again.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class DailyBusinessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; that null is how a second call is detected.
     */
    private DailyBusinessActivity target;
    private View icProdBackView;
    private View llStartDateView;
    private View llEndDateView;
    private View tvStoreNameView;

    public DailyBusinessActivity_ViewBinding(DailyBusinessActivity target, View source) {
        this.target = target;
        // A missing id makes the lookup fail with an exception naming the field, so layout
        // mismatches surface at bind time.
        View back = Utils.findRequiredView(source, R.id.ic_prod_back, "field \'icProdBack\' and method \'onClicks\'");
        target.icProdBack = Utils.castView(back, R.id.ic_prod_back, "field \'icProdBack\'", ImageView.class);
        this.icProdBackView = back;
        back.setOnClickListener(new DailyBusinessBackClickListener(this, target));
        // Display-only views are looked up and cast in one step, with no listener and no View kept
        // here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'tvName\'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field \'tvStartDate\'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field \'tvEndDate\'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field \'tvProfit\'", TextView.class);
        target.rvColumnar = Utils.findRequiredViewAsType(source, R.id.rv_columnar, "field \'rvColumnar\'", RecyclerView.class);
        View startDate = Utils.findRequiredView(source, R.id.ll_start_date, "field \'llStartDate\' and method \'onClicks\'");
        target.llStartDate = Utils.castView(startDate, R.id.ll_start_date, "field \'llStartDate\'", LinearLayout.class);
        this.llStartDateView = startDate;
        startDate.setOnClickListener(new DailyBusinessStartDateClickListener(this, target));
        View endDate = Utils.findRequiredView(source, R.id.ll_end_date, "field \'llEndDate\' and method \'onClicks\'");
        target.llEndDate = Utils.castView(endDate, R.id.ll_end_date, "field \'llEndDate\'", LinearLayout.class);
        this.llEndDateView = endDate;
        endDate.setOnClickListener(new DailyBusinessEndDateClickListener(this, target));
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field \'notAnyRecord\'", LinearLayout.class);
        View storeName = Utils.findRequiredView(source, R.id.tv_store_name, "field \'tvStoreName\' and method \'onClicks\'");
        target.tvStoreName = Utils.castView(storeName, R.id.tv_store_name, "field \'tvStoreName\'", TextView.class);
        this.tvStoreNameView = storeName;
        storeName.setOnClickListener(new DailyBusinessStoreNameClickListener(this, target));
    }

    @Override
    public void unbind() {
        DailyBusinessActivity target = this.target;
        // A second call would find the View fields below already null; the guard throws before
        // they are used.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.icProdBack = null;
        target.tvName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvProfit = null;
        target.rvColumnar = null;
        target.llStartDate = null;
        target.llEndDate = null;
        target.notAnyRecord = null;
        target.tvStoreName = null;
        // Removing each listener detaches the views from the listener objects, which reference
        // both this binding and the activity.
        this.icProdBackView.setOnClickListener(null);
        this.icProdBackView = null;
        this.llStartDateView.setOnClickListener(null);
        this.llStartDateView = null;
        this.llEndDateView.setOnClickListener(null);
        this.llEndDateView = null;
        this.tvStoreNameView.setOnClickListener(null);
        this.tvStoreNameView = null;
    }
}
