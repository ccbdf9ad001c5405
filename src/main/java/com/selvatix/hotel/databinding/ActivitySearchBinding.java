/*
 * Wraps the views of the activity_search layout in one object with a final, typed field for each
 * required view, so callers need no lookups of their own. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and then hands the root to bind. bind can also be called
 * directly on a root that is already inflated. It looks up each child by id in a fixed order, then
 * either builds the instance through the private constructor or throws an exception that names the
 * first id it could not find.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BoookingTypeView;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, typed as LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoookingTypeView bookingTypeView;

  @NonNull
  public final ButtonCustom cvApply;

  @NonNull
  public final AppCompatImageView imgNearYou;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final LinearLayout lnSearchHistory;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final RecyclerView rcvRecentBooking;

  @NonNull
  public final RelativeLayout rltRecentBooking;

  @NonNull
  public final TextViewCustom tvSearch;

  @NonNull
  public final TextViewCustom tvTimeCheckIn;

  @NonNull
  public final TextViewCustom tvTimeCheckOut;

  /**
   * Private, so an instance exists only after bind has found every view; each argument is stored
   * as given, with no check of its own.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull BoookingTypeView bookingTypeView, @NonNull ButtonCustom cvApply,
      @NonNull AppCompatImageView imgNearYou, @NonNull LinearLayout lnSearch,
      @NonNull LinearLayout lnSearchHistory, @NonNull LinearLayout lnTime,
      @NonNull RecyclerView rcvRecentBooking, @NonNull RelativeLayout rltRecentBooking,
      @NonNull TextViewCustom tvSearch, @NonNull TextViewCustom tvTimeCheckIn,
      @NonNull TextViewCustom tvTimeCheckOut) {
    this.rootView = rootView;
    this.bookingTypeView = bookingTypeView;
    this.cvApply = cvApply;
    this.imgNearYou = imgNearYou;
    this.lnSearch = lnSearch;
    this.lnSearchHistory = lnSearchHistory;
    this.lnTime = lnTime;
    this.rcvRecentBooking = rcvRecentBooking;
    this.rltRecentBooking = rltRecentBooking;
    this.tvSearch = tvSearch;
    this.tvTimeCheckIn = tvTimeCheckIn;
    this.tvTimeCheckOut = tvTimeCheckOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done separately
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from this layout and be a LinearLayout, otherwise the cast before the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this labeled block with id still holding that view's id, so the
    // code after the block runs only on failure; for example, if imgNearYou is absent, id holds
    // imgNearYou's id when the block is left, and lnSearch and later views are never looked up.
    missingId: {
      id = R.id.bookingTypeView;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // child carries the id.
      BoookingTypeView bookingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTypeView == null) {
        break missingId;
      }

      id = R.id.cvApply;
      ButtonCustom cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.imgNearYou;
      AppCompatImageView imgNearYou = ViewBindings.findChildViewById(rootView, id);
      if (imgNearYou == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnSearchHistory;
      LinearLayout lnSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchHistory == null) {
        break missingId;
      }

      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.rcvRecentBooking;
      RecyclerView rcvRecentBooking = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentBooking == null) {
        break missingId;
      }

      id = R.id.rltRecentBooking;
      RelativeLayout rltRecentBooking = ViewBindings.findChildViewById(rootView, id);
      if (rltRecentBooking == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextViewCustom tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTimeCheckIn;
      TextViewCustom tvTimeCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheckIn == null) {
        break missingId;
      }

      id = R.id.tvTimeCheckOut;
      TextViewCustom tvTimeCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheckOut == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null.
      return new ActivitySearchBinding((LinearLayout) rootView, bookingTypeView, cvApply,
          imgNearYou, lnSearch, lnSearchHistory, lnTime, rcvRecentBooking, rltRecentBooking,
          tvSearch, tvTimeCheckIn, tvTimeCheckOut);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
