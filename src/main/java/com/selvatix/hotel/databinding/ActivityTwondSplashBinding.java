/*
 * Binds the activity_twond_splash layout, rooted at a FrameLayout, to typed fields for two
 * AppCompatImageViews, a LinearLayout, a RelativeLayout and two TextViewSemiBold views. inflate
 * creates the tree and delegates to bind. bind resolves the six children in a fixed order and
 * either returns a fully populated binding or throws, naming the first absent ID. The binding
 * keeps no other state and only holds these references for its caller.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityTwondSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final AppCompatImageView logoCenter;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final TextViewSemiBold tvSeeMore;

  @NonNull
  public final TextViewSemiBold tvSkip;

  /**
   * Reached only from bind, which passes a non-null view for every argument after its checks.
   */
  private ActivityTwondSplashBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull LinearLayout lnBottom,
      @NonNull AppCompatImageView logoCenter, @NonNull RelativeLayout rlSecond,
      @NonNull TextViewSemiBold tvSeeMore, @NonNull TextViewSemiBold tvSkip) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.lnBottom = lnBottom;
    this.logoCenter = logoCenter;
    this.rlSecond = rlSecond;
    this.tvSeeMore = tvSeeMore;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwondSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwondSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root and not parent; the
    // manual addView gives the attached case the same return value.
    View root = inflater.inflate(R.layout.activity_twond_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwondSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // If both logoCenter and tvSkip are absent, only logoCenter is reported, because the lookups
    // stop at the first failure in this order.
    missingId: {
      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.logoCenter;
      AppCompatImageView logoCenter = ViewBindings.findChildViewById(rootView, id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.rlSecond;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextViewSemiBold tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextViewSemiBold tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Casting to FrameLayout matches the rootView field's type; a layout whose root is another
      // type throws ClassCastException.
      return new ActivityTwondSplashBinding((FrameLayout) rootView, imgBackground, lnBottom,
          logoCenter, rlSecond, tvSeeMore, tvSkip);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message. Throwing here keeps the caller from ever receiving a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
