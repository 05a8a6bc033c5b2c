/*
 * Lets the user fill a row of upload slots with photos from the camera or the gallery, with an
 * optional square crop, and uploads each photo to the server. A tap on a slot's image reads the
 * slot index from the view tag and acts on that slot's state; an empty slot opens a chooser popup,
 * and the choice starts the camera or gallery activity. The host activity must forward
 * onActivityResult and onRequestPermissionsResult here. The result is written to a per-slot file,
 * compressed and uploaded, and the server's file name is stored and shown on the slot. The
 * selectedImgIndex field carries the tapped slot across that activity round trip.
 */
package com.qz.dkwl.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.kevin.crop.UCrop;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.StorageConstant;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.UploadResponse;
import com.qz.dkwl.view.SelectGetPicModePopupManager;
import com.qz.dkwl.view.SelectPicturePopupWindow;
import com.qz.dkwl.view.UploadView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SinglePicGetter1 implements View.OnClickListener,
        SelectPicturePopupWindow.OnSelectedListener {
    /**
     * Permission request codes; onRequestPermissionsResult maps each one back to the action that
     * asked for it, so a grant resumes that action.
     */
    public static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 0;
    public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * The camera writes here inside STORAGE_DIR before the file is renamed, cropped or deleted;
     * all slots share this one name.
     */
    private static final String TEMP_PHOTO_FILE_NAME = "tempImage.jpg";

    Activity activity;
    SelectPicturePopupWindow selectPicturePopupWindow;
    ImageView[] imgs;
    UploadView[] uploadViews;
    boolean needCrop;
    Uri imageUri;
    Button btn;
    LinearLayout lnl;
    SelectGetPicModePopupManager popManager;
    /**
     * Set by onClick and read by every result handler, so it must still name the tapped slot when
     * onActivityResult arrives.
     */
    int selectedImgIndex;
    /**
     * Per-slot local file names, e.g. slot 2 uses photo2.png in STORAGE_DIR, so slots never
     * overwrite each other's file.
     */
    String[] finalImageNames;
    /**
     * Filled by the upload callback with the first name the server returned for that slot; an
     * entry stays null until that slot's upload succeeds.
     */
    String[] serverImageNames;
    ImageView selectedImg;

    OnImageSelectedListener onImageSelectedListener;

    ControlType controlType = ControlType.IMG_UPLOAD;

    public void setOnImageSelectedListener(OnImageSelectedListener onImageSelectedListener) {
        this.onImageSelectedListener = onImageSelectedListener;
    }

    int outputX = 150;
    int outputY = 150;

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public String[] getServerImageNames() {
        return serverImageNames;
    }

    public UploadView[] getUploadViews() {
        return uploadViews;
    }

    /**
     * Delegates with needCrop false, so picked images go to upload uncropped.
     */
    public SinglePicGetter1(Activity activity, UploadView[] uploadViews) {
        this(activity,uploadViews,false);
    }

    public SinglePicGetter1() {
    }

    /**
     * Wraps one image in a one-element array with the name photo0.png and registers both the image
     * and the layout as click targets; no popup or crop destination is created here.
     */
    public SinglePicGetter1(Activity activity, ImageView img, LinearLayout lnl) {
        this.activity = activity;
        this.imgs = new ImageView[1];
        imgs[0] = img;
        this.finalImageNames = new String[imgs.length];
        this.serverImageNames = new String[imgs.length];
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setOnClickListener(this);
            finalImageNames[i] = "photo" + i + ".png";
        }
        lnl.setOnClickListener(this);
    }

    /**
     * Single-image setup like the one above, without a layout; no popup, upload views or crop
     * destination are created here.
     */
    public SinglePicGetter1(Activity activity, ImageView img) {
        this.activity = activity;
        this.imgs = new ImageView[1];
        imgs[0] = img;
        this.finalImageNames = new String[imgs.length];
        this.serverImageNames = new String[imgs.length];
        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setOnClickListener(this);
            finalImageNames[i] = "photo" + i + ".png";
        }
        img.setOnClickListener(this);
    }

    /**
     * Stores each index as the view's plain tag, then creates the chooser popup and the crop
     * destination.
     */
    public SinglePicGetter1(Activity activity, ImageView[] imgs) {
        this.activity = activity;
        this.imgs = imgs;
        this.finalImageNames = new String[imgs.length];
        this.serverImageNames = new String[imgs.length];

        for (int i = 0; i < imgs.length; i++) {
            imgs[i].setOnClickListener(this);
            imgs[i].setTag(new Integer(i));
            finalImageNames[i] = "photo" + i + ".png";
        }
        selectPicturePopupWindow = new SelectPicturePopupWindow(activity);
        selectPicturePopupWindow.setOnSelectedListener(this);

        mDestinationUri = Uri.fromFile(new File(activity.getCacheDir(), "cropImage.jpeg"));
    }

    /**
     * Tags each slot's image with its index under R.id.view_index, which onClick reads back; the
     * popup reports choices to OnSelected, and crop output goes to one cache file shared by all
     * slots.
     */
    public SinglePicGetter1(Activity activity, UploadView[] uploadViews,boolean needCrop) {
        this.activity = activity;
        this.uploadViews = uploadViews;
        this.needCrop=needCrop;
        this.finalImageNames = new String[uploadViews.length];
        this.serverImageNames = new String[uploadViews.length];
        for (int i = 0; i < uploadViews.length; i++) {
            uploadViews[i].getImg().setOnClickListener(this);
            uploadViews[i].getImg().setTag(R.id.view_index, new Integer(i));
            finalImageNames[i] = "photo" + i + ".png";
        }

        selectPicturePopupWindow = new SelectPicturePopupWindow(activity);
        selectPicturePopupWindow.setOnSelectedListener(this);

        mDestinationUri = Uri.fromFile(new File(activity.getCacheDir(), "cropImage.jpeg"));
    }

    @Override
    public void onClick(View v) {
        ViewUtils.requestFocus(v);
        selectedImgIndex = (int) v.getTag(R.id.view_index);
        // Empty slots open the chooser, finished slots show the local file, and JUST_SHOW or
        // SEVER_SHOW slots show the server URL; a slot that is uploading ignores taps, so a second
        // upload cannot start on it.
        switch (uploadViews[selectedImgIndex].getState()) {
            case NO_IMAGE:
                selectPicturePopupWindow.showPopupWindow(activity);
                break;
            case FINISHED:
                ViewUtils.showLocalPic(activity,uploadViews[selectedImgIndex].getFinalPath());
                break;
            case JUST_SHOW:
            case SEVER_SHOW:
                ViewUtils.showBigPic(activity,uploadViews[selectedImgIndex].getSeverUrl());
                break;
            case UPLOADING:
            default:
                break;
        }

    }

    @Override
    public void OnSelected(View v, int position) {
        // Position 0 starts the camera, 1 the gallery and 3 dismisses the popup; 2 and any other
        // position do nothing.
        switch (position) {
            case 0:
                takePhoto();
                break;
            case 1:
                pickFromGallery();
                break;
            case 2:
                break;
            case 3:
                selectPicturePopupWindow.dismissPopupWindow();
                break;
        }
    }

    protected void takePhoto() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            // Without the permission, the request is made and the method returns with the popup
            // still open; on a grant, onRequestPermissionsResult calls takePhoto again.
            if(ActivityCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
                return;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        selectPicturePopupWindow.dismissPopupWindow();
        // 执行拍照前，应该先判断SD卡是否存在
        boolean sdCardExist = PhoneUtils.existSDCard();
        if (sdCardExist) {
            File file = new File(Environment.getExternalStorageDirectory() + "/dkwl");
            if (!file.exists()) {
                file.mkdir();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera saves the full-size image to this file, and request code 0 sends its
            // result to the camera branch of onActivityResult.
            Uri uri = Uri.fromFile(new File(StorageConstant.STORAGE_DIR, TEMP_PHOTO_FILE_NAME));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            activity.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(activity, "外部存储卡不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相册获取
     */
    protected void pickFromGallery() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            // Same permission pattern as takePhoto, with the read permission and its own request
            // code.
            if(ActivityCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},PERMISSION_REQUEST_READ_EXTERNAL_STORAGE);
                return;
            }
        }

        selectPicturePopupWindow.dismissPopupWindow();
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // Request code 1 marks gallery results for onActivityResult.
        activity.startActivityForResult(openAlbumIntent, 1);
    }


    /**
     * Must be called by the host activity. Only the first grant result is checked, and each
     * request here asks for exactly one permission.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            switch (requestCode) {
                case PERMISSION_REQUEST_READ_EXTERNAL_STORAGE:
                    pickFromGallery();
                    break;
                case PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE:
                    takePhoto();
                    break;
            }
        }else {
            Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed activities are ignored, leaving the slot in its current state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    File temp = new File(StorageConstant.STORAGE_DIR,TEMP_PHOTO_FILE_NAME);
                    // With needCrop, the capture is cropped first and the crop result does the
                    // saving later; otherwise it is moved straight into the slot's file.
                    if(needCrop){
                        startCropActivity(Uri.fromFile(temp));
                    }else {
                        hanleCameraSesult(temp);
                    }
                    break;
                case 1:
                    // The gallery result carries the picked image as a content Uri in data, which
                    // is handed to UCrop as the crop source.
                    if(needCrop){
                        startCropActivity(data.getData());
                    }else {
                        handleGalleryResult(data);
                    }
                    break;
                // REQUEST_CROP and 96 are the crop request codes handled here.
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case 96:
                    handleCropError(data);
                    break;
            }
        }
    }

    private void handleGalleryResult(Intent data) {
        // Resolves the gallery's content Uri to a file path; when that gives null, nothing is
        // uploaded and the slot keeps its state.
        String path = UriUtils.getPath(activity, data.getData());
        if(path==null){
            Toast.makeText(activity,"图片获取失败",Toast.LENGTH_SHORT).show();
        }else {
            File file = new File(path);
            File desFile = new File(StorageConstant.STORAGE_DIR, finalImageNames[selectedImgIndex]);
            try {
                // Copies rather than moves, so the user's gallery file stays in place; a failed
                // copy stops the flow before any upload.
                FileOpreateUtils.copyfile(file, desFile, true);
            } catch (FileOpreateUtils.CopyFailedException e) {
                e.printStackTrace();
                Toast.makeText(activity, "图片获取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            onGetSuccess();

        }
    }

    private void hanleCameraSesult(File temp) {

        // Moves the capture into the slot's file, e.g. tempImage.jpg becomes photo0.png for slot
        // 0.
        temp.renameTo(new File(StorageConstant.STORAGE_DIR, finalImageNames[selectedImgIndex]));
        onGetSuccess();
    }

    private void handleCropResult(Intent result) {
        // Reads the crop output Uri from the result intent, which is the cache file
        // mDestinationUri given to UCrop.of.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), resultUri);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Saves the cropped bitmap under the slot's file name, so the upload reads the same
            // path as in the uncropped flows.
            ImageUtils.savePhotoToSDCard(bitmap, StorageConstant.STORAGE_DIR, finalImageNames[selectedImgIndex]);
            onGetSuccess();
            // The picture listener is told after the upload has started, and gets the crop Uri and
            // the decoded bitmap.
            if (mOnPictureSelectedListener != null) {
                mOnPictureSelectedListener.onPictureSelected(resultUri, bitmap);
            }
        } else {
            Toast.makeText(activity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared end point of the camera, gallery and crop flows: the slot becomes UPLOADING before
     * the upload starts, which makes onClick ignore taps on it until the upload ends.
     */
    protected void onGetSuccess() {
        uploadViews[selectedImgIndex].setState(UploadView.State.UPLOADING);
        // This path is what onClick later shows for a FINISHED slot, e.g. STORAGE_DIR followed by
        // photo1.png for slot 1.
        uploadViews[selectedImgIndex].setFinalPath(StorageConstant.STORAGE_DIR+finalImageNames[selectedImgIndex]);
        upLoadPic(StorageConstant.STORAGE_DIR + finalImageNames[selectedImgIndex], selectedImgIndex);
    }

    private void handleCropError(Intent result) {
        // The pending camera capture is deleted because it will not be used.
        deleteTempPhotoFile();
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(activity, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteTempPhotoFile() {
        File tempFile = new File(StorageConstant.STORAGE_DIR, TEMP_PHOTO_FILE_NAME);
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    /**
     * The name of the output image
     */
    protected Uri mDestinationUri;

    /**
     * Crops to a square with a result of at most 512 pixels on each side, using the app's
     * CropActivity; the result comes back through onActivityResult under UCrop.REQUEST_CROP.
     */
    public void startCropActivity(Uri uri) {
        UCrop.of(uri, mDestinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class)
                .start(activity);
    }


    /**
     * The index is a parameter captured by the callback, so if the user taps another slot and
     * changes the field while this upload runs, the response still updates the slot it belongs to.
     */
    public void upLoadPic(final String path, final int selectedImgIndex) {
        try {
            // Compresses the file in place before upload; a missing file puts the slot back to
            // NO_IMAGE so it can be picked again.
            ImageUtils.compressBySize(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            uploadViews[selectedImgIndex].setState(UploadView.State.NO_IMAGE);
            Toast.makeText(activity, "找不到文件地址，上传失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The waiting dialog is shown with the application context, not with the activity.
        ViewUtils.showApplicationDialog(DKWLlApplication.getInstance().getApplicationContext());
        RequestHandler.upLoad(path, new CommonCallback<UploadResponse>() {
            @Override
            public void specificOnResponse(String json, UploadResponse info) {
                // Only the first name in the server's list is kept, one per uploaded file.
                serverImageNames[selectedImgIndex] = info.getData().get(0);
                onUploadSuccess(path, selectedImgIndex);
            }

            @Override
            public void specificOnError(Throwable ex) {
                // On failure the slot goes back to NO_IMAGE so the user can pick again; an avatar
                // getter has no slots.
                if (uploadViews != null) {
                    uploadViews[selectedImgIndex].setState(UploadView.State.NO_IMAGE);
                }
            }
        });
    }

    protected void onUploadSuccess(String path, int selectedImgIndex) {
        // Each slot reuses one file name across picks, so a timestamp signature gives every load a
        // new cache key, and Glide shows the new content instead of an earlier image cached for
        // the same path.
        Glide.with(activity).load(path).signature(new StringSignature(System.currentTimeMillis() + "")).into(uploadViews[selectedImgIndex].getImg());
        uploadViews[selectedImgIndex].setState(UploadView.State.FINISHED);
        // Once the slot is FINISHED with its server name set, taps show the local file.
        uploadViews[selectedImgIndex].setSeverUrl(serverImageNames[selectedImgIndex]);
    }


    public interface OnImageSelectedListener {
        void onImageSelected();
    }


    /**
     * Read only in handleCropResult, so it is notified only for cropped picks, not for uncropped
     * camera or gallery picks.
     */
    private OnPictureSelectedListener mOnPictureSelectedListener;

    /**
     * 图片被处理完成的回调。
     */
    public interface OnPictureSelectedListener {
        void onPictureSelected(Uri fullPhotoUri, Bitmap bitmap);
    }

    enum ControlType {
        IMG_IMG, IMG_UPLOAD, BTN_IMG, LNL_BTN
    }
}
