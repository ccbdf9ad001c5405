/*
 * Gives typed access to the seven required child views of the dialog_cancel_booking layout, whose
 * root is a LinearLayout returned by getRoot. Inflation goes through the three-argument inflate,
 * which inflates detached, optionally attaches to a parent, and then calls bind. bind finds each
 * id under the root in turn and throws on the first one that is absent. A successfully built
 * object has all seven fields non-null.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogCancelBookingBinding implements ViewBinding {
  /**
   * Private root reference, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final SecondButton sbSecondButton;

  @NonNull
  public final TextViewSemiBold tvButtonNo;

  @NonNull
  public final TextViewSemiBold tvButtonYes;

  @NonNull
  public final TextViewRegular tvDialogConfirmContent;

  @NonNull
  public final TextViewSemiBold tvDialogConfirmTitle;

  /**
   * Only bind calls this, and only once all seven views have been found.
   */
  private DialogCancelBookingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNo,
      @NonNull CardView cvYes, @NonNull SecondButton sbSecondButton,
      @NonNull TextViewSemiBold tvButtonNo, @NonNull TextViewSemiBold tvButtonYes,
      @NonNull TextViewRegular tvDialogConfirmContent,
      @NonNull TextViewSemiBold tvDialogConfirmTitle) {
    this.rootView = rootView;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.sbSecondButton = sbSecondButton;
    this.tvButtonNo = tvButtonNo;
    this.tvButtonYes = tvButtonYes;
    this.tvDialogConfirmContent = tvDialogConfirmContent;
    this.tvDialogConfirmTitle = tvDialogConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_cancel_booking, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still leaves the root attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogCancelBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this sequence; for example, with sbSecondButton and tvButtonYes both absent,
      // sbSecondButton is the id named in the exception.
      id = R.id.cvNo;
      CardView cvNo = ViewBindings.findChildViewById(rootView, id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cvYes;
      CardView cvYes = ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.sbSecondButton;
      SecondButton sbSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (sbSecondButton == null) {
        break missingId;
      }

      id = R.id.tvButtonNo;
      TextViewSemiBold tvButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonNo == null) {
        break missingId;
      }

      id = R.id.tvButtonYes;
      TextViewSemiBold tvButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonYes == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirmContent;
      TextViewRegular tvDialogConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirmContent == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirmTitle;
      TextViewSemiBold tvDialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirmTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup
      // succeeds.
      return new DialogCancelBookingBinding((LinearLayout) rootView, cvNo, cvYes, sbSecondButton,
          tvButtonNo, tvButtonYes, tvDialogConfirmContent, tvDialogConfirmTitle);
    }
    // Reached only through a break, so id is the id of the missing view, not the last one in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
