/*
 * Binds a contact row with a selection icon, a contact name and a phone number under a
 * LinearLayout root. inflate builds the row and passes it to bind, which resolves the three
 * children by id and fails fast on the first absent one. It then hands them to the private
 * constructor, so every field is non-null from the start.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemUserContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding only captures references; the visibility and content of this and the other views are
   * left untouched.
   */
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final TextViewRegular tvContactName;

  @NonNull
  public final TextViewRegular tvPhoneNumber;

  private ItemUserContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull TextViewRegular tvContactName,
      @NonNull TextViewRegular tvPhoneNumber) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvContactName = tvContactName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so the addView below is the only attachment step and runs at most
    // once.
    View root = inflater.inflate(R.layout.item_user_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups are scoped to rootView, so ids with these names in other layouts cannot be picked
      // up.
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextViewRegular tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextViewRegular tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the cast requires the root to be a
      // LinearLayout.
      return new ItemUserContactBinding((LinearLayout) rootView, ivSelected, tvContactName,
          tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
