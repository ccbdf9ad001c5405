/*
 * Wraps the invite-friend home layout, keeping its RelativeLayout root as the only view in the
 * binding. No children are looked up, so bind only checks the root and casts it.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.R;

public final class FragmentInviteFriendHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentInviteFriendHomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_friend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendHomeBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView. Without this check, casting
    // null would succeed and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RelativeLayout fails here with ClassCastException.
    return new FragmentInviteFriendHomeBinding((RelativeLayout) rootView);
  }
}
