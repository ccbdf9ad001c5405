/*
 * Binds activity_map_detail to nine typed child views: a FragmentContainerView, two
 * MaterialCardViews, an AppCompatImageView, two LinearLayouts and three TextViewCustom views.
 * inflate produces the tree, bind resolves each ID in a fixed order, and the private constructor
 * stores the results so the host can read the fields directly. This class only holds a reference
 * to the fragment container; it adds no fragment and looks none up. Any absent ID stops binding
 * with a NullPointerException naming that ID.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMapDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the container view is kept; any fragment placed inside it has to be handled by the
     * caller.
     */
    @NonNull
    public final FragmentContainerView containerMap;

    @NonNull
    public final MaterialCardView cvBack;

    @NonNull
    public final MaterialCardView cvOpenGoogleMap;

    @NonNull
    public final AppCompatImageView imgCopy;

    @NonNull
    public final LinearLayout lnDistance;

    @NonNull
    public final LinearLayout lnInfo;

    @NonNull
    public final TextViewCustom tvAddress;

    @NonNull
    public final TextViewCustom tvDistance;

    @NonNull
    public final TextViewCustom tvHotelName;

    private ActivityMapDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView containerMap, @NonNull MaterialCardView cvBack,
            @NonNull MaterialCardView cvOpenGoogleMap, @NonNull AppCompatImageView imgCopy,
            @NonNull LinearLayout lnDistance, @NonNull LinearLayout lnInfo,
            @NonNull TextViewCustom tvAddress, @NonNull TextViewCustom tvDistance,
            @NonNull TextViewCustom tvHotelName) {
        this.rootView = rootView;
        this.containerMap = containerMap;
        this.cvBack = cvBack;
        this.cvOpenGoogleMap = cvOpenGoogleMap;
        this.imgCopy = imgCopy;
        this.lnDistance = lnDistance;
        this.lnInfo = lnInfo;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvHotelName = tvHotelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the caller receives a detached
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the value returned is the layout root, which bind
        // needs. Attaching, if requested, happens through addView, and that requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapDetailBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run from containerMap to tvHotelName. Whichever is first to return null
        // ends the block with id still set to its ID, and the later views are never searched.
        missingId: {
            id = R.id.containerMap;
            FragmentContainerView containerMap = ViewBindings.findChildViewById(rootView, id);
            if (containerMap == null) {
                break missingId;
            }

            id = R.id.cvBack;
            MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cvOpenGoogleMap;
            MaterialCardView cvOpenGoogleMap = ViewBindings.findChildViewById(rootView, id);
            if (cvOpenGoogleMap == null) {
                break missingId;
            }

            id = R.id.imgCopy;
            AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.lnDistance;
            LinearLayout lnDistance = ViewBindings.findChildViewById(rootView, id);
            if (lnDistance == null) {
                break missingId;
            }

            id = R.id.lnInfo;
            LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
            if (lnInfo == null) {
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

            id = R.id.tvHotelName;
            TextViewCustom tvHotelName = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelName == null) {
                break missingId;
            }

            // The constructor is reached only when all nine references are non-null, which matches
            // the NonNull annotations on the fields. The cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivityMapDetailBinding((ConstraintLayout) rootView, containerMap, cvBack,
                    cvOpenGoogleMap, imgCopy, lnDistance, lnInfo, tvAddress, tvDistance,
                    tvHotelName);
        }
        // For example, if lnDistance is missing, id still equals R.id.lnDistance from its
        // assignment, and the thrown message ends with the resource name id/lnDistance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
