/*
 * Gives typed access to the bottom_sheet_more_hotel_collection layout, whose root LinearLayout is
 * exposed both by getRoot and as lnContainer. inflate creates the view tree and hands its root to
 * bind. bind finds the one required child, the RecyclerView rcvMore, and throws if it is missing.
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

public final class BottomSheetMoreHotelCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root to LinearLayout before any id lookup, so a root
   * of another type throws ClassCastException before rcvMore is searched.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final RecyclerView rcvMore;

  private BottomSheetMoreHotelCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnContainer, @NonNull RecyclerView rcvMore) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
    this.rcvMore = rcvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreHotelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreHotelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_more_hotel_collection, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreHotelCollectionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    LinearLayout lnContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rcvMore;
      RecyclerView rcvMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvMore == null) {
        break missingId;
      }

      return new BottomSheetMoreHotelCollectionBinding((LinearLayout) rootView, lnContainer, rcvMore
      );
    }
    // Turns the numeric id into its package:id/name resource name, here ending in id/rcvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
