/*
 * Binds the normal variant of the nearby-hotel row, a ConstraintLayout with tvName and tvValue
 * text views, to typed fields. Its code matches ItemNearbyHotelAgodaBinding except for the layout
 * resource it inflates, so each of the two layouts must keep both IDs for bind to succeed. bind
 * reports the first missing ID, tvName before tvValue, through a NullPointerException.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemNearbyHotelAgodaNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvValue;

  private ItemNearbyHotelAgodaNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHotelAgodaNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHotelAgodaNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this variant's own layout resource with attachToRoot false, so the returned view is
    // the row itself; manual attachment follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_hotel_agoda_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHotelAgodaNormalBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which is the missing one whenever the labelled block is left
    // through a break.
    int id;
    missingId: {
      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextViewCustom tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Needs the row's root to be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ItemNearbyHotelAgodaNormalBinding((ConstraintLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
