package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's picker screen (LuckSiege PictureSelector 2.5.x, JitPack only). It
 * lets the system's content picker choose the images, then returns the media already selected
 * followed by the new ones (content:// paths, at most maxSelectNum, compressed into the cache when
 * compress(true) was asked) as PictureSelector.putIntentResult.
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
            // Picks past maxSelectNum, counting the media already selected, are dropped without
            // notice; the library's grid keeps the user from selecting more instead.
            if (result.size() >= config.maxSelectNum) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            if (config.isCompress) {
                // Compression runs here on the main thread, one image at a time, whatever synOrAsy
                // asks; the library compresses with Luban.
                compress(uri, media, config, result.size());
            }
            result.add(media);
        }
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
        finish();
    }

    /**
     * Writes the image to a JPEG in the cache at compressQuality (files up to minimumCompressSize KB
     * are copied unchanged) and records it as the compressed path; on a read error the media stays
     * uncompressed.
     */
    private void compress(Uri uri, LocalMedia media, PictureSelectionConfig config, int index) {
        File out = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            byte[] bytes = buffer.toByteArray();
            Bitmap bitmap = bytes.length > config.minimumCompressSize * 1024
                    ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, config.compressQuality, os);
            } else {
                os.write(bytes);
            }
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        } catch (IOException e) {
            out.delete();
        }
    }
}
