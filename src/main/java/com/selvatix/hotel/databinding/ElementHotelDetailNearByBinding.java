/*
 * Holds the ConstraintLayout root of the element_hotel_detail_near_by layout along with a
 * CardView, a RecyclerView and a TextViewSemiBold heading found below it. The inflate overloads
 * create the tree and pass it to bind. bind looks up cvViewAllNearby, rcvWhatNearby and
 * tvWhatNearBy in that order, and returns only when all three are present; otherwise it throws
 * NullPointerException with the name of the first missing id.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ElementHotelDetailNearByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvViewAllNearby;

  /**
   * Handed over bare; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvWhatNearby;

  @NonNull
  public final TextViewSemiBold tvWhatNearBy;

  private ElementHotelDetailNearByBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvViewAllNearby, @NonNull RecyclerView rcvWhatNearby,
      @NonNull TextViewSemiBold tvWhatNearBy) {
    this.rootView = rootView;
    this.cvViewAllNearby = cvViewAllNearby;
    this.rcvWhatNearby = rcvWhatNearby;
    this.tvWhatNearBy = tvWhatNearBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so the value passed on to bind is the layout's
    // own ConstraintLayout rather than parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.element_hotel_detail_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailNearByBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the view that was not found.
      id = R.id.cvViewAllNearby;
      CardView cvViewAllNearby = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllNearby == null) {
        break missingId;
      }

      id = R.id.rcvWhatNearby;
      RecyclerView rcvWhatNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvWhatNearby == null) {
        break missingId;
      }

      id = R.id.tvWhatNearBy;
      TextViewSemiBold tvWhatNearBy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatNearBy == null) {
        break missingId;
      }

      return new ElementHotelDetailNearByBinding((ConstraintLayout) rootView, cvViewAllNearby,
          rcvWhatNearby, tvWhatNearBy);
    }
    // For example, if only tvWhatNearBy is missing, the first two lookups pass and id ends as
    // R.id.tvWhatNearBy, which getResourceName turns into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
