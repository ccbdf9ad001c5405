/*
 * Binds a layout whose LinearLayout root holds one required RecyclerView. bind finds that view by
 * ID and keeps it in a final field. Both inflate overloads load the layout and defer to bind, so a
 * missing list surfaces as a NullPointerException naming rcvWhatNearby.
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

public final class ActivityAgodaNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvWhatNearby;

  private ActivityAgodaNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvWhatNearby) {
    this.rootView = rootView;
    this.rcvWhatNearby = rcvWhatNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgodaNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgodaNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root even when a parent is given. A non-null
    // parent is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agoda_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgodaNearbyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.rcvWhatNearby;
      RecyclerView rcvWhatNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvWhatNearby == null) {
        break missingId;
      }

      // The only lookup passed. The cast requires the root to be a LinearLayout.
      return new ActivityAgodaNearbyBinding((LinearLayout) rootView, rcvWhatNearby);
    }
    // Only rcvWhatNearby is looked up, so any failure reaching here names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
