/*
 * Wraps the home_immutable_collection_element layout, whose root is itself a RecyclerView, so
 * binding needs no child lookups. inflate builds the view and hands it to bind, which only checks
 * and casts the root.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class HomeImmutableCollectionElementBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView and getRoot, since the layout's root is exposed under this
   * name.
   */
  @NonNull
  public final RecyclerView rcvImmutableCollections;

  private HomeImmutableCollectionElementBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvImmutableCollections) {
    this.rootView = rootView;
    this.rcvImmutableCollections = rcvImmutableCollections;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImmutableCollectionElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImmutableCollectionElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_immutable_collection_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImmutableCollectionElementBinding bind(@NonNull View rootView) {
    // This explicit null guard is needed because bind has no child lookup that would fail first. A
    // root that is not a RecyclerView still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rcvImmutableCollections = (RecyclerView) rootView;

    return new HomeImmutableCollectionElementBinding((RecyclerView) rootView,
        rcvImmutableCollections);
  }
}
