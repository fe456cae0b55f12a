package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector's external preview screen (LuckSiege PictureSelector 2.5.x, JitPack
 * only): shows the media one at a time through the app's image engine; a tap shows the next one.
 */
public class PictureExternalPreviewActivity extends Activity {

    private List<LocalMedia> medias;
    private int position;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        medias = getIntent().getParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST);
        position = getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0);
        imageView = new ImageView(this);
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        if (config.style != null) {
            imageView.setBackgroundColor(config.style.pictureContainerBackgroundColor);
        }
        // A tap moves to the next item and closes after the last; the library's preview pages by
        // swiping and closes on a tap.
        imageView.setOnClickListener(v -> {
            position++;
            show();
        });
        setContentView(imageView);
        show();
    }

    private void show() {
        if (medias == null || position >= medias.size()) {
            finish();
            return;
        }
        LocalMedia media = medias.get(position);
        String path = media.isCut() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (PictureSelectionConfig.getInstance().imageEngine != null) {
            PictureSelectionConfig.getInstance().imageEngine.loadImage(this, path, imageView);
        }
    }
}
