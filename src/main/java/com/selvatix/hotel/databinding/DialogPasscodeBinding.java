/*
 * Holds typed references to the R.layout.dialog_passcode view tree: the root ConstraintLayout plus
 * sixteen named descendant views. Callers get an instance from inflate, which inflates the layout
 * and then calls bind, or from bind on a view that is already inflated. bind resolves every id in
 * a fixed order and will not build the object if any id is absent, so every public field is
 * non-null once construction succeeds. All references are final and are set once, in the private
 * constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class DialogPasscodeBinding implements ViewBinding {
  /**
   * Holds the root view passed to bind and is exposed only through getRoot. bind casts it to
   * ConstraintLayout after all lookups, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final EditText edtTemp;

  @NonNull
  public final AppCompatImageView imageView28;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lnNumbers;

  @NonNull
  public final TextViewSemiBold textView86;

  @NonNull
  public final TextViewRegular textView87;

  @NonNull
  public final TextViewSemiBold textView95;

  /**
   * The four tvCode fields are separate views, each resolved by its own id in bind, tvCode1 first.
   * If several of them are missing, the lowest-numbered one is the one reported.
   */
  @NonNull
  public final TextViewRegular tvCode1;

  @NonNull
  public final TextViewRegular tvCode2;

  @NonNull
  public final TextViewRegular tvCode3;

  @NonNull
  public final TextViewRegular tvCode4;

  @NonNull
  public final TextViewRegular tvMessageVerify;

  @NonNull
  public final TextViewBold tvMobile;

  @NonNull
  public final TextViewRegular tvSendCode;

  @NonNull
  public final TextViewRegular tvTime;

  /**
   * Only bind calls this constructor, and only after it has ruled out null for every argument. The
   * references are stored without further checks.
   */
  private DialogPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCancel,
      @NonNull EditText edtTemp, @NonNull AppCompatImageView imageView28,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout lnNumbers,
      @NonNull TextViewSemiBold textView86, @NonNull TextViewRegular textView87,
      @NonNull TextViewSemiBold textView95, @NonNull TextViewRegular tvCode1,
      @NonNull TextViewRegular tvCode2, @NonNull TextViewRegular tvCode3,
      @NonNull TextViewRegular tvCode4, @NonNull TextViewRegular tvMessageVerify,
      @NonNull TextViewBold tvMobile, @NonNull TextViewRegular tvSendCode,
      @NonNull TextViewRegular tvTime) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.edtTemp = edtTemp;
    this.imageView28 = imageView28;
    this.linearLayout3 = linearLayout3;
    this.lnNumbers = lnNumbers;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView95 = textView95;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvMessageVerify = tvMessageVerify;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is created detached, and its layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static DialogPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout parameters are built for it. The attach happens on the next
    // lines, so bind receives the root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.dialog_passcode, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasscodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a null result breaks out of this labeled
    // block, id names the view that was missing. Lookups run in field order and the first missing
    // view ends the search. For example, with both tvCode2 and tvTime absent, the message names
    // tvCode2.
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.edtTemp;
      EditText edtTemp = ViewBindings.findChildViewById(rootView, id);
      if (edtTemp == null) {
        break missingId;
      }

      id = R.id.imageView28;
      AppCompatImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lnNumbers;
      LinearLayout lnNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lnNumbers == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextViewSemiBold textView86 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvCode1;
      TextViewRegular tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextViewRegular tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextViewRegular tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextViewRegular tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvMessageVerify;
      TextViewRegular tvMessageVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVerify == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextViewBold tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextViewRegular tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null.
      return new DialogPasscodeBinding((ConstraintLayout) rootView, cvCancel, edtTemp, imageView28,
          linearLayout3, lnNumbers, textView86, textView87, textView95, tvCode1, tvCode2, tvCode3,
          tvCode4, tvMessageVerify, tvMobile, tvSendCode, tvTime);
    }
    // Turns the int id of the missing view into its resource name for the exception text. The
    // failure is thrown as NullPointerException instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
