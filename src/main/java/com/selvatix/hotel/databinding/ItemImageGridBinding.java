/*
 * Binds the item_image_grid layout, a MaterialCardView root holding one required image view. With
 * a single child to check, bind needs no labeled block: it looks up img directly and throws with
 * that view's resource name if it is missing. The root is stored twice, as rootView and as
 * cvImage.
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

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView img;

  private ItemImageGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvImage, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.img = img;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card itself, which bind then casts; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException before the child lookup runs.
    MaterialCardView cvImage = (MaterialCardView) rootView;
    AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemImageGridBinding(cvImage, cvImage, img);
  }
}
