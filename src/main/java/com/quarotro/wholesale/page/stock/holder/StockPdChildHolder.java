/*
 * Binds one SKU row of a stock count list. SKU 0 of a group, which StockPdParentHolder binds from
 * the same list, is collapsed to zero height here. Other rows get a fixed height and show color,
 * size, book count and counted stock. The difference between counted stock and count is stored
 * back on the shared list as xiaoji, so mData is both read and changed. Any exception during
 * binding is printed and swallowed, which can leave the row only partly filled.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class StockPdChildHolder extends RecyclerView.ViewHolder {

    ImageView iv_product_picture;
    ImageView iv_product_add;
    TextView tv_product_sort;
    TextView tv_product_title;
    TextView tv_prod_color;
    TextView tv_prod_size;
    TextView tv_prod_stock;
    EditText tv_stock_pd;
    EditText tv_stock_yk;
    LinearLayout lin_product_item;
    LinearLayout lin_prod_title;
    TextView tv_delete_all;
    TextView tv_delete_som;
    SwipeMenuLayout lin_product_item_sw;
    TextWatcher textWatcher;


    /**
     * ButterKnife.bind fills the package-private view fields below through the matching
     * _ViewBinding class in this package.
     */
    public StockPdChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindChildItem(final Context context, final ProductInfoListBean.ToPendSkuAttrsBean bean, final List<ProductInfoListBean> mData,
                              final int groupPosition, final int childPosition, final ChildItemListener listener) {


        // Height and visibility are set in both branches because holders are recycled, and a
        // holder that last showed row 0 would otherwise stay collapsed.
        if (childPosition == 0){

            ViewGroup.LayoutParams layoutParams = lin_product_item_sw.getLayoutParams();
            layoutParams.height = 0;
            lin_product_item_sw.setLayoutParams(layoutParams);

            lin_product_item_sw.setVisibility(View.GONE);



        }else {
            ViewGroup.LayoutParams layoutParams = lin_product_item_sw.getLayoutParams();
            // The dimension resource is read in pixels as a float and truncated to whole pixels.
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp36);
            lin_product_item_sw.setLayoutParams(layoutParams);

            lin_product_item_sw.setVisibility(View.VISIBLE);

        }


        try {

            // The delete listener captures the SKU bean of this bind, so a recycled holder always
            // acts on the bean it shows now.
            tv_delete_som.setOnClickListener(new ChildDeleteClickListener(this,listener,bean));

            // 输入数量监听
            textWatcher = new StockInputWatcher(this, mData, groupPosition, childPosition, listener);
            tv_stock_pd.setOnFocusChangeListener(new StockFocusListener(this));

            // The product-level parts of the shared row layout are hidden. INVISIBLE keeps their
            // space so the remaining columns keep their positions, while delete-all is GONE.
            tv_delete_all.setVisibility(View.GONE);
            lin_prod_title.setVisibility(View.INVISIBLE);
            iv_product_add.setVisibility(View.INVISIBLE);
            iv_product_picture.setVisibility(View.INVISIBLE);

            // A missing color or size falls back to fixed labels, and a missing count shows empty
            // text.
            tv_prod_color.setText(bean.getColourName() == null ? "均色" : bean.getColourName());
            tv_prod_size.setText(bean.getSizeName() == null ? "均码" : bean.getSizeName());
            tv_prod_stock.setText(bean.getCount() == null ? "" : bean.getCount());


            // The stock and difference fields are set for this SKU first, so a recycled row never
            // keeps another row's values. A null or non-numeric count then throws here.
            tv_stock_pd.setText(mData.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock());
            tv_stock_yk.setText("");
            long count = Long.parseLong(mData.get(groupPosition).
                    getToPendSkuAttrs().get(childPosition).getCount());


            // Difference is counted stock minus book count. It is written back to the bean as
            // xiaoji and shown. For example, stock 12 with count 10 gives "2", and stock 8 gives
            // "-2". An empty stock leaves the difference empty and xiaoji untouched.
            if (!TextUtils.isEmpty(mData.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock())) {
                tv_stock_pd.setText(mData.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock());
                long stock = Long.parseLong(mData.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock());
                stock = stock-count;
                mData.get(groupPosition). getToPendSkuAttrs().get(childPosition).setXiaoji(stock + "");
                tv_stock_yk.setText(stock + "");

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public interface ChildItemListener {

        void onChildAction();

        void onChildSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean);

    }
}
