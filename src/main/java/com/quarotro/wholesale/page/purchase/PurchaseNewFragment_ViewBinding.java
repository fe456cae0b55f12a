/*
 * Binds the views of a PurchaseNewFragment layout to that fragment's fields and wires its clicks.
 * The constructor finds each id in source, casts the view and assigns it. For eight views it also
 * keeps the view here and sets a listener built from this binding and the target. unbind nulls
 * every assigned field and detaches those eight listeners. It must run after the constructor and
 * only once, because a second call throws.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PurchaseNewFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, and that null is what signals a repeated call.
     */
    private PurchaseNewFragment target;

    /**
     * Each of these views received a listener in the constructor and is kept so unbind can remove
     * it.
     */
    private View edtFactoryClickView;
    private View ivAddFacClickView;
    private View ivAddProdClickView;
    private View tvPendNumClickView;
    private View ivOtherFuntionClickView;
    private View tvNextStepClickView;
    private View ivDeleteFacClickView;
    private View tvPingzhangClickView;

    /**
     * Any id missing from source, or bound to a view of another class, makes the Utils lookup
     * throw here. The quoted text names the field in that error.
     */
    public PurchaseNewFragment_ViewBinding(final PurchaseNewFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source,R.id.title_bar,"field \'titleBar\'",TitleBar.class);
        // A clickable view is found once and used for both the field and the listener, so both
        // refer to the same instance.
        View view = Utils.findRequiredView(source,R.id.edt_factory,"field \'edtFactory\' and method \'onClicks\'");
        target.edtFactory = Utils.castView(view,R.id.edt_factory,"field \'edtFactory\'",TextView.class);
        edtFactoryClickView = view;
        // The listener is given this binding and the target. Each later clickable view gets its
        // own listener class built the same way.
        view.setOnClickListener(new PurchaseNewFactoryClickListener(this,target));
        view = Utils.findRequiredView(source,R.id.iv_add_fac,"field \'ivAddFac\' and method \'onClicks\'");
        target.ivAddFac = Utils.castView(view,R.id.iv_add_fac,"field \'ivAddFac\'",ImageView.class);
        ivAddFacClickView = view;
        view.setOnClickListener(new PurchaseNewAddFacClickListener(this,target));
        target.linPurchaseTop = Utils.findRequiredViewAsType(source,R.id.lin_purchase_top,"field \'linPurchaseTop\'",LinearLayout.class);
        target.linPurchaseTitle = Utils.findRequiredViewAsType(source,R.id.lin_purchase_title,"field \'linPurchaseTitle\'",LinearLayout.class);
        // The product list is bound as a RecyclerView field only, with no listener attached here.
        target.prodList = Utils.findRequiredViewAsType(source,R.id.prod_list,"field \'prodList\'",RecyclerView.class);
        view = Utils.findRequiredView(source,R.id.iv_add_prod,"field \'ivAddProd\' and method \'onClicks\'");
        target.ivAddProd = Utils.castView(view,R.id.iv_add_prod,"field \'ivAddProd\'",ImageView.class);
        ivAddProdClickView = view;
        view.setOnClickListener(new PurchaseNewAddProdClickListener(this,target));
        target.tvPurchaseNum = Utils.findRequiredViewAsType(source,R.id.tv_purchase_num,"field \'tvPurchaseNum\'",TextView.class);
        // The target field is named tv_pend_num here and in unbind, so renaming it means changing
        // both places.
        view = Utils.findRequiredView(source,R.id.tv_pend_num,"field \'tv_pend_num\' and method \'onClicks\'");
        target.tv_pend_num = Utils.castView(view,R.id.tv_pend_num,"field \'tv_pend_num\'",TextView.class);
        tvPendNumClickView = view;
        view.setOnClickListener(new PurchaseNewPendNumClickListener(this,target));
        target.tvTotalAmount = Utils.findRequiredViewAsType(source,R.id.tv_total_amount,"field \'tvTotalAmount\'",TextView.class);
        view = Utils.findRequiredView(source,R.id.iv_other_funtion,"field \'ivOtherFuntion\' and method \'onClicks\'");
        target.ivOtherFuntion = Utils.castView(view,R.id.iv_other_funtion,"field \'ivOtherFuntion\'",ImageView.class);
        ivOtherFuntionClickView = view;
        view.setOnClickListener(new PurchaseNewOtherFuntionClickListener(this,target));
        view = Utils.findRequiredView(source,R.id.tv_next_step,"field \'tvNextStep\' and method \'onClicks\'");
        target.tvNextStep = Utils.castView(view,R.id.tv_next_step,"field \'tvNextStep\'",TextView.class);
        tvNextStepClickView = view;
        view.setOnClickListener(new PurchaseNewNextStepClickListener(this,target));
        // The bottom bar, factory info text and fac-info layout are bound for display only.
        target.rlPurchaseBottom = Utils.findRequiredViewAsType(source,R.id.rl_purchase_bottom,"field \'rlPurchaseBottom\'",RelativeLayout.class);
        target.tvFactoryInfo = Utils.findRequiredViewAsType(source,R.id.tv_factory_info,"field \'tvFactoryInfo\'",TextView.class);
        view = Utils.findRequiredView(source,R.id.iv_delete_fac,"field \'ivDeleteFac\' and method \'onClicks\'");
        target.ivDeleteFac = Utils.castView(view,R.id.iv_delete_fac,"field \'ivDeleteFac\'",ImageView.class);
        ivDeleteFacClickView = view;
        view.setOnClickListener(new PurchaseNewDeleteFacClickListener(this,target));
        target.linFacInfo = Utils.findRequiredViewAsType(source,R.id.lin_fac_info,"field \'linFacInfo\'",LinearLayout.class);
        view = Utils.findRequiredView(source,R.id.tv_pingzhang,"field \'tvPingzhang\' and method \'onClicks\'");
        target.tvPingzhang = Utils.castView(view,R.id.tv_pingzhang, "field \'tvPingzhang\'", TextView.class);
        tvPingzhangClickView = view;
        view.setOnClickListener(new PurchaseNewPingzhangClickListener(this,target));
        // The pingzhang amount is a plain TextView field with no click handling.
        target.tvPingzhangAmount = Utils.findRequiredViewAsType(source,R.id.tv_pingzhang_amount,"field \'tvPingzhangAmount\'",TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before this.target is cleared, and the fields are nulled
        // through that local.
        PurchaseNewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field assigned in the constructor is reset so the fragment stops holding these
        // views.
        target.titleBar = null;
        target.edtFactory = null;
        target.ivAddFac = null;
        target.linPurchaseTop = null;
        target.linPurchaseTitle = null;
        target.prodList = null;
        target.ivAddProd = null;
        target.tvPurchaseNum = null;
        target.tv_pend_num = null;
        target.tvTotalAmount = null;
        target.ivOtherFuntion = null;
        target.tvNextStep = null;
        target.rlPurchaseBottom = null;
        target.tvFactoryInfo = null;
        target.ivDeleteFac = null;
        target.linFacInfo = null;
        target.tvPingzhang = null;
        target.tvPingzhangAmount = null;

        // Each listener is removed before its stored view is dropped.
        edtFactoryClickView.setOnClickListener(null);
        edtFactoryClickView = null;
        ivAddFacClickView.setOnClickListener(null);
        ivAddFacClickView = null;
        ivAddProdClickView.setOnClickListener(null);
        ivAddProdClickView = null;
        tvPendNumClickView.setOnClickListener(null);
        tvPendNumClickView = null;
        ivOtherFuntionClickView.setOnClickListener(null);
        ivOtherFuntionClickView = null;
        tvNextStepClickView.setOnClickListener(null);
        tvNextStepClickView = null;
        ivDeleteFacClickView.setOnClickListener(null);
        ivDeleteFacClickView = null;
        tvPingzhangClickView.setOnClickListener(null);
        tvPingzhangClickView = null;
    }
}
