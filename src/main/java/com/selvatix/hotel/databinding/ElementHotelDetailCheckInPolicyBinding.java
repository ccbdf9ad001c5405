/*
 * Binds the hotel detail check-in policy layout, a ConstraintLayout, to nine child views: eight
 * text views and one plain View. inflate builds the tree and passes it to bind, which looks up
 * each child by id and constructs the binding only after all nine are found. A missing child
 * throws instead of leaving a null, so code holding a binding can read every public field directly
 * without checks.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailCheckInPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvBookingType;

  @NonNull
  public final TextViewCustom tvDaily;

  @NonNull
  public final TextViewCustom tvHourly;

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

  /**
   * Declared as View, so bind accepts whatever widget carries this id.
   */
  @NonNull
  public final View view13;

  private ElementHotelDetailCheckInPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom tvBookingType, @NonNull TextViewCustom tvDaily,
      @NonNull TextViewCustom tvHourly, @NonNull TextViewCustom tvOvernight,
      @NonNull TextViewCustom tvTimeDaily, @NonNull TextViewCustom tvTimeHourly,
      @NonNull TextViewCustom tvTimeOverNight, @NonNull TextViewCustom tvTitle,
      @NonNull View view13) {
    this.rootView = rootView;
    this.tvBookingType = tvBookingType;
    this.tvDaily = tvDaily;
    this.tvHourly = tvHourly;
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
  public static ElementHotelDetailCheckInPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root, not parent; parent
   * only lends layout params. When attachToParent is true the root is added by hand, which
   * requires a non-null parent.
   */
  @NonNull
  public static ElementHotelDetailCheckInPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_hotel_detail_check_in_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailCheckInPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The nine lookups run in the order listed, from tvBookingType to view13, and the first null
    // jumps past the constructor with id left on that child. If tvDaily and view13 were both
    // missing, only tvDaily would be reported.
    missingId: {
      id = R.id.tvBookingType;
      TextViewCustom tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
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

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new ElementHotelDetailCheckInPolicyBinding((ConstraintLayout) rootView, tvBookingType,
          tvDaily, tvHourly, tvOvernight, tvTimeDaily, tvTimeHourly, tvTimeOverNight, tvTitle,
          view13);
    }
    // getResourceName gives the id's full package:type/name string, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
