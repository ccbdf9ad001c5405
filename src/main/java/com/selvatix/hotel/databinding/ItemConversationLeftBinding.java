/*
 * Binds the left-hand conversation row: a content card, an image, a relative layout and two
 * regular-weight text views for the message and its date-time. inflate builds the tree from
 * R.layout.item_conversation_left and then calls bind, so inflating and binding an existing root
 * share one path. bind searches for each child in declaration order, and only when all five are
 * found does it call the private constructor; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemConversationLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentLeft;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextViewRegular tvContentLeft;

  @NonNull
  public final TextViewRegular tvDateTimeLeft;

  /**
   * Fields are assigned once here and never change, so each binding stays tied to the one view
   * tree it was built from.
   */
  private ItemConversationLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContentLeft, @NonNull AppCompatImageView imageView11,
      @NonNull RelativeLayout relativeLayout, @NonNull TextViewRegular tvContentLeft,
      @NonNull TextViewRegular tvDateTimeLeft) {
    this.rootView = rootView;
    this.cvContentLeft = cvContentLeft;
    this.imageView11 = imageView11;
    this.relativeLayout = relativeLayout;
    this.tvContentLeft = tvContentLeft;
    this.tvDateTimeLeft = tvDateTimeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; attaching happens only through the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationLeftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the ID just searched. Example: if tvContentLeft is
    // missing, the first three lookups succeed, the fourth breaks, and the message names
    // R.id.tvContentLeft.
    missingId: {
      id = R.id.cvContentLeft;
      CardView cvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvContentLeft == null) {
        break missingId;
      }

      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvContentLeft;
      TextViewRegular tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tvDateTimeLeft;
      TextViewRegular tvDateTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLeft == null) {
        break missingId;
      }

      // The root view passed in must itself be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemConversationLeftBinding((ConstraintLayout) rootView, cvContentLeft, imageView11,
          relativeLayout, tvContentLeft, tvDateTimeLeft);
    }
    // The numeric ID is turned into its resource name so the thrown message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
