/*
 * Holds typed references to the views of layout_bottom_sheet_cancel_payment: two images, a back
 * card, a relative layout, a ButtonCustom and three text views, under a LinearLayout root. Its
 * field set matches the cancel-booking success binding except that appCompatImageView6 replaces
 * imgBookingStatus. Calls flow the same way: an inflate overload inflates the layout and hands the
 * root to bind, which validates every child and constructs the immutable holder.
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

public final class LayoutBottomSheetCancelPaymentBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same LinearLayout as lnContainerBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView imgPayment;

  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ButtonCustom tvBookingDetail;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleContent;

  /**
   * Private and fed only by bind, which guarantees all ten arguments are non-null.
   */
  private LayoutBottomSheetCancelPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull CardView cvBack,
      @NonNull AppCompatImageView imgPayment, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull RelativeLayout relativeLayout3, @NonNull ButtonCustom tvBookingDetail,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleContent) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.cvBack = cvBack;
    this.imgPayment = imgPayment;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.relativeLayout3 = relativeLayout3;
    this.tvBookingDetail = tvBookingDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCancelPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCancelPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attachment then happens
    // only in the step below, and only if requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_cancel_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCancelPaymentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the error.
    int id;
    // The nine lookups run in field order, starting with appCompatImageView6. Each one stores its
    // id before searching, so a break leaves id naming exactly the view that was absent.
    missingId: {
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

      id = R.id.imgPayment;
      AppCompatImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      // The container is the inflated root, so it needs only a cast. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view error.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvBookingDetail;
      ButtonCustom tvBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The same root is cast again for the private field, which is why getRoot and
      // lnContainerBottomSheet match.
      return new LayoutBottomSheetCancelPaymentBinding((LinearLayout) rootView, appCompatImageView6,
          cvBack, imgPayment, lnContainerBottomSheet, relativeLayout3, tvBookingDetail, tvContent,
          tvTitle, tvTitleContent);
    }
    // For example, if cvBack is missing, the message ends in "id/cvBack" and the remaining six
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
