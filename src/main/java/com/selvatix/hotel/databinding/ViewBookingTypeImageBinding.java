/*
 * Exposes the views of view_booking_type_image as typed, non-null fields under a LinearLayout
 * root. The root is not given its own public field; it is reached only through getRoot. inflate
 * builds the hierarchy and hands it to bind. bind looks up all five children in order and, if one
 * is missing, throws with that view's resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewBookingTypeImageBinding implements ViewBinding {
  /**
   * Read only through getRoot. bind casts it to LinearLayout just before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBookingType;

  @NonNull
  public final AppCompatImageView imgIconBookingType;

  @NonNull
  public final TextViewCustom tvBookingTime;

  @NonNull
  public final TextViewCustom tvCheckInTime;

  @NonNull
  public final TextViewCustom tvCheckOutTime;

  /**
   * Private constructor: the bind path guarantees that every argument is non-null.
   */
  private ViewBookingTypeImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBookingType, @NonNull AppCompatImageView imgIconBookingType,
      @NonNull TextViewCustom tvBookingTime, @NonNull TextViewCustom tvCheckInTime,
      @NonNull TextViewCustom tvCheckOutTime) {
    this.rootView = rootView;
    this.imgBookingType = imgBookingType;
    this.imgIconBookingType = imgIconBookingType;
    this.tvBookingTime = tvBookingTime;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are derived from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive LayoutParams. Because attachToRoot is false, the inflater
    // returns the root view itself, and attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_booking_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingTypeImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // The two image views are checked first. A layout lacking both reports only imgBookingType,
      // because the first failed lookup ends the block.
      id = R.id.imgBookingType;
      AppCompatImageView imgBookingType = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingType == null) {
        break missingId;
      }

      id = R.id.imgIconBookingType;
      AppCompatImageView imgIconBookingType = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBookingType == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextViewCustom tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextViewCustom tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      // If only this last view is missing, id is R.id.tvCheckOutTime when the break happens, and
      // that name appears in the message.
      id = R.id.tvCheckOutTime;
      TextViewCustom tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups have succeeded, so a root of
      // another type throws a ClassCastException here.
      return new ViewBookingTypeImageBinding((LinearLayout) rootView, imgBookingType,
          imgIconBookingType, tvBookingTime, tvCheckInTime, tvCheckOutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
