/*
 * Binds an ImageView to a popup for taking, picking or viewing an avatar, using the
 * SinglePicGetter1 workflow. The constructor sets the inherited fields: cropping on, one local
 * name "photo0.png", the server URL as the only server image, and a crop target in the cache
 * directory. A successful pick triggers an upload and sets getSuccess. A successful upload reloads
 * the image and notifies the listener.
 */
package com.qz.dkwl.util;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.qz.dkwl.constant.StorageConstant;
import com.qz.dkwl.view.SelectPicturePopupWindow;

import java.io.File;

public class AvatarGetterAndViewer extends SinglePicGetter1 {
	ImageView img;
	OnPictureUploadedListener onPictureUploadedListener;
	/**判断获取图片是否成功*/
	boolean getSuccess;
	boolean editable=true;

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public AvatarGetterAndViewer(Activity activity, ImageView img, String severUrl) {
		this.activity = activity;
		this.img = img;
		this.needCrop=true;
		this.finalImageNames=new String[]{"photo0.png"};
		this.serverImageNames = new String[] { severUrl };
		mDestinationUri = Uri.fromFile(new File(activity.getCacheDir(),
				"cropImage.jpeg"));
		// With no server URL, the popup is built with false, so the two-argument constructor
		// always gets that variant.
		if(severUrl==null||"".equals(severUrl)){ // 没有服务器头像可供查看
			selectPicturePopupWindow = new SelectPicturePopupWindow(activity, false);
		}else{
			selectPicturePopupWindow = new SelectPicturePopupWindow(activity, true);
		}
		selectPicturePopupWindow.setOnSelectedListener(this);
		// Index 0 is the only slot, because both name arrays hold a single entry.
		selectedImgIndex = 0;
		img.setOnClickListener(this);
	}

	public AvatarGetterAndViewer(Activity activity, ImageView img){
		this(activity,img,null);
	}

	private void setSeverUrl(String severUrl) {
		this.serverImageNames[0] = severUrl;
	}

	public void setOnPictureUploadedListener(
			OnPictureUploadedListener onPictureUploadedListener) {
		this.onPictureUploadedListener = onPictureUploadedListener;
	}

	public static interface OnPictureUploadedListener {
		/** 将服务器照片的url路径返回 */
		void onPictureUploaded(String path);
	}

	@Override
	public void OnSelected(View v, int position) {
		// Popup positions 0 to 3 mean camera, gallery, view and dismiss.
		switch (position) {
		case 0:
			takePhoto();
			break;
		case 1:
			pickFromGallery();
			break;
		case 2:
			// After a successful pick, viewing shows the local file; before that, it shows the
			// server URL.
			if(getSuccess){
				ViewUtils.showLocalPic(activity, StorageConstant.STORAGE_DIR + this.finalImageNames[selectedImgIndex]);
			}else{
				ViewUtils.showBigPic(activity,this.serverImageNames[0]);
			}
			break;
		case 3:
			selectPicturePopupWindow.dismissPopupWindow();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if(editable){
			selectPicturePopupWindow.showPopupWindow(activity);
		}else{
			ViewUtils.showBigPic(activity,this.serverImageNames[0]);
		}
	}

	@Override
	protected void onGetSuccess() {
		this.upLoadPic(StorageConstant.STORAGE_DIR
				+ this.finalImageNames[selectedImgIndex], selectedImgIndex);
		getSuccess = true;
	}

	@Override
	protected void onUploadSuccess(String path, int selectedImgIndex) {
		Glide.with(activity).load(path)
				.signature(new StringSignature("" + System.currentTimeMillis()))
				.into(img);
		if (null != onPictureUploadedListener) {
			// The listener receives serverImageNames[0], not the path argument.
			onPictureUploadedListener.onPictureUploaded(serverImageNames[0]);
		}
	}
}
