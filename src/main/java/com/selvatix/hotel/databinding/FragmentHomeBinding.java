/*
 * Binds the home screen layout to typed references so callers can reach its views without doing
 * their own lookups. The inflate overloads build the view tree from R.layout.fragment_home and
 * pass it to bind. bind resolves 29 children by id in a fixed order, wraps the four included
 * sub-layouts in their own binding classes and hands everything to the private constructor. An
 * instance is built only after every lookup succeeds, so each public field is set once and is
 * non-null. getRoot returns the top FrameLayout for callers to attach or display.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.fragments.home.ElementArticleHome;
import com.selvatix.hotel.fragments.home.ElementBannerHome;
import com.selvatix.hotel.fragments.home.ElementCollectionHome;
import com.selvatix.hotel.utils.views.FloatingImage;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.selvatix.hotel.view.Go2JoyNestedScrollView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable holders: every field is final and assigned only in the private
 * constructor, which only bind calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final MaterialCardView cvBookingNoShow;

  @NonNull
  public final CardView cvBookingToday;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final MaterialCardView cvUserPenalty;

  @NonNull
  public final ElementArticleHome elementArticleHome;

  @NonNull
  public final ElementBannerHome elementBannerHome;

  @NonNull
  public final ElementCollectionHome elementCollectionHome;

  @NonNull
  public final FloatingImage floatingImage;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCloseNoShow;

  @NonNull
  public final AppCompatImageView imgGo2Choice;

  @NonNull
  public final AppCompatImageView imgRoomType;

  @NonNull
  public final AppCompatImageView ivNewNotification;

  /**
   * This field and the three after it hold nested binding objects rather than views; the included
   * roots are reached through each binding's own getRoot.
   */
  @NonNull
  public final HomeElementLocationBinding layoutHomeLocation;

  @NonNull
  public final HomeElementSearchBinding layoutHomeSearch;

  @NonNull
  public final HomeElementIconCollectionBinding layoutIconCollection;

  @NonNull
  public final ItemRegisterAndReceiveRewardBinding layoutRegister;

  @NonNull
  public final LinearLayout lnHome;

  @NonNull
  public final Go2JoyNestedScrollView nsvContainer;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final TextViewSemiBold tvDateTimeRecentBooking;

  @NonNull
  public final TextViewSemiBold tvHotelNameNoShow;

  @NonNull
  public final TextViewSemiBold tvHotelNameRecent;

  @NonNull
  public final TextViewSemiBold tvTimeNoShow;

  @NonNull
  public final TextViewBold tvTypeRecentBooking;

  @NonNull
  public final LinearLayout viewStatusBooking;

  /**
   * Private so that an instance can only come from bind, which has already found every argument;
   * the constructor itself checks nothing and just stores the references.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull MaterialCardView cvBookingNoShow,
      @NonNull CardView cvBookingToday, @NonNull CardView cvClose, @NonNull CardView cvNotification,
      @NonNull CardView cvSearch, @NonNull MaterialCardView cvUserPenalty,
      @NonNull ElementArticleHome elementArticleHome, @NonNull ElementBannerHome elementBannerHome,
      @NonNull ElementCollectionHome elementCollectionHome, @NonNull FloatingImage floatingImage,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgCloseNoShow,
      @NonNull AppCompatImageView imgGo2Choice, @NonNull AppCompatImageView imgRoomType,
      @NonNull AppCompatImageView ivNewNotification,
      @NonNull HomeElementLocationBinding layoutHomeLocation,
      @NonNull HomeElementSearchBinding layoutHomeSearch,
      @NonNull HomeElementIconCollectionBinding layoutIconCollection,
      @NonNull ItemRegisterAndReceiveRewardBinding layoutRegister, @NonNull LinearLayout lnHome,
      @NonNull Go2JoyNestedScrollView nsvContainer, @NonNull SwipeRefreshLayout srlHome,
      @NonNull TextViewSemiBold tvDateTimeRecentBooking,
      @NonNull TextViewSemiBold tvHotelNameNoShow,
      @NonNull TextViewSemiBold tvHotelNameRecent, @NonNull TextViewSemiBold tvTimeNoShow,
      @NonNull TextViewBold tvTypeRecentBooking, @NonNull LinearLayout viewStatusBooking) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvBookingNoShow = cvBookingNoShow;
    this.cvBookingToday = cvBookingToday;
    this.cvClose = cvClose;
    this.cvNotification = cvNotification;
    this.cvSearch = cvSearch;
    this.cvUserPenalty = cvUserPenalty;
    this.elementArticleHome = elementArticleHome;
    this.elementBannerHome = elementBannerHome;
    this.elementCollectionHome = elementCollectionHome;
    this.floatingImage = floatingImage;
    this.imgClose = imgClose;
    this.imgCloseNoShow = imgCloseNoShow;
    this.imgGo2Choice = imgGo2Choice;
    this.imgRoomType = imgRoomType;
    this.ivNewNotification = ivNewNotification;
    this.layoutHomeLocation = layoutHomeLocation;
    this.layoutHomeSearch = layoutHomeSearch;
    this.layoutIconCollection = layoutIconCollection;
    this.layoutRegister = layoutRegister;
    this.lnHome = lnHome;
    this.nsvContainer = nsvContainer;
    this.srlHome = srlHome;
    this.tvDateTimeRecentBooking = tvDateTimeRecentBooking;
    this.tvHotelNameNoShow = tvHotelNameNoShow;
    this.tvHotelNameRecent = tvHotelNameRecent;
    this.tvTimeNoShow = tvTimeNoShow;
    this.tvTypeRecentBooking = tvTypeRecentBooking;
    this.viewStatusBooking = viewStatusBooking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also supply a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated fragment_home tree. rootView must be that
   * layout's FrameLayout root, or the cast at the end fails with ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path. Because id
    // is reassigned just before each lookup, after a break it still names the view that was not
    // found. For example, if cvClose is absent, id equals R.id.cvClose, the remaining lookups are
    // skipped, and the exception names that id.
    missingId: {
      id = R.id.constraintLayout;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. Its
      // generic return is cast on assignment to the typed local, so a view of another class with
      // this id fails with ClassCastException rather than producing null.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvBookingNoShow;
      MaterialCardView cvBookingNoShow = ViewBindings.findChildViewById(rootView, id);
      if (cvBookingNoShow == null) {
        break missingId;
      }

      id = R.id.cvBookingToday;
      CardView cvBookingToday = ViewBindings.findChildViewById(rootView, id);
      if (cvBookingToday == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      CardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cvUserPenalty;
      MaterialCardView cvUserPenalty = ViewBindings.findChildViewById(rootView, id);
      if (cvUserPenalty == null) {
        break missingId;
      }

      id = R.id.elementArticleHome;
      ElementArticleHome elementArticleHome = ViewBindings.findChildViewById(rootView, id);
      if (elementArticleHome == null) {
        break missingId;
      }

      id = R.id.elementBannerHome;
      ElementBannerHome elementBannerHome = ViewBindings.findChildViewById(rootView, id);
      if (elementBannerHome == null) {
        break missingId;
      }

      id = R.id.elementCollectionHome;
      ElementCollectionHome elementCollectionHome = ViewBindings.findChildViewById(rootView, id);
      if (elementCollectionHome == null) {
        break missingId;
      }

      id = R.id.floatingImage;
      FloatingImage floatingImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingImage == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseNoShow;
      AppCompatImageView imgCloseNoShow = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNoShow == null) {
        break missingId;
      }

      id = R.id.imgGo2Choice;
      AppCompatImageView imgGo2Choice = ViewBindings.findChildViewById(rootView, id);
      if (imgGo2Choice == null) {
        break missingId;
      }

      id = R.id.imgRoomType;
      AppCompatImageView imgRoomType = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomType == null) {
        break missingId;
      }

      id = R.id.ivNewNotification;
      AppCompatImageView ivNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.layoutHomeLocation;
      // Included layouts are first found as plain Views and then handed to the nested binding's
      // own bind, which resolves the views inside the include; a missing include breaks out before
      // that call is made.
      View layoutHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeLocation == null) {
        break missingId;
      }
      HomeElementLocationBinding binding_layoutHomeLocation = HomeElementLocationBinding.bind(layoutHomeLocation);

      id = R.id.layoutHomeSearch;
      View layoutHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSearch == null) {
        break missingId;
      }
      HomeElementSearchBinding binding_layoutHomeSearch = HomeElementSearchBinding.bind(layoutHomeSearch);

      id = R.id.layoutIconCollection;
      View layoutIconCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconCollection == null) {
        break missingId;
      }
      HomeElementIconCollectionBinding binding_layoutIconCollection = HomeElementIconCollectionBinding.bind(layoutIconCollection);

      id = R.id.layoutRegister;
      View layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }
      ItemRegisterAndReceiveRewardBinding binding_layoutRegister = ItemRegisterAndReceiveRewardBinding.bind(layoutRegister);

      id = R.id.lnHome;
      LinearLayout lnHome = ViewBindings.findChildViewById(rootView, id);
      if (lnHome == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      Go2JoyNestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.srlHome;
      SwipeRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRecentBooking;
      TextViewSemiBold tvDateTimeRecentBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRecentBooking == null) {
        break missingId;
      }

      id = R.id.tvHotelNameNoShow;
      TextViewSemiBold tvHotelNameNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNameNoShow == null) {
        break missingId;
      }

      id = R.id.tvHotelNameRecent;
      TextViewSemiBold tvHotelNameRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNameRecent == null) {
        break missingId;
      }

      id = R.id.tvTimeNoShow;
      TextViewSemiBold tvTimeNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNoShow == null) {
        break missingId;
      }

      id = R.id.tvTypeRecentBooking;
      TextViewBold tvTypeRecentBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRecentBooking == null) {
        break missingId;
      }

      id = R.id.viewStatusBooking;
      LinearLayout viewStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBooking == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded, and the cast of rootView to FrameLayout
      // happens here, last. Argument order must match the constructor's parameter list exactly:
      // several neighbours share a type, such as the five AppCompatImageView arguments, so a swap
      // would still compile.
      return new FragmentHomeBinding((FrameLayout) rootView, constraintLayout, cvBookingNoShow,
          cvBookingToday, cvClose, cvNotification, cvSearch, cvUserPenalty, elementArticleHome,
          elementBannerHome, elementCollectionHome, floatingImage, imgClose, imgCloseNoShow,
          imgGo2Choice, imgRoomType, ivNewNotification, binding_layoutHomeLocation,
          binding_layoutHomeSearch, binding_layoutIconCollection, binding_layoutRegister, lnHome,
          nsvContainer, srlHome, tvDateTimeRecentBooking, tvHotelNameNoShow, tvHotelNameRecent,
          tvTimeNoShow, tvTypeRecentBooking, viewStatusBooking);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a number. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partial binding. The layout and
    // this lookup list must change together whenever a view id is added, renamed or removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
