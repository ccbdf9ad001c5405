/*
 * Dialog for picking a birthday that passes it to onSelectedDay only when the date is at least 18
 * years before now. onCreate builds the formatter and the picker, and starts both the picker and
 * the birthday string at today minus 18 years. The picker's change listener keeps birthday in
 * sync, and onClick checks it when Done is tapped. onClick relies on the formatter that onCreate
 * creates.
 */
package com.selvatix.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selvatix.hotel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomDialogDatePicker extends Dialog implements View.OnClickListener {
    /**
     * The pattern comes from a string resource with an English locale. This one instance both
     * formats picker dates and parses them back in onClick.
     */
    private SimpleDateFormat dateFormatter;
    private onSelectedDay onSelectedDay;

    private DatePicker datePicker;
    private String birthday = "";
    private Context context;

    public CustomDialogDatePicker(Context context, onSelectedDay onSelectedDay) {
        super(context);
        this.onSelectedDay = onSelectedDay;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (birthday.isEmpty()) {
            dismiss();
        } else {
            Calendar calendar = Calendar.getInstance();
            try {
                // If parsing fails, the calendar keeps the current time, which is after the limit,
                // so the picker is reset instead of reporting a date.
                calendar.setTime(dateFormatter.parse(birthday));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Birthdays less than 18 years ago are reset to the latest allowed date
            Calendar today = Calendar.getInstance();
            int year = today.get(Calendar.YEAR) - 18;
            int monthOfYear = today.get(Calendar.MONTH);
            int dayOfMonth = today.get(Calendar.DATE);
            // The limit keeps the current time of day. A birthday parsed without a time part sits
            // at midnight, so a birthday exactly 18 years back counts as earlier and is accepted.
            // Calendar is lenient, so a day that is invalid in the target year rolls into the next
            // month.
            today.set(year, monthOfYear, dayOfMonth);
            if (calendar.compareTo(today) > 0) {
                datePicker.updateDate(year, monthOfYear, dayOfMonth);
            } else {
                // Only this branch invokes the callback; the reset branch leaves the dialog open
                // for another choice.
                onSelectedDay.getDay(birthday);
                dismiss();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        dateFormatter = new SimpleDateFormat(context.getString(R.string.date_format_view), Locale.ENGLISH);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_date_picker);
        TextView tvDone = findViewById(R.id.tvDone);
        datePicker = findViewById(R.id.dateTimePicker);
        int year = calendar.get(Calendar.YEAR) - 18;
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DATE);
        calendar.set(year, monthOfYear, dayOfMonth);
        birthday = dateFormatter.format(calendar.getTime());
        datePicker.updateDate(year, monthOfYear, dayOfMonth);
        datePicker.setSelectionDivider(new ColorDrawable(Color.parseColor("#FF6400")));
        datePicker.setSelectionDividerHeight(4);
        datePicker.setOnDateChangedListener((view, selectedYear, selectedMonthOfYear, day) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(selectedYear, selectedMonthOfYear, day);
            birthday = dateFormatter.format(newDate.getTime());
        });
        tvDone.setOnClickListener(this);
    }

    public interface onSelectedDay {
        void getDay(String birthDay);
    }
}
