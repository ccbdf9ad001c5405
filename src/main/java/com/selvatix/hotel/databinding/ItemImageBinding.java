/*
 * Gives typed access to the item_image layout: a card root, a nested card, an image and a linear
 * layout. bind checks the three children in a fixed order, cvImg360, then img, then lnSeeAll, and
 * stops at the first one absent. Only one missing id is reported, even if several views are gone.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so cvImage and getRoot() return one
   * view.
   */
  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final CardView cvImg360;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout lnSeeAll;

  private ItemImageBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvImage,
      @NonNull CardView cvImg360, @NonNull AppCompatImageView img, @NonNull LinearLayout lnSeeAll) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvImg360 = cvImg360;
    this.img = img;
    this.lnSeeAll = lnSeeAll;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is still passed so inflation can use it for layout params, while the
    // view is added by hand below so that root stays the inflated card itself.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      MaterialCardView cvImage = (MaterialCardView) rootView;

      id = R.id.cvImg360;
      CardView cvImg360 = ViewBindings.findChildViewById(rootView, id);
      if (cvImg360 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lnSeeAll;
      LinearLayout lnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (lnSeeAll == null) {
        break missingId;
      }

      // Casting rootView again matches the cast into cvImage, so both constructor arguments refer
      // to the same object.
      return new ItemImageBinding((MaterialCardView) rootView, cvImage, cvImg360, img, lnSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
