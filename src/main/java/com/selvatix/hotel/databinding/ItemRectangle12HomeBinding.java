/*
 * Holds typed references to the views of the item_rectangle12_home layout, whose root is a
 * CardView. The inflate overloads build the tree from the layout and pass it to bind. bind treats
 * the root itself as cvImageHotelPopular2 and looks up seven children by id. It builds the binding
 * only when all of them exist, so a returned instance has no null fields.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemRectangle12HomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView cvImageHotelPopular2;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final TextViewBold tvHotelName;

  @NonNull
  public final TextViewRegular tvNumberReview;

  @NonNull
  public final TextViewBold tvPointReview;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after its checks pass.
   */
  private ItemRectangle12HomeBinding(@NonNull CardView rootView,
      @NonNull CardView cvImageHotelPopular2, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull AppCompatImageView imgHotel,
      @NonNull TextViewBold tvHotelName, @NonNull TextViewRegular tvNumberReview,
      @NonNull TextViewBold tvPointReview, @NonNull View view) {
    this.rootView = rootView;
    this.cvImageHotelPopular2 = cvImageHotelPopular2;
    this.imageView2 = imageView2;
    this.imgGo2Choice = imgGo2Choice;
    this.imgHotel = imgHotel;
    this.tvHotelName = tvHotelName;
    this.tvNumberReview = tvNumberReview;
    this.tvPointReview = tvPointReview;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectangle12HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row, and with a null parent the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangle12HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, while passing parent still
    // lets it build LayoutParams. The manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rectangle12_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangle12HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup and needs no null check, so a root that is not a
      // CardView throws ClassCastException before any missing-id error can occur.
      CardView cvImageHotelPopular2 = (CardView) rootView;

      // id is assigned before each lookup. For example, if tvNumberReview is absent, the block
      // exits with id equal to R.id.tvNumberReview, and tvPointReview and view are never searched.
      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgGo2Choice;
      AppCompatImageView imgGo2Choice = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Choice == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewBold tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvNumberReview;
      TextViewRegular tvNumberReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberReview == null) {
        break missingId;
      }

      id = R.id.tvPointReview;
      TextViewBold tvPointReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReview == null) {
        break missingId;
      }

      // Accepted as plain View, so any view class with this id satisfies the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and cvImageHotelPopular2 refer to one view, so getRoot and that field return the
      // same object.
      return new ItemRectangle12HomeBinding((CardView) rootView, cvImageHotelPopular2, imageView2,
          imgGo2Choice, imgHotel, tvHotelName, tvNumberReview, tvPointReview, view);
    }
    // getResourceName turns the id into the form package:id/entry for the message, which is thrown
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
