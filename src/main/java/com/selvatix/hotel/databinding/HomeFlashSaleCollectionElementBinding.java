/*
 * Keeps typed references to the views of the home_flash_sale_collection_element layout: a tab area
 * with two labelled options and their underline cards, title and icon views, a loading container
 * and a list. Inflating builds the tree from that layout and passes the root to bind. Bind
 * resolves fourteen children by id in a fixed order and reuses the root itself for one field. The
 * holder is only built once every lookup has passed. The first id not found ends the search and is
 * reported in the exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class HomeFlashSaleCollectionElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTabFlashSale;

  @NonNull
  public final MaterialCardView cvShimmerTitle;

  @NonNull
  public final MaterialCardView cvUnderlineHourly;

  @NonNull
  public final MaterialCardView cvUnderlineOvernight;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final AppCompatImageView imgFs;

  @NonNull
  public final AppCompatImageView imgIconFS;

  /**
   * Not a child: bind assigns the root itself here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnFlashSale;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final RecyclerView rcvBigCard;

  @NonNull
  public final TextViewCustom tvHourly;

  @NonNull
  public final TextViewCustom tvOvernight;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private HomeFlashSaleCollectionElementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlTabFlashSale, @NonNull MaterialCardView cvShimmerTitle,
      @NonNull MaterialCardView cvUnderlineHourly, @NonNull MaterialCardView cvUnderlineOvernight,
      @NonNull CardView cvViewAll, @NonNull AppCompatImageView imgFs,
      @NonNull AppCompatImageView imgIconFS, @NonNull LinearLayout lnContainer,
      @NonNull LinearLayout lnFlashSale, @NonNull LinearLayout lnLoading,
      @NonNull LinearLayout lnTitle, @NonNull RecyclerView rcvBigCard,
      @NonNull TextViewCustom tvHourly, @NonNull TextViewCustom tvOvernight,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.ctlTabFlashSale = ctlTabFlashSale;
    this.cvShimmerTitle = cvShimmerTitle;
    this.cvUnderlineHourly = cvUnderlineHourly;
    this.cvUnderlineOvernight = cvUnderlineOvernight;
    this.cvViewAll = cvViewAll;
    this.imgFs = imgFs;
    this.imgIconFS = imgIconFS;
    this.lnContainer = lnContainer;
    this.lnFlashSale = lnFlashSale;
    this.lnLoading = lnLoading;
    this.lnTitle = lnTitle;
    this.rcvBigCard = rcvBigCard;
    this.tvHourly = tvHourly;
    this.tvOvernight = tvOvernight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFlashSaleCollectionElementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFlashSaleCollectionElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand so
    // the binding wraps the layout root. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.home_flash_sale_collection_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFlashSaleCollectionElementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. A break therefore leaves it on the first missing
    // view, and no later lookup runs. If imgIconFS were absent, for example, id would be
    // R.id.imgIconFS and lnFlashSale would never be searched.
    missingId: {
      id = R.id.ctlTabFlashSale;
      ConstraintLayout ctlTabFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ctlTabFlashSale == null) {
        break missingId;
      }

      id = R.id.cvShimmerTitle;
      MaterialCardView cvShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmerTitle == null) {
        break missingId;
      }

      id = R.id.cvUnderlineHourly;
      MaterialCardView cvUnderlineHourly = ViewBindings.findChildViewById(rootView, id);
      if (cvUnderlineHourly == null) {
        break missingId;
      }

      id = R.id.cvUnderlineOvernight;
      MaterialCardView cvUnderlineOvernight = ViewBindings.findChildViewById(rootView, id);
      if (cvUnderlineOvernight == null) {
        break missingId;
      }

      id = R.id.cvViewAll;
      CardView cvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll == null) {
        break missingId;
      }

      id = R.id.imgFs;
      AppCompatImageView imgFs = ViewBindings.findChildViewById(rootView, id);
      if (imgFs == null) {
        break missingId;
      }

      id = R.id.imgIconFS;
      AppCompatImageView imgIconFS = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFS == null) {
        break missingId;
      }

      // The root is cast here, after seven lookups have already succeeded. A root of another type
      // gets past those lookups and then fails with ClassCastException at this line.
      LinearLayout lnContainer = (LinearLayout) rootView;

      id = R.id.lnFlashSale;
      LinearLayout lnFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashSale == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      // The resource id is rcv_big_card while the field is rcvBigCard, so renaming either one
      // means changing both this lookup and the layout.
      id = R.id.rcv_big_card;
      RecyclerView rcvBigCard = ViewBindings.findChildViewById(rootView, id);
      if (rcvBigCard == null) {
        break missingId;
      }

      id = R.id.tvHourly;
      TextViewCustom tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      id = R.id.tvOvernight;
      TextViewCustom tvOvernight = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lnContainer.
      return new HomeFlashSaleCollectionElementBinding((LinearLayout) rootView, ctlTabFlashSale,
          cvShimmerTitle, cvUnderlineHourly, cvUnderlineOvernight, cvViewAll, imgFs, imgIconFS,
          lnContainer, lnFlashSale, lnLoading, lnTitle, rcvBigCard, tvHourly, tvOvernight, tvTitle);
    }
    // Converts the missing id into its resource name for the message, so the failure names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
