/*
 * Half-screen bottom sheet with a new-password input and a confirm-password input. onCreateView
 * keeps the inflated root, and onActivityCreated finds the inputs in it and attaches
 * ChangePasswordClickListener to the complete view. onViewStateRestored then empties both inputs.
 * The listener reads the inputs and the callback field directly and calls showToast and dismiss.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.widget.ClearEditText;

public class ChangePasswordDialog extends BaseBottomSheetDialog {
    ClearEditText newPasswordInput;
    ClearEditText confirmPasswordInput;
    ChangePasswordCallback callback;
    private View rootView;

    /**
     * Uses the application context, so getActivity() must be non-null when this is called.
     */
    void showToast(String msg) {
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static ChangePasswordDialog calcSheetHeight() {
        return new ChangePasswordDialog();
    }

    public void setCallback(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes true to the base sheet's setHalfScreen.
        setHalfScreen(true);
        TextView dialogCloseTextView = rootView.findViewById(R.id.tv_dialog_complete);
        newPasswordInput = rootView.findViewById(R.id.et_new_password);
        confirmPasswordInput = rootView.findViewById(R.id.et_confirm_new_password);

        dialogCloseTextView.setOnClickListener(new ChangePasswordClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_change_staff_password, container, false);
        return rootView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after onActivityCreated, so the inputs are already assigned; clearing them here
        // discards any text the system restored into them.
        newPasswordInput.setText("");
        confirmPasswordInput.setText("");
    }

    public interface ChangePasswordCallback {
        void onSubmit(String password, String confirmPassword);
    }
}
