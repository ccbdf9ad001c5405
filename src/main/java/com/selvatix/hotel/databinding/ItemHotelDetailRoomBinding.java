/*
 * Wraps one inflated room card layout and keeps typed references to its views, so callers read
 * fields instead of looking views up by id. Both inflate overloads build the view tree from
 * R.layout.item_hotel_detail_room and hand it to bind. bind resolves each required child in turn
 * and either constructs the binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way an instance is created, and every field is final
 * and set once there.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.LockRoomView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Holds the view references for a single room card; because every field is final, a binding stays
 * tied to the one view tree it was built from, and another tree needs its own call to bind.
 */
public final class ItemHotelDetailRoomBinding implements ViewBinding {
  /**
   * The root card handed to bind; cslContainer below refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView3;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot return
   * the same CardView.
   */
  @NonNull
  public final CardView cslContainer;

  @NonNull
  public final CardView cvCancellationPolicy;

  @NonNull
  public final CardView cvChooseRoom;

  @NonNull
  public final CardView cvRoomLeftAgoda;

  @NonNull
  public final AppCompatImageView imgRoom;

  @NonNull
  public final LinearLayout lnCancellationPolicy;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final LinearLayout lnRoomLeftAndPromotion;

  @NonNull
  public final LockRoomView lrvLock;

  @NonNull
  public final TextViewBold tvChooseRoom;

  @NonNull
  public final TextViewRegular tvCouponMemo;

  @NonNull
  public final TextViewRegular tvName;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewRegular tvPriceExclusive;

  @NonNull
  public final TextViewSemiBold tvRoomLeftAgoda;

  @NonNull
  public final TextViewRegular tvService;

  @NonNull
  public final TextViewSemiBold tvSoldOut;

  @NonNull
  public final TextViewSemiBold tvTypeBook;

  @NonNull
  public final View vLine;

  /**
   * Only stores the references; all lookup and null checking happens in bind before this runs.
   */
  private ItemHotelDetailRoomBinding(@NonNull CardView rootView, @NonNull CardView cardView3,
      @NonNull CardView cslContainer, @NonNull CardView cvCancellationPolicy,
      @NonNull CardView cvChooseRoom, @NonNull CardView cvRoomLeftAgoda,
      @NonNull AppCompatImageView imgRoom, @NonNull LinearLayout lnCancellationPolicy,
      @NonNull LinearLayout lnPromotion, @NonNull LinearLayout lnRoomLeftAndPromotion,
      @NonNull LockRoomView lrvLock, @NonNull TextViewBold tvChooseRoom,
      @NonNull TextViewRegular tvCouponMemo, @NonNull TextViewRegular tvName,
      @NonNull TextViewSemiBold tvPrice, @NonNull TextViewRegular tvPriceExclusive,
      @NonNull TextViewSemiBold tvRoomLeftAgoda, @NonNull TextViewRegular tvService,
      @NonNull TextViewSemiBold tvSoldOut, @NonNull TextViewSemiBold tvTypeBook,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cslContainer = cslContainer;
    this.cvCancellationPolicy = cvCancellationPolicy;
    this.cvChooseRoom = cvChooseRoom;
    this.cvRoomLeftAgoda = cvRoomLeftAgoda;
    this.imgRoom = imgRoom;
    this.lnCancellationPolicy = lnCancellationPolicy;
    this.lnPromotion = lnPromotion;
    this.lnRoomLeftAndPromotion = lnRoomLeftAndPromotion;
    this.lrvLock = lrvLock;
    this.tvChooseRoom = tvChooseRoom;
    this.tvCouponMemo = tvCouponMemo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceExclusive = tvPriceExclusive;
    this.tvRoomLeftAgoda = tvRoomLeftAgoda;
    this.tvService = tvService;
    this.tvSoldOut = tvSoldOut;
    this.tvTypeBook = tvTypeBook;
    this.vLine = vLine;
  }

  /**
   * Returns the root passed to bind, typed as CardView rather than plain View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; attachToParent is
   * false here, which keeps the null parent from being dereferenced.
   */
  @NonNull
  public static ItemHotelDetailRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelDetailRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view; adding happens separately below.
    View root = inflater.inflate(R.layout.item_hotel_detail_room, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelDetailRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView3;
      // Each lookup searches inside rootView by id and is null-checked before the next one runs,
      // in field order; so if tvName and vLine are both absent, the message names tvName.
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step can never take the missing-id exit.
      CardView cslContainer = (CardView) rootView;

      id = R.id.cvCancellationPolicy;
      CardView cvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.cvChooseRoom;
      CardView cvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (cvChooseRoom == null) {
        break missingId;
      }

      id = R.id.cvRoomLeftAgoda;
      CardView cvRoomLeftAgoda = ViewBindings.findChildViewById(rootView, id);
      if (cvRoomLeftAgoda == null) {
        break missingId;
      }

      id = R.id.imgRoom;
      AppCompatImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.lnCancellationPolicy;
      LinearLayout lnCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.lnPromotion;
      LinearLayout lnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnPromotion == null) {
        break missingId;
      }

      id = R.id.lnRoomLeftAndPromotion;
      LinearLayout lnRoomLeftAndPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomLeftAndPromotion == null) {
        break missingId;
      }

      id = R.id.lrvLock;
      LockRoomView lrvLock = ViewBindings.findChildViewById(rootView, id);
      if (lrvLock == null) {
        break missingId;
      }

      id = R.id.tvChooseRoom;
      TextViewBold tvChooseRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRoom == null) {
        break missingId;
      }

      id = R.id.tvCouponMemo;
      TextViewRegular tvCouponMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMemo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewRegular tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceExclusive;
      TextViewRegular tvPriceExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExclusive == null) {
        break missingId;
      }

      id = R.id.tvRoomLeftAgoda;
      TextViewSemiBold tvRoomLeftAgoda = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLeftAgoda == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextViewRegular tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextViewSemiBold tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvTypeBook;
      TextViewSemiBold tvTypeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBook == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; the root goes in both as the root
      // and, through cslContainer, as a public field.
      return new ItemHotelDetailRoomBinding((CardView) rootView, cardView3, cslContainer,
          cvCancellationPolicy, cvChooseRoom, cvRoomLeftAgoda, imgRoom, lnCancellationPolicy,
          lnPromotion, lnRoomLeftAndPromotion, lrvLock, tvChooseRoom, tvCouponMemo, tvName, tvPrice,
          tvPriceExclusive, tvRoomLeftAgoda, tvService, tvSoldOut, tvTypeBook, vLine);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.selvatix.hotel:id/tvName" when tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that does not match this binding, not a null
    // argument; id still holds the value set just before the failed break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
