/*
 * Binds the country list row, holding references to a check image, a flag image, a semibold
 * alphabet text and a regular country text. inflate builds R.layout.item_country and then calls
 * bind, which finds the four children in order and creates the binding only if every one exists.
 * The first child not found stops bind with a NullPointerException naming its resource.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final TextViewSemiBold tvAlphabet;

  @NonNull
  public final TextViewRegular tvCountry;

  /**
   * Each reference is final and set once, so the binding always reflects the view tree given to
   * bind.
   */
  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imgFlag, @NonNull TextViewSemiBold tvAlphabet,
      @NonNull TextViewRegular tvCountry) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgFlag = imgFlag;
    this.tvAlphabet = tvAlphabet;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params still apply; with attachToParent true the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each setting id first, so a break carries the ID of the child
    // that failed. Example: if tvAlphabet is missing, imgCheck and imgFlag resolve and the message
    // names R.id.tvAlphabet, and tvCountry is never searched.
    missingId: {
      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvAlphabet;
      TextViewSemiBold tvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphabet == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextViewRegular tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ItemCountryBinding((LinearLayout) rootView, imgCheck, imgFlag, tvAlphabet,
          tvCountry);
    }
    // Maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
