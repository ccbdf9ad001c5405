/*
 * Holds typed references to the seven child views of the bottom_sheet_request_notification layout,
 * whose root is a RelativeLayout. inflate inflates the layout without attaching it, optionally
 * adds the root to a parent, and passes it to bind. bind looks up every child by id under the root
 * in declaration order. It builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException that names the first missing id. No field aliases the root, which is
 * reached only through getRoot.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class BottomSheetRequestNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular viewDescription;

  @NonNull
  public final LinearLayoutCompat viewInformationUpdate;

  @NonNull
  public final TextViewSemiBold viewNegativeButton;

  @NonNull
  public final TextViewSemiBold viewPositiveButton;

  @NonNull
  public final LinearLayoutCompat viewStatusBooking;

  @NonNull
  public final TextViewSemiBold viewTitle;

  @NonNull
  public final LinearLayoutCompat viewVoucher;

  private BottomSheetRequestNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular viewDescription,
      @NonNull LinearLayoutCompat viewInformationUpdate,
      @NonNull TextViewSemiBold viewNegativeButton,
      @NonNull TextViewSemiBold viewPositiveButton,
      @NonNull LinearLayoutCompat viewStatusBooking, @NonNull TextViewSemiBold viewTitle,
      @NonNull LinearLayoutCompat viewVoucher) {
    this.rootView = rootView;
    this.viewDescription = viewDescription;
    this.viewInformationUpdate = viewInformationUpdate;
    this.viewNegativeButton = viewNegativeButton;
    this.viewPositiveButton = viewPositiveButton;
    this.viewStatusBooking = viewStatusBooking;
    this.viewTitle = viewTitle;
    this.viewVoucher = viewVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRequestNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, never the parent. That
    // root is what bind must receive, and the parent only lends layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_request_notification, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestNotificationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in field order, and each sets id before searching, so a break leaves id
    // naming the view that failed. If viewTitle and viewVoucher were both missing, only viewTitle
    // would be reported.
    missingId: {
      id = R.id.viewDescription;
      TextViewRegular viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.viewInformationUpdate;
      LinearLayoutCompat viewInformationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationUpdate == null) {
        break missingId;
      }

      id = R.id.viewNegativeButton;
      TextViewSemiBold viewNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNegativeButton == null) {
        break missingId;
      }

      id = R.id.viewPositiveButton;
      TextViewSemiBold viewPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPositiveButton == null) {
        break missingId;
      }

      id = R.id.viewStatusBooking;
      LinearLayoutCompat viewStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBooking == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextViewSemiBold viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewVoucher;
      LinearLayoutCompat viewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucher == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of the wrong type throws
      // ClassCastException only once all seven children were found.
      return new BottomSheetRequestNotificationBinding((RelativeLayout) rootView, viewDescription,
          viewInformationUpdate, viewNegativeButton, viewPositiveButton, viewStatusBooking,
          viewTitle, viewVoucher);
    }
    // Maps the int id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
