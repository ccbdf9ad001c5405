/*
 * Gives typed, final references to the root ConstraintLayout and fourteen child views of the
 * item_gird_hotel_home layout: one CardView, two AppCompatImageViews and eleven text views. Of the
 * text views, seven are TextViewSemiBold, two are TextViewRegular and two are plain TextView. Both
 * inflate overloads produce a detached root and pass it to bind, which resolves every child by ID
 * before calling the private constructor. A failed lookup ends binding with an exception naming
 * that ID, so a binding either holds all fourteen views or is never created.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding always refers to the view objects it found when bind ran.
 */
public final class ItemGirdHotelHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImageHotelPopular;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final TextViewSemiBold textView10;

  @NonNull
  public final TextViewSemiBold textView101;

  @NonNull
  public final TextViewRegular textView11;

  @NonNull
  public final TextViewSemiBold textView14;

  @NonNull
  public final TextViewSemiBold textView15;

  /**
   * textView16 and textView17 are plain TextView, while their neighbours use custom subclasses.
   * Each field's type must match the view class in the layout, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextViewSemiBold textView18;

  @NonNull
  public final TextViewSemiBold textView19;

  @NonNull
  public final TextViewRegular textView20;

  @NonNull
  public final TextViewSemiBold textView9;

  /**
   * Parameters follow the field declaration order, and bind passes them in that same order. Where
   * types coincide, such as the seven TextViewSemiBold parameters, swapping arguments would
   * compile and silently put views into the wrong fields.
   */
  private ItemGirdHotelHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImageHotelPopular, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView4, @NonNull TextViewSemiBold textView10,
      @NonNull TextViewSemiBold textView101, @NonNull TextViewRegular textView11,
      @NonNull TextViewSemiBold textView14, @NonNull TextViewSemiBold textView15,
      @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextViewSemiBold textView18, @NonNull TextViewSemiBold textView19,
      @NonNull TextViewRegular textView20, @NonNull TextViewSemiBold textView9) {
    this.rootView = rootView;
    this.cvImageHotelPopular = cvImageHotelPopular;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGirdHotelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so the
    // root's layout attributes from XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGirdHotelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater's return value as the ConstraintLayout root rather
    // than parent, which the cast in bind relies on. The optional addView below attaches that root
    // afterwards.
    View root = inflater.inflate(R.layout.item_gird_hotel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGirdHotelHomeBinding bind(@NonNull View rootView) {
    // The children are checked one at a time in field order. The first one not found ends the
    // labelled block, so later children are not looked up, and the code after the block reports
    // that ID.
    int id;
    missingId: {
      // Each assignment to id must come before its lookup, because the error path reads id to name
      // the missing view. For example, if only textView18 is absent, the ten lookups before it
      // succeed and the message names textView18.
      id = R.id.cvImageHotelPopular;
      CardView cvImageHotelPopular = ViewBindings.findChildViewById(rootView, id);
      if (cvImageHotelPopular == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextViewSemiBold textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextViewSemiBold textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextViewRegular textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextViewSemiBold textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextViewSemiBold textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextViewSemiBold textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextViewSemiBold textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextViewRegular textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextViewSemiBold textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if bind was given a root of another type.
      return new ItemGirdHotelHomeBinding((ConstraintLayout) rootView, cvImageHotelPopular,
          imageView2, imageView4, textView10, textView101, textView11, textView14, textView15,
          textView16, textView17, textView18, textView19, textView20, textView9);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
