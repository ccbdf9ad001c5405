/*
 * Wraps the verify-number bottom sheet layout, R.layout.layout_bottom_sheet_verify_number, so
 * callers get typed, non-null references to its fourteen public view fields instead of looking
 * each view up by id. Both inflate overloads create the view tree and hand its root to bind. bind
 * resolves each child id in a fixed order and passes the results to the private constructor. A
 * missing id stops the lookup at that point and raises a NullPointerException naming the id, so an
 * instance exists only when every required view was found.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.InputMobileNumber;
import com.selvatix.hotel.utils.views.OTPView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetVerifyNumberBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as lnContainerBottomSheet, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnContinue;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView imgProcess;

  @NonNull
  public final InputMobileNumber inputMobileNumber;

  /**
   * Not looked up by id: bind takes it as the root view itself, so it refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final LinearLayout lnInputCode;

  @NonNull
  public final LinearLayout lnInputMobile;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final RelativeLayout rltInputCode;

  @NonNull
  public final RelativeLayout rltLoading;

  @NonNull
  public final TextViewCustom tvNumber;

  @NonNull
  public final TextViewCustom tvResendCode;

  @NonNull
  public final TextViewCustom tvTimer;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private LayoutBottomSheetVerifyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnContinue, @NonNull CardView cvBack,
      @NonNull AppCompatImageView imgProcess, @NonNull InputMobileNumber inputMobileNumber,
      @NonNull LinearLayout lnContainerBottomSheet, @NonNull LinearLayout lnInputCode,
      @NonNull LinearLayout lnInputMobile, @NonNull OTPView otpView,
      @NonNull RelativeLayout rltInputCode, @NonNull RelativeLayout rltLoading,
      @NonNull TextViewCustom tvNumber, @NonNull TextViewCustom tvResendCode,
      @NonNull TextViewCustom tvTimer, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvBack = cvBack;
    this.imgProcess = imgProcess;
    this.inputMobileNumber = inputMobileNumber;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.lnInputCode = lnInputCode;
    this.lnInputMobile = lnInputMobile;
    this.otpView = otpView;
    this.rltInputCode = rltInputCode;
    this.rltLoading = rltLoading;
    this.tvNumber = tvNumber;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params from parent
    // without attaching. Attachment is done by hand below so that bind still receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_verify_number, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetVerifyNumberBinding bind(@NonNull View rootView) {
    // Records the id being searched so that, after a break out of the block, it still names the
    // view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and only a full pass reaches the
    // return inside it. The code after the block therefore runs only for a missing view.
    missingId: {
      // Lookups run in field order, so with several ids absent the error reports the first one.
      // For example, a tree lacking both cvBack and tvTitle reports cvBack.
      id = R.id.btnContinue;
      ButtonCustom btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.imgProcess;
      AppCompatImageView imgProcess = ViewBindings.findChildViewById(rootView, id);
      if (imgProcess == null) {
        break missingId;
      }

      id = R.id.inputMobileNumber;
      InputMobileNumber inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      // A cast, not a search: findChildViewById looks among the root's children, so the root's own
      // id would not be found. id is left unchanged here, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.lnInputCode;
      LinearLayout lnInputCode = ViewBindings.findChildViewById(rootView, id);
      if (lnInputCode == null) {
        break missingId;
      }

      id = R.id.lnInputMobile;
      LinearLayout lnInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (lnInputMobile == null) {
        break missingId;
      }

      id = R.id.otpView;
      OTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.rltInputCode;
      RelativeLayout rltInputCode = ViewBindings.findChildViewById(rootView, id);
      if (rltInputCode == null) {
        break missingId;
      }

      id = R.id.rltLoading;
      RelativeLayout rltLoading = ViewBindings.findChildViewById(rootView, id);
      if (rltLoading == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextViewCustom tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextViewCustom tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextViewCustom tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and lnContainerBottomSheet hold
      // the same reference.
      return new LayoutBottomSheetVerifyNumberBinding((LinearLayout) rootView, btnContinue, cvBack,
          imgProcess, inputMobileNumber, lnContainerBottomSheet, lnInputCode, lnInputMobile,
          otpView, rltInputCode, rltLoading, tvNumber, tvResendCode, tvTimer, tvTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, a
    // missing tvTimer gives a name ending in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the name appended, so the failure states which
    // required view is absent instead of surfacing later as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
