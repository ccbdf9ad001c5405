/*
 * Binds the item_indicator layout, a RelativeLayout root that contains a single required CardView.
 * bind looks up cvIndicator first and casts the root afterward, so a missing card is reported by
 * resource name before any type check on the root. The root also fills rltContainer.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvIndicator;

  @NonNull
  public final RelativeLayout rltContainer;

  private ItemIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvIndicator,
      @NonNull RelativeLayout rltContainer) {
    this.rootView = rootView;
    this.cvIndicator = cvIndicator;
    this.rltContainer = rltContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cvIndicator;
      CardView cvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvIndicator == null) {
        break missingId;
      }

      // The cast comes after the lookup; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rltContainer = (RelativeLayout) rootView;

      return new ItemIndicatorBinding((RelativeLayout) rootView, cvIndicator, rltContainer);
    }
    // Only cvIndicator can fail a lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
