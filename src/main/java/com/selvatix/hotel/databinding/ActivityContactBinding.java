/*
 * Binds the contact layout, a RelativeLayout root with ten required child views, to typed final
 * fields. These are three CardViews, an EditTextRegular, an AppCompatImageView, two LinearLayouts,
 * a nested RelativeLayout, a RecyclerView and a TextViewRegular. Both inflate overloads load the
 * layout and pass the root to bind. bind checks each ID in field order and hands all ten views to
 * the private constructor only after every lookup succeeds. A single absent view aborts the whole
 * bind with a NullPointerException naming its ID, so no partly filled instance exists.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot. It is separate from lnHeader, which is also a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvInviteNow;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditTextRegular edtInputSearch;

  @NonNull
  public final AppCompatImageView imageView37;

  @NonNull
  public final LinearLayout lnAmountFriendInvite;

  /**
   * Typed RelativeLayout, unlike lnAmountFriendInvite and lnSearch, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final LinearLayout lnSearch;

  @NonNull
  public final RecyclerView rvUserContact;

  @NonNull
  public final TextViewRegular tvAmountFriendSelected;

  /**
   * Private, so instances come only from bind. The arguments arrive in the same order that bind
   * looks them up.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvClose,
      @NonNull CardView cvInviteNow, @NonNull CardView cvSearch,
      @NonNull EditTextRegular edtInputSearch, @NonNull AppCompatImageView imageView37,
      @NonNull LinearLayout lnAmountFriendInvite, @NonNull RelativeLayout lnHeader,
      @NonNull LinearLayout lnSearch, @NonNull RecyclerView rvUserContact,
      @NonNull TextViewRegular tvAmountFriendSelected) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.cvInviteNow = cvInviteNow;
    this.cvSearch = cvSearch;
    this.edtInputSearch = edtInputSearch;
    this.imageView37 = imageView37;
    this.lnAmountFriendInvite = lnAmountFriendInvite;
    this.lnHeader = lnHeader;
    this.lnSearch = lnSearch;
    this.rvUserContact = rvUserContact;
    this.tvAmountFriendSelected = tvAmountFriendSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not parent. Attaching, if asked for,
    // is done on the next lines.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvInviteNow;
      CardView cvInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (cvInviteNow == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.edtInputSearch;
      EditTextRegular edtInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSearch == null) {
        break missingId;
      }

      id = R.id.imageView37;
      AppCompatImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.lnAmountFriendInvite;
      LinearLayout lnAmountFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (lnAmountFriendInvite == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      // The lookup's result is assigned to the declared type. A view of a different type under
      // this ID throws ClassCastException at this assignment instead of returning null.
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.rvUserContact;
      RecyclerView rvUserContact = ViewBindings.findChildViewById(rootView, id);
      if (rvUserContact == null) {
        break missingId;
      }

      id = R.id.tvAmountFriendSelected;
      TextViewRegular tvAmountFriendSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFriendSelected == null) {
        break missingId;
      }

      // All ten lookups passed. The root cast requires a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityContactBinding((RelativeLayout) rootView, cvClose, cvInviteNow, cvSearch,
          edtInputSearch, imageView37, lnAmountFriendInvite, lnHeader, lnSearch, rvUserContact,
          tvAmountFriendSelected);
    }
    // Example: if the layout lacks only tvAmountFriendSelected, nine checks pass and the last one
    // breaks, so the message names tvAmountFriendSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
