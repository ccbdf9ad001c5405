/*
 * Binds the activity_point_pending_active layout, whose root is a LinearLayout, to five typed
 * fields: two cards, a header row, a TabLayout and a ViewPager2. inflate builds the layout, and
 * bind looks up each view by ID in order and passes them to the private constructor. getRoot then
 * returns that root. Any missing ID makes bind throw rather than return a binding with gaps.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvatix.hotel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPointPendingActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPointPendingActiveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvBack, @NonNull MaterialCardView cvInfo,
      @NonNull LinearLayout lnHeader, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvInfo = cvInfo;
    this.lnHeader = lnHeader;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointPendingActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for its layout params, then adds the root with addView when
   * asked, so bind always gets the layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityPointPendingActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_pending_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all five IDs resolve under rootView. The root itself is cast to
   * LinearLayout, so binding a view of another type throws ClassCastException. If, say, tab is
   * missing, cvBack, cvInfo and lnHeader have already been found, but id ends as R.id.tab and
   * viewPager is never searched.
   */
  @NonNull
  public static ActivityPointPendingActiveBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.cvBack;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPointPendingActiveBinding((LinearLayout) rootView, cvBack, cvInfo,
          lnHeader, tab, viewPager);
    }
    // Turns the ID of the first view not found into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
