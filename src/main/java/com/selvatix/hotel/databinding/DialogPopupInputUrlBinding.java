/*
 * Binds the R.layout.dialog_popup_input_url tree to typed fields under a ConstraintLayout root: a
 * CheckBox, two CardViews, an EditText, an image, a ConstraintLayout, two LinearLayouts, a
 * RadioGroup, four RadioButtons and two text views. Instances come only from bind, called directly
 * or through either inflate overload. bind resolves the fifteen ids in a fixed order and throws on
 * the first one missing, so a returned object never has a null field. All references are final and
 * set once, in the private constructor.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public final class DialogPopupInputUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckbServer;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final CardView cvDefault;

  @NonNull
  public final EditText edtServer;

  @NonNull
  public final AppCompatImageView imageView28;

  /**
   * Typed as ConstraintLayout, and bind assigns its lookup result to that type. The element with
   * this id must therefore be a ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout lnInputServer;

  @NonNull
  public final LinearLayout lnTitle;

  /**
   * rdgServer and the four rdo fields are each found on their own by id. bind does not check how
   * they are nested.
   */
  @NonNull
  public final RadioGroup rdgServer;

  @NonNull
  public final RadioButton rdoCommercial;

  @NonNull
  public final RadioButton rdoDomain;

  @NonNull
  public final RadioButton rdoStaging;

  @NonNull
  public final RadioButton rdoUAT;

  @NonNull
  public final TextViewBold textView86;

  @NonNull
  public final TextViewRegular textView87;

  /**
   * Called only from bind, with the root and fifteen views that are already non-null.
   */
  private DialogPopupInputUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckbServer, @NonNull CardView cvConfirm, @NonNull CardView cvDefault,
      @NonNull EditText edtServer, @NonNull AppCompatImageView imageView28,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout lnInputServer,
      @NonNull LinearLayout lnTitle, @NonNull RadioGroup rdgServer,
      @NonNull RadioButton rdoCommercial, @NonNull RadioButton rdoDomain,
      @NonNull RadioButton rdoStaging, @NonNull RadioButton rdoUAT, @NonNull TextViewBold textView86,
      @NonNull TextViewRegular textView87) {
    this.rootView = rootView;
    this.ckbServer = ckbServer;
    this.cvConfirm = cvConfirm;
    this.cvDefault = cvDefault;
    this.edtServer = edtServer;
    this.imageView28 = imageView28;
    this.linearLayout3 = linearLayout3;
    this.lnInputServer = lnInputServer;
    this.lnTitle = lnTitle;
    this.rdgServer = rdgServer;
    this.rdoCommercial = rdoCommercial;
    this.rdoDomain = rdoDomain;
    this.rdoStaging = rdoStaging;
    this.rdoUAT = rdoUAT;
    this.textView86 = textView86;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupInputUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied to the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupInputUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent while still returning the root, which bind needs. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_popup_input_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupInputUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // rdoStaging and rdoUAT are both absent, the checks stop at rdoStaging and that name is
    // reported.
    missingId: {
      id = R.id.ckbServer;
      CheckBox ckbServer = ViewBindings.findChildViewById(rootView, id);
      if (ckbServer == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.cvDefault;
      CardView cvDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvDefault == null) {
        break missingId;
      }

      id = R.id.edtServer;
      EditText edtServer = ViewBindings.findChildViewById(rootView, id);
      if (edtServer == null) {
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

      id = R.id.lnInputServer;
      LinearLayout lnInputServer = ViewBindings.findChildViewById(rootView, id);
      if (lnInputServer == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.rdgServer;
      RadioGroup rdgServer = ViewBindings.findChildViewById(rootView, id);
      if (rdgServer == null) {
        break missingId;
      }

      id = R.id.rdoCommercial;
      RadioButton rdoCommercial = ViewBindings.findChildViewById(rootView, id);
      if (rdoCommercial == null) {
        break missingId;
      }

      id = R.id.rdoDomain;
      RadioButton rdoDomain = ViewBindings.findChildViewById(rootView, id);
      if (rdoDomain == null) {
        break missingId;
      }

      id = R.id.rdoStaging;
      RadioButton rdoStaging = ViewBindings.findChildViewById(rootView, id);
      if (rdoStaging == null) {
        break missingId;
      }

      id = R.id.rdoUAT;
      RadioButton rdoUAT = ViewBindings.findChildViewById(rootView, id);
      if (rdoUAT == null) {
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

      // Reached only when all fifteen lookups succeeded. The root is cast to ConstraintLayout
      // here, after the searches.
      return new DialogPopupInputUrlBinding((ConstraintLayout) rootView, ckbServer, cvConfirm,
          cvDefault, edtServer, imageView28, linearLayout3, lnInputServer, lnTitle, rdgServer,
          rdoCommercial, rdoDomain, rdoStaging, rdoUAT, textView86, textView87);
    }
    // A missing view is reported as a NullPointerException that carries its resource name, so no
    // partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
