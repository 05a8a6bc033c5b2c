// Stand-in for the PopZoomGallery library: a full-screen popup paging through the given pictures.
package me.phelps.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

public class PopZoomGallery {
    private final ViewPager pager;
    private final PopupWindow popupWindow;
    private boolean hasBottom;
    private String saveDir;

    public PopZoomGallery(Activity activity, List<ZoomImageModel> models, ZoomGalleryAdapter.ZoomGalleryInstantiateItem instantiateItem) {
        pager = new ViewPager(activity);
        pager.setAdapter(new ZoomGalleryAdapter(models, instantiateItem));
        // Focusable with a background, so the back key closes it.
        popupWindow = new PopupWindow(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    public void setHasBottom(boolean hasBottom) {
        this.hasBottom = hasBottom;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    /** Shows the picture at position first. */
    public void showPop(View anchor, int position) {
        pager.setCurrentItem(position, false);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
