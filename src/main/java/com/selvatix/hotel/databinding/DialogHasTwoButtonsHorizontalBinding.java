/*
 * Maps the dialog_has_two_buttons_horizontal layout onto six required child-view fields plus a
 * LinearLayout root that getRoot returns. Each inflate overload inflates the layout detached,
 * attaches it if asked, and passes the root to bind. bind either returns an object with all six
 * views set or throws a NullPointerException naming the first absent id.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogHasTwoButtonsHorizontalBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvButtonLeft;

  @NonNull
  public final CardView cvButtonRight;

  @NonNull
  public final TextViewSemiBold tvButtonLeft;

  @NonNull
  public final TextViewSemiBold tvButtonRight;

  @NonNull
  public final TextViewRegular tvMessage;

  @NonNull
  public final TextViewBold tvTitle;

  /**
   * Private; bind is the sole caller and passes views already checked for null.
   */
  private DialogHasTwoButtonsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvButtonLeft, @NonNull CardView cvButtonRight,
      @NonNull TextViewSemiBold tvButtonLeft, @NonNull TextViewSemiBold tvButtonRight,
      @NonNull TextViewRegular tvMessage, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.cvButtonLeft = cvButtonLeft;
    this.cvButtonRight = cvButtonRight;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRight = tvButtonRight;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasTwoButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasTwoButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever the flag says; a given parent supplies layout params
    // only.
    View root = inflater.inflate(R.layout.dialog_has_two_buttons_horizontal, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a bind failure leaves the view in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogHasTwoButtonsHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id in this order that is absent is the one reported; for example, if
      // tvButtonRight and tvTitle are both missing, the error names tvButtonRight.
      id = R.id.cvButtonLeft;
      CardView cvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonLeft == null) {
        break missingId;
      }

      id = R.id.cvButtonRight;
      CardView cvButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonRight == null) {
        break missingId;
      }

      id = R.id.tvButtonLeft;
      TextViewSemiBold tvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tvButtonRight;
      TextViewSemiBold tvButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRight == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewRegular tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new DialogHasTwoButtonsHorizontalBinding((LinearLayout) rootView, cvButtonLeft,
          cvButtonRight, tvButtonLeft, tvButtonRight, tvMessage, tvTitle);
    }
    // id holds the failed id, resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
