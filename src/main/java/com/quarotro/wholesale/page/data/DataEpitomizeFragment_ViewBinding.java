/*
 * Wires a DataEpitomizeFragment to the views of its inflated layout, and later releases them. The
 * constructor looks up each view by resource id inside the given root view and stores it in a
 * matching field of the fragment. It also puts click listeners on the two date text views and
 * keeps those two views in fields of this object. unbind reverses all of that: it clears the
 * fragment's fields, removes the two listeners and drops every reference it holds. It may be
 * called only once per binding instance.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object keeps it and calls unbind
 * when the fragment's views go away. Without that call the fragment keeps pointing at views that
 * are no longer shown.
 */
public class DataEpitomizeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, and unbind uses that null to detect a
     * second call.
     */
    private DataEpitomizeFragment target;

    /**
     * The start-date view is kept here only so unbind can remove the click listener that the
     * constructor attached.
     */
    private View dateStartView;
    /**
     * Kept for the same reason as dateStartView, for the end-date view.
     */
    private View dateEndView;

    /**
     * The source root must contain every id referenced below with a view of the expected type.
     * Otherwise the first failing lookup throws and the rest of the fields stay unassigned. This
     * includes the two date views, which are bound and wired before anything else.
     */
    public DataEpitomizeFragment_ViewBinding(final DataEpitomizeFragment target, View source) {
        this.target = target;

        // One local variable is reused for both date views. Each value is stored in its own field
        // before the variable is overwritten.
        View view;
        // The description string goes into the library's error message when the id is missing. It
        // names both the field and the click method, because this one view serves both purposes.
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
        // castView checks that the found view really is a TextView before assigning it. If it is
        // not, the error message uses the field description.
        target.tvDateStart = Utils.castView(
                view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        // The view is stored before the listener is set. This lets unbind later reach the exact
        // view that carries the listener.
        dateStartView = view;
        // The listener is built with both this binding and the fragment. What it does on a click
        // is decided in that listener class.
        view.setOnClickListener(new DataEpitomizeDateStartClickListener(this, target));
        // The same three steps (look up, cast, remember and attach a listener) are repeated for
        // the end-date view, with its own listener class.
        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
        target.tvDateEnd = Utils.castView(
                view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        dateEndView = view;
        view.setOnClickListener(new DataEpitomizeDateEndClickListener(this, target));


        // From here on, each view is bound with findRequiredViewAsType, which combines the
        // required lookup and the typed cast in one call. None of these views gets a listener, so
        // unbind only has to null their fragment fields.
        target.rbDataSale = Utils.findRequiredViewAsType(source, R.id.rb_data_sale, "field 'rbDataSale'", RadioButton.class);
        target.ivDataSale = Utils.findRequiredViewAsType(source, R.id.iv_data_sale, "field 'ivDataSale'", ImageView.class);
        target.tvDataSaleTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_total, "field 'tvDataSaleTotal'", TextView.class);
        target.linDataSale = Utils.findRequiredViewAsType(source, R.id.lin_data_sale, "field 'linDataSale'", LinearLayout.class);
        target.rlDataSale = Utils.findRequiredViewAsType(source, R.id.rl_data_sale, "field 'rlDataSale'", RelativeLayout.class);
        target.rbDataPurchase = Utils.findRequiredViewAsType(source, R.id.rb_data_purchase, "field 'rbDataPurchase'", RadioButton.class);
        target.ivDataPurchase = Utils.findRequiredViewAsType(source, R.id.iv_data_purchase, "field 'ivDataPurchase'", ImageView.class);
        target.tvDataPurhaseTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_purhase_total, "field 'tvDataPurhaseTotal'", TextView.class);
        target.linDataPurchase = Utils.findRequiredViewAsType(source, R.id.lin_data_purchase, "field 'linDataPurchase'", LinearLayout.class);
        target.rlDataPurchase = Utils.findRequiredViewAsType(source, R.id.rl_data_purchase, "field 'rlDataPurchase'", RelativeLayout.class);
        target.rbDataZhichu = Utils.findRequiredViewAsType(source, R.id.rb_data_zhichu, "field 'rbDataZhichu'", RadioButton.class);
        target.ivDataZhichu = Utils.findRequiredViewAsType(source, R.id.iv_data_zhichu, "field 'ivDataZhichu'", ImageView.class);
        target.tvDataZhichuTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_zhichu_total, "field 'tvDataZhichuTotal'", TextView.class);
        target.linDataZhichu = Utils.findRequiredViewAsType(source, R.id.lin_data_zhichu, "field 'linDataZhichu'", LinearLayout.class);
        target.rlDataZhichu = Utils.findRequiredViewAsType(source, R.id.rl_data_zhichu, "field 'rlDataZhichu'", RelativeLayout.class);
        target.rbDataJieyu = Utils.findRequiredViewAsType(source, R.id.rb_data_jieyu, "field 'rbDataJieyu'", RadioButton.class);
        target.ivDataJieyu = Utils.findRequiredViewAsType(source, R.id.iv_data_jieyu, "field 'ivDataJieyu'", ImageView.class);
        target.tvDataJieyuTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_jieyu_total, "field 'tvDataJieyuTotal'", TextView.class);
        target.linDataJieyu = Utils.findRequiredViewAsType(source, R.id.lin_data_jieyu, "field 'linDataJieyu'", LinearLayout.class);
        target.rlDataJieyu = Utils.findRequiredViewAsType(source, R.id.rl_data_jieyu, "field 'rlDataJieyu'", RelativeLayout.class);
        // rbGroup is bound as the app's own MyRadioGroup type, not a platform RadioGroup. The view
        // with this id in the layout must therefore be that widget or a subclass, or the cast
        // fails.
        target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", MyRadioGroup.class);
        target.tvDataShixiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_data_shixiaoshu, "field 'tvDataShixiaoshu'", TextView.class);
        target.tvDataSaleXs = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_xs, "field 'tvDataSaleXs'", TextView.class);
        target.tvDataSaleReturn = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_return, "field 'tvDataSaleReturn'", TextView.class);
        target.tvDataShixiaoe = Utils.findRequiredViewAsType(source, R.id.tv_data_shixiaoe, "field 'tvDataShixiaoe'", TextView.class);
        target.tvDataSaleeXs = Utils.findRequiredViewAsType(source, R.id.tv_data_salee_xs, "field 'tvDataSaleeXs'", TextView.class);
        target.tvDataSaleeReturn = Utils.findRequiredViewAsType(source, R.id.tv_data_salee_return, "field 'tvDataSaleeReturn'", TextView.class);
        target.tvDataSaleeTsfy = Utils.findRequiredViewAsType(source, R.id.tv_data_salee_tsfy, "field 'tvDataSaleeTsfy'", TextView.class);
        target.tvDataSalePingyu = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_pingyu, "field 'tvDataSalePingyu'", TextView.class);
        target.tvDataSalePingqian = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_pingqian, "field 'tvDataSalePingqian'", TextView.class);
        target.tvDataSaleJieqian = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_jieqian, "field 'tvDataSaleJieqian'", TextView.class);
        target.tvDataSaleJieqianw = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_jieqianw, "field 'tvDataSaleJieqianw'", TextView.class);
        target.tvDataSaleShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_shoukuan, "field 'tvDataSaleShoukuan'", TextView.class);
        target.tvDataSaleShoukuanw = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_shoukuanw, "field 'tvDataSaleShoukuanw'", TextView.class);
        target.tvDataSaleJieyu = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_jieyu, "field 'tvDataSaleJieyu'", TextView.class);
        target.tvDataSaleJieyuw = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_jieyuw, "field 'tvDataSaleJieyuw'", TextView.class);
        target.tvDataSaleCarsh = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_carsh, "field 'tvDataSaleCarsh'", TextView.class);
        target.tvDataSaleCard = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_card, "field 'tvDataSaleCard'", TextView.class);
        target.tvDataSaleHui = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_hui, "field 'tvDataSaleHui'", TextView.class);
        target.tvDataSaleWechart = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_wechart, "field 'tvDataSaleWechart'", TextView.class);
        target.tvDataSaleAli = Utils.findRequiredViewAsType(source, R.id.tv_data_sale_ali, "field 'tvDataSaleAli'", TextView.class);
        // The linear layouts bound at this line and at the purchase, zhichu and szjy detail ids
        // are containers of the sections. The text views bound between them are the separate
        // values shown inside each section.
        target.linDataSaleDetial = Utils.findRequiredViewAsType(source, R.id.lin_data_sale_detial, "field 'linDataSaleDetial'", LinearLayout.class);
        target.tvDataPurchase = Utils.findRequiredViewAsType(source, R.id.tv_data_purchase, "field 'tvDataPurchase'", TextView.class);
        target.tvDataPurchaseXs = Utils.findRequiredViewAsType(source, R.id.tv_data_purchase_xs, "field 'tvDataPurchaseXs'", TextView.class);
        target.tvDataPurchaseReturn = Utils.findRequiredViewAsType(source, R.id.tv_data_purchase_return, "field 'tvDataPurchaseReturn'", TextView.class);
        target.tvDataPurchasee = Utils.findRequiredViewAsType(source, R.id.tv_data_purchasee, "field 'tvDataPurchasee'", TextView.class);
        target.tvDataPurchaseeXs = Utils.findRequiredViewAsType(source, R.id.tv_data_purchasee_xs, "field 'tvDataPurchaseeXs'", TextView.class);
        target.tvDataPurchaseeReturn = Utils.findRequiredViewAsType(source, R.id.tv_data_purchasee_return, "field 'tvDataPurchaseeReturn'", TextView.class);
        target.tvDataPurchaseeTsfy = Utils.findRequiredViewAsType(source, R.id.tv_data_purchasee_tsfy, "field 'tvDataPurchaseeTsfy'", TextView.class);
        target.linDataPurchaseDetial = Utils.findRequiredViewAsType(source, R.id.lin_data_purchase_detial, "field 'linDataPurchaseDetial'", LinearLayout.class);
        target.tvDataZhichu = Utils.findRequiredViewAsType(source, R.id.tv_data_zhichu, "field 'tvDataZhichu'", TextView.class);
        target.linDataZhichuDetial = Utils.findRequiredViewAsType(source, R.id.lin_data_zhichu_detial, "field 'linDataZhichuDetial'", LinearLayout.class);
        target.tvDataSzjyZsy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_zsy, "field 'tvDataSzjyZsy'", TextView.class);
        target.tvDataSzjyZzc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_zzc, "field 'tvDataSzjyZzc'", TextView.class);
        target.tvDataSzjyJy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_jy, "field 'tvDataSzjyJy'", TextView.class);
        target.tvDataSzjyCarshZsy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_carsh_zsy, "field 'tvDataSzjyCarshZsy'", TextView.class);
        target.tvDataSzjyCarshZzc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_carsh_zzc, "field 'tvDataSzjyCarshZzc'", TextView.class);
        target.tvDataSzjyCarshZc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_carsh_zc, "field 'tvDataSzjyCarshZc'", TextView.class);
        target.tvDataSzjyWechartZsy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_wechart_zsy, "field 'tvDataSzjyWechartZsy'", TextView.class);
        target.tvDataSzjyWechartZzc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_wechart_zzc, "field 'tvDataSzjyWechartZzc'", TextView.class);
        target.tvDataSzjyWechartZc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_wechart_zc, "field 'tvDataSzjyWechartZc'", TextView.class);
        target.tvDataSzjyAliZsy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_ali_zsy, "field 'tvDataSzjyAliZsy'", TextView.class);
        target.tvDataSzjyAliZzc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_ali_zzc, "field 'tvDataSzjyAliZzc'", TextView.class);
        target.tvDataSzjyAliZc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_ali_zc, "field 'tvDataSzjyAliZc'", TextView.class);
        target.tvDataSzjyCardZsy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_card_zsy, "field 'tvDataSzjyCardZsy'", TextView.class);
        target.tvDataSzjyCardZzc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_card_zzc, "field 'tvDataSzjyCardZzc'", TextView.class);
        target.tvDataSzjyCardZc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_card_zc, "field 'tvDataSzjyCardZc'", TextView.class);
        target.tvDataSzjyHuiZsy = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_hui_zsy, "field 'tvDataSzjyHuiZsy'", TextView.class);
        target.tvDataSzjyHuiZzc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_hui_zzc, "field 'tvDataSzjyHuiZzc'", TextView.class);
        target.tvDataSzjyHuiZc = Utils.findRequiredViewAsType(source, R.id.tv_data_szjy_hui_zc, "field 'tvDataSzjyHuiZc'", TextView.class);
        target.linDataSzjyDetial = Utils.findRequiredViewAsType(source, R.id.lin_data_szjy_detial, "field 'linDataSzjyDetial'", LinearLayout.class);
        // The RecyclerView is the androidx type, matching the import. A layout that uses another
        // RecyclerView class under this id would fail the cast.
        target.recyclerViewZhichu = Utils.findRequiredViewAsType(source, R.id.recycler_view_zhichu, "field 'recyclerViewZhichu'", RecyclerView.class);
    }

    /**
     * Undoes the constructor. All fragment fields are set to null first, then the two click
     * listeners are removed.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the method can clear this.target right away and still
        // reach the fragment.
        DataEpitomizeFragment target = this.target;
        // A null target means unbind already ran on this instance. A repeated call fails here,
        // before any view reference is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before the other work marks the binding as released. Any later unbind
        // call then fails at the check above.
        this.target = null;

        // Every field assigned in the constructor has a matching null assignment here, in the same
        // order. A field added to the constructor needs a line here too, or the fragment keeps a
        // reference to an old view after unbinding.
        target.tvDateStart = null;
        target.tvDateEnd = null;

        target.rbDataSale = null;
        target.ivDataSale = null;
        target.tvDataSaleTotal = null;
        target.linDataSale = null;
        target.rlDataSale = null;
        target.rbDataPurchase = null;
        target.ivDataPurchase = null;
        target.tvDataPurhaseTotal = null;
        target.linDataPurchase = null;
        target.rlDataPurchase = null;
        target.rbDataZhichu = null;
        target.ivDataZhichu = null;
        target.tvDataZhichuTotal = null;
        target.linDataZhichu = null;
        target.rlDataZhichu = null;
        target.rbDataJieyu = null;
        target.ivDataJieyu = null;
        target.tvDataJieyuTotal = null;
        target.linDataJieyu = null;
        target.rlDataJieyu = null;
        target.rbGroup = null;
        target.tvDataShixiaoshu = null;
        target.tvDataSaleXs = null;
        target.tvDataSaleReturn = null;
        target.tvDataShixiaoe = null;
        target.tvDataSaleeXs = null;
        target.tvDataSaleeReturn = null;
        target.tvDataSaleeTsfy = null;
        target.tvDataSalePingyu = null;
        target.tvDataSalePingqian = null;
        target.tvDataSaleJieqian = null;
        target.tvDataSaleJieqianw = null;
        target.tvDataSaleShoukuan = null;
        target.tvDataSaleShoukuanw = null;
        target.tvDataSaleJieyu = null;
        target.tvDataSaleJieyuw = null;
        target.tvDataSaleCarsh = null;
        target.tvDataSaleCard = null;
        target.tvDataSaleHui = null;
        target.tvDataSaleWechart = null;
        target.tvDataSaleAli = null;
        target.linDataSaleDetial = null;
        target.tvDataPurchase = null;
        target.tvDataPurchaseXs = null;
        target.tvDataPurchaseReturn = null;
        target.tvDataPurchasee = null;
        target.tvDataPurchaseeXs = null;
        target.tvDataPurchaseeReturn = null;
        target.tvDataPurchaseeTsfy = null;
        target.linDataPurchaseDetial = null;
        target.tvDataZhichu = null;
        target.linDataZhichuDetial = null;
        target.tvDataSzjyZsy = null;
        target.tvDataSzjyZzc = null;
        target.tvDataSzjyJy = null;
        target.tvDataSzjyCarshZsy = null;
        target.tvDataSzjyCarshZzc = null;
        target.tvDataSzjyCarshZc = null;
        target.tvDataSzjyWechartZsy = null;
        target.tvDataSzjyWechartZzc = null;
        target.tvDataSzjyWechartZc = null;
        target.tvDataSzjyAliZsy = null;
        target.tvDataSzjyAliZzc = null;
        target.tvDataSzjyAliZc = null;
        target.tvDataSzjyCardZsy = null;
        target.tvDataSzjyCardZzc = null;
        target.tvDataSzjyCardZc = null;
        target.tvDataSzjyHuiZsy = null;
        target.tvDataSzjyHuiZzc = null;
        target.tvDataSzjyHuiZc = null;
        target.linDataSzjyDetial = null;
        target.recyclerViewZhichu = null;

        // The listeners are removed through the views saved in the constructor, not through the
        // fragment's fields, which are already null at this point. Both saved views are non-null
        // here, because the constructor either assigned them or threw, and a repeated unbind is
        // rejected earlier.
        dateStartView.setOnClickListener(null);
        dateStartView = null;
        // The end-date view is released the same way as the start-date view: its listener is
        // cleared before the reference is dropped. After this, the binding holds no view and no
        // fragment.
        dateEndView.setOnClickListener(null);
        dateEndView = null;
    }
}
