/*
 * Wraps the item_button_social layout, a CardView root holding the AppCompatImageView imgIcon and
 * the TextViewSemiBold tvButtonName. The inflate overloads build the tree and pass its root to
 * bind. bind looks up both children by id and returns a binding only when both exist, throwing
 * with the first missing id otherwise.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemButtonSocialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextViewSemiBold tvButtonName;

  private ItemButtonSocialBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgIcon,
      @NonNull TextViewSemiBold tvButtonName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the card itself, which bind needs. The parent only
    // shapes layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_button_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSocialBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // imgIcon is checked before tvButtonName, so it is the one named if both are absent.
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvButtonName;
      TextViewSemiBold tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemButtonSocialBinding((CardView) rootView, imgIcon, tvButtonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
