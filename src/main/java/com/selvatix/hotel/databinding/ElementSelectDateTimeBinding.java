/*
 * Binds the date-time selector layout. inflate loads R.layout.element_select_date_time and hands
 * its root to bind, which finds three CardView, three AppCompatImageView and three
 * TextViewSemiBold children by id. The binding is built only if all nine views exist. The fields
 * form matching daily, hourly and overnight triples, each with one card, one icon and one label. A
 * missing view ends bind with an exception that names it, so a constructed binding has no null
 * fields.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * @noinspection ALL
 */
public final class ElementSelectDateTimeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDaily;

  @NonNull
  public final CardView cvHourly;

  @NonNull
  public final CardView cvOvernight;

  @NonNull
  public final AppCompatImageView ivDaily;

  @NonNull
  public final AppCompatImageView ivHourly;

  @NonNull
  public final AppCompatImageView ivOvernight;

  @NonNull
  public final TextViewSemiBold tvDaily;

  @NonNull
  public final TextViewSemiBold tvHourly;

  @NonNull
  public final TextViewSemiBold tvOvernight;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded, so the constructor
   * performs no checks of its own.
   */
  private ElementSelectDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDaily, @NonNull CardView cvHourly, @NonNull CardView cvOvernight,
      @NonNull AppCompatImageView ivDaily, @NonNull AppCompatImageView ivHourly,
      @NonNull AppCompatImageView ivOvernight, @NonNull TextViewSemiBold tvDaily,
      @NonNull TextViewSemiBold tvHourly, @NonNull TextViewSemiBold tvOvernight) {
    this.rootView = rootView;
    this.cvDaily = cvDaily;
    this.cvHourly = cvHourly;
    this.cvOvernight = cvOvernight;
    this.ivDaily = ivDaily;
    this.ivHourly = ivHourly;
    this.ivOvernight = ivOvernight;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvOvernight = tvOvernight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller decides later where the root goes.
   */
  @NonNull
  public static ElementSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the layout params here. Attaching is left to the check
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.element_select_date_time, parent, false);
    // addView is called on parent directly, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all nine ids somewhere beneath it. Its type is
   * checked only by the cast at the return.
   */
  @NonNull
  public static ElementSelectDateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Cards, then icons, then labels. This order decides which id the error reports when several
      // are missing; for example, absent cvHourly and tvDaily give an error that names cvHourly.
      id = R.id.cvDaily;
      CardView cvDaily = ViewBindings.findChildViewById(rootView, id);
      if (cvDaily == null) {
        break missingId;
      }

      id = R.id.cvHourly;
      CardView cvHourly = ViewBindings.findChildViewById(rootView, id);
      if (cvHourly == null) {
        break missingId;
      }

      id = R.id.cvOvernight;
      CardView cvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (cvOvernight == null) {
        break missingId;
      }

      id = R.id.ivDaily;
      AppCompatImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.ivHourly;
      AppCompatImageView ivHourly = ViewBindings.findChildViewById(rootView, id);
      if (ivHourly == null) {
        break missingId;
      }

      id = R.id.ivOvernight;
      AppCompatImageView ivOvernight = ViewBindings.findChildViewById(rootView, id);
      if (ivOvernight == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextViewSemiBold tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextViewSemiBold tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvOvernight;
      TextViewSemiBold tvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernight == null) {
        break missingId;
      }

      // Reached only after the last lookup succeeds; the root cast here can still fail if the
      // layout's top view is not a ConstraintLayout.
      return new ElementSelectDateTimeBinding((ConstraintLayout) rootView, cvDaily, cvHourly,
          cvOvernight, ivDaily, ivHourly, ivOvernight, tvDaily, tvHourly, tvOvernight);
    }
    // The resource name replaces the bare integer, so the message ends with :id/ivHourly when that
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
