/*
 * Holds typed references to four child views of the activity_reward_programs layout, plus its
 * ConstraintLayout root. inflate creates the layout and passes the root to bind. bind looks up
 * cvBack, ndvEventList, tvTitleEventList and view5 in that order and throws on the first one not
 * found, so a returned instance has every field set.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityRewardProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final NoDataView ndvEventList;

  @NonNull
  public final TextViewSemiBold tvTitleEventList;

  /**
   * Typed only as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View view5;

  private ActivityRewardProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull NoDataView ndvEventList,
      @NonNull TextViewSemiBold tvTitleEventList, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ndvEventList = ndvEventList;
    this.tvTitleEventList = tvTitleEventList;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back; attaching happens through
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardProgramsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ndvEventList;
      NoDataView ndvEventList = ViewBindings.findChildViewById(rootView, id);
      if (ndvEventList == null) {
        break missingId;
      }

      id = R.id.tvTitleEventList;
      TextViewSemiBold tvTitleEventList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventList == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ActivityRewardProgramsBinding((ConstraintLayout) rootView, cvBack, ndvEventList,
          tvTitleEventList, view5);
    }
    // id still holds the ID from the lookup that broke out of the block, and its resource name
    // makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
