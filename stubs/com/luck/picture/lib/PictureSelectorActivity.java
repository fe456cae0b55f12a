package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's picker screen (LuckSiege PictureSelector 2.5.x, JitPack only). It
 * lets the system's content picker choose the images, then returns the media already selected
 * followed by the new ones (content:// paths, at most maxSelectNum) as PictureSelector.putIntentResult.
 */
public class PictureSelectorActivity extends Activity {

    static final int REQUEST_SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        if (config.requestedOrientation != -1) {
            setRequestedOrientation(config.requestedOrientation);
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType(config.chooseMode == 1 ? "image/*" : "*/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                    config.selectionMode == PictureConfig.MULTIPLE && config.maxSelectNum > 1);
            startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        if (picked.isEmpty() && !config.returnEmpty) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>(config.selectionMedias);
        for (Uri uri : picked) {
            if (result.size() >= config.maxSelectNum) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            result.add(media);
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }
}
