/*
 * Binds the item_notification_booking layout to typed fields: a CardView root and nine child views
 * looked up by ID. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind checks the children in a fixed order and builds an instance only when all nine
 * are present; otherwise it throws, naming the first missing ID. All fields are final, so an
 * instance points at the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ItemNotificationBookingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout cardView2;

  @NonNull
  public final ConstraintLayout cstViewBooking;

  @NonNull
  public final CardView cvButtonMore;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imgBadgeBooking;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextViewRegular tvContentBooking;

  @NonNull
  public final TextViewRegular tvDateTimeBooking;

  @NonNull
  public final TextViewSemiBold tvTitleBooking;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemNotificationBookingBinding(@NonNull CardView rootView, @NonNull FrameLayout cardView2,
      @NonNull ConstraintLayout cstViewBooking, @NonNull CardView cvButtonMore,
      @NonNull AppCompatImageView imageView15, @NonNull AppCompatImageView imgBadgeBooking,
      @NonNull LinearLayout lnContent, @NonNull TextViewRegular tvContentBooking,
      @NonNull TextViewRegular tvDateTimeBooking, @NonNull TextViewSemiBold tvTitleBooking) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cstViewBooking = cstViewBooking;
    this.cvButtonMore = cvButtonMore;
    this.imageView15 = imageView15;
    this.imgBadgeBooking = imgBadgeBooking;
    this.lnContent = lnContent;
    this.tvContentBooking = tvContentBooking;
    this.tvDateTimeBooking = tvDateTimeBooking;
    this.tvTitleBooking = tvTitleBooking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only gives the root matching
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_notification_booking, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBookingBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Success returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cardView2;
      FrameLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cstViewBooking;
      ConstraintLayout cstViewBooking = ViewBindings.findChildViewById(rootView, id);
      if (cstViewBooking == null) {
        break missingId;
      }

      id = R.id.cvButtonMore;
      CardView cvButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonMore == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgBadgeBooking;
      AppCompatImageView imgBadgeBooking = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeBooking == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvContentBooking;
      TextViewRegular tvContentBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBooking == null) {
        break missingId;
      }

      id = R.id.tvDateTimeBooking;
      TextViewRegular tvDateTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeBooking == null) {
        break missingId;
      }

      id = R.id.tvTitleBooking;
      TextViewSemiBold tvTitleBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBooking == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type fails here.
      return new ItemNotificationBookingBinding((CardView) rootView, cardView2, cstViewBooking,
          cvButtonMore, imageView15, imgBadgeBooking, lnContent, tvContentBooking, tvDateTimeBooking,
          tvTitleBooking);
    }
    // Example: if tvDateTimeBooking is absent, id still holds R.id.tvDateTimeBooking, so its
    // resource name goes into the message and tvTitleBooking is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
