/*
 * Binds a five-star rating row: five star images separated by four Space views inside a
 * LinearLayout root. inflate produces the tree and passes it to bind, which resolves the nine
 * children in a fixed order and throws as soon as one is absent. Callers get one final field per
 * star and spacer and can set each star's image individually; getRoot returns the row itself for
 * placing in a parent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class MyRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgStar1;

  @NonNull
  public final AppCompatImageView imgStar2;

  @NonNull
  public final AppCompatImageView imgStar3;

  @NonNull
  public final AppCompatImageView imgStar4;

  @NonNull
  public final AppCompatImageView imgStar5;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  /**
   * All nine children are required; the constructor is reached only after bind has found each of
   * them, so no field is ever null.
   */
  private MyRatingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgStar1,
      @NonNull AppCompatImageView imgStar2, @NonNull AppCompatImageView imgStar3,
      @NonNull AppCompatImageView imgStar4, @NonNull AppCompatImageView imgStar5,
      @NonNull Space space1, @NonNull Space space2, @NonNull Space space3, @NonNull Space space4) {
    this.rootView = rootView;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; the attach decision is made by the
    // addView branch below, so the row is what gets bound.
    View root = inflater.inflate(R.layout.my_rating, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imgStar1 through imgStar5 and then space1 through space4, with id updated before
    // each one. For example, if imgStar3 is missing, the break leaves id at R.id.imgStar3, the
    // exception names it, and no Space is looked up.
    missingId: {
      id = R.id.imgStar1;
      AppCompatImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      AppCompatImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      AppCompatImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.imgStar4;
      AppCompatImageView imgStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.imgStar5;
      AppCompatImageView imgStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.space1;
      // findChildViewById is generic, so the assignment to Space implies a cast; a view of another
      // class at this ID throws ClassCastException rather than returning null.
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new MyRatingBinding((LinearLayout) rootView, imgStar1, imgStar2, imgStar3, imgStar4,
          imgStar5, space1, space2, space3, space4);
    }
    // getResourceName turns the failing numeric ID into "package:id/name" form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
