/*
 * Holds typed references to the special-product detail layout: its ConstraintLayout root and
 * twenty-one child views. These include the app bar, the collapsing toolbar, a light and a dark
 * toolbar container, three content sections and several text views. Either inflate overload
 * inflates the layout resource and then calls bind. bind resolves every child by id in declaration
 * order and only constructs the binding when all of them are present. If one is absent, the first
 * missing id becomes the message of a NullPointerException, and no partially filled binding is
 * ever returned. The binding holds nothing beyond these final view references.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewLight;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding class for the layout `R.layout.activity_special_product_detail`.
 * <p>
 * This class holds references to views in the layout.
 */
public final class ActivitySpecialProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the resource id app_bar, so the field name and the id name differ. An error
   * message shows the id form.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Resolved from the id collapsing_toolbar; a missing-view error would name that id, not this
   * field.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Resolved from coordinator_layout, the third lookup in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The dark and light toolbar containers are looked up separately. Both must exist in the layout,
   * or bind fails.
   */
  @NonNull
  public final ConstraintLayout cstToolBarDark;

  @NonNull
  public final ConstraintLayout cstToolBarLight;

  /**
   * Two back cards exist, cvBack and cvBackDark, and bind requires both ids to be present.
   */
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvBackDark;

  @NonNull
  public final LinearLayout lnAbout;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final LinearLayout lnReservation;

  /**
   * Declared as a NestedScrollView despite its prefix. The view at this id must really be that
   * type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rcvHotelDetail;

  @NonNull
  public final RecyclerView rcvRoomImage;

  @NonNull
  public final TextViewSemiBold textView19;

  @NonNull
  public final TextViewLight tvContentAbout;

  @NonNull
  public final TextViewLight tvContentConditions;

  @NonNull
  public final TextViewLight tvContentReservation;

  @NonNull
  public final TextViewSemiBold tvPriceFinal;

  @NonNull
  public final TextViewRegular tvProductName;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vShadow;

  /**
   * Private so that instances come only from bind, which passes all twenty-one children plus the
   * root in the same order as the fields.
   */
  private ActivitySpecialProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout cstToolBarDark,
      @NonNull ConstraintLayout cstToolBarLight, @NonNull CardView cvBack,
      @NonNull CardView cvBackDark, @NonNull LinearLayout lnAbout,
      @NonNull LinearLayout lnCondition, @NonNull LinearLayout lnReservation,
      @NonNull NestedScrollView rcvHotelDetail, @NonNull RecyclerView rcvRoomImage,
      @NonNull TextViewSemiBold textView19, @NonNull TextViewLight tvContentAbout,
      @NonNull TextViewLight tvContentConditions, @NonNull TextViewLight tvContentReservation,
      @NonNull TextViewSemiBold tvPriceFinal, @NonNull TextViewRegular tvProductName,
      @NonNull View vIndicator, @NonNull View vLine, @NonNull View vShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cstToolBarDark = cstToolBarDark;
    this.cstToolBarLight = cstToolBarLight;
    this.cvBack = cvBack;
    this.cvBackDark = cvBackDark;
    this.lnAbout = lnAbout;
    this.lnCondition = lnCondition;
    this.lnReservation = lnReservation;
    this.rcvHotelDetail = rcvHotelDetail;
    this.rcvRoomImage = rcvRoomImage;
    this.textView19 = textView19;
    this.tvContentAbout = tvContentAbout;
    this.tvContentConditions = tvContentConditions;
    this.tvContentReservation = tvContentReservation;
    this.tvPriceFinal = tvPriceFinal;
    this.tvProductName = tvProductName;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params during inflation. The actual
    // attachment happens in the conditional below.
    View root = inflater.inflate(R.layout.activity_special_product_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails at inflation time
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from this block means a lookup returned null. The id variable then holds the id of
    // that lookup.
    missingId: {
      // Each lookup first records its id in id, which the error path below reads after a break.
      id = R.id.app_bar;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view of another class at this id throws ClassCastException here, not a
      // NullPointerException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cstToolBarDark;
      ConstraintLayout cstToolBarDark = ViewBindings.findChildViewById(rootView, id);
      if (cstToolBarDark == null) {
        break missingId;
      }

      id = R.id.cstToolBarLight;
      ConstraintLayout cstToolBarLight = ViewBindings.findChildViewById(rootView, id);
      if (cstToolBarLight == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvBackDark;
      CardView cvBackDark = ViewBindings.findChildViewById(rootView, id);
      if (cvBackDark == null) {
        break missingId;
      }

      id = R.id.lnAbout;
      LinearLayout lnAbout = ViewBindings.findChildViewById(rootView, id);
      if (lnAbout == null) {
        break missingId;
      }

      id = R.id.lnCondition;
      LinearLayout lnCondition = ViewBindings.findChildViewById(rootView, id);
      if (lnCondition == null) {
        break missingId;
      }

      id = R.id.lnReservation;
      LinearLayout lnReservation = ViewBindings.findChildViewById(rootView, id);
      if (lnReservation == null) {
        break missingId;
      }

      id = R.id.rcvHotelDetail;
      // Same type rule as the field: the view at rcvHotelDetail must be a NestedScrollView.
      NestedScrollView rcvHotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotelDetail == null) {
        break missingId;
      }

      id = R.id.rcvRoomImage;
      RecyclerView rcvRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomImage == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextViewSemiBold textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvContentAbout;
      TextViewLight tvContentAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAbout == null) {
        break missingId;
      }

      id = R.id.tvContentConditions;
      TextViewLight tvContentConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvContentConditions == null) {
        break missingId;
      }

      id = R.id.tvContentReservation;
      TextViewLight tvContentReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReservation == null) {
        break missingId;
      }

      id = R.id.tvPriceFinal;
      TextViewSemiBold tvPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFinal == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextViewRegular tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivitySpecialProductDetailBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbar, coordinatorLayout, cstToolBarDark, cstToolBarLight, cvBack, cvBackDark,
          lnAbout, lnCondition, lnReservation, rcvHotelDetail, rcvRoomImage, textView19,
          tvContentAbout, tvContentConditions, tvContentReservation, tvPriceFinal, tvProductName,
          vIndicator, vLine, vShadow);
    }
    // Runs only after a break. If, say, lookups succeed up to tvContentAbout and
    // tvContentConditions is missing, id is R.id.tvContentConditions and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
