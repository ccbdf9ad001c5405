/*
 * Binds view_edittext_semibold, a card wrapping a single EdittextDefault, to typed fields. inflate
 * creates the hierarchy and calls bind. bind takes the card from the root and finds the edit text
 * by id, throwing a NullPointerException with the id's resource name if it is absent. The card is
 * reachable both as cvEdit and through getRoot.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EdittextDefault;
import com.google.android.material.card.MaterialCardView;

public final class ViewEdittextSemiboldBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, the same object that getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final MaterialCardView cvEdit;

  @NonNull
  public final EdittextDefault edittext;

  private ViewEdittextSemiboldBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvEdit, @NonNull EdittextDefault edittext) {
    this.rootView = rootView;
    this.cvEdit = cvEdit;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextSemiboldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root card's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextSemiboldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to create LayoutParams. attachToRoot false returns the card itself, and
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_edittext_semibold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextSemiboldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // Cast before id is set, so a root that is not a MaterialCardView throws a
      // ClassCastException, not the missing-view message.
      MaterialCardView cvEdit = (MaterialCardView) rootView;

      id = R.id.edittext;
      EdittextDefault edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      return new ViewEdittextSemiboldBinding((MaterialCardView) rootView, cvEdit, edittext);
    }
    // The only lookup is edittext, so this message can name only R.id.edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
