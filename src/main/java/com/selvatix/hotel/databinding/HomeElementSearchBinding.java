/*
 * Wraps the home_element_search layout, whose root view is itself a SearchView, so the root and
 * svHome refer to one object. Callers either inflate the layout through inflate, which funnels
 * into bind, or hand an already inflated view straight to bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SearchView;

public final class HomeElementSearchBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView svHome;

  private HomeElementSearchBinding(@NonNull SearchView rootView, @NonNull SearchView svHome) {
    this.rootView = rootView;
    this.svHome = svHome;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false lets parent supply layout parameters without adding the
    // view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.home_element_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a SearchView, otherwise this cast throws ClassCastException.
    SearchView svHome = (SearchView) rootView;

    return new HomeElementSearchBinding((SearchView) rootView, svHome);
  }
}
