/*
 * Decodes the "file" extra at reduced size and shows it. The 完成 action crops the centre square,
 * writes it as JPEG to "topath" and finishes with RESULT_OK. A file that cannot be decoded ends
 * the screen with a toast before the action is set.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the picture "file" as its square middle; "完成" saves that square to "topath" as JPEG of
 * quality "compress" and returns RESULT_OK.
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {

    @Extra
    String file;
    @Extra
    String topath;
    @Extra(def = "80")
    String compress;

    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_zoom_activity);
        setTitle("裁剪");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so the sample size is chosen before any pixels
        // are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        // at most about 1000 px a side
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
        options.inJustDecodeBounds = false;
        // A 4000x3000 file gives sample 4 and decodes to 1000x750. The decoder rounds other values
        // down to a power of two, so a 3000 px side gives 3, used as 2, and decodes to 1500 px.
        bitmap = BitmapFactory.decodeFile(file, options);
        if (bitmap == null) {
            showToast("图片不存在");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.pic)).setImageBitmap(bitmap);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    void save() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Takes the largest centred square: for 1000x750 the side is 750, the left offset 125 and
        // the top offset 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        int quality;
        try {
            // A non-numeric compress extra falls back to quality 80.
            quality = Integer.parseInt(compress);
        } catch (NumberFormatException e) {
            quality = 80;
        }
        File to = new File(topath);
        try (FileOutputStream out = new FileOutputStream(to)) {
            square.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            // On a write error the screen stays open with a toast and no result is set.
            showToast("保存失败");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
