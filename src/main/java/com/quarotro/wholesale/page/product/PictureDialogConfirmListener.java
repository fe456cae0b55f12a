/*
 * Fills the picture dialog when it is shown. It sets up a three-column grid backed by the
 * fragment's selectedMedia, lets one tapped item be checked, and wires cancel and confirm. The
 * adapter is kept on the fragment so other code can refresh it.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.PictureAdapter;
import com.quarotro.wholesale.util.PopupUtil;
import com.timmy.tdialog.TDialog;

/**
 * The "添加图片" dialog: the picked pictures in a grid (a tap makes one the cover), the gallery
 * opened to pick them; confirm uploads them and shows the cover.
 */
class PictureDialogConfirmListener implements PopupUtil.OnDialogViewListener {
    final AddProductFragment fragment;

    PictureDialogConfirmListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getDialogView(View dialogView, final TDialog dialog) {
        RecyclerView list = dialogView.findViewById(R.id.recycler_view);
        list.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
        fragment.picAdapter = new PictureAdapter(R.layout.item_upload_product, fragment.selectedMedia);
        fragment.picAdapter.setKeepLastItem(true);
        fragment.picAdapter.setOnItemClickListener((view, position) -> {
            // Exactly one item ends up checked. With three items, tapping position 1 checks item 1
            // and unchecks any earlier choice.
            for (int i = 0; i < fragment.selectedMedia.size(); i++) {
                fragment.selectedMedia.get(i).setChecked(i == position);
            }
            // A full refresh is needed, because the item that was checked before also changes.
            fragment.picAdapter.notifyDataSetChanged();
        });
        list.setAdapter(fragment.picAdapter);
        dialogView.findViewById(R.id.beta_cancel_button).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
            // The upload starts before the dialog is dismissed.
            fragment.uploadSelectedImages();
            dialog.dismiss();
        });
        // Requested last, once picAdapter has been assigned.
        fragment.requestPermissions();
    }
}
