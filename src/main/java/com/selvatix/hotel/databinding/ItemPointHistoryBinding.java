/*
 * Binds the item_point_history layout, a LinearLayout root, to twelve child views found by ID: a
 * nested LinearLayout, a MaterialCardView, two image views, seven text views and a plain View.
 * inflate builds the hierarchy and passes it to bind, which callers may also use on an existing
 * view. bind looks up the twelve children one after another and constructs the binding only when
 * all exist. The first missing one aborts binding with an exception naming its ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemPointHistoryBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot as a LinearLayout; lnPendingActive is a separate
   * LinearLayout inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBookingInfo;

  @NonNull
  public final AppCompatImageView imgJPoint;

  @NonNull
  public final AppCompatImageView imgPoint;

  @NonNull
  public final LinearLayout lnPendingActive;

  @NonNull
  public final TextViewCustom tvBookingNo;

  @NonNull
  public final TextViewCustom tvBookingTime;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvExpireDate;

  @NonNull
  public final TextViewCustom tvPoint;

  @NonNull
  public final TextViewCustom tvTypePoint;

  /**
   * Typed only as View, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View view6;

  /**
   * Private; bind is the only caller and passes all thirteen views non-null.
   */
  private ItemPointHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvBookingInfo, @NonNull AppCompatImageView imgJPoint,
      @NonNull AppCompatImageView imgPoint, @NonNull LinearLayout lnPendingActive,
      @NonNull TextViewCustom tvBookingNo, @NonNull TextViewCustom tvBookingTime,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvExpireDate, @NonNull TextViewCustom tvPoint,
      @NonNull TextViewCustom tvTypePoint, @NonNull View view6) {
    this.rootView = rootView;
    this.cvBookingInfo = cvBookingInfo;
    this.imgJPoint = imgJPoint;
    this.imgPoint = imgPoint;
    this.lnPendingActive = lnPendingActive;
    this.tvBookingNo = tvBookingNo;
    this.tvBookingTime = tvBookingTime;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvExpireDate = tvExpireDate;
    this.tvPoint = tvPoint;
    this.tvTypePoint = tvTypePoint;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. A given parent only shapes the root's layout params, and the
    // attach itself is the addView below.
    View root = inflater.inflate(R.layout.item_point_history, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after the block. Twelve successes reach the
    // return, so the throw runs only on failure.
    missingId: {
      id = R.id.cvBookingInfo;
      MaterialCardView cvBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBookingInfo == null) {
        break missingId;
      }

      id = R.id.imgJPoint;
      AppCompatImageView imgJPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgJPoint == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.lnPendingActive;
      LinearLayout lnPendingActive = ViewBindings.findChildViewById(rootView, id);
      if (lnPendingActive == null) {
        break missingId;
      }

      id = R.id.tvBookingNo;
      TextViewCustom tvBookingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNo == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextViewCustom tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextViewCustom tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextViewCustom tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTypePoint;
      TextViewCustom tvTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePoint == null) {
        break missingId;
      }

      id = R.id.view6;
      // This lookup asks only for a View, so any view with this ID satisfies it whatever its
      // class.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemPointHistoryBinding((LinearLayout) rootView, cvBookingInfo, imgJPoint,
          imgPoint, lnPendingActive, tvBookingNo, tvBookingTime, tvContent, tvDate, tvExpireDate,
          tvPoint, tvTypePoint, view6);
    }
    // Example: if tvExpireDate is missing, the eight lookups before it succeed, id holds
    // R.id.tvExpireDate at the break, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
