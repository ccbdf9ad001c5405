/*
 * Exposes the views of the home_no_show_element layout as typed fields: a MaterialCardView root
 * holding three images, a close card and three text views. inflate creates the card and optionally
 * adds it to a parent, then calls bind. bind checks that every required child is present before
 * the private constructor stores them. Callers then read the fields and getRoot without further
 * lookups.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class HomeNoShowElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points at the root card itself rather than at a child, so styling it styles the same card that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvBookingNoShow;

  @NonNull
  public final AppCompatImageView imgBookingType;

  @NonNull
  public final AppCompatImageView imgCloseNoShow;

  @NonNull
  public final AppCompatImageView imgNoShow;

  @NonNull
  public final MaterialCardView mcvCloseNoShow;

  @NonNull
  public final TextViewCustom tvHotelNameNoShow;

  @NonNull
  public final TextViewCustom tvTimeNoShow;

  @NonNull
  public final TextViewCustom tvTitleNoShow;

  private HomeNoShowElementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBookingNoShow, @NonNull AppCompatImageView imgBookingType,
      @NonNull AppCompatImageView imgCloseNoShow, @NonNull AppCompatImageView imgNoShow,
      @NonNull MaterialCardView mcvCloseNoShow, @NonNull TextViewCustom tvHotelNameNoShow,
      @NonNull TextViewCustom tvTimeNoShow, @NonNull TextViewCustom tvTitleNoShow) {
    this.rootView = rootView;
    this.cvBookingNoShow = cvBookingNoShow;
    this.imgBookingType = imgBookingType;
    this.imgCloseNoShow = imgCloseNoShow;
    this.imgNoShow = imgNoShow;
    this.mcvCloseNoShow = mcvCloseNoShow;
    this.tvHotelNameNoShow = tvHotelNameNoShow;
    this.tvTimeNoShow = tvTimeNoShow;
    this.tvTitleNoShow = tvTitleNoShow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoShowElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoShowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attach kept false. addView
    // below runs only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.home_no_show_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoShowElementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view: a failed lookup breaks out with id
    // still holding the identifier just tried.
    missingId: {
      // The root is cast, not searched, so it never takes the missing-id path. A root of another
      // type throws ClassCastException instead.
      MaterialCardView cvBookingNoShow = (MaterialCardView) rootView;

      id = R.id.imgBookingType;
      AppCompatImageView imgBookingType = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingType == null) {
        break missingId;
      }

      id = R.id.imgCloseNoShow;
      AppCompatImageView imgCloseNoShow = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNoShow == null) {
        break missingId;
      }

      id = R.id.imgNoShow;
      AppCompatImageView imgNoShow = ViewBindings.findChildViewById(rootView, id);
      if (imgNoShow == null) {
        break missingId;
      }

      id = R.id.mcvCloseNoShow;
      MaterialCardView mcvCloseNoShow = ViewBindings.findChildViewById(rootView, id);
      if (mcvCloseNoShow == null) {
        break missingId;
      }

      id = R.id.tvHotelNameNoShow;
      TextViewCustom tvHotelNameNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNameNoShow == null) {
        break missingId;
      }

      id = R.id.tvTimeNoShow;
      TextViewCustom tvTimeNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNoShow == null) {
        break missingId;
      }

      id = R.id.tvTitleNoShow;
      TextViewCustom tvTitleNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoShow == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found a view, so every field of the new
      // binding is non-null.
      return new HomeNoShowElementBinding((MaterialCardView) rootView, cvBookingNoShow,
          imgBookingType, imgCloseNoShow, imgNoShow, mcvCloseNoShow, tvHotelNameNoShow,
          tvTimeNoShow, tvTitleNoShow);
    }
    // Turns the numeric id into its resource name for the message. For example, if the first two
    // lookups succeed and imgNoShow is absent, the message names imgNoShow's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
