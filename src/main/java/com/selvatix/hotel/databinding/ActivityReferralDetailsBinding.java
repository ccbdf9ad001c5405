/*
 * Holds typed references to the views of the activity_referral_details layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * layout from the resource and hands the new root to bind, or from bind directly on a view tree
 * that already exists. bind resolves every child by its resource ID. It either returns a holder
 * whose fields are all final and non-null, or throws. The ConstraintLayout root serves both as
 * getRoot and as cslContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MilestoneView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Each reference is set once in the constructor and never resolved again, so if a view in the tree
 * is replaced after binding, the field still points at the old view.
 */
public final class ActivityReferralDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvProgressbar;

  @NonNull
  public final AppCompatImageView imgTotalCheckIn;

  @NonNull
  public final AppCompatImageView imgTotalInvited;

  @NonNull
  public final LinearLayout lnHeaderReferral;

  @NonNull
  public final ConstraintLayout lnInfoReferral;

  @NonNull
  public final LinearLayout lnNoData;

  /**
   * The five MilestoneView fields mv1 to mv5 are looked up one by one, and bind fails if any one
   * of them is absent from the layout.
   */
  @NonNull
  public final MilestoneView mv1;

  @NonNull
  public final MilestoneView mv2;

  @NonNull
  public final MilestoneView mv3;

  @NonNull
  public final MilestoneView mv4;

  @NonNull
  public final MilestoneView mv5;

  @NonNull
  public final RecyclerView rcvReferralHistory;

  @NonNull
  public final TextViewRegular textViewRegular2;

  @NonNull
  public final TextViewSemiBold textViewSemiBold2;

  @NonNull
  public final TextViewSemiBold tvCountCheckIn;

  @NonNull
  public final TextViewSemiBold tvCountInvited;

  @NonNull
  public final TextViewSemiBold tvTitleCheckIn;

  @NonNull
  public final TextViewSemiBold tvTitleInfoReferral;

  @NonNull
  public final TextViewSemiBold tvTitleReferralPoint;

  @NonNull
  public final TextViewBold tvYourReferralPoint;

  @NonNull
  public final TextViewSemiBold tvYourTotalInvited;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor itself stores the references without checking them.
   */
  private ActivityReferralDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull CardView cvBack,
      @NonNull CardView cvProgressbar, @NonNull AppCompatImageView imgTotalCheckIn,
      @NonNull AppCompatImageView imgTotalInvited, @NonNull LinearLayout lnHeaderReferral,
      @NonNull ConstraintLayout lnInfoReferral, @NonNull LinearLayout lnNoData,
      @NonNull MilestoneView mv1, @NonNull MilestoneView mv2, @NonNull MilestoneView mv3,
      @NonNull MilestoneView mv4, @NonNull MilestoneView mv5,
      @NonNull RecyclerView rcvReferralHistory, @NonNull TextViewRegular textViewRegular2,
      @NonNull TextViewSemiBold textViewSemiBold2, @NonNull TextViewSemiBold tvCountCheckIn,
      @NonNull TextViewSemiBold tvCountInvited, @NonNull TextViewSemiBold tvTitleCheckIn,
      @NonNull TextViewSemiBold tvTitleInfoReferral,
      @NonNull TextViewSemiBold tvTitleReferralPoint, @NonNull TextViewBold tvYourReferralPoint,
      @NonNull TextViewSemiBold tvYourTotalInvited) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cvBack = cvBack;
    this.cvProgressbar = cvProgressbar;
    this.imgTotalCheckIn = imgTotalCheckIn;
    this.imgTotalInvited = imgTotalInvited;
    this.lnHeaderReferral = lnHeaderReferral;
    this.lnInfoReferral = lnInfoReferral;
    this.lnNoData = lnNoData;
    this.mv1 = mv1;
    this.mv2 = mv2;
    this.mv3 = mv3;
    this.mv4 = mv4;
    this.mv5 = mv5;
    this.rcvReferralHistory = rcvReferralHistory;
    this.textViewRegular2 = textViewRegular2;
    this.textViewSemiBold2 = textViewSemiBold2;
    this.tvCountCheckIn = tvCountCheckIn;
    this.tvCountInvited = tvCountInvited;
    this.tvTitleCheckIn = tvTitleCheckIn;
    this.tvTitleInfoReferral = tvTitleInfoReferral;
    this.tvTitleReferralPoint = tvTitleReferralPoint;
    this.tvYourReferralPoint = tvYourReferralPoint;
    this.tvYourTotalInvited = tvYourTotalInvited;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters, so
    // the root's layout_ attributes take no effect until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent still supplies matching
    // LayoutParams for the root, and the inflater returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_referral_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout that lacks a required ID throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReferralDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID whose
    // lookup just failed.
    int id;
    // Each step sets id, searches the tree and breaks out on null; passing every check reaches the
    // return, so the code after the block runs only on failure.
    missingId: {
      // The root itself is the container; if the layout's root is not a ConstraintLayout, this
      // cast throws ClassCastException before any lookup runs.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several IDs are missing the message names the first
      // in this sequence; with both cvBack and mv3 absent, it reports cvBack.
      id = R.id.cvBack;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException here instead of yielding null.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvProgressbar;
      CardView cvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cvProgressbar == null) {
        break missingId;
      }

      id = R.id.imgTotalCheckIn;
      AppCompatImageView imgTotalCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalCheckIn == null) {
        break missingId;
      }

      id = R.id.imgTotalInvited;
      AppCompatImageView imgTotalInvited = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalInvited == null) {
        break missingId;
      }

      id = R.id.lnHeaderReferral;
      LinearLayout lnHeaderReferral = ViewBindings.findChildViewById(rootView, id);
      if (lnHeaderReferral == null) {
        break missingId;
      }

      id = R.id.lnInfoReferral;
      ConstraintLayout lnInfoReferral = ViewBindings.findChildViewById(rootView, id);
      if (lnInfoReferral == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.mv1;
      MilestoneView mv1 = ViewBindings.findChildViewById(rootView, id);
      if (mv1 == null) {
        break missingId;
      }

      id = R.id.mv2;
      MilestoneView mv2 = ViewBindings.findChildViewById(rootView, id);
      if (mv2 == null) {
        break missingId;
      }

      id = R.id.mv3;
      MilestoneView mv3 = ViewBindings.findChildViewById(rootView, id);
      if (mv3 == null) {
        break missingId;
      }

      id = R.id.mv4;
      MilestoneView mv4 = ViewBindings.findChildViewById(rootView, id);
      if (mv4 == null) {
        break missingId;
      }

      id = R.id.mv5;
      MilestoneView mv5 = ViewBindings.findChildViewById(rootView, id);
      if (mv5 == null) {
        break missingId;
      }

      id = R.id.rcvReferralHistory;
      RecyclerView rcvReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvReferralHistory == null) {
        break missingId;
      }

      id = R.id.textViewRegular2;
      TextViewRegular textViewRegular2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegular2 == null) {
        break missingId;
      }

      id = R.id.textViewSemiBold2;
      TextViewSemiBold textViewSemiBold2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSemiBold2 == null) {
        break missingId;
      }

      id = R.id.tvCountCheckIn;
      TextViewSemiBold tvCountCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCountInvited;
      TextViewSemiBold tvCountInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInvited == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckIn;
      TextViewSemiBold tvTitleCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckIn == null) {
        break missingId;
      }

      id = R.id.tvTitleInfoReferral;
      TextViewSemiBold tvTitleInfoReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfoReferral == null) {
        break missingId;
      }

      id = R.id.tvTitleReferralPoint;
      TextViewSemiBold tvTitleReferralPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferralPoint == null) {
        break missingId;
      }

      id = R.id.tvYourReferralPoint;
      TextViewBold tvYourReferralPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReferralPoint == null) {
        break missingId;
      }

      id = R.id.tvYourTotalInvited;
      TextViewSemiBold tvYourTotalInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTotalInvited == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; rootView is cast again for the root field, and
      // the same object also goes in as cslContainer.
      return new ActivityReferralDetailsBinding((ConstraintLayout) rootView, cslContainer, cvBack,
          cvProgressbar, imgTotalCheckIn, imgTotalInvited, lnHeaderReferral, lnInfoReferral,
          lnNoData, mv1, mv2, mv3, mv4, mv5, rcvReferralHistory, textViewRegular2,
          textViewSemiBold2, tvCountCheckIn, tvCountInvited, tvTitleCheckIn, tvTitleInfoReferral,
          tvTitleReferralPoint, tvYourReferralPoint, tvYourTotalInvited);
    }
    // Reached only through a break, so id is the ID of the view that was not found;
    // getResourceName turns it into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
