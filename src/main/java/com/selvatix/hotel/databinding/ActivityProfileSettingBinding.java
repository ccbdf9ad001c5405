/*
 * Binds the profile setting layout by holding direct references to its views. inflate inflates the
 * layout and passes the root to bind, which finds eight children by id: two CardViews, four
 * MySwitch views, a TextViewSemiBold and a plain View. An instance is built only if all eight
 * exist. A missing view ends the lookups at that point and raises an error carrying its resource
 * name.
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
import com.selvatix.hotel.utils.views.MySwitch;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityProfileSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot as a ConstraintLayout to match the cast bind
   * applies.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvDeleteAccount;

  @NonNull
  public final MySwitch swAmenityPack;

  @NonNull
  public final MySwitch swAutoSignIn;

  @NonNull
  public final MySwitch swFacebook;

  @NonNull
  public final MySwitch swGoogle;

  @NonNull
  public final TextViewSemiBold textView80;

  @NonNull
  public final View view5;

  /**
   * Private, so the only instances are those bind builds after finding all eight children; it
   * stores references without checking them.
   */
  private ActivityProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull CardView cvDeleteAccount, @NonNull MySwitch swAmenityPack,
      @NonNull MySwitch swAutoSignIn, @NonNull MySwitch swFacebook, @NonNull MySwitch swGoogle,
      @NonNull TextViewSemiBold textView80, @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvDeleteAccount = cvDeleteAccount;
    this.swAmenityPack = swAmenityPack;
    this.swAutoSignIn = swAutoSignIn;
    this.swFacebook = swFacebook;
    this.swGoogle = swGoogle;
    this.textView80 = textView80;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root itself for bind; when
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A failed lookup breaks here past the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvDeleteAccount;
      CardView cvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.swAmenityPack;
      MySwitch swAmenityPack = ViewBindings.findChildViewById(rootView, id);
      // If, say, swAmenityPack is absent, the two CardViews already found are dropped, the later
      // switches are never looked up, and the message names swAmenityPack.
      if (swAmenityPack == null) {
        break missingId;
      }

      id = R.id.swAutoSignIn;
      MySwitch swAutoSignIn = ViewBindings.findChildViewById(rootView, id);
      if (swAutoSignIn == null) {
        break missingId;
      }

      id = R.id.swFacebook;
      MySwitch swFacebook = ViewBindings.findChildViewById(rootView, id);
      if (swFacebook == null) {
        break missingId;
      }

      id = R.id.swGoogle;
      MySwitch swGoogle = ViewBindings.findChildViewById(rootView, id);
      if (swGoogle == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ActivityProfileSettingBinding((ConstraintLayout) rootView, cvBack, cvDeleteAccount,
          swAmenityPack, swAutoSignIn, swFacebook, swGoogle, textView80, view5);
    }
    // Turns the failed integer id into its readable resource name so the error identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
