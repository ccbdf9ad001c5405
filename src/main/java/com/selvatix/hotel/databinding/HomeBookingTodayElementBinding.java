/*
 * Holds typed references to the views of the home_booking_today_element layout, whose root is a
 * CardView. inflate builds the layout and passes it to bind, which checks six child IDs in a fixed
 * order and throws a NullPointerException naming the first one absent. The root is stored twice,
 * as the private rootView returned by getRoot and as the public cvBookingToday, so both fields
 * refer to the same object.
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

public final class HomeBookingTodayElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView cvBookingToday;

  @NonNull
  public final AppCompatImageView imgBookingToDay;

  @NonNull
  public final AppCompatImageView imgBookingType;

  @NonNull
  public final MaterialCardView mcvCloseBookingToDay;

  @NonNull
  public final TextViewCustom tvDateTimeRecentBooking;

  @NonNull
  public final TextViewCustom tvHotelNameRecent;

  @NonNull
  public final TextViewCustom tvTitleBookingToday;

  private HomeBookingTodayElementBinding(@NonNull CardView rootView,
      @NonNull CardView cvBookingToday, @NonNull AppCompatImageView imgBookingToDay,
      @NonNull AppCompatImageView imgBookingType, @NonNull MaterialCardView mcvCloseBookingToDay,
      @NonNull TextViewCustom tvDateTimeRecentBooking, @NonNull TextViewCustom tvHotelNameRecent,
      @NonNull TextViewCustom tvTitleBookingToday) {
    this.rootView = rootView;
    this.cvBookingToday = cvBookingToday;
    this.imgBookingToDay = imgBookingToDay;
    this.imgBookingType = imgBookingType;
    this.mcvCloseBookingToDay = mcvCloseBookingToDay;
    this.tvDateTimeRecentBooking = tvDateTimeRecentBooking;
    this.tvHotelNameRecent = tvHotelNameRecent;
    this.tvTitleBookingToday = tvTitleBookingToday;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBookingTodayElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBookingTodayElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent gives only layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_booking_today_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBookingTodayElementBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, ahead of any missing-view check. id is still unassigned here,
      // which compiles because no break can occur before the first assignment below.
      CardView cvBookingToday = (CardView) rootView;

      id = R.id.imgBookingToDay;
      AppCompatImageView imgBookingToDay = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingToDay == null) {
        break missingId;
      }

      id = R.id.imgBookingType;
      AppCompatImageView imgBookingType = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingType == null) {
        break missingId;
      }

      // Failure path example: if both images are present but mcvCloseBookingToDay is not, id now
      // holds R.id.mcvCloseBookingToDay. The break then skips the remaining three lookups, and the
      // thrown message names mcvCloseBookingToDay.
      id = R.id.mcvCloseBookingToDay;
      MaterialCardView mcvCloseBookingToDay = ViewBindings.findChildViewById(rootView, id);
      if (mcvCloseBookingToDay == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRecentBooking;
      TextViewCustom tvDateTimeRecentBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRecentBooking == null) {
        break missingId;
      }

      id = R.id.tvHotelNameRecent;
      TextViewCustom tvHotelNameRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNameRecent == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingToday;
      TextViewCustom tvTitleBookingToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingToday == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvBookingToday. Argument order must follow
      // the private constructor, because several neighbouring parameters share a type and a swap
      // would still compile.
      return new HomeBookingTodayElementBinding((CardView) rootView, cvBookingToday,
          imgBookingToDay, imgBookingType, mcvCloseBookingToDay, tvDateTimeRecentBooking,
          tvHotelNameRecent, tvTitleBookingToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
