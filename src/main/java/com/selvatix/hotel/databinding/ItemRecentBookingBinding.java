/*
 * Holds typed references to the views of the item_recent_booking layout, whose root is a CardView.
 * The inflate overloads build the view tree from that layout and pass it to bind. bind finds each
 * required child by id and calls the private constructor only once all eight have been found, so
 * every public field of a returned binding is non-null. bind can also wrap a tree that was
 * inflated elsewhere, as long as it has the same ids and a CardView root.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

public final class ItemRecentBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView instead of plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgHot;

  @NonNull
  public final AppCompatImageView imgHotel;

  @NonNull
  public final AppCompatImageView imgNew;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final LinearLayout lnTag;

  @NonNull
  public final TextViewRegular tvHotelName;

  @NonNull
  public final TextViewRegular tvRoomName;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ItemRecentBookingBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull AppCompatImageView imgHot,
      @NonNull AppCompatImageView imgHotel, @NonNull AppCompatImageView imgNew,
      @NonNull LinearLayout lnInfo, @NonNull LinearLayout lnTag,
      @NonNull TextViewRegular tvHotelName, @NonNull TextViewRegular tvRoomName) {
    this.rootView = rootView;
    this.imgGo2Choice = imgGo2Choice;
    this.imgHot = imgHot;
    this.imgHotel = imgHotel;
    this.imgNew = imgNew;
    this.lnInfo = lnInfo;
    this.lnTag = lnTag;
    this.tvHotelName = tvHotelName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent. The parent is still passed so its LayoutParams apply, and attaching is done
    // separately below, which calls addView on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. For example, if imgHot is absent, id still holds
    // R.id.imgHot at the break, and the lookups for imgHotel onward are skipped.
    missingId: {
      id = R.id.imgGo2Choice;
      AppCompatImageView imgGo2Choice = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Choice == null) {
        break missingId;
      }

      id = R.id.imgHot;
      AppCompatImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.imgHotel;
      AppCompatImageView imgHotel = ViewBindings.findChildViewById(rootView, id);
      if (imgHotel == null) {
        break missingId;
      }

      id = R.id.imgNew;
      AppCompatImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.lnTag;
      LinearLayout lnTag = ViewBindings.findChildViewById(rootView, id);
      if (lnTag == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewRegular tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewRegular tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a CardView fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemRecentBookingBinding((CardView) rootView, imgGo2Choice, imgHot, imgHotel,
          imgNew, lnInfo, lnTag, tvHotelName, tvRoomName);
    }
    // getResourceName gives the full name, of the form package:id/imgHot, so the message names the
    // view; an unknown id makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
