/*
 * Wraps an inflated fragment_others_notif layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. Bind finds each required child in a fixed order, throws if one is absent, and only then
 * builds the holder. The root FrameLayout is exposed twice, through getRoot and as flNotice, and
 * both refer to the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview;

/**
 * Instances can only come from bind, because the constructor is private, so every field holds a
 * view that was found.
 */
public final class FragmentOthersNotifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final LinearLayout lnNoDataNotice;

  @NonNull
  public final MyRecyclerview rcvNotificationNotice;

  private FragmentOthersNotifBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNotice,
      @NonNull LinearLayout lnNoDataNotice, @NonNull MyRecyclerview rcvNotificationNotice) {
    this.rootView = rootView;
    this.flNotice = flNotice;
    this.lnNoDataNotice = lnNoDataNotice;
    this.rcvNotificationNotice = rcvNotificationNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params for, so the layout
    // root gets none until it is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it
    // while still returning the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_others_notif, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the fragment_others_notif root. It is cast to FrameLayout before any lookup,
   * so a root of another type fails with ClassCastException even when both children are present.
   */
  @NonNull
  public static FragmentOthersNotifBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    FrameLayout flNotice = (FrameLayout) rootView;

    // id is reassigned before each lookup, so after a break it holds exactly the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.lnNoDataNotice;
      LinearLayout lnNoDataNotice = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataNotice == null) {
        break missingId;
      }

      id = R.id.rcvNotificationNotice;
      MyRecyclerview rcvNotificationNotice = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotificationNotice == null) {
        break missingId;
      }

      return new FragmentOthersNotifBinding((FrameLayout) rootView, flNotice, lnNoDataNotice,
          rcvNotificationNotice);
    }
    // Example: if both children are missing, the first check breaks with id still equal to
    // R.id.lnNoDataNotice, so the message names lnNoDataNotice and rcvNotificationNotice is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
