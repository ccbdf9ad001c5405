/*
 * Binds the alert popup: a MaterialCardView root holding a title, a content text, a confirm button
 * and a second button. inflate builds the tree and hands it to bind, which finds all four children
 * and fails with the name of the first one missing. The resulting holder gives the alert code
 * typed access to set texts and button actions, and getRoot returns the card.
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
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class PopupAlertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonCustom btnConfirm;

  @NonNull
  public final SecondButton btnSecond;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  private PopupAlertBinding(@NonNull MaterialCardView rootView, @NonNull ButtonCustom btnConfirm,
      @NonNull SecondButton btnSecond, @NonNull TextViewCustom tvContent,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the card itself rather than the parent; the parent only lends
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.popup_alert, parent, false);
    // This requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btnConfirm, btnSecond, tvContent, then tvTitle, and id tracks each one. For
    // example, if both buttons are found but tvContent is absent, the error names tvContent and
    // tvTitle is skipped.
    missingId: {
      id = R.id.btnConfirm;
      ButtonCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      SecondButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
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

      // The cast throws ClassCastException if the popup layout's root is not a MaterialCardView.
      return new PopupAlertBinding((MaterialCardView) rootView, btnConfirm, btnSecond, tvContent,
          tvTitle);
    }
    // getResourceName turns the failing numeric ID into a "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
