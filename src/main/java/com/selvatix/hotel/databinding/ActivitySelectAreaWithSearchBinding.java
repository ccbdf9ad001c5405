/*
 * Holds the views of the activity_select_area_with_search layout, whose root is a LinearLayout, as
 * seven final, typed fields. The inflate overloads inflate that layout, attach it to a parent only
 * when asked, and then call bind. bind searches for each child in a fixed order and stops at the
 * first one that is not found, reporting its resource name in an exception. Only a complete set of
 * views reaches the private constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.ButtonCustom;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.google.android.material.card.MaterialCardView;

public final class ActivitySelectAreaWithSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field is private so the root can only be read, never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final EditTextRegular edtSearch;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final RecyclerView rcvProvince;

  @NonNull
  public final ButtonCustom viewAccept;

  @NonNull
  public final AppCompatImageView viewBack;

  /**
   * Stores each view as given; bind has already ensured that none is null.
   */
  private ActivitySelectAreaWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvSearch, @NonNull EditTextRegular edtSearch,
      @NonNull AppCompatImageView ivClearInput, @NonNull LinearLayout lnSearch,
      @NonNull RecyclerView rcvProvince, @NonNull ButtonCustom viewAccept,
      @NonNull AppCompatImageView viewBack) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.edtSearch = edtSearch;
    this.ivClearInput = ivClearInput;
    this.lnSearch = lnSearch;
    this.rcvProvince = rcvProvince;
    this.viewAccept = viewAccept;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which also means the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; whether the root is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_select_area_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every one of the seven ids below, otherwise this
   * method throws.
   */
  @NonNull
  public static ActivitySelectAreaWithSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block skips the return and leaves id naming the child that was not
    // found.
    missingId: {
      id = R.id.cvSearch;
      // If more than one child shares this id, the first match the search meets is the one
      // returned.
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditTextRegular edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.rcvProvince;
      RecyclerView rcvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rcvProvince == null) {
        break missingId;
      }

      id = R.id.viewAccept;
      ButtonCustom viewAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.viewBack;
      AppCompatImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ActivitySelectAreaWithSearchBinding((LinearLayout) rootView, cvSearch, edtSearch,
          ivClearInput, lnSearch, rcvProvince, viewAccept, viewBack);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
