/*
 * Static view helpers shared across screens: toggling visibility, sizing a ListView to fit all its
 * rows, labelling order states, loading round images through Glide, opening full-screen zoomable
 * image galleries, installing empty-list placeholders and showing one app-wide loading dialog.
 * Every showBigPic and showLocalPic overload builds a list of ZoomImageModel entries and ends in
 * initPopZoomGallery. The only static state is the dialog field, which showApplicationDialog sets
 * and dismissApplicationDialog closes.
 */
package com.qz.dkwl.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.StorageConstant;
import com.qz.dkwl.http.HttpUrls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.phelps.library.PopZoomGallery;
import me.phelps.library.ZoomGalleryAdapter;
import me.phelps.library.ZoomImageModel;

import uk.co.senab.photoview.PhotoView;

/**
 * Description:界面工具类
 */
public class ViewUtils {
	/**
	 * Description: 三种无数据时的显示类型
	 */
	public enum NoDataType {
		//通用的
		GENERAL,
		//无消息
		NO_NEWS,
		//无订单
		NO_ORDER
	}
	
	
	/**
	 *  Description: 设置控件可视/不可视状态
	 *  @param view
	 *  @param isVisible
	 */
	public static void visibleOrInvisible(View view,boolean isVisible){
		// INVISIBLE keeps the view's layout space, unlike visibleOrGone.
		if (isVisible) {
			view.setVisibility(View.VISIBLE);
		}else {
			view.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Description: 设置控件可视/不可视状态
	 * @param view
	 * @param isVisible
	 */
	public static void visibleOrGone(View view,boolean isVisible){
		// GONE drops the view from layout, so its siblings can move into its space.
		if (isVisible) {
			view.setVisibility(View.VISIBLE);
		}else {
			view.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Description:  设置控件可视状态
	 * @param view
	 * @param visibilityType
	 */
	public static void setVisibility(View view, int visibilityType){
		// Only the three View visibility constants are handled; any other int matches no case and
		// leaves the view unchanged.
		switch (visibilityType) {
		case View.VISIBLE:
			view.setVisibility(View.VISIBLE);
			break;
		case View.INVISIBLE:
			view.setVisibility(View.INVISIBLE);
			break;
		case View.GONE:
			view.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * Description: 切换两个view
	 * @param viewShow
	 * @param viewHide
	 */
	public static void switchView(View viewShow,View viewHide){
		viewShow.setVisibility(View.VISIBLE);
		viewHide.setVisibility(View.GONE);
	}
	/**
	 *  Description: 根据所有子项的高度设置ListView的高度
	 *  @param listView
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {   
        // With no list or no adapter there is nothing to measure, so the layout is left untouched.
        if (listView == null) {   
            return;   
        }   
        //获取ListView对应的Adapter   
        ListAdapter listAdapter = listView.getAdapter();   
        if (listAdapter == null) {   
            return;   
        }   
       
        int totalHeight = 0;   
        for (int i = 0; i < listAdapter.getCount(); i++) { //listAdapter.getCount()返回数据项的数目   
            // Each row is built fresh through the adapter with no recycled view and measured with
            // a 0 spec, which is MeasureSpec.UNSPECIFIED, so it reports its natural height
            // whatever the list's width.
            View listItem = listAdapter.getView(i, null, listView);   
            listItem.measure(0, 0); //计算子项View 的宽高   
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度   
        }   
       
       
        totalHeight+=listView.getPaddingBottom()+listView.getPaddingTop();
        ViewGroup.LayoutParams params = listView.getLayoutParams();   
        // Dividers sit only between rows, hence count minus one; for example three 100px rows,
        // 10px top and bottom padding and a 2px divider give 300 + 20 + 2 * 2 = 324px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));//listView.getDividerHeight()获取子项间分隔符占用的高度   
        //params.height最后得到整个ListView完整显示需要的高度   
        listView.setLayoutParams(params);   
    }               
	
	/**
	 * 设置子订单状态
	 * 
	 */
	public static void setSubOrderState(TextView txt_order_state, int subOrderState) {
		String status = "";

		// Maps the sub-order state code to its label; a code outside 0 to 4 keeps the empty
		// string, so the text is cleared.
		switch (subOrderState) {
		case 0:
			status = "\u5f85\u5b89\u6392\u8f66";
			break;
		case 1:
			status = "\u5f85\u53d6\u8d27";
			break;
		case 2:
			status = "\u8fd0\u8f93\u4e2d";
			break;
		case 3:
			status = "\u5df2\u9001\u8fbe";
			break;
		case 4:
			status = "\u5df2\u9001\u8fbe";
			break;
		default:
			break;
		}
		// The colour is set to blue for every code, including unknown ones.
		txt_order_state.setTextColor(DKWLlApplication.getInstance()
				.getResources().getColor(R.color.blue));
		txt_order_state.setText(status);
	}

	/**
	 * 设置干线订单状态
	 * 
	 */
	public static void setTrinOrderState(TextView txt_order_state, int trinOrderState) {
		String status = "";

		// Same scheme as setSubOrderState with its own label set; an unmatched code again yields
		// empty text.
		switch (trinOrderState) {
		case 0:
			status = "\u5f85\u8ba1\u5212";
			break;
		case 1:
			status = "\u5f85\u53d6\u8d27";
			break;
		case 2:
			status = "\u8fd0\u8f93\u4e2d";
			break;
		case 3:
			status = "\u5f85\u4ed8\u6b3e";
			break;
		case 4:
			status = "\u5df2\u5b8c\u6210";
			break;
		default:
			break;
		}
		txt_order_state.setTextColor(DKWLlApplication.getInstance().getResources().getColor(R.color.blue));
		txt_order_state.setText(status);
	}

	
	/**
	 * Description: 画一个圆形图，不带边框
	 * @param context
	 * @param url
	 * @param imageView
	 */
	public static void glideIntoCircleImage(final Context  context, String url, final ImageView imageView) {
		try {
			// centerCrop fills the target's bounds before the override clips, so the circle is cut
			// from the middle of the image.
			Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
					@Override
					protected void setResource(Bitmap resource) {
						// Overriding setResource replaces the plain bitmap with a
						// RoundedBitmapDrawable; setCircular(true) sets the corner radius to half
						// the bitmap's shorter side.
						RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
						bitmapDrawable.setCircular(true);
						imageView.setImageDrawable(bitmapDrawable);
					}
				});
		} catch (Exception e) {
			// Only exceptions thrown while starting the request arrive here, where they are
			// printed and swallowed; failures during the load itself are handled inside Glide.
			e.printStackTrace();
		}
	}
	
	/**
	 * Description: 画一个圆形图，可以定义默认加载图片和错误时加载图片
	 * @param context
	 * @param url
	 * @param imageView
	 * @param placeHold
	 * @param errorHold
	 */
	public static void glideIntoCircleImage(final  Context context, String url, final ImageView imageView, int placeHold, int errorHold) {
		try {
			// placeHold shows while loading and errorHold if the load fails; neither goes through
			// setResource, so neither is rounded.
			Glide.with(context).load(url).asBitmap()
					.placeholder(placeHold).error(errorHold)
					.centerCrop().into(new BitmapImageViewTarget(imageView) {
						@Override
						protected void setResource(Bitmap resource) {
							RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
							bitmapDrawable.setCircular(true);
							imageView.setImageDrawable(bitmapDrawable);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Description: 显示图片
	 * @param mActivity
	 * @param imgUrls
	 * @param hasBottom
	 */
	public static void showBigPic(Activity mActivity,List<String> imgUrls,boolean hasBottom, int position) {
	    // Each relative path gets the HttpUrls.ImageBaseUrl prefix, and the same URL serves as
	    // both the small and the big image path.
	    ArrayList<ZoomImageModel> zoomImageArrayList = new ArrayList<ZoomImageModel>();
		for(int i=0;i<imgUrls.size();i++){
			ZoomImageModel imageScale = new ZoomImageModel();
    		imageScale.rect = new Rect();
    		imageScale.smallImagePath = HttpUrls.ImageBaseUrl+imgUrls.get(i);
    		imageScale.bigImagePath = HttpUrls.ImageBaseUrl+imgUrls.get(i);
    		zoomImageArrayList.add(imageScale);
    	}

	    // position is the index of the image shown first; for example 2 opens on the third URL.
	    initPopZoomGallery(mActivity, zoomImageArrayList, hasBottom, position);

	}
	
	/**
	 * Description: 显示图片
	 * @param mActivity
	 * @param imgUrls
	 */
	public static void showBigPic(Activity mActivity,List<String> imgUrls){
		// Defaults to no bottom bar, starting at the first image.
		showBigPic(mActivity, imgUrls, false, 0);
	}
	
	/**
	 * Description: 显示图片
	 * @param mActivity
	 * @param imgUrl
	 * @param hasBottom
	 */
	public static void showBigPic(Activity mActivity,String imgUrl,boolean hasBottom) {
		List<String> imgUrls = new ArrayList<String>();
		imgUrls.add(imgUrl);
		showBigPic(mActivity, imgUrls, hasBottom, 0);
	}
	
	/**
	 * Description: 显示图片
	 * @param mActivity
	 * @param imgUrl
	 */
	public static void showBigPic(Activity mActivity,String imgUrl) {
		showBigPic(mActivity, imgUrl, false);
	}
	
	/**
	 * Description: 显示图片
	 * @param mActivity
	 * @param imgUrl
	 * @param hasBottom
	 */
	public static void showBigPic(Activity mActivity,String[] imgUrl,boolean hasBottom, int position) {
		// Arrays.asList gives a fixed-size list backed by the array, which is enough because the
		// list is only read.
		List<String> imgUrls=Arrays.asList(imgUrl);
		showBigPic(mActivity, imgUrls, hasBottom, position);
	}
	
	/**
	 * Description: 显示图片
	 * @param mActivity
	 * @param imgUrl
	 */
	public static void showBigPic(Activity mActivity,String[] imgUrl,boolean hasBottom) {
		showBigPic(mActivity, imgUrl, hasBottom,0);
	}
	/**
	 * Unlike showBigPic, the path is used unchanged, with no ImageBaseUrl prefix.
	 */
	public static void showLocalPic(Activity mActivity,String imgUrl,boolean hasBottom) {
		ArrayList<ZoomImageModel> zoomImageArrayList = new ArrayList<ZoomImageModel>();
		ZoomImageModel imageScale = new ZoomImageModel();
		imageScale.rect = new Rect();
		imageScale.smallImagePath = imgUrl;
		imageScale.bigImagePath = imgUrl;
		zoomImageArrayList.add(imageScale);
			
		initPopZoomGallery(mActivity, zoomImageArrayList, hasBottom, 0);
	}
	public static void showLocalPic(Activity mActivity,String imgUrl) {
		showLocalPic(mActivity,imgUrl,false);
	}
	
	
	/**
	 * Builds the popup gallery. Its callback runs for each page the gallery instantiates and shows
	 * a looping loading indicator until Glide finishes that page's full-size image.
	 */
	private static void initPopZoomGallery(final Activity mActivity ,ArrayList<ZoomImageModel> zoomImageArrayList, boolean hasBottom, int position) {

		PopZoomGallery popZoomGallery = new PopZoomGallery(mActivity,zoomImageArrayList,new ZoomGalleryAdapter.ZoomGalleryInstantiateItem() {
					@Override
					public void onItemInstantiate(ViewGroup container,
							int position, final PhotoView view,final ImageView img_loading,final ZoomImageModel model) {
						img_loading.setVisibility(View.VISIBLE);
						// Animating the ImageLevel property calls setImageLevel from 0 to 10000,
						// the full drawable level range, once every 2 seconds and repeats forever
						// until cancelled.
						final ObjectAnimator anim =ObjectAnimator.ofInt(img_loading, "ImageLevel", 0, 10000);
						anim.setDuration(2000);
						anim.setRepeatCount(ObjectAnimator.INFINITE);
						anim.start();
						// Both caches are disabled, so each page that is shown fetches its full
						// image again; the placeholder colour is used if that load fails.
						Glide.with(mActivity).load(model.bigImagePath)
						.error(R.color.placeholder_color)
						.crossFade()
						.diskCacheStrategy(DiskCacheStrategy.NONE)  
						.skipMemoryCache(true)
						.listener(new RequestListener<String, GlideDrawable>() {
							
							@Override
							public boolean onResourceReady(GlideDrawable resource,
									String model, Target<GlideDrawable> target,
									boolean isFromMemoryCache, boolean isFirstResource) {
								// Both callbacks cancel the animator; otherwise its infinite
								// repeat would keep running after the image appears.
								anim.cancel();
								img_loading.setVisibility(View.GONE);
								
								LogUtils.i("test", "onResourceReady: ");
								// Returning false lets Glide go on to set the resource, or the
								// error drawable, into the PhotoView itself.
								return false;
							}
							
							@Override
							public boolean onException(Exception e, String model,
									Target<GlideDrawable> target, boolean isFirstResource) {
								anim.cancel();
								img_loading.setVisibility(View.GONE);
								LogUtils.i("test", "onException: ");
								return false;
							}
						})
						.into(view);
							
					}
				});
		// The bottom bar and its save directory, a download subfolder of
		// StorageConstant.STORAGE_DIR, are set only when requested.
		if (hasBottom) {
			popZoomGallery.setHasBottom(hasBottom);
			popZoomGallery.setSaveDir(StorageConstant.STORAGE_DIR+"download/");
		}
		
		// The decor view is the anchor, tying the popup to the activity's whole window.
		popZoomGallery.showPop(mActivity.getWindow().getDecorView(), position);
		
		
	}

	public static void setWhiteLineColor(View divider, boolean isFocused) {
		if (isFocused) {
			// Both divider helpers turn yellow when focused; they differ only in the unfocused
			// colour, white here and divider_color in setLineColor.
			divider.setBackgroundResource(R.color.yellow);
		}else {
			divider.setBackgroundResource(R.color.white);
		}

	}
	
	public static void setLineColor(View divider, boolean isFocused) {
		if (isFocused) {
			divider.setBackgroundResource(R.color.yellow);
		}else {
			divider.setBackgroundResource(R.color.divider_color);
		}

	}

	/**
	 * Takes a Glide request the caller has already pointed at a source and applies the same
	 * centre-crop and circular clipping as glideIntoCircleImage, taking resources from the
	 * ImageView instead of a Context.
	 */
	public static void loadRound(DrawableTypeRequest drawableTypeRequest, final ImageView img) {
		drawableTypeRequest.asBitmap().centerCrop().into(new BitmapImageViewTarget(img) {
			@Override
			protected void setResource(Bitmap resource) {
				RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(img.getResources(), resource);
				circularBitmapDrawable.setCircular(true);
				img.setImageDrawable(circularBitmapDrawable);
			}
		});
	}
	
	/**
	 * Description: 设置pulltorefreshlistview 默认的视图
	 * @param context
	 * @param pullToRefreshListView
	 */
	public static void setDefaultListEmpty(Context context, PullToRefreshListView pullToRefreshListView) {
		setDefaultListEmpty(context, pullToRefreshListView, NoDataType.GENERAL);
	}
	
	/**
	 * Description: 设置pulltorefreshlistview 默认的视图
	 * @param currentType 
	 * @param context
	 * @param pullToRefreshListView
	 */
	public static void setDefaultListEmpty(Context context, PullToRefreshListView pullToRefreshListView, NoDataType currentType) {
		// Each call inflates a new placeholder without a parent and hands it to the list as its
		// empty view.
		View layout_no_data = LayoutInflater.from(context).inflate(R.layout.layout_no_data, null);
		ImageView img = (ImageView) layout_no_data.findViewById(R.id.img);
		TextView txt = (TextView) layout_no_data.findViewById(R.id.txt);
		
		//根据不同的类型进行设置
		switch (currentType) {
		case GENERAL:
			img.setImageResource(R.drawable.general_blank);
			txt.setText("暂无数据");
			break;
		case NO_NEWS:
			img.setImageResource(R.drawable.no_news);
			txt.setText("暂无消息");
			break;
		case NO_ORDER:
			img.setImageResource(R.drawable.no_order);
			txt.setText("暂无订单");
			break;
		default:
			break;
		}
		
		pullToRefreshListView.setEmptyView(layout_no_data);
	}
	
	/**
	 * A single loading dialog shared by all callers; it keeps the Context it was built with until
	 * a later call replaces it.
	 */
	public static Dialog dialog;
	public static void showApplicationDialog(Context context){
		// A new dialog is made only when none exists or the last one is no longer showing, so
		// repeated calls while it is up do nothing and one dismiss closes it for all of them.
		if(dialog==null||!dialog.isShowing()){
			  dialog = Utils.getCenterProgressDialog(context, "载入中...", true);
			  dialog.show();
			}
	};
	
	public static void dismissApplicationDialog(){
		// The isShowing check and the catch keep dismiss from failing loudly; the field still
		// holds the closed dialog, which the next show call replaces.
		if (dialog!=null&&dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};
	
	/**
	 * Description: 生成无数据时的提示视图
	 * @param context
	 * @param resouce
	 * @param msg
	 * @return
	 */
	public static View IsEmptyData(Context context, int resouce, String msg){
		// The text view only gets msg, and is only made visible, when Utils.IsNotEmpty(msg) returns
		// true.
		View view = LayoutInflater.from(context).inflate(R.layout.isemptydata_layout, null);
		ImageView imageView = (ImageView)view.findViewById(R.id.img);
		TextView textView = (TextView) view.findViewById(R.id.text_tip);
		imageView.setImageResource(resouce);
		if (Utils.IsNotEmpty(msg)) {
			textView.setText(msg);
			textView.setVisibility(View.VISIBLE);
		}
		// The view is returned with no parent, so the caller must attach it.
		return view;
		
	}
	
	
	
	
	/**
	 * Description: 使控件获取焦点
	 * @param v
	 */
	public static void  requestFocus(View v) {
		// Both focusable flags are set first because requestFocus fails on a view that cannot take
		// focus in the current mode.
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.requestFocusFromTouch();
	}
	
	/**
	 * Description: 检测是否在屏幕外
	 * @param view
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static boolean isOutScreen(Activity activity, View view){
		Point p = new Point();
		// getSize fills p with the display size in pixels.
		activity.getWindowManager().getDefaultDisplay().getSize(p);
		int screenWidth = p.x;
		int screenHeight = p.y;
		Rect rect = new Rect(0, 0, screenWidth, screenHeight);
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// getLocalVisibleRect overwrites rect with the view's visible part and returns true when
		// at least part of the view is on screen, so false means fully off screen or not shown.
		return view.getLocalVisibleRect(rect);
	}
}
