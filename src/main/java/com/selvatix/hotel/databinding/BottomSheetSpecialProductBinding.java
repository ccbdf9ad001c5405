/*
 * Binds the special product bottom sheet layout, whose root is a RelativeLayout, to fields for a
 * back card, a product image and five product texts. inflate produces the tree and bind resolves
 * each id in order, throwing on the first one it cannot find. Unlike the other bindings, one
 * field, cvContainerBottomSheet, is not looked up but is the root itself, so getRoot and that
 * field return the same object.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetSpecialProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A MaterialCardView rather than a plain CardView, so MaterialCardView methods are available
     * on it without a cast.
     */
    @NonNull
    public final MaterialCardView cvBack;

    /**
     * Same object as rootView; see bind. Changes made through this field change the root returned
     * by getRoot.
     */
    @NonNull
    public final RelativeLayout cvContainerBottomSheet;

    @NonNull
    public final AppCompatImageView imgProduct;

    @NonNull
    public final TextViewCustom tvBeforehand;

    @NonNull
    public final TextViewCustom tvDesc;

    @NonNull
    public final TextViewCustom tvPriceProduct;

    @NonNull
    public final TextViewCustom tvProductName;

    @NonNull
    public final TextViewCustom tvProductType;

    private BottomSheetSpecialProductBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cvBack, @NonNull RelativeLayout cvContainerBottomSheet,
            @NonNull AppCompatImageView imgProduct, @NonNull TextViewCustom tvBeforehand,
            @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvPriceProduct,
            @NonNull TextViewCustom tvProductName, @NonNull TextViewCustom tvProductType) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.cvContainerBottomSheet = cvContainerBottomSheet;
        this.imgProduct = imgProduct;
        this.tvBeforehand = tvBeforehand;
        this.tvDesc = tvDesc;
        this.tvPriceProduct = tvPriceProduct;
        this.tvProductName = tvProductName;
        this.tvProductType = tvProductType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds to the parent by hand, so bind always receives the
        // RelativeLayout root; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_special_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSpecialProductBinding bind(@NonNull View rootView) {
        // Looks up each required child; leaves the block with the id of the first missing one.
        int id;
        missingId: {
            id = R.id.cvBack;
            MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            // The container is the root view itself, which findChildViewById would never return
            // because it skips the view it starts from, so the root is cast and used directly with
            // no null check; the cast throws ClassCastException if the root is not a
            // RelativeLayout, before the remaining lookups run.
            RelativeLayout cvContainerBottomSheet = (RelativeLayout) rootView;

            id = R.id.imgProduct;
            AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.tvBeforehand;
            TextViewCustom tvBeforehand = ViewBindings.findChildViewById(rootView, id);
            if (tvBeforehand == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvPriceProduct;
            TextViewCustom tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceProduct == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextViewCustom tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductType;
            TextViewCustom tvProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvProductType == null) {
                break missingId;
            }

            // rootView is cast again here and passed both as the root and, through
            // cvContainerBottomSheet, as a field, so both refer to one view.
            return new BottomSheetSpecialProductBinding((RelativeLayout) rootView, cvBack,
                    cvContainerBottomSheet, imgProduct, tvBeforehand, tvDesc, tvPriceProduct,
                    tvProductName, tvProductType);
        }
        // Only ids looked up by findChildViewById can end up here; for example a missing tvDesc
        // produces a message ending in id/tvDesc.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
