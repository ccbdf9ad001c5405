/*
 * Inflates or wraps the item_for_you_sign_up layout, whose FrameLayout root contains an included
 * layout that is exposed as its own nested binding. bind finds the include by id and hands it to
 * LayoutQuicklySignInBinding.bind. If the include is absent, it throws with the include's id.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;

public final class ItemForYouSignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutQuicklySignInBinding includeSignUp;

  private ItemForYouSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutQuicklySignInBinding includeSignUp) {
    this.rootView = rootView;
    this.includeSignUp = includeSignUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForYouSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForYouSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_for_you_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForYouSignUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.includeSignUp;
      // Looked up as a plain View; typing its contents is left to the nested binding built next.
      View includeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (includeSignUp == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here unchanged, not through
      // the missing-id message below.
      LayoutQuicklySignInBinding binding_includeSignUp = LayoutQuicklySignInBinding.bind(includeSignUp);

      // The root must be a FrameLayout for this cast.
      return new ItemForYouSignUpBinding((FrameLayout) rootView, binding_includeSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
