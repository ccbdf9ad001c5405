/*
 * Holds the FrameLayout root of item_loading and its ProgressBar, which is found by id during
 * binding. Either inflate overload ends in bind. bind throws a NullPointerException carrying the
 * resource name if prgLoading is absent, so a returned binding always has both references.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prgLoading;

  private ItemLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar prgLoading) {
    this.rootView = rootView;
    this.prgLoading = prgLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. The view is added to parent
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the exception below can name the view that was not found.
      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of another type throws ClassCastException here.
      return new ItemLoadingBinding((FrameLayout) rootView, prgLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
