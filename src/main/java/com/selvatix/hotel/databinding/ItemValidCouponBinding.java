/*
 * Binds a coupon card under a CardView root: an image, four text fields for title, content,
 * booking type and expiry, and a progress area made of a container, a bar and a detail text. bind
 * resolves the eight children in declaration order and stops at the first missing one, throwing
 * with its resource name. Otherwise it builds the instance through the private constructor. The
 * inflate overloads are thin wrappers that inflate the coupon layout and then call bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemValidCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivCoupon;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final TextViewCustom tvBookingType;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvExpiredDate;

  @NonNull
  public final TextViewCustom tvProgressDetail;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances only come from bind, which guarantees all eight arguments are non-null.
   */
  private ItemValidCouponBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivCoupon,
      @NonNull LinearLayout lnProgress, @NonNull TextViewCustom tvBookingType,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvExpiredDate,
      @NonNull TextViewCustom tvProgressDetail, @NonNull TextViewCustom tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.lnProgress = lnProgress;
    this.tvBookingType = tvBookingType;
    this.tvContent = tvContent;
    this.tvExpiredDate = tvExpiredDate;
    this.tvProgressDetail = tvProgressDetail;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_valid_coupon, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: if both ivCoupon and tvTitle were absent, the
      // message would name ivCoupon because it is checked first.
      id = R.id.ivCoupon;
      ShapeableImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.tvBookingType;
      TextViewCustom tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      TextViewCustom tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvProgressDetail;
      TextViewCustom tvProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      // This is the last lookup; passing it means all eight views exist under this root.
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Casting to CardView last means a wrongly typed root is reported as ClassCastException, not
      // as a missing view.
      return new ItemValidCouponBinding((CardView) rootView, ivCoupon, lnProgress, tvBookingType,
          tvContent, tvExpiredDate, tvProgressDetail, tvTitle, viewProgress);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
