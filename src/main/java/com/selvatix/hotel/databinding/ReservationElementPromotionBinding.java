/*
 * Binds the reservation_element_promotion layout, a ConstraintLayout root with cards, images,
 * linear containers and text views, to twenty-one public fields plus the private root. Both
 * inflate overloads produce a root, detached or added to the parent, and hand it to bind. bind
 * resolves all twenty-one child ids in declaration order inside a labeled block, leaving the block
 * as soon as one is absent and then throwing a NullPointerException that names it. Only when every
 * lookup succeeds does it cast the root and call the private constructor, so each public field of
 * a returned binding is non-null.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class ReservationElementPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslStamp;

  @NonNull
  public final CardView cvChooseCoupon;

  @NonNull
  public final CardView cvChooseTemp;

  @NonNull
  public final CardView cvDiscountTemp;

  /**
   * Declared as a MaterialCardView, unlike the plain CardView of the other card fields, and bind's
   * lookup is typed to match; a different view class under this id fails at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvMessageError;

  @NonNull
  public final CardView cvRemoveCoupon;

  @NonNull
  public final AppCompatImageView imgChooseCoupon;

  @NonNull
  public final AppCompatImageView imgChooseTemp;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayout lnContainerCoupon;

  @NonNull
  public final LinearLayout lnCoupon;

  @NonNull
  public final TextViewCustom textViewBold;

  @NonNull
  public final TextViewCustom textViewBold2;

  @NonNull
  public final TextViewCustom tvChooseCoupon;

  @NonNull
  public final TextViewCustom tvDescriptionCoupon;

  @NonNull
  public final TextViewCustom tvDescriptionTemp;

  @NonNull
  public final TextViewCustom tvMessageError;

  @NonNull
  public final TextViewCustom tvNameCoupon;

  /**
   * The only TextViewSemiBold field; the other text fields are TextViewCustom, and the lookup in
   * bind carries the same type.
   */
  @NonNull
  public final TextViewSemiBold tvStampDiscount;

  @NonNull
  public final TextViewCustom tvTitleTem;

  @NonNull
  public final View vLine1;

  private ReservationElementPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslStamp, @NonNull CardView cvChooseCoupon,
      @NonNull CardView cvChooseTemp, @NonNull CardView cvDiscountTemp,
      @NonNull MaterialCardView cvMessageError, @NonNull CardView cvRemoveCoupon,
      @NonNull AppCompatImageView imgChooseCoupon, @NonNull AppCompatImageView imgChooseTemp,
      @NonNull AppCompatImageView imgWarning, @NonNull LinearLayout lnContainerCoupon,
      @NonNull LinearLayout lnCoupon, @NonNull TextViewCustom textViewBold,
      @NonNull TextViewCustom textViewBold2, @NonNull TextViewCustom tvChooseCoupon,
      @NonNull TextViewCustom tvDescriptionCoupon, @NonNull TextViewCustom tvDescriptionTemp,
      @NonNull TextViewCustom tvMessageError, @NonNull TextViewCustom tvNameCoupon,
      @NonNull TextViewSemiBold tvStampDiscount, @NonNull TextViewCustom tvTitleTem,
      @NonNull View vLine1) {
    // Being private, the constructor is reached only through bind, which has already checked every
    // view, so it stores the references without checks of its own.
    this.rootView = rootView;
    this.cslStamp = cslStamp;
    this.cvChooseCoupon = cvChooseCoupon;
    this.cvChooseTemp = cvChooseTemp;
    this.cvDiscountTemp = cvDiscountTemp;
    this.cvMessageError = cvMessageError;
    this.cvRemoveCoupon = cvRemoveCoupon;
    this.imgChooseCoupon = imgChooseCoupon;
    this.imgChooseTemp = imgChooseTemp;
    this.imgWarning = imgWarning;
    this.lnContainerCoupon = lnContainerCoupon;
    this.lnCoupon = lnCoupon;
    this.textViewBold = textViewBold;
    this.textViewBold2 = textViewBold2;
    this.tvChooseCoupon = tvChooseCoupon;
    this.tvDescriptionCoupon = tvDescriptionCoupon;
    this.tvDescriptionTemp = tvDescriptionTemp;
    this.tvMessageError = tvMessageError;
    this.tvNameCoupon = tvNameCoupon;
    this.tvStampDiscount = tvStampDiscount;
    this.tvTitleTem = tvTitleTem;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationElementPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView call
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.reservation_element_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding describes the same tree that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ReservationElementPromotionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before the lookup, not after it, is what lets a break report this view; with
      // the steps reversed the message would name the previously found view.
      id = R.id.cslStamp;
      ConstraintLayout cslStamp = ViewBindings.findChildViewById(rootView, id);
      if (cslStamp == null) {
        break missingId;
      }

      id = R.id.cvChooseCoupon;
      CardView cvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.cvChooseTemp;
      CardView cvChooseTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseTemp == null) {
        break missingId;
      }

      id = R.id.cvDiscountTemp;
      CardView cvDiscountTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscountTemp == null) {
        break missingId;
      }

      id = R.id.cvMessageError;
      // The assignment to the declared type is where an unexpected view class under this id raises
      // ClassCastException, which happens before the null check.
      MaterialCardView cvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageError == null) {
        break missingId;
      }

      id = R.id.cvRemoveCoupon;
      CardView cvRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.imgChooseCoupon;
      AppCompatImageView imgChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseCoupon == null) {
        break missingId;
      }

      id = R.id.imgChooseTemp;
      AppCompatImageView imgChooseTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseTemp == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.lnContainerCoupon;
      LinearLayout lnContainerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerCoupon == null) {
        break missingId;
      }

      id = R.id.lnCoupon;
      LinearLayout lnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lnCoupon == null) {
        break missingId;
      }

      id = R.id.textViewBold;
      TextViewCustom textViewBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold == null) {
        break missingId;
      }

      id = R.id.textViewBold2;
      TextViewCustom textViewBold2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold2 == null) {
        break missingId;
      }

      id = R.id.tvChooseCoupon;
      TextViewCustom tvChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCoupon == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCoupon;
      TextViewCustom tvDescriptionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCoupon == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTemp;
      TextViewCustom tvDescriptionTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTemp == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      TextViewCustom tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tvNameCoupon;
      TextViewCustom tvNameCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCoupon == null) {
        break missingId;
      }

      id = R.id.tvStampDiscount;
      TextViewSemiBold tvStampDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvStampDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitleTem;
      TextViewCustom tvTitleTem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTem == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; deferring the root cast to here means a
      // missing child is reported even when the root type is also wrong.
      return new ReservationElementPromotionBinding((ConstraintLayout) rootView, cslStamp,
          cvChooseCoupon, cvChooseTemp, cvDiscountTemp, cvMessageError, cvRemoveCoupon,
          imgChooseCoupon, imgChooseTemp, imgWarning, lnContainerCoupon, lnCoupon, textViewBold,
          textViewBold2, tvChooseCoupon, tvDescriptionCoupon, tvDescriptionTemp, tvMessageError,
          tvNameCoupon, tvStampDiscount, tvTitleTem, vLine1);
    }
    // If cslStamp through cvDiscountTemp are found but cvMessageError is not, id equals
    // R.id.cvMessageError here and the message ends with a name of the form
    // package:id/cvMessageError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
