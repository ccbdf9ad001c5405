/*
 * Binds the activity_privacy_policy layout, rooted in a ConstraintLayout, to fourteen typed
 * fields: a back card and image, three regular text views and a semibold one, four plain Views, an
 * inner ConstraintLayout and three WebViews. Callers get an instance only through inflate or bind.
 * inflate creates the view tree and delegates to bind, which resolves each ID in field order
 * before calling the private constructor. Once construction completes, every field is final and
 * non-null, and getRoot hands back the root passed to bind. If any ID is absent, bind throws and
 * no binding is produced.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the other fields; it is a child layout, distinct from the private root, even
   * though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextViewRegular tvPaymentPolicy;

  @NonNull
  public final TextViewRegular tvPrivacyPolicy;

  @NonNull
  public final TextViewSemiBold tvQA;

  @NonNull
  public final TextViewRegular tvServiceAgreement;

  /**
   * vTemp, vUnderline, view1 and view5 are typed as plain View, so callers get no widget-specific
   * methods on them without a cast.
   */
  @NonNull
  public final View vTemp;

  @NonNull
  public final View vUnderline;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final WebView wvPaymentPolicy;

  @NonNull
  public final WebView wvPrivacyPolicy;

  @NonNull
  public final WebView wvServiceAgreement;

  /**
   * Arguments arrive already found by bind and are stored unchanged.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull CardView cvBack,
      @NonNull AppCompatImageView imgBack, @NonNull TextViewRegular tvPaymentPolicy,
      @NonNull TextViewRegular tvPrivacyPolicy, @NonNull TextViewSemiBold tvQA,
      @NonNull TextViewRegular tvServiceAgreement, @NonNull View vTemp, @NonNull View vUnderline,
      @NonNull View view1, @NonNull View view5, @NonNull WebView wvPaymentPolicy,
      @NonNull WebView wvPrivacyPolicy, @NonNull WebView wvServiceAgreement) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.cvBack = cvBack;
    this.imgBack = imgBack;
    this.tvPaymentPolicy = tvPaymentPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQA = tvQA;
    this.tvServiceAgreement = tvServiceAgreement;
    this.vTemp = vTemp;
    this.vUnderline = vUnderline;
    this.view1 = view1;
    this.view5 = view5;
    this.wvPaymentPolicy = wvPaymentPolicy;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
    this.wvServiceAgreement = wvServiceAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent layout params and stays detached until the caller
   * places it.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets it shape the layout params while the inflater
   * still returns the root. Attaching separately through addView keeps bind working on the layout
   * root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fourteen lookups run top to bottom, and the first one that finds nothing ends the search.
   * For example, with wvPrivacyPolicy missing, the lookups up to wvPaymentPolicy succeed and id
   * becomes R.id.wvPrivacyPolicy. wvServiceAgreement is never searched, so the exception reports
   * only wvPrivacyPolicy even if both are missing.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvPaymentPolicy;
      TextViewRegular tvPaymentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextViewRegular tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextViewSemiBold tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextViewRegular tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.vTemp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      id = R.id.vUnderline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.wvPaymentPolicy;
      WebView wvPaymentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPaymentPolicy == null) {
        break missingId;
      }

      id = R.id.wvPrivacyPolicy;
      WebView wvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.wvServiceAgreement;
      WebView wvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvServiceAgreement == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, constraintLayout5, cvBack,
          imgBack, tvPaymentPolicy, tvPrivacyPolicy, tvQA, tvServiceAgreement, vTemp, vUnderline,
          view1, view5, wvPaymentPolicy, wvPrivacyPolicy, wvServiceAgreement);
    }
    // Resolves the failing ID to its resource entry name, so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
