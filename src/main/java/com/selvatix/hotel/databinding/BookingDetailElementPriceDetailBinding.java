/*
 * Maps a LinearLayout-rooted layout onto sixteen required descendants held in final typed fields.
 * These are a CardView, an image, a RecyclerView, four text views, eight ElementPaymentDetailView
 * instances and one plain View. Inflate turns the layout resource into a view tree and passes the
 * root to bind. Bind searches for each descendant in a fixed order and builds the binding only
 * when every one is present. Once built, the binding's references never change; it carries no
 * other state besides these fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ElementPaymentDetailView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementPriceDetailBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, typed as LinearLayout so getRoot can return it without a
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSpecialProduct;

  @NonNull
  public final AppCompatImageView imgPayment;

  @NonNull
  public final RecyclerView rcvSpecialProduct;

  @NonNull
  public final TextViewCustom tvAmount;

  @NonNull
  public final TextViewCustom tvContent;

  /**
   * Eight fields, from tvDiscount to tvTotalPrice, are typed as ElementPaymentDetailView whatever
   * their tv prefix suggests. Bind casts to that type, so the layout must use it for these ids.
   */
  @NonNull
  public final ElementPaymentDetailView tvDiscount;

  @NonNull
  public final ElementPaymentDetailView tvHighDemand;

  @NonNull
  public final ElementPaymentDetailView tvPoint;

  @NonNull
  public final ElementPaymentDetailView tvService;

  @NonNull
  public final ElementPaymentDetailView tvSpecialProduct;

  @NonNull
  public final ElementPaymentDetailView tvStamp;

  @NonNull
  public final ElementPaymentDetailView tvTax;

  @NonNull
  public final TextViewBold tvTitleBookingInfo;

  @NonNull
  public final TextViewCustom tvTitlePayment;

  @NonNull
  public final ElementPaymentDetailView tvTotalPrice;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View view10;

  /**
   * Private and called only from bind, so every field is non-null whenever an instance exists.
   */
  private BookingDetailElementPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSpecialProduct, @NonNull AppCompatImageView imgPayment,
      @NonNull RecyclerView rcvSpecialProduct, @NonNull TextViewCustom tvAmount,
      @NonNull TextViewCustom tvContent, @NonNull ElementPaymentDetailView tvDiscount,
      @NonNull ElementPaymentDetailView tvHighDemand, @NonNull ElementPaymentDetailView tvPoint,
      @NonNull ElementPaymentDetailView tvService,
      @NonNull ElementPaymentDetailView tvSpecialProduct,
      @NonNull ElementPaymentDetailView tvStamp, @NonNull ElementPaymentDetailView tvTax,
      @NonNull TextViewBold tvTitleBookingInfo, @NonNull TextViewCustom tvTitlePayment,
      @NonNull ElementPaymentDetailView tvTotalPrice, @NonNull View view10) {
    this.rootView = rootView;
    this.cvSpecialProduct = cvSpecialProduct;
    this.imgPayment = imgPayment;
    this.rcvSpecialProduct = rcvSpecialProduct;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvHighDemand = tvHighDemand;
    this.tvPoint = tvPoint;
    this.tvService = tvService;
    this.tvSpecialProduct = tvSpecialProduct;
    this.tvStamp = tvStamp;
    this.tvTax = tvTax;
    this.tvTitleBookingInfo = tvTitleBookingInfo;
    this.tvTitlePayment = tvTitlePayment;
    this.tvTotalPrice = tvTotalPrice;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.booking_detail_element_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementPriceDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Sixteen lookups run top to bottom. If tvStamp is absent, the ten lookups before it succeed,
    // id is left at R.id.tvStamp, and tvTax through view10 are never searched.
    missingId: {
      id = R.id.cvSpecialProduct;
      // findChildViewById searches among the root's descendants. The inferred CardView type means
      // a view of another class under this id throws ClassCastException instead of reaching the
      // null check.
      CardView cvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.imgPayment;
      AppCompatImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.rcvSpecialProduct;
      RecyclerView rcvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustom tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      ElementPaymentDetailView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvHighDemand;
      ElementPaymentDetailView tvHighDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDemand == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ElementPaymentDetailView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvService;
      ElementPaymentDetailView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSpecialProduct;
      ElementPaymentDetailView tvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      ElementPaymentDetailView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvTax;
      ElementPaymentDetailView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingInfo;
      TextViewBold tvTitleBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingInfo == null) {
        break missingId;
      }

      id = R.id.tvTitlePayment;
      TextViewCustom tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      ElementPaymentDetailView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view10;
      // This is the last check, and only when it passes does control reach the constructor.
      // Reordering these blocks changes which id gets reported when a layout lacks several views.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new BookingDetailElementPriceDetailBinding((LinearLayout) rootView, cvSpecialProduct,
          imgPayment, rcvSpecialProduct, tvAmount, tvContent, tvDiscount, tvHighDemand, tvPoint,
          tvService, tvSpecialProduct, tvStamp, tvTax, tvTitleBookingInfo, tvTitlePayment,
          tvTotalPrice, view10);
    }
    // Reached only through a break, and every break follows an assignment to id, so id names the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
