/*
 * Binds R.layout.item_hotel_list, a CardView root holding one included sub-layout. bind casts the
 * root, finds the included view by id and hands it to ElementItemHotelListBinding.bind. The nested
 * binding is therefore built as part of this one and exposed as a field.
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

public final class ItemHotelListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvViewLightSquare;

  /**
   * A nested binding rather than a view; its own views are reached through this field.
   */
  @NonNull
  public final ElementItemHotelListBinding elementItemHotelList;

  private ItemHotelListBinding(@NonNull CardView rootView, @NonNull CardView cvViewLightSquare,
      @NonNull ElementItemHotelListBinding elementItemHotelList) {
    this.rootView = rootView;
    this.cvViewLightSquare = cvViewLightSquare;
    this.elementItemHotelList = elementItemHotelList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Same object as the root; it is taken by cast, so it never triggers the missing-id exit.
      CardView cvViewLightSquare = (CardView) rootView;

      id = R.id.elementItemHotelList;
      View elementItemHotelList = ViewBindings.findChildViewById(rootView, id);
      if (elementItemHotelList == null) {
        break missingId;
      }
      // Runs only after the included view was found; any exception the nested bind throws is not
      // caught here and leaves this method directly.
      ElementItemHotelListBinding binding_elementItemHotelList = ElementItemHotelListBinding.bind(elementItemHotelList);

      return new ItemHotelListBinding((CardView) rootView, cvViewLightSquare,
          binding_elementItemHotelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
