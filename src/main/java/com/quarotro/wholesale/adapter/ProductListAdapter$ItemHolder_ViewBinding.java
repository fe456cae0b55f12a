/*
 * Finds a product row's picture view, code and name text views and the row container inside the
 * source view and stores them in the holder, throwing if any id is missing or holds a view of the
 * wrong type; ButterKnife.bind in the holder's constructor reaches this constructor.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ItemHolder target;

  public ProductListAdapter$ItemHolder_ViewBinding(ProductListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivProductPicture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'ivProductPicture'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // The adapter sets the row click listener on this container and the picture click listener on
    // the image view bound above.
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.ItemHolder target = this.target;
    // A second unbind throws, because the first call already cleared target and nulled the four
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductPicture = null;
    target.tvProductTitle = null;
    target.tvProductName = null;
    target.linProductItem = null;
  }
}
