/*
 * Gives typed, final references to the views of the activity_instant_booking layout. Either
 * inflate overload builds the view tree from that layout resource and passes its root to bind.
 * bind looks up each required child by id and calls the private constructor only when every lookup
 * has returned a view. If a child is missing, bind throws a NullPointerException that names the
 * id, so any instance that is handed out has every field set. The root must be a ConstraintLayout,
 * because bind casts it before any lookup.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SelectBookingTypeNoDateTimeView;
import com.selvatix.hotel.utils.views.ShowCheckInCheckOutView;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * All references are final and assigned once, so an instance stays tied to the single view tree
 * given to bind. A fresh tree needs a fresh bind call.
 */
public final class ActivityInstantBookingBinding implements ViewBinding {
  /**
   * The top of the view tree, returned by getRoot. It is the same object as cstInstantBooking, so
   * the two names point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind stores the cast root itself here.
   */
  @NonNull
  public final ConstraintLayout cstInstantBooking;

  @NonNull
  public final CardView cvAddToMyInstantBooking;

  @NonNull
  public final CardView cvBookNow;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final FrameLayout flSelectFastBooking;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout lnAddToMyInstantBooking;

  @NonNull
  public final NestedScrollView nstInstantBooking;

  @NonNull
  public final TextViewRegular textView124;

  @NonNull
  public final TextViewRegular textView125;

  @NonNull
  public final TextViewRegular tvAddToInstantBooking;

  @NonNull
  public final TextViewSemiBold tvBookNow;

  @NonNull
  public final TextViewRegular tvDiscountInfo;

  @NonNull
  public final TextViewRegular tvErrorMessage;

  @NonNull
  public final TextViewSemiBold tvHotelName;

  @NonNull
  public final TextViewSemiBold tvIndexFastBooking;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewSemiBold tvRoomName;

  @NonNull
  public final TextViewSemiBold tvSelectFastBooking;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * bind only checks that some view carries this id. The type comes from the generic return of
   * findChildViewById, so a view of another class under this id fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final SelectBookingTypeNoDateTimeView vSelectBookingType;

  @NonNull
  public final ShowCheckInCheckOutView vSetDateTimeBooking;

