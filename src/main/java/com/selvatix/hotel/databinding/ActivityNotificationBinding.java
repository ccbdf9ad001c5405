/*
 * Gives typed access to the activity_notification screen, whose FrameLayout root holds a
 * ConstraintLayout, card views, four TextViewRegular labels, a SwipeRefreshLayout, a ViewPager2
 * and two sub-layouts. bind looks up each required view in a fixed order and stops at the first
 * one missing, reporting its resource name. The two sub-layouts are not kept as plain views. They
 * are passed to PopupMoreNotificationBinding.bind and PopupMoreAllNotificationBinding.bind, and
 * only those nested binding objects are stored, so their inner views are reached through cvMore
 * and cvMoreAll.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cstTab;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvButtonMoreAll;

  @NonNull
  public final PopupMoreNotificationBinding cvMore;

  @NonNull
  public final PopupMoreAllNotificationBinding cvMoreAll;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final SwipeRefreshLayout srlNoti;

  @NonNull
  public final TextViewRegular tvAll;

  @NonNull
  public final TextViewRegular tvBooking;

  @NonNull
  public final TextViewRegular tvNotice;

  @NonNull
  public final TextViewRegular tvPromotion;

  @NonNull
  public final TextViewSemiBold tvTitleHotelList;

  @NonNull
  public final View vTemp;

  @NonNull
  public final View vUnderline;

  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager2 vpTabNotif;

  private ActivityNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cstTab, @NonNull CardView cvBack,
      @NonNull CardView cvButtonMoreAll, @NonNull PopupMoreNotificationBinding cvMore,
      @NonNull PopupMoreAllNotificationBinding cvMoreAll, @NonNull FrameLayout flNotification,
      @NonNull FrameLayout flTab, @NonNull SwipeRefreshLayout srlNoti, @NonNull TextViewRegular tvAll,
      @NonNull TextViewRegular tvBooking, @NonNull TextViewRegular tvNotice,
      @NonNull TextViewRegular tvPromotion, @NonNull TextViewSemiBold tvTitleHotelList,
      @NonNull View vTemp, @NonNull View vUnderline, @NonNull View view5,
      @NonNull ViewPager2 vpTabNotif) {
    this.rootView = rootView;
    this.cstTab = cstTab;
    this.cvBack = cvBack;
    this.cvButtonMoreAll = cvButtonMoreAll;
    this.cvMore = cvMore;
    this.cvMoreAll = cvMoreAll;
    this.flNotification = flNotification;
    this.flTab = flTab;
    this.srlNoti = srlNoti;
    this.tvAll = tvAll;
    this.tvBooking = tvBooking;
    this.tvNotice = tvNotice;
    this.tvPromotion = tvPromotion;
    this.tvTitleHotelList = tvTitleHotelList;
    this.vTemp = vTemp;
    this.vUnderline = vUnderline;
    this.view5 = view5;
    this.vpTabNotif = vpTabNotif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's FrameLayout root rather than the
    // parent. It then attaches through addView only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cstTab;
      ConstraintLayout cstTab = ViewBindings.findChildViewById(rootView, id);
      if (cstTab == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvButtonMoreAll;
      CardView cvButtonMoreAll = ViewBindings.findChildViewById(rootView, id);
      if (cvButtonMoreAll == null) {
        break missingId;
      }

      id = R.id.cvMore;
      // Found as a plain View because its type is only passed on to the nested bind below. Any
      // exception from that bind passes through unchanged, since nothing here catches it.
      View cvMore = ViewBindings.findChildViewById(rootView, id);
      if (cvMore == null) {
        break missingId;
      }
      PopupMoreNotificationBinding binding_cvMore = PopupMoreNotificationBinding.bind(cvMore);

      id = R.id.cvMoreAll;
      View cvMoreAll = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreAll == null) {
        break missingId;
      }
      PopupMoreAllNotificationBinding binding_cvMoreAll = PopupMoreAllNotificationBinding.bind(cvMoreAll);

      // No lookup happens for flNotification: it is the root cast to FrameLayout.
      // findChildViewById searches only below the root and would not match the root itself. id is
      // not updated at this step, so it can never be the one reported as missing.
      FrameLayout flNotification = (FrameLayout) rootView;

      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.srlNoti;
      SwipeRefreshLayout srlNoti = ViewBindings.findChildViewById(rootView, id);
      if (srlNoti == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextViewRegular tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextViewRegular tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextViewRegular tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextViewRegular tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvTitleHotelList;
      TextViewSemiBold tvTitleHotelList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHotelList == null) {
        break missingId;
      }

      id = R.id.vTemp;
      View vTemp = ViewBindings.findChildViewById(rootView, id);
      if (vTemp == null) {
        break missingId;
      }

      id = R.id.vUnderline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Last lookup in order. If only vpTabNotif is absent, every earlier view was still found,
      // but the exception names vpTabNotif and no binding is built.
      id = R.id.vpTabNotif;
      ViewPager2 vpTabNotif = ViewBindings.findChildViewById(rootView, id);
      if (vpTabNotif == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (four
      // TextViewRegular, three View, two CardView, two FrameLayout), so a swap would compile and
      // silently bind the wrong view.
      return new ActivityNotificationBinding((FrameLayout) rootView, cstTab, cvBack,
          cvButtonMoreAll, binding_cvMore, binding_cvMoreAll, flNotification, flTab, srlNoti, tvAll,
          tvBooking, tvNotice, tvPromotion, tvTitleHotelList, vTemp, vUnderline, view5, vpTabNotif);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
