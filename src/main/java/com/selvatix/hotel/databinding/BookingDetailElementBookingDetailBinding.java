/*
 * Gives typed access to the booking_detail_element_booking_detail layout, whose LinearLayout root
 * holds fourteen required child views: a BookingTimeView, two further custom views, eight
 * KeyValueView rows, a nested LinearLayout, a bold title and a plain View. The inflate overloads
 * create the tree and delegate to bind, which looks up the children one at a time and throws at
 * the first absent one. A returned binding therefore has every field set to a view from the same
 * tree as getRoot.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.BookingTimeView;
import com.selvatix.hotel.utils.views.InfoRoomAgodaView;
import com.selvatix.hotel.utils.views.KeyValueView;
import com.selvatix.hotel.utils.views.ReservationInfoRoomView;
import com.selvatix.hotel.utils.views.textview.TextViewBold;

public final class BookingDetailElementBookingDetailBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookingTimeView bookingTypeView;

  @NonNull
  public final InfoRoomAgodaView infoRoomAgodaView;

  @NonNull
  public final ReservationInfoRoomView infoRoomView;

  @NonNull
  public final KeyValueView kvAge;

  @NonNull
  public final KeyValueView kvBookingNo;

  @NonNull
  public final KeyValueView kvEmail;

  @NonNull
  public final KeyValueView kvMobileNumber;

  @NonNull
  public final KeyValueView kvName;

  @NonNull
  public final KeyValueView kvNickName;

  @NonNull
  public final KeyValueView kvSex;

  @NonNull
  public final KeyValueView kvSurName;

  @NonNull
  public final LinearLayout lnAgoda;

  @NonNull
  public final TextViewBold tvTitleBookingInfo;

  /**
   * A plain View: only its presence is checked, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private; bind is the only caller, so no instance exists with a missing view.
   */
  private BookingDetailElementBookingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BookingTimeView bookingTypeView, @NonNull InfoRoomAgodaView infoRoomAgodaView,
      @NonNull ReservationInfoRoomView infoRoomView, @NonNull KeyValueView kvAge,
      @NonNull KeyValueView kvBookingNo, @NonNull KeyValueView kvEmail,
      @NonNull KeyValueView kvMobileNumber, @NonNull KeyValueView kvName,
      @NonNull KeyValueView kvNickName, @NonNull KeyValueView kvSex,
      @NonNull KeyValueView kvSurName, @NonNull LinearLayout lnAgoda,
      @NonNull TextViewBold tvTitleBookingInfo, @NonNull View vLine1) {
    this.rootView = rootView;
    this.bookingTypeView = bookingTypeView;
    this.infoRoomAgodaView = infoRoomAgodaView;
    this.infoRoomView = infoRoomView;
    this.kvAge = kvAge;
    this.kvBookingNo = kvBookingNo;
    this.kvEmail = kvEmail;
    this.kvMobileNumber = kvMobileNumber;
    this.kvName = kvName;
    this.kvNickName = kvNickName;
    this.kvSex = kvSex;
    this.kvSurName = kvSurName;
    this.lnAgoda = lnAgoda;
    this.tvTitleBookingInfo = tvTitleBookingInfo;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailElementBookingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailElementBookingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so it returns the layout root rather than
    // parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.booking_detail_element_booking_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; with null here this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailElementBookingDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it is the id of the first view not found, since
    // later lookups never run.
    int id;
    missingId: {
      // Lookup order sets which missing view is reported: if kvEmail and kvSex were both absent,
      // the five earlier lookups succeed, id becomes R.id.kvEmail, and the message names kvEmail,
      // never kvSex.
      id = R.id.bookingTypeView;
      BookingTimeView bookingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTypeView == null) {
        break missingId;
      }

      id = R.id.infoRoomAgodaView;
      InfoRoomAgodaView infoRoomAgodaView = ViewBindings.findChildViewById(rootView, id);
      if (infoRoomAgodaView == null) {
        break missingId;
      }

      id = R.id.infoRoomView;
      ReservationInfoRoomView infoRoomView = ViewBindings.findChildViewById(rootView, id);
      if (infoRoomView == null) {
        break missingId;
      }

      id = R.id.kvAge;
      KeyValueView kvAge = ViewBindings.findChildViewById(rootView, id);
      if (kvAge == null) {
        break missingId;
      }

      id = R.id.kvBookingNo;
      KeyValueView kvBookingNo = ViewBindings.findChildViewById(rootView, id);
      if (kvBookingNo == null) {
        break missingId;
      }

      id = R.id.kvEmail;
      KeyValueView kvEmail = ViewBindings.findChildViewById(rootView, id);
      if (kvEmail == null) {
        break missingId;
      }

      id = R.id.kvMobileNumber;
      KeyValueView kvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (kvMobileNumber == null) {
        break missingId;
      }

      id = R.id.kvName;
      KeyValueView kvName = ViewBindings.findChildViewById(rootView, id);
      if (kvName == null) {
        break missingId;
      }

      id = R.id.kvNickName;
      KeyValueView kvNickName = ViewBindings.findChildViewById(rootView, id);
      if (kvNickName == null) {
        break missingId;
      }

      id = R.id.kvSex;
      KeyValueView kvSex = ViewBindings.findChildViewById(rootView, id);
      if (kvSex == null) {
        break missingId;
      }

      id = R.id.kvSurName;
      KeyValueView kvSurName = ViewBindings.findChildViewById(rootView, id);
      if (kvSurName == null) {
        break missingId;
      }

      id = R.id.lnAgoda;
      LinearLayout lnAgoda = ViewBindings.findChildViewById(rootView, id);
      if (lnAgoda == null) {
        break missingId;
      }

      id = R.id.tvTitleBookingInfo;
      TextViewBold tvTitleBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookingInfo == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new BookingDetailElementBookingDetailBinding((LinearLayout) rootView, bookingTypeView,
          infoRoomAgodaView, infoRoomView, kvAge, kvBookingNo, kvEmail, kvMobileNumber, kvName,
          kvNickName, kvSex, kvSurName, lnAgoda, tvTitleBookingInfo, vLine1);
    }
    // getResourceName turns the int id into the package:id/name form for the message; this
    // NullPointerException is how bind reports an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
