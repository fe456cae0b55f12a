/*
 * Connects HomeFragment to its inflated layout. The constructor fills the fragment's view fields
 * from the root view and attaches SaleClickListener and PurchaseClickListener to the sales and
 * purchase totals, and both listeners call the fragment's onClicks. unbind reverses this by
 * nulling the fields and detaching both listeners, and the binding keeps the two clickable views
 * so it can do that. A binding can be unbound once; a second call throws.
 */
package com.quarotro.wholesale.page.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorretec.pagemenulayoutandroidx.IndicatorView;
import com.lorretec.pagemenulayoutandroidx.PageMenuLayout;
import com.quarotro.wholesale.R;

/**
 * View binding of HomeFragment
 * [首页]
 *
 */
public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * target HomeFragment
     */
    private HomeFragment target;

    /**
     * 绑定视图与点击事件
     *
     * @param target target object
     * @param source root view of the fragment
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // The target is kept so that unbind can later clear the fields of the same fragment.
        this.target = target;

        target.tvHomeInfo = Utils.b(source, R.id.tv_home_info, "field 'tvHomeInfo'", TextView.class);
        target.tvHomeStoreName = Utils.b(source, R.id.tv_home_storeName, "field 'tvHomeStoreName'", TextView.class);
        target.linHomeTop = Utils.b(source, R.id.lin_home_top, "field 'linHomeTop'", LinearLayout.class);
        target.tvSaleMoney = Utils.b(source, R.id.tv_sale_data, "field 'tvSaleMoney'", TextView.class);
        target.tvPurchaseMoney = Utils.b(source, R.id.tv_purchase_data, "field 'tvPurchaseMoney'", TextView.class);
        target.linHomeCenter = Utils.b(source, R.id.lin_home_center, "field 'linHomeCenter'", LinearLayout.class);
        target.linTitle = Utils.b(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
        target.mainHomeEntranceIndicator = Utils.b(source, R.id.main_home_entrance_indicator, "field 'mainHomeEntranceIndicator'", IndicatorView.class);
        target.mPageMenuLayout = Utils.b(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
        target.swiperefresh = Utils.b(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        // The two totals views are stored in this binding, not in the fragment, because unbind
        // needs them to remove their listeners.
        saleClickView = Utils.findRequiredView(source, R.id.lin_sale_data, "method 'onClicks'");
        saleClickView.setOnClickListener(new SaleClickListener(this, target));
        purchaseClickView = Utils.findRequiredView(source, R.id.lin_purchase_data, "method 'onClicks'");
        purchaseClickView.setOnClickListener(new PurchaseClickListener(this, target));
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException instead of touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeInfo = null;
        target.tvHomeStoreName = null;
        target.linHomeTop = null;
        target.tvSaleMoney = null;
        target.tvPurchaseMoney = null;
        target.linHomeCenter = null;
        target.linTitle = null;
        target.mainHomeEntranceIndicator = null;
        target.mPageMenuLayout = null;
        target.swiperefresh = null;

        // Removing the listeners drops the views' references to them, and each listener holds this
        // binding and the fragment.
        saleClickView.setOnClickListener(null);
        saleClickView = null;
        purchaseClickView.setOnClickListener(null);
        purchaseClickView = null;
    }

    /** saleClickView: 销售总额 */
    private View saleClickView;

    /** purchaseClickView: 进货总额 */
    private View purchaseClickView;
}
