/*
 * Binds one pending shipment row showing product, colour/size, stock, issued and owed counts, unit
 * price and subtotal, plus an editable send quantity. The quantity box is enabled only while
 * something is still owed. Each bind builds a fresh SendGoodsWatcher for the row's bean and wires
 * it through a SendGoodsFocusListener, so edits reach the bean only while the box has focus.
 */
package com.quarotro.wholesale.adapter.sales;

import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ShipmentDetailsBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class ShipmentAdapter extends BaseRecyclerAdapter<ShipmentDetailsBean, CommonViewHolder> {
    public ShipmentAdapter(int layoutResId, List<ShipmentDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShipmentDetailsBean item, int position) {
        ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = item.getToPendSkuAttrsBean();
        // Subtotal is price times stock as exact BigDecimal text, so price "1250" and stock "4"
        // give "5000", which is then formatted the same way as the unit price.
        String subtotal = new BigDecimal(toPendSkuAttrsBean.getPrice()).multiply(new BigDecimal(toPendSkuAttrsBean.getStock())).toString();

        helper.setText(R.id.tv_prod, item.getProductCode() + "," + item.getProductName());
        helper.setText(R.id.tv_color_size, toPendSkuAttrsBean.getColourName() + "," + toPendSkuAttrsBean.getSizeName());
        helper.setText(R.id.tv_count, toPendSkuAttrsBean.getStock());

        helper.setText(R.id.tv_reserve_count_issued, "" + toPendSkuAttrsBean.getReserveCountIssued());
        helper.setText(R.id.tv_reserve_count_owe, "" + toPendSkuAttrsBean.getReserveCountOwe());

        helper.setText(R.id.tv_price, "单价：" + StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getPrice()));
        helper.setText(R.id.tv_subtotal, "小计：" + StringUtil.formatAmountFen2Yuan(subtotal));

        EditText editText = (EditText) helper.getView(R.id.et_send_goods);
        // The watcher made below is attached only on focus, so restoring the saved text here does
        // not pass through it.
        editText.setText(item.getSendGoods());

        boolean enabled = false;

        // 仍有欠货时才可填写发货数量
        if (new BigDecimal(toPendSkuAttrsBean.getReserveCountOwe()).intValue() > 0) {
            // intValue drops the fraction, so an owed "0.5" counts as nothing and leaves the box
            // disabled with the goods_rectangle_r2 background.
            editText.setBackgroundResource(R.drawable.send_goods_rectangle_r2);
            enabled = true;
        } else {
            editText.setBackgroundResource(R.drawable.goods_rectangle_r2);
            enabled = false;
        }
        editText.setEnabled(enabled);

        SendGoodsWatcher watcher = new SendGoodsWatcher(this, editText, toPendSkuAttrsBean, item);
        // A view keeps a single focus listener, so this replaces the one left from the holder's
        // previous row.
        editText.setOnFocusChangeListener(new SendGoodsFocusListener(this, editText, watcher));
    }
}
