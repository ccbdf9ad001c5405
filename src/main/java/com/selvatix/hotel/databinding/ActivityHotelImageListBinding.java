/*
 * Binds the three views of activity_hotel_image_list, cv360, nav and rcvImage, to public final
 * fields under a LinearLayout root. Both inflate overloads inflate the layout and pass it to bind.
 * bind looks the views up in field order, throws naming the first one it cannot find, and
 * otherwise builds the binding through the private constructor.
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
import com.selvatix.hotel.utils.views.NavigationBarView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityHotelImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cv360;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rcvImage;

  private ActivityHotelImageListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cv360, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rcvImage) {
    this.rootView = rootView;
    this.cv360 = cv360;
    this.nav = nav;
    this.rcvImage = rcvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent set to true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_hotel_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelImageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A null from any lookup breaks out to the throw below with id still set to that view's id, so
    // a layout that lacks rcvImage but holds the other two reports rcvImage.
    missingId: {
      id = R.id.cv360;
      MaterialCardView cv360 = ViewBindings.findChildViewById(rootView, id);
      if (cv360 == null) {
        break missingId;
      }

      id = R.id.nav;
      NavigationBarView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ActivityHotelImageListBinding((LinearLayout) rootView, cv360, nav, rcvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
