// Stand-in for the PopZoomGallery library's adapter: one page per picture, filled by the caller's callback.
package me.phelps.library;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ZoomGalleryAdapter extends PagerAdapter {
    private final List<ZoomImageModel> models;
    private final ZoomGalleryInstantiateItem instantiateItem;

    ZoomGalleryAdapter(List<ZoomImageModel> models, ZoomGalleryInstantiateItem instantiateItem) {
        this.models = models;
        this.instantiateItem = instantiateItem;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(container.getContext());
        PhotoView photo = new PhotoView(container.getContext());
        ImageView loading = new ImageView(container.getContext());
        page.addView(photo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        page.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(page);
        instantiateItem.onItemInstantiate(container, position, photo, loading, models.get(position));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface ZoomGalleryInstantiateItem {
        void onItemInstantiate(ViewGroup container, int position, PhotoView view, ImageView img_loading, ZoomImageModel model);
    }
}
