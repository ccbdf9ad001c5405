/*
 * Gives typed access to the home_element_banner layout, whose root CardView also serves as
 * cvContainerBanner, with three children found by id. inflate builds the tree and passes its root
 * to bind. bind resolves tvNumber, vLoading and vpBanner in that order and throws, naming the
 * first one that is absent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class HomeElementBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, since bind takes it from the root itself rather than
   * searching for it.
   */
  @NonNull
  public final CardView cvContainerBanner;

  @NonNull
  public final TextViewRegular tvNumber;

  /**
   * Declared as a plain View, so any widget type carrying this id is accepted.
   */
  @NonNull
  public final View vLoading;

  @NonNull
  public final ViewPager2 vpBanner;

  private HomeElementBannerBinding(@NonNull CardView rootView, @NonNull CardView cvContainerBanner,
      @NonNull TextViewRegular tvNumber, @NonNull View vLoading, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.cvContainerBanner = cvContainerBanner;
    this.tvNumber = tvNumber;
    this.vLoading = vLoading;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so that bind receives the CardView root and not parent.
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.home_element_banner, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    CardView cvContainerBanner = (CardView) rootView;

    // The CardView cast above runs before any lookup, so a root of another type fails with a
    // ClassCastException even when all children are present.
    int id;
    missingId: {
      id = R.id.tvNumber;
      TextViewRegular tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.vLoading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so getRoot and cvContainerBanner return
      // one view.
      return new HomeElementBannerBinding((CardView) rootView, cvContainerBanner, tvNumber, vLoading,
          vpBanner);
    }
    // If vLoading is absent but tvNumber is present, id still holds R.id.vLoading and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
