/*
 * Binds the dialog_warning_with_icon layout: a root ConstraintLayout and nine child views, namely
 * two CardViews with a text view each, an image view, a LinearLayout and three more text views.
 * Calling inflate inflates the layout and passes its root to bind. bind resolves the nine ids in
 * field order and constructs the binding only when every view is present; otherwise it throws a
 * NullPointerException that names the first id not found. All fields are final and assigned once
 * in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogWarningWithIconBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout because bind casts the supplied view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvButton1;

  @NonNull
  public final CardView cvButton2;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Typed as LinearLayout, so in bind the assignment from findChildViewById throws a
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextViewSemiBold tvButton1;

  @NonNull
  public final TextViewSemiBold tvButton2;

  @NonNull
  public final TextViewRegular tvContent;

  @NonNull
  public final TextViewRegular tvContentSub;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * Private, so bind is the only way in. Several parameters share a type, so a swapped argument in
   * the call at the end of bind would still compile.
   */
  private DialogWarningWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvButton1, @NonNull CardView cvButton2, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayout linearLayout3, @NonNull TextViewSemiBold tvButton1,
      @NonNull TextViewSemiBold tvButton2, @NonNull TextViewRegular tvContent,
      @NonNull TextViewRegular tvContentSub, @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cvButton1 = cvButton1;
    this.cvButton2 = cvButton2;
    this.imgIcon = imgIcon;
    this.linearLayout3 = linearLayout3;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvContent = tvContent;
    this.tvContentSub = tvContentSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must not be null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_warning_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is cvButton1, cvButton2, imgIcon, linearLayout3, tvButton1, tvButton2, tvContent,
    // tvContentSub, tvTitle. Example: if only tvContentSub is absent, seven lookups succeed and id
    // ends as R.id.tvContentSub. tvTitle is never looked up.
    missingId: {
      id = R.id.cvButton1;
      CardView cvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cvButton1 == null) {
        break missingId;
      }

      id = R.id.cvButton2;
      CardView cvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cvButton2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextViewSemiBold tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextViewSemiBold tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewRegular tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentSub;
      TextViewRegular tvContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new DialogWarningWithIconBinding((ConstraintLayout) rootView, cvButton1, cvButton2,
          imgIcon, linearLayout3, tvButton1, tvButton2, tvContent, tvContentSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
