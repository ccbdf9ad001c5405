/*
 * Binds the item_instant_booking_suggestion layout, a CardView root with eight required
 * descendants: a linear layout, a nested card, three images and three text views of two custom
 * types. bind checks them in declaration order, cstInstantBooking first and tvRoomName last, and
 * the first null aborts the whole bind with that view's resource name. The root itself is also
 * exposed as cardView5, so that field and getRoot() return the same view. All fields are final and
 * assigned once.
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

public final class ItemInstantBookingSuggestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up as a child; bind stores the cast root here.
   */
  @NonNull
  public final CardView cardView5;

  @NonNull
  public final LinearLayout cstInstantBooking;

  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final AppCompatImageView imgHot;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgNew;

  @NonNull
  public final TextViewSemiBold tvDistrictName;

  @NonNull
  public final TextViewRegular tvHotelName;

  @NonNull
  public final TextViewRegular tvRoomName;

  private ItemInstantBookingSuggestionBinding(@NonNull CardView rootView,
      @NonNull CardView cardView5, @NonNull LinearLayout cstInstantBooking,
      @NonNull CardView cvImageHotelSuggest, @NonNull AppCompatImageView imgHot,
      @NonNull AppCompatImageView imgHotel, @NonNull AppCompatImageView imgNew,
      @NonNull TextViewSemiBold tvDistrictName, @NonNull TextViewRegular tvHotelName,
      @NonNull TextViewRegular tvRoomName) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.cstInstantBooking = cstInstantBooking;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.imgHot = imgHot;
    this.imgHotel = imgHotel;
    this.imgNew = imgNew;
    this.tvDistrictName = tvDistrictName;
    this.tvHotelName = tvHotelName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantBookingSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantBookingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself, which bind casts; when
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_instant_booking_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantBookingSuggestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a CardView throws ClassCastException before
      // any child lookup.
      CardView cardView5 = (CardView) rootView;

      id = R.id.cstInstantBooking;
      LinearLayout cstInstantBooking = ViewBindings.findChildViewById(rootView, id);
      if (cstInstantBooking == null) {
        break missingId;
      }

      id = R.id.cvImageHotelSuggest;
      CardView cvImageHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelSuggest == null) {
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

      // Trace: if every view through imgNew is found but tvDistrictName is absent, id has just
      // been set to R.id.tvDistrictName, the break skips the remaining two lookups, and the
      // message below names tvDistrictName.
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

      id = R.id.tvRoomName;
      TextViewRegular tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemInstantBookingSuggestionBinding((CardView) rootView, cardView5,
          cstInstantBooking, cvImageHotelSuggest, imgHot, imgHotel, imgNew, tvDistrictName,
          tvHotelName, tvRoomName);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
