/*
 * Binds the dialog_vertical layout, whose root is a MaterialCardView, to typed fields for five
 * children: a ButtonCustom, a SecondButton, an image view and two TextViewCustom views. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and builds the binding only when all five are present; otherwise it throws naming the first
 * absent id.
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
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class DialogVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to MaterialCardView, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonCustom buttonCustom;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final SecondButton secondButton;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private DialogVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonCustom buttonCustom, @NonNull AppCompatImageView imgDelete,
      @NonNull SecondButton secondButton, @NonNull TextViewCustom tvContent,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.buttonCustom = buttonCustom;
    this.imgDelete = imgDelete;
    this.secondButton = secondButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own card and not the parent.
    // Attaching is a separate step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go buttonCustom, imgDelete, secondButton, tvContent, tvTitle. Example: if
    // secondButton is missing, id is R.id.secondButton at the exit, and tvContent and tvTitle are
    // never looked up.
    missingId: {
      id = R.id.buttonCustom;
      ButtonCustom buttonCustom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustom == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.secondButton;
      SecondButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new DialogVerticalBinding((MaterialCardView) rootView, buttonCustom, imgDelete,
          secondButton, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
