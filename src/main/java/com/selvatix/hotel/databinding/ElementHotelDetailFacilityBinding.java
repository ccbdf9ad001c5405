/*
 * Binds the facility section layout to typed fields. inflate builds the view tree from
 * R.layout.element_hotel_detail_facility and hands it to bind. bind looks up fifteen child views
 * by id and returns a holder whose fields stay fixed for its life. Callers who already have an
 * inflated view call bind directly. A missing id stops construction with a NullPointerException
 * naming that id, so a holder never carries a null view.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout. Instances
 * come only from bind, since the constructor is private.
 */
public final class ElementHotelDetailFacilityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the inflated root to this type, so the
     * layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and filled once by the constructor from bind's lookups. It
     * keeps pointing at the same view object even if the tree is later rearranged.
     */
    @NonNull
    public final MaterialCardView cvViewAllFacility;

    @NonNull
    public final AppCompatImageView imgFacility1;

    @NonNull
    public final AppCompatImageView imgFacility2;

    @NonNull
    public final AppCompatImageView imgFacility3;

    @NonNull
    public final AppCompatImageView imgFacility4;

    @NonNull
    public final LinearLayout lnFacilities;

    @NonNull
    public final LinearLayout lnFacility1;

    @NonNull
    public final LinearLayout lnFacility2;

    @NonNull
    public final LinearLayout lnFacility3;

    @NonNull
    public final LinearLayout lnFacility4;

    @NonNull
    public final TextViewCustom tvNameFacility1;

    @NonNull
    public final TextViewCustom tvNameFacility2;

    @NonNull
    public final TextViewCustom tvNameFacility3;

    @NonNull
    public final TextViewCustom tvNameFacility4;

    @NonNull
    public final TextViewCustom tvTitleFacility;

    /**
     * Private, so every instance passes through bind's null checks. The arguments are stored as
     * given, with no checks of their own.
     */
    private ElementHotelDetailFacilityBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull MaterialCardView cvViewAllFacility, @NonNull AppCompatImageView imgFacility1,
                                              @NonNull AppCompatImageView imgFacility2, @NonNull AppCompatImageView imgFacility3,
                                              @NonNull AppCompatImageView imgFacility4, @NonNull LinearLayout lnFacilities,
                                              @NonNull LinearLayout lnFacility1, @NonNull LinearLayout lnFacility2,
                                              @NonNull LinearLayout lnFacility3, @NonNull LinearLayout lnFacility4,
                                              @NonNull TextViewCustom tvNameFacility1, @NonNull TextViewCustom tvNameFacility2,
                                              @NonNull TextViewCustom tvNameFacility3, @NonNull TextViewCustom tvNameFacility4,
                                              @NonNull TextViewCustom tvTitleFacility) {
        this.rootView = rootView;
        this.cvViewAllFacility = cvViewAllFacility;
        this.imgFacility1 = imgFacility1;
        this.imgFacility2 = imgFacility2;
        this.imgFacility3 = imgFacility3;
        this.imgFacility4 = imgFacility4;
        this.lnFacilities = lnFacilities;
        this.lnFacility1 = lnFacility1;
        this.lnFacility2 = lnFacility2;
        this.lnFacility3 = lnFacility3;
        this.lnFacility4 = lnFacility4;
        this.tvNameFacility1 = tvNameFacility1;
        this.tvNameFacility2 = tvNameFacility2;
        this.tvNameFacility3 = tvNameFacility3;
        this.tvNameFacility4 = tvNameFacility4;
        this.tvTitleFacility = tvTitleFacility;
    }

    /**
     * Returns the same root object on every call; that is the view to add to a parent or show.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. With a null parent, LayoutInflater cannot build layout params for
     * the root, so the root's layout_width and layout_height do not take effect until some parent
     * gives it params.
     */
    @NonNull
    public static ElementHotelDetailFacilityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater but always with attach false, so the parent only supplies
     * layout params. With true, inflate would return the parent instead of the new view, and bind
     * would search the wrong tree. attachToParent true needs a non-null parent, since addView is
     * called on it.
     */
    @NonNull
    public static ElementHotelDetailFacilityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.element_hotel_detail_facility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in the fixed order written below, each search running under rootView. The
     * first null breaks out of the labelled block, with id still holding that view's id. If
     * imgFacility2 and tvTitleFacility were both absent, only imgFacility2 would be reported,
     * because the checks stop there.
     */
    @NonNull
    public static ElementHotelDetailFacilityBinding bind(@NonNull View rootView) {
        int id;
        // The label gives break a target. Leaving this block skips the return and falls into the
        // error path, while id keeps the value set last.
        missingId: {
            id = R.id.cvViewAllFacility;
            MaterialCardView cvViewAllFacility = ViewBindings.findChildViewById(rootView, id);
            if (cvViewAllFacility == null) {
                break missingId;
            }

            id = R.id.imgFacility1;
            AppCompatImageView imgFacility1 = ViewBindings.findChildViewById(rootView, id);
            if (imgFacility1 == null) {
                break missingId;
            }

            id = R.id.imgFacility2;
            AppCompatImageView imgFacility2 = ViewBindings.findChildViewById(rootView, id);
            if (imgFacility2 == null) {
                break missingId;
            }

            id = R.id.imgFacility3;
            AppCompatImageView imgFacility3 = ViewBindings.findChildViewById(rootView, id);
            if (imgFacility3 == null) {
                break missingId;
            }

            id = R.id.imgFacility4;
            AppCompatImageView imgFacility4 = ViewBindings.findChildViewById(rootView, id);
            if (imgFacility4 == null) {
                break missingId;
            }

            id = R.id.lnFacilities;
            LinearLayout lnFacilities = ViewBindings.findChildViewById(rootView, id);
            if (lnFacilities == null) {
                break missingId;
            }

            id = R.id.lnFacility1;
            LinearLayout lnFacility1 = ViewBindings.findChildViewById(rootView, id);
            if (lnFacility1 == null) {
                break missingId;
            }

            id = R.id.lnFacility2;
            LinearLayout lnFacility2 = ViewBindings.findChildViewById(rootView, id);
            if (lnFacility2 == null) {
                break missingId;
            }

            id = R.id.lnFacility3;
            LinearLayout lnFacility3 = ViewBindings.findChildViewById(rootView, id);
            if (lnFacility3 == null) {
                break missingId;
            }

            id = R.id.lnFacility4;
            LinearLayout lnFacility4 = ViewBindings.findChildViewById(rootView, id);
            if (lnFacility4 == null) {
                break missingId;
            }

            id = R.id.tvNameFacility1;
            TextViewCustom tvNameFacility1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFacility1 == null) {
                break missingId;
            }

            id = R.id.tvNameFacility2;
            TextViewCustom tvNameFacility2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFacility2 == null) {
                break missingId;
            }

            id = R.id.tvNameFacility3;
            TextViewCustom tvNameFacility3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFacility3 == null) {
                break missingId;
            }

            id = R.id.tvNameFacility4;
            TextViewCustom tvNameFacility4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFacility4 == null) {
                break missingId;
            }

            id = R.id.tvTitleFacility;
            TextViewCustom tvTitleFacility = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFacility == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A root of the wrong type
            // therefore fails with ClassCastException rather than the missing-view message.
            return new ElementHotelDetailFacilityBinding((ConstraintLayout) rootView,
                    cvViewAllFacility, imgFacility1, imgFacility2, imgFacility3, imgFacility4,
                    lnFacilities, lnFacility1, lnFacility2, lnFacility3, lnFacility4, tvNameFacility1,
                    tvNameFacility2, tvNameFacility3, tvNameFacility4, tvTitleFacility);
        }
        // Reached only through a break. getResourceName gives the full "package:type/entry" form,
        // e.g. "com.selvatix.hotel:id/lnFacility3" when the inflated layout has no lnFacility3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
