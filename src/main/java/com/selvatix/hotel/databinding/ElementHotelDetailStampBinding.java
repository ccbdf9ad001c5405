/*
 * Wraps an inflated element_hotel_detail_stamp layout whose root is a LinearLayout, exposing nine
 * of its descendants as public final fields of their concrete widget types. Control runs one way:
 * inflate builds the tree, and bind resolves all nine ids in a fixed order. Only when every lookup
 * succeeds does the private constructor store them, so a constructed instance never holds a null
 * field. A missing view ends binding with a NullPointerException naming its id.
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
import com.selvatix.hotel.utils.views.SecondButton;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ElementHotelDetailStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondButton cvLoginStamp;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgGiftStamp;

  @NonNull
  public final LinearLayout lnDesc2;

  @NonNull
  public final LinearLayout lnProgressStamp;

  @NonNull
  public final RecyclerView rvPartStamp;

  @NonNull
  public final TextViewCustom tvCollectTemp;

  @NonNull
  public final TextViewCustom tvDescStamp1;

  @NonNull
  public final TextViewCustom tvDescStamp2;

  private ElementHotelDetailStampBinding(@NonNull LinearLayout rootView,
      @NonNull SecondButton cvLoginStamp, @NonNull AppCompatImageView imgGift,
      @NonNull AppCompatImageView imgGiftStamp, @NonNull LinearLayout lnDesc2,
      @NonNull LinearLayout lnProgressStamp, @NonNull RecyclerView rvPartStamp,
      @NonNull TextViewCustom tvCollectTemp, @NonNull TextViewCustom tvDescStamp1,
      @NonNull TextViewCustom tvDescStamp2) {
    this.rootView = rootView;
    this.cvLoginStamp = cvLoginStamp;
    this.imgGift = imgGift;
    this.imgGiftStamp = imgGiftStamp;
    this.lnDesc2 = lnDesc2;
    this.lnProgressStamp = lnProgressStamp;
    this.rvPartStamp = rvPartStamp;
    this.tvCollectTemp = tvCollectTemp;
    this.tvDescStamp1 = tvDescStamp1;
    this.tvDescStamp2 = tvDescStamp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout attributes are not
    // turned into layout parameters and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_hotel_detail_stamp, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailStampBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.cvLoginStamp;
      // findChildViewById returns the match cast to the declared type, so a view with this id but
      // of another class throws ClassCastException instead of reaching the null check.
      SecondButton cvLoginStamp = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginStamp == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgGiftStamp;
      AppCompatImageView imgGiftStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftStamp == null) {
        break missingId;
      }

      id = R.id.lnDesc2;
      LinearLayout lnDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lnDesc2 == null) {
        break missingId;
      }

      id = R.id.lnProgressStamp;
      LinearLayout lnProgressStamp = ViewBindings.findChildViewById(rootView, id);
      if (lnProgressStamp == null) {
        break missingId;
      }

      id = R.id.rvPartStamp;
      RecyclerView rvPartStamp = ViewBindings.findChildViewById(rootView, id);
      if (rvPartStamp == null) {
        break missingId;
      }

      id = R.id.tvCollectTemp;
      TextViewCustom tvCollectTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTemp == null) {
        break missingId;
      }

      id = R.id.tvDescStamp1;
      TextViewCustom tvDescStamp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStamp1 == null) {
        break missingId;
      }

      // Only the first failure is reported: if both lnDesc2 and tvDescStamp2 are missing, id still
      // holds R.id.lnDesc2 when the block breaks, and tvDescStamp2 is never searched.
      id = R.id.tvDescStamp2;
      TextViewCustom tvDescStamp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescStamp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ElementHotelDetailStampBinding((LinearLayout) rootView, cvLoginStamp, imgGift,
          imgGiftStamp, lnDesc2, lnProgressStamp, rvPartStamp, tvCollectTemp, tvDescStamp1,
          tvDescStamp2);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message ends in something like :id/lnDesc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
