/*
 * Connects the six view fields of CustomerServiceDetailActivity to the layout views with matching
 * ids, and clears them again. inject finds each required view in the given source through the
 * Finder and casts it to the field's type. reset sets every field to null.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class CustomerServiceDetailActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.CustomerServiceDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field names differ from the ids, so the quoted text names the field, not the id.
        // That text appears in the error reported when a view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.layout_customer_service_imageView, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.layout_customer_service_imageView, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.layout_customer_service_textView, "field 'mTextViewTxt'");
        target.mTextViewTxt = finder.castView(view, R.id.layout_customer_service_textView, "field 'mTextViewTxt'");
        view = finder.findRequiredView(source, R.id.txt_customer_service_detail_why, "field 'mTextViewWhy'");
        target.mTextViewWhy = finder.castView(view, R.id.txt_customer_service_detail_why, "field 'mTextViewWhy'");
        view = finder.findRequiredView(source, R.id.txt_customer_service_detail_money, "field 'mTextViewMoney'");
        target.mTextViewMoney = finder.castView(view, R.id.txt_customer_service_detail_money, "field 'mTextViewMoney'");
        view = finder.findRequiredView(source, R.id.txt_customer_service_detail_order, "field 'mTextViewOrder'");
        target.mTextViewOrder = finder.castView(view, R.id.txt_customer_service_detail_order, "field 'mTextViewOrder'");
        view = finder.findRequiredView(source, R.id.txt_customer_service_detail_time, "field 'mTextViewTime'");
        target.mTextViewTime = finder.castView(view, R.id.txt_customer_service_detail_time, "field 'mTextViewTime'");
    }

    /**
     * After reset the activity must not touch these views until inject runs again.
     */
    @Override public void reset(T target) {
        target.mImageView = null;
        target.mTextViewTxt = null;
        target.mTextViewWhy = null;
        target.mTextViewMoney = null;
        target.mTextViewOrder = null;
        target.mTextViewTime = null;
    }
}
