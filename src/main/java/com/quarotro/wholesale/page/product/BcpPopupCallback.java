package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * Bulk shelf popup of the legacy product list: 上架 (type 1) or 下架 (type 0) for the selected
 * products (results 120-122 reload the list).
 */
class BcpPopupCallback implements PopupUtil.PopupSearchListener {
    final ProductFragment fragment;

    BcpPopupCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showPop(View view) {
        view.findViewById(R.id.tv_upper).setOnClickListener(v -> fragment.submitSelected(1));
        view.findViewById(R.id.tv_lower).setOnClickListener(v -> fragment.submitSelected(0));
    }
}
