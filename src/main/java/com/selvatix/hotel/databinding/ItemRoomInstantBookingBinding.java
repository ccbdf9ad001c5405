/*
 * Holds typed references to the views of a room card whose root is a CardView: a nested CardView,
 * a room image, and text views for the price, original price, room name and unit. inflate creates
 * the layout without attaching it, adds it to parent if asked, and then calls bind. bind finds the
 * six children by id in field order and throws an exception naming the first one that is absent.
 * Each successful bind returns a new binding that holds only these references.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemRoomInstantBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by its own id under the root, unlike the root, which is taken from the view
   * passed to bind without a lookup.
   */
  @NonNull
  public final CardView cvImageHotelSuggest;

  @NonNull
  public final AppCompatImageView imgRoom;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewRegular tvPriceOrigin;

  @NonNull
  public final TextViewRegular tvRoomName;

  @NonNull
  public final TextViewSemiBold tvUnit;

  private ItemRoomInstantBookingBinding(@NonNull CardView rootView,
      @NonNull CardView cvImageHotelSuggest, @NonNull AppCompatImageView imgRoom,
      @NonNull TextViewSemiBold tvPrice, @NonNull TextViewRegular tvPriceOrigin,
      @NonNull TextViewRegular tvRoomName, @NonNull TextViewSemiBold tvUnit) {
    this.rootView = rootView;
    this.cvImageHotelSuggest = cvImageHotelSuggest;
    this.imgRoom = imgRoom;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvRoomName = tvRoomName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_room_instant_booking, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInstantBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If cvImageHotelSuggest is present and imgRoom
      // is absent, the block exits with id set to R.id.imgRoom, and the last four views are never
      // searched.
      id = R.id.cvImageHotelSuggest;
      CardView cvImageHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelSuggest == null) {
        break missingId;
      }

      id = R.id.imgRoom;
      AppCompatImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextViewRegular tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewRegular tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextViewSemiBold tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemRoomInstantBookingBinding((CardView) rootView, cvImageHotelSuggest, imgRoom,
          tvPrice, tvPriceOrigin, tvRoomName, tvUnit);
    }
    // This line is reached only after a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
