/*
 * Binds the item_image_detail layout, whose root is itself a TouchImageView and the only view
 * held. With no children to look up, bind checks rootView for null and casts it, and any other
 * root type raises ClassCastException.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;
import com.ortiz.touchview.TouchImageView;

public final class ItemImageDetailBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView img;

  private ItemImageDetailBinding(@NonNull TouchImageView rootView, @NonNull TouchImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TouchImageView img = (TouchImageView) rootView;

    // Root and img are the same object, so getRoot() and img reach one view.
    return new ItemImageDetailBinding(img, img);
  }
}
