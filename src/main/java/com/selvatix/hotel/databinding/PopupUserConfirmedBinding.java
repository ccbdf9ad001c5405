/*
 * Wraps the popup_user_confirmed layout, which exposes only its MaterialCardView root and no child
 * views. inflate builds the tree and hands it to bind, which does no id lookups and simply stores
 * the root.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupUserConfirmedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private PopupUserConfirmedBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_user_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserConfirmedBinding bind(@NonNull View rootView) {
    // Explicit check for callers that pass null despite the annotation; the message names only the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a MaterialCardView.
    return new PopupUserConfirmedBinding((MaterialCardView) rootView);
  }
}
