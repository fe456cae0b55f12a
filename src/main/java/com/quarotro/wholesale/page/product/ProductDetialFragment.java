/*
 * Holds the product detail screen's views as package-private fields, which
 * ProductDetialFragment_ViewBinding fills from the layout and nulls again on unbind.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.presenter.ClickHandler;

public class ProductDetialFragment extends BaseFragment implements ClickHandler {
    /**
     * The fields stay non-private so the binding class in the same package can assign them
     * directly. Each one is null until binding and again after unbind.
     */
    ImageView ivPic;
    ImageView ivAdd;
    EditText etProdTitle;
    EditText etProdName;
    TextView etProdColor;
    TextView etProdSize;
    EditText etProdCode;
    TextView tv_prod_stock;
    TextView tvSelectMake;
    EditText etProdStock;
    EditText etProdJprice;
    EditText etProdPprice;
    EditText etProdLprice;
    EditText etProdDprice;
    TextView etProdSeason;
    TextView etProdBrand;
    TextView etProdSex;
    TextView etProdUnit;
    TextView etProdType;
    EditText etProdFactory;
    EditText etProdStockMax;
    EditText etProdStockMin;
    EditText etProdPart;
    EditText etProdMark;
    TextView tvProdTime;
    TextView tv_select_stock;
    CheckBox checkBoxOnsale;
    TextView tvSelectColor;
    TextView tvSelectSize;
    TextView tvStoreName;

    public void onClicks(View view) {
        throw null;
    }
}
