/*
 * Shows a bottom-anchored call dialog with a phone prompt and a cancel option. onCreateView
 * inflates the layout and keeps it in rootView. onActivityCreated then reads rootView to fill in
 * the number and attach the call and dismiss listeners. onStart sizes the window. setPhone must be
 * called before onActivityCreated, or the prompt shows only the prefix.
 */
package com.quarotro.wholesale.page.account.call;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarotro.wholesale.R;

public class CallDialogFragment extends androidx.fragment.app.DialogFragment {

  private View rootView;

  public static CallDialogFragment newInstance() {
    CallDialogFragment fragment = new CallDialogFragment();
    return fragment;
  }

  private void configureWindow() {
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams wlp = window.getAttributes();
      //自适应
      wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
      wlp.y = 40;
      window.setLayout(wlp.width, wlp.height);
    }
  }

  /**
   * Defaults to empty, so an unset number leaves the text as just the call prefix.
   */
  String phone = "";
  public void setPhone(String phone) {
    this.phone = phone;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Relies on rootView, which onCreateView assigns before this callback runs.
    TextView tvPhone = rootView.findViewById(R.id.tv_phone);
    tvPhone.setText("呼叫" + phone);

    TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
    RelativeLayout relativeLayout=rootView.findViewById(R.id.rl_call);
    relativeLayout.setOnClickListener(new CallClickListener(this));
    tvCancel.setOnClickListener(new DismissClickListener(this));

  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // An all-zero ARGB value is fully transparent, so only the layout's own background shows
    // around the content.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    rootView = inflater.inflate(R.layout.dialog_call, container, false);
    return rootView;
  }

  @Override public void onStart() {
    super.onStart();
    // Runs on every start, once the dialog window exists, so the full width and bottom gravity are
    // reapplied each time it becomes visible.
    configureWindow();
  }


}
