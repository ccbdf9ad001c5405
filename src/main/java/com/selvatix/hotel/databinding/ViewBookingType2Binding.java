/*
 * Gives callers typed references to the views of the view_booking_type_2 layout, so they need not
 * look each one up by id. Both inflate overloads end in bind, and bind is also the entry point
 * when the view hierarchy already exists. bind resolves every required child once and passes them
 * to the private constructor, so a built instance never holds a null field. If any child id is
 * absent, bind throws instead of returning a partial binding, and the message names the first id
 * missing in lookup order.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ViewBookingType2Binding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast root here and to cvContainer, so the two fields hold
   * one object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final CardView cvChangeTime;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView imgBookingType;

  @NonNull
  public final TextViewCustom tvBookingTypeAndDuration;

  @NonNull
  public final TextViewCustom tvChangeTime;

  @NonNull
  public final TextViewCustom tvCheckInTime;

  @NonNull
  public final TextViewCustom tvCheckOutTime;

  @NonNull
  public final TextViewCustom tvTitleCheckIn;

  @NonNull
  public final TextViewCustom tvTitleCheckOut;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * null-checked there.
   */
  private ViewBookingType2Binding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull CardView cvChangeTime,
      @NonNull MaterialCardView cvContainer, @NonNull AppCompatImageView imgBookingType,
      @NonNull TextViewCustom tvBookingTypeAndDuration, @NonNull TextViewCustom tvChangeTime,
      @NonNull TextViewCustom tvCheckInTime, @NonNull TextViewCustom tvCheckOutTime,
      @NonNull TextViewCustom tvTitleCheckIn, @NonNull TextViewCustom tvTitleCheckOut,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.cvChangeTime = cvChangeTime;
    this.cvContainer = cvContainer;
    this.imgBookingType = imgBookingType;
    this.tvBookingTypeAndDuration = tvBookingTypeAndDuration;
    this.tvChangeTime = tvChangeTime;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvTitleCheckIn = tvTitleCheckIn;
    this.tvTitleCheckOut = tvTitleCheckOut;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into
    // matching LayoutParams. attachToRoot is false so that inflate returns the inflated root
    // rather than the parent, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.view_booking_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingType2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.cvChangeTime;
      CardView cvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type fails here with a
      // ClassCastException, and id still names cvChangeTime, which was found.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.imgBookingType;
      AppCompatImageView imgBookingType = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingType == null) {
        break missingId;
      }

      id = R.id.tvBookingTypeAndDuration;
      TextViewCustom tvBookingTypeAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTypeAndDuration == null) {
        break missingId;
      }

      id = R.id.tvChangeTime;
      TextViewCustom tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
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

      id = R.id.tvTitleCheckIn;
      TextViewCustom tvTitleCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckIn == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckOut;
      TextViewCustom tvTitleCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckOut == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded.
      return new ViewBookingType2Binding((MaterialCardView) rootView, appCompatImageView8,
          cvChangeTime, cvContainer, imgBookingType, tvBookingTypeAndDuration, tvChangeTime,
          tvCheckInTime, tvCheckOutTime, tvTitleCheckIn, tvTitleCheckOut, vLine);
    }
    // Example: if tvCheckOutTime is absent, the checks through tvCheckInTime pass and id holds
    // R.id.tvCheckOutTime. getResourceName then turns it into a package:id/tvCheckOutTime style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
