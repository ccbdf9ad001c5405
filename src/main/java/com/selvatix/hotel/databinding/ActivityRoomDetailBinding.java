/*
 * Binds the room detail screen's layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up thirty required child views by id, one
 * after another, and builds the binding through the private constructor only when every lookup
 * succeeds. The first lookup that finds nothing stops the chain and raises a NullPointerException
 * naming that id, so a binding never exists with some views absent. The binding holds no state
 * besides the root and the found views, which callers read through the public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingTimeView2Collapsed;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets code typed against that interface reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityRoomDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed only through getRoot. bind casts it to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public views are final and marked non-null. That holds because bind rejects any null
   * lookup before the constructor runs, so callers need no null checks after a successful bind.
   */
  @NonNull
  public final ButtonCustom btnChooseAnotherRoom;

  @NonNull
  public final ButtonCustom btnUnderstand;

  @NonNull
  public final BookingTimeView2Collapsed btv2Collapsed;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final MaterialCardView cvBooking;

  @NonNull
  public final MaterialCardView cvPriceContainer;

  @NonNull
  public final MaterialCardView flHeader;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout lnExtraFee;

  @NonNull
  public final LinearLayout lnFlashsale;

  @NonNull
  public final LinearLayout lnHotelSuggest;

  @NonNull
  public final LinearLayout lnOriginAndExtra;

  @NonNull
  public final LinearLayout lnOutOfRoom;

  @NonNull
  public final LinearLayout lnOutOfRoomFlashSale;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final RecyclerView rcvHotelSuggest;

  @NonNull
  public final RecyclerView rcvRoomDetail;

  @NonNull
  public final RelativeLayout rltDiscount;

  @NonNull
  public final TextViewCustom tvBooking;

  @NonNull
  public final TextViewCustom tvContentOutOfRoom;

  @NonNull
  public final TextViewCustom tvContentOutOfRoomFlashSale;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  @NonNull
  public final TextViewCustom tvFlashSale;

  @NonNull
  public final TextViewCustom tvNumOfRoom;

  @NonNull
  public final TextViewCustom tvNumOfRoomFlashsale;

  @NonNull
  public final TextViewCustom tvOriginalPrice;

  @NonNull
  public final TextViewBold tvPercenDiscount;

  @NonNull
  public final TextViewCustom tvRoomDetail;

  @NonNull
  public final TextViewCustom tvStatusRoom;

  /**
   * Typed as plain View, so only View methods are available without a cast. It is still required:
   * bind fails if no view under the root carries this id.
   */
  @NonNull
  public final View union;

  /**
   * The constructor only stores references and checks nothing, relying on bind to have found every
   * view first. Its parameter order must match the call in bind: many parameters share a type, so
   * a swap would compile but bind the wrong view to a field.
   */
  private ActivityRoomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnChooseAnotherRoom, @NonNull ButtonCustom btnUnderstand,
      @NonNull BookingTimeView2Collapsed btv2Collapsed, @NonNull CardView cvBack,
      @NonNull MaterialCardView cvBooking, @NonNull MaterialCardView cvPriceContainer,
      @NonNull MaterialCardView flHeader, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout lnExtraFee, @NonNull LinearLayout lnFlashsale,
      @NonNull LinearLayout lnHotelSuggest, @NonNull LinearLayout lnOriginAndExtra,
      @NonNull LinearLayout lnOutOfRoom, @NonNull LinearLayout lnOutOfRoomFlashSale,
      @NonNull LinearLayout lnPrice, @NonNull RecyclerView rcvHotelSuggest,
      @NonNull RecyclerView rcvRoomDetail, @NonNull RelativeLayout rltDiscount,
      @NonNull TextViewCustom tvBooking, @NonNull TextViewCustom tvContentOutOfRoom,
      @NonNull TextViewCustom tvContentOutOfRoomFlashSale,
      @NonNull TextViewCustom tvDiscountPrice, @NonNull TextViewCustom tvFlashSale,
      @NonNull TextViewCustom tvNumOfRoom, @NonNull TextViewCustom tvNumOfRoomFlashsale,
      @NonNull TextViewCustom tvOriginalPrice, @NonNull TextViewBold tvPercenDiscount,
      @NonNull TextViewCustom tvRoomDetail, @NonNull TextViewCustom tvStatusRoom,
      @NonNull View union) {
    this.rootView = rootView;
    this.btnChooseAnotherRoom = btnChooseAnotherRoom;
    this.btnUnderstand = btnUnderstand;
    this.btv2Collapsed = btv2Collapsed;
    this.cvBack = cvBack;
    this.cvBooking = cvBooking;
    this.cvPriceContainer = cvPriceContainer;
    this.flHeader = flHeader;
    this.imgBack = imgBack;
    this.lnExtraFee = lnExtraFee;
    this.lnFlashsale = lnFlashsale;
    this.lnHotelSuggest = lnHotelSuggest;
    this.lnOriginAndExtra = lnOriginAndExtra;
    this.lnOutOfRoom = lnOutOfRoom;
    this.lnOutOfRoomFlashSale = lnOutOfRoomFlashSale;
    this.lnPrice = lnPrice;
    this.rcvHotelSuggest = rcvHotelSuggest;
    this.rcvRoomDetail = rcvRoomDetail;
    this.rltDiscount = rltDiscount;
    this.tvBooking = tvBooking;
    this.tvContentOutOfRoom = tvContentOutOfRoom;
    this.tvContentOutOfRoomFlashSale = tvContentOutOfRoomFlashSale;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFlashSale = tvFlashSale;
    this.tvNumOfRoom = tvNumOfRoom;
    this.tvNumOfRoomFlashsale = tvNumOfRoomFlashsale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercenDiscount = tvPercenDiscount;
    this.tvRoomDetail = tvRoomDetail;
    this.tvStatusRoom = tvStatusRoom;
    this.union = union;
  }

  /**
   * Returns the same RelativeLayout that bind received, so changes made through it affect the
   * displayed layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is then called
   * directly. A null parent with true throws a NullPointerException.
   */
  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because, with true, LayoutInflater returns the parent instead of
    // the layout's own root, and bind needs that root. The parent is still given so the root gets
    // layout parameters suited to it, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws, the inflated view stays in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including one inflated elsewhere, but
   * the root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityRoomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. Example: if btnChooseAnotherRoom is found but btnUnderstand is not, the break leaves
    // id at R.id.btnUnderstand and the later views are never looked up.
    missingId: {
      id = R.id.btnChooseAnotherRoom;
      // findChildViewById returns null when no view under the root has this id, which each step
      // tests. A view with the id but another class would instead throw ClassCastException at this
      // assignment, since the result is cast to the declared type.
      ButtonCustom btnChooseAnotherRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherRoom == null) {
        break missingId;
      }

      id = R.id.btnUnderstand;
      ButtonCustom btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.btv2Collapsed;
      BookingTimeView2Collapsed btv2Collapsed = ViewBindings.findChildViewById(rootView, id);
      if (btv2Collapsed == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvBooking;
      MaterialCardView cvBooking = ViewBindings.findChildViewById(rootView, id);
      if (cvBooking == null) {
        break missingId;
      }

      id = R.id.cvPriceContainer;
      MaterialCardView cvPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPriceContainer == null) {
        break missingId;
      }

      id = R.id.flHeader;
      MaterialCardView flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lnExtraFee;
      LinearLayout lnExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (lnExtraFee == null) {
        break missingId;
      }

      id = R.id.lnFlashsale;
      LinearLayout lnFlashsale = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashsale == null) {
        break missingId;
      }

      id = R.id.lnHotelSuggest;
      LinearLayout lnHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (lnHotelSuggest == null) {
        break missingId;
      }

      id = R.id.lnOriginAndExtra;
      LinearLayout lnOriginAndExtra = ViewBindings.findChildViewById(rootView, id);
      if (lnOriginAndExtra == null) {
        break missingId;
      }

      id = R.id.lnOutOfRoom;
      LinearLayout lnOutOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (lnOutOfRoom == null) {
        break missingId;
      }

      id = R.id.lnOutOfRoomFlashSale;
      LinearLayout lnOutOfRoomFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lnOutOfRoomFlashSale == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.rcvHotelSuggest;
      RecyclerView rcvHotelSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotelSuggest == null) {
        break missingId;
      }

      id = R.id.rcvRoomDetail;
      RecyclerView rcvRoomDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomDetail == null) {
        break missingId;
      }

      id = R.id.rltDiscount;
      RelativeLayout rltDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rltDiscount == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextViewCustom tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvContentOutOfRoom;
      TextViewCustom tvContentOutOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOutOfRoom == null) {
        break missingId;
      }

      id = R.id.tvContentOutOfRoomFlashSale;
      TextViewCustom tvContentOutOfRoomFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOutOfRoomFlashSale == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvFlashSale;
      TextViewCustom tvFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSale == null) {
        break missingId;
      }

      id = R.id.tvNumOfRoom;
      TextViewCustom tvNumOfRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfRoom == null) {
        break missingId;
      }

      id = R.id.tvNumOfRoomFlashsale;
      TextViewCustom tvNumOfRoomFlashsale = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfRoomFlashsale == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextViewCustom tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPercenDiscount;
      TextViewBold tvPercenDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercenDiscount == null) {
        break missingId;
      }

      id = R.id.tvRoomDetail;
      TextViewCustom tvRoomDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDetail == null) {
        break missingId;
      }

      id = R.id.tvStatusRoom;
      TextViewCustom tvStatusRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRoom == null) {
        break missingId;
      }

      id = R.id.union;
      View union = ViewBindings.findChildViewById(rootView, id);
      if (union == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast to RelativeLayout comes last, so
      // a missing view is reported before a wrong root type.
      return new ActivityRoomDetailBinding((RelativeLayout) rootView, btnChooseAnotherRoom,
          btnUnderstand, btv2Collapsed, cvBack, cvBooking, cvPriceContainer, flHeader, imgBack,
          lnExtraFee, lnFlashsale, lnHotelSuggest, lnOriginAndExtra, lnOutOfRoom,
          lnOutOfRoomFlashSale, lnPrice, rcvHotelSuggest, rcvRoomDetail, rltDiscount, tvBooking,
          tvContentOutOfRoom, tvContentOutOfRoomFlashSale, tvDiscountPrice, tvFlashSale, tvNumOfRoom,
          tvNumOfRoomFlashsale, tvOriginalPrice, tvPercenDiscount, tvRoomDetail, tvStatusRoom,
          union);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the non-null return annotation true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
