/*
 * Binds the item_opening_soon_area layout, whose root is a ConstraintLayout, to a card view and a
 * text view found by ID. inflate produces the hierarchy and passes it to bind; bind also accepts
 * an existing view. An instance exists only when both children are found; otherwise bind throws,
 * naming the missing one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemOpeningSoonAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCurrentLocation;

  @NonNull
  public final TextViewRegular tvDistrictOpeningSoon;

  /**
   * Private; reached only from bind with both children already found.
   */
  private ItemOpeningSoonAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCurrentLocation, @NonNull TextViewRegular tvDistrictOpeningSoon) {
    this.rootView = rootView;
    this.cvCurrentLocation = cvCurrentLocation;
    this.tvDistrictOpeningSoon = tvDistrictOpeningSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningSoonAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningSoonAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. Attaching is left to
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opening_soon_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningSoonAreaBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in order, cvCurrentLocation then tvDistrictOpeningSoon; if both are missing,
    // only cvCurrentLocation is reported.
    missingId: {
      id = R.id.cvCurrentLocation;
      CardView cvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvDistrictOpeningSoon;
      TextViewRegular tvDistrictOpeningSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictOpeningSoon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemOpeningSoonAreaBinding((ConstraintLayout) rootView, cvCurrentLocation,
          tvDistrictOpeningSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
