/*
 * Gives typed access to the layout_bottom_sheet_complain_limit_booking views: a confirm button, a
 * back card and a title, inside a LinearLayout root that also serves as the container field. The
 * inflate overloads produce the tree and pass it to bind. bind verifies the three children and
 * builds the holder.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetComplainLimitBookingBinding implements ViewBinding {
  /**
   * This is the same view as lnContainerBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondButton btnConfirm;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private LayoutBottomSheetComplainLimitBookingBinding(@NonNull LinearLayout rootView,
      @NonNull SecondButton btnConfirm, @NonNull CardView cvBack,
      @NonNull LinearLayout lnContainerBottomSheet, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetComplainLimitBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetComplainLimitBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens below when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_complain_limit_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetComplainLimitBookingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the error.
    int id;
    // Checks run btnConfirm, cvBack, then tvTitle. The first absent view stops the rest. For
    // example, if btnConfirm is missing, cvBack is never searched.
    missingId: {
      id = R.id.btnConfirm;
      SecondButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // The container is the root, so it is cast instead of found, because the child search never
      // returns the root.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBottomSheetComplainLimitBookingBinding((LinearLayout) rootView, btnConfirm,
          cvBack, lnContainerBottomSheet, tvTitle);
    }
    // id still holds the failed lookup's resource, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
