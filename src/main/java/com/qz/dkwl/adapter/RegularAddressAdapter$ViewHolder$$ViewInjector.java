/*
 * Binds each of the eight views of a RegularAddressAdapter.ViewHolder from a row view, and clears
 * them again. inject looks up each resource id with findRequiredView, then casts the found view to
 * the field's declared type with castView. reset sets the same fields back to null.
 * ButterKnife.inject in the holder's constructor reaches inject, so the adapter can read every
 * field as soon as the holder exists.
 */
package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class RegularAddressAdapter$ViewHolder$$ViewInjector<T extends RegularAddressAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout without one of these ids stops injection at that field.
   * The quoted field name is passed to the finder for its error message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The rdb view is cast to the holder's RadioButton field. A view of another type under that id
    // fails the cast.
    view = finder.findRequiredView(source, R.id.rdb, "field 'rdb'");
    target.rdb = finder.castView(view, R.id.rdb, "field 'rdb'");
    view = finder.findRequiredView(source, R.id.img_edit, "field 'img_edit'");
    target.img_edit = finder.castView(view, R.id.img_edit, "field 'img_edit'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'");
    view = finder.findRequiredView(source, R.id.txt_coadCompanyname, "field 'txt_coadCompanyname'");
    target.txt_coadCompanyname = finder.castView(view, R.id.txt_coadCompanyname, "field 'txt_coadCompanyname'");
    view = finder.findRequiredView(source, R.id.txt_ocadReceiverorsender, "field 'txt_ocadReceiverorsender'");
    target.txt_ocadReceiverorsender = finder.castView(view, R.id.txt_ocadReceiverorsender, "field 'txt_ocadReceiverorsender'");
    view = finder.findRequiredView(source, R.id.txt_coadReceiverorsenderphone, "field 'txt_coadReceiverorsenderphone'");
    target.txt_coadReceiverorsenderphone = finder.castView(view, R.id.txt_coadReceiverorsenderphone, "field 'txt_coadReceiverorsenderphone'");
    view = finder.findRequiredView(source, R.id.txt_coadDetailaddr, "field 'txt_coadDetailaddr'");
    target.txt_coadDetailaddr = finder.castView(view, R.id.txt_coadDetailaddr, "field 'txt_coadDetailaddr'");
    view = finder.findRequiredView(source, R.id.txt_coadEmergencyphone, "field 'txt_coadEmergencyphone'");
    target.txt_coadEmergencyphone = finder.castView(view, R.id.txt_coadEmergencyphone, "field 'txt_coadEmergencyphone'");
  }

  /**
   * Nulls the fields in the same order inject set them, so the holder no longer refers to the
   * row's views.
   */
  @Override public void reset(T target) {
    target.rdb = null;
    target.img_edit = null;
    target.img_delete = null;
    target.txt_coadCompanyname = null;
    target.txt_ocadReceiverorsender = null;
    target.txt_coadReceiverorsenderphone = null;
    target.txt_coadDetailaddr = null;
    target.txt_coadEmergencyphone = null;
  }
}
