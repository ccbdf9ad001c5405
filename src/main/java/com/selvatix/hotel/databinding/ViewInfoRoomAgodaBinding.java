/*
 * Binds a LinearLayout of four KeyValueView rows and a custom text view to a holder with typed
 * references. inflate builds the tree from the layout resource, and bind resolves each child by id
 * in field order, throwing with the first id not found. The root is exposed twice, as the private
 * root and as lnAgoda, so changes made through either reach the same view.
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
import com.selvatix.hotel.utils.views.KeyValueView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewInfoRoomAgodaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnAgoda;

  @NonNull
  public final KeyValueView lnHotelRemark;

  @NonNull
  public final KeyValueView lnNumberOfRooms;

  @NonNull
  public final KeyValueView lnOccupancy;

  @NonNull
  public final KeyValueView lnSpecialRequest;

  @NonNull
  public final TextViewCustom tvRoomBenefits;

  private ViewInfoRoomAgodaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnAgoda, @NonNull KeyValueView lnHotelRemark,
      @NonNull KeyValueView lnNumberOfRooms, @NonNull KeyValueView lnOccupancy,
      @NonNull KeyValueView lnSpecialRequest, @NonNull TextViewCustom tvRoomBenefits) {
    this.rootView = rootView;
    this.lnAgoda = lnAgoda;
    this.lnHotelRemark = lnHotelRemark;
    this.lnNumberOfRooms = lnNumberOfRooms;
    this.lnOccupancy = lnOccupancy;
    this.lnSpecialRequest = lnSpecialRequest;
    this.tvRoomBenefits = tvRoomBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoRoomAgodaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoRoomAgodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means the returned view is
    // the layout's own root in both branches, never the parent.
    View root = inflater.inflate(R.layout.view_info_room_agoda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoRoomAgodaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      // The root itself serves as lnAgoda, so it is cast rather than searched for and can never be
      // the missing id. A root that is not a LinearLayout throws ClassCastException here, before
      // any lookup runs.
      LinearLayout lnAgoda = (LinearLayout) rootView;

      id = R.id.lnHotelRemark;
      KeyValueView lnHotelRemark = ViewBindings.findChildViewById(rootView, id);
      if (lnHotelRemark == null) {
        break missingId;
      }

      id = R.id.lnNumberOfRooms;
      KeyValueView lnNumberOfRooms = ViewBindings.findChildViewById(rootView, id);
      if (lnNumberOfRooms == null) {
        break missingId;
      }

      id = R.id.lnOccupancy;
      KeyValueView lnOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (lnOccupancy == null) {
        break missingId;
      }

      id = R.id.lnSpecialRequest;
      KeyValueView lnSpecialRequest = ViewBindings.findChildViewById(rootView, id);
      if (lnSpecialRequest == null) {
        break missingId;
      }

      id = R.id.tvRoomBenefits;
      TextViewCustom tvRoomBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomBenefits == null) {
        break missingId;
      }

      return new ViewInfoRoomAgodaBinding((LinearLayout) rootView, lnAgoda, lnHotelRemark,
          lnNumberOfRooms, lnOccupancy, lnSpecialRequest, tvRoomBenefits);
    }
    // id still holds the last value assigned before the break. For example, if lnOccupancy is
    // absent, the lookups of lnSpecialRequest and tvRoomBenefits never run and the message carries
    // the resource name of R.id.lnOccupancy, even if those later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
