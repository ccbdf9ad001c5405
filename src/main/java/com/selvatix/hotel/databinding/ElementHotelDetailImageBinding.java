/*
 * Holds typed references to a RelativeLayout root and the views found below it: a FrameLayout, a
 * single image, sets of image views named two, three, four and full, four LinearLayouts named the
 * same way, and a RelativeLayout with a number label. Either inflate overload builds the tree from
 * the element_hotel_detail_image layout and passes it to bind. bind looks up every child by id in
 * a fixed order and hands them all to the private constructor, so a returned binding never has a
 * null field. If any required view is absent, bind throws instead of returning a partial object.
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
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailImageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmMore;

  @NonNull
  public final AppCompatImageView img1;

  /**
   * The imgFour, imgFull, imgThree and imgTwo fields hold four, five, three and two image views
   * respectively, and each set shares its name with one of the LinearLayout fields further down.
   */
  @NonNull
  public final AppCompatImageView imgFour1;

  @NonNull
  public final AppCompatImageView imgFour2;

  @NonNull
  public final AppCompatImageView imgFour3;

  @NonNull
  public final AppCompatImageView imgFour4;

  @NonNull
  public final AppCompatImageView imgFull1;

  @NonNull
  public final AppCompatImageView imgFull2;

  @NonNull
  public final AppCompatImageView imgFull3;

  @NonNull
  public final AppCompatImageView imgFull4;

  @NonNull
  public final AppCompatImageView imgFull5;

  @NonNull
  public final AppCompatImageView imgThree1;

  @NonNull
  public final AppCompatImageView imgThree2;

  @NonNull
  public final AppCompatImageView imgThree3;

  @NonNull
  public final AppCompatImageView imgTwo1;

  @NonNull
  public final AppCompatImageView imgTwo2;

  @NonNull
  public final LinearLayout lnLayoutFour;

  @NonNull
  public final LinearLayout lnLayoutFull;

  @NonNull
  public final LinearLayout lnLayoutThree;

  @NonNull
  public final LinearLayout lnLayoutTwo;

  /**
   * rltMore, fmMore and tvNumberImage are looked up independently; bind requires all three, even
   * though they are checked at different points in its sequence.
   */
  @NonNull
  public final RelativeLayout rltMore;

  /**
   * Typed TextViewCustom, so a view with this id but of another class makes bind fail with
   * ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final TextViewCustom tvNumberImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private ElementHotelDetailImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmMore, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView imgFour1, @NonNull AppCompatImageView imgFour2,
      @NonNull AppCompatImageView imgFour3, @NonNull AppCompatImageView imgFour4,
      @NonNull AppCompatImageView imgFull1, @NonNull AppCompatImageView imgFull2,
      @NonNull AppCompatImageView imgFull3, @NonNull AppCompatImageView imgFull4,
      @NonNull AppCompatImageView imgFull5, @NonNull AppCompatImageView imgThree1,
      @NonNull AppCompatImageView imgThree2, @NonNull AppCompatImageView imgThree3,
      @NonNull AppCompatImageView imgTwo1, @NonNull AppCompatImageView imgTwo2,
      @NonNull LinearLayout lnLayoutFour, @NonNull LinearLayout lnLayoutFull,
      @NonNull LinearLayout lnLayoutThree, @NonNull LinearLayout lnLayoutTwo,
      @NonNull RelativeLayout rltMore, @NonNull TextViewCustom tvNumberImage) {
    this.rootView = rootView;
    this.fmMore = fmMore;
    this.img1 = img1;
    this.imgFour1 = imgFour1;
    this.imgFour2 = imgFour2;
    this.imgFour3 = imgFour3;
    this.imgFour4 = imgFour4;
    this.imgFull1 = imgFull1;
    this.imgFull2 = imgFull2;
    this.imgFull3 = imgFull3;
    this.imgFull4 = imgFull4;
    this.imgFull5 = imgFull5;
    this.imgThree1 = imgThree1;
    this.imgThree2 = imgThree2;
    this.imgThree3 = imgThree3;
    this.imgTwo1 = imgTwo1;
    this.imgTwo2 = imgTwo2;
    this.lnLayoutFour = lnLayoutFour;
    this.lnLayoutFull = lnLayoutFull;
    this.lnLayoutThree = lnLayoutThree;
    this.lnLayoutTwo = lnLayoutTwo;
    this.rltMore = rltMore;
    this.tvNumberImage = tvNumberImage;
  }

  /**
   * Returns the same RelativeLayout given to the constructor, typed more narrowly than the View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is detached and the root's layout params have no
   * parent to be resolved against; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ElementHotelDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the inflated root rather than
    // parent; parent is still passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.element_hotel_detail_image, parent, false);
    // Attaching here keeps the returned root correct; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided its top view is a RelativeLayout and every
   * listed id lies below it.
   */
  @NonNull
  public static ElementHotelDetailImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; id is
      // assigned before each lookup so that it names the view being checked when a break fires.
      id = R.id.fmMore;
      FrameLayout fmMore = ViewBindings.findChildViewById(rootView, id);
      if (fmMore == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgFour1;
      AppCompatImageView imgFour1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFour1 == null) {
        break missingId;
      }

      id = R.id.imgFour2;
      AppCompatImageView imgFour2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFour2 == null) {
        break missingId;
      }

      id = R.id.imgFour3;
      AppCompatImageView imgFour3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFour3 == null) {
        break missingId;
      }

      id = R.id.imgFour4;
      AppCompatImageView imgFour4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFour4 == null) {
        break missingId;
      }

      id = R.id.imgFull1;
      AppCompatImageView imgFull1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFull1 == null) {
        break missingId;
      }

      id = R.id.imgFull2;
      AppCompatImageView imgFull2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFull2 == null) {
        break missingId;
      }

      id = R.id.imgFull3;
      AppCompatImageView imgFull3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFull3 == null) {
        break missingId;
      }

      id = R.id.imgFull4;
      AppCompatImageView imgFull4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFull4 == null) {
        break missingId;
      }

      id = R.id.imgFull5;
      AppCompatImageView imgFull5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFull5 == null) {
        break missingId;
      }

      id = R.id.imgThree1;
      AppCompatImageView imgThree1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThree1 == null) {
        break missingId;
      }

      id = R.id.imgThree2;
      AppCompatImageView imgThree2 = ViewBindings.findChildViewById(rootView, id);
      if (imgThree2 == null) {
        break missingId;
      }

      id = R.id.imgThree3;
      AppCompatImageView imgThree3 = ViewBindings.findChildViewById(rootView, id);
      if (imgThree3 == null) {
        break missingId;
      }

      id = R.id.imgTwo1;
      AppCompatImageView imgTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo1 == null) {
        break missingId;
      }

      id = R.id.imgTwo2;
      AppCompatImageView imgTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo2 == null) {
        break missingId;
      }

      id = R.id.lnLayoutFour;
      LinearLayout lnLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutFour == null) {
        break missingId;
      }

      id = R.id.lnLayoutFull;
      LinearLayout lnLayoutFull = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutFull == null) {
        break missingId;
      }

      id = R.id.lnLayoutThree;
      LinearLayout lnLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutThree == null) {
        break missingId;
      }

      id = R.id.lnLayoutTwo;
      LinearLayout lnLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutTwo == null) {
        break missingId;
      }

      id = R.id.rltMore;
      RelativeLayout rltMore = ViewBindings.findChildViewById(rootView, id);
      if (rltMore == null) {
        break missingId;
      }

      id = R.id.tvNumberImage;
      TextViewCustom tvNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberImage == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ElementHotelDetailImageBinding((RelativeLayout) rootView, fmMore, img1, imgFour1,
          imgFour2, imgFour3, imgFour4, imgFull1, imgFull2, imgFull3, imgFull4, imgFull5, imgThree1,
          imgThree2, imgThree3, imgTwo1, imgTwo2, lnLayoutFour, lnLayoutFull, lnLayoutThree,
          lnLayoutTwo, rltMore, tvNumberImage);
    }
    // For example, if img1 and imgFour2 are both absent, the break happens at the img1 check, so
    // id holds R.id.img1 and only that entry is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so callers never receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
