/*
 * Binds the activity_panorama layout, a ConstraintLayout root holding a single VrPanoramaView from
 * the Google VR SDK, exposed as img360. inflate creates the layout detached, attaches it only on
 * request, and then passes the root to bind. bind resolves the one child or throws.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

public final class ActivityPanoramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VrPanoramaView img360;

  private ActivityPanoramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull VrPanoramaView img360) {
    this.rootView = rootView;
    this.img360 = img360;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanoramaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, if img360 is absent, the message after the block
      // reports it.
      id = R.id.img360;
      VrPanoramaView img360 = ViewBindings.findChildViewById(rootView, id);
      if (img360 == null) {
        break missingId;
      }

      return new ActivityPanoramaBinding((ConstraintLayout) rootView, img360);
    }
    // Builds the message from the missing ID's resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
