/*
 * Binds the waiting-payment bottom sheet layout, R.layout.layout_bottom_sheet_waiting_payment, to
 * twelve typed public view fields plus its root. The inflate overloads build the tree and pass its
 * root to bind. bind looks up each child id in turn and constructs an instance only when all are
 * present; otherwise it throws a NullPointerException with the missing id's resource name.
 * lnContainerBottomSheet is the root itself rather than a child, so it and getRoot share one
 * object.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetWaitingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final AppCompatImageView imgPayment;

  /**
   * Same reference as rootView; bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Despite the tv prefix this field is typed ButtonCustom. The assignment in bind casts to that
   * type, so a view of an incompatible class at this id throws ClassCastException.
   */
  @NonNull
  public final ButtonCustom tvBookingDetail;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvCountdown;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleContent;

  /**
   * Spelled tvTitleTIme to match the R.id.tvTitleTIme constant that bind looks up; renaming the
   * field alone does not change which id is searched.
   */
  @NonNull
  public final TextViewCustom tvTitleTIme;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private LayoutBottomSheetWaitingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull CardView cvBack,
      @NonNull CardView cvTime, @NonNull AppCompatImageView imgPayment,
      @NonNull LinearLayout lnContainerBottomSheet, @NonNull RelativeLayout relativeLayout3,
      @NonNull ButtonCustom tvBookingDetail, @NonNull TextViewCustom tvContent,
      @NonNull TextViewCustom tvCountdown, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleContent, @NonNull TextViewCustom tvTitleTIme) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.cvBack = cvBack;
    this.cvTime = cvTime;
    this.imgPayment = imgPayment;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.relativeLayout3 = relativeLayout3;
    this.tvBookingDetail = tvBookingDetail;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleTIme = tvTitleTIme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetWaitingPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetWaitingPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; the parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_waiting_payment, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetWaitingPaymentBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break it identifies the missing view for the error message.
    int id;
    missingId: {
      // First check in the chain; each later lookup runs only if every earlier one succeeded.
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      AppCompatImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      // Taken from the root by cast, so it leaves id unchanged and cannot trigger the missing-view
      // path. A root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvBookingDetail;
      // The generic lookup is cast to ButtonCustom by this assignment, so a view of another class
      // at this id throws ClassCastException rather than taking the null branch.
      ButtonCustom tvBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextViewCustom tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TextViewCustom tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tvTitleTIme;
      TextViewCustom tvTitleTIme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTIme == null) {
        break missingId;
      }

      return new LayoutBottomSheetWaitingPaymentBinding((LinearLayout) rootView, appCompatImageView6,
          cvBack, cvTime, imgPayment, lnContainerBottomSheet, relativeLayout3, tvBookingDetail,
          tvContent, tvCountdown, tvTitle, tvTitleContent, tvTitleTIme);
    }
    // Reached only through a break. For example, if cvTime is absent, id still equals R.id.cvTime
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
