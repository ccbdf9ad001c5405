/*
 * Holds typed references to the eight children of a LinearLayout used for phone input: a card, a
 * custom edit field, clear and flag images, two inner LinearLayouts and two custom text views.
 * inflate produces the view tree from its layout resource and passes it to bind. bind checks the
 * eight ids one after another, each assignment to id preceding its lookup so that the single throw
 * after the block can name whichever one failed. All fields are final and set once in the private
 * constructor, so an instance can only be obtained through bind.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EdittextCustom;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ViewInputMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvInputMobile;

  @NonNull
  public final EdittextCustom edtMobileNumber;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgCountryFlag;

  @NonNull
  public final LinearLayout lnFlag;

  @NonNull
  public final LinearLayout lnMobileNumber;

  @NonNull
  public final TextViewCustom tvCountryCode;

  @NonNull
  public final TextViewCustom tvMessageError;

  private ViewInputMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvInputMobile, @NonNull EdittextCustom edtMobileNumber,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgCountryFlag,
      @NonNull LinearLayout lnFlag, @NonNull LinearLayout lnMobileNumber,
      @NonNull TextViewCustom tvCountryCode, @NonNull TextViewCustom tvMessageError) {
    this.rootView = rootView;
    this.cvInputMobile = cvInputMobile;
    this.edtMobileNumber = edtMobileNumber;
    this.imgClear = imgClear;
    this.imgCountryFlag = imgCountryFlag;
    this.lnFlag = lnFlag;
    this.lnMobileNumber = lnMobileNumber;
    this.tvCountryCode = tvCountryCode;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; when attachToParent is true the root is
    // added to the parent below, so a null parent in that case fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_input_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputMobileNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was missing.
    int id;
    missingId: {
      id = R.id.cvInputMobile;
      MaterialCardView cvInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (cvInputMobile == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EdittextCustom edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      AppCompatImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.lnFlag;
      // findChildViewById is generic, so the type of the variable decides the cast. A view with
      // this id but of a different class throws ClassCastException instead of breaking out with
      // the missing-view message.
      LinearLayout lnFlag = ViewBindings.findChildViewById(rootView, id);
      if (lnFlag == null) {
        break missingId;
      }

      id = R.id.lnMobileNumber;
      LinearLayout lnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextViewCustom tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      TextViewCustom tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ViewInputMobileNumberBinding((LinearLayout) rootView, cvInputMobile, edtMobileNumber,
          imgClear, imgCountryFlag, lnFlag, lnMobileNumber, tvCountryCode, tvMessageError);
    }
    // For example, if cvInputMobile and edtMobileNumber are found but imgClear is not, id equals
    // R.id.imgClear and the later lookups are skipped. Only that one name appears in the message,
    // even if other views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
