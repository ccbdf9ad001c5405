/*
 * Maps the tree of R.layout.activity_delete_account onto twelve typed fields under a
 * ConstraintLayout root. inflate creates the views and bind checks the twelve ids in a fixed
 * order, calling the private constructor only if all are found. The fields mix platform widgets, a
 * Material TextInputLayout and the app's own text view classes. findChildViewById's result is
 * typed by inference at each assignment, so a field type that does not match the class the layout
 * declares for that id shows up as a ClassCastException there.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every lookup searches the whole tree below the root, so a view nested deep inside another
   * container is still found. If an id occurred twice, only the first match the search reaches
   * would be bound.
   */
  @NonNull
  public final AutoCompleteTextView autoComplete;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvComplete;

  @NonNull
  public final CardView cvDeleteAccount;

  @NonNull
  public final LinearLayout lnDelete;

  @NonNull
  public final LinearLayout lnReason;

  @NonNull
  public final LinearLayout lnSuccess;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextViewBold tvCancel;

  @NonNull
  public final TextViewRegular tvContentDelete;

  @NonNull
  public final TextViewSemiBold tvTitleHotelList;

  /**
   * Only stores references and changes no view. Visibility and text of lnDelete, lnReason,
   * lnSuccess and the rest stay as the layout set them when inflated.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoComplete, @NonNull CardView cvBack,
      @NonNull CardView cvComplete, @NonNull CardView cvDeleteAccount,
      @NonNull LinearLayout lnDelete, @NonNull LinearLayout lnReason,
      @NonNull LinearLayout lnSuccess, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextInputLayout textInputLayout, @NonNull TextViewBold tvCancel,
      @NonNull TextViewRegular tvContentDelete, @NonNull TextViewSemiBold tvTitleHotelList) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.cvBack = cvBack;
    this.cvComplete = cvComplete;
    this.cvDeleteAccount = cvDeleteAccount;
    this.lnDelete = lnDelete;
    this.lnReason = lnReason;
    this.lnSuccess = lnSuccess;
    this.relativeLayout2 = relativeLayout2;
    this.textInputLayout = textInputLayout;
    this.tvCancel = tvCancel;
    this.tvContentDelete = tvContentDelete;
    this.tvTitleHotelList = tvTitleHotelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself, for example by passing
    // getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the add happens below only when attachToParent is true. That
    // path needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, with cvComplete and tvCancel both missing, the message names cvComplete.
      id = R.id.autoComplete;
      AutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvComplete;
      CardView cvComplete = ViewBindings.findChildViewById(rootView, id);
      if (cvComplete == null) {
        break missingId;
      }

      id = R.id.cvDeleteAccount;
      CardView cvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lnDelete;
      LinearLayout lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      id = R.id.lnReason;
      LinearLayout lnReason = ViewBindings.findChildViewById(rootView, id);
      if (lnReason == null) {
        break missingId;
      }

      id = R.id.lnSuccess;
      LinearLayout lnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lnSuccess == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // TextInputLayout comes from the Material library. The id must resolve to that class in the
      // layout, or this assignment fails with ClassCastException before the null check is reached.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextViewBold tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContentDelete;
      TextViewRegular tvContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDelete == null) {
        break missingId;
      }

      id = R.id.tvTitleHotelList;
      TextViewSemiBold tvTitleHotelList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHotelList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root cast is the last step that
      // can fail.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, autoComplete, cvBack,
          cvComplete, cvDeleteAccount, lnDelete, lnReason, lnSuccess, relativeLayout2,
          textInputLayout, tvCancel, tvContentDelete, tvTitleHotelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a full binding or throws here; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
