/*
 * Binds the views of a ProdPurchcseBalanceFragment layout to that fragment's fields and wires its
 * clicks. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it. For nine of the views it also keeps the view in a field of its own and sets a
 * listener built from this binding and the target. unbind reverses this: it nulls every field it
 * assigned on the target and removes those nine listeners. The constructor runs once per layout
 * and unbind once afterwards; a second unbind throws.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class ProdPurchcseBalanceFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, which is how a repeated unbind is
     * detected.
     */
    private ProdPurchcseBalanceFragment target;

    /**
     * Each of these views received a click listener and is kept so unbind can detach it. They are
     * held here because one of them, the commit button, has no field on the target.
     */
    private View tvDateClickView;
    private View etStaffClickView;
    private View tvQiankaungClickView;
    private View rlCarshClickView;
    private View rlCardClickView;
    private View rlHuiClickView;
    private View rlWechartClickView;
    private View rlAliClickView;
    private View tvPurchaseComitClickView;

    /**
     * Each Utils lookup throws if the id is missing from source or the view is not of the given
     * class. A layout lacking any of these ids therefore fails during binding, and the quoted text
     * names the field or method in that error.
     */
    public ProdPurchcseBalanceFragment_ViewBinding(final ProdPurchcseBalanceFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source,R.id.title_bar,"field \'titleBar\'",TitleBar.class);
        target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field \'etFactory\'", TextView.class);
        target.tvPurchaseNum = Utils.findRequiredViewAsType(source,R.id.tv_purchase_num,"field \'tvPurchaseNum\'",TextView.class);
        // A clickable view is looked up once, then cast for the field, kept for unbind and given
        // its listener, so the field and the listener share one view.
        View view = Utils.findRequiredView(source,R.id.tv_date,"field \'tvDate\' and method \'onClicks\'");
        target.tvDate = Utils.castView(view,R.id.tv_date,"field \'tvDate\'",TextView.class);
        tvDateClickView = view;
        // The listener is built with both this binding and the target. The staff, qiankaung and
        // payment rows below follow the same pattern, each with its own listener class.
        view.setOnClickListener(new BalanceFragmentDateClickListener(this,target));
        view = Utils.findRequiredView(source,R.id.et_staff,"field \'etStaff\' and method \'onClicks\'");
        target.etStaff = Utils.castView(view,R.id.et_staff,"field \'etStaff\'",TextView.class);
        etStaffClickView = view;
        view.setOnClickListener(new BalanceFragmentStaffClickListener(this,target));
        target.edtMark = Utils.findRequiredViewAsType(source,R.id.edt_mark,"field \'edtMark\'",EditText.class);
        view = Utils.findRequiredView(source,R.id.tv_qiankaung,"field \'tvQiankaung\' and method \'onClicks\'");
        target.tvQiankaung = Utils.castView(view,R.id.tv_qiankaung,"field \'tvQiankaung\'",TextView.class);
        tvQiankaungClickView = view;
        view.setOnClickListener(new BalanceFragmentQiankaungClickListener(this,target));
        // The carsh, card, hui, wechart and ali rows each bind a TextView, an ImageView and a
        // RelativeLayout, and only the RelativeLayout gets a listener.
        target.tvPayCarsh = Utils.findRequiredViewAsType(source,R.id.tv_pay_carsh,"field \'tvPayCarsh\'",TextView.class);
        target.ivPayCarsh = Utils.findRequiredViewAsType(source,R.id.iv_pay_carsh,"field \'ivPayCarsh\'",ImageView.class);
        view = Utils.findRequiredView(source,R.id.rl_carsh,"field \'rlCarsh\' and method \'onClicks\'");
        target.rlCarsh = Utils.castView(view,R.id.rl_carsh,"field \'rlCarsh\'",RelativeLayout.class);
        rlCarshClickView = view;
        view.setOnClickListener(new BalanceViewCarshClickListener(this,target));
        target.tvPayCard = Utils.findRequiredViewAsType(source,R.id.tv_pay_card,"field \'tvPayCard\'",TextView.class);
        target.ivPayCard = Utils.findRequiredViewAsType(source,R.id.iv_pay_card,"field \'ivPayCard\'",ImageView.class);
        view = Utils.findRequiredView(source,R.id.rl_card,"field \'rlCard\' and method \'onClicks\'");
        target.rlCard = Utils.castView(view,R.id.rl_card,"field \'rlCard\'",RelativeLayout.class);
        rlCardClickView = view;
        view.setOnClickListener(new BalanceViewCardClickListener(this,target));
        target.tvPayHui = Utils.findRequiredViewAsType(source,R.id.tv_pay_hui,"field \'tvPayHui\'",TextView.class);
        target.ivPayHui = Utils.findRequiredViewAsType(source,R.id.iv_pay_hui,"field \'ivPayHui\'",ImageView.class);
        view = Utils.findRequiredView(source,R.id.rl_hui,"field \'rlHui\' and method \'onClicks\'");
        target.rlHui = Utils.castView(view,R.id.rl_hui,"field \'rlHui\'",RelativeLayout.class);
        rlHuiClickView = view;
        view.setOnClickListener(new BalanceViewHuiClickListener(this,target));
        target.tvPayWechart = Utils.findRequiredViewAsType(source,R.id.tv_pay_wechart,"field \'tvPayWechart\'",TextView.class);
        target.ivPayWechart = Utils.findRequiredViewAsType(source,R.id.iv_pay_wechart,"field \'ivPayWechart\'",ImageView.class);
        view = Utils.findRequiredView(source,R.id.rl_wechart,"field \'rlWechart\' and method \'onClicks\'");
        target.rlWechart = Utils.castView(view,R.id.rl_wechart,"field \'rlWechart\'",RelativeLayout.class);
        rlWechartClickView = view;
        view.setOnClickListener(new BalanceViewWechartClickListener(this,target));
        target.tvPayAli = Utils.findRequiredViewAsType(source,R.id.tv_pay_ali,"field \'tvPayAli\'",TextView.class);
        target.ivPayAli = Utils.findRequiredViewAsType(source,R.id.iv_pay_ali,"field \'ivPayAli\'",ImageView.class);
        view = Utils.findRequiredView(source,R.id.rl_ali,"field \'rlAli\' and method \'onClicks\'");
        target.rlAli = Utils.castView(view,R.id.rl_ali,"field \'rlAli\'",RelativeLayout.class);
        rlAliClickView = view;
        view.setOnClickListener(new BalanceViewAliClickListener(this,target));
        // The five amount inputs are bound as EditText with no listener attached.
        target.etPayCarsh = Utils.findRequiredViewAsType(source,R.id.et_pay_carsh,"field \'etPayCarsh\'",EditText.class);
        target.etPayCard = Utils.findRequiredViewAsType(source,R.id.et_pay_card,"field \'etPayCard\'",EditText.class);
        target.etPayHui = Utils.findRequiredViewAsType(source,R.id.et_pay_hui,"field \'etPayHui\'",EditText.class);
        target.etPayWechart = Utils.findRequiredViewAsType(source,R.id.et_pay_wechart,"field \'etPayWechart\'",EditText.class);
        target.etPayAli = Utils.findRequiredViewAsType(source,R.id.et_pay_ali,"field \'etPayAli\'",EditText.class);
        // The should-pay, shi-fu and jie-yu text views are bound for display only.
        target.tvShouldPay = Utils.findRequiredViewAsType(source,R.id.tv_should_pay,"field \'tvShouldPay\'",TextView.class);
        target.tvShiFu = Utils.findRequiredViewAsType(source,R.id.tv_shi_fu,"field \'tvShiFu\'",TextView.class);
        target.tvJieYu = Utils.findRequiredViewAsType(source,R.id.tv_jie_yu,"field \'tvJieYu\'",TextView.class);
        // The commit button is looked up only for its click, and no target field receives it.
        view = Utils.findRequiredView(source,R.id.tv_purchase_comit,"method \'onClicks\'");
        tvPurchaseComitClickView = view;
        // Like the others, this listener gets the binding and the target.
        view.setOnClickListener(new ProdBalanceClickAction(this,target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before this.target is cleared, so the rest of unbind
        // still works through the local.
        ProdPurchcseBalanceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field the constructor assigned is set back to null, so the fragment stops holding
        // these views.
        target.titleBar = null;
        target.etFactory = null;
        target.tvPurchaseNum = null;
        target.tvDate = null;
        target.etStaff = null;
        target.edtMark = null;
        target.tvQiankaung = null;
        target.tvPayCarsh = null;
        target.ivPayCarsh = null;
        target.rlCarsh = null;
        target.tvPayCard = null;
        target.ivPayCard = null;
        target.rlCard = null;
        target.tvPayHui = null;
        target.ivPayHui = null;
        target.rlHui = null;
        target.tvPayWechart = null;
        target.ivPayWechart = null;
        target.rlWechart = null;
        target.tvPayAli = null;
        target.ivPayAli = null;
        target.rlAli = null;
        target.etPayCarsh = null;
        target.etPayCard = null;
        target.etPayHui = null;
        target.etPayWechart = null;
        target.etPayAli = null;
        target.tvShouldPay = null;
        target.tvShiFu = null;
        target.tvJieYu = null;

        // Each stored view loses its listener, which was constructed with the target, and then the
        // stored reference itself is dropped.
        tvDateClickView.setOnClickListener(null);
        tvDateClickView = null;
        etStaffClickView.setOnClickListener(null);
        etStaffClickView = null;
        tvQiankaungClickView.setOnClickListener(null);
        tvQiankaungClickView = null;
        rlCarshClickView.setOnClickListener(null);
        rlCarshClickView = null;
        rlCardClickView.setOnClickListener(null);
        rlCardClickView = null;
        rlHuiClickView.setOnClickListener(null);
        rlHuiClickView = null;
        rlWechartClickView.setOnClickListener(null);
        rlWechartClickView = null;
        rlAliClickView.setOnClickListener(null);
        rlAliClickView = null;
        tvPurchaseComitClickView.setOnClickListener(null);
        tvPurchaseComitClickView = null;
    }
}
