/*
 * Exposes the activity_verify_account layout as a ConstraintLayout root plus six typed children: a
 * CardView, a RecyclerView, a TextViewLight, two TextViewSemiBold and a TextViewRegular. inflate
 * produces the view tree and hands it to bind. bind looks each child up by ID in a fixed order and
 * fails with a NullPointerException naming the first ID it cannot find. A binding therefore exists
 * only when every child is present.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewLight;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final RecyclerView rcvButtonSocial;

  @NonNull
  public final TextViewLight tvContentTitle;

  @NonNull
  public final TextViewSemiBold tvEmail;

  @NonNull
  public final TextViewSemiBold tvError;

  @NonNull
  public final TextViewRegular tvTitle;

  /**
   * Private and only called from bind, with arguments in the same order as the lookups.
   */
  private ActivityVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull RecyclerView rcvButtonSocial,
      @NonNull TextViewLight tvContentTitle, @NonNull TextViewSemiBold tvEmail,
      @NonNull TextViewSemiBold tvError, @NonNull TextViewRegular tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.rcvButtonSocial = rcvButtonSocial;
    this.tvContentTitle = tvContentTitle;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root. A true attachToParent
    // adds it to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // The RecyclerView is resolved like any other child. Only its presence and type are checked
      // here, nothing about its contents.
      id = R.id.rcvButtonSocial;
      RecyclerView rcvButtonSocial = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtonSocial == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewLight tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewSemiBold tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewSemiBold tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // after all six lookups have succeeded.
      return new ActivityVerifyAccountBinding((ConstraintLayout) rootView, cvBack, rcvButtonSocial,
          tvContentTitle, tvEmail, tvError, tvTitle);
    }
    // id holds the failing lookup's ID. If tvEmail is absent, cvBack, rcvButtonSocial and
    // tvContentTitle were found first, and the message names tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
