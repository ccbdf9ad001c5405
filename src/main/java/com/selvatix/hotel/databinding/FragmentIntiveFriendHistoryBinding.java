/*
 * Binds the invite-history layout, a FrameLayout root with a single list view under id rcvHistory.
 * inflate builds the tree, and bind looks up that one child, returning a binding only if it
 * exists.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;

public final class FragmentIntiveFriendHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerview rcvHistory;

  private FragmentIntiveFriendHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull MyRecyclerview rcvHistory) {
    this.rootView = rootView;
    this.rcvHistory = rcvHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntiveFriendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntiveFriendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent;
    // attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_intive_friend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntiveFriendHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If rcvHistory is absent, id still holds R.id.rcvHistory when control leaves the block, and
    // the exception below names it.
    missingId: {
      id = R.id.rcvHistory;
      MyRecyclerview rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentIntiveFriendHistoryBinding((FrameLayout) rootView, rcvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
