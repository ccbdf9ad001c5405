/*
 * Gives typed access to the views of the overnight time-selection bottom sheet, whose central view
 * is a SelectTimeOvernightView. The inflate overloads build the layout and delegate to bind; bind
 * can also be called on a root inflated elsewhere. bind finds nine required views under the root
 * in a fixed order and creates the binding only if every one is present. The first missing one
 * triggers a NullPointerException that names its resource, and no partial binding is returned.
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
import com.selvatix.hotel.utils.views.selecttime.SelectTimeOvernightView;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetSelectTimeOvernightBinding implements ViewBinding {
    /**
     * The root that bind received, kept as a LinearLayout and handed back by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvApply;

    @NonNull
    public final CardView cvClose;

    @NonNull
    public final LinearLayout lnTime;

    @NonNull
    public final SelectTimeOvernightView selectTimeOvernight;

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
     * Private so construction goes through bind, which guarantees every argument is a view that
     * was actually found.
     */
    private LayoutBottomSheetSelectTimeOvernightBinding(@NonNull LinearLayout rootView, @NonNull CardView cvApply,
            @NonNull CardView cvClose, @NonNull LinearLayout lnTime,
            @NonNull SelectTimeOvernightView selectTimeOvernight, @NonNull TextViewCustom tvDefault,
            @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvTimeCheckIn,
            @NonNull TextViewCustom tvTimeCheckOut, @NonNull TextViewCustom tvTitleDuration) {
        this.rootView = rootView;
        this.cvApply = cvApply;
        this.cvClose = cvClose;
        this.lnTime = lnTime;
        this.selectTimeOvernight = selectTimeOvernight;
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
    public static LayoutBottomSheetSelectTimeOvernightBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and without attaching; the caller places the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeOvernightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. Passing true there would make inflate
        // return parent instead of the layout root that bind must receive.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_select_time_overnight, parent, false);
        // Needs a non-null parent when true, since the inflated root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeOvernightBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the failing id in id for the
        // error message. Only the first missing view in this order is reported, even if later ones
        // are also absent.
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

            id = R.id.selectTimeOvernight;
            SelectTimeOvernightView selectTimeOvernight = ViewBindings.findChildViewById(rootView, id);
            if (selectTimeOvernight == null) {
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

            // Reached only when all nine views were found. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new LayoutBottomSheetSelectTimeOvernightBinding((LinearLayout) rootView, cvApply, cvClose, lnTime,
                    selectTimeOvernight, tvDefault, tvDuration, tvTimeCheckIn, tvTimeCheckOut, tvTitleDuration);
        }
        // getResourceName converts the numeric id into its resource name, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
