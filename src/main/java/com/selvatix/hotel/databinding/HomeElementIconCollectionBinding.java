/*
 * Gives typed access to the home_element_icon_collection layout, which is a single RecyclerView
 * with no children to resolve. bind validates the root and casts it, so a bad layout surfaces as a
 * NullPointerException or a ClassCastException rather than a missing-view error.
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

public final class HomeElementIconCollectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final RecyclerView rcvCollections;

  private HomeElementIconCollectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvCollections) {
    this.rootView = rootView;
    this.rcvCollections = rcvCollections;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementIconCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementIconCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the RecyclerView and not parent.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_element_icon_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementIconCollectionBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws a ClassCastException here.
    RecyclerView rcvCollections = (RecyclerView) rootView;

    return new HomeElementIconCollectionBinding((RecyclerView) rootView, rcvCollections);
  }
}
