/*
 * Binds the item_api_log layout: a MaterialCardView root containing a nested card for the method
 * and four text views for method, received time, timestamp and URL. inflate creates the tree, and
 * bind looks up the five children in a fixed order. It builds the binding only when every one is
 * found and otherwise throws naming the first absent ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ItemApiLogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by ID, separate from the root card returned by getRoot.
   */
  @NonNull
  public final MaterialCardView cvMethod;

  @NonNull
  public final TextViewCustom tvMethod;

  @NonNull
  public final TextViewCustom tvTimeReceive;

  @NonNull
  public final TextViewCustom tvTimeStamp;

  @NonNull
  public final TextViewCustom tvUrl;

  private ItemApiLogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvMethod,
      @NonNull TextViewCustom tvMethod, @NonNull TextViewCustom tvTimeReceive,
      @NonNull TextViewCustom tvTimeStamp, @NonNull TextViewCustom tvUrl) {
    this.rootView = rootView;
    this.cvMethod = cvMethod;
    this.tvMethod = tvMethod;
    this.tvTimeReceive = tvTimeReceive;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApiLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and the view is
    // added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_api_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApiLogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cvMethod, tvMethod, tvTimeReceive, tvTimeStamp, tvUrl; the first null breaks out
    // with id naming that view, and the remaining ones are not searched.
    missingId: {
      id = R.id.cvMethod;
      MaterialCardView cvMethod = ViewBindings.findChildViewById(rootView, id);
      if (cvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextViewCustom tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvTimeReceive;
      TextViewCustom tvTimeReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReceive == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextViewCustom tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextViewCustom tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView.
      return new ItemApiLogBinding((MaterialCardView) rootView, cvMethod, tvMethod, tvTimeReceive,
          tvTimeStamp, tvUrl);
    }
    // Builds the text for the thrown exception from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
