/*
 * Binds the view_policy_agoda layout, whose LinearLayout root holds another LinearLayout, a
 * TextViewBold and five TextViewRegular views, to typed public fields. The inflate overloads
 * create the layout and defer to bind, and bind resolves each child by id in a fixed order. Either
 * every field is set, or an exception names the first id it could not find. Callers reach the root
 * through getRoot.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ViewPolicyAgodaBinding implements ViewBinding {
  /**
   * Holds the same object as the first public container field, since bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnAgoda;

  @NonNull
  public final LinearLayout lnWatermarks;

  @NonNull
  public final TextViewBold textViewBold;

  @NonNull
  public final TextViewRegular tvCancelFee;

  @NonNull
  public final TextViewRegular tvContactNow;

  @NonNull
  public final TextViewRegular tvFreeCancelation;

  @NonNull
  public final TextViewRegular tvNonRefundable;

  @NonNull
  public final TextViewRegular tvPolicy;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private ViewPolicyAgodaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnAgoda,
      @NonNull LinearLayout lnWatermarks, @NonNull TextViewBold textViewBold,
      @NonNull TextViewRegular tvCancelFee, @NonNull TextViewRegular tvContactNow,
      @NonNull TextViewRegular tvFreeCancelation, @NonNull TextViewRegular tvNonRefundable,
      @NonNull TextViewRegular tvPolicy) {
    this.rootView = rootView;
    this.lnAgoda = lnAgoda;
    this.lnWatermarks = lnWatermarks;
    this.textViewBold = textViewBold;
    this.tvCancelFee = tvCancelFee;
    this.tvContactNow = tvContactNow;
    this.tvFreeCancelation = tvFreeCancelation;
    this.tvNonRefundable = tvNonRefundable;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until it is placed
   * in a container.
   */
  @NonNull
  public static ViewPolicyAgodaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView rather than by the inflater, and only when attachToParent
   * is true. A null parent with attachToParent true fails at that addView call.
   */
  @NonNull
  public static ViewPolicyAgodaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_policy_agoda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolicyAgodaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break out of this labelled block carries the id of
    // the view that was not found.
    missingId: {
      // The root is itself the container this field names, so it is cast from rootView instead of
      // searched for. findChildViewById looks only below rootView and would not match the root's
      // own id.
      LinearLayout lnAgoda = (LinearLayout) rootView;
      id = R.id.lnWatermarks;
      LinearLayout lnWatermarks = ViewBindings.findChildViewById(rootView, id);
      if (lnWatermarks == null) {
        break missingId;
      }
      id = R.id.textViewBold;
      // The found view is cast to TextViewBold on assignment, so a view of another class under
      // this id throws ClassCastException.
      TextViewBold textViewBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBold == null) {
        break missingId;
      }
      id = R.id.tvCancelFee;
      TextViewRegular tvCancelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFee == null) {
        break missingId;
      }
      id = R.id.tvContactNow;
      TextViewRegular tvContactNow = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNow == null) {
        break missingId;
      }
      id = R.id.tvFreeCancelation;
      TextViewRegular tvFreeCancelation = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCancelation == null) {
        break missingId;
      }
      id = R.id.tvNonRefundable;
      TextViewRegular tvNonRefundable = ViewBindings.findChildViewById(rootView, id);
      if (tvNonRefundable == null) {
        break missingId;
      }
      id = R.id.tvPolicy;
      TextViewRegular tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      // Cast again for the private root field; it and the first container field end up the same
      // LinearLayout.
      return new ViewPolicyAgodaBinding((LinearLayout) rootView, lnAgoda, lnWatermarks, textViewBold,
          tvCancelFee, tvContactNow, tvFreeCancelation, tvNonRefundable, tvPolicy);
    }
    // For example, if lnWatermarks and textViewBold are found but tvCancelFee is missing, the
    // NullPointerException message ends with package:id/tvCancelFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
