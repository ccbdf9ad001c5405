/*
 * Gives typed references to the activity_invite_friend_detail layout's LinearLayout root and its
 * three required children. inflate builds the tree and passes the root to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first one that is missing.
 * It casts the root only after all three are found.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ActivityInviteFriendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvClose;

  /**
   * A RelativeLayout despite the ln prefix. A different widget type under this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final TextViewRegular tvContent;

  private ActivityInviteFriendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvClose, @NonNull RelativeLayout lnHeader,
      @NonNull TextViewRegular tvContent) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.lnHeader = lnHeader;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it receives addView after inflation.
   */
  @NonNull
  public static ActivityInviteFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tvContent alone is missing, id ends as R.id.tvContent and the message names
    // package:id/tvContent.
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all three lookups have succeeded.
      return new ActivityInviteFriendDetailBinding((LinearLayout) rootView, cvClose, lnHeader,
          tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
