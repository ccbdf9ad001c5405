/*
 * Wraps the item_stamp_empty layout in a holder with its root ConstraintLayout, two image views
 * and one number text. bind resolves the three children by id in declaration order and constructs
 * the holder only if all three exist; otherwise it throws a NullPointerException naming the first
 * missing id. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * delegate to bind.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemStampEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound under its layout id as it stands. Like the other fields, it is non-null in any
   * constructed holder.
   */
  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final TextViewSemiBold tvNumber;

  private ItemStampEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView14, @NonNull AppCompatImageView imgGift,
      @NonNull TextViewSemiBold tvNumber) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.imgGift = imgGift;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the item root, which bind then casts.
    // Attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stamp_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampEmptyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order here decides which id is reported when several are missing: imageView14 first, then
      // imgGift, then tvNumber.
      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextViewSemiBold tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all lookups succeed, so a root of the
      // wrong type surfaces as a ClassCastException, not as a missing-view error.
      return new ItemStampEmptyBinding((ConstraintLayout) rootView, imageView14, imgGift, tvNumber);
    }
    // id was last set to the identifier whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
