/*
 * Dialog asking whether to share goods. ButterKnife binds the confirm view, checkbox and tips text
 * in onCreateView and routes confirm clicks to onClicks. onActivityCreated attaches
 * SharingCheckedListener to the checkbox. Confirming packs the choice into a bundle for the
 * callback and dismisses the dialog.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;

public class SharingSettingsDialog extends DialogFragment {

    TextView tvDetermine;

    CheckBox cbSharedGoods;

    TextView tvTips;

    private SharingSettingsCallback callback;

    public static SharingSettingsDialog newInstance() {
        return new SharingSettingsDialog();
    }

    public void setCallback(SharingSettingsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cbSharedGoods.setOnCheckedChangeListener(new SharingCheckedListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sharing_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Only tv_determine is handled here; clicks with any other id are ignored.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_determine:
                Bundle bundle = new Bundle();
                // 标记是否是首次开启分享
                bundle.putBoolean("isFirstShared", true);
                // The value is inverted: checked gives 0 and unchecked gives 1. The isFirstShared
                // flag is always set to true.
                int shareProduct = cbSharedGoods.isChecked() ? 0 : 1;
                bundle.putInt("shareProduct", shareProduct);
                if (callback != null) callback.onShared(bundle);
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface SharingSettingsCallback {
        void onShared(Bundle result);
    }
}
