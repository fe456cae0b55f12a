/*
 * A bottom-sheet dialog that collects two stock thresholds and asks for confirmation before they
 * are applied. ButterKnife fills the view fields in onCreateView through
 * EarlyWarningDialog_ViewBinding, which also routes taps on tv_complete to onClicks. onClicks
 * checks the two inputs and then opens a MessageDialog, whose confirm and cancel listeners keep a
 * reference to this dialog.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.widget.ClearEditText;

import java.util.Map;

public class EarlyWarningDialog extends BaseBottomSheetDialog {

    TextView tvComplete;
    ClearEditText etInventoryOnline;
    ClearEditText etInventoryOffline;
    /**
     * Returns a new instance with no arguments set; the caller sets the listener before showing
     * it.
     */
    public static EarlyWarningDialog calcSheetHeight() {
        return new EarlyWarningDialog();
    }
    /**
     * Stays null until setResultListener is called.
     */
    ResultListener resultListener;

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public interface ResultListener {
        void onResult(Map<String, Object> data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only the tv_complete id is handled; other views that reach here are ignored.
     */
    public void onClicks(View v) {
        int i = v.getId();
        if (i == R.id.tv_complete) {
            String strOnline=etInventoryOnline.getText().toString();
            String strOffline=etInventoryOffline.getText().toString();
            // Both fields must be filled, or a toast asks for the limits and nothing else happens.
            if(TextUtils.isEmpty(strOnline) || TextUtils.isEmpty(strOffline)){
                Toast.makeText(getActivity().getApplicationContext(),"请先输入库存上下限",Toast.LENGTH_SHORT).show();
                return;
            }
            // The online value acts as the upper limit. For example, offline 10 and online 5 is
            // rejected, while equal values pass.
            if(!TextUtils.isEmpty(strOffline) && !TextUtils.isEmpty(strOnline) && Long.parseLong(strOffline)>Long.parseLong(strOnline)){
                Toast.makeText(getActivity().getApplicationContext(),"库存上限必须大于库存下限",Toast.LENGTH_SHORT).show();
                return;
            }
            // The child fragment manager ties the confirmation to this dialog's lifecycle.
            MessageDialog dialog = MessageDialog.newInstance("确认调整所选商品库存预警");
            dialog.setConfirmListener(new EarlyWarningConfirmListener(this));
            dialog.setCancelListener(new EarlyWarningCancelListener(this));
            dialog.show(getChildFragmentManager(), "earlyWarningTipsDialog");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_early_warning, container, false);
        // Until this bind runs, the view fields are null, so onClicks must not run earlier.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the event bus only if registered, so it is harmless when registration
        // never happened.
        EventBusUtil.unregisterIfRegistered(this);
    }
}
