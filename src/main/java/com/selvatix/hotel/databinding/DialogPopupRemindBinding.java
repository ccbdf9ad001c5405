/*
 * Holds typed references to the root ConstraintLayout and the seven child views of the
 * dialog_popup_remind layout, so callers reach each view through a field instead of searching by
 * id. Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * child in a fixed order and calls the private constructor only when all seven are found;
 * otherwise it throws and names the first id that is absent. All fields are final and set once, so
 * a binding never changes after it is built.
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
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogPopupRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the given view to that
   * class, so a root of any other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGotIt;

  @NonNull
  public final AppCompatImageView imageView28;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rcvCoupoun;

  @NonNull
  public final TextViewBold textView86;

  @NonNull
  public final TextViewRegular textView87;

  @NonNull
  public final TextViewSemiBold textView95;

  /**
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null.
   */
  private DialogPopupRemindBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvGotIt,
      @NonNull AppCompatImageView imageView28, @NonNull ConstraintLayout linearLayout3,
      @NonNull RecyclerView rcvCoupoun, @NonNull TextViewBold textView86,
      @NonNull TextViewRegular textView87, @NonNull TextViewSemiBold textView95) {
    this.rootView = rootView;
    this.cvGotIt = cvGotIt;
    this.imageView28 = imageView28;
    this.linearLayout3 = linearLayout3;
    this.rcvCoupoun = rcvCoupoun;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and attaching happens by hand below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_popup_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if cvGotIt is found but imageView28 is not, id was last set to R.id.imageView28
    // when the block is left. The exception below names that view, and the five later lookups are
    // never tried.
    missingId: {
      id = R.id.cvGotIt;
      CardView cvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (cvGotIt == null) {
        break missingId;
      }

      id = R.id.imageView28;
      AppCompatImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rcvCoupoun;
      RecyclerView rcvCoupoun = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoupoun == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextViewBold textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextViewRegular textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextViewSemiBold textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      return new DialogPopupRemindBinding((ConstraintLayout) rootView, cvGotIt, imageView28,
          linearLayout3, rcvCoupoun, textView86, textView87, textView95);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
