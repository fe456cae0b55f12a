/*
 * Binds the feedback fragment's title bar and text box and sends taps on the send view to a
 * FeedBackClickListener. unbind clears both fields and the send listener, and a second call to it
 * throws.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  private View viewTvSend;

  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtSuggess = Utils.findRequiredViewAsType(source, R.id.edt_suggess, "field 'edtSuggess'", EditText.class);
    // The send view has no field in the fragment. It is kept only here, so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClicks'");
    viewTvSend = view;
    view.setOnClickListener(new FeedBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtSuggess = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
