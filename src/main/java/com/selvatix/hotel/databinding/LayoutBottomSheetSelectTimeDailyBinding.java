/*
 * Gives typed access to the views of the daily time-selection bottom sheet, whose main view is a
 * CalendarVertical. A caller inflates through either inflate overload or passes an existing root
 * to bind. Both inflate overloads finish in bind. bind checks, one at a time, that nine child
 * views exist under the root, starting with the calendar. Any absent view ends binding with a
 * NullPointerException naming its id, so a returned binding always has every field set.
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
import com.selvatix.hotel.utils.views.calendar.CalendarVertical;
import com.selvatix.hotel.utils.views.textview.TextViewCustom;

public final class LayoutBottomSheetSelectTimeDailyBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to LinearLayout; getRoot() returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarVertical calendarVertical;

    @NonNull
    public final CardView cvApply;

    @NonNull
    public final CardView cvClose;

    @NonNull
    public final LinearLayout lnTime;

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
     * Private constructor: instances exist only through bind, after all nine views have been
     * found.
     */
    private LayoutBottomSheetSelectTimeDailyBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarVertical calendarVertical, @NonNull CardView cvApply, @NonNull CardView cvClose,
            @NonNull LinearLayout lnTime, @NonNull TextViewCustom tvDefault, @NonNull TextViewCustom tvDuration,
            @NonNull TextViewCustom tvTimeCheckIn, @NonNull TextViewCustom tvTimeCheckOut,
            @NonNull TextViewCustom tvTitleDuration) {
        this.rootView = rootView;
        this.calendarVertical = calendarVertical;
        this.cvApply = cvApply;
        this.cvClose = cvClose;
        this.lnTime = lnTime;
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
    public static LayoutBottomSheetSelectTimeDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. If the inflater attached, it would return parent, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_select_time_daily, parent, false);
        // parent may be null only when this is false; otherwise addView is called on it and needs
        // a real ViewGroup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetSelectTimeDailyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup jumps to the error path below, with id still set to the
        // view that failed. With calendarVertical and tvDuration both missing, for example, only
        // calendarVertical is reported, because it is checked first.
        missingId: {
            id = R.id.calendarVertical;
            CalendarVertical calendarVertical = ViewBindings.findChildViewById(rootView, id);
            if (calendarVertical == null) {
                break missingId;
            }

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

            // Runs only when all nine lookups found their views. The root cast fails with
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new LayoutBottomSheetSelectTimeDailyBinding((LinearLayout) rootView, calendarVertical, cvApply,
                    cvClose, lnTime, tvDefault, tvDuration, tvTimeCheckIn, tvTimeCheckOut, tvTitleDuration);
        }
        // Resolves the failed id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
