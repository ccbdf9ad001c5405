/*
 * Binds the hotel search result card layout, whose root is a CardView, to its address and name
 * text views. Both inflate methods delegate to bind. bind looks up the two views in order and
 * throws a NullPointerException naming the first missing ID, so a returned binding always has both
 * fields set.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemMyInstantBookingSearchHotelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewRegular tvAddressHotel;

  @NonNull
  public final TextViewSemiBold tvNameHotel;

  private ItemMyInstantBookingSearchHotelBinding(@NonNull CardView rootView,
      @NonNull TextViewRegular tvAddressHotel, @NonNull TextViewSemiBold tvNameHotel) {
    this.rootView = rootView;
    this.tvAddressHotel = tvAddressHotel;
    this.tvNameHotel = tvNameHotel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInstantBookingSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInstantBookingSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card itself; attachment, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_instant_booking_search_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInstantBookingSearchHotelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddressHotel;
      TextViewRegular tvAddressHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHotel == null) {
        break missingId;
      }

      // Reached only when tvAddressHotel was found, so a failure here reports tvNameHotel.
      id = R.id.tvNameHotel;
      TextViewSemiBold tvNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHotel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new ItemMyInstantBookingSearchHotelBinding((CardView) rootView, tvAddressHotel,
          tvNameHotel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
