/*
 * Turns the activity_question layout into a typed set of view references for a screen with two
 * EditTextRegular fields, a character-count text view and two cards. inflate creates the view tree
 * and passes its root to bind. bind looks up seven children by id and either builds the binding
 * with all of them or throws, naming the first id it could not find. The fields are final, so a
 * binding keeps the views found at bind time and never looks them up again.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call; bind has already
   * cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final EditTextRegular edtCommentQuestion;

  @NonNull
  public final EditTextRegular edtTitleQuestion;

  @NonNull
  public final TextViewSemiBold textView37;

  @NonNull
  public final TextViewRegular tvCountCharacter;

  @NonNull
  public final TextViewSemiBold tvQA;

  /**
   * Private; bind is the single place that creates instances, after each view argument has passed
   * its null check.
   */
  private ActivityQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull CardView cvSend, @NonNull EditTextRegular edtCommentQuestion,
      @NonNull EditTextRegular edtTitleQuestion, @NonNull TextViewSemiBold textView37,
      @NonNull TextViewRegular tvCountCharacter, @NonNull TextViewSemiBold tvQA) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvSend = cvSend;
    this.edtCommentQuestion = edtCommentQuestion;
    this.edtTitleQuestion = edtTitleQuestion;
    this.textView37 = textView37;
    this.tvCountCharacter = tvCountCharacter;
    this.tvQA = tvQA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the layout is inflated without
    // parent-derived layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so that attaching happens only through the explicit addView
    // below. Passing parent still lets the inflater build layout parameters for the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order, from cvBack through edtCommentQuestion and edtTitleQuestion
    // to tvQA. When several ids are absent, only the earliest in this order is reported.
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

      id = R.id.edtCommentQuestion;
      EditTextRegular edtCommentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentQuestion == null) {
        break missingId;
      }

      id = R.id.edtTitleQuestion;
      EditTextRegular edtTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleQuestion == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextViewSemiBold textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tvCountCharacter;
      TextViewRegular tvCountCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCharacter == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextViewSemiBold tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast happens last, so a
      // wrong root type surfaces only after every child id is found.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, cvBack, cvSend,
          edtCommentQuestion, edtTitleQuestion, textView37, tvCountCharacter, tvQA);
    }
    // For example, if cvBack, cvSend and edtCommentQuestion are found but edtTitleQuestion is not,
    // id still holds R.id.edtTitleQuestion, and the exception message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
