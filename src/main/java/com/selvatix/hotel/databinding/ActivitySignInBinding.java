/*
 * Binds the views of the activity_sign_in layout to typed fields. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up ten required children by ID and constructs
 * the binding only when every one is found; the first absent ID is reported in a
 * NullPointerException. The ConstraintLayout root is exposed twice, through getRoot and as
 * cstSignIn, and is taken directly rather than looked up.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.InputMobileNumber;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it holds the same object as cstSignIn.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout cstSignIn;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final MaterialCardView cvFacebook;

  @NonNull
  public final MaterialCardView cvGoogle;

  @NonNull
  public final CardView cvSignIn;

  @NonNull
  public final AppCompatImageView imageView29;

  @NonNull
  public final AppCompatImageView imageView30;

  @NonNull
  public final InputMobileNumber inputMobileNumber;

  @NonNull
  public final TextViewSemiBold textView85;

  @NonNull
  public final TextViewRegular tvMobileNotExist;

  @NonNull
  public final TextViewRegular tvSignUpNow;

  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstSignIn, @NonNull CardView cvClose,
      @NonNull MaterialCardView cvFacebook, @NonNull MaterialCardView cvGoogle,
      @NonNull CardView cvSignIn, @NonNull AppCompatImageView imageView29,
      @NonNull AppCompatImageView imageView30, @NonNull InputMobileNumber inputMobileNumber,
      @NonNull TextViewSemiBold textView85, @NonNull TextViewRegular tvMobileNotExist,
      @NonNull TextViewRegular tvSignUpNow) {
    this.rootView = rootView;
    this.cstSignIn = cstSignIn;
    this.cvClose = cvClose;
    this.cvFacebook = cvFacebook;
    this.cvGoogle = cvGoogle;
    this.cvSignIn = cvSignIn;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.inputMobileNumber = inputMobileNumber;
    this.textView85 = textView85;
    this.tvMobileNotExist = tvMobileNotExist;
    this.tvSignUpNow = tvSignUpNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, so
    // whoever adds it later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it use the parent for layout
    // params. The manual addView then attaches exactly once. It needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id holding that view's ID. The
    // checks run in field order, so only the first missing view is named, even if several are
    // absent.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout cstSignIn = (ConstraintLayout) rootView;

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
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

      id = R.id.cvSignIn;
      CardView cvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cvSignIn == null) {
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
      // The assignment checks the found view against InputMobileNumber, so a view of another type
      // under this ID makes bind throw ClassCastException.
      InputMobileNumber inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextViewSemiBold textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tvMobileNotExist;
      TextViewRegular tvMobileNotExist = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNotExist == null) {
        break missingId;
      }

      id = R.id.tvSignUpNow;
      TextViewRegular tvSignUpNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpNow == null) {
        break missingId;
      }

      // rootView and cstSignIn both receive the same root view. Every other argument is guaranteed
      // non-null by the checks above.
      return new ActivitySignInBinding((ConstraintLayout) rootView, cstSignIn, cvClose, cvFacebook,
          cvGoogle, cvSignIn, imageView29, imageView30, inputMobileNumber, textView85,
          tvMobileNotExist, tvSignUpNow);
    }
    // Converts the ID left in id into its resource name for the message; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
