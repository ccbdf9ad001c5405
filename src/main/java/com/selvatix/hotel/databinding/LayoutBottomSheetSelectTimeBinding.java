/*
 * Gives typed access to the views of the time-selection bottom sheet built around a
 * SelectTimeHourlyView, all found once when the binding is made. Inflation goes through inflate,
 * which always hands the inflated root to bind. bind finds each of the nine required views under
 * that root in a fixed order and builds the binding only if all nine are present. Otherwise it
 * stops at the first absent id and throws a NullPointerException carrying that id's resource name.
 */
package com.selvatix.hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvatix.hotel.R;
import com.selvatix.hotel.utils.views.SelectTimeHourlyView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetSelectTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvApply;

    @NonNull
    public final CardView cvClose;

    @NonNull
    public final LinearLayout lnTime;

    @NonNull
    public final SelectTimeHourlyView selectTimeHourly;

    @NonNull
    public final TextViewCustom tvDefault;

    @NonNull
    public final TextViewCustom tvDuration;

    @NonNull
    public final TextViewCustom tvTimeCheckIn;

    @NonNull
    public final TextViewCustom tvTimeCheckOut;

    @NonNull
    public final TextViewCustom tvTitleDuration;

    /**
     * Only bind calls this, after confirming that every argument is non-null.
     */
    private LayoutBottomSheetSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvApply,
            @NonNull CardView cvClose, @NonNull LinearLayout lnTime, @NonNull SelectTimeHourlyView selectTimeHourly,
            @NonNull TextViewCustom tvDefault, @NonNull TextViewCustom tvDuration,
            @NonNull TextViewCustom tvTimeCheckIn, @NonNull TextViewCustom tvTimeCheckOut,
            @NonNull TextViewCustom tvTitleDuration) {
        this.rootView = rootView;
        this.cvApply = cvApply;
        this.cvClose = cvClose;
        this.lnTime = lnTime;
        this.selectTimeHourly = selectTimeHourly;
        this.tvDefault = tvDefault;
        this.tvDuration = tvDuration;
        this.tvTimeCheckIn = tvTimeCheckIn;
        this.tvTimeCheckOut = tvTimeCheckOut;
        this.tvTitleDuration = tvTitleDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the caller decides
        // where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. That keeps the returned view the layout's
        // root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_select_time, parent, false);
        // Requires a non-null parent when true; the view is added only after inflation, with
        // default layout params for that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it names the view that was not
        // found. Lookup order decides which id is reported when more than one is absent.
        missingId: {
            id = R.id.cvApply;
            CardView cvApply = ViewBindings.findChildViewById(rootView, id);
            if (cvApply == null) {
                break missingId;
            }

            id = R.id.cvClose;
            CardView cvClose = ViewBindings.findChildViewById(rootView, id);
            if (cvClose == null) {
                break missingId;
            }

            id = R.id.lnTime;
            LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
            if (lnTime == null) {
                break missingId;
            }

            id = R.id.selectTimeHourly;
            SelectTimeHourlyView selectTimeHourly = ViewBindings.findChildViewById(rootView, id);
            if (selectTimeHourly == null) {
                break missingId;
            }

            id = R.id.tvDefault;
            TextViewCustom tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvTimeCheckIn;
            TextViewCustom tvTimeCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCheckIn == null) {
                break missingId;
            }

            id = R.id.tvTimeCheckOut;
            TextViewCustom tvTimeCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCheckOut == null) {
                break missingId;
            }

            id = R.id.tvTitleDuration;
            TextViewCustom tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDuration == null) {
                break missingId;
            }

            // Both the cast of rootView and the generic lookups throw ClassCastException if the
            // layout's view types differ from these fields.
            return new LayoutBottomSheetSelectTimeBinding((LinearLayout) rootView, cvApply, cvClose, lnTime,
                    selectTimeHourly, tvDefault, tvDuration, tvTimeCheckIn, tvTimeCheckOut, tvTitleDuration);
        }
        // Builds the error text from the resource name of the id that failed, not from its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
