/*
 * Collects typed references to the activity_update_review layout: a ConstraintLayout root holding
 * two CardViews, an EditTextRegular, a LinearLayout, three MyRating views, seven text views and
 * two plain Views. inflate creates the tree and passes its root to bind. bind resolves all sixteen
 * children by ID, stopping at the first absent one, and only then builds the binding through the
 * private constructor. Every field is final and required, so code holding a binding can use any of
 * them without null checks.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MyRating;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityUpdateReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final EditTextRegular edtComment;

  @NonNull
  public final LinearLayout lnCreateReview;

  @NonNull
  public final MyRating rtCleanliness;

  @NonNull
  public final MyRating rtFacilities;

  @NonNull
  public final MyRating rtServices;

  @NonNull
  public final TextViewRegular textView110;

  @NonNull
  public final TextViewRegular textView112;

  @NonNull
  public final TextViewRegular textView58;

  @NonNull
  public final TextViewRegular tvCountCharacter;

  @NonNull
  public final TextViewSemiBold tvRoomName;

  @NonNull
  public final TextViewRegular tvSend;

  @NonNull
  public final TextViewSemiBold tvTitleReview;

  @NonNull
  public final View view15;

  @NonNull
  public final View view5;

  /**
   * Takes the sixteen children in the same order bind looks them up. The constructor is private,
   * so that order only has to match the single call in bind.
   */
  private ActivityUpdateReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvSend, @NonNull EditTextRegular edtComment,
      @NonNull LinearLayout lnCreateReview, @NonNull MyRating rtCleanliness,
      @NonNull MyRating rtFacilities, @NonNull MyRating rtServices,
      @NonNull TextViewRegular textView110, @NonNull TextViewRegular textView112,
      @NonNull TextViewRegular textView58, @NonNull TextViewRegular tvCountCharacter,
      @NonNull TextViewSemiBold tvRoomName, @NonNull TextViewRegular tvSend,
      @NonNull TextViewSemiBold tvTitleReview, @NonNull View view15, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvSend = cvSend;
    this.edtComment = edtComment;
    this.lnCreateReview = lnCreateReview;
    this.rtCleanliness = rtCleanliness;
    this.rtFacilities = rtFacilities;
    this.rtServices = rtServices;
    this.textView110 = textView110;
    this.textView112 = textView112;
    this.textView58 = textView58;
    this.tvCountCharacter = tvCountCharacter;
    this.tvRoomName = tvRoomName;
    this.tvSend = tvSend;
    this.tvTitleReview = tvTitleReview;
    this.view15 = view15;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Attaching is done by hand, so
    // the method returns the layout root in both cases, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_update_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run top to bottom, so when several IDs are absent only the earliest is reported. For
    // example, if rtServices and view5 are both missing, the exception names rtServices and view5
    // is never searched for.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvSend;
      CardView cvSend = ViewBindings.findChildViewById(rootView, id);
      if (cvSend == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditTextRegular edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.lnCreateReview;
      LinearLayout lnCreateReview = ViewBindings.findChildViewById(rootView, id);
      if (lnCreateReview == null) {
        break missingId;
      }

      id = R.id.rtCleanliness;
      // findChildViewById is generic and infers MyRating from the assignment. A view with this ID
      // but of an unrelated type therefore fails with ClassCastException rather than the
      // missing-view message.
      MyRating rtCleanliness = ViewBindings.findChildViewById(rootView, id);
      if (rtCleanliness == null) {
        break missingId;
      }

      id = R.id.rtFacilities;
      MyRating rtFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rtFacilities == null) {
        break missingId;
      }

      id = R.id.rtServices;
      MyRating rtServices = ViewBindings.findChildViewById(rootView, id);
      if (rtServices == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextViewRegular textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextViewRegular textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextViewRegular textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.tvCountCharacter;
      TextViewRegular tvCountCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCharacter == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewSemiBold tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextViewRegular tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitleReview;
      TextViewSemiBold tvTitleReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReview == null) {
        break missingId;
      }

      id = R.id.view15;
      // Plain View fields accept any view type with this ID, so only their absence, not their
      // class, can fail here.
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new ActivityUpdateReviewBinding((ConstraintLayout) rootView, cvBack, cvSend,
          edtComment, lnCreateReview, rtCleanliness, rtFacilities, rtServices, textView110,
          textView112, textView58, tvCountCharacter, tvRoomName, tvSend, tvTitleReview, view15,
          view5);
    }
    // id was last set just before the failed lookup. If edtComment is absent, id equals
    // R.id.edtComment and its resource name goes into the message; an ID unknown to the Resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
