/*
 * Binds the popup_warning_missing_review layout to typed fields for a card with a title, a body
 * text and two buttons. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and returns the instance. bind can also be called on a tree inflated
 * elsewhere.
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

public final class PopupWarningMissingReviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SecondButton btnLeave;

  @NonNull
  public final ButtonCustom btnStayHere;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private PopupWarningMissingReviewBinding(@NonNull MaterialCardView rootView,
      @NonNull SecondButton btnLeave, @NonNull ButtonCustom btnStayHere,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnStayHere = btnStayHere;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarningMissingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarningMissingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_warning_missing_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarningMissingReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first absent view, checked in
      // the order btnLeave, btnStayHere, tvContent, tvTitle.
      id = R.id.btnLeave;
      SecondButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnStayHere;
      ButtonCustom btnStayHere = ViewBindings.findChildViewById(rootView, id);
      if (btnStayHere == null) {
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

      // The cast expects the layout root to be a MaterialCardView. Any other root type throws
      // ClassCastException here.
      return new PopupWarningMissingReviewBinding((MaterialCardView) rootView, btnLeave,
          btnStayHere, tvContent, tvTitle);
    }
    // Turns the int id into its full resource name, so a missing tvTitle produces a message ending
    // in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
