/*
 * Holds typed references to the home_element_big_card_loading layout: a LinearLayout root and two
 * CardView children, itemLoading and itemLoading2. inflate builds the layout and passes it to
 * bind. bind resolves both IDs and either returns the binding or throws a NullPointerException
 * naming the first missing one.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class HomeElementBigCardLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemLoading;

  @NonNull
  public final CardView itemLoading2;

  private HomeElementBigCardLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemLoading, @NonNull CardView itemLoading2) {
    this.rootView = rootView;
    this.itemLoading = itemLoading;
    this.itemLoading2 = itemLoading2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementBigCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementBigCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. A non-null parent is required when attachToParent is true
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_element_big_card_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementBigCardLoadingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.itemLoading;
      CardView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      // Both children are CardViews, so only their IDs tell them apart. id is updated first, so a
      // failure here reports itemLoading2, not itemLoading.
      id = R.id.itemLoading2;
      CardView itemLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass. itemLoading and
      // itemLoading2 share a type, so their argument order must match the constructor.
      return new HomeElementBigCardLoadingBinding((LinearLayout) rootView, itemLoading,
          itemLoading2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
