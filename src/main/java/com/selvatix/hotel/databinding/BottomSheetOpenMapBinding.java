/*
 * Holds typed references to the views of the bottom_sheet_open_map layout. These are a
 * LinearLayout root, exposed by getRoot and again as lnContainerBottomSheet, and four
 * TextViewCustom children. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first one not found.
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

public final class BottomSheetOpenMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a lookup result: bind fills it by casting the root itself, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvCopyAddress;

  @NonNull
  public final TextViewCustom tvOpenGoogle;

  @NonNull
  public final TextViewCustom tvSeeMap;

  private BottomSheetOpenMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainerBottomSheet, @NonNull TextViewCustom tvCancel,
      @NonNull TextViewCustom tvCopyAddress, @NonNull TextViewCustom tvOpenGoogle,
      @NonNull TextViewCustom tvSeeMap) {
    this.rootView = rootView;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvCancel = tvCancel;
    this.tvCopyAddress = tvCopyAddress;
    this.tvOpenGoogle = tvOpenGoogle;
    this.tvSeeMap = tvSeeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOpenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOpenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent; the parent, if any,
    // is used only for layout params at this step.
    View root = inflater.inflate(R.layout.bottom_sheet_open_map, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOpenMapBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

    int id;
    // Each lookup first stores its id, so after a break id names the missing view. With tvCancel
    // present but tvCopyAddress absent, the message names tvCopyAddress, and tvOpenGoogle and
    // tvSeeMap are never searched.
    missingId: {
      id = R.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextViewCustom tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvOpenGoogle;
      TextViewCustom tvOpenGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGoogle == null) {
        break missingId;
      }

      id = R.id.tvSeeMap;
      TextViewCustom tvSeeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMap == null) {
        break missingId;
      }

      return new BottomSheetOpenMapBinding((LinearLayout) rootView, lnContainerBottomSheet, tvCancel,
          tvCopyAddress, tvOpenGoogle, tvSeeMap);
    }
    // Resolves the id to its full package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
