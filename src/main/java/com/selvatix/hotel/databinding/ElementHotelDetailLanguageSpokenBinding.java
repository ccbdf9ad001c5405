/*
 * Wraps the ConstraintLayout root of the element_hotel_detail_language_spoken layout together with
 * a CardView, a RecyclerView and a TextViewSemiBold title found inside it. inflate creates the
 * tree and hands it to bind. bind checks cvViewAllLanguageSpoken, rcvLanguageSpoken and tvTitle in
 * that order, and either returns a binding with all three set or throws naming the first missing
 * id. Nothing here sets an adapter, a layout manager or a listener; the binding only holds
 * references.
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
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ElementHotelDetailLanguageSpokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvViewAllLanguageSpoken;

  @NonNull
  public final RecyclerView rcvLanguageSpoken;

  /**
   * Shares the tvTitle id name with other layouts but is typed TextViewSemiBold here; a view of
   * another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextViewSemiBold tvTitle;

  private ElementHotelDetailLanguageSpokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvViewAllLanguageSpoken, @NonNull RecyclerView rcvLanguageSpoken,
      @NonNull TextViewSemiBold tvTitle) {
    this.rootView = rootView;
    this.cvViewAllLanguageSpoken = cvViewAllLanguageSpoken;
    this.rcvLanguageSpoken = rcvLanguageSpoken;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHotelDetailLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHotelDetailLanguageSpokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; it must be non-null when attachToParent is true, because
    // the root is then added to it before bind.
    View root = inflater.inflate(R.layout.element_hotel_detail_language_spoken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHotelDetailLanguageSpokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvViewAllLanguageSpoken;
      CardView cvViewAllLanguageSpoken = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAllLanguageSpoken == null) {
        break missingId;
      }

      id = R.id.rcvLanguageSpoken;
      RecyclerView rcvLanguageSpoken = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguageSpoken == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ElementHotelDetailLanguageSpokenBinding((ConstraintLayout) rootView,
          cvViewAllLanguageSpoken, rcvLanguageSpoken, tvTitle);
    }
    // With rcvLanguageSpoken and tvTitle both missing, the break happens at rcvLanguageSpoken, so
    // only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
