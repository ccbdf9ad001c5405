/*
 * Provides typed access to a text input layout: a card, an edit field, two image views and an
 * error text view, all inside a LinearLayout root. Callers either inflate the layout or bind an
 * existing view. bind resolves five children by id in a fixed order and constructs the holder only
 * when each is found; otherwise it throws NullPointerException with the first missing resource
 * name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvInput;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSrc;

  @NonNull
  public final TextViewCustom tvMessageError;

  private ViewInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvInput,
      @NonNull AppCompatEditText edittext, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgSrc, @NonNull TextViewCustom tvMessageError) {
    this.rootView = rootView;
    this.cvInput = cvInput;
    this.edittext = edittext;
    this.imgClose = imgClose;
    this.imgSrc = imgSrc;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters; adding to it is
    // left to the branch below.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.cvInput;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none of them has the id, which is what triggers the break.
      MaterialCardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.edittext;
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSrc;
      AppCompatImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      TextViewCustom tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      return new ViewInputBinding((LinearLayout) rootView, cvInput, edittext, imgClose, imgSrc,
          tvMessageError);
    }
    // getResourceName turns the int id into its full resource name of the form package:type/entry,
    // so the message names the view as it appears in the resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
