package com.qz.dkwl.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.kevin.crop.UCrop;

/**
 * Crop screen started through UCrop: hands the picked picture back unchanged by copying the input
 * Uri's content to the output Uri.
 */
public class CropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            FileOpreateUtils.copy(getContentResolver().openInputStream(input), getContentResolver().openOutputStream(output));
            setResult(RESULT_OK, UCrop.newResult(output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, getIntent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
