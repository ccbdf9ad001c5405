/*
 * Gives typed access to the custom toast layout, whose root is a MaterialCardView holding a
 * LinearLayout at R.id.toast_type and a TextViewCustom at R.id.tvToast. The inflate overloads just
 * create the tree and delegate to bind. bind finds both children or throws a NullPointerException
 * naming the first absent id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up with R.id.toast_type; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout toastType;

  @NonNull
  public final TextViewCustom tvToast;

  private LayoutCustomToastBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout toastType, @NonNull TextViewCustom tvToast) {
    this.rootView = rootView;
    this.toastType = toastType;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the card itself. addView
    // below attaches it only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toast_type;
      LinearLayout toastType = ViewBindings.findChildViewById(rootView, id);
      if (toastType == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextViewCustom tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both child
      // lookups have passed.
      return new LayoutCustomToastBinding((MaterialCardView) rootView, toastType, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
