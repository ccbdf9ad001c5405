/*
 * Holds references to the 33 child views of the reservation_element_booking_person_information
 * layout, so callers reach them as fields instead of repeating findViewById calls. A caller can
 * inflate the layout through either inflate method, both of which end in bind. A caller can also
 * pass an already inflated root straight to bind. bind looks up each id beneath the root in a
 * fixed order, then either builds the object through the private constructor or throws on the
 * first id it cannot find. Once built, the object never changes, because every field is final and
 * set exactly once.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.InputView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing this concrete class.
 */
public final class ReservationElementBookingPersonInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind, so
   * it is the layout's own root and not a container it was added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card fields differ in type: cvEdit and cvSave are plain CardView, while cvFemale and
   * cvMale are MaterialCardView, so only the latter two offer MaterialCardView methods without a
   * cast.
   */
  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final MaterialCardView cvFemale;

  @NonNull
  public final MaterialCardView cvMale;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final InputView edtAge;

  @NonNull
  public final InputView edtEmail;

  @NonNull
  public final InputView edtInputName;

  @NonNull
  public final InputView edtLastName;

  @NonNull
  public final InputView edtSureName;

  @NonNull
  public final LinearLayout lnAgoda;

  @NonNull
  public final LinearLayout lnNickName;

  @NonNull
  public final LinearLayout lnSex;

  @NonNull
  public final RelativeLayout rltEdit;

  @NonNull
  public final TextViewCustom textViewBold;

  @NonNull
  public final TextViewCustom textViewSemiBold5;

  @NonNull
  public final TextViewCustom tvAge;

  @NonNull
  public final TextViewCustom tvEdit;

  @NonNull
  public final TextViewCustom tvEmail;

  @NonNull
  public final TextViewCustom tvErrorSex;

  @NonNull
  public final TextViewCustom tvFemale;

  @NonNull
  public final TextViewCustom tvFirstName;

  @NonNull
  public final TextViewCustom tvMale;

  @NonNull
  public final TextViewCustom tvMobileNumber;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvSave;

  @NonNull
  public final TextViewCustom tvSex;

  @NonNull
  public final TextViewCustom tvSureName;

  @NonNull
  public final TextViewCustom tvTitlSex;

  @NonNull
  public final TextViewCustom tvTitleAge;

  @NonNull
  public final TextViewCustom tvTitleEmail;

  @NonNull
  public final TextViewCustom tvTitleLastName;

  @NonNull
  public final TextViewCustom tvTitleName;

  @NonNull
  public final TextViewCustom tvTitleSureName;

  private ReservationElementBookingPersonInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEdit, @NonNull MaterialCardView cvFemale,
      @NonNull MaterialCardView cvMale, @NonNull CardView cvSave, @NonNull InputView edtAge,
      @NonNull InputView edtEmail, @NonNull InputView edtInputName, @NonNull InputView edtLastName,
      @NonNull InputView edtSureName, @NonNull LinearLayout lnAgoda,
      @NonNull LinearLayout lnNickName, @NonNull LinearLayout lnSex,
      @NonNull RelativeLayout rltEdit, @NonNull TextViewCustom textViewBold,
      @NonNull TextViewCustom textViewSemiBold5, @NonNull TextViewCustom tvAge,
      @NonNull TextViewCustom tvEdit, @NonNull TextViewCustom tvEmail,
      @NonNull TextViewCustom tvErrorSex, @NonNull TextViewCustom tvFemale,
      @NonNull TextViewCustom tvFirstName, @NonNull TextViewCustom tvMale,
      @NonNull TextViewCustom tvMobileNumber, @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvSave,
      @NonNull TextViewCustom tvSex, @NonNull TextViewCustom tvSureName,
      @NonNull TextViewCustom tvTitlSex, @NonNull TextViewCustom tvTitleAge,
      @NonNull TextViewCustom tvTitleEmail, @NonNull TextViewCustom tvTitleLastName,
      @NonNull TextViewCustom tvTitleName, @NonNull TextViewCustom tvTitleSureName) {
    this.rootView = rootView;
    this.cvEdit = cvEdit;
    this.cvFemale = cvFemale;
    this.cvMale = cvMale;
    this.cvSave = cvSave;
    this.edtAge = edtAge;
    this.edtEmail = edtEmail;
    this.edtInputName = edtInputName;
    this.edtLastName = edtLastName;
    this.edtSureName = edtSureName;
    this.lnAgoda = lnAgoda;
    this.lnNickName = lnNickName;
    this.lnSex = lnSex;
    this.rltEdit = rltEdit;
    this.textViewBold = textViewBold;
    this.textViewSemiBold5 = textViewSemiBold5;
    this.tvAge = tvAge;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvErrorSex = tvErrorSex;
    this.tvFemale = tvFemale;
    this.tvFirstName = tvFirstName;
    this.tvMale = tvMale;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSureName = tvSureName;
    this.tvTitlSex = tvTitlSex;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleLastName = tvTitleLastName;
    this.tvTitleName = tvTitleName;
    this.tvTitleSureName = tvTitleSureName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * LayoutParams; whoever later adds the root to a container has to supply them.
   */
  @NonNull
  public static ReservationElementBookingPersonInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementBookingPersonInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root
    // itself; passing parent still gives the root LayoutParams that match that parent.
    View root = inflater.inflate(R.layout.reservation_element_booking_person_information, parent, false);
    // Attaching by hand keeps the requested behaviour; parent must be non-null whenever
    // attachToParent is true, because it is dereferenced here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, since the cast at the end throws
   * ClassCastException otherwise; ViewBindings.findChildViewById searches beneath rootView and
   * skips rootView itself.
   */
  @NonNull
  public static ReservationElementBookingPersonInformationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // The return sits inside the labeled block, so the code after the block runs only when some
    // lookup has broken out.
    missingId: {
      // id is assigned before each lookup so that it still names the failing view after a break;
      // checks stop at the first miss in this order, so if tvEdit and tvSave were both absent,
      // only tvEdit would be reported.
      id = R.id.cvEdit;
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvFemale;
      MaterialCardView cvFemale = ViewBindings.findChildViewById(rootView, id);
      if (cvFemale == null) {
        break missingId;
      }

      id = R.id.cvMale;
      MaterialCardView cvMale = ViewBindings.findChildViewById(rootView, id);
      if (cvMale == null) {
        break missingId;
      }

      id = R.id.cvSave;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.edtAge;
      InputView edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      InputView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtInputName;
      InputView edtInputName = ViewBindings.findChildViewById(rootView, id);
      if (edtInputName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      InputView edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtSureName;
      InputView edtSureName = ViewBindings.findChildViewById(rootView, id);
      if (edtSureName == null) {
        break missingId;
      }

      id = R.id.lnAgoda;
      LinearLayout lnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnAgoda == null) {
        break missingId;
      }

      id = R.id.lnNickName;
      LinearLayout lnNickName = ViewBindings.findChildViewById(rootView, id);
      if (lnNickName == null) {
        break missingId;
      }

      id = R.id.lnSex;
      LinearLayout lnSex = ViewBindings.findChildViewById(rootView, id);
      if (lnSex == null) {
        break missingId;
      }

      id = R.id.rltEdit;
      RelativeLayout rltEdit = ViewBindings.findChildViewById(rootView, id);
      if (rltEdit == null) {
        break missingId;
      }

      id = R.id.textViewBold;
      // The lookup's result type is inferred from the variable, so if a view with this id exists
      // but has another class, the assignment throws ClassCastException instead of breaking out.
      TextViewCustom textViewBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold == null) {
        break missingId;
      }

      id = R.id.textViewSemiBold5;
      TextViewCustom textViewSemiBold5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSemiBold5 == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextViewCustom tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextViewCustom tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorSex;
      TextViewCustom tvErrorSex = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSex == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextViewCustom tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextViewCustom tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextViewCustom tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextViewCustom tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextViewCustom tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextViewCustom tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSureName;
      TextViewCustom tvSureName = ViewBindings.findChildViewById(rootView, id);
      if (tvSureName == null) {
        break missingId;
      }

      id = R.id.tvTitlSex;
      TextViewCustom tvTitlSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlSex == null) {
        break missingId;
      }

      id = R.id.tvTitleAge;
      TextViewCustom tvTitleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAge == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      TextViewCustom tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleLastName;
      TextViewCustom tvTitleLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastName == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextViewCustom tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 33 lookups found a view.
      id = R.id.tvTitleSureName;
      TextViewCustom tvTitleSureName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSureName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and many share a type, so
      // swapping two TextViewCustom arguments would still compile but would bind the wrong views.
      return new ReservationElementBookingPersonInformationBinding((ConstraintLayout) rootView,
          cvEdit, cvFemale, cvMale, cvSave, edtAge, edtEmail, edtInputName, edtLastName,
          edtSureName, lnAgoda, lnNickName, lnSex, rltEdit, textViewBold, textViewSemiBold5, tvAge,
          tvEdit, tvEmail, tvErrorSex, tvFemale, tvFirstName, tvMale, tvMobileNumber, tvName, tvSave,
          tvSex, tvSureName, tvTitlSex, tvTitleAge, tvTitleEmail, tvTitleLastName, tvTitleName,
          tvTitleSureName);
    }
    // id still holds the lookup that failed, and getResourceName gives its full
    // "package:type/entry" form, e.g. "com.selvatix.hotel:id/tvSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull result of bind true; the
    // message is the fixed prefix followed by the resource name, e.g. "Missing required view with
    // ID: com.selvatix.hotel:id/tvSave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
