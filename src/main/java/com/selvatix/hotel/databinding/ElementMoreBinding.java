/*
 * Binds the element_more layout: a LinearLayout root holding a RecyclerView and a
 * TextViewSemiBold. inflate creates the tree and calls bind, which looks up rcvItemMore, then
 * tvTitleName, below the root. bind either throws naming the first missing id or stores both with
 * the root in the private constructor.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ElementMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvItemMore;

  @NonNull
  public final TextViewSemiBold tvTitleName;

  private ElementMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvItemMore,
      @NonNull TextViewSemiBold tvTitleName) {
    this.rootView = rootView;
    this.rcvItemMore = rcvItemMore;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the caller is
    // left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rcvItemMore;
      RecyclerView rcvItemMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemMore == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextViewSemiBold tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ElementMoreBinding((LinearLayout) rootView, rcvItemMore, tvTitleName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
