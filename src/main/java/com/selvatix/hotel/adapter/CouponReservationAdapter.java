/*
 * Renders issued coupons on the reservation screen and turns a tap into selecting a coupon,
 * clearing the selection, or opening the promotion screen. The owning screen pushes shared state
 * in through setTotalFee, setDisableCoupon and changePotitionSelected, and each of these rebinds
 * every row. onBindViewHolder reads that state to decide each row's texts, its badges, and whether
 * the coupon meets its minimum fee. Taps report the chosen coupon, or null when the highlighted
 * row is tapped again, through the CallbackPromotion given to the constructor. Apart from clearing
 * the highlight, the adapter does not move the highlight itself.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.feature.promotion.PromotionActivity;
import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.enums.CouponStatus;
import com.selvatix.hotel.enums.DiscountType;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.utils.MyLog;
import com.selvatix.hotel.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponReservationAdapter extends RecyclerView.Adapter<CouponReservationAdapter.ViewHolder> {

    /**
     * Coupon type whose rows get the coupon index appended to the name in parentheses.
     */
    private static final int TYPE_INVITED_FRIEND = 3;
    /**
     * formatApi parses the start and end strings as year-month-day, and formatView prints them
     * back as day-month-year.
     */
    SimpleDateFormat formatApi;
    SimpleDateFormat formatView;
    private List<CouponIssuedForm> couponIssuedFormList;
    private ReservationHotelActivity.CallbackPromotion callbackPromotion;
    private Context context;
    /**
     * Adapter position of the highlighted row. -1 matches no position, so no row shows the choose
     * badge.
     */
    private int potitionSelected = -1;
    /**
     * While true, gift and additional-hour coupons show the minimum-hour notice, and taps on
     * additional-hour coupons are ignored. It stays true until setDisableCoupon is called.
     */
    private boolean disableCoupon = true;
    /**
     * Used only as the format argument of the minimum-hour notice.
     */
    private int minHour = 0;
    /**
     * Compared with each coupon's minimum money. Because it starts at 0, every coupon with a
     * positive minimum shows the minimum-fee notice until setTotalFee is called.
     */
    private int totalFee = 0;

    public CouponReservationAdapter(Context context, List<CouponIssuedForm> couponIssuedFormList, ReservationHotelActivity.CallbackPromotion callbackPromotion) {
        this.couponIssuedFormList = couponIssuedFormList;
        formatApi = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        formatView = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        this.context = context;
        this.callbackPromotion = callbackPromotion;
    }

    /**
     * Every row's minimum-fee check depends on this value, so the whole list is rebound.
     */
    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
        notifyDataSetChanged();
    }

    public void setDisableCoupon(boolean disableCoupon, int minHour) {
        this.disableCoupon = disableCoupon;
        this.minHour = minHour;
        notifyDataSetChanged();
    }

    /**
     * Called from the tap handler with -1 to clear the highlight. The full rebind also removes the
     * badge from the previously highlighted row.
     */
    public void changePotitionSelected(int potitionSelected) {
        this.potitionSelected = potitionSelected;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the parent's layout params, and
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_reservation, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponReservationAdapter.ViewHolder holder, final int position) {
        final CouponIssuedForm couponIssuedForm = couponIssuedFormList.get(position);
        // Such rows are hidden and return before any text is bound; their click listener is
        // cleared.
        if (couponIssuedForm.getCanUse() == 2) {
            //not using
            holder.itemView.setOnClickListener(null);
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Holders are recycled, so a holder last used for a hidden row would otherwise stay GONE.
        holder.itemView.setVisibility(View.VISIBLE);
        if (HotelApplication.isEnglish)
            holder.imgChoose.setBackground(context.getResources().getDrawable(R.drawable.ic_choose_en));
        else
            holder.imgChoose.setBackground(context.getResources().getDrawable(R.drawable.ic_choose_vn));

        // The choose badge can still be hidden further down, when the total fee is below the
        // coupon's minimum.
        if (position == potitionSelected) {
            holder.imgChoose.setVisibility(View.VISIBLE);
        } else {
            holder.imgChoose.setVisibility(View.GONE);
        }
        // The raw strings are set first, so the row still shows them if parsing fails; the catch
        // only logs the error.
        holder.tvTimeValid.setText(couponIssuedForm.getStart() + "~" + couponIssuedForm.getEnd());
        try {
            Date dateStart = formatApi.parse(couponIssuedForm.getStart());
            Date dateEnd = formatApi.parse(couponIssuedForm.getEnd());
            holder.tvTimeValid.setText(formatView.format(dateStart) + "~" + formatView.format(dateEnd));
        } catch (Exception ex) {
            MyLog.writeLog("ChooseCouponAdapter " + ex);
        }

        // Discount type 2 shows the discount as a percentage with a cap line. For example, a
        // discount of 10 shows "10" followed by the percent string.
        if (couponIssuedForm.getDiscountType() == 2) {
            holder.tvCineDiscount.setVisibility(View.GONE);
            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvMaxDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.setText(couponIssuedForm.getDiscount() + context.getString(R.string.percent));
            holder.tvMaxDiscount.setText(context.getString(R.string.max_discount) + " " + Utils.getInstance().formatCurrency(couponIssuedForm.getMaxDiscount()) + " " + context.getString(R.string.currency));
        } else {
            // Other types show the amount through formatCurrencyK and hide it when it is zero or
            // less. A separate line for the room-only discount appears only when that discount is
            // positive.
            holder.tvMaxDiscount.setVisibility(View.GONE);
            holder.tvDiscount.setText(Utils.getInstance().formatCurrencyK(couponIssuedForm.getDiscount()));
            if (couponIssuedForm.getDiscount() > 0) {
                holder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.tvDiscount.setVisibility(View.GONE);
            }
            if (couponIssuedForm.getCineDiscount() > 0) {
                holder.tvCineDiscount.setVisibility(View.VISIBLE);
                holder.tvCineDiscount.setText(Utils.getInstance().formatCurrency(couponIssuedForm.getCineDiscount()) + " " + context.getString(R.string.currency) + "(" + context.getString(R.string.txt_3_9_cinejoy_room_only) + ")");
            } else {
                holder.tvCineDiscount.setVisibility(View.GONE);
            }

        }
        holder.tvCouponName.setText(couponIssuedForm.getPromotionName());
        holder.tvCouponName.setText(couponIssuedForm.getPromotionName());
        if (couponIssuedForm.getCouponMemo() == null || couponIssuedForm.getCouponMemo().isEmpty()) {
            holder.tvCondition.setVisibility(View.GONE);
        } else {
            holder.tvCondition.setText(Utils.getInstance().parseStringMemo(couponIssuedForm.getCouponMemo()));
            holder.tvCondition.setVisibility(View.VISIBLE);
        }
        // Reset to visible because of recycling; the Valid and Unregister branches hide it again.
        // The status is compared with CouponStatus ordinals, so the order of those constants
        // decides which branch matches.
        holder.tvStatus.setVisibility(View.VISIBLE);
        if (couponIssuedForm.getUsed() == CouponStatus.Valid.ordinal()) {
            holder.tvStatus.setTextColor(Color.WHITE);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_green);
            holder.tvStatus.setText(context.getResources().getString(R.string.book_now));
            holder.tvStatus.setVisibility(View.GONE);
        } else if (couponIssuedForm.getUsed() == CouponStatus.Used.ordinal()) {
            holder.tvStatus.setTextColor(Color.WHITE);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_gray);
            holder.tvStatus.setText(context.getString(R.string.used));
        } else if (couponIssuedForm.getUsed() == CouponStatus.Expired.ordinal()) {
            holder.tvStatus.setTextColor(Color.WHITE);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_gray);
            holder.tvStatus.setText(context.getString(R.string.expired));
        } else if (couponIssuedForm.getUsed() == CouponStatus.Temp.ordinal()) {
            holder.tvStatus.setTextColor(Color.WHITE);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_green);
            holder.tvStatus.setText(context.getString(R.string.txt_3_9_coming_soon));
        } else if (couponIssuedForm.getUsed() == CouponStatus.Unregister.ordinal()) {
            holder.tvStatus.setTextColor(Color.WHITE);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_unregister);
            holder.tvStatus.setVisibility(View.GONE);
            // This label can be replaced again in the fee check below, but it stays when the fee
            // is under the minimum or the coupon is neither a gift nor additional-hour type.
            holder.tvDiscount.setText(context.getString(R.string.button_apply_now));
        }

        if (couponIssuedForm.getType() == TYPE_INVITED_FRIEND) {
            // Runs after the name is set, so the name reads like "Name (12)".
            holder.tvCouponName.append(" (" + String.valueOf(couponIssuedForm.getIdx()) + ")");
        }

        // minFee stays 0 when there is no condition form. For example, with a minimum of 200000
        // and totalFee 150000, the notice shows the formatted minimum and the badge is hidden even
        // on the highlighted row.
        int minFee = 0;
        if (couponIssuedForm.getUseConditionForm() != null) {
            minFee = couponIssuedForm.getUseConditionForm().getMinMoney();
        }
        if (totalFee < minFee) {
            holder.txtCanUse.setText(context.getResources().getString(R.string.txt_6_3_1_apply_minumum_fee, Utils.getInstance().formatCurrency(minFee)));
            holder.txtCanUse.setVisibility(View.VISIBLE);
            holder.imgChoose.setVisibility(View.GONE);
        } else {
            // Gift and additional-hour coupons replace the discount text with an uppercased type
            // label, or the apply-now label if they are unregistered.
            if (couponIssuedForm.getDiscountType() == DiscountType.Gift.getType()) {
                if (couponIssuedForm.getUsed() == CouponStatus.Unregister.ordinal())
                    holder.tvDiscount.setText(context.getString(R.string.button_apply_now));
                else
                    holder.tvDiscount.setText(context.getString(R.string.special_gift_reservation).toUpperCase());
                holder.tvDiscount.setVisibility(View.VISIBLE);

                if (disableCoupon) {
                    holder.txtCanUse.setText(context.getResources().getString(R.string.txt_6_3_1_apply_minumum_hour, minHour));
                    holder.txtCanUse.setVisibility(View.VISIBLE);

                } else {
                    holder.txtCanUse.setVisibility(View.GONE);
                }
            } else if (couponIssuedForm.getDiscountType() == DiscountType.AdditionHours.getType()) {
                if (couponIssuedForm.getUsed() == CouponStatus.Unregister.ordinal())
                    holder.tvDiscount.setText(context.getString(R.string.button_apply_now));
                else
                    holder.tvDiscount.setText(context.getString(R.string.additional_hour_reservation).toUpperCase());
                holder.tvDiscount.setVisibility(View.VISIBLE);

                if (disableCoupon) {
                    holder.txtCanUse.setText(context.getResources().getString(R.string.txt_6_3_1_apply_minumum_hour, minHour));
                    holder.txtCanUse.setVisibility(View.VISIBLE);
                } else {
                    holder.txtCanUse.setVisibility(View.GONE);

                }
            } else {
                // Any other discount type that meets the minimum shows no notice.
                holder.txtCanUse.setVisibility(View.GONE);
            }
        }
        // Captures position and the form at bind time. Every state setter rebinds all rows, so
        // these values are refreshed after each of those calls.
        holder.itemView.setOnClickListener(v -> {
            // Tapping the highlighted row reports null first and then clears the highlight.
            if (position == potitionSelected) {
                callbackPromotion.getPromotionApplyNow(null);
                changePotitionSelected(-1);
            } else {
                // Only additional-hour coupons are blocked while disableCoupon is true; gift
                // coupons pass through.
                if (couponIssuedForm.getDiscountType() == DiscountType.AdditionHours.getType()) {
                    if (disableCoupon) {
                        return;
                    }
                }
                // An unregistered coupon logs action 23, then opens PromotionActivity for result
                // with request code 1120. The context must be an Activity, or the cast throws
                // ClassCastException.
                if (couponIssuedForm.getUsed() == CouponStatus.Unregister.ordinal()) {
                    Utils.getInstance().trackActionUser(context, 23, couponIssuedForm.getPromotionSn());
                    Intent intent = new Intent(context, PromotionActivity.class);
                    intent.putExtra("PROMOTION_SN", (long) couponIssuedForm.getPromotionSn());
                    intent.putExtra("unregisterSn", true);
                    ((Activity) context).startActivityForResult(intent, 1120);
                    ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
                } else {
                    // The minimum is checked again at tap time. Below the minimum, the highlight
                    // is cleared and nothing is reported; with no minimum, the coupon is reported
                    // directly.
                    if (couponIssuedForm.getUseConditionForm() != null && couponIssuedForm.getUseConditionForm().getMinMoney() > 0) {
                        int minimum = couponIssuedForm.getUseConditionForm().getMinMoney();
                        if (totalFee < minimum) {
                            changePotitionSelected(-1);
                        } else {
                            callbackPromotion.getPromotionApplyNow(couponIssuedForm);
                        }
                    } else {
                        callbackPromotion.getPromotionApplyNow(couponIssuedForm);
                    }
                }
            }
        });

    }

    /**
     * For canUse 3, fills the "key_time" placeholder with a segment of the memo split on '|'.
     * English uses the second segment when there is one; otherwise the first is used. An empty
     * memo gives an empty message.
     */
    private void handleCouponConditionDisplay(CouponIssuedForm couponIssuedForm, ViewHolder holder) {
        if (couponIssuedForm.getCanUse() == 3) {
            holder.tvCondition.setVisibility(View.VISIBLE);
            String msg = "";
            if (!couponIssuedForm.getCouponMemo().equals("")) {
                String[] datetimes = couponIssuedForm.getCouponMemo().split("\\|");

                if (HotelApplication.isEnglish && datetimes.length > 1)
                    msg = context.getResources().getString(R.string.txt_3_9_coupon_not_enough_condition).replace("key_time", datetimes[1]);
                else
                    msg = context.getResources().getString(R.string.txt_3_9_coupon_not_enough_condition).replace("key_time", datetimes[0]);
            }
            holder.tvCondition.setText(msg);
        } else {
            holder.tvCondition.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return couponIssuedFormList.size();
    }

    /**
     * Looks up each row's child views once per inflated layout so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTimeValid, tvDiscount, tvCouponName, txtCanUse, tvCondition, tvCineDiscount, tvStatus, tvMaxDiscount;
        ImageView imgChecked, imgChoose;
        LinearLayout boxItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTimeValid = itemView.findViewById(R.id.tvTimeValid);
            tvDiscount = itemView.findViewById(R.id.tvDiscount);
            tvCouponName = itemView.findViewById(R.id.tvCouponName);
            imgChecked = itemView.findViewById(R.id.imgChecked);
            txtCanUse = itemView.findViewById(R.id.textView_coupon_can_use);
            tvCondition = itemView.findViewById(R.id.tvCouponCondition);
            tvCineDiscount = itemView.findViewById(R.id.tvCineDiscount);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            boxItem = itemView.findViewById(R.id.boxItem);
            imgChoose = itemView.findViewById(R.id.imgChoose);
            tvMaxDiscount = itemView.findViewById(R.id.tvMaxDiscount);
        }
    }
}
