/*
 * Binds the activity_select_area layout, whose root is a ConstraintLayout, to twelve typed, final
 * view fields. inflate inflates the layout without letting the inflater attach it, adds it to the
 * parent only on request, and then delegates to bind. bind checks that every required child id is
 * present, in declaration order. It then passes the found views to the private constructor, or
 * throws an exception naming the first absent id. No state is shared between instances, and
 * nothing changes after construction.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.GuideView;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivitySelectAreaBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvCurrentLocation;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final RecyclerView rcvDistrict;

  @NonNull
  public final RecyclerView rcvProvince;

  @NonNull
  public final TextViewSemiBold textView6;

  @NonNull
  public final TextViewRegular tvMyLocation;

  /**
   * view2, view3 and view4 are typed as plain View, so a child of any class with these ids
   * satisfies them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this constructor, after checking each argument for null.
   */
  private ActivitySelectAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull CardView cvClose,
      @NonNull CardView cvCurrentLocation, @NonNull GuideView guideView,
      @NonNull AppCompatImageView imageView8, @NonNull RecyclerView rcvDistrict,
      @NonNull RecyclerView rcvProvince, @NonNull TextViewSemiBold textView6,
      @NonNull TextViewRegular tvMyLocation, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.cvClose = cvClose;
    this.cvCurrentLocation = cvCurrentLocation;
    this.guideView = guideView;
    this.imageView8 = imageView8;
    this.rcvDistrict = rcvDistrict;
    this.rcvProvince = rcvProvince;
    this.textView6 = textView6;
    this.tvMyLocation = tvMyLocation;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so addView below is the only place
    // it joins the parent.
    View root = inflater.inflate(R.layout.activity_select_area, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a root that was inflated elsewhere, as long as it contains all twelve ids and
   * is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySelectAreaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves id set to the id it just searched for before leaving the block;
    // for example, with cvClose present and cvCurrentLocation absent, the message names
    // cvCurrentLocation.
    missingId: {
      id = R.id.appCompatImageView3;
      // The generic result is cast to the declared type on assignment, so a child with the right
      // id but a different class throws ClassCastException instead of breaking out.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvCurrentLocation;
      CardView cvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.guideView;
      GuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rcvDistrict;
      RecyclerView rcvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rcvDistrict == null) {
        break missingId;
      }

      id = R.id.rcvProvince;
      RecyclerView rcvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rcvProvince == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextViewSemiBold textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvMyLocation;
      TextViewRegular tvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocation == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Runs only when none of the twelve lookups came back null; the cast requires a
      // ConstraintLayout root.
      return new ActivitySelectAreaBinding((ConstraintLayout) rootView, appCompatImageView3,
          cvClose, cvCurrentLocation, guideView, imageView8, rcvDistrict, rcvProvince, textView6,
          tvMyLocation, view2, view3, view4);
    }
    // Only reached by a break, so id is always the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, even though the cause is a missing child in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
