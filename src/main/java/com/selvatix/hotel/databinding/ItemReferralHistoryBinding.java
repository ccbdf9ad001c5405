/*
 * Binds the item_referral_history layout, whose root is a LinearLayout, to four child views.
 * inflate creates the tree and hands it to bind. bind checks each child in order and builds the
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemReferralHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgHistoryReferral;

  @NonNull
  public final LinearLayout lnHistoryEarnPoint;

  @NonNull
  public final TextViewSemiBold tvRefereeName;

  @NonNull
  public final TextViewBold tvTotalEarnPoint;

  private ItemReferralHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgHistoryReferral, @NonNull LinearLayout lnHistoryEarnPoint,
      @NonNull TextViewSemiBold tvRefereeName, @NonNull TextViewBold tvTotalEarnPoint) {
    this.rootView = rootView;
    this.imgHistoryReferral = imgHistoryReferral;
    this.lnHistoryEarnPoint = lnHistoryEarnPoint;
    this.tvRefereeName = tvRefereeName;
    this.tvTotalEarnPoint = tvTotalEarnPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false derives LayoutParams from parent but returns the
    // item root itself.
    View root = inflater.inflate(R.layout.item_referral_history, parent, false);
    // A true attachToParent needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below, with id holding the id that failed. Example: if
    // tvRefereeName is absent, the first two lookups succeed and the message names
    // package:id/tvRefereeName.
    missingId: {
      id = R.id.imgHistoryReferral;
      AppCompatImageView imgHistoryReferral = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryReferral == null) {
        break missingId;
      }

      id = R.id.lnHistoryEarnPoint;
      LinearLayout lnHistoryEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (lnHistoryEarnPoint == null) {
        break missingId;
      }

      id = R.id.tvRefereeName;
      TextViewSemiBold tvRefereeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefereeName == null) {
        break missingId;
      }

      id = R.id.tvTotalEarnPoint;
      TextViewBold tvTotalEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnPoint == null) {
        break missingId;
      }

      // Runs only after all four children are found. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemReferralHistoryBinding((LinearLayout) rootView, imgHistoryReferral,
          lnHistoryEarnPoint, tvRefereeName, tvTotalEarnPoint);
    }
    // Reached only by a break; turns the recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
