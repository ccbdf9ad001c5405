/*
 * Holds typed references to the views of the payment-success bottom sheet layout, so callers can
 * reach them without their own lookups. An instance comes from either inflate overload, which
 * inflates the layout and passes the root to bind, or from bind called directly on a view that is
 * already inflated. bind resolves each required child id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The fields are final, so the references
 * never change after construction, and getRoot returns the root LinearLayout for the caller to
 * place in a dialog or parent.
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
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetPaymentSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same cast root object here and
   * to lnContainerBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView imgBookingStatus;

  @NonNull
  public final AppCompatImageView imgIconBookingStatus;

  @NonNull
  public final AppCompatImageView imgPayment;

  @NonNull
  public final AppCompatImageView imgPaymentMethod;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ButtonCustom tvBookingDetail;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvDateTimeBooking;

  @NonNull
  public final SecondButton tvHome;

  @NonNull
  public final TextViewCustom tvPaymentStatus;

  @NonNull
  public final TextViewCustom tvRoomTypeName;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleContent;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found; the constructor only stores references and checks nothing.
   */
  private LayoutBottomSheetPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBack, @NonNull AppCompatImageView imgBookingStatus,
      @NonNull AppCompatImageView imgIconBookingStatus, @NonNull AppCompatImageView imgPayment,
      @NonNull AppCompatImageView imgPaymentMethod, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull RelativeLayout relativeLayout3, @NonNull ButtonCustom tvBookingDetail,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvDateTimeBooking,
      @NonNull SecondButton tvHome, @NonNull TextViewCustom tvPaymentStatus,
      @NonNull TextViewCustom tvRoomTypeName, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleContent) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.imgBookingStatus = imgBookingStatus;
    this.imgIconBookingStatus = imgIconBookingStatus;
    this.imgPayment = imgPayment;
    this.imgPaymentMethod = imgPaymentMethod;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.relativeLayout3 = relativeLayout3;
    this.tvBookingDetail = tvBookingDetail;
    this.tvContent = tvContent;
    this.tvDateTimeBooking = tvDateTimeBooking;
    this.tvHome = tvHome;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRoomTypeName = tvRoomTypeName;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params;
    // attaching happens afterwards with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out of this
    // labelled block id still holds the id that failed; success returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.cvBack;
      // findChildViewById searches below rootView rather than matching the root itself, and its
      // result is cast to the local's type, so a view with the right id but another class throws
      // ClassCastException here.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.imgBookingStatus;
      AppCompatImageView imgBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBookingStatus == null) {
        break missingId;
      }

      id = R.id.imgIconBookingStatus;
      AppCompatImageView imgIconBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBookingStatus == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      AppCompatImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.imgPaymentMethod;
      AppCompatImageView imgPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethod == null) {
        break missingId;
      }

      // The container is the root itself, so no id check is needed, but this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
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

      id = R.id.tvDateTimeBooking;
      TextViewCustom tvDateTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeBooking == null) {
        break missingId;
      }

      id = R.id.tvHome;
      SecondButton tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextViewCustom tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeName;
      TextViewCustom tvRoomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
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

      // Reached only when all fourteen lookups found a view; rootView is cast again for the
      // private root field.
      return new LayoutBottomSheetPaymentSuccessBinding((LinearLayout) rootView, cvBack,
          imgBookingStatus, imgIconBookingStatus, imgPayment, imgPaymentMethod, lnContainerBottomSheet,
          relativeLayout3, tvBookingDetail, tvContent, tvDateTimeBooking, tvHome, tvPaymentStatus,
          tvRoomTypeName, tvTitle, tvTitleContent);
    }
    // Example: if cvBack through tvDateTimeBooking are found but tvHome is not, id holds
    // R.id.tvHome, the message ends with a resource name in the form package:id/tvHome, and ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
