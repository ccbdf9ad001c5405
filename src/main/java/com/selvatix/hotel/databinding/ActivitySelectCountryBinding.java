/*
 * Binds the activity_select_country layout, whose root is a ConstraintLayout, to nine final view
 * fields. Callers either inflate the layout through one of the inflate overloads, which ends in
 * bind, or call bind on a root they already have. bind resolves each id in a fixed sequence and
 * stops at the first child it cannot find. It either builds the instance through the private
 * constructor or throws, naming that child's resource. The fields are set once and are never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ActivitySelectCountryBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with ConstraintLayout as its declared type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final EditTextRegular edtSearch;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final RecyclerView rcvCountry;

  @NonNull
  public final TextViewRegular textView81;

  @NonNull
  public final TextViewBold textView82;

  @NonNull
  public final TextViewRegular tvCountry;

  /**
   * Private, so the only way to obtain an instance is through inflate or bind.
   */
  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull EditTextRegular edtSearch,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgFlag,
      @NonNull LinearLayout lnSearch, @NonNull RecyclerView rcvCountry,
      @NonNull TextViewRegular textView81, @NonNull TextViewBold textView82,
      @NonNull TextViewRegular tvCountry) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.edtSearch = edtSearch;
    this.imgCheck = imgCheck;
    this.imgFlag = imgFlag;
    this.lnSearch = lnSearch;
    this.rcvCountry = rcvCountry;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout params by a parent.
   */
  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    // A true flag together with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast to that type when the instance is
   * built.
   */
  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of the lookups below decides which id is reported when several are missing; for
    // example, if both imgFlag and tvCountry are absent, only imgFlag is named, since the block is
    // left at that check.
    missingId: {
      id = R.id.cvBack;
      // Searches the children of rootView and returns null if none has the id.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditTextRegular edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.rcvCountry;
      RecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountry == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextViewRegular textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextViewBold textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextViewRegular tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Reached only when all nine children have been found.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, cvBack, edtSearch,
          imgCheck, imgFlag, lnSearch, rcvCountry, textView81, textView82, tvCountry);
    }
    // Looks up the full resource name of the failing id so that the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
