/*
 * Keeps one SKU row of a sale list in step with its quantity field: each edit is parsed into that
 * SKU's stock, the listener is told, and then subtotal, reserve issued/owed split, return excess,
 * replenishment markers and text colours are recomputed from the row's data. The SKU is read
 * through productList at productIndex and skuIndex, but the reserve and replenishment fields are
 * written through the separately passed skuAttr. Return mode also reads per-user settings from
 * CacheManagerSetting to decide which replenishment icon or overdue label to show. All work
 * happens in onTextChanged, and the other two callbacks are empty.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.quarotro.wholesale.util.DateUtils;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * Both indices are fixed at construction and never updated, so every lookup addresses the list
 * slot the watcher was built for, whatever row the holder later shows.
 */
class ChildStockWatcher implements TextWatcher {
    final SaleProdNewChildHolder holder;
    final List productList;
    final int productIndex;
    final int skuIndex;
    final SaleProdNewChildHolder.ProdActionListener listener;
    final ProductInfoListBean.ToPendSkuAttrsBean skuAttr;
    final boolean isReturn;
    final Context context;
    final int priceMask;

    ChildStockWatcher(SaleProdNewChildHolder holder,
                      List productList,
                      int position,
                      int childPosition,
                      SaleProdNewChildHolder.ProdActionListener listener,
                      ProductInfoListBean.ToPendSkuAttrsBean skuAttr,
                      boolean isReturn,
                      Context context,
                      int priceMask) {
        this.holder = holder;
        this.productList = productList;
        this.productIndex = position;
        this.skuIndex = childPosition;
        this.listener = listener;
        this.skuAttr = skuAttr;
        this.isReturn = isReturn;
        this.context = context;
        this.priceMask = priceMask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone sign or dot is an unfinished entry, so it clears the stock to an empty string
        // instead of being parsed. For example, typing "-" before "-3" stores "" and then "-3".
        if (s.length() > 0 && !s.toString().equals("-") && !s.toString().equals(".") && !s.toString().equals("+")) {
            // The trimmed text is parsed as a whole number, and the stock is written back from
            // that number, so "007" is stored as "7".
            long num = Long.parseLong(s.toString().trim());
            ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).setStock(num + "");
        } else {
            ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).setStock("");
        }
        // The listener runs after the stock is written but before the subtotal is stored further
        // down, so at that point it sees the new quantity with the previous subtotal.
        if (listener != null) {
            listener.onChanged();
        }
        // An empty stock or price counts as 0 here, so a cleared field gives a subtotal of 0.
        long stockNum = 0;
        if (!TextUtils.isEmpty(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getStock())) {
            stockNum = Long.parseLong(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getStock());
        }
        long price = 0;
        if (!TextUtils.isEmpty(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getPrice())) {
            price = Long.parseLong(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getPrice());
        }
        // The subtotal is in the same unit as price and is later displayed through
        // formatAmountFen2Yuan. For example, a price of 250 and a quantity of 3 give 750.
        long subTotal = (long) BigDecimalUtils.multiply2(price, stockNum);
        // The issued reserve is read from this SKU, and the result is
        // written to skuAttr. If issued is 5 and the quantity is 3, issued is clamped to 3 and
        // owed is 0. If the quantity is 8, owed is 8 - 5 = 3.
        if (!TextUtils.isEmpty(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getReserveCountIssued())) {
            if (Long.parseLong(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getReserveCountIssued()) > stockNum) {
                // Both the on-screen counts and skuAttr are updated, so the view and the saved
                // data agree after clamping.
                holder.tv_prd_num_pre.setText(stockNum + "");
                skuAttr.setReserveCountIssued(stockNum + "");
                holder.tv_prd_qh_num.setText(0 + "");
                skuAttr.setReserveCountOwe("0");
            } else {
                // Issued is left unchanged in this branch; only the owed count shown and the one
                // stored are set, and both use the same difference.
                holder.tv_prd_qh_num.setText(stockNum - Long.parseLong(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getReserveCountIssued()) + "");
                skuAttr.setReserveCountOwe(stockNum - Long.parseLong(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).getReserveCountIssued()) + "");
            }
        }
        // In return mode the quantity can be negative, and the return fields below are recomputed
        // on every edit.
        if (isReturn) {
            // Adding the earlier returned count to the new quantity gives the excess check. With a
            // back count of 5 and a quantity of -8, stock is -3, so the label gets 3 and
            // returnsExceedCount becomes "3". A quantity of -4 gives 1, which clears the label and
            // stores "0".
            long stock = Long.parseLong(skuAttr.getBackCount()) + stockNum;
            if (stock < 0 && stockNum < 0) {
                holder.tv_prod_back_num.setText("(多退" + Math.abs(stock) + ")");
                ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).setReturnsExceedCount(Math.abs(stock) + "");
            } else {
                holder.tv_prod_back_num.setText("");
                ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).setReturnsExceedCount("0");
            }
            // These "0" defaults keep every replenishment marker off when the settings are missing
            // or reading them fails.
            String replenishment_sign = "0";
            String replenishment_returns_sign = "0";
            String deadline_returns = "0";
            // Replenishment flags and return deadline from the cached per-user settings
            try {
                // Any exception in this block leaves the defaults in place. If it fails after the
                // first assignments, the values already assigned stay set.
                SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(context, CacheManagerSetting.buildKeyByUser(context, "yidiantongSetting"));
                if (settingEntity != null) {
                    SettingEntity.ReplenishmentSignBean replenishment_sign_val = settingEntity.getReplenishment_sign();
                    SettingEntity.ReplenishmentReturnsSignBean replenishment_returns_sign_val = settingEntity.getReplenishment_returns_sign();
                    SettingEntity.DeadlineReturnsBean deadline_returns_bean = settingEntity.getDeadline_returns();
                    replenishment_sign = replenishment_sign_val != null ? replenishment_sign_val.getValue() : "0";
                    replenishment_returns_sign = replenishment_returns_sign_val != null ? replenishment_returns_sign_val.getValue() : "0";
                    deadline_returns = deadline_returns_bean.getValue();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // Only the first matching branch applies. A positive quantity with a replenish
                // count of at least 1 and the sale flag "1" gives type "1". A negative quantity
                // with a count of at least 2 and the returns flag "1" gives type "2". Anything
                // else resets the type to "0" and hides both markers.
                if (stockNum > 0 && Long.parseLong(skuAttr.getReplenishCount()) >= 1 && replenishment_sign.equals("1")) {
                    holder.tv_chaotui_day.setVisibility(View.GONE);
                    holder.ivBuiTuiSign.setVisibility(View.VISIBLE);
                    skuAttr.setOverdueDays(null);
                    skuAttr.setReplenishType("1");
                    holder.ivBuiTuiSign.setImageResource(R.mipmap.ic_bu_sale);
                } else if (stockNum < 0 && Long.parseLong(skuAttr.getReplenishCount()) >= 2 && replenishment_returns_sign.equals("1")) {
                    holder.ivBuiTuiSign.setVisibility(View.VISIBLE);
                    holder.tv_chaotui_day.setVisibility(View.GONE);
                    skuAttr.setOverdueDays(null);
                    skuAttr.setReplenishType("2");
                    holder.ivBuiTuiSign.setImageResource(R.mipmap.ic_butui_sale);
                } else {
                    skuAttr.setOverdueDays(null);
                    skuAttr.setReplenishType("0");
                    holder.tv_chaotui_day.setVisibility(View.GONE);
                    holder.ivBuiTuiSign.setVisibility(View.GONE);
                }
                // This check runs after the chain above and can replace its result with type "3".
                // If DateUtils.daysSince gives 40 and the deadline is 30, time is 10, so the label
                // and overdue days show 10. If time is 0 or less, only the overdue fields are
                // cleared, and the type and icon from the chain stay.
                if (stockNum < 0 && Long.parseLong(deadline_returns) > 0) {
                    if (!TextUtils.isEmpty(skuAttr.getLastReplenishTime())) {
                        String lastTime = skuAttr.getLastReplenishTime();
                        Long time = DateUtils.daysSince(lastTime) - Long.parseLong(deadline_returns);
                        if (time > 0) {
                            holder.ivBuiTuiSign.setVisibility(View.VISIBLE);
                            holder.tv_chaotui_day.setVisibility(View.VISIBLE);
                            skuAttr.setOverdueDays(time + "");
                            skuAttr.setReplenishType("3");
                            holder.tv_chaotui_day.setText("超退" + time + "天");
                            holder.ivBuiTuiSign.setImageResource(R.mipmap.ic_chaotui);
                        } else {
                            skuAttr.setOverdueDays(null);
                            holder.tv_chaotui_day.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();

            }
        } else {
            // Outside return mode every return and replenishment marker is cleared, so a row that
            // earlier showed one does not keep it.
            skuAttr.setOverdueDays(null);
            skuAttr.setReplenishType("0");
            holder.tv_chaotui_day.setVisibility(View.GONE);
            holder.ivBuiTuiSign.setVisibility(View.GONE);
            holder.tv_prod_back_num.setText("");
        }

        // A negative quantity turns the subtotal, price and quantity text red. Zero or positive
        // uses the normal colour.
        if (stockNum < 0) {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
        } else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }
        holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, stockNum < 0 ? R.color.red_rext : R.color.tab_unselect));
        holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, stockNum < 0 ? R.color.red_rext : R.color.tab_unselect));
        ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(skuIndex).setXiaoji(subTotal + "");
        // The subtotal has already been written to this SKU. A priceMask of 0 shows
        // the amount, and any other value hides it.
        if (priceMask == 0) {
            holder.tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(subTotal + ""));
        } else {
            holder.tv_prd_xj.setText("******");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