  /**
   * Private, so bind is the only way in, and it passes only non-null views. Arguments are
   * positional and must line up with the order used in the call inside bind.
   */
  private ActivityInstantBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstInstantBooking, @NonNull CardView cvAddToMyInstantBooking,
      @NonNull CardView cvBookNow, @NonNull CardView cvClose, @NonNull CardView cvHotel,
      @NonNull FrameLayout flSelectFastBooking, @NonNull AppCompatImageView imgEdit,
      @NonNull AppCompatImageView imgHotel, @NonNull AppCompatImageView ivAdd,
      @NonNull LinearLayout lnAddToMyInstantBooking, @NonNull NestedScrollView nstInstantBooking,
      @NonNull TextViewRegular textView124, @NonNull TextViewRegular textView125,
      @NonNull TextViewRegular tvAddToInstantBooking, @NonNull TextViewSemiBold tvBookNow,
      @NonNull TextViewRegular tvDiscountInfo, @NonNull TextViewRegular tvErrorMessage,
      @NonNull TextViewSemiBold tvHotelName, @NonNull TextViewSemiBold tvIndexFastBooking,
      @NonNull TextViewSemiBold tvPrice, @NonNull TextViewSemiBold tvRoomName,
      @NonNull TextViewSemiBold tvSelectFastBooking, @NonNull TextViewSemiBold tvTitle,
      @NonNull SelectBookingTypeNoDateTimeView vSelectBookingType,
      @NonNull ShowCheckInCheckOutView vSetDateTimeBooking) {
    this.rootView = rootView;
    this.cstInstantBooking = cstInstantBooking;
    this.cvAddToMyInstantBooking = cvAddToMyInstantBooking;
    this.cvBookNow = cvBookNow;
    this.cvClose = cvClose;
    this.cvHotel = cvHotel;
    this.flSelectFastBooking = flSelectFastBooking;
    this.imgEdit = imgEdit;
    this.imgHotel = imgHotel;
    this.ivAdd = ivAdd;
    this.lnAddToMyInstantBooking = lnAddToMyInstantBooking;
    this.nstInstantBooking = nstInstantBooking;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.tvAddToInstantBooking = tvAddToInstantBooking;
    this.tvBookNow = tvBookNow;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHotelName = tvHotelName;
    this.tvIndexFastBooking = tvIndexFastBooking;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
    this.tvSelectFastBooking = tvSelectFastBooking;
    this.tvTitle = tvTitle;
    this.vSelectBookingType = vSelectBookingType;
    this.vSetDateTimeBooking = vSetDateTimeBooking;
  }

  /**
   * Returns the exact View that was passed to bind, typed as ConstraintLayout, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step below calls
   * parent.addView.
   */
  @NonNull
  public static ActivityInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent, while leaving the attaching to the next lines.
    View root = inflater.inflate(R.layout.activity_instant_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id throws here even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whatever inflated it, as long as each id below
   * exists under rootView.
   */
  @NonNull
  public static ActivityInstantBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cstInstantBooking = (ConstraintLayout) rootView;

      // Each step writes its id into id before searching, so the exception after the block can
      // name the lookup that failed. The 24 lookups run in this fixed order, and none after a miss
      // is tried.
      id = R.id.cvAddToMyInstantBooking;
      CardView cvAddToMyInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToMyInstantBooking == null) {
        break missingId;
      }

      // Example: if this view is absent, id still holds R.id.cvBookNow when the block is left. The
      // message then names package:id/cvBookNow, even if views further down are missing too.
      id = R.id.cvBookNow;
      CardView cvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (cvBookNow == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvHotel;
      CardView cvHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvHotel == null) {
        break missingId;
      }

      id = R.id.flSelectFastBooking;
      FrameLayout flSelectFastBooking = ViewBindings.findChildViewById(rootView, id);
      if (flSelectFastBooking == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.lnAddToMyInstantBooking;
      LinearLayout lnAddToMyInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (lnAddToMyInstantBooking == null) {
        break missingId;
      }

      id = R.id.nstInstantBooking;
      NestedScrollView nstInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (nstInstantBooking == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextViewRegular textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextViewRegular textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.tvAddToInstantBooking;
      TextViewRegular tvAddToInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToInstantBooking == null) {
        break missingId;
      }

      id = R.id.tvBookNow;
      TextViewSemiBold tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = R.id.tvDiscountInfo;
      TextViewRegular tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextViewRegular tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewSemiBold tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvIndexFastBooking;
      TextViewSemiBold tvIndexFastBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFastBooking == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewSemiBold tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvSelectFastBooking;
      TextViewSemiBold tvSelectFastBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFastBooking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSelectBookingType;
      SelectBookingTypeNoDateTimeView vSelectBookingType = ViewBindings.findChildViewById(rootView, id);
      if (vSelectBookingType == null) {
        break missingId;
      }

      id = R.id.vSetDateTimeBooking;
      ShowCheckInCheckOutView vSetDateTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (vSetDateTimeBooking == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. rootView is passed twice, once as the root
      // and once as cstInstantBooking.
      return new ActivityInstantBookingBinding((ConstraintLayout) rootView, cstInstantBooking,
          cvAddToMyInstantBooking, cvBookNow, cvClose, cvHotel, flSelectFastBooking, imgEdit,
          imgHotel, ivAdd, lnAddToMyInstantBooking, nstInstantBooking, textView124, textView125,
          tvAddToInstantBooking, tvBookNow, tvDiscountInfo, tvErrorMessage, tvHotelName,
          tvIndexFastBooking, tvPrice, tvRoomName, tvSelectFastBooking, tvTitle, vSelectBookingType,
          vSetDateTimeBooking);
    }
    // Only reached through a break, so id is the id of the failed lookup. getResourceName turns it
    // into a package:type/entry string. Throwing here keeps the @NonNull promise of bind instead
    // of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
