/*
 * Wraps an inflated fragment_pending_point layout in a holder with typed fields. Its
 * RelativeLayout root holds a NoDataView and a RecyclerView. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up both children in order and throws, naming the
 * first one that is absent. The root is cast only when the holder is built, so a missing child is
 * reported before a wrong root type could be.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;

/**
 * Fields are final and set once in the private constructor, so a holder never changes which views
 * it points to.
 */
public final class FragmentPendingPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView ndvPointHistory;

  @NonNull
  public final RecyclerView rcvPointPending;

  private FragmentPendingPointBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView ndvPointHistory, @NonNull RecyclerView rcvPointPending) {
    this.rootView = rootView;
    this.ndvPointHistory = ndvPointHistory;
    this.rcvPointPending = rcvPointPending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, even when attachToParent is true, so the inflater returns
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_pending_point, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingPointBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, and break carries that value down to the
    // error message.
    missingId: {
      id = R.id.ndvPointHistory;
      NoDataView ndvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (ndvPointHistory == null) {
        break missingId;
      }

      id = R.id.rcvPointPending;
      RecyclerView rcvPointPending = ViewBindings.findChildViewById(rootView, id);
      if (rcvPointPending == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // surfaces as ClassCastException here.
      return new FragmentPendingPointBinding((RelativeLayout) rootView, ndvPointHistory,
          rcvPointPending);
    }
    // Example: with ndvPointHistory present and rcvPointPending missing, the break leaves id at
    // R.id.rcvPointPending, and getResourceName turns it into a name ending in id/rcvPointPending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
