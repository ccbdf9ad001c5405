/*
 * Holds typed references to the two required children of the fragment_my_booking layout, a
 * MyBookingView and a TextViewCustom, under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind. bind resolves both IDs and either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.feature.mybooking.MyBookingView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class FragmentMyBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyBookingView myBookingView;

  @NonNull
  public final TextViewCustom textViewCustom5;

  private FragmentMyBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBookingView myBookingView, @NonNull TextViewCustom textViewCustom5) {
    this.rootView = rootView;
    this.myBookingView = myBookingView;
    this.textViewCustom5 = textViewCustom5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here. Attaching happens on the next
    // lines and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.myBookingView;
      MyBookingView myBookingView = ViewBindings.findChildViewById(rootView, id);
      if (myBookingView == null) {
        break missingId;
      }

      // This line is reached only when myBookingView was found. id is overwritten first, so a
      // failed lookup below reports textViewCustom5.
      id = R.id.textViewCustom5;
      TextViewCustom textViewCustom5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustom5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A layout missing a
      // view therefore reports the missing ID before a wrong root type could surface as a
      // ClassCastException.
      return new FragmentMyBookingBinding((ConstraintLayout) rootView, myBookingView,
          textViewCustom5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
