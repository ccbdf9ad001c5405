/*
 * Binds the popup_invalid_referral_code layout to final public fields: a card root holding a
 * primary button, a secondary button, and title and content text views. The inflate overloads
 * build the view tree and pass its root to bind. bind finds the four children by id in the order
 * btnConfirm, btnSecond, tvContent, tvTitle, and constructs the holder only after every lookup
 * succeeds. The first missing child ends the search, and a NullPointerException carrying that id's
 * resource name is thrown.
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

public final class PopupInvalidReferralCodeBinding implements ViewBinding {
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

  private PopupInvalidReferralCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonCustom btnConfirm, @NonNull SecondButton btnSecond,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvTitle) {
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
  public static PopupInvalidReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvalidReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_invalid_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvalidReferralCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ButtonCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      // The order matters for the error: if both btnSecond and tvTitle are absent, the exception
      // names btnSecond because the search stops there.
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

      return new PopupInvalidReferralCodeBinding((MaterialCardView) rootView, btnConfirm, btnSecond,
          tvContent, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // would then surface instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
