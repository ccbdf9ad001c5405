/*
 * Holds direct references to the views of the profile layout so callers can reach each one without
 * repeating id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up twenty-one required children by id in a fixed order and builds an instance only
 * when every lookup returns a view. If one is absent, it throws an error naming the first absent
 * id. The root and child references sit in final fields, so one instance describes one inflated
 * view tree for its whole life.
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

/**
 * Implementing ViewBinding lets code that accepts any ViewBinding get this screen's root through
 * getRoot without knowing the concrete class.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. None is null on any instance,
   * because bind constructs only after every lookup has returned a view.
   */
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvQrCode;

  @NonNull
  public final CardView cvSelectCountry;

  @NonNull
  public final CardView cvUpdate;

  @NonNull
  public final EditTextRegular edtEmail;

  @NonNull
  public final EditTextRegular edtNickName;

  @NonNull
  public final EditTextRegular edtReferenceCode;

  @NonNull
  public final AppCompatImageView imageView27;

  @NonNull
  public final AppCompatImageView imgCountryFlag;

  @NonNull
  public final LinearLayout lnInputInviteCode;

  @NonNull
  public final LinearLayout lnReferenceCode;

  @NonNull
  public final TextViewSemiBold textView80;

  @NonNull
  public final TextViewRegular tvBirthDay;

  @NonNull
  public final TextViewRegular tvCountryCode;

  @NonNull
  public final TextViewRegular tvGender;

  @NonNull
  public final TextViewRegular tvMessageEmail;

  @NonNull
  public final TextViewRegular tvMessageMobile;

  @NonNull
  public final TextViewRegular tvMobileNumber;

  @NonNull
  public final TextViewSemiBold tvUpdate;

  @NonNull
  public final View vReferenceCode;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument exists;
   * the constructor itself stores references and checks nothing.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvQrCode, @NonNull CardView cvSelectCountry, @NonNull CardView cvUpdate,
      @NonNull EditTextRegular edtEmail, @NonNull EditTextRegular edtNickName,
      @NonNull EditTextRegular edtReferenceCode, @NonNull AppCompatImageView imageView27,
      @NonNull AppCompatImageView imgCountryFlag, @NonNull LinearLayout lnInputInviteCode,
      @NonNull LinearLayout lnReferenceCode, @NonNull TextViewSemiBold textView80,
      @NonNull TextViewRegular tvBirthDay, @NonNull TextViewRegular tvCountryCode,
      @NonNull TextViewRegular tvGender, @NonNull TextViewRegular tvMessageEmail,
      @NonNull TextViewRegular tvMessageMobile, @NonNull TextViewRegular tvMobileNumber,
      @NonNull TextViewSemiBold tvUpdate, @NonNull View vReferenceCode, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvQrCode = cvQrCode;
    this.cvSelectCountry = cvSelectCountry;
    this.cvUpdate = cvUpdate;
    this.edtEmail = edtEmail;
    this.edtNickName = edtNickName;
    this.edtReferenceCode = edtReferenceCode;
    this.imageView27 = imageView27;
    this.imgCountryFlag = imgCountryFlag;
    this.lnInputInviteCode = lnInputInviteCode;
    this.lnReferenceCode = lnReferenceCode;
    this.textView80 = textView80;
    this.tvBirthDay = tvBirthDay;
    this.tvCountryCode = tvCountryCode;
    this.tvGender = tvGender;
    this.tvMessageEmail = tvMessageEmail;
    this.tvMessageMobile = tvMessageMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUpdate = tvUpdate;
    this.vReferenceCode = vReferenceCode;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
    // parent to produce layout parameters from; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs for its cast; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child view is missing the error is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable alone on a tree inflated elsewhere; rootView must be the ConstraintLayout root of
   * activity_profile, which the cast before construction relies on.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and reaching the throw
    // below while id still holds the failed lookup's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest in the sequence is reported.
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvQrCode;
      CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      // For example, if cvBack is found but cvQrCode is not, id equals R.id.cvQrCode when the
      // break runs, and the error names that entry; cvSelectCountry and later ids are never
      // checked.
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.cvSelectCountry;
      CardView cvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectCountry == null) {
        break missingId;
      }

      id = R.id.cvUpdate;
      CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditTextRegular edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNickName;
      EditTextRegular edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.edtReferenceCode;
      EditTextRegular edtReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferenceCode == null) {
        break missingId;
      }

      id = R.id.imageView27;
      AppCompatImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      AppCompatImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.lnInputInviteCode;
      LinearLayout lnInputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (lnInputInviteCode == null) {
        break missingId;
      }

      id = R.id.lnReferenceCode;
      LinearLayout lnReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (lnReferenceCode == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      TextViewRegular tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextViewRegular tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextViewRegular tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMessageEmail;
      TextViewRegular tvMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEmail == null) {
        break missingId;
      }

      id = R.id.tvMessageMobile;
      TextViewRegular tvMessageMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextViewRegular tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextViewSemiBold tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vReferenceCode;
      View vReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (vReferenceCode == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout, even with every child present.
      return new ActivityProfileBinding((ConstraintLayout) rootView, cvBack, cvQrCode,
          cvSelectCountry, cvUpdate, edtEmail, edtNickName, edtReferenceCode, imageView27,
          imgCountryFlag, lnInputInviteCode, lnReferenceCode, textView80, tvBirthDay, tvCountryCode,
          tvGender, tvMessageEmail, tvMessageMobile, tvMobileNumber, tvUpdate, vReferenceCode,
          view5);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/cvQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
