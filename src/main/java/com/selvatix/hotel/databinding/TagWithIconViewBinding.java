/*
 * Wraps the tag-with-icon layout, a MaterialCardView root holding an AppCompatImageView and a
 * TextViewCustom header. The inflate overloads build the card and delegate to bind. bind checks
 * both children by id and throws a NullPointerException naming the first one absent; otherwise it
 * returns a binding with every field set.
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

public final class TagWithIconViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  private TagWithIconViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainer, @NonNull AppCompatImageView imgIcon,
      @NonNull TextViewCustom tvTitleHeader) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.imgIcon = imgIcon;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagWithIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagWithIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the card is added to parent after inflation; with the one-argument
    // overload the parent is null and the card stays detached.
    View root = inflater.inflate(R.layout.tag_with_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagWithIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvContainer is the root cast to MaterialCardView, so getRoot() and cvContainer return the
      // same object; a root that is not a card fails here with a ClassCastException.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Reached only after imgIcon was found; if tvTitleHeader is missing, id now names it for the
      // error below.
      id = R.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new TagWithIconViewBinding((MaterialCardView) rootView, cvContainer, imgIcon,
          tvTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
