/*
 * Gives typed access to the locked-room view: a LinearLayout holding one image and one text view.
 * Inflating funnels into bind, which finds both children by ID and fails fast with the name of the
 * first one absent. The returned holder keeps the root and the children, and callers use getRoot
 * to place the view.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class LockRoomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLockRoom;

  @NonNull
  public final TextViewRegular tvContentLock;

  private LockRoomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLockRoom, @NonNull TextViewRegular tvContentLock) {
    this.rootView = rootView;
    this.imgLockRoom = imgLockRoom;
    this.tvContentLock = tvContentLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflated LinearLayout is what gets
    // bound even when the caller wants it attached.
    View root = inflater.inflate(R.layout.lock_room_view, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockRoomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is checked before the text, so when both are missing the exception reports
      // imgLockRoom.
      id = R.id.imgLockRoom;
      AppCompatImageView imgLockRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgLockRoom == null) {
        break missingId;
      }

      id = R.id.tvContentLock;
      TextViewRegular tvContentLock = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new LockRoomViewBinding((LinearLayout) rootView, imgLockRoom, tvContentLock);
    }
    // id still holds whichever lookup returned null, and getResourceName turns it into a readable
    // "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
