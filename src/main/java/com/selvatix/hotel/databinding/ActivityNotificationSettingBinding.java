/*
 * Binds the activity_notification_setting layout: a ConstraintLayout root with two CardViews, a
 * RecyclerView, three MySwitch controls, two TextViewSemiBold labels and a plain View. bind
 * resolves them in declaration order and returns a binding only when all nine are present.
 * Otherwise it throws, naming the first one absent. The binding sets no state, listener or adapter
 * on any of these views; it only hands them to the caller.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.MySwitch;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvUpdate;

  @NonNull
  public final RecyclerView rcvNotificationTime;

  /**
   * The three switches share the MySwitch class, so only their IDs tell them apart.
   */
  @NonNull
  public final MySwitch swFlashSale;

  @NonNull
  public final MySwitch swPushNotification;

  @NonNull
  public final MySwitch swReservation;

  @NonNull
  public final TextViewSemiBold textView80;

  @NonNull
  public final TextViewSemiBold tvUpdate;

  @NonNull
  public final View view5;

  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBack, @NonNull CardView cvUpdate,
      @NonNull RecyclerView rcvNotificationTime, @NonNull MySwitch swFlashSale,
      @NonNull MySwitch swPushNotification, @NonNull MySwitch swReservation,
      @NonNull TextViewSemiBold textView80, @NonNull TextViewSemiBold tvUpdate,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvUpdate = cvUpdate;
    this.rcvNotificationTime = rcvNotificationTime;
    this.swFlashSale = swFlashSale;
    this.swPushNotification = swPushNotification;
    this.swReservation = swReservation;
    this.textView80 = textView80;
    this.tvUpdate = tvUpdate;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, and attaches
    // afterwards only when asked. Asking with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvUpdate;
      CardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.rcvNotificationTime;
      RecyclerView rcvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotificationTime == null) {
        break missingId;
      }

      // Lookups run one at a time. If swFlashSale is missing, the exception names it, and
      // swPushNotification and swReservation are never looked up.
      id = R.id.swFlashSale;
      MySwitch swFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (swFlashSale == null) {
        break missingId;
      }

      id = R.id.swPushNotification;
      MySwitch swPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (swPushNotification == null) {
        break missingId;
      }

      id = R.id.swReservation;
      MySwitch swReservation = ViewBindings.findChildViewById(rootView, id);
      if (swReservation == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextViewSemiBold textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextViewSemiBold tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Argument order must match the constructor. Two CardViews, three MySwitches and two
      // TextViewSemiBolds share types, so a swap would compile and bind the wrong view.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, cvBack, cvUpdate,
          rcvNotificationTime, swFlashSale, swPushNotification, swReservation, textView80,
          tvUpdate, view5);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
