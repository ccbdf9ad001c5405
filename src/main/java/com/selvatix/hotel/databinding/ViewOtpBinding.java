/*
 * Holds typed references to the views of the view_otp layout: one EditText, four OTPIemView cells,
 * a TextViewCustom and two LinearLayout containers. Either inflate overload builds the layout and
 * passes its root to bind; bind can also be called alone on a root that is already inflated. bind
 * looks up every required child by id and either returns a binding with all fields set or throws,
 * so a returned instance never holds a null view.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.OTPIemView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ViewOtpBinding implements ViewBinding {
  /**
   * Refers to the same object as lnInputCode, because bind passes the root in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTemp;

  @NonNull
  public final LinearLayout lnInputCode;

  @NonNull
  public final LinearLayout lnNumber;

  @NonNull
  public final OTPIemView tvCode1;

  @NonNull
  public final OTPIemView tvCode2;

  @NonNull
  public final OTPIemView tvCode3;

  @NonNull
  public final OTPIemView tvCode4;

  @NonNull
  public final TextViewCustom tvMessageErrorCode;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText edtTemp,
      @NonNull LinearLayout lnInputCode, @NonNull LinearLayout lnNumber,
      @NonNull OTPIemView tvCode1, @NonNull OTPIemView tvCode2, @NonNull OTPIemView tvCode3,
      @NonNull OTPIemView tvCode4, @NonNull TextViewCustom tvMessageErrorCode) {
    this.rootView = rootView;
    this.edtTemp = edtTemp;
    this.lnInputCode = lnInputCode;
    this.lnNumber = lnNumber;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvMessageErrorCode = tvMessageErrorCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, so its layout_ attributes
   * take effect only once it is added to a container.
   */
  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards only when
   * attachToParent is true. In that case parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so breaking out of this block leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.edtTemp;
      EditText edtTemp = ViewBindings.findChildViewById(rootView, id);
      if (edtTemp == null) {
        break missingId;
      }
      // The layout's root is the lnInputCode container itself, so it is taken by cast instead of
      // searched for among the children. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lnInputCode = (LinearLayout) rootView;
      id = R.id.lnNumber;
      LinearLayout lnNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnNumber == null) {
        break missingId;
      }
      id = R.id.tvCode1;
      OTPIemView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }
      id = R.id.tvCode2;
      OTPIemView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }
      id = R.id.tvCode3;
      OTPIemView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }
      id = R.id.tvCode4;
      OTPIemView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }
      id = R.id.tvMessageErrorCode;
      TextViewCustom tvMessageErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageErrorCode == null) {
        break missingId;
      }
      return new ViewOtpBinding((LinearLayout) rootView, edtTemp, lnInputCode, lnNumber, tvCode1,
          tvCode2, tvCode3, tvCode4, tvMessageErrorCode);
    }
    // For example, if tvCode1 and tvCode2 are found but tvCode3 is not, id still equals
    // R.id.tvCode3, and the message ends with its full resource name, package:id/tvCode3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
