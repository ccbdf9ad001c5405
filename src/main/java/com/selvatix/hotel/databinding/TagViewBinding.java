/*
 * Wraps the tag layout, a MaterialCardView root holding an AppCompatImageView and a
 * TextViewCustom. bind checks that both children exist by id and throws a NullPointerException
 * naming the first missing one; inflate just builds the tree and defers to bind.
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

public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvTagView;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final TextViewCustom tvTagName;

  private TagViewBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvTagView,
      @NonNull AppCompatImageView imgTag, @NonNull TextViewCustom tvTagName) {
    this.rootView = rootView;
    this.cvTagView = cvTagView;
    this.imgTag = imgTag;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so passing a parent alone only supplies layout
    // params for the card.
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvTagView is the root itself, not a looked-up child, so it and rootView are the same card.
      // A root of another type throws a ClassCastException before any id is checked.
      MaterialCardView cvTagView = (MaterialCardView) rootView;

      id = R.id.imgTag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextViewCustom tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held as cvTagView.
      return new TagViewBinding((MaterialCardView) rootView, cvTagView, imgTag, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
