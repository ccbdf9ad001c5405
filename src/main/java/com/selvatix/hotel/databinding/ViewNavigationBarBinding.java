/*
 * Gives typed access to a top bar: two card views, a back image, a title text view, two plain
 * views and an optional right image, all under a LinearLayout root. bind finds six children by id
 * and throws for the first one that is absent. imgRight is looked up without touching id, so its
 * absence leaves a null field rather than raising an error. Code that uses imgRight must therefore
 * check it for null, while every other field is non-null once bind returns.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvImageRight;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The one field allowed to be null: it is null whenever the inflated layout has no view with
   * this id.
   */
  @Nullable
  public final AppCompatImageView imgRight;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view5;

  private ViewNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvImageRight, @NonNull AppCompatImageView imgBack,
      @Nullable AppCompatImageView imgRight, @NonNull TextViewCustom tvTitle, @NonNull View vLine,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvImageRight = cvImageRight;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned view is
    // the layout's own root in both branches, never the parent.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvImageRight;
      CardView cvImageRight = ViewBindings.findChildViewById(rootView, id);
      if (cvImageRight == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // id is not set and there is no break, so a null result is kept and binding goes on to
      // tvTitle. Any failure reported after this point still names a required id.
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, R.id.imgRight);

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ViewNavigationBarBinding((LinearLayout) rootView, cvBack, cvImageRight, imgBack,
          imgRight, tvTitle, vLine, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
