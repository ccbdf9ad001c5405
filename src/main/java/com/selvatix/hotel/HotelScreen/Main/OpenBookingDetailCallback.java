package com.selvatix.hotel.HotelScreen.Main;

import com.selvatix.hotel.activities.main.MainActivity;

import android.content.Intent;

import com.selvatix.hotel.HotelScreen.BillingInfomation.BillingInformationActivity;
import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.BookingDetail;
import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.api.controllerApi.ResultApi;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.model.view.UserBookingForm;

// check reservation : da dat phong thi tu dong chuyen sang the order detail
class OpenBookingDetailCallback implements ResultApi {
    /**
     * Sent as the "userBookingSn" extra next to the form, so BookingDetail gets both the id and
     * the loaded booking.
     */
    final int userBookingSn;
    final MainActivity activity;

    OpenBookingDetailCallback(MainActivity activity, int userBookingSn) {
        this.activity = activity;
        this.userBookingSn = userBookingSn;
    }

    // sau khi kiem tra tim thay userbooking sn thi tu dong lay thong tin - userBookingFrom tra ve
    @Override
    public void resultApi(Object obResult) {
        // Hides the shared loading dialog before leaving for BookingDetail.
        DialogLoadingProgress.getInstance().hide();
        // obResult must be a UserBookingForm, or this throws ClassCastException. A null passes
        // through as a null extra.
        UserBookingForm param = (UserBookingForm) obResult;
        // chuyen sang trang booking detail
        Intent it = new Intent(activity, BookingDetail.class);
        // flag show reward khi checkin
        it.putExtra(activity.FLAG_SHOW_REWARD_CHECKIN, true);
        it.putExtra("UserBookingForm", param);
        it.putExtra("userBookingSn", userBookingSn);
        activity.startActivity(it);
        // xoa tat ca cac man trung gian active
        if (HotelDetailActivity.hotelDetailActivity != null) {
            HotelDetailActivity.hotelDetailActivity.finish();
        }
        if (ReservationHotelActivity.reservation != null) {
            ReservationHotelActivity.reservation.finish();
        }
        if (BillingInformationActivity.billingInformation != null) {
            BillingInformationActivity.billingInformation.finish();
        }
        // Must come after startActivity so the slide animation applies to that transition.
        activity.overridePendingTransition(R.anim.right_to_left,
                R.anim.stable);
    }
}
