/*
 * Dialog fragment holding an image list plus back and modify labels, whose fields its view binding
 * fills in.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

public class SelectPicDialog extends DialogFragment {
    RecyclerView rvImage;
    TextView tvBack;
    TextView tvModify;

    public void onClicks(View view) {
        throw null;
    }
}
