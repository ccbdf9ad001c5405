/*
 * Binds the location-permission dialog: a title, a description, an icon, a close icon and a
 * positive and a negative button inside a ConstraintLayout. inflate creates the tree and passes
 * its root to bind, which resolves all six children and stops at the first one missing. The
 * holder's final fields let the dialog code set texts and click handlers without further lookups,
 * and getRoot supplies the view to show as the dialog content.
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
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class PermissionLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btNegative and btPositive are two different button classes, so each lookup checks its own
   * type.
   */
  @NonNull
  public final SecondButton btNegative;

  @NonNull
  public final ButtonCustom btPositive;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvTitle;

  private PermissionLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondButton btNegative, @NonNull ButtonCustom btPositive,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivLocation,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; false keeps the returned view on
    // the dialog root so that it can be bound.
    View root = inflater.inflate(R.layout.permission_location_dialog, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionLocationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is negative button, positive button, close icon, location icon, description,
    // then title. For example, if ivClose is missing, id is left at R.id.ivClose and the three
    // later views are not searched.
    missingId: {
      id = R.id.btNegative;
      // The generic result is cast to SecondButton on assignment, so a view of another class at
      // this ID throws ClassCastException instead of hitting the null check.
      SecondButton btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.btPositive;
      ButtonCustom btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a ConstraintLayout.
      return new PermissionLocationDialogBinding((ConstraintLayout) rootView, btNegative, btPositive,
          ivClose, ivLocation, tvDescription, tvTitle);
    }
    // id names the first child that was not found, rendered by getResourceName as
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
