/*
 * Holds typed references to the views of the bottom_sheet_policy_room_list layout, including a
 * WebView. inflate creates the tree and hands its root to bind, which may also be called on a root
 * inflated elsewhere. bind requires cvBack, tvTitle and wvPolicy to be found under the root and
 * throws otherwise. getRoot and lnContainerBottomSheet return the same LinearLayout root.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BottomSheetPolicyRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final WebView wvPolicy;

  private BottomSheetPolicyRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBack, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull TextViewCustom tvTitle, @NonNull WebView wvPolicy) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvTitle = tvTitle;
    this.wvPolicy = wvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPolicyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPolicyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.bottom_sheet_policy_room_list, parent, false);
    // attachToParent true with a null parent fails here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPolicyRoomListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run cvBack, tvTitle, wvPolicy. The break leaves id set to the first one not found,
    // which is the only one reported.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvPolicy;
      WebView wvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicy == null) {
        break missingId;
      }

      return new BottomSheetPolicyRoomListBinding((LinearLayout) rootView, cvBack,
          lnContainerBottomSheet, tvTitle, wvPolicy);
    }
    // The message carries the full resource name, such as one ending in id/wvPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
