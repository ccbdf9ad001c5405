/*
 * Binds the immutable-collection item layout, a MaterialCardView root holding an icon and two text
 * views. Both inflate methods end in bind. bind finds each child by id, reuses the root as
 * mcvContainer, and throws an error naming the first view it cannot find.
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

public final class ItemImmutableCollectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * This is the same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  private ItemImmutableCollectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull MaterialCardView mcvContainer,
      @NonNull TextViewCustom tvSubTitle, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.mcvContainer = mcvContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImmutableCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImmutableCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_immutable_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImmutableCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast runs after imgIcon is found. So a missing imgIcon is reported first, and a root
      // that is not a MaterialCardView fails with ClassCastException only when imgIcon exists.
      MaterialCardView mcvContainer = (MaterialCardView) rootView;

      id = R.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemImmutableCollectionBinding((MaterialCardView) rootView, imgIcon, mcvContainer,
          tvSubTitle, tvTitle);
    }
    // id still holds the id whose lookup broke out of the block: imgIcon, tvSubTitle or tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
