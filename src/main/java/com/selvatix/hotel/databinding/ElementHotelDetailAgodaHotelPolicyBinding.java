/*
 * Binds a hotel policy layout, rooted in a LinearLayout, to its title, check-in time, check-out
 * time and other-policies text views, plus a LinearLayout container. inflate creates the tree and
 * hands it to bind. bind resolves all five children by id and builds the binding only if none is
 * missing, so every public field is non-null. A missing child raises an exception naming the first
 * id that failed.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailAgodaHotelPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from the root even though both are LinearLayout; bind finds it by id beneath
   * the root, not by reusing rootView.
   */
  @NonNull
  public final LinearLayout lnOthersPolicy;

  @NonNull
  public final TextViewCustom tvCheckInTime;

  @NonNull
  public final TextViewCustom tvCheckOutTime;

  @NonNull
  public final TextViewCustom tvOthersPolicy;

  @NonNull
  public final TextViewCustom tvTitle;

  private ElementHotelDetailAgodaHotelPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnOthersPolicy, @NonNull TextViewCustom tvCheckInTime,
      @NonNull TextViewCustom tvCheckOutTime, @NonNull TextViewCustom tvOthersPolicy,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.lnOthersPolicy = lnOthersPolicy;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvOthersPolicy = tvOthersPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailAgodaHotelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so the returned view is the layout root whatever parent is
   * given, and parent only supplies layout params. parent must be non-null when attachToParent is
   * true, because the root is then added to it manually.
   */
  @NonNull
  public static ElementHotelDetailAgodaHotelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_hotel_detail_agoda_hotel_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailAgodaHotelPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run from lnOthersPolicy to tvTitle and the first null breaks out, so a layout
    // lacking both tvCheckOutTime and tvTitle reports tvCheckOutTime.
    missingId: {
      id = R.id.lnOthersPolicy;
      LinearLayout lnOthersPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnOthersPolicy == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextViewCustom tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvCheckOutTime;
      TextViewCustom tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tvOthersPolicy;
      TextViewCustom tvOthersPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersPolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a LinearLayout root.
      return new ElementHotelDetailAgodaHotelPolicyBinding((LinearLayout) rootView, lnOthersPolicy,
          tvCheckInTime, tvCheckOutTime, tvOthersPolicy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
