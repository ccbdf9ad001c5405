/*
 * Binds a list of issued coupons into popup rows showing the validity period, discount, name, memo
 * and status styling. onBindViewHolder fills each field in a fixed order, and later steps
 * overwrite earlier ones. The invited-friend suffix is appended to the name set just before it.
 * The gift and additional-hour cases replace the discount text set by the amount/percent step. Two
 * date formats are built once in the constructor: one parses the dates as they arrive, the other
 * formats them for display.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.enums.CouponStatus;
import com.selvatix.hotel.enums.DiscountType;
import com.selvatix.hotel.model.view.CouponIssuedForm;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.utils.views.textview.TextViewBold;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CouponPromotionPopUp extends RecyclerView.Adapter<CouponPromotionPopUp.ViewHolder> {
    private List<CouponIssuedForm> data;
    private Context context;
    /**
     * Parses start and end dates in the request format read from string resources.
     */
    SimpleDateFormat formatApi;
    /**
     * Formats the parsed dates for display; English locale keeps month names and digits
     * independent of the device language.
     */
    SimpleDateFormat formatView;
    /**
     * Coupon type value that marks an invited-friend coupon, whose name gets its index appended.
     */
    private final int TYPE_INVITED_FRIEND = 3;

    public CouponPromotionPopUp(Context context, List<CouponIssuedForm> data, int screenTag) {
        this.data = data;
        this.context = context;
        formatApi = new SimpleDateFormat(context.getString(R.string.date_format_request), Locale.ENGLISH);
        formatView = new SimpleDateFormat(context.getString(R.string.date_format_view), Locale.ENGLISH);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.legacy_coupon_item_promotion_popup, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponIssuedForm couponForm = data.get(position);
        // Sets the raw start and end strings first, so they stay visible if parsing below fails.
        holder.tvTimeValid.setText(couponForm.getStart() + "~" + couponForm.getEnd());
        Date dateStart;
        Date dateEnd;
        try {
            // Both dates must parse before the text is replaced; if either throws, the raw text
            // set above is kept.
            dateStart = formatApi.parse(couponForm.getStart());
            dateEnd = formatApi.parse(couponForm.getEnd());
            holder.tvTimeValid.setText(formatView.format(dateStart) + "~" + formatView.format(dateEnd));
        } catch (Exception e) {
            // keep the raw dates when they cannot be parsed
        }
        // Values over 100 are taken as a fixed amount and shown in thousands with a K suffix.
        // Values of 100 or less are a percentage, such as 15%.
        if (couponForm.getDiscount() > 100) {//amount
            String discountStr = String.valueOf(couponForm.getDiscount() / 1000) + "K";
            holder.tvDisCount.setText(discountStr);
            // A maximum-discount cap only applies to percentage coupons, so it is hidden for fixed
            // amounts.
            holder.tvMaxDiscount.setVisibility(View.GONE);
        } else {//percent
            holder.tvDisCount.setText(String.valueOf(couponForm.getDiscount()) + "%");
            // The cap line appears only when a positive maximum is set, formatted as currency with
            // its unit label.
            if (couponForm.getMaxDiscount() > 0) {
                holder.tvMaxDiscount.setText(context.getString(R.string.max_discount) + " " + Utils.getInstance().formatCurrency(couponForm.getMaxDiscount()) + " " + context.getString(R.string.currency));
                holder.tvMaxDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.tvMaxDiscount.setVisibility(View.GONE);
            }
        }
        holder.tvCouponName.setText(couponForm.getPromotionName());
        // The memo row is hidden when the memo is null or empty, so no blank gap is left.
        if (null != couponForm.getCouponMemo() && !couponForm.getCouponMemo().isEmpty()) {
            holder.tvCouponMemo.setText(Utils.getInstance().parseStringMemo(couponForm.getCouponMemo()));
            holder.tvCouponMemo.setVisibility(View.VISIBLE);
        } else {
            holder.tvCouponMemo.setVisibility(View.GONE);
        }

        // Status is compared against enum ordinals, so these checks rely on the declaration order
        // of CouponStatus matching the values in the data. A status outside these four sets
        // neither the background nor the icon in this block.
        if (couponForm.getUsed() == CouponStatus.Valid.ordinal()) {//valid
            // Valid coupons get a green box and no status icon.
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_green);
            holder.ic_coupon_status.setVisibility(View.GONE);
        } else if (couponForm.getUsed() == CouponStatus.Used.ordinal()) {//Used
            holder.ic_coupon_status.setBackgroundResource(R.drawable.ic_coupon_used);
            holder.ic_coupon_status.setVisibility(View.VISIBLE);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_gray);
        } else if (couponForm.getUsed() == CouponStatus.Expired.ordinal()) {//Expired
            holder.ic_coupon_status.setVisibility(View.VISIBLE);
            holder.ic_coupon_status.setBackgroundResource(R.drawable.ic_coupon_expired);
            holder.boxItem.setBackgroundResource(R.drawable.bg_item_coupon_gray);
        } else if (couponForm.getUsed() == CouponStatus.Temp.ordinal()) {//Temp
            holder.ic_coupon_status.setVisibility(View.GONE);
            holder.boxItem.setBackgroundColor(context.getResources().getColor(R.color.red));
        }
        // Appends after the name was set above, so an invited-friend coupon named "Invite" with
        // index 2 reads "Invite (2)".
        if (couponForm.getType() == TYPE_INVITED_FRIEND) {
            holder.tvCouponName.append(" (" + String.valueOf(couponForm.getIdx()) + ")");
        }
        // Gift and additional-hour coupons replace the amount or percent text chosen earlier, so
        // this block must run after the discount step. An Unregister status shows the apply-now
        // label instead.
        if (couponForm.getDiscountType() == DiscountType.Gift.getType()) {
            if (couponForm.getUsed() == CouponStatus.Unregister.ordinal()) {//Unregister
                holder.tvDisCount.setText(context.getString(R.string.button_apply_now));
            } else {
                holder.tvDisCount.setText(context.getString(R.string.special_gift_reservation).toUpperCase());
            }
            holder.tvDisCount.setVisibility(View.VISIBLE);
        } else if (couponForm.getDiscountType() == DiscountType.AdditionHours.getType()) {
            if (couponForm.getUsed() == CouponStatus.Unregister.ordinal()) {//Unregister
                holder.tvDisCount.setText(context.getString(R.string.button_apply_now));
            } else {
                holder.tvDisCount.setText(context.getString(R.string.additional_hour_reservation).toUpperCase());
            }
            holder.tvDisCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's views once per inflated layout so binding avoids repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout boxDiscount;
        private LinearLayout boxCoupon;
        private RelativeLayout layoutBookNow;
        private RelativeLayout ic_coupon_status;
        private TextViewRegular tvTimeValid;
        private TextViewBold tvDisCount;
        private LinearLayout boxItem;
        private TextViewRegular tvCouponName;
        private TextView tvMaxDiscount;
        private TextView tvCouponMemo;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutBookNow = itemView.findViewById(R.id.layoutBookNow);
            ic_coupon_status = itemView.findViewById(R.id.ic_coupon_status);
            tvTimeValid = itemView.findViewById(R.id.tvTimeValid);
            tvDisCount = itemView.findViewById(R.id.tvDisCount);
            boxItem = itemView.findViewById(R.id.boxItem);
            boxCoupon = itemView.findViewById(R.id.boxCoupon);
            tvCouponName = itemView.findViewById(R.id.tvCouponName);
            tvCouponMemo = itemView.findViewById(R.id.tvCouponMemo);
            tvMaxDiscount = itemView.findViewById(R.id.tvMaxDiscount);
        }
    }
}
