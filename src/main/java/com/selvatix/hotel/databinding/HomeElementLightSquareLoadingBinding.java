/*
 * Gives typed access to the home_element_light_square_loading layout, which holds two cards,
 * itemLoading and itemLoading2, inside a LinearLayout root. inflate builds the tree and hands its
 * root to bind. bind finds both cards, first itemLoading and then itemLoading2, and throws naming
 * the first that is absent.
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

public final class HomeElementLightSquareLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemLoading;

  @NonNull
  public final CardView itemLoading2;

  /**
   * Private, so both cards are guaranteed non-null by bind before the constructor stores them.
   */
  private HomeElementLightSquareLoadingBinding(@NonNull LinearLayout rootView,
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
  public static HomeElementLightSquareLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementLightSquareLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so that bind is handed this layout's root and not parent. A
    // true attachToParent with a null parent then throws in addView.
    View root = inflater.inflate(R.layout.home_element_light_square_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementLightSquareLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.itemLoading;
      // Both cards are searched for below rootView. If both are absent, only itemLoading is
      // reported, because the block exits on the first miss.
      CardView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.itemLoading2;
      CardView itemLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws a ClassCastException otherwise.
      return new HomeElementLightSquareLoadingBinding((LinearLayout) rootView, itemLoading,
          itemLoading2);
    }
    // If itemLoading is found but itemLoading2 is absent, id holds R.id.itemLoading2 when the
    // break lands here, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
