/*
 * Binds the reservation_element_policy layout, whose root is a LinearLayout, to a PolicyAgodaView,
 * a nested LinearLayout and a text view. The inflate overloads pass the inflated root to bind.
 * bind looks up the three ids in order and throws with the first missing id's resource name rather
 * than returning a partly filled binding.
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
import com.selvatix.hotel.utils.views.PolicyAgodaView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class ReservationElementPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PolicyAgodaView lnAgoda;

  @NonNull
  public final LinearLayout lnFlashSale;

  @NonNull
  public final TextViewCustom tvPolicyFlashSale;

  private ReservationElementPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull PolicyAgodaView lnAgoda, @NonNull LinearLayout lnFlashSale,
      @NonNull TextViewCustom tvPolicyFlashSale) {
    this.rootView = rootView;
    this.lnAgoda = lnAgoda;
    this.lnFlashSale = lnFlashSale;
    this.tvPolicyFlashSale = tvPolicyFlashSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationElementPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationElementPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_element_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationElementPolicyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing;
      // lnAgoda is checked first, so its name is reported ahead of the other two.
      id = R.id.lnAgoda;
      PolicyAgodaView lnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnAgoda == null) {
        break missingId;
      }

      id = R.id.lnFlashSale;
      LinearLayout lnFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashSale == null) {
        break missingId;
      }

      id = R.id.tvPolicyFlashSale;
      TextViewCustom tvPolicyFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyFlashSale == null) {
        break missingId;
      }

      return new ReservationElementPolicyBinding((LinearLayout) rootView, lnAgoda, lnFlashSale,
          tvPolicyFlashSale);
    }
    // Reached only through a break, when id holds the last assigned lookup id, which is the one
    // whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
