/*
 * Binds a ConstraintLayout root and fifteen child views of the check-in policy layout to public
 * final fields: one nested ConstraintLayout, two LinearLayouts, eleven custom text views and one
 * plain View. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves all fifteen IDs in a fixed order and only then calls the private constructor, so a
 * binding never exists with a field unset. A missing ID aborts with a NullPointerException naming
 * that ID instead of returning a partial binding.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

/**
 * Instances come only from bind, since the constructor is private. The fields are final and set
 * once, so they keep referring to the views of the root passed to bind even if the hierarchy later
 * changes.
 */
public final class ElementRoomDetailCheckInPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslGo2Joy;

  @NonNull
  public final LinearLayout lnAgoda;

  @NonNull
  public final LinearLayout lnOthersPolicy;

  @NonNull
  public final TextViewCustom tvBookingType;

  @NonNull
  public final TextViewCustom tvCheckInTime;

  @NonNull
  public final TextViewCustom tvCheckOutTime;

  @NonNull
  public final TextViewCustom tvDaily;

  @NonNull
  public final TextViewCustom tvHourly;

  @NonNull
  public final TextViewCustom tvOthersPolicy;

  @NonNull
  public final TextViewCustom tvOvernight;

  @NonNull
  public final TextViewCustom tvTimeDaily;

  @NonNull
  public final TextViewCustom tvTimeHourly;

  @NonNull
  public final TextViewCustom tvTimeOverNight;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View view13;

  /**
   * The argument list in bind's final call must follow this parameter order. Eleven parameters
   * share the type TextViewCustom, so a swapped pair would still compile and bind the wrong text
   * views.
   */
  private ElementRoomDetailCheckInPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslGo2Joy, @NonNull LinearLayout lnAgoda,
      @NonNull LinearLayout lnOthersPolicy, @NonNull TextViewCustom tvBookingType,
      @NonNull TextViewCustom tvCheckInTime, @NonNull TextViewCustom tvCheckOutTime,
      @NonNull TextViewCustom tvDaily, @NonNull TextViewCustom tvHourly,
      @NonNull TextViewCustom tvOthersPolicy, @NonNull TextViewCustom tvOvernight,
      @NonNull TextViewCustom tvTimeDaily, @NonNull TextViewCustom tvTimeHourly,
      @NonNull TextViewCustom tvTimeOverNight, @NonNull TextViewCustom tvTitle,
      @NonNull View view13) {
    this.rootView = rootView;
    this.cslGo2Joy = cslGo2Joy;
    this.lnAgoda = lnAgoda;
    this.lnOthersPolicy = lnOthersPolicy;
    this.tvBookingType = tvBookingType;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
    this.tvOthersPolicy = tvOthersPolicy;
    this.tvOvernight = tvOvernight;
    this.tvTimeDaily = tvTimeDaily;
    this.tvTimeHourly = tvTimeHourly;
    this.tvTimeOverNight = tvTimeOverNight;
    this.tvTitle = tvTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRoomDetailCheckInPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRoomDetailCheckInPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent supplies its layout parameters, while passing false defers
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.element_room_detail_check_in_policy, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRoomDetailCheckInPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and jumps to the error path,
    // where id still holds the ID of the lookup that failed.
    missingId: {
      id = R.id.cslGo2Joy;
      ConstraintLayout cslGo2Joy = ViewBindings.findChildViewById(rootView, id);
      if (cslGo2Joy == null) {
        break missingId;
      }

      id = R.id.lnAgoda;
      LinearLayout lnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnAgoda == null) {
        break missingId;
      }

      id = R.id.lnOthersPolicy;
      LinearLayout lnOthersPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnOthersPolicy == null) {
        break missingId;
      }

      id = R.id.tvBookingType;
      TextViewCustom tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextViewCustom tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvCheckOutTime;
      TextViewCustom tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextViewCustom tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextViewCustom tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvOthersPolicy;
      TextViewCustom tvOthersPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersPolicy == null) {
        break missingId;
      }

      id = R.id.tvOvernight;
      TextViewCustom tvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernight == null) {
        break missingId;
      }

      id = R.id.tvTimeDaily;
      TextViewCustom tvTimeDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDaily == null) {
        break missingId;
      }

      id = R.id.tvTimeHourly;
      TextViewCustom tvTimeHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourly == null) {
        break missingId;
      }

      id = R.id.tvTimeOverNight;
      TextViewCustom tvTimeOverNight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOverNight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below requires all fifteen lookups to have
      // found a view.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ElementRoomDetailCheckInPolicyBinding((ConstraintLayout) rootView, cslGo2Joy,
          lnAgoda, lnOthersPolicy, tvBookingType, tvCheckInTime, tvCheckOutTime, tvDaily, tvHourly,
          tvOthersPolicy, tvOvernight, tvTimeDaily, tvTimeHourly, tvTimeOverNight, tvTitle, view13);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form.
    // For a missing tvTitle, the message reads "Missing required view with ID: " followed by a
    // name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
