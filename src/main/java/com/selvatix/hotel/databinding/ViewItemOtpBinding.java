/*
 * Wraps a layout whose root is a MaterialCardView holding a single custom text view. bind casts
 * the root, which also serves as cvItemOTP, and looks up tvCode as its only required child,
 * throwing with that id's resource name when it is absent.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemOtpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvItemOTP;

  @NonNull
  public final TextViewCustom tvCode;

  private ViewItemOtpBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItemOTP, @NonNull TextViewCustom tvCode) {
    this.rootView = rootView;
    this.cvItemOTP = cvItemOTP;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error. cvItemOTP is the same object that
      // getRoot() returns.
      MaterialCardView cvItemOTP = (MaterialCardView) rootView;

      id = R.id.tvCode;
      TextViewCustom tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ViewItemOtpBinding((MaterialCardView) rootView, cvItemOTP, tvCode);
    }
    // Only one id is ever assigned, so the message here always names tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
