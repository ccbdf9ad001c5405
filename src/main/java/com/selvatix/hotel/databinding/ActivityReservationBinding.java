/*
 * Holds typed references to the views of the activity_reservation layout, whose root is a
 * LinearLayout. inflate builds the layout and passes the root to bind, which finds each required
 * child by ID and throws naming the first one that is missing; otherwise it returns a holder with
 * every field set. lnContainer is not looked up but is the root itself, so it and getRoot give the
 * same view.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.NavigationBarView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnBooking;

  @NonNull
  public final MaterialCardView cvWarningCoupon;

  @NonNull
  public final MaterialCardView cvWarningMinimun;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final NavigationBarView navigationBar;

  @NonNull
  public final RecyclerView rcvReservation;

  private ActivityReservationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnBooking, @NonNull MaterialCardView cvWarningCoupon,
      @NonNull MaterialCardView cvWarningMinimun, @NonNull LinearLayout lnContainer,
      @NonNull NavigationBarView navigationBar, @NonNull RecyclerView rcvReservation) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.cvWarningCoupon = cvWarningCoupon;
    this.cvWarningMinimun = cvWarningMinimun;
    this.lnContainer = lnContainer;
    this.navigationBar = navigationBar;
    this.rcvReservation = rcvReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes do not become LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
    // layout's own root is returned; attaching, when asked for, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's ID, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.btnBooking;
      ButtonCustom btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.cvWarningCoupon;
      MaterialCardView cvWarningCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvWarningCoupon == null) {
        break missingId;
      }

      id = R.id.cvWarningMinimun;
      MaterialCardView cvWarningMinimun = ViewBindings.findChildViewById(rootView, id);
      if (cvWarningMinimun == null) {
        break missingId;
      }

      // The root doubles as lnContainer; this cast comes after three lookups, so a missing
      // btnBooking, cvWarningCoupon or cvWarningMinimun is reported before a wrongly typed root
      // would throw ClassCastException.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.navigationBar;
      NavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rcvReservation;
      RecyclerView rcvReservation = ViewBindings.findChildViewById(rootView, id);
      if (rcvReservation == null) {
        break missingId;
      }

      return new ActivityReservationBinding((LinearLayout) rootView, btnBooking, cvWarningCoupon,
          cvWarningMinimun, lnContainer, navigationBar, rcvReservation);
    }
    // Turns the failed ID into its resource name for the exception message; a layout without
    // rcvReservation, for example, gets through the first four steps and then reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
