/*
 * Dialog fragment whose image, two text actions and layout are filled in by
 * UploadCoverDialog_ViewBinding, which routes taps on both tv_back and tv_modify to onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarotro.wholesale.R;

/**
 * 上传封面
 */
public class UploadCoverDialog extends DialogFragment {
    /**
     * These fields stay null until the binding's constructor runs and are set back to null by
     * unbind.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;

    @OnClick({R.id.tv_back, R.id.tv_modify})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                break;
            case R.id.tv_modify:
                break;
        }
    }
}
