/*
 * Wraps the item_stamp_available layout. bind finds its two images and one date text by id under
 * the given root and stores them, along with the root ConstraintLayout, in final fields. Both
 * inflate overloads end in bind, so every path goes through the same checks. A missing child stops
 * construction with a NullPointerException that names its id.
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

public final class ItemStampAvailableBinding implements ViewBinding {
  /**
   * Top view of the layout, taken by casting the bound root, so the layout's root element must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGiftAvailable;

  @NonNull
  public final AppCompatImageView imgStamp;

  @NonNull
  public final TextViewSemiBold tvDateAvailable;

  private ItemStampAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGiftAvailable, @NonNull AppCompatImageView imgStamp,
      @NonNull TextViewSemiBold tvDateAvailable) {
    this.rootView = rootView;
    this.imgGiftAvailable = imgGiftAvailable;
    this.imgStamp = imgStamp;
    this.tvDateAvailable = tvDateAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_stamp_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampAvailableBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order imgGiftAvailable, imgStamp, tvDateAvailable. If imgStamp is absent,
      // id equals R.id.imgStamp when control leaves the block.
      id = R.id.imgGiftAvailable;
      AppCompatImageView imgGiftAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftAvailable == null) {
        break missingId;
      }

      id = R.id.imgStamp;
      AppCompatImageView imgStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgStamp == null) {
        break missingId;
      }

      id = R.id.tvDateAvailable;
      TextViewSemiBold tvDateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAvailable == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ItemStampAvailableBinding((ConstraintLayout) rootView, imgGiftAvailable, imgStamp,
          tvDateAvailable);
    }
    // The message is built from the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
