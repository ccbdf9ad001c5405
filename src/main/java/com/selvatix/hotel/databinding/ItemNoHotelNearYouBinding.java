/*
 * Binds a RelativeLayout-rooted layout with a single tvNoHotel text view exposed as a public
 * field. Both inflate overloads funnel into bind, which throws a NullPointerException naming
 * tvNoHotel if that view is absent, so a returned binding always holds it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemNoHotelNearYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewSemiBold tvNoHotel;

  private ItemNoHotelNearYouBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewSemiBold tvNoHotel) {
    this.rootView = rootView;
    this.tvNoHotel = tvNoHotel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoHotelNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoHotelNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below when requested, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_no_hotel_near_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoHotelNearYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports tvNoHotel's resource name.
      id = R.id.tvNoHotel;
      TextViewSemiBold tvNoHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHotel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ItemNoHotelNearYouBinding((RelativeLayout) rootView, tvNoHotel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
