/*
 * Binds the bottom_sheet_filter_hotel_available_promotion layout, a LinearLayout root with nine
 * required children, to final public fields. The children are three CardView, a NestedScrollView,
 * a RangeSeekBar, two SelectView and two TextViewBold. Either inflate overload hands the new view
 * to bind, which looks up the children in a fixed order. bind builds the instance through the
 * private constructor only if all nine are found. Otherwise it throws a NullPointerException
 * naming the first missing id, so no partly bound instance reaches callers.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.activities.hotellist.components.SelectView;
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class BottomSheetFilterHotelAvailablePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvApply;

  @NonNull
  public final CardView cvClearAll;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final NestedScrollView nstFilter;

  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final SelectView svFacility;

  @NonNull
  public final SelectView svSort;

  @NonNull
  public final TextViewBold tvMaxPrice;

  @NonNull
  public final TextViewBold tvMinPrice;

  /**
   * Reached only from bind once every lookup has returned a view.
   */
  private BottomSheetFilterHotelAvailablePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvApply, @NonNull CardView cvClearAll, @NonNull CardView cvClose,
      @NonNull NestedScrollView nstFilter, @NonNull RangeSeekBar sbRange,
      @NonNull SelectView svFacility, @NonNull SelectView svSort, @NonNull TextViewBold tvMaxPrice,
      @NonNull TextViewBold tvMinPrice) {
    this.rootView = rootView;
    this.cvApply = cvApply;
    this.cvClearAll = cvClearAll;
    this.cvClose = cvClose;
    this.nstFilter = nstFilter;
    this.sbRange = sbRange;
    this.svFacility = svFacility;
    this.svSort = svSort;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterHotelAvailablePromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterHotelAvailablePromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_hotel_available_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterHotelAvailablePromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves the failing id in it for the message
      // below.
      id = R.id.cvApply;
      // findChildViewById searches only below rootView. A view of a different class under this id
      // throws ClassCastException on assignment rather than taking the missing-id path.
      CardView cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.cvClearAll;
      CardView cvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (cvClearAll == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.nstFilter;
      NestedScrollView nstFilter = ViewBindings.findChildViewById(rootView, id);
      if (nstFilter == null) {
        break missingId;
      }

      id = R.id.sbRange;
      RangeSeekBar sbRange = ViewBindings.findChildViewById(rootView, id);
      if (sbRange == null) {
        break missingId;
      }

      id = R.id.svFacility;
      SelectView svFacility = ViewBindings.findChildViewById(rootView, id);
      if (svFacility == null) {
        break missingId;
      }

      id = R.id.svSort;
      SelectView svSort = ViewBindings.findChildViewById(rootView, id);
      if (svSort == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      TextViewBold tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      // Last lookup: getting past it means all nine children were found.
      id = R.id.tvMinPrice;
      TextViewBold tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomSheetFilterHotelAvailablePromotionBinding((LinearLayout) rootView, cvApply,
          cvClearAll, cvClose, nstFilter, sbRange, svFacility, svSort, tvMaxPrice, tvMinPrice);
    }
    // Example: if cvApply through sbRange resolve but svFacility is null, id holds
    // R.id.svFacility. The message names it, and svSort, tvMaxPrice and tvMinPrice are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
