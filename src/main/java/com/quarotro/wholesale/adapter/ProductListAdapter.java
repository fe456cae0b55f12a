/*
 * Shows a product list, each row with the product code, the product name and a picture that
 * Picasso loads from the bean's image string or, without one, from a default cloth drawable. All
 * rows share one view type and one layout. Each bind attaches two new listener objects, one on the
 * row container and one on the picture, both built from this adapter and the row's bean;
 * OnProductClickListener declares callbacks for both kinds of click. The adapter's own onClick
 * forwards a view's tag, cast to ProductInfoListBean, to onProductClick.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener {

    /**
     * The constructor and setDatas store the caller's list itself, not a copy.
     */
    private List<ProductInfoListBean> productList = new ArrayList<>();   //商品数据集合
    private Context context;
    private LayoutInflater inflater;

    OnProductClickListener itemClickListener;   //指定监听器

    //构造方法
    public ProductListAdapter(Context mContext, List<ProductInfoListBean> list) {
        //初始化上下文、数据集合
        context = mContext;
        productList = list;
        //获取布局填充器
        inflater = LayoutInflater.from(context);
    }

    /**
     * 指定监听器
     * @param listener
     */
    public void setOnProductClickListener(OnProductClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        //商品图片
        ImageView ivProductPicture;
        //商品款号
        TextView tvProductTitle;
        //商品款名
        TextView tvProductName;
        //商品条目布局
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            //初始化控件
            ButterKnife.bind(this, itemView);
        }
    }


    //获取数据源数量
    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single type lets RecyclerView reuse any holder for any position, so each bind has to
        // set every view it shows.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ProductInfoListBean model = productList.get(position);
        final ItemHolder itemHolder = (ItemHolder) holder;

        //展示商品款号、名称
        itemHolder.tvProductTitle.setText(model.getProductCode() == null?"":model.getProductCode());
        // A null code or name is shown as empty text.
        itemHolder.tvProductName.setText(model.getProductName() != null?model.getProductName():"");

        //加载商品图片
        try {
            String product_icon = model.getImg();   //图片链接
            // A null or empty image string loads the default drawable itself; otherwise only the
            // part before the first comma is loaded, e.g. "a.jpg,b.jpg" loads "a.jpg", while a
            // string with no comma is loaded whole.
            if (!TextUtils.isEmpty(product_icon)) {
                if (product_icon.contains(",")) { //多个商品图片

                    int i = model.getImg().indexOf(",");
                    // The default cloth drawable is shown as placeholder until the image arrives.
                    Picasso.with(context).load(product_icon.substring(0, i))
                            .placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default))
                            .into(itemHolder.ivProductPicture);
                } else {
                    Picasso.with(context).load(product_icon)
                            .placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default))
                            .into(itemHolder.ivProductPicture);
                }
            } else {
                Picasso.with(context).load(R.mipmap.icon_cloth_default)
                        .placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default))
                        .into(itemHolder.ivProductPicture);
            }
        } catch (Exception e) {
            // Any exception while starting the image load is printed and the bind goes on to
            // attach the listeners.
            e.printStackTrace();
        }

        //绑定监听器
        itemHolder.linProductItem.setOnClickListener(new ProductClickListener(this, model));   //条目监听器
        itemHolder.ivProductPicture.setOnClickListener(new ProductImageClickListener(this, model, itemHolder));    //图片监听器
    }

    @Override
    public void onClick(View v) {
        //回调监听器
        if (itemClickListener != null)  {
            // The tag must be a ProductInfoListBean or null, or the cast throws; with no listener
            // registered the click is dropped.
            itemClickListener.onProductClick((ProductInfoListBean)v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_product_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * 刷新数据
     * @param list 商品数据集合
     */
    public void setDatas(List<ProductInfoListBean> list) {
        //绑定数据源
        productList = list;
        // Every visible row is rebound and its image reloaded from the new list.
        notifyDataSetChanged();
    }

    //定义接口
    public interface OnProductClickListener {
        //条目点击事件
        void onProductClick(ProductInfoListBean detail);
        //图片点击事件
        void onPictureClick(ProductInfoListBean detail, ImageView view);
    }
}
