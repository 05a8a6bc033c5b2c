/*
 * Builds a bottom menu for getting a picture, with take-photo, pick-picture, an optional
 * view-big-picture button and cancel, and shows it through an inner PopupWindow at the bottom of
 * an activity's decor view. Each button click is reported to one OnSelectedListener as a fixed
 * code. A click does not hide the window, so the listener must call dismissPopupWindow. The
 * canSeeBigPicture flag is fixed at construction.
 */
package com.qz.dkwl.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.qz.dkwl.R;
import com.qz.dkwl.util.ViewUtils;

public class SelectPicturePopupWindow extends PopupWindow implements
        View.OnClickListener {

    private Button takePhotoBtn, pickPictureBtn;

    private Button lookBigPictureBtn;
    private Button cancelBtn;
    private View view_1;
    /**
     * Also decides whether view_1 is shown and which background the pick-picture button gets; both
     * are set once in the constructor.
     */
    boolean canSeeBigPicture;

    private View mMenuView;

    private OnSelectedListener mOnSelectedListener;

    /**
     * Set by showPopupWindow and reset to null by dismissPopupWindow. A window dismissed any other
     * way stays referenced but is no longer showing, so the next show builds a new one.
     */
    private PopupWindow popupWindow;

    public interface OnSelectedListener {
        /**
         * id is 0 for take photo, 1 for pick picture, 2 for view big picture and 3 for cancel.
         */
        void OnSelected(View v, int id);
    }

    public SelectPicturePopupWindow(Context context) {
        this(context, false);
    }

    public SelectPicturePopupWindow(Context context, boolean canSeeBigPicture) {
        super(context);
        this.canSeeBigPicture = canSeeBigPicture;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_picture_selector, null);

        takePhotoBtn = (Button) mMenuView
                .findViewById(R.id.picture_selector_take_photo_btn);
        pickPictureBtn = (Button) mMenuView
                .findViewById(R.id.picture_selector_pick_picture_btn);

        lookBigPictureBtn = (Button) mMenuView
                .findViewById(R.id.look_big_picture);

        cancelBtn = (Button) mMenuView
                .findViewById(R.id.picture_selector_cancel_btn);
        view_1 = mMenuView.findViewById(R.id.view_1);

        ViewUtils.visibleOrGone(lookBigPictureBtn, canSeeBigPicture);
        ViewUtils.visibleOrGone(view_1, canSeeBigPicture);
        if (canSeeBigPicture) {
            pickPictureBtn
                    .setBackgroundResource(R.drawable.selector_white_light_gray);
        } else {
            pickPictureBtn.setBackgroundResource(R.drawable.selector_bottom_10dp_white_light_gray);
        }

        takePhotoBtn.setOnClickListener(this);
        pickPictureBtn.setOnClickListener(this);

        lookBigPictureBtn.setOnClickListener(this);

        cancelBtn.setOnClickListener(this);
    }

    /**
     * Returns at once if a window is already showing, so repeated calls do not stack windows.
     * Animation and focus are set after showAtLocation, and the closing update call applies them
     * to the window that is already showing.
     */
    public void showPopupWindow(Activity activity) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new window is made on each call that finds none showing, but the menu view is the same one each time.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置popupwindow的显示位置
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置popupwindow的动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // 设置popupwindow不可获得焦点
        popupWindow.setFocusable(false);
        // 更新popupwindow的状态
        popupWindow.update();
    }

    /**
     * Does nothing when no window is showing.
     */
    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener every click is ignored.
        switch (v.getId()) {
            case R.id.picture_selector_take_photo_btn: {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 0);
                }
                break;
            }
            case R.id.picture_selector_pick_picture_btn: {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 1);
                }
                break;
            }
            case R.id.look_big_picture: {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 2);
                }
                break;
            }
            case R.id.picture_selector_cancel_btn: {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.OnSelected(v, 3);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Replaces any earlier listener; null turns click reporting off.
     */
    public void setOnSelectedListener(OnSelectedListener l) {
        mOnSelectedListener = l;
    }
}
