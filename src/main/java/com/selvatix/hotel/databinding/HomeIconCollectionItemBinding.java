/*
 * Binds the views of the home_icon_collection_item layout to typed fields so callers can reach the
 * icon image and the name text without repeated lookups. Both inflate overloads end in bind. bind
 * finds each required child under the root and throws if one is absent. getRoot hands back the
 * inflated LinearLayout so it can be attached or returned.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class HomeIconCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * lnContainer is the root view itself, cast rather than looked up, so it holds the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextViewCustom tvName;

  private HomeIconCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout lnContainer,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lnContainer = lnContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size the root with the
    // parent's layout params. Attaching is left to the flag, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_icon_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeIconCollectionItemBinding((LinearLayout) rootView, imgIcon, lnContainer,
          tvName);
    }
    // Every break happens right after id is set, so the exception names the first absent view in
    // lookup order, imgIcon before tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
