/*
 * Binds view_button, a card holding an image and a text view, to typed fields. inflate delegates
 * to bind, which takes the card from the root view and looks up the two children by id. A binding
 * is returned only when both are found; otherwise a NullPointerException names the missing id.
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

public final class ViewButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, the same object that getRoot returns, not a child found by id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final TextViewCustom tvText;

  private ViewButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageview,
      @NonNull TextViewCustom tvText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageview = imageview;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. attachToRoot false makes the inflater return the
    // card, which is then added by hand if requested.
    View root = inflater.inflate(R.layout.view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // Cast before id is set, so a root of the wrong type throws a ClassCastException instead of
      // the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Example: with imageview present and tvText absent, id becomes R.id.tvText, the break
      // fires, and the message names tvText.
      id = R.id.tvText;
      TextViewCustom tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewButtonBinding((MaterialCardView) rootView, cardView, imageview, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
