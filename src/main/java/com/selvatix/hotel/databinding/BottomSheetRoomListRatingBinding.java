/*
 * Holds typed references to the views of the bottom_sheet_room_list_rating layout, among them the
 * RecyclerView rcvRoom. inflate creates the tree and passes its root to bind, and bind can also
 * take a root inflated elsewhere. bind finds cvBack, rcvRoom and tvTitle under the root and throws
 * if any is absent. The LinearLayout root is exposed through both getRoot and
 * lnContainerBottomSheet.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class BottomSheetRoomListRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  /**
   * Alias of rootView, set by casting the root rather than by an id search.
   */
  @NonNull
  public final LinearLayout lnContainerBottomSheet;

  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final TextViewCustom tvTitle;

  private BottomSheetRoomListRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBack, @NonNull LinearLayout lnContainerBottomSheet,
      @NonNull RecyclerView rcvRoom, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.lnContainerBottomSheet = lnContainerBottomSheet;
    this.rcvRoom = rcvRoom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRoomListRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRoomListRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so it returns this layout's root. The parent only provides
    // layout params, and adding is done explicitly next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_room_list_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRoomListRatingBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The checks go cvBack, rcvRoom, tvTitle. The first null ends the block with id still set to
    // that view, so only it is reported.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after cvBack was already
      // found.
      LinearLayout lnContainerBottomSheet = (LinearLayout) rootView;

      id = R.id.rcvRoom;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetRoomListRatingBinding((LinearLayout) rootView, cvBack,
          lnContainerBottomSheet, rcvRoom, tvTitle);
    }
    // Converts the id to its full resource name, e.g. one ending in id/rcvRoom, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
