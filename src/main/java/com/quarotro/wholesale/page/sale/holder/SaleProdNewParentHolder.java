/*
 * Binds a RecyclerView row that stands either for a product header or for a SKU line, telling them
 * apart by whether the group has a product id. The SKU form shows an editable subtotal guarded by
 * a watcher that is attached only while the field has focus. The header form shows add and
 * delete-all actions instead. User actions go out through ParentActionListener.
 */
package com.quarotro.wholesale.page.sale.holder;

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
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * 父类型item (一般为商品item)
 */
public class SaleProdNewParentHolder extends RecyclerView.ViewHolder {

    ImageView iv_product_add;
    TextView  tv_product_title;
    LinearLayout lin_product_item;
    TextView  tv_delete_all;
    TextView  tv_delete_som;
    /**
     * This is an EditText, so the SKU-row subtotal can be typed directly; it is bound to the
     * layout id tv_prd_xjs.
     */
    EditText  tv_prd_xj;
    /**
     * Replaced on every SKU bind, and it must be removed from tv_prd_xj before the replacement so
     * that only the current watcher is ever attached.
     */
    TextWatcher fatherPriceWatcher;
    /**
     * Implemented by the adapter's owner; it receives amount changes, deletes and add requests
     * from both row forms.
     */
    public interface ParentActionListener {
    /** 金额变化回调 */
    void onDataChanged();

        /** 删除 SKU */
        void onSkuDelete(ProductInfoListBean.ToPendSkuAttrsBean bean);

        /** 点商品头右侧“＋”时添加商品 */
        void onProductAdd(ProductInfoListBean group);
    }

    public SaleProdNewParentHolder(View v) {
        super(v);
        // Fills the view fields through the generated SaleProdNewParentHolder_ViewBinding. It must
        // run before bind uses any of them.
        ButterKnife.bind(this, v);
    }

    /**
     * Must be called on each reuse of the row. It reconfigures visibility, text, listeners and the
     * watcher for whichever form the group selects.
     */
    public void bind(
            Context                      ctx,
            ProductInfoListBean          group,
            List<ProductInfoListBean>    dataList,
            int                          groupIdx,
            ProductInfoListBean.ToPendSkuAttrsBean sku,  // 当前 SKU
            ParentActionListener         l) {
        try {
            if (TextUtils.isEmpty(group.getProductId())) {// 用它来区分商品 or SKU
                tv_product_title.setText(group.getProductName() == null ? "" : group.getProductName());
                tv_delete_all.setVisibility(View.GONE);
                tv_delete_som.setVisibility(View.VISIBLE);
                iv_product_add.setVisibility(View.GONE);

                long xiaojiPrice = 0;
                boolean hasXiaoji = true;
                // A null or non-numeric subtotal leaves xiaojiPrice at 0 with hasXiaoji false. The
                // field then shows empty text in the normal colour.
                try {
                    xiaojiPrice = (long) Double.parseDouble(sku.getXiaoji());
                } catch (NumberFormatException | NullPointerException e) {
                    hasXiaoji = false;
                }
                // A negative subtotal, for example "-1500", turns both the subtotal and the title
                // red.
                if (xiaojiPrice < 0) {
                    tv_prd_xj.setTextColor (ContextCompat.getColor(ctx, R.color.red_rext));
                    tv_product_title.setTextColor(ContextCompat.getColor(ctx, R.color.red_rext));

                } else {
                    tv_prd_xj.setTextColor (ContextCompat.getColor(ctx, R.color.tab_unselect));
                    tv_product_title.setTextColor(ContextCompat.getColor(ctx, R.color.tab_unselect));
                }
                // The input filter is constructed with 2 on every bind, replacing any filters set
                // earlier.
                tv_prd_xj.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                // The old watcher is removed first. It was built for a previous groupIdx and would
                // otherwise keep firing against that position.
                tv_prd_xj.removeTextChangedListener(fatherPriceWatcher);
                fatherPriceWatcher = new ParentAmountWatcher(this, dataList, groupIdx, l, ctx);
                tv_prd_xj.setOnFocusChangeListener((view,hasFocus)->{
                    if (hasFocus) { tv_prd_xj.addTextChangedListener(fatherPriceWatcher); }
                    else          { tv_prd_xj.removeTextChangedListener(fatherPriceWatcher); }
                });
                tv_delete_som.setOnClickListener(view -> { if (l != null) l.onSkuDelete(sku); });
                // The new watcher is not attached yet unless the field has focus, so this setText
                // does not trigger it.
                tv_prd_xj.setText(hasXiaoji ? StringUtil.
                        formatAmountFen2Yuan(xiaojiPrice + "") : "");
                // A rebind while the field keeps focus brings no focus change, so the new watcher
                // is attached here, after the setText above.
                if (tv_prd_xj.hasFocus()) { tv_prd_xj.addTextChangedListener(fatherPriceWatcher); }
                tv_prd_xj.setVisibility(View.VISIBLE);
            } else {
                // On header rows the watcher is detached before the text is cleared, so clearing
                // it reports no amount change.
                tv_prd_xj.removeTextChangedListener(fatherPriceWatcher);
                tv_product_title.setTextColor(ContextCompat.getColor(ctx, R.color.tab_unselect));
                tv_prd_xj.setText("");
                tv_prd_xj.setVisibility(View.GONE);
                tv_product_title.setText(group.getProductCode() + ","+group.getProductName());
                iv_product_add.setOnClickListener(view -> { if (l != null) l.onProductAdd(group); });
                // Delete-all sends the same sku argument as the SKU row's delete; onSkuDelete is
                // what tells the two cases apart.
                tv_delete_all.setOnClickListener(view -> { if (l != null) l.onSkuDelete(sku); });
                tv_delete_all.setVisibility(View.VISIBLE);
                tv_delete_som.setVisibility(View.GONE);
                iv_product_add.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
