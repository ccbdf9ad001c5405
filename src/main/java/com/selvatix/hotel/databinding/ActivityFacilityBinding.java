/*
 * Binds R.layout.activity_facility, a LinearLayout root with the app's NavigationBarView nav and a
 * RecyclerView rcvFacility. bind checks nav and then rcvFacility, and either returns the binding
 * or throws naming the first missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NavigationBarView;

public final class ActivityFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rcvFacility;

  /**
   * Private, so instances come only from bind, after both lookups have returned views.
   */
  private ActivityFacilityBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rcvFacility) {
    this.rootView = rootView;
    this.nav = nav;
    this.rcvFacility = rcvFacility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since the root is added to it
    // below.
    View root = inflater.inflate(R.layout.activity_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // nav is checked first, so if both ids are absent the message names nav.
      id = R.id.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.rcvFacility;
      RecyclerView rcvFacility = ViewBindings.findChildViewById(rootView, id);
      if (rcvFacility == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups and throws ClassCastException if the
      // layout's root has another type.
      return new ActivityFacilityBinding((LinearLayout) rootView, nav, rcvFacility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns a complete binding or throws here; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
