/*
 * Holds the bottom_sheet_filter layout's LinearLayout root plus sixteen required child views.
 * These include custom views (ButtonCustom, three TagWithIconView pairs of names, two
 * InputPriceView, a RangeSeekBar, two SelectView) and library containers. Both inflate overloads
 * delegate to bind, which is the only path into the private constructor. bind resolves each child
 * in a fixed order and throws a NullPointerException naming the first id not found, so every field
 * of an instance is set. All fields are final, so a binding keeps pointing at the views it was
 * bound to, and inflating again yields a new binding over new views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.activities.hotellist.components.SelectView;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.InputPriceView;
import com.selvatix.hotel.utils.views.TagWithIconView;
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnApply;

  @NonNull
  public final TagWithIconView cl1;

  @NonNull
  public final TagWithIconView cl2;

  @NonNull
  public final TagWithIconView cl3;

  /**
   * Typed as MaterialCardView, unlike the CardView cvClose. The layout's view for this id must be
   * a MaterialCardView, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final MaterialCardView cvClearAll;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final InputPriceView ipvMax;

  @NonNull
  public final InputPriceView ipvMin;

  @NonNull
  public final NestedScrollView nstFilter;

  @NonNull
  public final RecyclerView rcvHeader;

  @NonNull
  public final TagWithIconView rs1;

  @NonNull
  public final TagWithIconView rs2;

  @NonNull
  public final TagWithIconView rs3;

  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final SelectView svFacility;

  @NonNull
  public final SelectView svSort;

  /**
   * Reached only from bind, after all sixteen lookups have returned views.
   */
  private BottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustom btnApply,
      @NonNull TagWithIconView cl1, @NonNull TagWithIconView cl2, @NonNull TagWithIconView cl3,
      @NonNull MaterialCardView cvClearAll, @NonNull CardView cvClose,
      @NonNull InputPriceView ipvMax, @NonNull InputPriceView ipvMin,
      @NonNull NestedScrollView nstFilter, @NonNull RecyclerView rcvHeader,
      @NonNull TagWithIconView rs1, @NonNull TagWithIconView rs2, @NonNull TagWithIconView rs3,
      @NonNull RangeSeekBar sbRange, @NonNull SelectView svFacility, @NonNull SelectView svSort) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cvClearAll = cvClearAll;
    this.cvClose = cvClose;
    this.ipvMax = ipvMax;
    this.ipvMin = ipvMin;
    this.nstFilter = nstFilter;
    this.rcvHeader = rcvHeader;
    this.rs1 = rs1;
    this.rs2 = rs2;
    this.rs3 = rs3;
    this.sbRange = sbRange;
    this.svFacility = svFacility;
    this.svSort = svSort;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only resolves layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves the failing id in it for the message
      // below.
      id = R.id.btnApply;
      // findChildViewById returns its generic type unchecked. If the view with this id is of
      // another class, this assignment throws ClassCastException instead of taking the missing-id
      // path.
      ButtonCustom btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cl1;
      TagWithIconView cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      TagWithIconView cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      TagWithIconView cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cvClearAll;
      MaterialCardView cvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (cvClearAll == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ipvMax;
      InputPriceView ipvMax = ViewBindings.findChildViewById(rootView, id);
      if (ipvMax == null) {
        break missingId;
      }

      id = R.id.ipvMin;
      InputPriceView ipvMin = ViewBindings.findChildViewById(rootView, id);
      if (ipvMin == null) {
        break missingId;
      }

      id = R.id.nstFilter;
      NestedScrollView nstFilter = ViewBindings.findChildViewById(rootView, id);
      if (nstFilter == null) {
        break missingId;
      }

      id = R.id.rcvHeader;
      RecyclerView rcvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeader == null) {
        break missingId;
      }

      id = R.id.rs1;
      TagWithIconView rs1 = ViewBindings.findChildViewById(rootView, id);
      if (rs1 == null) {
        break missingId;
      }

      id = R.id.rs2;
      TagWithIconView rs2 = ViewBindings.findChildViewById(rootView, id);
      if (rs2 == null) {
        break missingId;
      }

      id = R.id.rs3;
      TagWithIconView rs3 = ViewBindings.findChildViewById(rootView, id);
      if (rs3 == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new BottomSheetFilterBinding((LinearLayout) rootView, btnApply, cl1, cl2, cl3,
          cvClearAll, cvClose, ipvMax, ipvMin, nstFilter, rcvHeader, rs1, rs2, rs3, sbRange,
          svFacility, svSort);
    }
    // Example: if every view up to rs1 resolves but rs2 is null, id holds R.id.rs2 and the message
    // names it. rs3, sbRange, svFacility and svSort are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
