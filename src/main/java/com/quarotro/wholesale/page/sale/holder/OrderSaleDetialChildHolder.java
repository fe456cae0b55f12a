/*
 * Fills one read-only SKU row of an order detail list from a ProductInfoListBean and its
 * ToPendSkuAttrsBean. ButterKnife binds the views in the constructor, and bindData then sets the
 * row's visibility, texts, colours and replenish mark in a single pass. The row collapses when the
 * product id is empty, and amounts appear only for position 0. Any exception inside the main block
 * is printed and ends the pass early.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.valnono.haide.lib_common.util.StringUtil;

public class OrderSaleDetialChildHolder extends RecyclerView.ViewHolder {

    RelativeLayout rl_item_detial;
    TextView tv_flact_prod;
    TextView tv_flact_detial_num;
    TextView tv_flact_detial_price;
    TextView tv_flact_detial_xj;
    ImageView ivBuiTuiSign;
    TextView tv_chaotui_day;
    TextView tv_prod_back_num;
    TextView tv_reserve_count_issued;
    TextView tv_reserve_count_owe;

    public OrderSaleDetialChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * dataBean only decides whether the row is shown, and every text comes from attrsBean. positon
     * 0 shows amounts while any other value masks them, and previewMode only affects the
     * extra-returns label.
     */
    public void bindData(Context mContext , int positon, ProductInfoListBean dataBean, ProductInfoListBean.ToPendSkuAttrsBean attrsBean, boolean previewMode) {

        //如果子项的id为空，那么这个子项就不显示了
        if (TextUtils.isEmpty(dataBean.getProductId())) {
            // Both branches set height and visibility because RecyclerView reuses holders: a row
            // collapsed to height 0 must get dp70 back when the holder is bound to an item that
            // has a product id. The rest of the binding still runs on a collapsed row.
            ViewGroup.LayoutParams layoutParams = rl_item_detial.getLayoutParams();
            layoutParams.height = 0;
            rl_item_detial.setLayoutParams(layoutParams);
            rl_item_detial.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = rl_item_detial.getLayoutParams();
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp70);
            rl_item_detial.setLayoutParams(layoutParams);
            rl_item_detial.setVisibility(View.VISIBLE);
        }

        // A non-numeric stock or price, or a null replenish type reaching the switch, throws here;
        // the exception is printed and every later step is skipped, so colours and marks keep
        // their earlier state.
        try {
            tv_flact_prod.setText(attrsBean.getColourName() + "," + attrsBean.getSizeName());
            tv_flact_detial_num.setText(attrsBean.getStock()+"");
            tv_reserve_count_issued.setText(("已发：" + attrsBean.getReserveCountIssued()));
            tv_reserve_count_owe.setText(("欠货：" + attrsBean.getReserveCountOwe()));

            long allPrice;
            long goodCount = 0;
            // An empty or null stock counts as 0, which selects the normal colours below.
            if (!TextUtils.isEmpty(attrsBean.getStock())){
                goodCount =  Long.parseLong(attrsBean.getStock());
            }

            if (positon == 0){
                tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(attrsBean.getPrice()));
                // Price is parsed as a whole number: price "1250" with stock "3" shows
                // formatAmountFen2Yuan("1250"), and the subtotal shows the long value of
                // multiply2(1250, 3). An empty price throws here.
                allPrice  = (long) BigDecimalUtils.multiply2(Long.parseLong(attrsBean.getPrice()), goodCount);
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(allPrice+""));
            }else {
                tv_flact_detial_price.setText("******");
                tv_flact_detial_xj.setText("******");
            }

            // A negative count such as stock "-2" paints the four texts red_rext. The else branch
            // is needed so that a reused row loses the red.
            if (goodCount < 0){
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
            }else {
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
            }
            try {
                if (previewMode){
                    // The label only appears in preview mode with a non-empty count other than
                    // "0"; for example, count "3" gives "(多退3)".
                    if (TextUtils.isEmpty(attrsBean.getReturnsExceedCount()) || attrsBean.getReturnsExceedCount().equals("0")){

                        tv_prod_back_num.setText("");
                    }else {

                        tv_prod_back_num.setText(("(多退" + attrsBean.getReturnsExceedCount() + ")"));
                    }
                }else {
                    tv_prod_back_num.setText("");
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

            // Types "0" to "3" each set both mark views, and "3" also shows the overdue days: "5"
            // gives "超5天". Any other string leaves both views unchanged.
            switch (attrsBean.getReplenishType())
            {
                case "0":
                    ivBuiTuiSign.setVisibility(View.GONE);
                    tv_chaotui_day.setVisibility(View.GONE);
                    break;
                case "1":
                    ivBuiTuiSign.setVisibility(View.VISIBLE);
                    tv_chaotui_day.setVisibility(View.GONE);
                    ivBuiTuiSign.setImageResource(R.mipmap.ic_bu);
                    break;
                case "2":
                    ivBuiTuiSign.setVisibility(View.VISIBLE);
                    tv_chaotui_day.setVisibility(View.GONE);
                    ivBuiTuiSign.setImageResource(R.mipmap.ic_butui);
                    break;
                case "3":
                    tv_chaotui_day.setText(("超" + attrsBean.getOverdueDays() + "天"));
                    ivBuiTuiSign.setImageResource(R.mipmap.ic_chaotui);
                    tv_chaotui_day.setVisibility(View.VISIBLE);
                    ivBuiTuiSign.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
