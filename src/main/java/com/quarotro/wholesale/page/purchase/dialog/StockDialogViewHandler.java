/*
 * Fills in the purchase stock dialog's layout when TDialog binds it. It stores the color grid,
 * size list, multi-select switch and two text views on PurchaseStockDialog, sizes the color grid,
 * and shows the product's code, name and image. The order matters: initColorGrid must create
 * colorAdapter before its selected position is read, attrItems must be filled before initSizeList,
 * and the switch listener is attached afterwards.
 */
package com.quarotro.wholesale.page.purchase.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.List;

/**
 * 采购库存对话框视图的处理器
 * 初始化各个视图组件和事件处理
 */
class StockDialogViewHandler implements OnBindViewListener {
    final PurchaseStockDialog dialog;
    final List rows;
    final ProductInfoListBean bean;

    StockDialogViewHandler(PurchaseStockDialog dialog, List rows, ProductInfoListBean bean) {
        this.dialog = dialog;
        this.rows = rows;
        this.bean = bean;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void bindView(BindViewHolder holder) {
        dialog.colorList = holder.bindView.findViewById(R.id.rv_color);
        dialog.sizeList = holder.bindView.findViewById(R.id.rv_size);

        // 根据颜色数量动态调整高度
        int num = 0;
        if (dialog.stockAttrs.size() >= 12) {
            num = 3;
        } else {
            if (dialog.stockAttrs.size() % 4 == 0) {
                num = dialog.stockAttrs.size() / 4;
            } else {
                num = dialog.stockAttrs.size() / 4 + 1;
            }
        }
        // The cast requires rv_color's parent to be a RelativeLayout. Each row is 50dp, converted
        // to pixels for the activity.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog.colorList.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = num * TransformDpiUtils.dip2px(dialog.activity, 50);
        dialog.colorList.setLayoutParams(params);

        dialog.switchView = holder.bindView.findViewById(R.id.check_box_mul);
        final TextView tvProdCode = holder.bindView.findViewById(R.id.tv_prd_code);
        final TextView tvProdName = holder.bindView.findViewById(R.id.tv_prd_name);
        dialog.summaryText = holder.bindView.findViewById(R.id.tv_prd_num);
        dialog.hintText = holder.bindView.findViewById(R.id.tv_prd_price);

        // 初始化颜色选择控件
        dialog.initColorGrid();
        // The entry comes from rows, which must hold a StockAttrBean at the adapter's selected
        // position; otherwise get or the cast throws.
        dialog.attrItems.addAll(((StockAttrBean) rows.get(dialog.colorAdapter.getSelectedPosition())).getListRow());
        dialog.initSizeList();

        // 多选按钮状态改变事件
        dialog.switchView.setOnCheckedChangeListener(new StockCheckedChangeListener(this));

        final ImageView iv_clothImg = holder.bindView.findViewById(R.id.iv_prod_cloth);
        // With a null bean, the code, name and image stay as laid out and the image gets no
        // preview listener. StockImagePreviewListener can therefore rely on a non-null bean.
        if (bean != null) {
            tvProdCode.setText(bean.getProductCode());
            tvProdName.setText(bean.getProductName());
            try {
                String temp = bean.getImg();
                final RequestCreator request;
                if (!TextUtils.isEmpty(temp)) {
                    // Only the part before the first comma is loaded, so "a.jpg,b.jpg" loads
                    // "a.jpg". An empty or null value loads the default cloth drawable instead.
                    if (temp.contains(",")) {
                        request = Picasso.with(dialog.activity).load(temp.substring(0, bean.getImg().indexOf(",")));
                        request.placeholder(ContextCompat.getDrawable(dialog.activity, R.mipmap.icon_cloth_default));
                    } else {
                        request = Picasso.with(dialog.activity).load(temp);
                        request.placeholder(ContextCompat.getDrawable(dialog.activity, R.mipmap.icon_cloth_default));
                    }
                } else {
                    request = Picasso.with(dialog.activity).load(R.mipmap.icon_cloth_default);
                    request.placeholder(ContextCompat.getDrawable(dialog.activity, R.mipmap.icon_cloth_default));
                }
                request.into(iv_clothImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            iv_clothImg.setOnClickListener(new StockImagePreviewListener(this));
        }
    }
}
