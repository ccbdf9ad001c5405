/*
 * Binds the item_image_thumble layout: a MaterialCardView root exposed both through getRoot() and
 * as cvThumble, plus one required image. bind casts the root, looks up img, and throws naming that
 * id if the image is absent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemImageThumbleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvThumble;

  @NonNull
  public final AppCompatImageView img;

  private ItemImageThumbleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvThumble, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.cvThumble = cvThumble;
    this.img = img;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageThumbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageThumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated card is returned directly because attachToRoot is false; when attachToParent is
    // set, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_image_thumble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageThumbleBinding bind(@NonNull View rootView) {
    MaterialCardView cvThumble = (MaterialCardView) rootView;
    AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same card object fills both rootView and cvThumble.
    return new ItemImageThumbleBinding(cvThumble, cvThumble, img);
  }
}
