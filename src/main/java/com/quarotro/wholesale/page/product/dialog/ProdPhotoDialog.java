package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

/**
 * Dialog fragment exposing select-photo and cancel text views and an onClicks method that its view
 * binding calls on taps.
 */
public class ProdPhotoDialog extends androidx.fragment.app.DialogFragment {
    TextView tvSelectPhoto;
    TextView tvCancel;

    public void onClicks(View view) {
        throw null;
    }
}
