/*
 * Binds a small layout of two image views on a ConstraintLayout. inflate loads
 * R.layout.floating_image_icon, and bind requires both imgFloating and imgFloatingDelete to be
 * present before it builds the binding; otherwise it throws and names the first missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

/**
 * @noinspection ALL
 */
public final class FloatingImageIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFloating;

  @NonNull
  public final AppCompatImageView imgFloatingDelete;

  /**
   * Private, with bind as its only caller, so both image fields always hold views that were found.
   */
  private FloatingImageIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFloating, @NonNull AppCompatImageView imgFloatingDelete) {
    this.rootView = rootView;
    this.imgFloating = imgFloating;
    this.imgFloatingDelete = imgFloatingDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The optional parent supplies layout params to the inflater, but attaching is done separately
   * below so that bind gets the layout's own root.
   */
  @NonNull
  public static FloatingImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_image_icon, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root. imgFloating is checked first, so if both images are missing the
   * message names imgFloating.
   */
  @NonNull
  public static FloatingImageIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.imgFloating;
      AppCompatImageView imgFloating = ViewBindings.findChildViewById(rootView, id);
      if (imgFloating == null) {
        break missingId;
      }

      id = R.id.imgFloatingDelete;
      AppCompatImageView imgFloatingDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatingDelete == null) {
        break missingId;
      }

      return new FloatingImageIconBinding((ConstraintLayout) rootView, imgFloating,
          imgFloatingDelete);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
