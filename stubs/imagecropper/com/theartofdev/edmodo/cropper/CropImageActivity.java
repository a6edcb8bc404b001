// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), not the library: shows the image and,
// on its crop button, returns a copy cut to the initial crop window (the padding ratio trimmed from each side), saved
// to a cache file, with RESULT_OK. Back returns RESULT_CANCELED. The window cannot be moved.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private Uri source;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText(getIntent().getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE));
        crop.setOnClickListener(v -> crop());
        root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void crop() {
        // Clamps a bad ratio where the library rejects any value below 0 or from 0.5 up with an
        // IllegalArgumentException. For example, 0.6 becomes 0.49, and on a 1000x800 image dx =
        // 490 and dy = 392, which leaves a 20x16 crop.
        float ratio = Math.max(0f, Math.min(0.49f, getIntent().getFloatExtra(CropImage.EXTRA_PADDING_RATIO, 0.1f)));
        int dx = (int) (bitmap.getWidth() * ratio);
        int dy = (int) (bitmap.getHeight() * ratio);
        Bitmap cropped = Bitmap.createBitmap(bitmap, dx, dy, bitmap.getWidth() - 2 * dx, bitmap.getHeight() - 2 * dy);
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            // A failure here, like an unreadable image, ends with RESULT_CANCELED and no result
            // intent. The library instead reports errors with its own error result code and the
            // exception in the result.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(CropImage.EXTRA_SOURCE, source)
                .putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(out)));
        finish();
    }
}
