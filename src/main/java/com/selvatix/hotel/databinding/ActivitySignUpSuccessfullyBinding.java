/*
 * Binds the views of the activity_sign_up_successfully layout to typed fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind takes the ConstraintLayout root as
 * cstSignIn, looks up five required children, then finds vCoupon and wraps it through
 * ItemCouponSignUpBinding.bind. The instance is built only after every lookup succeeds; the first
 * missing ID is reported in a NullPointerException.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivitySignUpSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind rather than found among its children.
   */
  @NonNull
  public final ConstraintLayout cstSignIn;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvLetsStart;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextViewSemiBold textView7;

  @NonNull
  public final TextViewRegular tvLabelSignUpSuccessfully;

  /**
   * Holds a nested binding instead of a raw view, so callers reach the coupon's views through this
   * object.
   */
  @NonNull
  public final ItemCouponSignUpBinding vCoupon;

  private ActivitySignUpSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstSignIn, @NonNull CardView cvClose,
      @NonNull CardView cvLetsStart, @NonNull AppCompatImageView imageView3,
      @NonNull TextViewSemiBold textView7, @NonNull TextViewRegular tvLabelSignUpSuccessfully,
      @NonNull ItemCouponSignUpBinding vCoupon) {
    this.rootView = rootView;
    this.cstSignIn = cstSignIn;
    this.cvClose = cvClose;
    this.cvLetsStart = cvLetsStart;
    this.imageView3 = imageView3;
    this.textView7 = textView7;
    this.tvLabelSignUpSuccessfully = tvLabelSignUpSuccessfully;
    this.vCoupon = vCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are left for the caller to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater use the parent for layout params without adding the root. The
    // explicit addView attaches it once and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sign_up_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id set to that view's ID, so the message names the first
    // missing view in lookup order.
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing-ID check runs.
      ConstraintLayout cstSignIn = (ConstraintLayout) rootView;

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvLetsStart;
      CardView cvLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (cvLetsStart == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextViewSemiBold textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvLabelSignUpSuccessfully;
      TextViewRegular tvLabelSignUpSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSignUpSuccessfully == null) {
        break missingId;
      }

      id = R.id.vCoupon;
      // Fetched as a plain View, since it is only passed on to the nested binding below.
      View vCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. An exception it
      // throws is not caught here and leaves this method directly.
      ItemCouponSignUpBinding binding_vCoupon = ItemCouponSignUpBinding.bind(vCoupon);

      // rootView and cstSignIn receive the same root view, and vCoupon is passed as its nested
      // binding.
      return new ActivitySignUpSuccessfullyBinding((ConstraintLayout) rootView, cstSignIn, cvClose,
          cvLetsStart, imageView3, textView7, tvLabelSignUpSuccessfully, binding_vCoupon);
    }
    // Reached only through a break; converts the remembered ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
