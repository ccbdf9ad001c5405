/*
 * Wraps the reservation_element_payment_way layout in typed references so callers reach its image,
 * text and divider views without repeated lookups. Both inflate overloads end in bind, and bind
 * also accepts a root that was inflated elsewhere. bind checks that every required child id exists
 * under the root and throws with the resource name of the first absent one, so a returned binding
 * never holds a null view. The cslContainer field and the root are the same ConstraintLayout
 * object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ReservationElementPaymentWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final AppCompatImageView imgPayment;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayout lnSelectPayment;

  @NonNull
  public final TextViewCustom textViewBold;

  @NonNull
  public final TextViewCustom tvPaymentWay;

  @NonNull
  public final TextViewCustom tvTitlePayment;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ReservationElementPaymentWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull AppCompatImageView imgPayment,
      @NonNull AppCompatImageView imgWarning, @NonNull LinearLayout lnSelectPayment,
      @NonNull TextViewCustom textViewBold, @NonNull TextViewCustom tvPaymentWay,
      @NonNull TextViewCustom tvTitlePayment, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.imgPayment = imgPayment;
    this.imgWarning = imgWarning;
    this.lnSelectPayment = lnSelectPayment;
    this.textViewBold = textViewBold;
    this.tvPaymentWay = tvPaymentWay;
    this.tvTitlePayment = tvTitlePayment;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationElementPaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementPaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; attach is
    // forced to false here and done separately below.
    View root = inflater.inflate(R.layout.reservation_element_payment_way, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationElementPaymentWayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child lookup runs.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.imgPayment;
      // findChildViewById returns null rather than throwing when the id is absent under the root,
      // which is why every result is checked.
      AppCompatImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.lnSelectPayment;
      LinearLayout lnSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectPayment == null) {
        break missingId;
      }

      id = R.id.textViewBold;
      TextViewCustom textViewBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold == null) {
        break missingId;
      }

      id = R.id.tvPaymentWay;
      TextViewCustom tvPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentWay == null) {
        break missingId;
      }

      id = R.id.tvTitlePayment;
      TextViewCustom tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ReservationElementPaymentWayBinding((ConstraintLayout) rootView, cslContainer,
          imgPayment, imgWarning, lnSelectPayment, textViewBold, tvPaymentWay, tvTitlePayment,
          view1, view2);
    }
    // If imgPayment is found but imgWarning is not, id still holds R.id.imgWarning here, and the
    // message ends with a name of the form package:id/imgWarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
