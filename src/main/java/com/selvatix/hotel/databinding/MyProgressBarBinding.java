/*
 * Binds a two-card progress bar: a background card and a foreground card inside a ConstraintLayout
 * that is also exposed as cstProgress. inflate feeds the root into bind, which looks up the two
 * cards by ID and builds the holder only if both exist. Callers then reach the cards through final
 * fields, and getRoot returns the same ConstraintLayout as cstProgress.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class MyProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstProgress;

  @NonNull
  public final CardView cvPrgBackground;

  @NonNull
  public final CardView cvPrgForeground;

  private MyProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstProgress, @NonNull CardView cvPrgBackground,
      @NonNull CardView cvPrgForeground) {
    this.rootView = rootView;
    this.cstProgress = cstProgress;
    this.cvPrgBackground = cvPrgBackground;
    this.cvPrgForeground = cvPrgForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated ConstraintLayout as the return value; the parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.my_progress_bar, parent, false);
    // With a null parent this call throws a NullPointerException, so attachToParent true requires
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as cstProgress, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cstProgress = (ConstraintLayout) rootView;

      // The background card is looked up before the foreground card; if both are missing, the
      // error names cvPrgBackground.
      id = R.id.cvPrgBackground;
      CardView cvPrgBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvPrgBackground == null) {
        break missingId;
      }

      id = R.id.cvPrgForeground;
      CardView cvPrgForeground = ViewBindings.findChildViewById(rootView, id);
      if (cvPrgForeground == null) {
        break missingId;
      }

      // rootView and cstProgress refer to the same object, so changes made through either field
      // affect the one view.
      return new MyProgressBarBinding((ConstraintLayout) rootView, cstProgress, cvPrgBackground,
          cvPrgForeground);
    }
    // id holds the card whose lookup returned null, converted here to a "package:id/name" string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
