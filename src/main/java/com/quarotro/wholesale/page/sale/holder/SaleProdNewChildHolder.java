/*
 * Binds one editable SKU row of a sale or return order and keeps its record in step with what the
 * row shows. bindData sets input types, then attaches click, focus and text-watching objects. Each
 * of these receives this holder, the product list, the two indexes that locate the SKU and, for
 * most, the ProdActionListener. It then reconciles the issued and owed counts, derives the
 * return-excess, replenish and overdue marks from the settings cache, shows or masks prices by
 * makeType and tab, sets the record's low-price flag and colours negative counts red. Exceptions
 * in the main block are printed and end the pass early.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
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
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.quarotro.wholesale.util.DateUtils;
import com.quarotro.wholesale.util.DecimalDigitsInputFilter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class SaleProdNewChildHolder extends RecyclerView.ViewHolder {

    TextView tv_product_title;
    EditText tv_prd_num;
    TextView tv_prd_qh_num;
    LinearLayout lin_sale_pre;
    EditText tv_prd_num_pre;
    ImageView iv_reduce_pre;
    ImageView iv_add_pre;
    ImageView iv_reduce;
    ImageView iv_add;
    EditText tv_prd_price;
    TextView tv_prd_xj;
    ImageView ivBuiTuiSign;
    TextView tv_chaotui_day;
    TextWatcher numWatcher;
    TextWatcher priceWatcher;
    ImageView iv_product_delete;
    TextView tv_prod_back_num;
    TextView tv_delete_som;
    ImageView iv_pre_sign;
    TextWatcher preNumWatcher;
    SwipeMenuLayout lin_product_item_sw;
    LinearLayout lin_product_item;

    public SaleProdNewChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * position and stockPosition must index orderProductInfoLists and that product's
     * getToPendSkuAttrs list; otherwise get throws and the catch skips the rest. Besides setting
     * views, this method writes back into record: the issued and owed counts, replenish type,
     * overdue days and low-price flag.
     */
    public void bindData(Context mContext, boolean isPreMode, int makeType, int tabPosition, boolean isReturnMode, ProductInfoListBean.ToPendSkuAttrsBean record, List<ProductInfoListBean> orderProductInfoLists, int position, int stockPosition, ProdActionListener mListener) {

        // Pre mode allows only unsigned digits. Otherwise the signed flag lets a minus sign in, so
        // a negative count can be typed, and the code below treats it with red text and return
        // marks.
        if (isPreMode) {
            lin_sale_pre.setVisibility(View.VISIBLE);
            tv_prd_num_pre.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv_prd_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            lin_sale_pre.setVisibility(View.GONE);
            tv_prd_num_pre.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            tv_prd_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }

        try {
            //删除单条订单详情
            tv_delete_som.setOnClickListener(new SkuDeleteClickListener(this,mListener, record));

            //删除此条SKU
            iv_product_delete.setOnClickListener(new SkuClearClickListener(this,mListener, record));

            //监听商品数量变动 减少
            iv_reduce.setOnClickListener(new StockDecrementListener(this,orderProductInfoLists,position, stockPosition, isPreMode, mListener, mContext, makeType));

            //监听商品数量变动 增加
            iv_add.setOnClickListener(new StockIncrementListener(this,orderProductInfoLists,position, stockPosition, mListener, mContext, makeType));

            //监听商品数量变动 减少
            iv_reduce_pre.setOnClickListener(new ReserveDecrementListener(this,orderProductInfoLists,position, stockPosition, record, mListener));

            //监听商品数量变动 增加
            iv_add_pre.setOnClickListener(new ReserveIncrementListener(this,orderProductInfoLists,position, stockPosition, mListener));

            // The three watchers are stored in holder fields rather than added to the EditTexts
            // here. Each one is built with this holder and the list indexes.
            preNumWatcher = new ReserveInputWatcher(this,orderProductInfoLists,position, stockPosition, record);

            tv_prd_num_pre.setOnFocusChangeListener(new ReserveFocusListener(this));

            priceWatcher = new ChildStockWatcher(this,orderProductInfoLists,position, stockPosition, mListener, record, isReturnMode, mContext, makeType);

            //限制价格的小数点位数
            tv_prd_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

            numWatcher = new SaleItemTextWatcher(this,orderProductInfoLists,position, stockPosition, isReturnMode, mContext, record, mListener);

            tv_prd_num.setOnFocusChangeListener(new QuantityFocusListener(this));

            tv_prd_price.setOnFocusChangeListener(new PriceFocusListener(this));

            // A null or empty colour or size becomes an empty part, so a title such as ",M" can
            // appear.
            tv_product_title.setText(((TextUtils.isEmpty(record.getColourName())?"":record.getColourName()) + "," + (TextUtils.isEmpty(record.getSizeName())?"":record.getSizeName())));

            tv_prd_num.setText((record.getStock()==null? "" : record.getStock()));
            tv_prd_num_pre.setText((record.getReserveCountIssued()==null? "" : record.getReserveCountIssued()));

            // Issued is capped at stock, and owed is stock minus issued; both are stored on
            // record. Stock "10" with issued "4" gives owed "6", and issued "12" is cut to "10"
            // with owed "0". If either count is empty, the stored owed count is shown as it is.
            if (!TextUtils.isEmpty(record.getReserveCountIssued()) && !TextUtils.isEmpty(record.getStock())){
                if (Long.parseLong(record.getReserveCountIssued()) > Long.parseLong(record.getStock())){
                    tv_prd_num_pre.setText(Long.parseLong(record.getStock())+"");
                    record.setReserveCountIssued(Long.parseLong(record.getStock())+"");
                    tv_prd_qh_num.setText("0");
                    record.setReserveCountOwe("0");
                }else {
                    tv_prd_qh_num.setText((Long.parseLong(record.getStock()) - Long.parseLong(record.getReserveCountIssued()))+"");
                    record.setReserveCountOwe((Long.parseLong(record.getStock()) - Long.parseLong(record.getReserveCountIssued()))+"");
                }
            }else {
                tv_prd_qh_num.setText((record.getReserveCountOwe()==null? "" : record.getReserveCountOwe()));
            }

            // A null or empty stock counts as 0. Price must be a numeric string; a null or empty
            // price throws here and skips the marks, the price display and the colours.
            long goodCount = TextUtils.isEmpty(record.getStock()) ? 0 : Long.parseLong(record.getStock());

            long price = Long.parseLong(record.getPrice());

            long allPrice = (long) BigDecimalUtils.multiply2(goodCount, price);
            //退货模式下计算多退数量
            if (isReturnMode) {
                // An empty back count counts as 0. Back count "5" with count "-8" gives -3, which
                // shows "(多退3)" and stores "3". Back count "10" gives 2, which stores "0".
                long sum = (TextUtils.isEmpty(record.getBackCount()) ? 0 : Long.parseLong(record.getBackCount())) + goodCount;

                //如果退货大于0就是不多退货，不显示
                if (sum < 0 && goodCount < 0) {

                    tv_prod_back_num.setText(("(多退" + Math.abs(sum) + ")"));

                    // The excess is written through the list indexes, not through record.
                    orderProductInfoLists.get(position).getToPendSkuAttrs().get(stockPosition).setReturnsExceedCount(Math.abs(sum)+"");
                } else {

                    tv_prod_back_num.setText("");
                    orderProductInfoLists.get(position).getToPendSkuAttrs().get(stockPosition).setReturnsExceedCount("0");
                }

            } else {

                // Outside return mode the record is reset to type "0" with no overdue days, which
                // drops marks left by an earlier return-mode bind.
                record.setOverdueDays(null);
                record.setReplenishType("0");
                tv_chaotui_day.setVisibility(View.GONE);
                ivBuiTuiSign.setVisibility(View.GONE);
                tv_prod_back_num.setText("");
            }

            if (isReturnMode) {
                String replenishment_sign = "0";
                String replenishment_returns_sign = "0";
                String replenishment_returns = "0";

                try {

                    // Any missing settings bean keeps its default of "0", and the deadline value
                    // is read only when the returns-sign bean exists. A failure is printed and the
                    // defaults stay.
                    SettingEntity mSettingBean = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));

                    if (mSettingBean != null){
                        SettingEntity.ReplenishmentSignBean replenishment_signBean = mSettingBean.getReplenishment_sign();
                        SettingEntity.ReplenishmentReturnsSignBean replenishment_returns_signBean = mSettingBean.getReplenishment_returns_sign();
                        SettingEntity.DeadlineReturnsBean deadline_returnsBean = mSettingBean.getDeadline_returns();

                        if (replenishment_signBean != null){
                            replenishment_sign = replenishment_signBean.getValue();
                        }
                        if (replenishment_returns_signBean != null){
                            replenishment_returns_sign = replenishment_returns_signBean.getValue();

                            if (deadline_returnsBean != null){
                                replenishment_returns = deadline_returnsBean.getValue();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // A positive count with a replenish count of at least 1 and sign "1" gives
                    // type "1". A negative count with a replenish count of at least 2 and returns
                    // sign "1" gives type "2". Otherwise the type is "0". A non-numeric replenish
                    // count jumps to the NumberFormatException catch.
                    if (goodCount > 0 && Long.parseLong(record.getReplenishCount()) >= 1 && replenishment_sign.equals("1")) {

                        ivBuiTuiSign.setVisibility(View.VISIBLE);
                        tv_chaotui_day.setVisibility(View.GONE);

                        record.setOverdueDays(null);
                        record.setReplenishType("1");
                        ivBuiTuiSign.setImageResource(R.mipmap.ic_bu_sale);

                    } else if (goodCount < 0 && Long.parseLong(record.getReplenishCount()) >= 2 && replenishment_returns_sign.equals("1")) {

                        ivBuiTuiSign.setVisibility(View.VISIBLE);
                        tv_chaotui_day.setVisibility(View.GONE);

                        record.setOverdueDays(null);
                        record.setReplenishType("2");
                        ivBuiTuiSign.setImageResource(R.mipmap.ic_butui_sale);

                    } else {

                        record.setOverdueDays(null);
                        record.setReplenishType("0");
                        tv_chaotui_day.setVisibility(View.GONE);
                        ivBuiTuiSign.setVisibility(View.GONE);
                    }

                    // This check runs after the marks above and can replace type "2" or "0" with
                    // "3". If daysSince returns 40 and the deadline is "30", the row shows
                    // "超退10天". With 0 or fewer days, only the overdue text and value are cleared,
                    // and the icon and type stay.
                    if (goodCount < 0 && Long.parseLong(replenishment_returns) > 0 && !TextUtils.isEmpty(record.getLastReplenishTime())) {
                        long mChaotuiDay = DateUtils.daysSince(record.getLastReplenishTime()) - Long.parseLong(replenishment_returns);

                        if (mChaotuiDay > 0) {
                            ivBuiTuiSign.setVisibility(View.VISIBLE);
                            tv_chaotui_day.setVisibility(View.VISIBLE);
                            tv_chaotui_day.setText(("超退" + mChaotuiDay + "天"));

                            record.setOverdueDays(mChaotuiDay+"");
                            record.setReplenishType("3");
                            ivBuiTuiSign.setImageResource(R.mipmap.ic_chaotui);
                        } else {

                            record.setOverdueDays(null);
                            tv_chaotui_day.setVisibility(View.GONE);
                        }
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }

            // Only makeType 0 shows amounts, and price is editable only on tab 0. Any other
            // makeType disables both fields and shows asterisks.
            if (makeType == 0) {

                if (tabPosition == 0) {

                    tv_prd_price.setEnabled(true);
                } else {
                    tv_prd_price.setEnabled(false);
                }

                tv_prd_xj.setEnabled(true);
                tv_prd_xj.setText((StringUtil.formatAmountFen2Yuan(allPrice + "")));
                tv_prd_price.setText((record.getPrice() != null?StringUtil.formatAmountFen2Yuan(record.getPrice()): ""));


            } else {

                tv_prd_xj.setEnabled(false);
                tv_prd_price.setEnabled(false);
                tv_prd_xj.setText("******");
                tv_prd_price.setText("******");
            }
            // The value stays -1 outside return mode or when there is no recent price, so the
            // recent-price test cannot pass for a non-negative price.
            long recentPrice = -1;

            if (isReturnMode && !TextUtils.isEmpty(orderProductInfoLists.get(position).getRecentPrice())){

                recentPrice = Long.parseLong(orderProductInfoLists.get(position).getRecentPrice());
            }

            double lowestSalesPrice = 0;
            try {

                SettingEntity mSettingBean = (SettingEntity) CacheManagerSetting.getCache(mContext, CacheManagerSetting.buildKeyByUser(mContext, "yidiantongSetting"));

                if (mSettingBean != null){
                    SettingEntity.LowestSalesPriceBean salesPriceBean = mSettingBean.getLowest_sales_price();

                    if (salesPriceBean != null){
                        lowestSalesPrice = Double.parseDouble(salesPriceBean.getValue());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            long entryPrice = 0;

            if (!TextUtils.isEmpty(orderProductInfoLists.get(position).getEntryPrice())){
                entryPrice = Long.parseLong(orderProductInfoLists.get(position).getEntryPrice());
            }

            //最低售价：小于1时按进货价的比例计算，否则乘以100
            if (lowestSalesPrice != 0){
                // A setting of 0.2 becomes multiply2(entryPrice, 0.2), and a setting of 5 becomes
                // 500. With entryPrice 10000 and price 10300, the margin of 300 is below 500, so
                // priceLow is true. A missing setting leaves 0, so only a negative margin counts.
                if (lowestSalesPrice < 1){
                    lowestSalesPrice = BigDecimalUtils.multiply2(entryPrice, lowestSalesPrice);
                }else {
                    lowestSalesPrice = 100 * lowestSalesPrice;
                }
            }

            //售价减进货价低于最低售价，或价格类型为4且低于最近一次售价时，标记为低价
            record.setPriceLow((price - entryPrice) < lowestSalesPrice
                    || (orderProductInfoLists.get(position).getDefaultPriceType().equals("4") && (price < recentPrice)));

            // The else branch restores tab_unselect so that a reused row loses the red set for
            // negative counts.
            if (goodCount < 0) {

                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
            } else {

                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                tv_prd_price.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselect));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This listener is passed unchanged to the click listeners and the stock watcher built in
     * bindData. bindData itself calls neither method.
     */
    public interface ProdActionListener {

        void onChanged();

        void onItemDelete(ProductInfoListBean.ToPendSkuAttrsBean stockBean);
    }
}
