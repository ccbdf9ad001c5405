/*
 * Binds a list of HotelForm entries into item_nearest_hotel rows that show the hotel name, image,
 * gift and bonus-hour icons, and up to three price boxes: hourly, overnight and daily.
 * onBindViewHolder works out the prices from each form's origin and lowest prices plus a
 * three-slot reduction array from Utils. The hourly, overnight and daily sections run in that
 * fixed order, so a later section can overwrite the status label an earlier one set. Tapping a row
 * opens HotelDetailActivity. Tapping the book button fetches hotel detail through Retrofit and,
 * when the body is non-null, opens ReservationHotelActivity. Both paths cast the stored Context to
 * Activity, so the adapter must be built with an Activity.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.enums.RoomType;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.picture.PictureGlide;
import com.selvatix.hotel.utils.MyLog;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearestHotelAdapter extends RecyclerView.Adapter<NearestHotelAdapter.ViewHolder> {

    /**
     * Used for resources, strings and starting screens. Navigation casts it to Activity, so any
     * other kind of Context throws ClassCastException there.
     */
    private Context context;
    /**
     * Backing list whose size is the item count, so it must not be null. updateRecyclerview
     * replaces it whole.
     */
    private List<HotelForm> hotelForms;
    /**
     * Only the first element is read, and only when booking finds a room type that is not flash
     * sale. An empty list means no coupon extra is added.
     */
    private List<CouponIssuedForm> couponIssuedForms;

    /**
     * Stores the given list references directly; the adapter does not copy the lists.
     */
    public NearestHotelAdapter(Context context, List<HotelForm> hotelForms, List<CouponIssuedForm> couponIssuedForms) {
        this.context = context;
        this.hotelForms = hotelForms;
        this.couponIssuedForms = couponIssuedForms;
    }

    /**
     * Swaps in the new list reference and rebinds every visible row, because no per-item change
     * information is worked out.
     */
    public void updateRecyclerview(List<HotelForm> hotelForms) {
        this.hotelForms = hotelForms;
        notifyDataSetChanged();
    }

    @Override
    public NearestHotelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nearest_hotel, parent, false);
        return new NearestHotelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NearestHotelAdapter.ViewHolder holder, int position) {

        // A null entry is allowed. The row then gets no text, prices or click listeners in this
        // bind.
        final HotelForm hotelForm = hotelForms.get(position);
        if (hotelForm != null) {
            // The button is disabled and re-enabled within the same click. gotoReservation only
            // enqueues a request, so the button is enabled again before any response arrives.
            holder.btnBookNow.setOnClickListener(view -> {
                holder.btnBookNow.setEnabled(false);
                gotoReservation(hotelForm.getSn());
                holder.btnBookNow.setEnabled(true);
            });
            // The same disable/enable pattern is used here. startActivity returns without waiting
            // for the detail screen to appear.
            holder.itemView.setOnClickListener(view -> {
                holder.itemView.setEnabled(false);
                gotoHotelDetail(hotelForm);
                holder.itemView.setEnabled(true);
            });

            holder.tvNameHotel.setText(hotelForm.getName());

            // The image URL is rebuilt on every bind from the server base URL and the form's image
            // key.
            String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" +
                    hotelForm.getImageKey();
            // The icons use GONE rather than INVISIBLE, so an absent icon takes no space in the
            // row.
            if (hotelForm.isHasGift()) {
                holder.imgGift.setVisibility(View.VISIBLE);
            } else {
                holder.imgGift.setVisibility(View.GONE);
            }
            if (hotelForm.isHasBonusHour()) {
                holder.imgAdditionHour.setVisibility(View.VISIBLE);
            } else {
                holder.imgAdditionHour.setVisibility(View.GONE);
            }

            // The same dimension is passed for both size arguments, and loading_small is shown
            // while the image loads.
            PictureGlide.getInstance().show(url,
                    context.getResources().getDimensionPixelSize(R.dimen.roomtype_height_promotion),
                    context.getResources().getDimensionPixelSize(R.dimen.roomtype_height_promotion),
                    R.drawable.loading_small,
                    16,
                    holder.imgHotel);
            // Price views and boxes are only set for these three hotel statuses. For any other
            // status, this bind sets only the name, image and icons.
            if (hotelForm.getHotelStatus() == ContractType.CONTRACT.getType() ||
                        hotelForm.getHotelStatus() == ContractType.TRIAL.getType() ||
                        hotelForm.getHotelStatus() == ContractType.SUSPEND.getType()) {
                    // The returned array is read at indices 0, 1 and 2 as amounts to subtract from
                    // the hourly, overnight and daily lowest prices. A value of 0 or less means
                    // that slot has no reduction, and its section takes the else branch.
                    int[] price = Utils.getInstance().getPromotionInfoForm(hotelForm.getSn(),
                            hotelForm.getLowestPrice(),
                            hotelForm.getLowestPriceOvernight(),
                            0,
                            0);
                    // The hourly label is formatted with the first-hours value, whatever discount
                    // applies.
                    String strPriceHourly =
                            context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours()));
                    holder.txtLabelPriceHourly.setText(strPriceHourly);
                    // Hourly section with a reduction: it shows a struck-through normal price next
                    // to the reduced price and makes the status label visible.
                    if (price[0] > 0) {

                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        // The reduced price is the lowest price minus the reduction, clamped at
                        // zero. For example, a lowest price of 100000 with a reduction of 30000
                        // shows 70000. A reduction of 120000 gives -20000, which is clamped to 0.
                        int valueHourly = hotelForm.getLowestPrice() - price[0];
                        if (valueHourly < 0) {
                            valueHourly = 0;
                        }

                        // isDiscount chooses between the discount-plus-coupon status text and the
                        // plain coupon-applied text.
                        if (hotelForm.isDiscount()) {
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);

                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                            // When the origin equals the lowest price, only one amount is struck
                            // through. Otherwise both amounts go into the same view, origin first
                            // and separated by a space. For example, an origin of 150000 with a
                            // lowest price of 120000 shows both amounts struck through, with the
                            // reduced price beside them.
                            if (hotelForm.getFirstHoursOrigin() == hotelForm.getLowestPrice()) {
                                holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                            } else {
                                holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()) +
                                        " " + Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            }
                            // OR-ing the flag adds the strike-through while keeping the view's
                            // other paint flags.
                            holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(valueHourly));
                            holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                        } else {
                            // Without a store discount, only the lowest price is struck through
                            // and the reduced value is shown next to it.
                            holder.tvPriceStatus.setText(context.getString(R.string.txt_2_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(valueHourly));
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // No hourly reduction: the discount cases below choose between a plain
                        // price and a struck-through origin followed by the lowest price.
                        if (hotelForm.isDiscount()) {
                            // Both the hourly and overnight origins equal their lowest prices, so
                            // nothing is actually lowered. Only the plain NoDiscount view is
                            // shown, with the see-more status text.
                            if (hotelForm.getOvernightOrigin() == hotelForm.getLowestPriceOvernight() &&
                                    hotelForm.getFirstHoursOrigin() == hotelForm.getLowestPrice()) {
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                                holder.tvPriceStatus.setVisibility(View.VISIBLE);

                                holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                                holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceHourlyDiscount.setVisibility(View.GONE);

                            } else if (hotelForm.getFirstHoursOrigin() == hotelForm.getLowestPrice()) {
                                holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                                holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                            } else {
                                // The hourly origin differs from the lowest price, so the origin
                                // is struck through and the lowest price is shown as the
                                // discounted value.
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                                holder.tvPriceStatus.setVisibility(View.VISIBLE);

                                holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                                holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                                holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                                holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // No discount and no reduction: the status is hidden and only the
                            // plain lowest price is shown. The overnight or daily sections below
                            // may make the status visible again.
                            holder.tvPriceStatus.setVisibility(View.GONE);
                            holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        }
                    }

                    // The overnight section mirrors the hourly one, using slot 1 and the overnight
                    // prices. It also hides boxOvernight for type 2 and shows it for any other
                    // type.
                    if (price[1] > 0) {
                        // For example, an overnight lowest price of 400000 with a reduction of
                        // 50000 shows 350000. A reduction larger than the price shows 0.
                        int valueOvernight = hotelForm.getLowestPriceOvernight() - price[1];
                        if (valueOvernight < 0) {
                            valueOvernight = 0;
                        }

                        if (hotelForm.isDiscount()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                            if (hotelForm.getOvernightOrigin() == hotelForm.getLowestPriceOvernight()) {
                                holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOvernightOrigin()));
                            } else {
                                holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOvernightOrigin()) +
                                        " " + Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            }
                            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(valueOvernight));
                            holder.tvPriceOvernightDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                            if (hotelForm.getType() == 2) {
                                holder.boxOvernight.setVisibility(View.GONE);
                            } else {
                                holder.boxOvernight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.tvPriceStatus.setText(context.getString(R.string.txt_2_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(valueOvernight));
                            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                            if (hotelForm.getType() == 2) {
                                holder.boxOvernight.setVisibility(View.GONE);
                            } else {
                                holder.boxOvernight.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (hotelForm.isDiscount()) {
                            // As in the hourly section, the see-more case requires the hourly pair
                            // to match as well, not just the overnight pair.
                            if (hotelForm.getOvernightOrigin() == hotelForm.getLowestPriceOvernight() &&
                                    hotelForm.getFirstHoursOrigin() == hotelForm.getLowestPrice()) {
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                                holder.tvPriceStatus.setVisibility(View.VISIBLE);

                                holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                                holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                                holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                            } else if (hotelForm.getOvernightOrigin() == hotelForm.getLowestPriceOvernight()) {
                                holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                                holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                                holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                            } else {
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                                holder.tvPriceStatus.setVisibility(View.VISIBLE);

                                holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                                holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOvernightOrigin()));
                                holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOvernightDiscount.setTextColor(context.getResources().getColor(R.color.org));
                                holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                            }
                            if (hotelForm.getType() == 2) {
                                holder.boxOvernight.setVisibility(View.GONE);
                            } else {
                                holder.boxOvernight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no discount and no reduction, the status label is left as the
                            // hourly section set it.
                            holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                        }
                    }

                    // The daily section uses slot 2 and also requires a non-zero daily origin, so
                    // a reduction is ignored when the hotel has no daily price. For example, a
                    // one-day lowest price of 500000 with a reduction of 80000 shows 420000.
                    if (price[2] > 0 && hotelForm.getOneDayOrigin() > 0) {
                        int valueDaily = hotelForm.getLowestOneDay() - price[2];
                        if (valueDaily < 0) {
                            valueDaily = 0;
                        }

                        if (hotelForm.isDiscount()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                            if (hotelForm.getOneDayOrigin() == hotelForm.getLowestOneDay()) {
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOneDayOrigin()));
                            } else {
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOneDayOrigin()) +
                                        " " + Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            }

                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(valueDaily));
                            holder.tvPriceDailyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                            if (hotelForm.getType() == 2) {
                                holder.boxDaily.setVisibility(View.GONE);
                            } else {
                                holder.boxDaily.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.tvPriceStatus.setText(context.getString(R.string.txt_2_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(valueDaily));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                            if (hotelForm.getType() == 2) {
                                holder.boxDaily.setVisibility(View.GONE);
                            } else {
                                holder.boxDaily.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (hotelForm.isDiscount()) {
                            // As in the overnight section, the see-more case also checks that the
                            // hourly origin equals its lowest price.
                            if (hotelForm.getOneDayOrigin() == hotelForm.getLowestOneDay()
                                    && hotelForm.getFirstHoursOrigin() == hotelForm.getLowestPrice()) {
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                                holder.tvPriceStatus.setVisibility(View.VISIBLE);

                                holder.tvPriceDailyNormal.setVisibility(View.GONE);
                                holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                                holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                            } else if (hotelForm.getOneDayOrigin() == hotelForm.getLowestOneDay()) {
                                holder.tvPriceDailyNormal.setVisibility(View.GONE);
                                holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                                holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                            } else {
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                                holder.tvPriceStatus.setVisibility(View.VISIBLE);

                                holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOneDayOrigin()));
                                holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                                holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                            }
                            if (hotelForm.getType() == 2) {
                                holder.boxDaily.setVisibility(View.GONE);
                            } else {
                                holder.boxDaily.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Like the overnight branch with no discount, this branch leaves the
                            // status label unchanged.
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                        }
                    }

                    // The three sections above each overwrite the status text, and the last one to
                    // set it wins. This line forces the discount-plus-coupon text whenever the
                    // store discount applies and any slot has a reduction. For example, a slot-1
                    // reduction followed by the daily section setting see-more is turned back to
                    // the coupon text. Only the text changes here; visibility stays as the
                    // sections left it.
                    if ((price[0] > 0 || price[1] > 0 || price[2] > 0) && hotelForm.isDiscount()) {
                        holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));

                    }

                    // Type 2 hides the hourly and overnight boxes here, before the origin-price
                    // checks that follow.
                    if (hotelForm.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                        holder.boxHourly.setVisibility(View.VISIBLE);
                    }

                    // Every path through this block sets all three boxes. Their final visibility
                    // therefore depends only on the three origin prices, whatever the type checks
                    // above chose. When all three origins are zero, the whole price area is
                    // hidden.
                    if (hotelForm.getOneDayOrigin() == 0 && hotelForm.getOvernightOrigin() == 0
                            && hotelForm.getFirstHoursOrigin() == 0) {
                        holder.boxDaily.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        // No hourly origin: the daily and overnight boxes are each shown only when
                        // their own origin is non-zero. For example, hourly 0, overnight 300000
                        // and daily 0 shows only the overnight box.
                        if (hotelForm.getFirstHoursOrigin() == 0) {
                            holder.boxHourly.setVisibility(View.GONE);
                            if (hotelForm.getOneDayOrigin() == 0) {
                                holder.boxDaily.setVisibility(View.GONE);
                            } else {
                                holder.boxDaily.setVisibility(View.VISIBLE);
                            }
                            if (hotelForm.getOvernightOrigin() == 0) {
                                holder.boxOvernight.setVisibility(View.GONE);
                            } else {
                                holder.boxOvernight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Hourly is non-zero here, so the hourly box ends up visible.
                            if (hotelForm.getOvernightOrigin() == 0) {
                                // Hourly origin set and overnight 0: the overnight box is hidden
                                // and the daily box is shown when its origin is non-zero. For
                                // example, hourly 80000, overnight 0 and daily 500000 shows the
                                // hourly and daily boxes.
                                holder.boxOvernight.setVisibility(View.GONE);
                                if (hotelForm.getOneDayOrigin() == 0) {
                                    holder.boxDaily.setVisibility(View.GONE);
                                } else {
                                    holder.boxDaily.setVisibility(View.VISIBLE);
                                }
                                if (hotelForm.getFirstHoursOrigin() == 0) {
                                    holder.boxHourly.setVisibility(View.GONE);
                                } else {
                                    holder.boxHourly.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The daily origin is 0 but hourly and overnight are not. Both of
                                // those boxes end up visible, and the daily box is hidden.
                                if (hotelForm.getOneDayOrigin() == 0) {
                                    holder.boxDaily.setVisibility(View.GONE);
                                    if (hotelForm.getFirstHoursOrigin() == 0) {
                                        holder.boxHourly.setVisibility(View.GONE);
                                    } else {
                                        holder.boxHourly.setVisibility(View.VISIBLE);
                                    }
                                    if (hotelForm.getOvernightOrigin() == 0) {
                                        holder.boxOvernight.setVisibility(View.GONE);
                                    } else {
                                        holder.boxOvernight.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // All three origins are non-zero: the hourly and overnight
                                    // boxes are shown and the daily box is hidden. The daily box
                                    // is therefore visible only when the hourly origin or the
                                    // overnight origin is 0.
                                    holder.boxHourly.setVisibility(View.VISIBLE);
                                    holder.boxOvernight.setVisibility(View.VISIBLE);
                                    holder.boxDaily.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

        }
    }

    /**
     * Opens the detail screen with the hotel serial under "sn" and isRoomAvailable2 under
     * "RoomAvailable", then applies the right-to-left slide. The transition call needs an Activity
     * context.
     */
    private void gotoHotelDetail(final HotelForm hotelForm) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("sn", hotelForm.getSn());
        intent.putExtra("RoomAvailable", hotelForm.isRoomAvailable2());
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    /**
     * Fetches the full hotel detail before opening the reservation screen, which is handed the
     * whole HotelDetailForm from the response rather than just an id. enqueue runs the call
     * asynchronously, so this method returns at once and the callbacks run later.
     */
    private void gotoReservation(int hotelSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("hotelSn", hotelSn);
        // The promotion serial for this hotel comes from Utils and is sent with the hotel serial.
        params.put("promotionSn", Utils.getInstance().getPromotionSn(hotelSn));

        // The request carries the saved token and the application's device id.
        Call<HotelDetailForm> call = HotelApplication.serviceApi.getHotelDetail(params,
                PreferenceUtils.getToken(context), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<HotelDetailForm>() {
            @Override
            public void onResponse(Call<HotelDetailForm> call, Response<HotelDetailForm> response) {
                // This log line and the dialog hide below run for every HTTP response, including
                // error status codes. onFailure also hides the dialog.
                MyLog.writeLog("HotelDetailActivity-------->getHotelDetail-------> response ok");
                DialogLoadingProgress.getInstance().hide();
                // An error status or an empty body does nothing beyond hiding the dialog, so the
                // user stays on the current screen.
                if (response.isSuccessful()) {
                    HotelDetailForm hotelDetailForm = response.body();
                    if (hotelDetailForm != null) {
                        // The screen is started for result with request code 1002, so the hosting
                        // activity's onActivityResult receives its outcome.
                        Intent intent = new Intent(context, ReservationHotelActivity.class);
                        intent.putExtra("HotelDetailForm", hotelDetailForm);
                        // Picks the first room type whose mode is not FLASHSALE and adds its
                        // index, plus the first coupon if there is one. If the list is empty or
                        // every room is flash sale, neither extra is set but the screen still
                        // opens. For example, modes [FLASHSALE, other, other] give RoomTypeIndex
                        // 1.
                        if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() != 0) {
                            for (int i = 0; i < hotelDetailForm.getRoomTypeList().size(); i++) {
                                if (hotelDetailForm.getRoomTypeList() != null) {
                                    if (hotelDetailForm.getRoomTypeList().get(i).getMode() == RoomType.FLASHSALE.getType()) {
                                        continue;
                                    } else {
                                        intent.putExtra("RoomTypeIndex", i);
                                        if (couponIssuedForms.size() != 0) {
                                            // The cast is needed because putExtra takes a
                                            // Parcelable here. If the coupon form does not
                                            // implement Parcelable, this throws
                                            // ClassCastException.
                                            intent.putExtra("couponIssuedForm", (Parcelable) couponIssuedForms.get(0));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        ((Activity) context).startActivityForResult(intent, 1002);
                        ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
                    }
                }
            }

            @Override
            public void onFailure(Call<HotelDetailForm> call, Throwable t) {
                // Retrofit calls this when no response could be obtained or processed. The dialog
                // is hidden and the activity is passed to Utils.CheckDeloy.
                DialogLoadingProgress.getInstance().hide();
                Utils.getInstance().CheckDeloy((Activity) context);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if hotelForms is null, so the constructor and updateRecyclerview must always be
        // given a list.
        return hotelForms.size();
    }

    /**
     * Looks up each row view once when the row is inflated, so later binds reuse these references
     * instead of calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three price groups; the final block of onBindViewHolder decides their visibility.
         */
        private LinearLayout boxDaily, boxOvernight, boxHourly;
        private TextView tvPriceDailyNormal, tvPriceDailyNoDiscount, tvPriceDailyDiscount;
        TextView tvNameHotel;
        ImageView imgHotel;
        public TextView tvPriceHourlyNoDiscount, tvPriceOvernightNoDiscount;
        /**
         * btnBookNow is held as a TextView; only its click listener and enabled state are used.
         */
        private TextView tvPriceStatus, tvPriceHourlyNormal, tvPriceHourlyDiscount,
                tvPriceOvernightNormal, tvPriceOvernightDiscount,
                txtLabelPriceHourly, btnBookNow;
        private ImageView imgGift, imgAdditionHour;

        public ViewHolder(View v) {
            super(v);
            boxDaily = v.findViewById(R.id.boxDaily);
            tvPriceDailyNormal = v.findViewById(R.id.tvPriceDailyNormal);
            tvPriceDailyNoDiscount = v.findViewById(R.id.tvPriceDailyNoDiscount);
            tvPriceDailyDiscount = v.findViewById(R.id.tvPriceDailyDiscount);

            tvNameHotel = v.findViewById(R.id.tvNameHotel);
            imgHotel = v.findViewById(R.id.imgHotel);
            tvPriceHourlyNoDiscount = v.findViewById(R.id.tvPriceHourlyNoDiscount);
            tvPriceStatus = v.findViewById(R.id.tvPriceStatus);
            tvPriceHourlyNormal = v.findViewById(R.id.tvPriceHourlyNormal);
            tvPriceHourlyDiscount = v.findViewById(R.id.tvPriceHourlyDiscount);
            tvPriceOvernightNormal = v.findViewById(R.id.tvPriceOvernightNormal);
            tvPriceOvernightDiscount = v.findViewById(R.id.tvPriceOvernightDiscount);
            tvPriceOvernightNoDiscount = v.findViewById(R.id.tvPriceOvernightNoDiscount);
            boxOvernight = v.findViewById(R.id.boxOvernight);
            txtLabelPriceHourly = v.findViewById(R.id.label_price_hourly);
            btnBookNow = v.findViewById(R.id.btnBookNow);
            boxHourly = v.findViewById(R.id.boxHourly);
            imgGift = v.findViewById(R.id.imgGift);
            imgAdditionHour = v.findViewById(R.id.imgAdditionHour);
        }
    }
}
