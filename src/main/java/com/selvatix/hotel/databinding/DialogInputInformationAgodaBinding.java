/*
 * Gives typed access to the views of the input-information dialog layout, so callers read them as
 * fields instead of looking each one up by id. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * already inflated from that layout. bind looks up the seventeen child views in a fixed order and
 * either returns a binding with every field set or throws, so a returned instance never holds a
 * null view.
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

public final class DialogInputInformationAgodaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final CardView cvGender;

  @NonNull
  public final CardView cvSelectCountry;

  @NonNull
  public final EditTextRegular edtAge;

  @NonNull
  public final EditTextRegular edtEmail;

  @NonNull
  public final EditTextRegular edtFirstName;

  @NonNull
  public final EditTextRegular edtLastName;

  @NonNull
  public final EditTextRegular edtMobileNumber;

  @NonNull
  public final AppCompatImageView imgCountryFlagInputInformationAgoda;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewRegular tvCountryCodeInputInformationAgoda;

  @NonNull
  public final TextViewRegular tvGender;

  @NonNull
  public final TextViewRegular tvMessageError;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor only stores the references.
   */
  private DialogInputInformationAgodaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvConfirm, @NonNull CardView cvGender,
      @NonNull CardView cvSelectCountry, @NonNull EditTextRegular edtAge,
      @NonNull EditTextRegular edtEmail, @NonNull EditTextRegular edtFirstName,
      @NonNull EditTextRegular edtLastName, @NonNull EditTextRegular edtMobileNumber,
      @NonNull AppCompatImageView imgCountryFlagInputInformationAgoda,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout linearLayout3,
      @NonNull TextViewRegular tvContent, @NonNull TextViewRegular tvCountryCodeInputInformationAgoda,
      @NonNull TextViewRegular tvGender, @NonNull TextViewRegular tvMessageError,
      @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.cvGender = cvGender;
    this.cvSelectCountry = cvSelectCountry;
    this.edtAge = edtAge;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.imgCountryFlagInputInformationAgoda = imgCountryFlagInputInformationAgoda;
    this.imgIcon = imgIcon;
    this.linearLayout3 = linearLayout3;
    this.tvContent = tvContent;
    this.tvCountryCodeInputInformationAgoda = tvCountryCodeInputInformationAgoda;
    this.tvGender = tvGender;
    this.tvMessageError = tvMessageError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, without re-inflating it.
    return rootView;
  }

  @NonNull
  public static DialogInputInformationAgodaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root in XML are not applied. The
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputInformationAgodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches. Inflating detached keeps root
    // as the layout's own root view, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_input_information_agoda, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child view, so a layout that lacks one of them fails here rather than on
    // first use of the field.
    return bind(root);
  }

  @NonNull
  public static DialogInputInformationAgodaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that was
    // not found. For example, if edtEmail is absent, cvCancel through edtAge are found, id ends as
    // R.id.edtEmail, and the lookups after it never run.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.cvGender;
      CardView cvGender = ViewBindings.findChildViewById(rootView, id);
      if (cvGender == null) {
        break missingId;
      }

      id = R.id.cvSelectCountry;
      CardView cvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectCountry == null) {
        break missingId;
      }

      id = R.id.edtAge;
      EditTextRegular edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditTextRegular edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditTextRegular edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditTextRegular edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditTextRegular edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgCountryFlagInputInformationAgoda;
      AppCompatImageView imgCountryFlagInputInformationAgoda = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlagInputInformationAgoda == null) {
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

      id = R.id.tvCountryCodeInputInformationAgoda;
      TextViewRegular tvCountryCodeInputInformationAgoda = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeInputInformationAgoda == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextViewRegular tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // bind is given a root that is not a ConstraintLayout.
      return new DialogInputInformationAgodaBinding((ConstraintLayout) rootView, cvCancel,
          cvConfirm, cvGender, cvSelectCountry, edtAge, edtEmail, edtFirstName, edtLastName,
          edtMobileNumber, imgCountryFlagInputInformationAgoda, imgIcon, linearLayout3, tvContent,
          tvCountryCodeInputInformationAgoda, tvGender, tvMessageError, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/edtEmail, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, which keeps the @NonNull return of
    // bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
