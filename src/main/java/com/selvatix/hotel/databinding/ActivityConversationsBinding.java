/*
 * Wraps the view tree inflated from R.layout.activity_conversations and exposes its required child
 * views as final typed fields. Both inflate overloads build the tree and hand it to bind. bind
 * looks up each child id in a fixed order and calls the private constructor only when all eleven
 * lookups have returned a view. Otherwise it throws, naming the first id it could not find. A
 * binding keeps no state beyond these view references, so it stays usable for as long as the views
 * themselves are.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityConversationsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before storing it here, which lets getRoot
   * return that narrower type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout cstTitleConversation;

  @NonNull
  public final ConstraintLayout cstTitleTemp;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvSend;

  @NonNull
  public final EditTextRegular edtInputConversation;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final RecyclerView rcvConservations;

  @NonNull
  public final TextViewRegular textView;

  @NonNull
  public final TextViewRegular tvTitle;

  @NonNull
  public final TextViewSemiBold tvTitleHotelList;

  private ActivityConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout cstTitleConversation, @NonNull ConstraintLayout cstTitleTemp,
      @NonNull CardView cvBack, @NonNull CardView cvSend,
      @NonNull EditTextRegular edtInputConversation, @NonNull AppCompatImageView imageView17,
      @NonNull RecyclerView rcvConservations, @NonNull TextViewRegular textView,
      @NonNull TextViewRegular tvTitle, @NonNull TextViewSemiBold tvTitleHotelList) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.cstTitleConversation = cstTitleConversation;
    this.cstTitleTemp = cstTitleTemp;
    this.cvBack = cvBack;
    this.cvSend = cvSend;
    this.edtInputConversation = edtInputConversation;
    this.imageView17 = imageView17;
    this.rcvConservations = rcvConservations;
    this.textView = textView;
    this.tvTitle = tvTitle;
    this.tvTitleHotelList = tvTitleHotelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params from a
    // container, and the caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it, but
    // attachToRoot stays false and adding happens below only on request. With attachToParent true,
    // a null parent fails at addView, so callers asking to attach must supply one.
    View root = inflater.inflate(R.layout.activity_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConversationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if both cvBack and tvTitle were absent, the
      // block breaks at cvBack with id holding R.id.cvBack, and only that name reaches the
      // exception.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cstTitleConversation;
      ConstraintLayout cstTitleConversation = ViewBindings.findChildViewById(rootView, id);
      if (cstTitleConversation == null) {
        break missingId;
      }

      id = R.id.cstTitleTemp;
      ConstraintLayout cstTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (cstTitleTemp == null) {
        break missingId;
      }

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

      id = R.id.edtInputConversation;
      EditTextRegular edtInputConversation = ViewBindings.findChildViewById(rootView, id);
      if (edtInputConversation == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.rcvConservations;
      RecyclerView rcvConservations = ViewBindings.findChildViewById(rootView, id);
      if (rcvConservations == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHotelList;
      TextViewSemiBold tvTitleHotelList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHotelList == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A layout whose root is some other type
      // ends here with ClassCastException, not with the missing-view message.
      return new ActivityConversationsBinding((ConstraintLayout) rootView, constraintLayout4,
          cstTitleConversation, cstTitleTemp, cvBack, cvSend, edtInputConversation, imageView17,
          rcvConservations, textView, tvTitle, tvTitleHotelList);
    }
    // getResourceName gives the full name, e.g. "com.selvatix.hotel:id/cvSend", so the message
    // says which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here, so callers
    // need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
