/*
 * Binds one SKU row of a purchase list. bind writes the colour and size title, quantity, price and
 * subtotal from a ToPendSkuAttrsBean. It also attaches click, focus and watcher objects that share
 * this holder, the backing list and the row's indexes p and p2. The plus and minus listeners
 * change the bean in that list, repaint this holder's fields, and report through
 * ChildActionListener. The constructor must run first, since ButterKnife.bind fills the view
 * fields that bind uses.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.annotation.SuppressLint;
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
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.quarotro.wholesale.util.DecimalDigitsInputFilter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class PurchaseProdNewChildHolder extends RecyclerView.ViewHolder {
    TextView tv_product_title;
    EditText tv_prd_num;
    EditText tv_prd_price;
    TextView tv_prd_xj;
    LinearLayout lin_product_item;
    TextView tv_delete_som;
    ImageView iv_product_delete;
    ImageView iv_reduce;
    ImageView iv_add;
    SwipeMenuLayout lin_product_item_sw;
    /**
     * Created anew on each bind and only stored here; bind itself does not add either watcher to a
     * field.
     */
    TextWatcher numWatcher;
    TextWatcher priceWatcher;

    @SuppressLint("ClickableViewAccessibility")
    public void bind(Context context, final int showPrices, final ProductInfoListBean.ToPendSkuAttrsBean bean, final List<ProductInfoListBean> data,
                     final int p, final int p2, final ChildActionListener listener) {
        try {
            // Each bind replaces the previous listeners, so a recycled holder acts on the current
            // row's bean and indexes.
            tv_delete_som.setOnClickListener(new ChildDeleteClickListener(this, listener, bean));
            iv_product_delete.setOnClickListener(new ChildProductDeleteClickListener(this, listener, bean));
            iv_reduce.setOnClickListener(new ReduceClickListener(this, data, p, p2, listener, context, showPrices));
            iv_add.setOnClickListener(new AddClickListener(this, data, p, p2, listener, context, showPrices));

            numWatcher = new PurchaseChildStockWatcher(this, data, p, p2, listener, context, showPrices);

            tv_prd_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
            priceWatcher = new PurchaseChildPriceWatcher(this, data, p, p2, listener, context);

            // The focus listeners receive this holder, so they can reach its fields and stored
            // watchers.
            tv_prd_num.setOnFocusChangeListener(new ChildNumFocusListener(this));

            tv_prd_price.setOnFocusChangeListener(new ChildPriceFocusListener(this));

            // A missing colour or size leaves its side empty; for example, a null colour and size
            // "XL" gives ",XL".
            tv_product_title.setText((TextUtils.isEmpty(bean.getColourName()) ? "" : bean.getColourName()) + "," + (TextUtils.isEmpty(bean.getSizeName()) ? "" : bean.getSizeName()));

            // Set before the parse below, so the raw stock stays visible even when that parse
            // throws.
            tv_prd_num.setText(bean.getStock() == null ? "" : bean.getStock());

            // Stock and price must be whole-number strings; an empty or null value counts as 0. A
            // decimal value throws here, and the amounts and colours below are then not updated.
            long num = TextUtils.isEmpty(bean.getStock()) ? 0 : Long.parseLong(bean.getStock());
            // Computed even when prices are masked, but shown only when showPrices is 0.
            long prc = (long) BigDecimalUtils.multiply2(num, TextUtils.isEmpty(bean.getPrice()) ? 0 : Long.parseLong(bean.getPrice()));
            // any value other than 0 hides the amounts and locks the price input
            if (showPrices == 0) {
                // The subtotal field is enabled and disabled together with the price field.
                tv_prd_xj.setEnabled(true);
                tv_prd_price.setEnabled(true);
                tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(prc + ""));
                tv_prd_price.setText(bean.getPrice() != null ? StringUtil.formatAmountFen2Yuan(bean.getPrice()) : "");
            } else {
                tv_prd_xj.setEnabled(false);
                tv_prd_price.setEnabled(false);
                tv_prd_xj.setText("******");
                tv_prd_price.setText("******");
            }


            // A negative stock such as "-2" paints quantity, price and subtotal red.
            if (num < 0) {
                tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            } else {
                tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            }
        } catch (
                Exception e) {
            // Failures are only printed. Steps already done, such as the listeners, stay in place,
            // and the later ones are skipped.
            e.printStackTrace();
        }
    }

    /**
     * onSkuDelete is raised by both delete controls with the row's bean. onQuantityChanged is
     * raised by the plus and minus controls once the new stock is stored.
     */
    public interface ChildActionListener {
        void onSkuDelete(ProductInfoListBean.ToPendSkuAttrsBean sku);

        void onQuantityChanged();
    }

    /**
     * Fills the view fields that bind reads.
     */
    public PurchaseProdNewChildHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }
}
