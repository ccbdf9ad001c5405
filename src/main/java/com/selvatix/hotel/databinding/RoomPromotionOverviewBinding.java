/*
 * Binds the room_promotion_overview layout to a custom button, two images, four linear layouts and
 * three text views. Its root LinearLayout doubles as the lnContainer field. The inflate overloads
 * inflate the layout and defer to bind. bind looks up nine child ids in order, takes the container
 * straight from the root partway through, and throws naming the first id not found. A returned
 * binding therefore has every field non-null, and getRoot and lnContainer return the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class RoomPromotionOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondButton cvLoginStamp;

  @NonNull
  public final AppCompatImageView ivGoToCouponList1;

  @NonNull
  public final AppCompatImageView ivGoToDetail;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnDesc1;

  @NonNull
  public final LinearLayout lnDesc2;

  @NonNull
  public final LinearLayout lnViewAll;

  @NonNull
  public final TextViewCustom tvDesc1;

  @NonNull
  public final TextViewCustom tvDesc2;

  @NonNull
  public final TextViewCustom tvViewAll;

  private RoomPromotionOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull SecondButton cvLoginStamp, @NonNull AppCompatImageView ivGoToCouponList1,
      @NonNull AppCompatImageView ivGoToDetail, @NonNull LinearLayout lnContainer,
      @NonNull LinearLayout lnDesc1, @NonNull LinearLayout lnDesc2, @NonNull LinearLayout lnViewAll,
      @NonNull TextViewCustom tvDesc1, @NonNull TextViewCustom tvDesc2,
      @NonNull TextViewCustom tvViewAll) {
    this.rootView = rootView;
    this.cvLoginStamp = cvLoginStamp;
    this.ivGoToCouponList1 = ivGoToCouponList1;
    this.ivGoToDetail = ivGoToDetail;
    this.lnContainer = lnContainer;
    this.lnDesc1 = lnDesc1;
    this.lnDesc2 = lnDesc2;
    this.lnViewAll = lnViewAll;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPromotionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPromotionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below instead of the inflater; attachToParent set to true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.room_promotion_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPromotionOverviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvLoginStamp;
      SecondButton cvLoginStamp = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginStamp == null) {
        break missingId;
      }

      id = R.id.ivGoToCouponList1;
      AppCompatImageView ivGoToCouponList1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToCouponList1 == null) {
        break missingId;
      }

      id = R.id.ivGoToDetail;
      AppCompatImageView ivGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToDetail == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, so it can never be reported as missing; it fails only
      // with ClassCastException when the root is not a LinearLayout, and then only after the first
      // three children were found.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.lnDesc1;
      // The lookups resume here, each reassigning id so that a later break still names its own
      // view rather than ivGoToDetail.
      LinearLayout lnDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lnDesc1 == null) {
        break missingId;
      }

      id = R.id.lnDesc2;
      LinearLayout lnDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lnDesc2 == null) {
        break missingId;
      }

      id = R.id.lnViewAll;
      LinearLayout lnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lnViewAll == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextViewCustom tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextViewCustom tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextViewCustom tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same object
      // as lnContainer.
      return new RoomPromotionOverviewBinding((LinearLayout) rootView, cvLoginStamp, ivGoToCouponList1,
          ivGoToDetail, lnContainer, lnDesc1, lnDesc2, lnViewAll, tvDesc1, tvDesc2, tvViewAll);
    }
    // If every view up to lnViewAll is found but tvDesc1 is not, id is R.id.tvDesc1 and the
    // message names package:id/tvDesc1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
