/*
 * Binds the layout R.layout.item_hotel_favorite_booking_instant, whose root is a LinearLayout, to
 * three typed text views. inflate builds the tree and passes it to bind. bind looks up
 * tvAddressHotel, tvNameHotel and tvTitle in that order and either returns the binding or throws,
 * naming the first one missing. The root has no public field of its own and is reached only
 * through getRoot.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemHotelFavoriteBookingInstantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular tvAddressHotel;

  @NonNull
  public final TextViewSemiBold tvNameHotel;

  @NonNull
  public final TextViewBold tvTitle;

  private ItemHotelFavoriteBookingInstantBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular tvAddressHotel, @NonNull TextViewSemiBold tvNameHotel,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.tvAddressHotel = tvAddressHotel;
    this.tvNameHotel = tvNameHotel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelFavoriteBookingInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static ItemHotelFavoriteBookingInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_favorite_booking_instant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast; unlike a missing child, a wrong root type
   * surfaces as ClassCastException, and only after all three views are found.
   */
  @NonNull
  public static ItemHotelFavoriteBookingInstantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAddressHotel;
      TextViewRegular tvAddressHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHotel == null) {
        break missingId;
      }

      id = R.id.tvNameHotel;
      TextViewSemiBold tvNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHotel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHotelFavoriteBookingInstantBinding((LinearLayout) rootView, tvAddressHotel,
          tvNameHotel, tvTitle);
    }
    // id holds whichever lookup broke out, so a layout missing both tvNameHotel and tvTitle
    // reports tvNameHotel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
