/*
 * Binds the nav, rcvImage and rcvThumble views of the activity_image_detail_v2 layout to public
 * final fields under a LinearLayout root. inflate builds the tree and calls bind. bind looks the
 * three ids up in that order and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityImageDetailV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RecyclerView rcvThumble;

  /**
   * rcvImage and rcvThumble are both RecyclerView, so swapping them in a call would still compile;
   * bind passes them in lookup order.
   */
  private ActivityImageDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull NavigationBarView nav, @NonNull RecyclerView rcvImage,
      @NonNull RecyclerView rcvThumble) {
    this.rootView = rootView;
    this.nav = nav;
    this.rcvImage = rcvImage;
    this.rcvThumble = rcvThumble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the layout's own root; attachToParent set to
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_image_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rcvThumble;
      RecyclerView rcvThumble = ViewBindings.findChildViewById(rootView, id);
      if (rcvThumble == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast to LinearLayout is the final check
      // and throws ClassCastException for any other root type.
      return new ActivityImageDetailV2Binding((LinearLayout) rootView, nav, rcvImage, rcvThumble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
