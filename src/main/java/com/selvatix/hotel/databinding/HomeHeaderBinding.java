/*
 * Keeps typed references to the views of the home_header layout, including a SearchView, province
 * and title texts, and plain background views. The inflate overloads build the tree and hand its
 * root to bind. Bind looks up ten children by id, one after another, and takes one field from the
 * root itself. It returns a holder only when all of them are present. Any id that cannot be found
 * stops the search, and its name goes into a NullPointerException.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SearchView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIconMarker;

  /**
   * Found by id beneath the root, so it is a separate view from nslContainer.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnProvince;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final MaterialCardView materialCardView2;

  /**
   * Bind assigns the root itself here, so this is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nslContainer;

  @NonNull
  public final SearchView svHome;

  @NonNull
  public final TextViewCustom tvProvince;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View vBackground;

  /**
   * Bound to the id named view and typed as a plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View view;

  private HomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIconMarker, @NonNull LinearLayout lnContainer,
      @NonNull LinearLayout lnProvince, @NonNull LinearLayout lnTitle,
      @NonNull MaterialCardView materialCardView2, @NonNull ConstraintLayout nslContainer,
      @NonNull SearchView svHome, @NonNull TextViewCustom tvProvince,
      @NonNull TextViewCustom tvTitle, @NonNull View vBackground, @NonNull View view) {
    this.rootView = rootView;
    this.imgIconMarker = imgIconMarker;
    this.lnContainer = lnContainer;
    this.lnProvince = lnProvince;
    this.lnTitle = lnTitle;
    this.materialCardView2 = materialCardView2;
    this.nslContainer = nslContainer;
    this.svHome = svHome;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout root itself. When attachToParent is true,
    // the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the id it is about to search for into id. On a break, the throw below
    // names that view. If materialCardView2 is missing, for example, svHome and the later views
    // are not looked up.
    missingId: {
      id = R.id.imgIconMarker;
      AppCompatImageView imgIconMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMarker == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.lnProvince;
      LinearLayout lnProvince = ViewBindings.findChildViewById(rootView, id);
      if (lnProvince == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // Cast placed after five successful lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout nslContainer = (ConstraintLayout) rootView;

      id = R.id.svHome;
      SearchView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextViewCustom tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and nslContainer receive the same object.
      return new HomeHeaderBinding((ConstraintLayout) rootView, imgIconMarker, lnContainer,
          lnProvince, lnTitle, materialCardView2, nslContainer, svHome, tvProvince, tvTitle,
          vBackground, view);
    }
    // Looks up the resource name of the missing id so the message names the view instead of giving
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
