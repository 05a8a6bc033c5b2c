package com.qz.dkwl.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.kevin.crop.UCrop;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop screen started through UCrop: cuts the largest centred part of the picked picture that has
 * the intent's aspect ratio, scales it down to fit the intent's maximum size and writes it as a
 * JPEG to the output Uri. Without a ratio the whole picture is kept, without a maximum its size.
 */
public class CropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            InputStream in = getContentResolver().openInputStream(input);
            Bitmap picture = BitmapFactory.decodeStream(in);
            in.close();
            if (picture == null) {
                throw new FileNotFoundException("无法读取图片 " + input);
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            float ratioX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ratioY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.max(1, Math.round(height * ratioX / ratioY));
                } else {
                    height = Math.max(1, Math.round(width * ratioY / ratioX));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            int maxX = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            float scale = Math.min(maxX > 0 ? (float) maxX / width : 1, maxY > 0 ? (float) maxY / height : 1);
            if (scale < 1) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            OutputStream out = getContentResolver().openOutputStream(output);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            setResult(RESULT_OK, UCrop.newResult(output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, getIntent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
