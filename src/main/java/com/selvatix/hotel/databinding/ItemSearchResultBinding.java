/*
 * Gives typed access to the twelve child views of the item_search_result layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which resolves each child in a fixed order and hands the results to the private
 * constructor. bind can also be used alone on a tree inflated elsewhere. After construction the
 * holder only returns the references it captured.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.card.MaterialCardView;

public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * Root of the tree, private and reached through getRoot, while each child below is a public
   * final field assigned once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvDeleteHotel;

  @NonNull
  public final MaterialCardView cvDeleteLocation;

  @NonNull
  public final AppCompatImageView imgBuildings;

  @NonNull
  public final LinearLayout lnDescription;

  @NonNull
  public final ConstraintLayout lnHotel;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final TextViewSemiBold tvAddress;

  @NonNull
  public final TextViewSemiBold tvHotelName;

  @NonNull
  public final TextViewSemiBold tvNameRecentSearch;

  @NonNull
  public final TextViewCustom tvSuggest;

  @NonNull
  public final View vLineHotel;

  @NonNull
  public final View vLineLocation;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvDeleteHotel, @NonNull MaterialCardView cvDeleteLocation,
      @NonNull AppCompatImageView imgBuildings, @NonNull LinearLayout lnDescription,
      @NonNull ConstraintLayout lnHotel, @NonNull LinearLayout lnLocation,
      @NonNull TextViewSemiBold tvAddress, @NonNull TextViewSemiBold tvHotelName,
      @NonNull TextViewSemiBold tvNameRecentSearch, @NonNull TextViewCustom tvSuggest,
      @NonNull View vLineHotel, @NonNull View vLineLocation) {
    this.rootView = rootView;
    this.cvDeleteHotel = cvDeleteHotel;
    this.cvDeleteLocation = cvDeleteLocation;
    this.imgBuildings = imgBuildings;
    this.lnDescription = lnDescription;
    this.lnHotel = lnHotel;
    this.lnLocation = lnLocation;
    this.tvAddress = tvAddress;
    this.tvHotelName = tvHotelName;
    this.tvNameRecentSearch = tvNameRecentSearch;
    this.tvSuggest = tvSuggest;
    this.vLineHotel = vLineHotel;
    this.vLineLocation = vLineLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent instead. The parent is still passed so that matching layout
    // params are built.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves the block with id still naming the view that
    // was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss in this order, so if cvDeleteHotel and tvSuggest were both
      // absent, only cvDeleteHotel is reported. The search covers views below the root, not the
      // root itself. A view with the right id but another class fails with ClassCastException on
      // assignment.
      id = R.id.cvDeleteHotel;
      MaterialCardView cvDeleteHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteHotel == null) {
        break missingId;
      }

      id = R.id.cvDeleteLocation;
      MaterialCardView cvDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteLocation == null) {
        break missingId;
      }

      id = R.id.imgBuildings;
      AppCompatImageView imgBuildings = ViewBindings.findChildViewById(rootView, id);
      if (imgBuildings == null) {
        break missingId;
      }

      id = R.id.lnDescription;
      LinearLayout lnDescription = ViewBindings.findChildViewById(rootView, id);
      if (lnDescription == null) {
        break missingId;
      }

      id = R.id.lnHotel;
      ConstraintLayout lnHotel = ViewBindings.findChildViewById(rootView, id);
      if (lnHotel == null) {
        break missingId;
      }

      id = R.id.lnLocation;
      LinearLayout lnLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewSemiBold tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextViewSemiBold tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvNameRecentSearch;
      TextViewSemiBold tvNameRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextViewCustom tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.vLineHotel;
      View vLineHotel = ViewBindings.findChildViewById(rootView, id);
      if (vLineHotel == null) {
        break missingId;
      }

      id = R.id.vLineLocation;
      View vLineLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLineLocation == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ItemSearchResultBinding((LinearLayout) rootView, cvDeleteHotel, cvDeleteLocation,
          imgBuildings, lnDescription, lnHotel, lnLocation, tvAddress, tvHotelName,
          tvNameRecentSearch, tvSuggest, vLineHotel, vLineLocation);
    }
    // Converts the numeric id into a readable name such as "com.selvatix.hotel:id/tvSuggest"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails at bind time, before any field could be read
    // as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
