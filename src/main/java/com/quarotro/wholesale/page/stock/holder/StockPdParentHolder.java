/*
 * Binds the head row of one product group in a stock count list: its running number, code and
 * name, picture, and the counted stock of the group's SKU 0. Four click listeners are attached on
 * every bind, each capturing either the product bean or the SKU bean passed as bean2. As in the
 * child row, the difference between stock and count is written back into the shared list as
 * xiaoji. Only the first row takes focus on its stock field. Failures are printed and swallowed.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class StockPdParentHolder extends RecyclerView.ViewHolder {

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
    TextView tv_delete_all;
    TextView tv_delete_som;
    TextWatcher textWatcher;


    public StockPdParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindParentItem(final Context context,final ProductInfoListBean bean,
                               final List<ProductInfoListBean> mData, final int positon,
                               final ProductInfoListBean.ToPendSkuAttrsBean bean2, final ParentItemListener listener) {


        try {

            // Numbers shown are one-based, so position 0 displays "1".
            tv_product_sort.setText((positon + 1) + "");

            tv_delete_som.setOnClickListener(new ParentDeleteClickListener(this,listener,
                    bean2));
            iv_product_add.setOnClickListener(new ProductAddClickListener(this, listener, bean));

            iv_product_picture.setOnClickListener(new ParentPictureClickListener(this, listener, bean2));

            tv_delete_all.setOnClickListener(new ParentDeleteAllClickListener(this, listener, bean2));

            // When bean2 is null, the color, size, stock and title views keep whatever text they
            // held before. The title uses the product bean, so code "A1" with name "Shirt" shows
            // "A1,Shirt".
            if (bean2 != null) {

                tv_prod_color.setText(bean2.getColourName() == null ? "均色" : bean2.getColourName());
                tv_prod_size.setText(bean2.getSizeName() == null ? "均码" : bean2.getSizeName());
                // Unlike the child row, a missing count shows "0" here.
                tv_prod_stock.setText(bean2.getCount() == null ? "0" : bean2.getCount());

                tv_product_title.setText(bean.getProductCode() + "," + bean.getProductName());
            }


            // Requires at least one SKU. Without a numeric count or stock, the stock fields
            // stay empty and the rest of the row still binds.
            tv_stock_pd.setText("");
            tv_stock_yk.setText("");
            // Only NumberFormatException is caught here, which includes a null count or stock. An
            // empty SKU list or an out-of-range position throws a different exception that reaches
            // the outer catch and skips every step below.
            try {
                long count = Long.parseLong(mData.get(positon).
                        getToPendSkuAttrs().get(0).getCount());


                // This follows the child row's rule for SKU 0, so stock 5 with count 7 stores and
                // shows "-2".
                if (!TextUtils.isEmpty(mData.get(positon).getToPendSkuAttrs().get(0).getStock())) {
                    tv_stock_pd.setText(mData.get(positon).getToPendSkuAttrs().get(0).getStock());
                    long stock = Long.parseLong(mData.get(positon).getToPendSkuAttrs().get(0).getStock());
                    stock = stock-count;
                    mData.get(positon). getToPendSkuAttrs().get(0).setXiaoji(stock + "");
                    tv_stock_yk.setText(stock + "");

                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Delete-all shows only when the group has two or more SKUs.
            if (mData.get(positon).getToPendSkuAttrs().size() > 1) {

                tv_delete_all.setVisibility(View.VISIBLE);

            } else {

                tv_delete_all.setVisibility(View.GONE);
            }

            iv_product_picture.setVisibility(View.VISIBLE);

            // 输入数量监听
            textWatcher = new ParentInputWatcher(this, mData, positon, listener);
            tv_stock_pd.setOnFocusChangeListener(new ParentFocusListener(this));

            try {
                RequestCreator requestCreator;
                String img = bean.getImg();
                if (!TextUtils.isEmpty(img)) {
                    // Only the first of several comma-separated addresses is loaded, so
                    // "a.jpg,b.jpg" loads "a.jpg".
                    if (img.contains(",")) {

                        requestCreator = Picasso.with(context).load(bean.getImg().substring(0,
                                bean.getImg().indexOf(",")));
                        requestCreator.placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default));
                        requestCreator.into(iv_product_picture);
                    } else {
                        requestCreator = Picasso.with(context).load(bean.getImg());
                        requestCreator.placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default));
                        requestCreator.into(iv_product_picture);
                    }
                } else {
                    // With no image, the default icon is loaded directly, so a recycled row's
                    // previous picture is replaced.
                    requestCreator = Picasso.with(context).load(R.mipmap.icon_cloth_default);
                    requestCreator.placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default));
                    requestCreator.into(iv_product_picture);
                }

                // Only row 0 requests focus, with select-all off. Other rows select all their text
                // when focused, so typing replaces the old value.
                if (tv_stock_pd.isEnabled()) {
                    if (positon==0){
                        tv_stock_pd.requestFocus();

                        tv_stock_pd.setSelectAllOnFocus(false);

                    }else {
                        tv_stock_pd.setSelectAllOnFocus(true);
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public interface ParentItemListener {

        void onParentAction();

        void onParentSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean);

        void onProductAction(ProductInfoListBean bean);

        void onSkuPictureClick(ProductInfoListBean.ToPendSkuAttrsBean bean);

        void onSkuDeleteAllClick(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean);

    }
}
