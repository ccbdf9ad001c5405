/*
 * Binds the item layout showing a top hotel for the month, resolving a card, an image, a name text
 * and a booking-count text under a LinearLayout root. Callers either inflate, which then calls
 * bind, or call bind directly on a view they already hold. Both paths end in the private
 * constructor, so every instance has all four views set.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTopHotelInMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final TextViewSemiBold tvNameHotel;

  @NonNull
  public final TextViewRegular tvNumBooking;

  private ItemTopHotelInMonthBinding(@NonNull LinearLayout rootView, @NonNull CardView cvHotel,
      @NonNull AppCompatImageView imgHotel, @NonNull TextViewSemiBold tvNameHotel,
      @NonNull TextViewRegular tvNumBooking) {
    this.rootView = rootView;
    this.cvHotel = cvHotel;
    this.imgHotel = imgHotel;
    this.tvNameHotel = tvNameHotel;
    this.tvNumBooking = tvNumBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopHotelInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params, so a parent that
    // adds it later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopHotelInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_hotel_in_month, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopHotelInMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first missing view stops the rest, so the error names
      // only that one id.
      id = R.id.cvHotel;
      CardView cvHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvHotel == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.tvNameHotel;
      TextViewSemiBold tvNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHotel == null) {
        break missingId;
      }

      id = R.id.tvNumBooking;
      TextViewRegular tvNumBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBooking == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException, not as the missing-view error.
      return new ItemTopHotelInMonthBinding((LinearLayout) rootView, cvHotel, imgHotel, tvNameHotel,
          tvNumBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
