/*
 * Holds typed references to the five required children of the home_element_big_card layout under a
 * LinearLayout root: a CardView, two AppCompatImageViews, a RecyclerView and a TextViewCustom.
 * inflate builds the layout and hands it to bind. bind resolves the IDs in field order and throws
 * a NullPointerException naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class HomeElementBigCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final AppCompatImageView imgFs;

  @NonNull
  public final AppCompatImageView imgIconFS;

  @NonNull
  public final RecyclerView rcvBigCard;

  @NonNull
  public final TextViewCustom tvTitle;

  private HomeElementBigCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cvViewAll,
      @NonNull AppCompatImageView imgFs, @NonNull AppCompatImageView imgIconFS,
      @NonNull RecyclerView rcvBigCard, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvViewAll = cvViewAll;
    this.imgFs = imgFs;
    this.imgIconFS = imgIconFS;
    this.rcvBigCard = rcvBigCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElementBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElementBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a present parent only supplies layout
    // parameters. addView below needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_element_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElementBigCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, which the code
    // after this block turns into the exception message.
    missingId: {
      id = R.id.cvViewAll;
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.imgFs;
      AppCompatImageView imgFs = ViewBindings.findChildViewById(rootView, id);
      if (imgFs == null) {
        break missingId;
      }

      id = R.id.imgIconFS;
      AppCompatImageView imgIconFS = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFS == null) {
        break missingId;
      }

      // The resource ID is rcv_big_card while the field is rcvBigCard. Renaming the ID in the
      // layout means updating this constant, which a search for the field name will not find.
      id = R.id.rcv_big_card;
      RecyclerView rcvBigCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvBigCard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // imgFs and imgIconFS share a type, so the argument order here must match the constructor's
      // parameters. Otherwise the two images would be swapped without a compile error.
      return new HomeElementBigCardBinding((LinearLayout) rootView, cvViewAll, imgFs, imgIconFS,
          rcvBigCard, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
