/*
 * Binds view_button_custom, a card with an image and a title text view, to typed final fields. The
 * card is the root and is exposed both as cvButton and through getRoot. bind resolves the two
 * children in order and either returns a complete binding or throws naming the first missing id.
 * Both inflate overloads build the hierarchy and then call bind.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ViewButtonCustomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root view cast to MaterialCardView, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvButton;

  @NonNull
  public final AppCompatImageView imgSecondButton;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Only bind calls this, after imgSecondButton and tvTitle have been found.
   */
  private ViewButtonCustomBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvButton, @NonNull AppCompatImageView imgSecondButton,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.imgSecondButton = imgSecondButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot create LayoutParams for the root card's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields correct LayoutParams. attachToRoot false keeps the card as the
    // return value, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_button_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-card root fails with a ClassCastException,
      // not with the missing-view message.
      MaterialCardView cvButton = (MaterialCardView) rootView;

      id = R.id.imgSecondButton;
      AppCompatImageView imgSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondButton == null) {
        break missingId;
      }

      // Example: if imgSecondButton is found but tvTitle is missing, id is R.id.tvTitle at the
      // break. The thrown message then ends with tvTitle's resource name.
      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewButtonCustomBinding((MaterialCardView) rootView, cvButton, imgSecondButton,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
