/*
 * Gives typed, final references to the views of the activity_invite_friend layout, whose root is a
 * FrameLayout. inflate builds the tree from the layout resource and hands the root to bind. bind
 * checks the 17 child ids one by one in a fixed order and stops at the first that is not found,
 * throwing a NullPointerException that names it. Only after every child is found does bind cast
 * the root and build the instance. So a wrong root type is reported only when no child is missing.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Each instance is bound to one view tree. Rebinding a different tree means calling bind again.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvEarnNow;

  @NonNull
  public final AppCompatImageView ivBudgetProgress;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Typed as RelativeLayout despite the ln prefix. The type here must match the widget in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final RelativeLayout rlInviteFriendProgress;

  @NonNull
  public final RelativeLayout rlInviteNow;

  @NonNull
  public final SwipeRefreshLayout sflInviteFriend;

  @NonNull
  public final TextViewSemiBold tvBudgetValue;

  @NonNull
  public final TextViewSemiBold tvEarnNow;

  @NonNull
  public final TextViewRegular tvGuideLine;

  @NonNull
  public final TextViewBold tvMemberId;

  @NonNull
  public final TextViewRegular tvOutOfQuotaMessage;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewBudgetUsed;

  @NonNull
  public final ViewPager2 vpInviteFriend;

  /**
   * Private, so instances come only from bind, which passes non-null views in this positional
   * order.
   */
  private ActivityInviteFriendBinding(@NonNull FrameLayout rootView, @NonNull CardView cvClose,
      @NonNull CardView cvEarnNow, @NonNull AppCompatImageView ivBudgetProgress,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull LinearLayout lnContent, @NonNull RelativeLayout lnHeader,
      @NonNull RelativeLayout rlInviteFriendProgress, @NonNull RelativeLayout rlInviteNow,
      @NonNull SwipeRefreshLayout sflInviteFriend, @NonNull TextViewSemiBold tvBudgetValue,
      @NonNull TextViewSemiBold tvEarnNow, @NonNull TextViewRegular tvGuideLine,
      @NonNull TextViewBold tvMemberId, @NonNull TextViewRegular tvOutOfQuotaMessage,
      @NonNull View viewBudgetUsed, @NonNull ViewPager2 vpInviteFriend) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvEarnNow = cvEarnNow;
    this.ivBudgetProgress = ivBudgetProgress;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lnContent = lnContent;
    this.lnHeader = lnHeader;
    this.rlInviteFriendProgress = rlInviteFriendProgress;
    this.rlInviteNow = rlInviteNow;
    this.sflInviteFriend = sflInviteFriend;
    this.tvBudgetValue = tvBudgetValue;
    this.tvEarnNow = tvEarnNow;
    this.tvGuideLine = tvGuideLine;
    this.tvMemberId = tvMemberId;
    this.tvOutOfQuotaMessage = tvOutOfQuotaMessage;
    this.viewBudgetUsed = viewBudgetUsed;
    this.vpInviteFriend = vpInviteFriend;
  }

  /**
   * Returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater create fitting layout params while the attach
    // step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id still throws after addView.
    return bind(root);
  }

  /**
   * bind does no cast at the start. The root's type is checked only by the FrameLayout cast when
   * the instance is built.
   */
  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing the id before each lookup lets the exception name the first child that was not
      // found. Lookups after a miss never run.
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvEarnNow;
      CardView cvEarnNow = ViewBindings.findChildViewById(rootView, id);
      if (cvEarnNow == null) {
        break missingId;
      }

      id = R.id.ivBudgetProgress;
      AppCompatImageView ivBudgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivBudgetProgress == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.rlInviteFriendProgress;
      RelativeLayout rlInviteFriendProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteFriendProgress == null) {
        break missingId;
      }

      id = R.id.rlInviteNow;
      RelativeLayout rlInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteNow == null) {
        break missingId;
      }

      // Example: if only this view and vpInviteFriend are absent, the loop stops here. The message
      // names package:id/sflInviteFriend, and vpInviteFriend is never checked.
      id = R.id.sflInviteFriend;
      SwipeRefreshLayout sflInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (sflInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvBudgetValue;
      TextViewSemiBold tvBudgetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetValue == null) {
        break missingId;
      }

      id = R.id.tvEarnNow;
      TextViewSemiBold tvEarnNow = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnNow == null) {
        break missingId;
      }

      id = R.id.tvGuideLine;
      TextViewRegular tvGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideLine == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextViewBold tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvOutOfQuotaMessage;
      TextViewRegular tvOutOfQuotaMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfQuotaMessage == null) {
        break missingId;
      }

      id = R.id.viewBudgetUsed;
      View viewBudgetUsed = ViewBindings.findChildViewById(rootView, id);
      if (viewBudgetUsed == null) {
        break missingId;
      }

      id = R.id.vpInviteFriend;
      ViewPager2 vpInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (vpInviteFriend == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view error.
      return new ActivityInviteFriendBinding((FrameLayout) rootView, cvClose, cvEarnNow,
          ivBudgetProgress, ivLeft, ivRight, lnContent, lnHeader, rlInviteFriendProgress,
          rlInviteNow, sflInviteFriend, tvBudgetValue, tvEarnNow, tvGuideLine, tvMemberId,
          tvOutOfQuotaMessage, viewBudgetUsed, vpInviteFriend);
    }
    // Only reached through a break, so id matches the failed lookup. getResourceName renders it as
    // package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
