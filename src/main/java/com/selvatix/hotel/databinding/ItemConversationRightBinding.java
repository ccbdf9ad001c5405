/*
 * Binds the right-hand conversation row, whose children match the left-hand row except for the
 * Right-suffixed content card and text views. inflate builds R.layout.item_conversation_right and
 * passes its root to bind, and callers holding an already inflated root can call bind themselves.
 * bind resolves the five children in order; the binding is created only when all are present,
 * otherwise a NullPointerException reports the first ID not found.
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

public final class ItemConversationRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentRight;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextViewRegular tvContentRight;

  @NonNull
  public final TextViewRegular tvDateTimeRight;

  /**
   * Only bind calls this, after each lookup has returned a view, so no field is ever null.
   */
  private ItemConversationRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContentRight, @NonNull AppCompatImageView imageView11,
      @NonNull RelativeLayout relativeLayout, @NonNull TextViewRegular tvContentRight,
      @NonNull TextViewRegular tvDateTimeRight) {
    this.rootView = rootView;
    this.cvContentRight = cvContentRight;
    this.imageView11 = imageView11;
    this.relativeLayout = relativeLayout;
    this.tvContentRight = tvContentRight;
    this.tvDateTimeRight = tvDateTimeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent's layout params are applied without adding the view;
    // the addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_conversation_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRightBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out on a null leaves id set to
    // the missing child. Example: with cvContentRight and imageView11 found but relativeLayout
    // absent, the break happens on the third step and the message names R.id.relativeLayout.
    missingId: {
      id = R.id.cvContentRight;
      CardView cvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (cvContentRight == null) {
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

      id = R.id.tvContentRight;
      TextViewRegular tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRight;
      TextViewRegular tvDateTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRight == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; another type throws
      // ClassCastException on this cast.
      return new ItemConversationRightBinding((ConstraintLayout) rootView, cvContentRight,
          imageView11, relativeLayout, tvContentRight, tvDateTimeRight);
    }
    // Converts the last attempted ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
