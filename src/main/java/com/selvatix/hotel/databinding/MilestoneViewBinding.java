/*
 * Holds the milestone row's views: an image, two semi-bold text views and a separator line, all
 * children of a ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * resolves the four children in order and stops at the first one missing. The resulting object
 * gives typed, final references that stay tied to that one inflated tree.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class MilestoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextViewSemiBold tvMilestone;

  @NonNull
  public final TextViewSemiBold tvReward;

  @NonNull
  public final View vLine;

  private MilestoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextViewSemiBold tvMilestone,
      @NonNull TextViewSemiBold tvReward, @NonNull View vLine) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvMilestone = tvMilestone;
    this.tvReward = tvReward;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false keeps the return value on the
    // inflated root. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.milestone_view, parent, false);
    // This branch assumes a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is image, milestone text, reward text, then line, and id tracks the current
    // step. For example, if tvMilestone is found but tvReward is missing, the break leaves id
    // equal to R.id.tvReward and vLine is never looked up.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.tvMilestone;
      TextViewSemiBold tvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestone == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextViewSemiBold tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // vLine is declared as a plain View, so whatever view class carries this ID is accepted
      // without a narrower type check.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MilestoneViewBinding((ConstraintLayout) rootView, appCompatImageView, tvMilestone,
          tvReward, vLine);
    }
    // The numeric ID is converted to its "package:id/name" resource name so that the thrown
    // message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
