/*
 * Binds the room facilities layout, whose LinearLayout root holds a MaterialCardView and a
 * RecyclerView, to final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the card and the list by ID and exposes the root itself a second time as
 * lnFacilities.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.google.android.material.card.MaterialCardView;

public final class ElementRoomDetailFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvViewAllFacility;

  @NonNull
  public final LinearLayout lnFacilities;

  @NonNull
  public final RecyclerView rcvFacilityRoom;

  private ElementRoomDetailFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvViewAllFacility, @NonNull LinearLayout lnFacilities,
      @NonNull RecyclerView rcvFacilityRoom) {
    this.rootView = rootView;
    this.cvViewAllFacility = cvViewAllFacility;
    this.lnFacilities = lnFacilities;
    this.rcvFacilityRoom = rcvFacilityRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRoomDetailFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRoomDetailFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_room_detail_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRoomDetailFacilitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is checked before the list, so when both are absent the message names
      // cvViewAllFacility.
      id = R.id.cvViewAllFacility;
      MaterialCardView cvViewAllFacility = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllFacility == null) {
        break missingId;
      }

      // No lookup here: this field is the root view itself, so it needs no null check, and
      // lnFacilities and getRoot return the same object. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout lnFacilities = (LinearLayout) rootView;

      id = R.id.rcvFacilityRoom;
      RecyclerView rcvFacilityRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvFacilityRoom == null) {
        break missingId;
      }

      return new ElementRoomDetailFacilitiesBinding((LinearLayout) rootView, cvViewAllFacility,
          lnFacilities, rcvFacilityRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the fixed prefix with the full resource name of the first missing
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
