/*
 * Binds a booking notification layout with a FrameLayout root. inflate loads
 * R.layout.fragment_booking_notif and passes the root to bind. bind treats that root itself as
 * flBooking and looks up lnNoDataBooking and rcvNotificationBooking by id. The binding exists only
 * if both lookups succeed; otherwise an exception names the first missing id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;

/**
 * @noinspection ALL
 */
public final class FragmentBookingNotifBinding implements ViewBinding {
  /**
   * Holds the same object as flBooking, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself rather than a child, so any change made through it applies to
   * the whole layout that getRoot returns.
   */
  @NonNull
  public final FrameLayout flBooking;

  @NonNull
  public final LinearLayout lnNoDataBooking;

  @NonNull
  public final MyRecyclerview rcvNotificationBooking;

  private FragmentBookingNotifBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBooking, @NonNull LinearLayout lnNoDataBooking,
      @NonNull MyRecyclerview rcvNotificationBooking) {
    this.rootView = rootView;
    this.flBooking = flBooking;
    this.lnNoDataBooking = lnNoDataBooking;
    this.rcvNotificationBooking = rcvNotificationBooking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the inflater create matching layout params while keeping the
    // view detached; attaching follows below only on request.
    View root = inflater.inflate(R.layout.fragment_booking_notif, parent, false);
    // Calls addView on parent, so a true flag with a null parent cannot attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the cast below checks this before any child lookup.
   */
  @NonNull
  public static FragmentBookingNotifBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Casts before the lookups, so a root of the wrong type fails here with ClassCastException.
      // id is set before the first break, so the error path below always has a value to report.
      FrameLayout flBooking = (FrameLayout) rootView;

      id = R.id.lnNoDataBooking;
      LinearLayout lnNoDataBooking = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataBooking == null) {
        break missingId;
      }

      // The list is checked second, so it is reported only when the no-data container was found.
      id = R.id.rcvNotificationBooking;
      MyRecyclerview rcvNotificationBooking = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotificationBooking == null) {
        break missingId;
      }

      return new FragmentBookingNotifBinding((FrameLayout) rootView, flBooking, lnNoDataBooking,
          rcvNotificationBooking);
    }
    // getResourceName gives the full package:type/entry name for the failed id, which the message
    // then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
