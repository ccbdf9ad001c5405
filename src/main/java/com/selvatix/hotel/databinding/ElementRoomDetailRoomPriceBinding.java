/*
 * Binds the room price layout to typed references. inflate loads
 * R.layout.element_room_detail_room_price and passes its root to bind. bind looks up all nineteen
 * child views by id, and the private constructor stores them in final fields only when every
 * lookup succeeds. Callers reach the seven row containers and twelve text views through the public
 * fields and the top view through getRoot. If the layout lacks any one id, bind throws instead of
 * returning a partial binding, so no field of a constructed instance is null.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

/**
 * @noinspection ALL
 */
public final class ElementRoomDetailRoomPriceBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and handed out only through getRoot, and bind fills
   * it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the seven row containers. Like every view field below, it is set once from a
   * successful id lookup in bind and never reassigned, so a binding holds references into exactly
   * one inflated tree.
   */
  @NonNull
  public final LinearLayout lnAddtionHour;

  @NonNull
  public final LinearLayout lnAgoda;

  @NonNull
  public final LinearLayout lnDaily;

  @NonNull
  public final LinearLayout lnDailyAgoda;

  @NonNull
  public final LinearLayout lnGo2joy;

  @NonNull
  public final LinearLayout lnHourly;

  @NonNull
  public final LinearLayout lnOvernight;

  /**
   * The twelve TextViewCustom fields from here on follow the same order as the constructor
   * parameters and the lookups in bind, which keeps the three lists easy to match when a view is
   * added or removed.
   */
  @NonNull
  public final TextViewCustom tvNotePrice;

  @NonNull
  public final TextViewCustom tvPriceAddtionHour;

  @NonNull
  public final TextViewCustom tvPriceFirstHour;

  @NonNull
  public final TextViewCustom tvPriceOneDay;

  @NonNull
  public final TextViewCustom tvPriceOneDayAgoda;

  @NonNull
  public final TextViewCustom tvPriceOvernight;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleAddition;

  @NonNull
  public final TextViewCustom tvTitleDaily;

  @NonNull
  public final TextViewCustom tvTitleDailyAgoda;

  @NonNull
  public final TextViewCustom tvTitleHourly;

  @NonNull
  public final TextViewCustom tvTitleOvernight;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind having already rejected any missing view.
   */
  private ElementRoomDetailRoomPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnAddtionHour, @NonNull LinearLayout lnAgoda,
      @NonNull LinearLayout lnDaily, @NonNull LinearLayout lnDailyAgoda,
      @NonNull LinearLayout lnGo2joy, @NonNull LinearLayout lnHourly,
      @NonNull LinearLayout lnOvernight, @NonNull TextViewCustom tvNotePrice,
      @NonNull TextViewCustom tvPriceAddtionHour, @NonNull TextViewCustom tvPriceFirstHour,
      @NonNull TextViewCustom tvPriceOneDay, @NonNull TextViewCustom tvPriceOneDayAgoda,
      @NonNull TextViewCustom tvPriceOvernight, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleAddition, @NonNull TextViewCustom tvTitleDaily,
      @NonNull TextViewCustom tvTitleDailyAgoda, @NonNull TextViewCustom tvTitleHourly,
      @NonNull TextViewCustom tvTitleOvernight) {
    this.rootView = rootView;
    this.lnAddtionHour = lnAddtionHour;
    this.lnAgoda = lnAgoda;
    this.lnDaily = lnDaily;
    this.lnDailyAgoda = lnDailyAgoda;
    this.lnGo2joy = lnGo2joy;
    this.lnHourly = lnHourly;
    this.lnOvernight = lnOvernight;
    this.tvNotePrice = tvNotePrice;
    this.tvPriceAddtionHour = tvPriceAddtionHour;
    this.tvPriceFirstHour = tvPriceFirstHour;
    this.tvPriceOneDay = tvPriceOneDay;
    this.tvPriceOneDayAgoda = tvPriceOneDayAgoda;
    this.tvPriceOvernight = tvPriceOvernight;
    this.tvTitle = tvTitle;
    this.tvTitleAddition = tvTitleAddition;
    this.tvTitleDaily = tvTitleDaily;
    this.tvTitleDailyAgoda = tvTitleDailyAgoda;
    this.tvTitleHourly = tvTitleHourly;
    this.tvTitleOvernight = tvTitleOvernight;
  }

  /**
   * Returns the same view that was passed to bind; this is what a caller places into a hierarchy
   * or sets as screen content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ElementRoomDetailRoomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRoomDetailRoomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent while leaving the view detached, so the call returns the inflated root itself and
    // bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.element_room_detail_room_price, parent, false);
    // Attaching happens after inflation and before binding. addView is called on parent directly,
    // so a caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. rootView must be a LinearLayout: the cast at the end
   * is the only type check on it, and it fails with ClassCastException only after all the id
   * lookups have succeeded.
   */
  @NonNull
  public static ElementRoomDetailRoomPriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the error names the first of
      // them, lnAddtionHour before any text view.
      id = R.id.lnAddtionHour;
      LinearLayout lnAddtionHour = ViewBindings.findChildViewById(rootView, id);
      if (lnAddtionHour == null) {
        break missingId;
      }

      id = R.id.lnAgoda;
      LinearLayout lnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnAgoda == null) {
        break missingId;
      }

      id = R.id.lnDaily;
      LinearLayout lnDaily = ViewBindings.findChildViewById(rootView, id);
      if (lnDaily == null) {
        break missingId;
      }

      id = R.id.lnDailyAgoda;
      LinearLayout lnDailyAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnDailyAgoda == null) {
        break missingId;
      }

      id = R.id.lnGo2joy;
      LinearLayout lnGo2joy = ViewBindings.findChildViewById(rootView, id);
      if (lnGo2joy == null) {
        break missingId;
      }

      id = R.id.lnHourly;
      LinearLayout lnHourly = ViewBindings.findChildViewById(rootView, id);
      if (lnHourly == null) {
        break missingId;
      }

      id = R.id.lnOvernight;
      LinearLayout lnOvernight = ViewBindings.findChildViewById(rootView, id);
      if (lnOvernight == null) {
        break missingId;
      }

      id = R.id.tvNotePrice;
      TextViewCustom tvNotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePrice == null) {
        break missingId;
      }

      id = R.id.tvPriceAddtionHour;
      TextViewCustom tvPriceAddtionHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAddtionHour == null) {
        break missingId;
      }

      id = R.id.tvPriceFirstHour;
      TextViewCustom tvPriceFirstHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFirstHour == null) {
        break missingId;
      }

      id = R.id.tvPriceOneDay;
      TextViewCustom tvPriceOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOneDay == null) {
        break missingId;
      }

      id = R.id.tvPriceOneDayAgoda;
      TextViewCustom tvPriceOneDayAgoda = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOneDayAgoda == null) {
        break missingId;
      }

      id = R.id.tvPriceOvernight;
      TextViewCustom tvPriceOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOvernight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAddition;
      TextViewCustom tvTitleAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddition == null) {
        break missingId;
      }

      id = R.id.tvTitleDaily;
      TextViewCustom tvTitleDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDaily == null) {
        break missingId;
      }

      id = R.id.tvTitleDailyAgoda;
      TextViewCustom tvTitleDailyAgoda = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyAgoda == null) {
        break missingId;
      }

      id = R.id.tvTitleHourly;
      TextViewCustom tvTitleHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHourly == null) {
        break missingId;
      }

      id = R.id.tvTitleOvernight;
      TextViewCustom tvTitleOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOvernight == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ElementRoomDetailRoomPriceBinding((LinearLayout) rootView, lnAddtionHour, lnAgoda,
          lnDaily, lnDailyAgoda, lnGo2joy, lnHourly, lnOvernight, tvNotePrice, tvPriceAddtionHour,
          tvPriceFirstHour, tvPriceOneDay, tvPriceOneDayAgoda, tvPriceOvernight, tvTitle,
          tvTitleAddition, tvTitleDaily, tvTitleDailyAgoda, tvTitleHourly, tvTitleOvernight);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so a
    // missing tvTitle is reported with a name ending in :id/tvTitle rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
