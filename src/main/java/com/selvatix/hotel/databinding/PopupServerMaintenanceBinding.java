/*
 * Binds the popup_server_maintenance layout, a MaterialCardView root holding a confirm button and
 * one content text view. inflate creates the tree and passes it to bind, which requires both
 * children. btnConfirm is checked first, then tvContent, and the first one missing makes bind
 * throw NullPointerException with its resource name instead of returning a holder.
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

public final class PopupServerMaintenanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ButtonCustom btnConfirm;

  @NonNull
  public final TextViewCustom tvContent;

  private PopupServerMaintenanceBinding(@NonNull MaterialCardView rootView,
      @NonNull ButtonCustom btnConfirm, @NonNull TextViewCustom tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so the method can still return bind's
    // result for the root itself.
    View root = inflater.inflate(R.layout.popup_server_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServerMaintenanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ButtonCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when btnConfirm exists; if both children are missing, the error names
      // btnConfirm.
      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupServerMaintenanceBinding((MaterialCardView) rootView, btnConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
