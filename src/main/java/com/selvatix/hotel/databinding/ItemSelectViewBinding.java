/*
 * Binds the item_select_view layout, whose root is a MaterialCardView, to five typed child fields.
 * inflate creates the tree and delegates to bind, which looks up imgCheck, imgIcon, lnContainer,
 * tvName and vLine in that order and fails on the first one that is absent.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemSelectViewBinding implements ViewBinding {
  /**
   * Card that wraps the whole item, returned unchanged by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final View vLine;

  private ItemSelectViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayout lnContainer, @NonNull TextViewCustom tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.lnContainer = lnContainer;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is always the card itself; attaching happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so leaving the block early keeps the failed id for
    // the error message.
    missingId: {
      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a MaterialCardView; a different root
      // would throw ClassCastException here even though every child was found.
      return new ItemSelectViewBinding((MaterialCardView) rootView, imgCheck, imgIcon, lnContainer,
          tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends bind with this NullPointerException; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
