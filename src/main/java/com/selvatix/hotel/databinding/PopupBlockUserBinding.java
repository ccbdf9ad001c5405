/*
 * Holds typed references to the views of the popup_block_user layout, a card root with a confirm
 * button and three text views. Either inflate overload reads the layout and hands the new root to
 * bind. bind looks up each child by id in turn and builds the holder only when all four are found.
 * At the first absent id it throws a NullPointerException naming that id's resource, so a caller
 * never gets a holder with a null field.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class PopupBlockUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonCustom btnConfirm;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvSupport;

  @NonNull
  public final TextViewCustom tvTitle;

  private PopupBlockUserBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonCustom btnConfirm, @NonNull TextViewCustom tvContent,
      @NonNull TextViewCustom tvSupport, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand afterwards. This way
    // parent only supplies the root's layout params, and the returned view stays the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ButtonCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextViewCustom tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new PopupBlockUserBinding((MaterialCardView) rootView, btnConfirm, tvContent,
          tvSupport, tvTitle);
    }
    // id still holds the last id tried. For example, it is R.id.tvSupport when btnConfirm and
    // tvContent were found, so getResourceName yields that child's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
