/*
 * Binds a list of recent bookings into cards. Each card shows the hotel image, the room, the
 * booking type with its start and end date and time, the fee, the check-in and payment codes, and
 * either action buttons or a status message. The QR button passes its row position to the host
 * through Callback_Multi_Recent_Booking. The cancel button opens a confirm dialog and then sends a
 * cancel request from inside this class. A successful cancel, or a call to
 * updateItemPotitionCheckInCancel, writes a new booking status into the shared list and rebinds
 * every row, so that card replaces its buttons with a status message.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.core.data.res.BookingType;
import com.selvatix.hotel.model.request.CancelBookingDto;
import com.selvatix.hotel.model.view.RecentBookingForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentBookingAdapter extends RecyclerView.Adapter<RecentBookingAdapter.ViewHolder> {
    public static final int HIDE = 0;
    public static final int SHOW = 1;
    private static final int PAYOO_PROVIDER = 2;
    private Context context;
    /**
     * The list is assigned by reference, so status changes made here are written into the caller's
     * item objects and the caller sees them too.
     */
    private List<RecentBookingForm> recentBookingForms;
    /**
     * Receives QR-scan taps along with the tapped row's position.
     */
    private Callback_Multi_Recent_Booking callback_multi_recent_booking;
    private int minPrice;

    public RecentBookingAdapter(Context context, List<RecentBookingForm> recentBookingForms, int minPrice, Callback_Multi_Recent_Booking callback_multi_recent_booking) {
        this.context = context;
        this.recentBookingForms = recentBookingForms;
        this.callback_multi_recent_booking = callback_multi_recent_booking;
        this.minPrice = minPrice;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.legacy_item_recent_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RecentBookingForm item = recentBookingForms.get(position);
        // With exactly one booking, the card gets a fixed size of 300dp by 350dp and equal side
        // margins of (screen width − 326dp) / 2. For example, a 1080px screen at 3px per dp gives
        // (1080 − 978) / 2 = 51px on each side. The cast means context must be an Activity.
        if (recentBookingForms.size() == 1) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            FrameLayout.LayoutParams paramsLineCar = new FrameLayout.LayoutParams((int) Utils.getInstance().convertDpToPixel(300f, context), (int) Utils.getInstance().convertDpToPixel(350f, context));
            int sub_width = (width - (int) Utils.getInstance().convertDpToPixel(326f, context)) / 2;
            paramsLineCar.setMargins(sub_width, 0, sub_width, 0);
            holder.layoutRecentBook.setLayoutParams(paramsLineCar);
        }
        if (item != null) {
            // Status 2 and status 3 hide the check-in and cancel buttons and show a message
            // instead. These are the values written by updateItemPotitionCheckInCancel and by a
            // successful cancelBooking. Any other status shows the buttons.
            if (item.getBookingStatus() == 2) {
                holder.layoutHandleCheckInCancel.setVisibility(View.GONE);
                holder.tvContentCheckInCancel.setVisibility(View.VISIBLE);
                holder.tvContentCheckInCancel.setText(context.getResources().getString(R.string.checkin_successfully));
            } else if (item.getBookingStatus() == 3) {
                holder.layoutHandleCheckInCancel.setVisibility(View.GONE);
                holder.tvContentCheckInCancel.setVisibility(View.VISIBLE);
                holder.tvContentCheckInCancel.setText(context.getResources().getString(R.string.cancel_booking_successfully));
            } else {
                holder.layoutHandleCheckInCancel.setVisibility(View.VISIBLE);
                holder.tvContentCheckInCancel.setVisibility(View.GONE);
            }

            String codeCheckIn = item.getCheckinCode();
            // A null or empty code hides the code row. The text view is still reset to the
            // placeholder message in white, so a recycled holder does not keep the previous
            // booking's code.
            if (codeCheckIn != null && !codeCheckIn.equals("")) {
                holder.layoutCheckInCode.setVisibility(View.VISIBLE);
                holder.tvCheckInCode.setTextColor(ContextCompat.getColor(context, R.color.org));
                holder.tvCheckInCode.setText(codeCheckIn);
            } else {
                holder.layoutCheckInCode.setVisibility(View.GONE);
                holder.tvCheckInCode.setTextColor(ContextCompat.getColor(context, R.color.wh));
                holder.tvCheckInCode.setText(context.getString(R.string.txt_6_3_1_checkin_code_message));
            }

            String paymentCode = item.getPaymentCode();
            // The payment code row appears only for a non-empty code. When the row is hidden, the
            // old text is left in place.
            if (paymentCode != null && !paymentCode.isEmpty()) {
                holder.tvPaymentCode.setText(paymentCode);
                holder.layoutPaymentCode.setVisibility(View.VISIBLE);
            } else {
                holder.layoutPaymentCode.setVisibility(View.GONE);
            }

            // The image URL is built from the server base URL and the item's image key. Glide
            // shows a placeholder while loading, crops the image to a circle, and caches both the
            // source and the transformed image on disk.
            String linkImage = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + item.getImageKey();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.loading_big)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop();
            Glide.with(context).load(linkImage)
                    .apply(options)
                    .into(holder.imgHotelBookNow);

            holder.tvHotelNameBookNow.setText(item.getHotelName());
            holder.tvRoomNameBookNow.setText(item.getRoomTypeName());
            // The planned check-in date is reformatted from yyyy-MM-dd to dd/MM/yyyy. It is used
            // as the start date for every type and as the end date for hourly bookings.
            String convertCheckInDatePlan = Utils.getInstance().convertPaymentExpireDate(item.getCheckInDatePlan(), "yyyy-MM-dd", "dd/MM/yyyy");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            if (item.getType() == BookingType.Hourly.getValue()) {
                holder.tvTypeBook.setText(context.getResources().getString(R.string.hourly));
                holder.tvEndDate.setText(convertCheckInDatePlan);
                holder.tvTimeStart.setText(item.getStartTime());
                holder.tvEndTime.setText(item.getEndTime());
            } else if (item.getType() == BookingType.Overnight.getValue()) {
                holder.tvTypeBook.setText(context.getResources().getString(R.string.over_night));
                String endOvernightText = Utils.getInstance().convertPaymentExpireDate(item.getCheckInDatePlan(), "yyyy-MM-dd", "dd/MM/yyyy");
                // endOvernightTime is today at the checkout hour, keeping the current minutes and
                // seconds. The end date shown is today only when the server's current time is
                // after 00:01 today and before that hour; otherwise it is tomorrow. For example,
                // with checkout hour 12, a server time of 08:30 today shows today, and 13:00 shows
                // tomorrow.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, item.getEndOvernight());
                Date endOvernightTime = calendar.getTime();
                Date currentTime = Utils.getInstance().convertStringToDate(item.getCurrentTime(), "yyyy-MM-dd HH:mm:ss");

                Date timeMinToCompareCVO = new Date();
                timeMinToCompareCVO.setHours(0);
                timeMinToCompareCVO.setMinutes(1);
                timeMinToCompareCVO.setSeconds(0);
                if (endOvernightTime.getTime() > currentTime.getTime() && timeMinToCompareCVO.getTime() < (currentTime.getTime())) {//GIờ hiện tại nhỏ hơn giờ trả phòng,
                    Calendar calendarCompare = Calendar.getInstance();
                    calendarCompare.setTime(new Date());
                    holder.tvEndDate.setText(simpleDateFormat.format(calendarCompare.getTime()));
                } else {
                    calendar.setTime(new Date());
                    calendar.add(Calendar.DATE, 1);
                    holder.tvEndDate.setText(simpleDateFormat.format(calendar.getTime()));
                }
                holder.tvTimeStart.setText(AppTimeUtils.appendTime(item.getStartOvernight(), 0));
                holder.tvEndTime.setText(AppTimeUtils.appendTime(item.getEndOvernight(), 0));
            } else if (item.getType() == BookingType.Daily.getValue()) {
                holder.tvTypeBook.setText(context.getResources().getString(R.string.daily));
                String dateEnd = Utils.getInstance().convertPaymentExpireDate(item.getEndDate(), "yyyy-MM-dd", "dd/MM/yyyy");
                holder.tvEndDate.setText(dateEnd);
                holder.tvTimeStart.setText(String.format("%d:00", item.getCheckin()));
                holder.tvEndTime.setText(String.format("%d:00", item.getCheckout()));
            }
            holder.tvStartDate.setText(convertCheckInDatePlan);

            // The amount is passed through formatCurrency and then given a " VNĐ" suffix.
            holder.tvHotelFeeBookNow.setText(Utils.getInstance().formatCurrency(item.getAmountFromUser()) + " VNĐ");

            // Both listeners capture the position at bind time. The QR tap goes to the host, while
            // cancel is handled inside the adapter.
            holder.btnQRScan.setOnClickListener(v -> callback_multi_recent_booking.qrScan(position));

            holder.btnCancelBooking.setOnClickListener(v -> showDialogCancel(item.getSn(), position));
        }
    }

    /**
     * Only button1 leads to cancelBooking. The other two callbacks are empty, so dismissing
     * through them changes nothing.
     */
    private void showDialogCancel(final int snBooking, final int potition) {
        Dialag.getInstance().show(context, false, true, false, null, context.getString(R.string.msg_cancel_booking), context.getString(R.string.yes), context.getString(R.string.no), null, 2, new CallbackDialag() {
            @Override
            public void button1() {
                cancelBooking(snBooking, potition);
            }

            @Override
            public void button2() {

            }

            @Override
            public void button3(Dialog dialog) {

            }
        });
    }

    /**
     * Shows the loading dialog, then sends the booking serial with the saved token and device ID
     * as an asynchronous Retrofit call. The loader is hidden on every response and on failure. A
     * result of 1 counts as success: the event is logged in release builds, a toast appears, and
     * the item's status becomes 3 before all rows rebind. Any other result shows the server's
     * message in a one-button dialog. An HTTP error, an empty body or a network failure only hides
     * the loader.
     */
    private void cancelBooking(final int snBooking, final int potition) {
        DialogLoadingProgress.getInstance().show(context);
        CancelBookingDto cancelBookingDto = new CancelBookingDto();
        cancelBookingDto.setUserBookingSn(snBooking);
        Call<RestResult> restResultCallback = HotelApplication.serviceApi.cancelReservation(cancelBookingDto, PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        restResultCallback.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                DialogLoadingProgress.getInstance().hide();
                RestResult restResult = response.body();
                if (response.isSuccessful() && restResult != null) {
                    int result = restResult.getResult();
                    if (result == 1) {
                        if (HotelApplication.isRelease) {
                            Answers.getInstance().logCustom(new CustomEvent("Cancel booking successfully"));
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.cancel_booking_successfully), Toast.LENGTH_LONG).show();
                        // This uses the position captured when the dialog opened. If the list was
                        // replaced in the meantime, the index refers to whatever item now sits
                        // there.
                        recentBookingForms.get(potition).setBookingStatus(3);
                        notifyDataSetChanged();
                    } else {
                        Dialag.getInstance().show(context, false, false, true, null, restResult.getMessage(), context.getResources().getString(R.string.ok), null, null, 1, new CallbackDialag() {
                            @Override
                            public void button1() {

                            }

                            @Override
                            public void button2() {

                            }

                            @Override
                            public void button3(Dialog dialog) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    /**
     * Swaps in the new list reference and rebinds every row; it does not diff the old and new
     * lists.
     */
    public void updateListItem(List<RecentBookingForm> recentBookingFormList) {
        this.recentBookingForms = recentBookingFormList;
        notifyDataSetChanged();
    }

    /**
     * Marks the item as checked in (status 2) so its card shows the check-in message. An index at
     * or past the end of the list is ignored.
     */
    public void updateItemPotitionCheckInCancel(int potition) {
        if (potition < recentBookingForms.size()) {
            recentBookingForms.get(potition).setBookingStatus(2);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return recentBookingForms.size();
    }

    /**
     * These are the host's hooks. This adapter itself calls only qrScan, passing the tapped row's
     * position.
     */
    public interface Callback_Multi_Recent_Booking {
        void paynow();

        void qrScan(int potition);

        void statusBooking(int potition);

        void refeshList();
    }

    /**
     * Looks up the item's views once per holder so binding needs no findViewById calls.
     * layoutRecentBook is the card that gets resized when only one booking is listed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCheckInCode, tvRoomNameBookNow, tvHotelNameBookNow, tvTimeStart, tvEndTime, tvEndDate, tvStartDate, tvHotelFeeBookNow, btnQRScan, btnCancelBooking, tvTypeBook, tvPaymentCode, tvContentCheckInCancel;
        ImageView imgHotelBookNow;
        LinearLayout layoutCheckInCode, layoutPaymentCode, layoutHandleCheckInCancel;
        CardView layoutRecentBook;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCheckInCode = itemView.findViewById(R.id.tvCheckInCode);
            layoutCheckInCode = itemView.findViewById(R.id.layoutCheckInCode);
            layoutPaymentCode = itemView.findViewById(R.id.layoutPaymentCode);
            tvPaymentCode = itemView.findViewById(R.id.tvPaymentCode);
            imgHotelBookNow = itemView.findViewById(R.id.imgHotelBookNow);
            tvRoomNameBookNow = itemView.findViewById(R.id.tvRoomNameBookNow);
            tvTypeBook = itemView.findViewById(R.id.tvTypeBook);
            tvTimeStart = itemView.findViewById(R.id.tvTimeStart);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvEndDate = itemView.findViewById(R.id.tvEndDate);
            tvStartDate = itemView.findViewById(R.id.tvStartDate);
            tvHotelFeeBookNow = itemView.findViewById(R.id.tvHotelFeeBookNow);
            btnQRScan = itemView.findViewById(R.id.btnQRScan);
            btnCancelBooking = itemView.findViewById(R.id.btnCancelBooking);
            layoutHandleCheckInCancel = itemView.findViewById(R.id.layoutHandleCheckInCancel);
            tvContentCheckInCancel = itemView.findViewById(R.id.tvContentCheckInCancel);
            tvHotelNameBookNow = itemView.findViewById(R.id.tvHotelNameBookNow);
            layoutRecentBook = itemView.findViewById(R.id.layoutRecentBook);
        }
    }
}
