/*
 * Declares a BaseFragment that is also a DataView, holding two radio buttons, their group and a
 * ViewPager, with no methods of its own.
 */
package com.quarotro.wholesale.page.product;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.presenter.DataView;

public class ProductMainFragment extends BaseFragment implements DataView {

    RadioButton rbProductList;
    RadioButton rbAddProduct;
    RadioGroup rbProduct;
    ViewPager bodyVp;
}
