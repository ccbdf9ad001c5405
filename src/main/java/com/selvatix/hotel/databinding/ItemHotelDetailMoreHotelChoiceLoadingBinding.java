/*
 * Holds references to the views of the item_hotel_detail_more_hotel_choice_loading layout, rooted
 * in a ShimmerFrameLayout from the Facebook Shimmer library, with a CardView and four plain View
 * children. inflate builds the tree and passes its root to bind. bind looks up the five children
 * by ID in a fixed order and builds the binding, or throws naming the first ID not found. Callers
 * reach the shimmer container through getRoot, whose return type is ShimmerFrameLayout rather than
 * a plain View.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemHotelDetailMoreHotelChoiceLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * v1 to v4 are typed as plain View, so any view class placed under these IDs in the layout
   * satisfies the fields.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private ItemHotelDetailMoreHotelChoiceLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cv, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.cv = cv;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelDetailMoreHotelChoiceLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelDetailMoreHotelChoiceLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the ShimmerFrameLayout root, not parent, reaches
    // bind; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_hotel_detail_more_hotel_choice_loading, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelDetailMoreHotelChoiceLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cv, v1, v2, v3, v4 in that order. For example, with v2 and v4 both missing,
      // the block exits at v2 and the message names only v2.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout runs only after all five lookups succeed, and it throws
      // ClassCastException if the root is some other view type.
      return new ItemHotelDetailMoreHotelChoiceLoadingBinding((ShimmerFrameLayout) rootView, cv, v1, v2, v3, v4);
    }
    // id holds the ID whose lookup failed; getResourceName converts it to the full resource name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
