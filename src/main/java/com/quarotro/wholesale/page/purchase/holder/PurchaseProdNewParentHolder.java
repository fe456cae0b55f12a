/*
 * Binds a product header row in one of two modes, chosen by whether the product id is empty.
 * Without an id the row shows a name, a delete text and an editable subtotal field backed by a
 * watcher. With an id it shows code and name, an add icon and a delete-all text, and hides the
 * subtotal. Each branch sets the visibility of all three switchable controls, so a recycled holder
 * shows only the current mode.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DecimalDigitsInputFilter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class PurchaseProdNewParentHolder extends RecyclerView.ViewHolder {
    ImageView iv_product_add;
    TextView tv_product_title;
    LinearLayout lin_product_item;
    TextView tv_delete_all;
    TextView tv_delete_som;
    EditText tv_prd_xj;
    SwipeMenuLayout lin_product_item_sw;
    /**
     * Watcher from the latest bind, kept so the next bind can remove it from the subtotal field.
     */
    TextWatcher priceWatcher;

    /**
     * Passed on to the click, watcher and focus objects that bind creates.
     */
    public interface ParentActionListener {
        void onProductAdd(ProductInfoListBean bean);

        void onSkuDelete(ProductInfoListBean.ToPendSkuAttrsBean sku);

        void onRefresh();
    }

    public PurchaseProdNewParentHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }

    public void bind(Context context, final ProductInfoListBean productInfo, final List<ProductInfoListBean> data,
                     final int position, final ProductInfoListBean.ToPendSkuAttrsBean sku, final ParentActionListener listener) {
        try {
            // entries without a product id are shown with an editable subtotal
            if (TextUtils.isEmpty(productInfo.getProductId())) {
                // A null name is shown as empty.
                tv_product_title.setText(productInfo.getProductName() == null ? "" : productInfo.getProductName());
                tv_delete_all.setVisibility(View.GONE);
                tv_delete_som.setVisibility(View.VISIBLE);
                iv_product_add.setVisibility(View.GONE);

                // The subtotal string may hold a fraction, and the cast truncates toward zero,
                // e.g. "1250.9" gives 1250 and "-0.5" gives 0, which is not shown red. A null or
                // unparsable subtotal is taken as 0.
                long xj = 0;
                try {
                    xj = (long) Double.parseDouble(sku.getXiaoji());
                } catch (NullPointerException | NumberFormatException e) {
                    // stays 0
                }
                if (xj < 0) {
                    tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                    tv_product_title.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                } else {
                    tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                    tv_product_title.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                }

                // Replaced on each bind, so the tap refers to the sku passed for the current row.
                tv_delete_som.setOnClickListener(new ParentSkuClickListener(this, listener, sku));
                tv_prd_xj.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                // The old watcher is removed first so it is not left attached beside the new one,
                // and the setText below does not fire it with a previous row's position.
                tv_prd_xj.removeTextChangedListener(priceWatcher);
                // The new watcher captures data and position. It is only stored here and attached
                // by the focus check below.
                priceWatcher = new ParentSubtotalWatcher(this, data, position, listener, context);
                tv_prd_xj.setOnFocusChangeListener(new ParentSubtotalFocusListener(this));
                // Shows the truncated whole value xj rather than the raw string, so "1250.9" is
                // formatted from 1250. A null subtotal leaves the field empty.
                tv_prd_xj.setText(sku.getXiaoji() != null ? StringUtil.formatAmountFen2Yuan(xj + "") : "");
                // A rebind while the field keeps focus brings no focus change, so the new watcher
                // is attached here, after the setText above.
                if (tv_prd_xj.hasFocus()) { tv_prd_xj.addTextChangedListener(priceWatcher); }
                tv_prd_xj.setVisibility(View.VISIBLE);
            } else {
                // Clears what the other mode may have left on a recycled holder. The watcher goes
                // first so the empty setText below is not reported to it.
                tv_prd_xj.removeTextChangedListener(priceWatcher);
                tv_product_title.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                tv_prd_xj.setText("");
                tv_prd_xj.setVisibility(View.GONE);

                // Unlike the other branch, nulls are not replaced here, so a null code or name
                // appears as the text null.
                tv_product_title.setText(productInfo.getProductCode() + "," + productInfo.getProductName());
                iv_product_add.setOnClickListener(new ParentProductClickListener(this, listener, productInfo));
                // The delete-all text gets the sku argument, not the product.
                tv_delete_all.setOnClickListener(new ParentSkuTapListener(this, listener, sku));

                tv_delete_all.setVisibility(View.VISIBLE);
                tv_delete_som.setVisibility(View.GONE);
                iv_product_add.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Failures are only printed; steps already run remain, and the rest are skipped.
            e.printStackTrace();
        }
    }

}
