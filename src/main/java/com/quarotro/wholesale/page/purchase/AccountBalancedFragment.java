/*
 * Fragment holding a LinearLayout, an EditText and a RecyclerView.
 * AccountBalancedFragment_ViewBinding fills these references and wires its two click targets.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.presenter.ClickHandler;

/**
 * 供货商列表
 */
public class AccountBalancedFragment extends BaseFragment implements ClickHandler {


    LinearLayout notAnyRecord;
    EditText etFactory;
    RecyclerView factoryList;

    public void onClicks(View view) {
        throw null;
    }
}
