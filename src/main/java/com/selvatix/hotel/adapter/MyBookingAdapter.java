/*
 * Shows the user's bookings as rows with hotel name, formatted check-in date, room type, total
 * amount with currency, booking type and a status badge. Each row's labels and badge style follow
 * from the booking's numeric type and status. Tapping a row asks ControllerApi for that booking's
 * full detail by its sn. Once the result arrives, it hides the loading dialog and opens
 * BookingDetail with the detail, the sn and a reward check-in flag. The constructor's Context is
 * cast to Activity to start that screen, so it must be one.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BookingDetail;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.core.data.res.BookingType;
import com.selvatix.hotel.model.view.UserBookingForm;
import com.selvatix.hotel.utils.Utils;

import java.util.List;

public class MyBookingAdapter extends RecyclerView.Adapter<MyBookingAdapter.Viewholder> {
    private Context context;
    private List<UserBookingForm> userBookingForms;


    public MyBookingAdapter(Context context, List<UserBookingForm> userBookingForms) {
        this.context = context;
        this.userBookingForms = userBookingForms;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_booking_adapter, parent, false);

        return new Viewholder(itemView);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        UserBookingForm userBookingForm = userBookingForms.get(position);
        if (userBookingForm != null) {
            viewholder.tvHotelName.setText(userBookingForm.getHotelName());
            String checkinDate = Utils.getInstance().formatDateDisplay(context, userBookingForm.getCheckInDatePlan());
            viewholder.tvDate.setText(checkinDate);
            viewholder.tvRoomName.setText(userBookingForm.getRoomTypeName());
            viewholder.tvFee.setText(Utils.getInstance().formatCurrency(userBookingForm.getTotalAmount())
                    + " " + context.getResources().getString(R.string.currency));
            // Hourly and Daily map to their labels and any other type maps to an empty string. The
            // next line swaps in the overnight label when the type is Overnight, so any type
            // outside these three shows no text.
            String bookingType = userBookingForm.getType() == BookingType.Hourly.getValue() ? context.getString(R.string.hourly)
                    : userBookingForm.getType() == BookingType.Daily.getValue() ? context.getString(R.string.daily) : "";
            bookingType = userBookingForm.getType() == BookingType.Overnight.getValue() ? context.getString(R.string.over_night) : bookingType;
            viewholder.tvBookingType.setText(bookingType);
            // Statuses 0 and 1 share one badge style. The text is booked when some amount was
            // prepaid or there is no payment code, and pending only when nothing was prepaid yet a
            // code exists. For example, prepay 0 with a code shows pending, while prepay 0 with no
            // code shows booked.
            if (userBookingForm.getBookingStatus() == 0 ||
                    userBookingForm.getBookingStatus() == 1) {

                // A null payment code counts as empty, so it leads to the booked text.
                String paymentCode = userBookingForm.getPaymentCode() != null ? userBookingForm.getPaymentCode() : "";
                if (userBookingForm.getPrepayAmount() > 0 || paymentCode.isEmpty()) {
                    viewholder.tvBookingStatus.setText(context.getString(R.string.txt_6_3_1_booking_status_booked));
                } else {
                    viewholder.tvBookingStatus.setText(context.getString(R.string.txt_6_3_1_pending));
                }

                viewholder.tvBookingStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewholder.tvBookingStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_button_cornor_stroke_4dp));

            } else if (userBookingForm.getBookingStatus() == 2) {
                viewholder.tvBookingStatus.setText(context.getString(R.string.txt_6_3_1_booking_checked_in));
                viewholder.tvBookingStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewholder.tvBookingStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_cornor_ffebce_4dp));

            } else if (userBookingForm.getBookingStatus() == 3) {
                viewholder.tvBookingStatus.setText(context.getString(R.string.txt_6_3_1_booking_status_cancel));
                viewholder.tvBookingStatus.setTextColor(context.getResources().getColor(R.color.bk));
                viewholder.tvBookingStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_cornor_default_4dp));
            } else {
                // Any status other than 0 to 3 lands here and gets the booking_now_show text with
                // the default badge.
                viewholder.tvBookingStatus.setTextColor(context.getResources().getColor(R.color.text_default));
                viewholder.tvBookingStatus.setText(context.getString(R.string.txt_6_3_1_booking_now_show));
                viewholder.tvBookingStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_cornor_default_4dp));
            }
            viewholder.itemView.setOnClickListener(v -> {
                // Always false here, so BookingDetail is always opened with the reward check-in
                // flag off.
                final boolean isShowedCheckin = false;
                // The row's sn is looked up through the position captured at bind time. The
                // callback casts its result to UserBookingForm, so any other result type throws
                // ClassCastException.
                ControllerApi.getmInstance().findUserBookingDetail(context, userBookingForms.get(position).getSn(), true, object -> {
                    DialogLoadingProgress.getInstance().hide();
                    UserBookingForm userBookingForm1 = (UserBookingForm) object;
                    // Both the fetched detail and the row's sn are passed on. The Activity cast
                    // below fails if the adapter was built with a non-Activity context.
                    Intent intent = new Intent(context, BookingDetail.class);
                    intent.putExtra("UserBookingForm", userBookingForm1);
                    intent.putExtra("userBookingSn", userBookingForms.get(position).getSn());
                    intent.putExtra("FLAG_SHOW_REWARD_CHECKIN", isShowedCheckin);
                    ((Activity) context).startActivity(intent);
                });
            });
        }
    }


    @Override
    public int getItemCount() {
        return userBookingForms.size();
    }

    /**
     * Holds the six text views of a my_booking_adapter row, looked up once per inflated view so
     * that binding only sets their content.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView tvHotelName;
        TextView tvDate;
        TextView tvRoomName;
        TextView tvFee;
        TextView tvBookingType;
        TextView tvBookingStatus;

        Viewholder(View itemView) {
            super(itemView);
            tvHotelName = itemView.findViewById(R.id.tvHotelName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            tvFee = itemView.findViewById(R.id.tvFee);
            tvBookingType = itemView.findViewById(R.id.tvBookingType);
            tvBookingStatus = itemView.findViewById(R.id.tvBookingStatus);
        }
    }
}
