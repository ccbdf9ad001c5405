/*
 * Holds typed references to the stamp-detail layout: a ConstraintLayout root and sixteen child
 * views. These include three cards, a nested ConstraintLayout, a NoDataView, a RecyclerView and
 * several text views in three custom text styles. Inflating goes through one of two inflate
 * overloads that both finish in bind. bind checks each id in declaration order and returns a
 * binding only when all sixteen are found. The first absent id is turned into a
 * NullPointerException message, so callers never see a half-populated binding.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * A view binding class for the layout `R.layout.activity_stamp_detail`.
 * <p>
 * This class holds references to views in the layout.
 */
public final class ActivityStampDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind does not look it up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested ConstraintLayout child, distinct from the root even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvPolicy;

  /**
   * One of three CardView children, alongside cardView and cvPolicy, each resolved by its own id.
   */
  @NonNull
  public final CardView cvRedeem;

  /**
   * Must be the app's NoDataView class at this id, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoDataView ndvStampDetail;

  @NonNull
  public final RecyclerView rcvStampDetail;

  @NonNull
  public final TextViewSemiBold textView46;

  @NonNull
  public final TextViewSemiBold tvHotelName;

  @NonNull
  public final TextViewSemiBold tvNumToRedeem;

  /**
   * tvOffEN and tvOffVN are separate required views, and bind fails if either id is absent.
   */
  @NonNull
  public final TextViewRegular tvOffEN;

  @NonNull
  public final TextViewRegular tvOffVN;

  @NonNull
  public final TextViewSemiBold tvPrice;

  @NonNull
  public final TextViewSemiBold tvQA;

  @NonNull
  public final TextViewSemiBold tvRedeemStamp;

  @NonNull
  public final TextViewRegular tvTypeBookingApply;

  /**
   * Reachable only from bind after every lookup returned non-null. The argument order matches the
   * field order.
   */
  private ActivityStampDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CardView cvBack,
      @NonNull CardView cvPolicy, @NonNull CardView cvRedeem, @NonNull NoDataView ndvStampDetail,
      @NonNull RecyclerView rcvStampDetail, @NonNull TextViewSemiBold textView46,
      @NonNull TextViewSemiBold tvHotelName, @NonNull TextViewSemiBold tvNumToRedeem,
      @NonNull TextViewRegular tvOffEN, @NonNull TextViewRegular tvOffVN,
      @NonNull TextViewSemiBold tvPrice, @NonNull TextViewSemiBold tvQA,
      @NonNull TextViewSemiBold tvRedeemStamp, @NonNull TextViewRegular tvTypeBookingApply) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout6 = constraintLayout6;
    this.cvBack = cvBack;
    this.cvPolicy = cvPolicy;
    this.cvRedeem = cvRedeem;
    this.ndvStampDetail = ndvStampDetail;
    this.rcvStampDetail = rcvStampDetail;
    this.textView46 = textView46;
    this.tvHotelName = tvHotelName;
    this.tvNumToRedeem = tvNumToRedeem;
    this.tvOffEN = tvOffEN;
    this.tvOffVN = tvOffVN;
    this.tvPrice = tvPrice;
    this.tvQA = tvQA;
    this.tvRedeemStamp = tvRedeemStamp;
    this.tvTypeBookingApply = tvTypeBookingApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params, and attachment is deferred to the check below.
    View root = inflater.inflate(R.layout.activity_stamp_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must be
    // supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block ends either in the return at its bottom or in a break to the error path
    // after it.
    missingId: {
      // Assigning id first keeps it pointing at the lookup in progress, which is what the error
      // path reports.
      id = R.id.cardView;
      // The generic result is cast to CardView on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvPolicy;
      CardView cvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPolicy == null) {
        break missingId;
      }

      id = R.id.cvRedeem;
      CardView cvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cvRedeem == null) {
        break missingId;
      }

      id = R.id.ndvStampDetail;
      NoDataView ndvStampDetail = ViewBindings.findChildViewById(rootView, id);
      if (ndvStampDetail == null) {
        break missingId;
      }

      id = R.id.rcvStampDetail;
      RecyclerView rcvStampDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvStampDetail == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextViewSemiBold textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewSemiBold tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvNumToRedeem;
      TextViewSemiBold tvNumToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumToRedeem == null) {
        break missingId;
      }

      id = R.id.tvOffEN;
      TextViewRegular tvOffEN = ViewBindings.findChildViewById(rootView, id);
      if (tvOffEN == null) {
        break missingId;
      }

      id = R.id.tvOffVN;
      TextViewRegular tvOffVN = ViewBindings.findChildViewById(rootView, id);
      if (tvOffVN == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewSemiBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextViewSemiBold tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.tvRedeemStamp;
      TextViewSemiBold tvRedeemStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStamp == null) {
        break missingId;
      }

      id = R.id.tvTypeBookingApply;
      TextViewRegular tvTypeBookingApply = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBookingApply == null) {
        break missingId;
      }

      // All sixteen children resolved. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityStampDetailBinding((ConstraintLayout) rootView, cardView,
          constraintLayout6, cvBack, cvPolicy, cvRedeem, ndvStampDetail, rcvStampDetail, textView46,
          tvHotelName, tvNumToRedeem, tvOffEN, tvOffVN, tvPrice, tvQA, tvRedeemStamp,
          tvTypeBookingApply);
    }
    // For example, with the first nine lookups succeeding and tvOffEN missing, id is R.id.tvOffEN,
    // and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a fixed prefix followed by the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
