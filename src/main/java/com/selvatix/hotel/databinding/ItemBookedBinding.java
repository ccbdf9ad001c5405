/*
 * Wraps the item_booked layout, whose root is a CardView, in an object holding typed references to
 * its image card, image and two text views. Both inflate overloads build the tree and pass its
 * root to bind, which looks each child up once by id and throws if one is absent.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ItemBookedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatImageView imgBooked;

  @NonNull
  public final TextViewCustom tvDescribe;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ItemBookedBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull CardView cvItem, @NonNull AppCompatImageView imgBooked,
      @NonNull TextViewCustom tvDescribe, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvItem = cvItem;
    this.imgBooked = imgBooked;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because inflate with attach set to true returns the parent,
    // not the card that bind casts; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    // id always holds the view being checked, so the first absent one is the one named: with
    // tvDescribe and tvTitle both absent, only tvDescribe is reported.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // cvItem is the root card itself, so it needs no lookup; a root of another type throws
      // ClassCastException here.
      CardView cvItem = (CardView) rootView;

      id = R.id.imgBooked;
      AppCompatImageView imgBooked = ViewBindings.findChildViewById(rootView, id);
      if (imgBooked == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextViewCustom tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookedBinding((CardView) rootView, cvImage, cvItem, imgBooked, tvDescribe,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
