/*
 * Renders a grouped early-warning list in which each EarlyWarningBean is either a product header
 * or one of its SKU rows. The branch is chosen by the holder's view type, which carries a layout
 * id. Headers show code and name, and child rows show colour, size, stock and the online and
 * offline inventory from the bean's SkuListBean. A row of any other view type is left as it was.
 */
package com.quarotro.wholesale.adapter.stock;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.EarlyWarningBean;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.recyclerView.GroupedRecyclerAdapter;

import java.util.List;

public class EarlyWarningAdapter extends GroupedRecyclerAdapter<EarlyWarningBean, CommonViewHolder>{

    public EarlyWarningAdapter(List<EarlyWarningBean> list) {
        super(list);
    }

    @Override
    protected void convert(CommonViewHolder helper, EarlyWarningBean item, int position) {
        switch (helper.getItemViewType()) {
            case R.layout.early_warning_item:
                helper.setText(R.id.tv_product_code, item.getProductCode());
                // The name is prefixed with a comma so that it reads on from the code.
                helper.setText(R.id.tv_product_name, ","+item.getProductName());
                break;
            case R.layout.early_warning_child_item:
                StockNoticeEntity.RecordsBean.SkuListBean skuListBean = item.getSkuListBean();
                helper.setText(R.id.tv_color, skuListBean.getColourName());
                helper.setText(R.id.tv_size, skuListBean.getSizeName());
                helper.setText(R.id.tv_stock, skuListBean.getStock());
                helper.setText(R.id.tv_inventory_online, skuListBean.getStockUp());
                helper.setText(R.id.tv_inventory_offline, skuListBean.getStockDown());
                break;
        }
    }


}
