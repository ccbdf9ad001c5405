/*
 * Binds the hotel detail header layout. inflate creates the tree from
 * R.layout.element_hotel_detail_header and passes it to bind, which finds nineteen child views by
 * id and builds a holder of them. The views are of mixed types, including a RecyclerView, a
 * TagHotelViewNew and two card types, and each field keeps the exact type it is looked up as. When
 * any id is not found, construction stops with a NullPointerException naming it, so callers get
 * either every view or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.TagHotelViewNew;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind creates instances, through the private constructor. Callers read the public fields and
 * call getRoot.
 */
public final class ElementHotelDetailHeaderBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout. bind casts the root to it after the child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cvHomeStay is an androidx CardView, while cvViewAllNearby is a MaterialCardView.
     * Material-only calls such as stroke settings exist only on the latter.
     */
    @NonNull
    public final CardView cvHomeStay;

    @NonNull
    public final MaterialCardView cvViewAllNearby;

    @NonNull
    public final AppCompatImageView imgStar;

    @NonNull
    public final AppCompatImageView ivGoToStamp;

    @NonNull
    public final LinearLayout lnAddress;

    /**
     * Declared as RelativeLayout, unlike the other ln fields, so code that treats it or its layout
     * params as a LinearLayout will not fit.
     */
    @NonNull
    public final RelativeLayout lnDistance;

    @NonNull
    public final LinearLayout lnNearbyAgoda;

    @NonNull
    public final LinearLayout lnReview;

    @NonNull
    public final LinearLayout lnTop;

    @NonNull
    public final LinearLayout lnViewMap;

    /**
     * This holder sets no adapter on the list, so items appear only once a caller sets one.
     */
    @NonNull
    public final RecyclerView rcvWhatNearby;

    @NonNull
    public final TagHotelViewNew tagHotelView;

    @NonNull
    public final TextViewCustom tvAddress;

    @NonNull
    public final TextViewCustom tvDistance;

    /**
     * The only field typed TextViewSemiBold; the other text fields are TextViewCustom. The
     * assignment in bind needs the view in the layout to be that type, or it fails with
     * ClassCastException.
     */
    @NonNull
    public final TextViewSemiBold tvHomeStay;

    @NonNull
    public final TextViewCustom tvHotelName;

    @NonNull
    public final TextViewCustom tvNoReview;

    @NonNull
    public final TextViewCustom tvNumberReview;

    @NonNull
    public final TextViewCustom tvPointReview;

    /**
     * Stores each argument unchanged. The order here must match the argument order in bind's
     * return statement: several parameters share a type, so a swap would still compile.
     */
    private ElementHotelDetailHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvHomeStay, @NonNull MaterialCardView cvViewAllNearby,
            @NonNull AppCompatImageView imgStar, @NonNull AppCompatImageView ivGoToStamp,
            @NonNull LinearLayout lnAddress, @NonNull RelativeLayout lnDistance,
            @NonNull LinearLayout lnNearbyAgoda, @NonNull LinearLayout lnReview,
            @NonNull LinearLayout lnTop, @NonNull LinearLayout lnViewMap,
            @NonNull RecyclerView rcvWhatNearby, @NonNull TagHotelViewNew tagHotelView,
            @NonNull TextViewCustom tvAddress, @NonNull TextViewCustom tvDistance,
            @NonNull TextViewSemiBold tvHomeStay, @NonNull TextViewCustom tvHotelName,
            @NonNull TextViewCustom tvNoReview, @NonNull TextViewCustom tvNumberReview,
            @NonNull TextViewCustom tvPointReview) {
        this.rootView = rootView;
        this.cvHomeStay = cvHomeStay;
        this.cvViewAllNearby = cvViewAllNearby;
        this.imgStar = imgStar;
        this.ivGoToStamp = ivGoToStamp;
        this.lnAddress = lnAddress;
        this.lnDistance = lnDistance;
        this.lnNearbyAgoda = lnNearbyAgoda;
        this.lnReview = lnReview;
        this.lnTop = lnTop;
        this.lnViewMap = lnViewMap;
        this.rcvWhatNearby = rcvWhatNearby;
        this.tagHotelView = tagHotelView;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvHomeStay = tvHomeStay;
        this.tvHotelName = tvHotelName;
        this.tvNoReview = tvNoReview;
        this.tvNumberReview = tvNumberReview;
        this.tvPointReview = tvPointReview;
    }

    /**
     * Gives back the root saved at construction, the view callers attach or display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. The root then has no parent-made layout params, so
     * its layout size attributes wait for whoever adds it.
     */
    @NonNull
    public static ElementHotelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, as addView is called on it. LayoutInflater is
     * always told not to attach, because attaching would make it return the parent instead of the
     * new root, and bind must search the new root.
     */
    @NonNull
    public static ElementHotelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_hotel_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so at any break id names the view just missed. Checks
     * run in field order, cvHomeStay first and tvPointReview last, and only the first gap is
     * reported.
     */
    @NonNull
    public static ElementHotelDetailHeaderBinding bind(@NonNull View rootView) {
        int id;
        // break missingId jumps past the return to the error path below.
        missingId: {
            id = R.id.cvHomeStay;
            CardView cvHomeStay = ViewBindings.findChildViewById(rootView, id);
            if (cvHomeStay == null) {
                break missingId;
            }

            id = R.id.cvViewAllNearby;
            MaterialCardView cvViewAllNearby = ViewBindings.findChildViewById(rootView, id);
            if (cvViewAllNearby == null) {
                break missingId;
            }

            id = R.id.imgStar;
            AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
            if (imgStar == null) {
                break missingId;
            }

            id = R.id.ivGoToStamp;
            AppCompatImageView ivGoToStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToStamp == null) {
                break missingId;
            }

            id = R.id.lnAddress;
            LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
            if (lnAddress == null) {
                break missingId;
            }

            id = R.id.lnDistance;
            RelativeLayout lnDistance = ViewBindings.findChildViewById(rootView, id);
            if (lnDistance == null) {
                break missingId;
            }

            id = R.id.lnNearbyAgoda;
            LinearLayout lnNearbyAgoda = ViewBindings.findChildViewById(rootView, id);
            if (lnNearbyAgoda == null) {
                break missingId;
            }

            id = R.id.lnReview;
            LinearLayout lnReview = ViewBindings.findChildViewById(rootView, id);
            if (lnReview == null) {
                break missingId;
            }

            id = R.id.lnTop;
            LinearLayout lnTop = ViewBindings.findChildViewById(rootView, id);
            if (lnTop == null) {
                break missingId;
            }

            id = R.id.lnViewMap;
            LinearLayout lnViewMap = ViewBindings.findChildViewById(rootView, id);
            if (lnViewMap == null) {
                break missingId;
            }

            id = R.id.rcvWhatNearby;
            RecyclerView rcvWhatNearby = ViewBindings.findChildViewById(rootView, id);
            if (rcvWhatNearby == null) {
                break missingId;
            }

            id = R.id.tagHotelView;
            TagHotelViewNew tagHotelView = ViewBindings.findChildViewById(rootView, id);
            if (tagHotelView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextViewCustom tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextViewCustom tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvHomeStay;
            TextViewSemiBold tvHomeStay = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeStay == null) {
                break missingId;
            }

            id = R.id.tvHotelName;
            TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelName == null) {
                break missingId;
            }

            id = R.id.tvNoReview;
            TextViewCustom tvNoReview = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReview == null) {
                break missingId;
            }

            id = R.id.tvNumberReview;
            TextViewCustom tvNumberReview = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberReview == null) {
                break missingId;
            }

            id = R.id.tvPointReview;
            TextViewCustom tvPointReview = ViewBindings.findChildViewById(rootView, id);
            if (tvPointReview == null) {
                break missingId;
            }

            // The root cast comes last. A root that is not a ConstraintLayout fails with
            // ClassCastException only after all nineteen children were found.
            return new ElementHotelDetailHeaderBinding((ConstraintLayout) rootView, cvHomeStay,
                    cvViewAllNearby, imgStar, ivGoToStamp, lnAddress, lnDistance, lnNearbyAgoda,
                    lnReview, lnTop, lnViewMap, rcvWhatNearby, tagHotelView, tvAddress, tvDistance,
                    tvHomeStay, tvHotelName, tvNoReview, tvNumberReview, tvPointReview);
        }
        // Only a break reaches here, and id then names the missing view. The message reads e.g.
        // "Missing required view with ID: com.selvatix.hotel:id/tvNoReview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
