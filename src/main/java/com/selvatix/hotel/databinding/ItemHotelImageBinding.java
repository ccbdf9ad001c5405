/*
 * Binds R.layout.item_hotel_image, whose binding exposes just the root AppCompatImageView. Because
 * there are no child lookups, bind cannot fail on a missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class ItemHotelImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgHotel;

  private ItemHotelImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgHotel) {
    this.rootView = rootView;
    this.imgHotel = imgHotel;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView on a null argument, and
   * ClassCastException if the root is not an AppCompatImageView.
   */
  @NonNull
  public static ItemHotelImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgHotel and getRoot return the same object, since the layout's root is the image itself.
    AppCompatImageView imgHotel = (AppCompatImageView) rootView;

    return new ItemHotelImageBinding((AppCompatImageView) rootView, imgHotel);
  }
}
