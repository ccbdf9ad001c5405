/*
 * Binds the layout behind the more screen, whose root is a NestedScrollView, to typed fields.
 * inflate builds the tree from R.layout.fragment_more and calls bind. bind looks up seventeen
 * children by id in a fixed order, wraps the included sign-in form in its own binding, and builds
 * the instance only when every lookup succeeds. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding never holds a null
 * field.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final CardView cvEditProfile;

  @NonNull
  public final CardView cvSettingProfile;

  @NonNull
  public final CardView cvWarning;

  /**
   * Holds the nested binding of the included sign-in layout rather than a view; its root is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final LayoutQuicklySignInBinding formSignIn;

  @NonNull
  public final AppCompatImageView imageView25;

  @NonNull
  public final AppCompatImageView imageView26;

  @NonNull
  public final AppCompatImageView imageView31;

  @NonNull
  public final LinearLayout lnHeaderAccount;

  @NonNull
  public final LinearLayout lnNickName;

  @NonNull
  public final LinearLayout lnPhoneInfo;

  @NonNull
  public final RecyclerView rcvMore;

  @NonNull
  public final TextViewRegular textView89;

  @NonNull
  public final TextViewRegular tvEmail;

  @NonNull
  public final TextViewBold tvNickName;

  @NonNull
  public final TextViewRegular tvPhone;

  /**
   * Typed as a plain View, so bind accepts any view class under this id and no cast can fail for
   * it.
   */
  @NonNull
  public final View view5;

  /**
   * Only bind calls this constructor. Several adjacent parameters share a type (three CardViews,
   * three AppCompatImageViews, three LinearLayouts), so the argument order in bind must follow
   * this list exactly.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout constraintLayout, @NonNull CardView cvEditProfile,
      @NonNull CardView cvSettingProfile, @NonNull CardView cvWarning,
      @NonNull LayoutQuicklySignInBinding formSignIn, @NonNull AppCompatImageView imageView25,
      @NonNull AppCompatImageView imageView26, @NonNull AppCompatImageView imageView31,
      @NonNull LinearLayout lnHeaderAccount, @NonNull LinearLayout lnNickName,
      @NonNull LinearLayout lnPhoneInfo, @NonNull RecyclerView rcvMore,
      @NonNull TextViewRegular textView89, @NonNull TextViewRegular tvEmail,
      @NonNull TextViewBold tvNickName, @NonNull TextViewRegular tvPhone, @NonNull View view5) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvEditProfile = cvEditProfile;
    this.cvSettingProfile = cvSettingProfile;
    this.cvWarning = cvWarning;
    this.formSignIn = formSignIn;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView31 = imageView31;
    this.lnHeaderAccount = lnHeaderAccount;
    this.lnNickName = lnNickName;
    this.lnPhoneInfo = lnPhoneInfo;
    this.rcvMore = rcvMore;
    this.textView89 = textView89;
    this.tvEmail = tvEmail;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own NestedScrollView for bind; a
    // non-null parent is still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id. For example, if
    // tvEmail is missing, the views after it are never searched and the message names tvEmail.
    missingId: {
      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvEditProfile;
      CardView cvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvEditProfile == null) {
        break missingId;
      }

      id = R.id.cvSettingProfile;
      CardView cvSettingProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvSettingProfile == null) {
        break missingId;
      }

      id = R.id.cvWarning;
      CardView cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
        break missingId;
      }

      id = R.id.formSignIn;
      // The include is located as a plain View and then given to LayoutQuicklySignInBinding.bind,
      // which resolves the views inside it; a missing include breaks out before that call.
      View formSignIn = ViewBindings.findChildViewById(rootView, id);
      if (formSignIn == null) {
        break missingId;
      }
      LayoutQuicklySignInBinding binding_formSignIn = LayoutQuicklySignInBinding.bind(formSignIn);

      id = R.id.imageView25;
      AppCompatImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      AppCompatImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      AppCompatImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.lnHeaderAccount;
      LinearLayout lnHeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnHeaderAccount == null) {
        break missingId;
      }

      id = R.id.lnNickName;
      LinearLayout lnNickName = ViewBindings.findChildViewById(rootView, id);
      if (lnNickName == null) {
        break missingId;
      }

      id = R.id.lnPhoneInfo;
      LinearLayout lnPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneInfo == null) {
        break missingId;
      }

      id = R.id.rcvMore;
      RecyclerView rcvMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvMore == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextViewRegular textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewRegular tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextViewBold tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextViewRegular tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after every lookup passes, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-id error.
      return new FragmentMoreBinding((NestedScrollView) rootView, constraintLayout, cvEditProfile,
          cvSettingProfile, cvWarning, binding_formSignIn, imageView25, imageView26, imageView31,
          lnHeaderAccount, lnNickName, lnPhoneInfo, rcvMore, textView89, tvEmail, tvNickName,
          tvPhone, view5);
    }
    // Converts the numeric id into its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
