/*
 * Binds a hotel-list item whose FrameLayout root holds a card and an included sub-layout. bind
 * finds both by id, then turns the included view into its own binding by handing it to
 * ElementItemHotelListBinding.bind. Callers therefore reach the inner views through a nested
 * binding object rather than a raw View.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ItemTopHotelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvViewLightSquare;

  /**
   * Stores the nested binding, not the included view itself.
   */
  @NonNull
  public final ElementItemHotelListBinding elementItemHotelList;

  private ItemTopHotelListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvViewLightSquare, @NonNull ElementItemHotelListBinding elementItemHotelList) {
    this.rootView = rootView;
    this.cvViewLightSquare = cvViewLightSquare;
    this.elementItemHotelList = elementItemHotelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_hotel_list, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopHotelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvViewLightSquare;
      CardView cvViewLightSquare = ViewBindings.findChildViewById(rootView, id);
      if (cvViewLightSquare == null) {
        break missingId;
      }

      // Fetched as a plain View because the nested bind call below receives it; the null check
      // here only confirms the id exists under the root.
      id = R.id.elementItemHotelList;
      View elementItemHotelList = ViewBindings.findChildViewById(rootView, id);
      if (elementItemHotelList == null) {
        break missingId;
      }
      ElementItemHotelListBinding binding_elementItemHotelList = ElementItemHotelListBinding.bind(elementItemHotelList);

      return new ItemTopHotelListBinding((FrameLayout) rootView, cvViewLightSquare,
          binding_elementItemHotelList);
    }
    // id still holds whichever lookup failed, so the exception text names that view's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
