/*
 * Binds the views of the activity_sign_up layout to typed fields so that callers reach them
 * without searching the tree. Either inflate overload inflates the layout, optionally attaches it,
 * and passes the root to bind. bind looks up 22 required children one after another and constructs
 * the binding through the private constructor only when every one is found. On the first absent
 * view it stops and throws a NullPointerException naming that view's resource ID. The root must be
 * a ConstraintLayout, because bind casts it when building the result.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.InputMobileNumber;
import com.selvatix.hotel.utils.views.edittext.InputView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. Unlike the sign-in binding, no public
   * field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustom btnSendCode;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final MaterialCardView cvFacebook;

  @NonNull
  public final MaterialCardView cvGoogle;

  /**
   * edtCode and edtYourName share the InputView type, so each is told apart only by its own lookup
   * ID in bind.
   */
  @NonNull
  public final InputView edtCode;

  @NonNull
  public final InputView edtYourName;

  @NonNull
  public final AppCompatImageView imageView29;

  @NonNull
  public final AppCompatImageView imageView30;

  @NonNull
  public final InputMobileNumber inputMobileNumber;

  @NonNull
  public final LinearLayout lnManual;

  @NonNull
  public final LinearLayout lnRootAnimate;

  @NonNull
  public final LinearLayout lnSocialFooter;

  @NonNull
  public final LinearLayout lnSocialHeader;

  /**
   * Declared as a plain CardView, while cvFacebook and cvGoogle are MaterialCardView. Any CardView
   * subclass found under this ID satisfies the assignment in bind, but a view of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView mcvErrorToast;

  /**
   * Its layout ID is toast_type; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final LinearLayout toastType;

  @NonNull
  public final TextViewCustom tvContentTitle;

  @NonNull
  public final TextViewCustom tvPolicy;

  @NonNull
  public final TextViewCustom tvSignInNow;

  @NonNull
  public final TextViewCustom tvSocial;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Typed TextViewRegular, whereas the other text fields here are TextViewCustom. The view under
   * tvTitleSocial must match that type for bind to succeed.
   */
  @NonNull
  public final TextViewRegular tvTitleSocial;

  @NonNull
  public final TextViewCustom tvToast;

  /**
   * Private, so instances come only from bind, which has already proven every argument non-null.
   * The parameters follow the same order as the lookups in bind.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCustom btnSendCode,
      @NonNull CardView cvBack, @NonNull MaterialCardView cvFacebook,
      @NonNull MaterialCardView cvGoogle, @NonNull InputView edtCode,
      @NonNull InputView edtYourName, @NonNull AppCompatImageView imageView29,
      @NonNull AppCompatImageView imageView30, @NonNull InputMobileNumber inputMobileNumber,
      @NonNull LinearLayout lnManual, @NonNull LinearLayout lnRootAnimate,
      @NonNull LinearLayout lnSocialFooter, @NonNull LinearLayout lnSocialHeader,
      @NonNull CardView mcvErrorToast, @NonNull LinearLayout toastType,
      @NonNull TextViewCustom tvContentTitle, @NonNull TextViewCustom tvPolicy,
      @NonNull TextViewCustom tvSignInNow, @NonNull TextViewCustom tvSocial,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewRegular tvTitleSocial,
      @NonNull TextViewCustom tvToast) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.cvBack = cvBack;
    this.cvFacebook = cvFacebook;
    this.cvGoogle = cvGoogle;
    this.edtCode = edtCode;
    this.edtYourName = edtYourName;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.inputMobileNumber = inputMobileNumber;
    this.lnManual = lnManual;
    this.lnRootAnimate = lnRootAnimate;
    this.lnSocialFooter = lnSocialFooter;
    this.lnSocialHeader = lnSocialHeader;
    this.mcvErrorToast = mcvErrorToast;
    this.toastType = toastType;
    this.tvContentTitle = tvContentTitle;
    this.tvPolicy = tvPolicy;
    this.tvSignInNow = tvSignInNow;
    this.tvSocial = tvSocial;
    this.tvTitle = tvTitle;
    this.tvTitleSocial = tvTitleSocial;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root receives no layout params from a parent. The
    // caller sets them when placing the view, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // adding it. The explicit addView below then performs the single attach. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this labelled block on null, leaving id set to the view
    // that was missing. With 22 checks in fixed order, only the first absent view is reported. For
    // example, if both lnManual and tvToast are missing, the message names lnManual.
    missingId: {
      // Each lookup searches the root's children by ID, and the generic result is checked against
      // the declared type at assignment.
      id = R.id.btnSendCode;
      ButtonCustom btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvFacebook;
      MaterialCardView cvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cvFacebook == null) {
        break missingId;
      }

      id = R.id.cvGoogle;
      MaterialCardView cvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cvGoogle == null) {
        break missingId;
      }

      id = R.id.edtCode;
      InputView edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtYourName;
      InputView edtYourName = ViewBindings.findChildViewById(rootView, id);
      if (edtYourName == null) {
        break missingId;
      }

      id = R.id.imageView29;
      AppCompatImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      AppCompatImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.inputMobileNumber;
      InputMobileNumber inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.lnManual;
      LinearLayout lnManual = ViewBindings.findChildViewById(rootView, id);
      if (lnManual == null) {
        break missingId;
      }

      id = R.id.lnRootAnimate;
      LinearLayout lnRootAnimate = ViewBindings.findChildViewById(rootView, id);
      if (lnRootAnimate == null) {
        break missingId;
      }

      id = R.id.lnSocialFooter;
      LinearLayout lnSocialFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnSocialFooter == null) {
        break missingId;
      }

      id = R.id.lnSocialHeader;
      LinearLayout lnSocialHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnSocialHeader == null) {
        break missingId;
      }

      id = R.id.mcvErrorToast;
      CardView mcvErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (mcvErrorToast == null) {
        break missingId;
      }

      // The only lookup whose ID differs in form from its field name.
      id = R.id.toast_type;
      LinearLayout toastType = ViewBindings.findChildViewById(rootView, id);
      if (toastType == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewCustom tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextViewCustom tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSignInNow;
      TextViewCustom tvSignInNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInNow == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextViewCustom tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSocial;
      TextViewRegular tvTitleSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSocial == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextViewCustom tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSendCode, cvBack,
          cvFacebook, cvGoogle, edtCode, edtYourName, imageView29, imageView30, inputMobileNumber,
          lnManual, lnRootAnimate, lnSocialFooter, lnSocialHeader, mcvErrorToast, toastType,
          tvContentTitle, tvPolicy, tvSignInNow, tvSocial, tvTitle, tvTitleSocial, tvToast);
    }
    // Translates the numeric ID of the missing view into its resource name so the exception
    // message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
