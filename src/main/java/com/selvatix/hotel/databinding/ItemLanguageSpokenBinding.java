/*
 * Binds the item_language_spoken layout, a ConstraintLayout root holding a required image and a
 * text view. Both inflate overloads end in bind, which finds imgFlag and then tvLanguageName and
 * fails fast with the first missing id. The root is cast to ConstraintLayout only when the result
 * is built.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemLanguageSpokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final TextViewRegular tvLanguageName;

  private ItemLanguageSpokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFlag, @NonNull TextViewRegular tvLanguageName) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language_spoken, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSpokenBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextViewRegular tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is any other type; both children are
      // already verified by this point.
      return new ItemLanguageSpokenBinding((ConstraintLayout) rootView, imgFlag, tvLanguageName);
    }
    // id is R.id.imgFlag or R.id.tvLanguageName, depending on which lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
