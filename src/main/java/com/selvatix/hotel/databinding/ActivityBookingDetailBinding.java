/*
 * Binds the booking detail layout, a ConstraintLayout root with seven required children. One of
 * them, cvMore, is an included layout wrapped in its own PopupMoreBookingInformationBinding. bind
 * looks the children up in field order and builds the nested binding as soon as cvMore is found,
 * before continuing with the rest. The private constructor receives the nested binding rather than
 * the raw view. Any missing ID ends bind with a NullPointerException naming it, and no instance is
 * created.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.NavigationBarView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBookingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the cvMore view, not the view itself.
   */
  @NonNull
  public final PopupMoreBookingInformationBinding cvMore;

  @NonNull
  public final MaterialCardView cvuserConfirmated;

  @NonNull
  public final NavigationBarView navigationBar;

  @NonNull
  public final RecyclerView rcvBookingDetail;

  @NonNull
  public final SwipeRefreshLayout srlBookingDetail;

  @NonNull
  public final View vTemp;

  @NonNull
  public final View viewConfimated;

  private ActivityBookingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopupMoreBookingInformationBinding cvMore,
      @NonNull MaterialCardView cvuserConfirmated, @NonNull NavigationBarView navigationBar,
      @NonNull RecyclerView rcvBookingDetail, @NonNull SwipeRefreshLayout srlBookingDetail,
      @NonNull View vTemp, @NonNull View viewConfimated) {
    this.rootView = rootView;
    this.cvMore = cvMore;
    this.cvuserConfirmated = cvuserConfirmated;
    this.navigationBar = navigationBar;
    this.rcvBookingDetail = rcvBookingDetail;
    this.srlBookingDetail = srlBookingDetail;
    this.vTemp = vTemp;
    this.viewConfimated = viewConfimated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root and not parent. Passing parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_booking_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cvMore;
      // Found as a plain View. Its concrete type is left to
      // PopupMoreBookingInformationBinding.bind, which receives it next.
      View cvMore = ViewBindings.findChildViewById(rootView, id);
      if (cvMore == null) {
        break missingId;
      }
      // Built before the later lookups, so the nested bind has already run even if a later ID such
      // as vTemp turns out to be missing and this bind throws.
      PopupMoreBookingInformationBinding binding_cvMore = PopupMoreBookingInformationBinding.bind(cvMore);

      id = R.id.cvuserConfirmated;
      MaterialCardView cvuserConfirmated = ViewBindings.findChildViewById(rootView, id);
      if (cvuserConfirmated == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rcvBookingDetail;
      RecyclerView rcvBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvBookingDetail == null) {
        break missingId;
      }

      id = R.id.srlBookingDetail;
      SwipeRefreshLayout srlBookingDetail = ViewBindings.findChildViewById(rootView, id);
      if (srlBookingDetail == null) {
        break missingId;
      }

      id = R.id.vTemp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      id = R.id.viewConfimated;
      View viewConfimated = ViewBindings.findChildViewById(rootView, id);
      if (viewConfimated == null) {
        break missingId;
      }

      // binding_cvMore fills the cvMore slot. The cast requires a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ActivityBookingDetailBinding((ConstraintLayout) rootView, binding_cvMore,
          cvuserConfirmated, navigationBar, rcvBookingDetail, srlBookingDetail, vTemp,
          viewConfimated);
    }
    // Example: if cvMore and cvuserConfirmated are found but navigationBar is not, id holds
    // R.id.navigationBar here and the message names navigationBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
