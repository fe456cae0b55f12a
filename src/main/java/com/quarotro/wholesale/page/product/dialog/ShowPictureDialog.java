/*
 * Bottom sheet with a photo view and a modify label, filled in by its view binding.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowPictureDialog extends BaseBottomSheetDialog {

    ImageView ivPhoto;
    TextView tvModify;

    public void onClicks(View view) {
        throw null;
    }
}
