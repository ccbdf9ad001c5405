/*
 * Gives typed access to the home_element_collection layout, whose only exposed view is its
 * LinearLayout root. bind performs no child lookups, so it fails only on a null root or a root
 * that is not a LinearLayout.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class HomeElementCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout lnContainerCollection;

  private HomeElementCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainerCollection) {
    this.rootView = rootView;
    this.lnContainerCollection = lnContainerCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand when requested, because an inflater told to attach would return
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.home_element_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementCollectionBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with the message "rootView" instead of failing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is any other view type, because no lookup
    // stands in front of it.
    LinearLayout lnContainerCollection = (LinearLayout) rootView;

    return new HomeElementCollectionBinding((LinearLayout) rootView, lnContainerCollection);
  }
}
