/*
 * Dialog that cannot be cancelled, showing a title passed at creation and a confirm button. The
 * click goes to ExpireDialogClickListener, which calls the callback and dismisses the dialog.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarotro.wholesale.R;

public class ExpireDialog extends DialogFragment {
    ExpireDialogCallback callback;
    private View rootView;
    private String title = "";

    /**
     * Stores the title in the arguments bundle so onCreate reads it back, also when the fragment
     * is recreated.
     */
    public static ExpireDialog newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        ExpireDialog fragment = new ExpireDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallback(ExpireDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the dialog itself as not cancelable, so the back key does not close it.
        getDialog().setCancelable(false);
        TextView titleTextView = rootView.findViewById(R.id.tv_title);
        titleTextView.setText(title);
        TextView confirmButton = rootView.findViewById(R.id.beta_confirm_button);

        confirmButton.setOnClickListener(new ExpireDialogClickListener(this));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Replaces the empty-string default with the stored title, which is null if null was
            // passed to newInstance.
            title = arguments.getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_expire, container, false);
        return rootView;
    }

    public interface ExpireDialogCallback {
        void onConfirm();
    }
}
