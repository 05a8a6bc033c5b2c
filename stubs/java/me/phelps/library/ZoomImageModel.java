// Stand-in for the PopZoomGallery library's picture model.
package me.phelps.library;

import android.graphics.Rect;

public class ZoomImageModel {
    public Rect rect;
    public String smallImagePath;
    public String bigImagePath;
}
