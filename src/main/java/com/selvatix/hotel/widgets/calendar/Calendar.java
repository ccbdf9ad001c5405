/*
 * Shows a full-screen calendar dialog from one shared instance and reports the picked day and a
 * right-now flag through CallbackResulCalendar. show() stores the overnight hours, builds the
 * dialog and the ViewPager adapter, and wires the OK button to the callback. Day taps come back
 * through cellDayClickListener, which records dateFrom, sets rightNow through changeTypeChoose and
 * checkRightNow, and highlights the day with chooseCurrentDate. The dateFrom, rightNow and
 * calendarAdapter fields are shared by these paths and are overwritten on every show(), so the
 * last dialog opened owns them.
 */
package com.selvatix.hotel.widgets.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.CalendarAdapter;
import com.selvatix.hotel.adapter.CellDayClickListener;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Calendar {
    /**
     * Created lazily in getInstance and never cleared, so the context, adapter and selection
     * fields carry over between dialogs.
     */
    private static Calendar Instance;
    private Context context;
    private ViewPager vpCalendar;
    private CalendarAdapter calendarAdapter;

    private String dateFrom;
    private TextView tvClockOk;
    private int startOvernight;
    private int endOverNight;

    private boolean rightNow;

    private int typeRightNow = 1;
    private int typeOverNight = 2;
    private int typeOtherOvernight = 3;
    /**
     * Shared dd/MM/yyyy format for system-day strings, tapped dates and dateFromMain; the equals
     * checks against the system day only match when every side uses it.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    /**
     * Any day other than today clears rightNow, and today sets it only when checkRightNow passes.
     * The tapped day is highlighted last, after changeTypeChoose may already have highlighted
     * today.
     */
    private CellDayClickListener cellDayClickListener = (date) -> {
        dateFrom = date;
        if (!AppTimeUtils.getSystemDay(sdf).equals(date)) {
            changeTypeChoose(typeOtherOvernight);
        } else if (checkRightNow(endOverNight)) {
            changeTypeChoose(typeRightNow);
        } else {
            changeTypeChoose(typeOverNight);
        }

        chooseCurrentDate(date, sdf);
    };

    public static Calendar getInstance() {
        if (Instance == null) {
            Instance = new Calendar();
        }
        return Instance;
    }

    public void show(Context mContext, int endOvernight, int startOvernight, String dateFromMain,
                     CallbackResulCalendar callBack) {
        // Unless the context is an Activity that is not finishing, no dialog is shown and the
        // callback never fires.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (!activity.isFinishing()) {
                context = mContext;
                this.startOvernight = startOvernight;
                this.endOverNight = endOvernight;
                // Defaults the result to today, so pressing OK without tapping a day returns
                // today's date.
                dateFrom = AppTimeUtils.getSystemDay(sdf);
                final Dialog dialog = new Dialog(context, R.style.dialog_full_transparent_background);
                dialog.setOwnerActivity(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_calendar);
                Window window = dialog.getWindow();
                if (window != null) {
                    final WindowManager.LayoutParams windowParam = window.getAttributes();
                    windowParam.gravity = Gravity.CENTER;
                    window.setAttributes(windowParam);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.show();

                    dialog.findViewById(R.id.dialog_clock).setOnClickListener(v -> dialog.dismiss());
                    tvClockOk = ((TextView) dialog.findViewById(R.id.tvClockOk));
                    tvClockOk.setTextSize(AppTextSize.getInstance().getSizeDefault());
                    tvClockOk.setBackground(DrawableUtils.BackGroundColorPrimary(context));
                    dialog.findViewById(R.id.tvClockOk).setOnClickListener(v -> {
                        dialog.dismiss();
                        // Reports whatever dateFrom and rightNow hold at the moment OK is pressed.
                        callBack.CallbackResult(dateFrom, rightNow);
                    });

                    vpCalendar = (ViewPager) dialog.findViewById(R.id.vpCalendar);
                    java.util.Calendar calendar = java.util.Calendar.getInstance();
                    // A server date, when present, replaces device time as the adapter's month
                    // base; it is parsed as yyyy-MM-dd, and on a parse error the device time
                    // stays.
                    if (HotelApplication.serverTimeForm != null
                            && !HotelApplication.serverTimeForm.getDate().isEmpty()) {
                        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            calendar.setTime(mdformat.parse(HotelApplication.serverTimeForm.getDate()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    Date date = null;
                    try {
                        date = sdf.parse(dateFromMain);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    java.util.Calendar dateSelected = java.util.Calendar.getInstance();
                    dateSelected.setTime(date);
                    // The same calendar object is passed as both the first and the fourth
                    // argument.
                    calendarAdapter = new CalendarAdapter(context, calendar, dateSelected, calendar, cellDayClickListener);
                    vpCalendar.setAdapter(calendarAdapter);

                    // When the dialog opens on today, today is selected as overnight, rightNow
                    // stays false and the pager stays on its first page.
                    if (dateFrom.equals(dateFromMain)) {
                        changeTypeChoose(typeOverNight);
                    } else {
                        rightNow = false;
                        // Page offset: months between the current month and the selected one
                        int positionMoveTo = 0;
                        if (date != null) {
                            Date now = new Date();
                            int subMonth = date.getMonth() - now.getMonth();
                            if (subMonth < 0) {
                                // Example: now in November (month 10) and date in February (month
                                // 1) gives subMonth -9, so the offset is 12 - 10 + 1 = 3 pages;
                                // years are not compared.
                                positionMoveTo = 12 - now.getMonth() + date.getMonth();
                            } else {
                                positionMoveTo = date.getMonth() - now.getMonth();
                            }
                        }
                        vpCalendar.setCurrentItem(positionMoveTo);
                    }
                }
            }
        }
    }

    /**
     * Highlights the given day in the adapter; before the first show() the adapter is null, so the
     * call only parses the date.
     */
    private void chooseCurrentDate(String date, SimpleDateFormat sdf) {
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        java.util.Calendar calendarSelected = java.util.Calendar.getInstance();
        calendarSelected.setTime(date1);

        if (calendarAdapter != null) {
            calendarAdapter.updateCalendarSelected(calendarSelected);
        }

    }

    /**
     * True when the current time is at or before hour endOvernight - 2 and at least one minute
     * past midnight, with both compared as parseSeconds values; with endOvernight 12, 09:30 passes
     * and 10:30 does not.
     */
    private boolean checkRightNow(int endOvernight) {
        Date now = new Date();
        java.util.Calendar nowCalendar = java.util.Calendar.getInstance();
        nowCalendar.setTime(now);
        int endOverNightClock = Utils.getInstance().parseSeconds(endOvernight - 2, 0, 0);
        int nowSeconds = Utils.getInstance().parseSeconds(nowCalendar.get(java.util.Calendar.HOUR_OF_DAY), nowCalendar.get(java.util.Calendar.MINUTE), nowCalendar.get(java.util.Calendar.SECOND));
        int min1 = nowSeconds - Utils.getInstance().parseSeconds(0, 1, 0);

        return endOverNightClock - nowSeconds >= 0 && min1 >= 0;
    }

    /**
     * Right-now and overnight both select today; the other type only clears rightNow and leaves
     * the highlight to the caller.
     */
    private void changeTypeChoose(int type) {
        if (type == typeRightNow) {
            chooseCurrentDate(AppTimeUtils.getSystemDay(sdf), sdf);
            rightNow = true;
        } else if (type == typeOverNight) {
            chooseCurrentDate(AppTimeUtils.getSystemDay(sdf), sdf);
            rightNow = false;
        } else {
            rightNow = false;
        }
    }
}
