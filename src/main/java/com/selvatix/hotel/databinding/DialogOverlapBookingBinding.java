/*
 * Binds the views of the overlap-booking dialog. These are three cards (cvBookAsGuest, cvLogin,
 * cvSelectCountry), a mobile-number field with its country flag and country-code views, an icon,
 * title, content and error texts, and linearLayout3. Callers get an instance from bind, directly
 * or through an inflate overload, and read the views as final fields. bind resolves the eleven
 * children in declaration order and throws on the first one that is absent, so a returned binding
 * never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogOverlapBookingBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the inflated root to that class.
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBookAsGuest;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvSelectCountry;

  @NonNull
  public final EditTextRegular edtMobileNumber;

  @NonNull
  public final AppCompatImageView imgCountryFlagOverlap;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewRegular tvCountryCodeOverlap;

  @NonNull
  public final TextViewRegular tvMessageError;

  @NonNull
  public final TextViewSemiBold tvTitle;

  private DialogOverlapBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBookAsGuest, @NonNull CardView cvLogin, @NonNull CardView cvSelectCountry,
      @NonNull EditTextRegular edtMobileNumber,
      @NonNull AppCompatImageView imgCountryFlagOverlap, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayout linearLayout3, @NonNull TextViewRegular tvContent,
      @NonNull TextViewRegular tvCountryCodeOverlap, @NonNull TextViewRegular tvMessageError,
      @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cvBookAsGuest = cvBookAsGuest;
    this.cvLogin = cvLogin;
    this.cvSelectCountry = cvSelectCountry;
    this.edtMobileNumber = edtMobileNumber;
    this.imgCountryFlagOverlap = imgCountryFlagOverlap;
    this.imgIcon = imgIcon;
    this.linearLayout3 = linearLayout3;
    this.tvContent = tvContent;
    this.tvCountryCodeOverlap = tvCountryCodeOverlap;
    this.tvMessageError = tvMessageError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlapBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in XML are not applied, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlapBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so root is the inflated ConstraintLayout rather than
    // parent. addView then attaches it by hand and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_overlap_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlapBookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was
    // missing. For example, if cvBookAsGuest and cvLogin exist but cvSelectCountry does not, id
    // ends as R.id.cvSelectCountry and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.cvBookAsGuest;
      CardView cvBookAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (cvBookAsGuest == null) {
        break missingId;
      }

      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.cvSelectCountry;
      CardView cvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectCountry == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditTextRegular edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgCountryFlagOverlap;
      AppCompatImageView imgCountryFlagOverlap = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlagOverlap == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeOverlap;
      TextViewRegular tvCountryCodeOverlap = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeOverlap == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      TextViewRegular tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. Passing bind a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogOverlapBookingBinding((ConstraintLayout) rootView, cvBookAsGuest, cvLogin,
          cvSelectCountry, edtMobileNumber, imgCountryFlagOverlap, imgIcon, linearLayout3, tvContent,
          tvCountryCodeOverlap, tvMessageError, tvTitle);
    }
    // The numeric id is turned into its resource name, such as package:id/cvSelectCountry, so the
    // message identifies the missing view. The exception is thrown instead of returning null,
    // which keeps the @NonNull contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
