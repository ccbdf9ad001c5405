/*
 * Binds the reservation_element_point layout, a ConstraintLayout root holding a card and four
 * custom text views, to typed fields. Both inflate overloads lead into bind. bind resolves each
 * child id in a fixed order and either builds the binding with all five views present or throws,
 * naming the first one that is absent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ReservationElementPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUsePoint;

  @NonNull
  public final TextViewCustom textViewBold;

  @NonNull
  public final TextViewCustom tvApplyPoint;

  @NonNull
  public final TextViewCustom tvUsePoint;

  @NonNull
  public final TextViewCustom tvUserPoint;

  private ReservationElementPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUsePoint, @NonNull TextViewCustom textViewBold,
      @NonNull TextViewCustom tvApplyPoint, @NonNull TextViewCustom tvUsePoint,
      @NonNull TextViewCustom tvUserPoint) {
    this.rootView = rootView;
    this.cvUsePoint = cvUsePoint;
    this.textViewBold = textViewBold;
    this.tvApplyPoint = tvApplyPoint;
    this.tvUsePoint = tvUsePoint;
    this.tvUserPoint = tvUserPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationElementPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent is not forwarded, and the addView
    // below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_element_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationElementPointBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not itself one of the fields, so all five views come from child lookups, and
      // cvUsePoint is checked first.
      id = R.id.cvUsePoint;
      CardView cvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (cvUsePoint == null) {
        break missingId;
      }

      id = R.id.textViewBold;
      TextViewCustom textViewBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold == null) {
        break missingId;
      }

      id = R.id.tvApplyPoint;
      TextViewCustom tvApplyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPoint == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      TextViewCustom tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      id = R.id.tvUserPoint;
      TextViewCustom tvUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPoint == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // ahead of a wrong root type.
      return new ReservationElementPointBinding((ConstraintLayout) rootView, cvUsePoint,
          textViewBold, tvApplyPoint, tvUsePoint, tvUserPoint);
    }
    // getResourceName turns the integer id into its readable name; for instance, with cvUsePoint
    // and textViewBold found but tvApplyPoint absent, the message names package:id/tvApplyPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
