/*
 * Binds the activity_hotel_image_section layout, whose LinearLayout root must hold one view, the
 * RecyclerView rcvSectionImage. inflate builds the tree and calls bind. bind returns a binding
 * only when that view is found and otherwise throws a NullPointerException naming its id.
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

public final class ActivityHotelImageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvSectionImage;

  private ActivityHotelImageSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvSectionImage) {
    this.rootView = rootView;
    this.rcvSectionImage = rcvSectionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelImageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hotel_image_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelImageSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // With a single lookup, the labeled block has one exit to the throw, reached only when
    // rcvSectionImage is absent under rootView.
    missingId: {
      id = R.id.rcvSectionImage;
      RecyclerView rcvSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvSectionImage == null) {
        break missingId;
      }

      return new ActivityHotelImageSectionBinding((LinearLayout) rootView, rcvSectionImage);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
