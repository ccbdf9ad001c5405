/*
 * Wraps the inflated item_hotel_suggest layout so callers reach its card, image and two text views
 * as typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind, which casts the root, looks up each required child in turn and throws if one is
 * absent. bind can also be called on its own with a view inflated elsewhere. Every public field is
 * final and set once in the private constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemHotelSuggestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind stores the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final TextViewCustom tvHotelName;

  @NonNull
  public final TextViewCustom tvPrice;

  private ItemHotelSuggestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainer, @NonNull AppCompatImageView imgHotel,
      @NonNull TextViewCustom tvHotelName, @NonNull TextViewCustom tvPrice) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgHotel = imgHotel;
    this.tvHotelName = tvHotelName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // card rather than the parent; attaching happens just below, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSuggestBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemHotelSuggestBinding((MaterialCardView) rootView, cvContainer, imgHotel,
          tvHotelName, tvPrice);
    }
    // Reached only through a break, so id holds the lookup that failed; with imgHotel found but
    // tvHotelName absent, the message names tvHotelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
