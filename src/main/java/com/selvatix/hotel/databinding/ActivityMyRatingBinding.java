/*
 * Binds the activity_my_rating layout, whose LinearLayout root must contain one MyRecyclerview
 * child, exposed as rcvMyRating. Both inflate overloads funnel into bind, which throws if that
 * child is absent.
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
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;

public final class ActivityMyRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerview rcvMyRating;

  private ActivityMyRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerview rcvMyRating) {
    this.rootView = rootView;
    this.rcvMyRating = rcvMyRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own LinearLayout and
    // not the parent. That keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.activity_my_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rcvMyRating;
      // The lookup searches below rootView. If it fails, id still holds R.id.rcvMyRating for the
      // message after the block.
      MyRecyclerview rcvMyRating = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyRating == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMyRatingBinding((LinearLayout) rootView, rcvMyRating);
    }
    // The thrown NullPointerException carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
