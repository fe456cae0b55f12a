/*
 * Binds a title and a body text into tv_title and tv_content, then passes 20 to
 * DialogUtils.expandTouchArea for the confirm and cancel buttons. It adds no callback, so the
 * layout's content is fixed by the two constructor strings.
 */
package com.quarotro.wholesale.util;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.base.BindViewHolder;

final class TitleContentBinder implements OnBindViewListener {
    final String title;
    final String content;

    TitleContentBinder(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void bindView(BindViewHolder dialogHolder) {
        dialogHolder.setText(R.id.tv_title,title);
        // Content is set right after the title, each into its own id in the same bound view.
        dialogHolder.setText(R.id.tv_content,content);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_confirm_button), 20);
        DialogUtils.expandTouchArea(dialogHolder.bindView.findViewById(R.id.beta_cancel_button), 20);
    }
}
