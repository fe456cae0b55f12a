/*
 * Reacts to edits of a sale line's price. It writes the price in hundredths into the SKU bean,
 * flags it when it falls below the configured minimum, and recomputes the subtotal, the
 * over-return note and the text colours. The list, group and SKU indexes, flags and context are
 * all fixed at construction. Every change ends by calling the listener's onChanged.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * Each read and write goes through list.get(groupIndex).getToPendSkuAttrs().get(skuIndex), so both
 * indexes must still point at this row when text changes.
 */
class SaleItemTextWatcher implements TextWatcher {
    final SaleProdNewChildHolder  holder;
    final List list;
    final int groupIndex;
    final int skuIndex;
    /**
     * When true, the recent price is read for the below-recent check, and the over-return note is
     * computed.
     */
    final boolean showReturns;
    final Context context;
    /**
     * Receives the priceLow flag directly, while the price, subtotal and exceed count go to the
     * bean found through the list indexes.
     */
    final ProductInfoListBean.ToPendSkuAttrsBean skuBean;
    final SaleProdNewChildHolder.ProdActionListener listener;

    SaleItemTextWatcher(SaleProdNewChildHolder holder, List list, int groupIndex, int skuIndex, boolean showReturns, Context context, ProductInfoListBean.ToPendSkuAttrsBean skuBean, SaleProdNewChildHolder.ProdActionListener listener) {
        this.holder = holder;
        this.list = list;
        this.groupIndex = groupIndex;
        this.skuIndex = skuIndex;
        this.showReturns = showReturns;
        this.context = context;
        this.skuBean = skuBean;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int a, int b, int c) {
    }

    @Override
    public void onTextChanged(CharSequence s, int a, int b, int c) {
        // A trailing dot such as "12." is left mid-edit: nothing is stored and nothing is
        // recomputed until more digits arrive.
        if (s.toString().endsWith(".")) {
            return;
        }
        if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
            // Input is in whole units and stored in hundredths; "12.5" times 100 gives 1250,
            // stored as the string "1250".
            long sPrice = (long) BigDecimalUtils.multiply2(Double.parseDouble(s.toString().trim()), 100);
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).setPrice(sPrice + "");
            double limit = 0.0;
            // Stays -1 when returns are hidden or there is no recent price, so the below-recent
            // test can then only trip on a negative price.
            long recentPrice = -1;
            if (this.showReturns && !TextUtils.isEmpty(((ProductInfoListBean) this.list.get(this.groupIndex)).getRecentPrice())) {
                recentPrice = Long.parseLong(((ProductInfoListBean) this.list.get(this.groupIndex)).getRecentPrice());
            }
            try {
                // Any failure while reading the cached setting or parsing its value is printed and
                // leaves limit at 0.0, which turns off the minimum-price check.
                SettingEntity path = (SettingEntity) CacheManagerSetting.getCache(this.context, CacheManagerSetting.buildKeyByUser(this.context, "yidiantongSetting"));
                if (path != null) {
                    SettingEntity.LowestSalesPriceBean lowest_sales_price = path.getLowest_sales_price();
                    if (lowest_sales_price != null) {
                        limit = Double.parseDouble(lowest_sales_price.getValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (limit != 0.0) {
                // A value of 1 or more is an absolute minimum converted to hundredths: 5 becomes
                // 500.
                if (limit >= 1.0) {
                    limit *= 100.0;
                } else {
                    // A value below 1 is a ratio of the group's default price, picked by type. For
                    // example, 0.8 with type "1" and wholesale price "1000" gives a limit of 800.
                    // Unknown types drop the limit to 0.
                    switch (((ProductInfoListBean) this.list.get(this.groupIndex)).getDefaultPriceType()) {
                        case "1":
                            limit *= Double.parseDouble(((ProductInfoListBean) this.list.get(this.groupIndex)).getWholesalePrice());
                            break;
                        case "2":
                            limit *= Double.parseDouble(((ProductInfoListBean) this.list.get(this.groupIndex)).getRetailPrice());
                            break;
                        case "3":
                            limit *= Double.parseDouble(((ProductInfoListBean) this.list.get(this.groupIndex)).getMerchantPrice());
                            break;
                        case "4":
                            limit *= Double.parseDouble(((ProductInfoListBean) this.list.get(this.groupIndex)).getRecentPrice());
                            break;
                        default:
                            limit = 0.0;
                            break;
                    }
                }
            }
            // With the limit at 800, the input "7.5" stores 1250? No: it stores 750, which is
            // below 800, so priceLow becomes true. Type "4" also flags any price under the recent
            // price.
            if (sPrice < limit || (((ProductInfoListBean) this.list.get(this.groupIndex)).getDefaultPriceType().equals("4") && sPrice < recentPrice)) {
                this.skuBean.setPriceLow(true);
            } else {
                this.skuBean.setPriceLow(false);
            }
        } else {
            // Empty input, or a lone "-" or "+", clears both the stored price and the low flag.
            this.skuBean.setPriceLow(false);
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).setPrice("");
        }
        if (this.listener != null) {
            this.listener.onChanged();
        }
        // The quantity for the subtotal comes from the bean's stock field. An empty value counts
        // as 0, and so does an empty price.
        long number = 0L;
        if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).getStock())) {
            number = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).getStock());
        }
        long price = 0L;
        if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).getPrice())) {
            price = (long) Double.parseDouble(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).getPrice());
        }
        // For example, a price of 1250 and a quantity of 3 give a subtotal of 3750, shown through
        // the hundredths-to-units formatter.
        long newPriceAll = (long) BigDecimalUtils.multiply2(price, number);
        if (this.showReturns) {
            // The back count is parsed as a long on every edit. If quantity plus back count is
            // negative, for example -5 plus 3 giving -2, the text "(多退2)" is shown and the exceed
            // count is set to "2"; otherwise it is reset to "0".
            if (number + Long.parseLong(this.skuBean.getBackCount()) < 0L) {
                holder.tv_prod_back_num.setText("(多退" + Math.abs(number + Long.parseLong(this.skuBean.getBackCount())) + ")");
                ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).setReturnsExceedCount(Math.abs(number + Long.parseLong(this.skuBean.getBackCount())) + "");
            } else {
                holder.tv_prod_back_num.setText("");
                ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).setReturnsExceedCount("0");
            }
        } else {
            holder.tv_prod_back_num.setText("");
        }
        // A negative quantity turns the subtotal, price and quantity fields red. Otherwise all
        // three return to the normal colour.
        if (number < 0L) {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(this.context, R.color.red_rext));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(this.context, R.color.red_rext));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(this.context, R.color.red_rext));
        } else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(this.context, R.color.tab_unselect));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(this.context, R.color.tab_unselect));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(this.context, R.color.tab_unselect));
        }
        ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) this.list.get(this.groupIndex)).getToPendSkuAttrs().get(this.skuIndex)).setXiaoji(newPriceAll + "");
        holder.tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(newPriceAll + ""));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
