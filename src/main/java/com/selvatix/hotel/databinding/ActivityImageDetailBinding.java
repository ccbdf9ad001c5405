/*
 * Binds the seven views of activity_image_detail to public final fields under a FrameLayout root:
 * three CardViews, a RecyclerView, two text views and a VrPanoramaView. inflate creates the tree
 * and hands it to bind. bind looks each id up in the order cvClose, cvNext, cvPrevious, rcvImage,
 * tvImageAmount, tvRoomName, vrPanoramaView, and constructs the binding only when all are present.
 * A missing view stops the sequence and produces a NullPointerException naming it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final CardView cvPrevious;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final TextViewRegular tvImageAmount;

  @NonNull
  public final TextViewSemiBold tvRoomName;

  @NonNull
  public final VrPanoramaView vrPanoramaView;

  /**
   * The three CardView parameters share a type, so passing them in the wrong order would still
   * compile; bind supplies them in declaration order.
   */
  private ActivityImageDetailBinding(@NonNull FrameLayout rootView, @NonNull CardView cvClose,
      @NonNull CardView cvNext, @NonNull CardView cvPrevious, @NonNull RecyclerView rcvImage,
      @NonNull TextViewRegular tvImageAmount, @NonNull TextViewSemiBold tvRoomName,
      @NonNull VrPanoramaView vrPanoramaView) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvNext = cvNext;
    this.cvPrevious = cvPrevious;
    this.rcvImage = rcvImage;
    this.tvImageAmount = tvImageAmount;
    this.tvRoomName = tvRoomName;
    this.vrPanoramaView = vrPanoramaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params; attaching, when asked, is done with addView after
    // inflation, so the binding's root is the inflated FrameLayout, not parent.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // If cvClose and cvNext exist but cvPrevious does not, id is R.id.cvPrevious at the break, and
    // rcvImage and the views after it are never looked up.
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.cvPrevious;
      CardView cvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (cvPrevious == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.tvImageAmount;
      TextViewRegular tvImageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageAmount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewSemiBold tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.vrPanoramaView;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // VrPanoramaView throws ClassCastException instead of reaching the null check.
      VrPanoramaView vrPanoramaView = ViewBindings.findChildViewById(rootView, id);
      if (vrPanoramaView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all seven lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ActivityImageDetailBinding((FrameLayout) rootView, cvClose, cvNext, cvPrevious,
          rcvImage, tvImageAmount, tvRoomName, vrPanoramaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
