/*
 * Binds the item_banner layout, whose only view is an AppCompatImageView root, so imgBanner and
 * the root are the same object and bind needs no child lookups.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgBanner;

  private ItemBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // With no children to search, the only check is that a view was given; a null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be an AppCompatImageView or this cast throws ClassCastException.
    AppCompatImageView imgBanner = (AppCompatImageView) rootView;

    return new ItemBannerBinding((AppCompatImageView) rootView, imgBanner);
  }
}
