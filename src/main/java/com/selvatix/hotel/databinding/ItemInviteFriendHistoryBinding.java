/*
 * Binds the item_invite_friend_history layout, a RelativeLayout root with two required text views.
 * The root is kept only privately and reached through getRoot(). bind looks up tvFriendAmount,
 * then tvFriendName, stopping at the first absent one, and casts the root only after both are
 * found.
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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemInviteFriendHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular tvFriendAmount;

  @NonNull
  public final TextViewRegular tvFriendName;

  private ItemInviteFriendHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular tvFriendAmount, @NonNull TextViewRegular tvFriendName) {
    this.rootView = rootView;
    this.tvFriendAmount = tvFriendAmount;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated RelativeLayout instead of the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.item_invite_friend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tvFriendAmount;
      TextViewRegular tvFriendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAmount == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      TextViewRegular tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after the
      // lookups have already passed.
      return new ItemInviteFriendHistoryBinding((RelativeLayout) rootView, tvFriendAmount,
          tvFriendName);
    }
    // With tvFriendAmount missing, the first break fires while id is R.id.tvFriendAmount, so
    // tvFriendName is never checked and only the first view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
