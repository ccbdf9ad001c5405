/*
 * Wraps the bottom_sheet_select layout: a FrameLayout root holding one BottomSheetSelectView,
 * sfSelect. inflate builds the tree and hands the root to bind. bind finds sfSelect under the root
 * or throws a NullPointerException naming its id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BottomSheetSelectView;

public final class BottomSheetSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSheetSelectView sfSelect;

  private BottomSheetSelectBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSheetSelectView sfSelect) {
    this.rootView = rootView;
    this.sfSelect = sfSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root instead of the parent. Attaching,
    // when requested, is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sfSelect;
      BottomSheetSelectView sfSelect = ViewBindings.findChildViewById(rootView, id);
      if (sfSelect == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after sfSelect is found, so a root of another type throws
      // ClassCastException at this point.
      return new BottomSheetSelectBinding((FrameLayout) rootView, sfSelect);
    }
    // Gives the package:id/name form, ending in id/sfSelect, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
