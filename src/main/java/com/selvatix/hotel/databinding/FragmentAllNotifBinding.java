/*
 * Binds a notification list layout whose root is a FrameLayout. bind reuses the root itself as
 * flAll and looks up the no-data LinearLayout and the MyRecyclerview list by id. Only when both
 * are found does it build the binding; otherwise it throws with the missing id's resource name.
 * inflate loads R.layout.fragment_all_notif and then delegates to bind, so both routes pass
 * through the same checks.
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
 * @noinspection ALL
 */
public final class FragmentAllNotifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so flAll and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final LinearLayout lnNoDataAll;

  @NonNull
  public final MyRecyclerview rcvNotificationAll;

  private FragmentAllNotifBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull LinearLayout lnNoDataAll, @NonNull MyRecyclerview rcvNotificationAll) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.lnNoDataAll = lnNoDataAll;
    this.rcvNotificationAll = rcvNotificationAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; the view is attached below, if at all, so
    // bind always gets the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_all_notif, parent, false);
    // A caller that sets attachToParent must also pass a parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNotifBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message. id is still unassigned at
      // this point, which is allowed because no break can happen before id is set.
      FrameLayout flAll = (FrameLayout) rootView;

      // The empty-state container is checked before the list, so if both are missing the message
      // names lnNoDataAll.
      id = R.id.lnNoDataAll;
      LinearLayout lnNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataAll == null) {
        break missingId;
      }

      id = R.id.rcvNotificationAll;
      MyRecyclerview rcvNotificationAll = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotificationAll == null) {
        break missingId;
      }

      return new FragmentAllNotifBinding((FrameLayout) rootView, flAll, lnNoDataAll,
          rcvNotificationAll);
    }
    // Builds the message from the id's resource name, for example one ending in
    // :id/rcvNotificationAll when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
