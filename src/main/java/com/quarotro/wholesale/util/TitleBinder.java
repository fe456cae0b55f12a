/*
 * Binds only a title into tv_title and passes 20 to DialogUtils.expandTouchArea for the confirm
 * and cancel buttons; it takes no callback.
 */
package com.quarotro.wholesale.util;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.base.BindViewHolder;

final class TitleBinder implements OnBindViewListener {

    final String title;
    TitleBinder(String title) {
        this.title = title;
    }
    @Override
    public void bindView(BindViewHolder dialogHolder) {
        dialogHolder.setText(R.id.tv_title,title);
        // Both button ids are looked up in the holder's bound view, so the layout is expected to
        // contain them.
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_confirm_button),20);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_cancel_button),20);
    }
}
