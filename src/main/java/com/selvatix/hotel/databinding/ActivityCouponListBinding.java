/*
 * Binds the tree from R.layout.activity_coupon_list, whose root is a LinearLayoutCompat, to typed
 * fields. Two fields differ from the rest. container is the root itself and needs no lookup.
 * viewPromotion is an included layout passed to ElementHotelDetailStampBinding.bind, so the result
 * holds a second, nested binding. The other lookups run in a fixed order, and the first missing id
 * ends bind with an exception naming it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one cast of its
   * argument.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat lnContainer;

  @NonNull
  public final RecyclerView rvValidCouponList;

  @NonNull
  public final TextViewCustom tvTitleCoupon;

  @NonNull
  public final View view;

  /**
   * A nested binding rather than a View. The included layout's own children are reached through
   * it, and its root view through viewPromotion.getRoot().
   */
  @NonNull
  public final ElementHotelDetailStampBinding viewPromotion;

  private ActivityCouponListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat lnContainer,
      @NonNull RecyclerView rvValidCouponList, @NonNull TextViewCustom tvTitleCoupon,
      @NonNull View view, @NonNull ElementHotelDetailStampBinding viewPromotion) {
    this.rootView = rootView;
    this.container = container;
    this.lnContainer = lnContainer;
    this.rvValidCouponList = rvValidCouponList;
    this.tvTitleCoupon = tvTitleCoupon;
    this.view = view;
    this.viewPromotion = viewPromotion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true with a null parent fails at addView, so a
    // parent is required whenever attaching is asked for.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root of another type ends bind with
      // ClassCastException instead of the missing-view message.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.lnContainer;
      LinearLayoutCompat lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.rvValidCouponList;
      RecyclerView rvValidCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvValidCouponList == null) {
        break missingId;
      }

      id = R.id.tvTitleCoupon;
      TextViewCustom tvTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoupon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPromotion;
      View viewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotion == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for a view missing inside the included
      // layout. That message names the inner view's id, not viewPromotion.
      ElementHotelDetailStampBinding binding_viewPromotion = ElementHotelDetailStampBinding.bind(viewPromotion);

      return new ActivityCouponListBinding((LinearLayoutCompat) rootView, container, lnContainer,
          rvValidCouponList, tvTitleCoupon, view, binding_viewPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
