/*
 * An image slot for uploads that shows a default picture, a server image or another image, with
 * delete and success overlays driven by a State value. Construction reads android:src and a
 * defaultScale attribute, inflates the layout, binds the three image views through ButterKnife and
 * enters NO_IMAGE. setState sets overlay visibility and scale type for each state. Tapping the
 * delete overlay returns the view to NO_IMAGE, which also clears finalPath and severUrl.
 * setSeverImage loads a relative server path with Glide and then picks SEVER_SHOW or JUST_SHOW.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.http.HttpUrls;

public class UploadView extends RelativeLayout implements View.OnClickListener {

    @InjectView( R.id.img )
    ImageView img;
    @InjectView( R.id.img_delete )
    ImageView img_delete;
    @InjectView( R.id.img_success )
    ImageView img_success;

    /**
     * Resource id from android:src; 0 when absent, which selects the backColor fill.
     */
    int srcResource;
    /**
     * Holds a DefaultScale ordinal that setState compares against, so the attribute values must
     * match the enum order (CENTER 0, FIT_CENTER 1). Without attributes it stays 0, so NO_IMAGE
     * uses CENTER.
     */
    int defaultScale;

    public enum State {
        NO_IMAGE,//没有图片，为上传按钮
        UPLOADING,//正在上传中
        FINISHED,//上传已经完成
        JUST_SHOW,
        SEVER_SHOW,
    }

    public enum DefaultScale {
        CENTER,
        FIT_CENTER,
    }

    State state = State.NO_IMAGE;

    Context context;
    String severUrl;
    String finalPath;

    public String getFinalPath() {
        return finalPath;
    }

    public void setFinalPath(String finalPath) {
        this.finalPath = finalPath;
    }

    public String getSeverUrl() {
        return severUrl;
    }

    public void setSeverUrl(String severUrl) {
        this.severUrl = severUrl;
    }

    public ImageView getImg() {
        return img;
    }

    public UploadView(Context context) {
        super(context);
        initView(context, null);
    }

    public UploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // loadAttrs reads through this.context, so the assignment above must come first.
        loadAttrs(attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_upload_view, this);

        if (!isInEditMode()) {
            // Binding must precede setState and the listener, since both touch the injected views.
            ButterKnife.inject(this);
            setState(State.NO_IMAGE);
            img_delete.setOnClickListener(this);
            if (srcResource != 0) {
                img.setImageBitmap(decodeBitmap(getResources(), srcResource));
            } else {
                img.setImageResource(R.color.backColor);
            }
        }
    }

    /**
     * Opens the resource as a raw stream and decodes it. The finally block closes the stream even
     * if decoding throws, and a failed close is ignored.
     */
    public static Bitmap decodeBitmap(Resources res, int id) {
        InputStream is = res.openRawResource(id);
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }

    private void setDefaultSrc() {
        if (srcResource != 0) {
            img.setImageBitmap(decodeBitmap(getResources(), srcResource));
        } else {
            img.setImageResource(R.color.backColor);
        }
    }

    private void loadAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // android:src is read straight from the Android namespace rather than through the
            // UploadView styleable.
            srcResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadView);
            defaultScale = typedArray.getInt(R.styleable.UploadView_defaultScale, DefaultScale.FIT_CENTER.ordinal());
            typedArray.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_delete:
                // Besides showing the default image, NO_IMAGE drops finalPath and severUrl, so a
                // deleted image leaves no path behind.
                setState(State.NO_IMAGE);
                setDefaultSrc();
                break;
        }
    }

    public State getState() {

        return state;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case NO_IMAGE:
                img_success.setVisibility(GONE);
                img_delete.setVisibility(GONE);
                finalPath = null;
                severUrl = null;
                // If defaultScale matches neither ordinal, the scale type is left as it was.
                if (defaultScale == DefaultScale.CENTER.ordinal()) {
                    img.setScaleType(ImageView.ScaleType.CENTER);
                } else if (defaultScale == DefaultScale.FIT_CENTER.ordinal()) {
                    img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                setDefaultSrc();
                break;
            case FINISHED:
                img_success.setVisibility(VISIBLE);
                img_delete.setVisibility(VISIBLE);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case JUST_SHOW:
                // INVISIBLE keeps the overlays' space while hiding them, unlike GONE in NO_IMAGE
                // and UPLOADING.
                img_success.setVisibility(INVISIBLE);
                img_delete.setVisibility(INVISIBLE);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case SEVER_SHOW://照片是在sever上面
                img_success.setVisibility(VISIBLE);
                img_delete.setVisibility(VISIBLE);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case UPLOADING:
                img_success.setVisibility(GONE);
                img_delete.setVisibility(GONE);
                // The current image is replaced by the plain fill; the scale type is not changed.
                img.setImageResource(R.color.backColor);
                break;
        }
    }

    /**
     * A server image is editable by default, which means the delete overlay is shown.
     */
    public void setSeverImage(String url) {
        setSeverImage(url, true);
    }

    public void setSeverImage(String url, boolean editable) {
        severUrl = url;
        // url is appended to HttpUrls.ImageBaseUrl, so callers pass a relative path. backColor
        // shows while loading and placeholder_color on error. severUrl is stored first and
        // survives the setState below, since only NO_IMAGE clears it.
        Glide.with(context)//
                .load(HttpUrls.ImageBaseUrl + url)//
                .placeholder(R.color.backColor)//
                .error(R.color.placeholder_color)//
                .into(img);
        // editable true shows the delete and success overlays (SEVER_SHOW); false hides them
        // (JUST_SHOW), so the image cannot be deleted from here.
        if (editable) {

            setState(State.SEVER_SHOW);
        } else {
            setState(State.JUST_SHOW);
        }
    }
}
