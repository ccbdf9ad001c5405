/*
 * Wraps an inflated fragment_promotion_notif layout so callers reach its FrameLayout root, a
 * LinearLayout and a MyRecyclerview through typed fields. Both inflate overloads end in bind. Bind
 * casts the root first, then looks up the two children in order, and builds the holder only if
 * both are present. Otherwise it throws an exception naming the first ID it could not find.
 * flPromotion and getRoot return the same FrameLayout.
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
 * The private constructor leaves bind as the only way to build an instance, after all required
 * views were found.
 */
public final class FragmentPromotionNotifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPromotion;

  @NonNull
  public final LinearLayout lnNoDataPromotion;

  @NonNull
  public final MyRecyclerview rcvNotificationPromotion;

  private FragmentPromotionNotifBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPromotion, @NonNull LinearLayout lnNoDataPromotion,
      @NonNull MyRecyclerview rcvNotificationPromotion) {
    this.rootView = rootView;
    this.flPromotion = flPromotion;
    this.lnNoDataPromotion = lnNoDataPromotion;
    this.rcvNotificationPromotion = rcvNotificationPromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is created without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, which bind must
    // receive. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_promotion_notif, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast comes before the lookups, so a root of another type fails with
   * ClassCastException before any missing child could be reported.
   */
  @NonNull
  public static FragmentPromotionNotifBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    FrameLayout flPromotion = (FrameLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still set to the ID it was looking for. Reaching the
    // return means every child was found.
    missingId: {
      id = R.id.lnNoDataPromotion;
      LinearLayout lnNoDataPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataPromotion == null) {
        break missingId;
      }

      id = R.id.rcvNotificationPromotion;
      MyRecyclerview rcvNotificationPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotificationPromotion == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flPromotion, so both fields point
      // to the same view.
      return new FragmentPromotionNotifBinding((FrameLayout) rootView, flPromotion,
          lnNoDataPromotion, rcvNotificationPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only lnNoDataPromotion is missing, the first check breaks with id equal to
    // R.id.lnNoDataPromotion, so the message names that view even though the recycler view exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
