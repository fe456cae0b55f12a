/*
 * Bottom sheet for picking up to nine product pictures, shown in a three-column grid. pictures
 * holds the real picks, while the adapter's list gets one extra empty entry from createEmptyMedia
 * whenever fewer than nine are present, and the adapter's keep-last-item flag follows whether nine
 * is reached. Picks arrive from the picture selector in onActivityResult. Saving splits remote or
 * empty paths from local files, uploads the local ones and reports the paths plus the checked
 * picture's index to PictureResultListener. setPictures and setListener belong before the dialog
 * is shown.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.PictureAdapter;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rx.permission.request.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

public class SelectMultiplePicturesDialog extends BaseBottomSheetDialog {

    TextView tvPreservation;

    RecyclerView recyclerView;


    /**
     * After setPictures this is the caller's own list, so the clear in onActivityResult empties
     * that list too.
     */
    List<LocalMedia> pictures = new ArrayList<>();
    /**
     * Copy of pictures plus the trailing empty entry, backing the adapter.
     */
    List<LocalMedia> displayPictures = new ArrayList<>();
    PictureAdapter adapter;
    /**
     * Index into pictures of the last checked picture found by savePictures. It starts at 0 and
     * keeps its old value when nothing is checked.
     */
    int position = 0;
    PictureResultListener listener;
    /**
     * True once nine pictures are present; the adapter reads it only in onActivityCreated.
     */
    private boolean maxReached = false;
    private PermissionRequester permissions;

    public static SelectMultiplePicturesDialog newInstance() {
        return new SelectMultiplePicturesDialog();
    }

    /**
     * Asks for storage and camera permissions off the main thread and handles the answer on it in
     * GalleryPermissionConsumer. permissions is created only in onCreateView, so this must run
     * after that.
     */
    @SuppressLint("CheckResult")
    final void requestPermissions() {
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GalleryPermissionConsumer(this));
    }

    // Local pictures are uploaded first; remote ones are passed on as they are
    private void savePictures() {
        List<String> pics = new ArrayList<>();
        List<String> path = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            LocalMedia media = pictures.get(i);
            String mediaPath;
            // A compressed file, when present, is used instead of the original path.
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                mediaPath = media.getCompressPath();
            } else {
                mediaPath = media.getPath();
            }
            // Empty paths and paths containing "http" go to pics unchanged. For example, a
            // compressed local file plus a remote URL gives path = [the file] and pics = [the
            // URL].
            if (TextUtils.isEmpty(mediaPath) || mediaPath.contains("http")) {
                pics.add(mediaPath);
            } else {
                path.add(mediaPath);
            }
            // If several pictures are checked, the last one wins.
            if (media.isChecked()) {
                position = i;
            }
        }
        // With nothing to upload, the listener is called at once, so setListener must have been
        // called. Otherwise the local files are uploaded as field upload_file, and
        // PictureListObserver receives the already-remote paths.
        if (path.size() == 0) {
            listener.onSaved(pics, position);
        } else {
            String url = ServerHost.WEB_HOST.getHost() + "/product/upload";
            UploadRetrofit.uploadImgsWithParams(url, "upload_file", null, path)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new PictureListObserver(this, getContext(), getString(R.string.process_update), pics));
        }
    }

    public void setListener(PictureResultListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list as pictures and rebuilds the display list. Five pictures give six
     * entries with an empty one last and maxReached false; nine give nine entries and maxReached
     * true.
     */
    public void setPictures(List<LocalMedia> pictures) {
        this.pictures = pictures;
        displayPictures.clear();
        displayPictures.addAll(pictures);
        if (displayPictures.size() < 9) {
            displayPictures.add(createEmptyMedia());
            maxReached = false;
        } else {
            maxReached = true;
        }
    }

    /**
     * Needs the views bound in onCreateView; the adapter takes displayPictures and the current
     * maxReached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PictureAdapter(R.layout.item_upload_product, displayPictures);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setKeepLastItem(maxReached);
        adapter.setOnItemClickListener(new PictureGridClickListener(this));
        // Only the cover and remove controls inside an item report child clicks.
        adapter.addChildClickViewIds(new int[]{R.id.rl_cover, R.id.iv_item_sign_out});
        adapter.setOnItemChildClickListener(new PictureItemChildClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture chooser is handled; other results are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
                        pictures.clear();
                        // pictures is refilled before the empty entry is appended, so it never
                        // contains that entry.
                        pictures.addAll(picList);
                        if (picList.size() < 9) {
                            picList.add(createEmptyMedia());
                            adapter.setKeepLastItem(false);
                        } else {
                            adapter.setKeepLastItem(true);
                        }
                        boolean hasCheckedPic = false;
                        for (LocalMedia media : picList) {
                            if (media.isChecked()) {
                                hasCheckedPic = true;
                                break;
                            }
                        }
                        // Makes sure one picture is checked, defaulting to the first. If the
                        // chooser returned nothing, the only entry is the empty one, and that one
                        // gets checked.
                        if (!hasCheckedPic) {
                            picList.get(0).setChecked(true);
                        }
                        adapter.setNewData(picList);
                        break;
                }
                break;
        }
    }

    /**
     * Saving starts the upload and dismisses right away, without waiting for the upload to finish.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_preservation:
                savePictures();
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the root element are not applied.
        View view = inflater.inflate(R.layout.dialog_select_multiple_pictures, null);
        ButterKnife.bind(this, view);
        permissions = new PermissionRequester(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Blank entry appended after the real pictures while fewer than nine are present. It has an
     * empty cut path, a null path, and is not marked as cut.
     */
    final LocalMedia createEmptyMedia() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCutPath(""); //空
        localMedia.setPath(null); //空
        localMedia.setCut(false);
        return localMedia;
    }

    /**
     * Opens the selector's full-screen preview over pictures, starting at the first one; the empty
     * entry is not part of that list.
     */
    final void openPreview() {
        PictureSelector.create(SelectMultiplePicturesDialog.this)
                .setPictureStyle(PictureStyleConfig.buildPictureStyle(getContext()))
                .loadImageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, pictures);
    }

    /**
     * onSaved receives the final paths and the index chosen in savePictures; onError carries a
     * message string.
     */
    public interface PictureResultListener {
        void onSaved(List<String> paths, int position);

        void onError(String msg);
    }
}
