/*
 * Binds the item_loading_default layout: a RelativeLayout root holding a ProgressBar with the id
 * pbLoadMore. Both inflate overloads delegate to bind. bind finds the single child or throws a
 * NullPointerException with its resource name, and only then does the private constructor store
 * both references.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ItemLoadingDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoadMore;

  private ItemLoadingDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoadMore) {
    this.rootView = rootView;
    this.pbLoadMore = pbLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so addView is never reached and the root's XML layout parameters are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build layout parameters for the
    // root, while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_loading_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoadMore;
      ProgressBar pbLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadMore == null) {
        break missingId;
      }

      // The RelativeLayout type of the root is first checked by this cast. A different root type
      // shows up as a ClassCastException, not as the missing-view error.
      return new ItemLoadingDefaultBinding((RelativeLayout) rootView, pbLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
