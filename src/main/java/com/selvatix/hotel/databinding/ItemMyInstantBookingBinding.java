/*
 * Wraps the instant-booking list item layout, whose root is a FrameLayout, and holds typed
 * references to its fourteen named child views so callers need no repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind resolves each child by ID and fails fast with the
 * missing ID's resource name instead of returning a partly filled object. As a result, every
 * public field is non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemMyInstantBookingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot so callers can add
   * it to a list or container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are final and assigned once by the private constructor, so a binding
   * always refers to the views of the one root it was built from.
   */
  @NonNull
  public final CardView cardView5;

  @NonNull
  public final LinearLayout cstInstantBooking;

  @NonNull
  public final CardView cvAddDelete;

  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final AppCompatImageView imgAddDelete;

  @NonNull
  public final AppCompatImageView imgHot;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgNew;

  @NonNull
  public final LinearLayout lnInstantBookingEmpty;

  @NonNull
  public final TextViewRegular textView122;

  @NonNull
  public final TextViewSemiBold tvDistrictName;

  @NonNull
  public final TextViewRegular tvHotelName;

  @NonNull
  public final TextViewSemiBold tvNumberHotel;

  @NonNull
  public final TextViewRegular tvRoomName;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor itself does no checking.
   */
  private ItemMyInstantBookingBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView5,
      @NonNull LinearLayout cstInstantBooking, @NonNull CardView cvAddDelete,
      @NonNull CardView cvImageHotelSuggest, @NonNull AppCompatImageView imgAddDelete,
      @NonNull AppCompatImageView imgHot, @NonNull AppCompatImageView imgHotel,
      @NonNull AppCompatImageView imgNew, @NonNull LinearLayout lnInstantBookingEmpty,
      @NonNull TextViewRegular textView122, @NonNull TextViewSemiBold tvDistrictName,
      @NonNull TextViewRegular tvHotelName, @NonNull TextViewSemiBold tvNumberHotel,
      @NonNull TextViewRegular tvRoomName) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cstInstantBooking = cstInstantBooking;
    this.cvAddDelete = cvAddDelete;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.imgAddDelete = imgAddDelete;
    this.imgHot = imgHot;
    this.imgHotel = imgHotel;
    this.imgNew = imgNew;
    this.lnInstantBookingEmpty = lnInstantBookingEmpty;
    this.textView122 = textView122;
    this.tvDistrictName = tvDistrictName;
    this.tvHotelName = tvHotelName;
    this.tvNumberHotel = tvNumberHotel;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; it is equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMyInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is always false here and done by hand below, so bind receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_my_instant_booking, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent here throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInstantBookingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, control jumps out of the
    // labelled block with id still set to that failing ID, which the error message then reports.
    int id;
    // Each lookup below breaks out on the first null, so later views are not searched and only the
    // first missing one, in this declared order, is named. For example, if imgHot is absent while
    // cardView5 through imgAddDelete are present, the exception names imgHot even if tvRoomName is
    // also missing.
    missingId: {
      id = R.id.cardView5;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when no child has this ID.
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cstInstantBooking;
      LinearLayout cstInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (cstInstantBooking == null) {
        break missingId;
      }

      id = R.id.cvAddDelete;
      CardView cvAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDelete == null) {
        break missingId;
      }

      id = R.id.cvImageHotelSuggest;
      CardView cvImageHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelSuggest == null) {
        break missingId;
      }

      id = R.id.imgAddDelete;
      AppCompatImageView imgAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDelete == null) {
        break missingId;
      }

      id = R.id.imgHot;
      AppCompatImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.imgNew;
      AppCompatImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.lnInstantBookingEmpty;
      LinearLayout lnInstantBookingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnInstantBookingEmpty == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextViewRegular textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.tvDistrictName;
      TextViewSemiBold tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewRegular tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvNumberHotel;
      TextViewSemiBold tvNumberHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHotel == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewRegular tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root to be
      // a FrameLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ItemMyInstantBookingBinding((FrameLayout) rootView, cardView5, cstInstantBooking,
          cvAddDelete, cvImageHotelSuggest, imgAddDelete, imgHot, imgHotel, imgNew,
          lnInstantBookingEmpty, textView122, tvDistrictName, tvHotelName, tvNumberHotel, tvRoomName);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the failure message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with null fields, so a layout that no longer matches
    // these fields fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
