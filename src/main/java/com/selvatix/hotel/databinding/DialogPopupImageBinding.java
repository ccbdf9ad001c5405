/*
 * Binds the R.layout.dialog_popup_image tree, whose root is a LinearLayout, to typed fields for a
 * CardView, two images and a ProgressBar. inflate creates the tree and calls bind. bind treats the
 * root itself as ctPopup, then resolves four ids in order and throws on the first one missing.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class DialogPopupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root LinearLayout, so getRoot and ctPopup return one view.
   */
  @NonNull
  public final LinearLayout ctPopup;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPopup;

  @NonNull
  public final ProgressBar prgLoading;

  private DialogPopupImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ctPopup,
      @NonNull CardView cvClose, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgPopup, @NonNull ProgressBar prgLoading) {
    this.rootView = rootView;
    this.ctPopup = ctPopup;
    this.cvClose = cvClose;
    this.imgClose = imgClose;
    this.imgPopup = imgPopup;
    this.prgLoading = prgLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup_image, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added only after
    // inflation, so bind gets the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so a root of another type fails here
      // with ClassCastException before any id is searched.
      LinearLayout ctPopup = (LinearLayout) rootView;

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPopup;
      AppCompatImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      // Reached only after the four searched views were all found.
      return new DialogPopupImageBinding((LinearLayout) rootView, ctPopup, cvClose, imgClose,
          imgPopup, prgLoading);
    }
    // Builds the error from the id held at the break. For instance, it names prgLoading when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
