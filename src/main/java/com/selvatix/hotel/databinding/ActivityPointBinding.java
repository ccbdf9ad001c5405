/*
 * Binds the views of the activity_point layout to typed public fields, so callers can reach them
 * without looking each one up again. Either inflate overload builds the layout and hands its root
 * to bind. bind looks up fifteen required views by ID in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. After that the binding only holds
 * references: every field is final and set once, and getRoot returns the same root each time. A
 * layout lacking any of the IDs makes bind throw instead of returning a partial binding.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NoDataView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPointBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it, so it
   * must really be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvPolicy;

  @NonNull
  public final FrameLayout flHistory;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnPendingPoint;

  @NonNull
  public final NoDataView ndvPointHistory;

  @NonNull
  public final RecyclerView rcvHeader;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextViewCustom tvPendingPoint;

  @NonNull
  public final TextViewBold tvPointAvaiable;

  @NonNull
  public final TextViewCustom tvQA;

  @NonNull
  public final TextViewCustom tvTitlePointAvaiable;

  @NonNull
  public final TextViewCustom tvTotalEarn;

  /**
   * Private, so instances come only from bind, which has already found each view; the arguments
   * are stored as they are, with no further checks.
   */
  private ActivityPointBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialCardView cvBack,
      @NonNull MaterialCardView cvPolicy, @NonNull FrameLayout flHistory,
      @NonNull LinearLayout lnHeader, @NonNull LinearLayout lnPendingPoint,
      @NonNull NoDataView ndvPointHistory, @NonNull RecyclerView rcvHeader,
      @NonNull RecyclerView rcvHistory, @NonNull TextViewCustom tvPendingPoint,
      @NonNull TextViewBold tvPointAvaiable, @NonNull TextViewCustom tvQA,
      @NonNull TextViewCustom tvTitlePointAvaiable, @NonNull TextViewCustom tvTotalEarn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.cvBack = cvBack;
    this.cvPolicy = cvPolicy;
    this.flHistory = flHistory;
    this.lnHeader = lnHeader;
    this.lnPendingPoint = lnPendingPoint;
    this.ndvPointHistory = ndvPointHistory;
    this.rcvHeader = rcvHeader;
    this.rcvHistory = rcvHistory;
    this.tvPendingPoint = tvPendingPoint;
    this.tvPointAvaiable = tvPointAvaiable;
    this.tvQA = tvQA;
    this.tvTitlePointAvaiable = tvTitlePointAvaiable;
    this.tvTotalEarn = tvTotalEarn;
  }

  /**
   * Returns the same root object on every call, the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere, so
   * the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attachToRoot false, so the parent only supplies layout params
   * and inflate returns the layout root, not the parent. Attaching happens afterwards with
   * addView, so bind still receives the root. When attachToParent is true the parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and succeeds only if all fifteen are found. For
   * example, if app_bar is present but collapsing_toolbar is missing, the search stops there. id
   * still holds R.id.collapsing_toolbar, and the later views, starting with cvBack, are never
   * looked up.
   */
  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // below; the block can't end normally because its last statement returns.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvBack;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvPolicy;
      MaterialCardView cvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPolicy == null) {
        break missingId;
      }

      id = R.id.flHistory;
      FrameLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lnPendingPoint;
      LinearLayout lnPendingPoint = ViewBindings.findChildViewById(rootView, id);
      if (lnPendingPoint == null) {
        break missingId;
      }

      id = R.id.ndvPointHistory;
      NoDataView ndvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (ndvPointHistory == null) {
        break missingId;
      }

      id = R.id.rcvHeader;
      RecyclerView rcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeader == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.tvPendingPoint;
      TextViewCustom tvPendingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPoint == null) {
        break missingId;
      }

      id = R.id.tvPointAvaiable;
      TextViewBold tvPointAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAvaiable == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextViewCustom tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.tvTitlePointAvaiable;
      TextViewCustom tvTitlePointAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePointAvaiable == null) {
        break missingId;
      }

      id = R.id.tvTotalEarn;
      TextViewCustom tvTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarn == null) {
        break missingId;
      }

      // Argument order must match the parameter order of the private constructor. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even after every lookup has
      // passed.
      return new ActivityPointBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          cvBack, cvPolicy, flHistory, lnHeader, lnPendingPoint, ndvPointHistory, rcvHeader,
          rcvHistory, tvPendingPoint, tvPointAvaiable, tvQA, tvTitlePointAvaiable, tvTotalEarn);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
