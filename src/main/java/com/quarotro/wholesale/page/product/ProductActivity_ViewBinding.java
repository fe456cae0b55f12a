/*
 * Connects ProductActivity's view fields to views found by id in a source view, and gives six
 * clickable views their click listeners; unbind undoes this. The constructor fills every field the
 * activity reads, so it must run before the activity touches its views. Each listener gets both
 * this binding and the activity. The six View fields are kept only so unbind can detach those
 * listeners. The target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class ProductActivity_ViewBinding implements Unbinder {
    private ProductActivity target;

    /**
     * Clickable views, kept so unbind can remove their listeners.
     */
    private View tvEliminateView;
    private View rlFactoryView;
    private View icTitleBackView;
    private View icMoreView;
    private View icTopView;
    private View tvQueryView;

    public ProductActivity_ViewBinding(ProductActivity target, View source) {
        this.target = target;

        // findRequiredView fails if the id is missing from the layout; the description string
        // names the field and method in that error.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");//按钮id Utils.findRequiredView()拿到view,给这个view填充点击事件
        target.icTitleBack = butterknife.internal.Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);//castView()给属性绑定view。
        icTitleBackView = view;
        view.setOnClickListener(new ProductActivityTitleBackClickListener(this, target));//点击事件内容

        // Views with no click handling are found and cast in one step.
        target.prodEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
        target.icMore = butterknife.internal.Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
        icMoreView = view;
        view.setOnClickListener(new ProductActivityMoreClickListener(this, target));

        // The product list is a RefreshRecyclerView, the type the activity uses for footers and
        // load-more.
        target.productList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
        target.icTop = butterknife.internal.Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
        icTopView = view;
        view.setOnClickListener(new ProductActivityTopClickListener(this, target));

        target.tvProductAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
        // The drawer the activity locks closed and whose listener it adds and removes.
        target.drawerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
        target.rlFactory = butterknife.internal.Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
        rlFactoryView = view;
        view.setOnClickListener(new ProductActivityFactoryClickListener(this, target));

        target.tvFactory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
        target.screenList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
        target.tvEliminate = butterknife.internal.Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
        tvEliminateView = view;
        view.setOnClickListener(new ProductActivityEliminateClick(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
        target.tvQuery = butterknife.internal.Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        tvQueryView = view;
        view.setOnClickListener(new ProductActivityQueryClick(this, target));

        // The pull-to-refresh container whose refreshing state the activity checks before clearing
        // rows.
        target.swipeRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.notAnyRecord = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductActivity target = this.target;
        // Clearing target first makes any later unbind fail here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null so the activity keeps no views after unbinding.
        target.icTitleBack = null;
        target.prodEdit = null;
        target.icMore = null;
        target.productList = null;
        target.icTop = null;
        target.tvProductAmount = null;
        target.drawerLayout = null;
        target.rlFactory = null;
        target.tvFactory = null;
        target.screenList = null;
        target.tvEliminate = null;
        target.tvQuery = null;
        target.swipeRefresh = null;
        target.notAnyRecord = null;

        icTitleBackView.setOnClickListener(null);//点击事件置空
        icTitleBackView = null;//控件置空
        // The same steps for the remaining clickable views: detach the listener, then drop the
        // reference.
        icMoreView.setOnClickListener(null);
        icMoreView = null;
        icTopView.setOnClickListener(null);
        icTopView = null;
        rlFactoryView.setOnClickListener(null);//点击事件置空
        rlFactoryView = null;//控件置空
        tvEliminateView.setOnClickListener(null);
        tvEliminateView = null;
        tvQueryView.setOnClickListener(null);
        tvQueryView = null;
    }
}
