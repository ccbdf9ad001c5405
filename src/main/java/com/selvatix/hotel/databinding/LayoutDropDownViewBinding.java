/*
 * Binds the drop-down layout: a CardView root whose one required child is a RecyclerView at
 * R.id.rcvDropItem. Both inflate overloads end in bind. bind returns an instance only when that
 * child exists and otherwise throws a NullPointerException with the id's resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class LayoutDropDownViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child reference kept; nothing here sets an adapter or layout manager on it, so the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rcvDropItem;

  private LayoutDropDownViewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rcvDropItem) {
    this.rootView = rootView;
    this.rcvDropItem = rcvDropItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachment, if requested, is the explicit addView that
    // follows, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_drop_down_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropDownViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvDropItem;
      RecyclerView rcvDropItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvDropItem == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException.
      return new LayoutDropDownViewBinding((CardView) rootView, rcvDropItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
