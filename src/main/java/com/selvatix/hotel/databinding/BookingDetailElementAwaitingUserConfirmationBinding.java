/*
 * Wraps the booking_detail_element_awaiting_user_confirmation layout, rooted at a LinearLayout,
 * with typed fields for a SecondButton, a ButtonCustom, an AppCompatImageView, a nested
 * LinearLayout and two TextViewCustom views. inflate builds the tree and passes the root to bind.
 * bind resolves the six children in a fixed order and throws on the first missing ID, so every
 * binding it returns has all fields set. The binding only carries these references for the code
 * that fills and wires them.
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
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BookingDetailElementAwaitingUserConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondButton btnLeft;

  @NonNull
  public final ButtonCustom btnRight;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final TextViewCustom tvContentReview;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private; bind supplies every argument after its null checks, in lookup order.
   */
  private BookingDetailElementAwaitingUserConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull SecondButton btnLeft, @NonNull ButtonCustom btnRight,
      @NonNull AppCompatImageView imgStatus, @NonNull LinearLayout lnAction,
      @NonNull TextViewCustom tvContentReview, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgStatus = imgStatus;
    this.lnAction = lnAction;
    this.tvContentReview = tvContentReview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementAwaitingUserConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementAwaitingUserConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself. A true attachToParent then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_detail_element_awaiting_user_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementAwaitingUserConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // The target types SecondButton and ButtonCustom come from the assignments. A child with
      // this ID but of a different class throws ClassCastException, not the missing-view error.
      SecondButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ButtonCustom btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lnAction;
      // This nested LinearLayout is a child distinct from the root, and it is looked up like the
      // others.
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.tvContentReview;
      TextViewCustom tvContentReview = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires the root to be a
      // LinearLayout.
      return new BookingDetailElementAwaitingUserConfirmationBinding((LinearLayout) rootView,
          btnLeft, btnRight, imgStatus, lnAction, tvContentReview, tvTitle);
    }
    // If both imgStatus and tvTitle are absent, only imgStatus is named, because the lookups stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
