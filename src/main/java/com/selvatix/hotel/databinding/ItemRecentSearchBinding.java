/*
 * Holds typed references to the nine child views of the item_recent_search layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from the layout, optionally add it
 * to a parent, and then pass it to bind. bind looks up each child in a fixed order and stops at
 * the first one that is missing. It creates the binding only when all of them are present, so no
 * field of a returned instance is null. Callers that already hold an inflated tree can call bind
 * directly.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemRecentSearchBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgTypeSearch;

  @NonNull
  public final LinearLayout lnNameAndAddress;

  @NonNull
  public final TextViewSemiBold tvAddress;

  @NonNull
  public final TextViewSemiBold tvNameRecentSearch;

  /**
   * Declared as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Reachable only through bind, after all nine lookups have returned non-null views.
   */
  private ItemRecentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDelete,
      @NonNull FrameLayout flIcon, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull AppCompatImageView imgTypeSearch,
      @NonNull LinearLayout lnNameAndAddress, @NonNull TextViewSemiBold tvAddress,
      @NonNull TextViewSemiBold tvNameRecentSearch, @NonNull View vLine) {
    this.rootView = rootView;
    this.cvDelete = cvDelete;
    this.flIcon = flIcon;
    this.imgDelete = imgDelete;
    this.imgGo2Choice = imgGo2Choice;
    this.imgTypeSearch = imgTypeSearch;
    this.lnNameAndAddress = lnNameAndAddress;
    this.tvAddress = tvAddress;
    this.tvNameRecentSearch = tvNameRecentSearch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row. With a null parent, the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, and passing
    // parent still lets its LayoutParams be generated. When attachToParent is true, the addView
    // call below needs a non-null parent, or it throws.
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several views are missing. For
    // example, if both imgDelete and vLine are absent, only imgDelete is named, because the break
    // happens at the first failure.
    missingId: {
      id = R.id.cvDelete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgGo2Choice;
      AppCompatImageView imgGo2Choice = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Choice == null) {
        break missingId;
      }

      id = R.id.imgTypeSearch;
      AppCompatImageView imgTypeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeSearch == null) {
        break missingId;
      }

      id = R.id.lnNameAndAddress;
      LinearLayout lnNameAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnNameAndAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewSemiBold tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNameRecentSearch;
      TextViewSemiBold tvNameRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecentSearch == null) {
        break missingId;
      }

      id = R.id.vLine;
      // findChildViewById searches below rootView for the id, so a view with this id elsewhere in
      // the screen does not satisfy the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemRecentSearchBinding((ConstraintLayout) rootView, cvDelete, flIcon, imgDelete,
          imgGo2Choice, imgTypeSearch, lnNameAndAddress, tvAddress, tvNameRecentSearch, vLine);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, for the exception
    // message. The failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
