/*
 * Inflates or wraps the item_district_area layout and holds its CardView root, one nested CardView
 * and two custom text views as final fields. Both inflate overloads end in bind, which finds the
 * three children by id in a fixed order. It builds the instance only when all three are present,
 * and otherwise throws with the first missing id.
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

public final class ItemDistrictAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRequestOpen;

  @NonNull
  public final TextViewRegular tvDistrictArea;

  @NonNull
  public final TextViewSemiBold tvRequestOpen;

  private ItemDistrictAreaBinding(@NonNull CardView rootView, @NonNull CardView cvRequestOpen,
      @NonNull TextViewRegular tvDistrictArea, @NonNull TextViewSemiBold tvRequestOpen) {
    this.rootView = rootView;
    this.cvRequestOpen = cvRequestOpen;
    this.tvDistrictArea = tvDistrictArea;
    this.tvRequestOpen = tvRequestOpen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take matching layout params, while attachment happens only
    // in the next step; true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_district_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictAreaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cvRequestOpen;
      CardView cvRequestOpen = ViewBindings.findChildViewById(rootView, id);
      if (cvRequestOpen == null) {
        break missingId;
      }

      id = R.id.tvDistrictArea;
      TextViewRegular tvDistrictArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictArea == null) {
        break missingId;
      }

      id = R.id.tvRequestOpen;
      TextViewSemiBold tvRequestOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOpen == null) {
        break missingId;
      }

      // If the layout root is not a CardView this cast throws, even though all three children were
      // found.
      return new ItemDistrictAreaBinding((CardView) rootView, cvRequestOpen, tvDistrictArea,
          tvRequestOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
