/*
 * Binds the my-booking layout, whose ConstraintLayout root contains a SwipeRefreshLayout, a
 * MyRecyclerview, a FrameLayout with an image and two text views, a ButtonCustom inside a
 * LinearLayout, and an included layout. Both inflate methods lead to bind, which looks up eleven
 * ids in order. It wraps the view under cvMore in its own PopupMoreBookingHistoryBinding and
 * throws an error naming the first id it cannot find. The constructor only stores what bind found,
 * so every field belongs to the one tree passed to bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class MyBookingElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustom btnSignInSignUp;

  /**
   * Found by id under the root, so this is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout cslData;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through
   * that object's fields.
   */
  @NonNull
  public final PopupMoreBookingHistoryBinding cvMore;

  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final AppCompatImageView imageView32;

  @NonNull
  public final LinearLayout lnSignInSignUp;

  @NonNull
  public final MyRecyclerview rcvMyBooking;

  @NonNull
  public final SwipeRefreshLayout srlMyBooking;

  @NonNull
  public final TextViewRegular tvContentNoData;

  @NonNull
  public final TextViewSemiBold tvTitleNoData;

  /**
   * Typed as a plain View, so a view of any class with the vTemp id satisfies the lookup.
   */
  @NonNull
  public final View vTemp;

  private MyBookingElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustom btnSignInSignUp, @NonNull ConstraintLayout cslData,
      @NonNull PopupMoreBookingHistoryBinding cvMore, @NonNull FrameLayout flNoData,
      @NonNull AppCompatImageView imageView32, @NonNull LinearLayout lnSignInSignUp,
      @NonNull MyRecyclerview rcvMyBooking, @NonNull SwipeRefreshLayout srlMyBooking,
      @NonNull TextViewRegular tvContentNoData, @NonNull TextViewSemiBold tvTitleNoData,
      @NonNull View vTemp) {
    this.rootView = rootView;
    this.btnSignInSignUp = btnSignInSignUp;
    this.cslData = cslData;
    this.cvMore = cvMore;
    this.flNoData = flNoData;
    this.imageView32 = imageView32;
    this.lnSignInSignUp = lnSignInSignUp;
    this.rcvMyBooking = rcvMyBooking;
    this.srlMyBooking = srlMyBooking;
    this.tvContentNoData = tvContentNoData;
    this.tvTitleNoData = tvTitleNoData;
    this.vTemp = vTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static MyBookingElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens below, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_booking_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnSignInSignUp;
      ButtonCustom btnSignInSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInSignUp == null) {
        break missingId;
      }

      id = R.id.cslData;
      ConstraintLayout cslData = ViewBindings.findChildViewById(rootView, id);
      if (cslData == null) {
        break missingId;
      }

      id = R.id.cvMore;
      // Found as a plain View, because the field keeps a binding built from this view rather than
      // the view itself.
      View cvMore = ViewBindings.findChildViewById(rootView, id);
      if (cvMore == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before flNoData and the later ids are
      // checked. So it has already run even if a later lookup fails and this method throws.
      PopupMoreBookingHistoryBinding binding_cvMore = PopupMoreBookingHistoryBinding.bind(cvMore);

      id = R.id.flNoData;
      FrameLayout flNoData = ViewBindings.findChildViewById(rootView, id);
      if (flNoData == null) {
        break missingId;
      }

      id = R.id.imageView32;
      AppCompatImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.lnSignInSignUp;
      LinearLayout lnSignInSignUp = ViewBindings.findChildViewById(rootView, id);
      if (lnSignInSignUp == null) {
        break missingId;
      }

      id = R.id.rcvMyBooking;
      MyRecyclerview rcvMyBooking = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyBooking == null) {
        break missingId;
      }

      id = R.id.srlMyBooking;
      SwipeRefreshLayout srlMyBooking = ViewBindings.findChildViewById(rootView, id);
      if (srlMyBooking == null) {
        break missingId;
      }

      id = R.id.tvContentNoData;
      TextViewRegular tvContentNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoData == null) {
        break missingId;
      }

      id = R.id.tvTitleNoData;
      TextViewSemiBold tvTitleNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoData == null) {
        break missingId;
      }

      id = R.id.vTemp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups pass. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new MyBookingElementBinding((ConstraintLayout) rootView, btnSignInSignUp, cslData,
          binding_cvMore, flNoData, imageView32, lnSignInSignUp, rcvMyBooking, srlMyBooking,
          tvContentNoData, tvTitleNoData, vTemp);
    }
    // id names the first of the eleven lookups to fail. For example, it names btnSignInSignUp
    // whenever that view is absent, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
