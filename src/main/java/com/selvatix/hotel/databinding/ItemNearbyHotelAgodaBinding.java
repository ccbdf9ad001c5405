/*
 * Binds a nearby-hotel row layout, rooted in a ConstraintLayout, to its tvName and tvValue text
 * views. It has the same shape as ItemNameValueBinding but inflates its own layout resource, so
 * changes to one layout do not affect the other. Construction goes only through bind, which checks
 * both views in order and throws a NullPointerException with the missing resource name.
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

public final class ItemNearbyHotelAgodaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvValue;

  private ItemNearbyHotelAgodaBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNearbyHotelAgodaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHotelAgodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row root that bind searches; when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_nearby_hotel_agoda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHotelAgodaBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control leaves this block with id still naming that view, and
    // the message built after the block reports it.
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

      // Assumes the layout root is a ConstraintLayout; any other root type makes the cast throw.
      return new ItemNearbyHotelAgodaBinding((ConstraintLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
