/*
 * Binds a horizontal list of hotel cards from one HotelCollectionForm into a RecyclerView and
 * opens a detail screen when a card is tapped. RecyclerView calls getItemCount to size the list,
 * onCreateViewHolder to inflate a card and cache its child views in a ViewHolder, and
 * onBindViewHolder to fill that card for one position. The collection's flash-sale, promotion and
 * direct-discount flags pick one pricing mode for every row, because they are read from the single
 * shared collection field. Inside a mode, each hotel's prices, promotion amounts and gift or
 * bonus-hour flags pick the badges shown and which price is struck through.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.model.view.HotelCollectionForm;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

/**
 * Holders are reused across positions, so a bind that leaves a view's visibility, text or
 * strike-through untouched shows whatever an earlier bind set on that holder.
 */
public class HotelCollectionAdapter extends RecyclerView.Adapter<HotelCollectionAdapter.ViewHolder> {
    /**
     * Used to inflate layouts, read string resources, build background drawables, load images with
     * Glide and start the detail activity; gotoHotelDetail also casts it to Activity.
     */
    private Context context;
    /**
     * Card width in pixels: the screen width minus the pixel value of 36 dp, fixed once in the
     * constructor and applied to every card's layout params.
     */
    private int width;
    /**
     * Single source for both the row count and every bind; its mode flags are read again on each
     * bind rather than stored per row.
     */
    private HotelCollectionForm collectionList;
    /**
     * Raw screen width passed to getFontSizeAutomatically for each text size set during binding.
     */
    private int widthScreen;

    /**
     * The screen width is expected in pixels, since the 36 dp margin is converted to pixels before
     * it is subtracted.
     */
    public HotelCollectionAdapter(Context context, HotelCollectionForm collectionList, int widthScreen, int height) {
        this.context = context;
        this.collectionList = collectionList;
        // If convertDpToPixel(36) returns 108 on a 1080-pixel-wide screen, each card is 1080 - 108
        // = 972 pixels wide, so part of the next card stays visible beside it.
        this.width = (int) (widthScreen - com.selvatix.hotel.utils.Utils.getInstance().convertDpToPixel(36, context));
        this.widthScreen = widthScreen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the root view correct layout params for the
        // RecyclerView without attaching it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_collection_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Works in fixed stages: card size and margin, image, name, review badge, 360 icon, stamp
     * counter, district text, click listener and text sizes, then exactly one of two pricing
     * blocks chosen by isFlashSale. Each pricing block walks an if/else chain in which the first
     * matching case decides the badges and the texts of tvContentPrice, tvPriceNormal and
     * tvPriceDiscount.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotelForm item1 = null;

        // With no collection or no hotel list the method returns at once, so the holder keeps
        // whatever an earlier bind put in it. get(position) depends on position staying below the
        // size that getItemCount reported.
        if (collectionList != null && collectionList.getHotelFormList() != null) {
            item1 = collectionList.getHotelFormList().get(position);
        } else {
            return;
        }

        HotelForm item = item1;

        // A null entry in the list also ends the bind early, with no click listener set for this
        // position.
        if (item == null) {
            return;
        }

        // Every card gets the same width and a 175 dp height; only the right margin differs, 20 dp
        // after the last card and 2 dp between the others.
        if (position == collectionList.getHotelFormList().size() - 1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int) com.selvatix.hotel.utils.Utils.getInstance().convertDpToPixel(175, context));
            params.setMargins(0, 0, (int) com.selvatix.hotel.utils.Utils.getInstance().convertDpToPixel(20, context), 0);
            holder.container.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int) com.selvatix.hotel.utils.Utils.getInstance().convertDpToPixel(175, context));
            params.setMargins(0, 0, (int) com.selvatix.hotel.utils.Utils.getInstance().convertDpToPixel(2, context), 0);
            holder.container.setLayoutParams(params);
        }

        // The image URL joins the base URL constant, a fixed download path and the item's image
        // key as a query value. The key is appended as it stands, with no URL encoding.
        String link = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + item.getImageKey();
        // DiskCacheStrategy.ALL caches the downloaded data and the transformed result on disk. The
        // same drawable serves as the placeholder while loading and as the fallback when loading
        // fails.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading_big)
                .error(R.drawable.loading_big);

        // transforms applies the steps in order: CenterCrop first fills the view's bounds, then
        // RoundedCorners rounds the cropped bitmap's corners by the pixel value of 6 dp. Reversing
        // the order would crop the rounded corners away.
        requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners((int) com.selvatix.hotel.utils.Utils.getInstance().convertDpToPixel(6, context)));

        // Glide is tied to this context's lifecycle, and into() replaces any earlier request on
        // the same ImageView, so a recycled card does not end up showing the previous hotel's
        // image.
        Glide.with(context).load(link).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgHotel);
        holder.tvHotelName.setText(item.getName());
        // Text sizes are set in dip units using the value getFontSizeAutomatically derives from
        // the screen width and the base size, here 13 for the hotel name.
        holder.tvHotelName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 13));
        double tmpPoint = item.getAverageMark();
        // A mark of zero or less hides the review badge completely; this includes hotels with no
        // reviews.
        if (tmpPoint <= 0) {
            holder.layoutReview.setVisibility(View.GONE);
        } else {
            holder.layoutReview.setBackground(DrawableUtils.BackGroundRedeem(context));
            holder.layoutReview.setVisibility(View.VISIBLE);
            // Locale.ENGLISH keeps the decimal point and ASCII digits whatever the device locale
            // is. A mark of 4.5 with 12 reviews is shown as "4.5 (12)".
            holder.tvReview.setText(String.format(Locale.ENGLISH, "%s (%d)", String.valueOf(tmpPoint), item.getTotalReview()));
            holder.tvReview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 11));
        }

        // The 360 icon appears only when the hotel reports at least one EXIF image; the view is
        // hidden again otherwise so recycled cards do not keep it.
        if (item.getCountExifImage() > 0) {
            holder.img360.setVisibility(View.VISIBLE);
        } else {
            holder.img360.setVisibility(View.GONE);
        }

        // The stamp counter is shown only when a redeem target exists; with 3 active stamps and a
        // target of 10 it reads "3/10".
        if (item.getNumToRedeem() > 0) {
            holder.layoutStamp.setVisibility(View.VISIBLE);
            holder.tvNumStamp.setText(String.format(Locale.ENGLISH, "%d/%d", item.getActiveStamp(), item.getNumToRedeem()));
            holder.tvNumStamp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 11));
        } else {
            holder.layoutStamp.setVisibility(View.GONE);
        }

        holder.tvDistance.setText(item.getDistrictName());
        holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 11));

        // A final local copy is captured because the lambda needs a variable that does not change.
        // Each bind replaces the card's listener, so a recycled card opens the hotel it currently
        // shows.
        HotelForm finalItem = item;
        holder.container.setOnClickListener(view -> {
            gotoHotelDetail(finalItem);
        });

        // These three price text sizes are set before the mode split so every mode and branch uses
        // them, including branches that never touch a given price view.
        holder.tvContentPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 10));
        holder.tvPriceNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 10));
        holder.tvPriceDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 18));
        //flash sale
        if (collectionList.isFlashSale()) {
            // Flash-sale mode. Backgrounds and title sizes are set on each bind, and the
            // promotion, coupon and direct-discount views are not touched in this block.
            holder.bgFlashSale.setBackground(DrawableUtils.BackGroundFlashSale(context));
            holder.layoutFlashSale.setBackground(DrawableUtils.BackGroundLayoutFlashSale(context));
            holder.tvTitleFlashSale.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 13));
            holder.tvDayleft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 13));

            RoomTypeForm roomTypeForm = item.getFlashSaleRoomTypeForm();
            if (roomTypeForm != null) {
                // A room type counts as a flash-sale offer only with a non-empty name and a
                // non-zero sn. isEmpty is called straight on getName(), so the name must not be
                // null here.
                if (!roomTypeForm.getName().isEmpty() && roomTypeForm.getSn() != 0) {
                    holder.layoutFlashSale.setVisibility(View.VISIBLE);
                    holder.tvDayleft.setVisibility(View.VISIBLE);
                    int availableRoom = roomTypeForm.getAvailableRoom();
                    // The discount is subtracted from the room type's overnight price and not from
                    // the hotel's lowest overnight price; the latter is only shown struck through
                    // below.
                    int mFlashSale = roomTypeForm.getGo2joyFlashSaleDiscount();
                    int mPriceOverday = roomTypeForm.getPriceOvernight();

                    // A positive discount selects the super flash-sale title and lowers the shown
                    // price. Without one, the plain title is used and the overnight price is shown
                    // unchanged.
                    if (mFlashSale > 0) {
                        mPriceOverday -= mFlashSale;
                        holder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label_super));
                        // Price 500000 with discount 150000 gives 350000; discount 600000 gives
                        // -100000, which is clamped to 0 so a negative amount is never formatted.
                        if (mPriceOverday < 0) {
                            mPriceOverday = 0;
                        }
                        // With rooms left the resource is formatted with the room count; at zero
                        // or below the sold-out text is shown.
                        if (availableRoom > 0) {
                            holder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_room_left_2, availableRoom));
                        } else {
                            holder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_sold_out));
                        }
                    } else {
                        holder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label));
                        if (availableRoom > 0) {
                            holder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_room_left_2, availableRoom));
                        } else {
                            // setText with a string resource id gives the same text that getString
                            // would return for it.
                            holder.tvDayleft.setText(R.string.txt_2_flashsale_sold_out);
                        }
                    }
                    // In flash-sale mode the label is always the overnight one, since only
                    // overnight prices are compared here.
                    holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                    holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                    // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags adds the
                    // strike-through and keeps every other flag.
                    holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The price shown large is the discounted room-type price computed above,
                    // clamped at zero.
                    holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(mPriceOverday));
                } else {
                    // A room type with an empty name or an sn of 0 hides both flash-sale views,
                    // the same as having no room type at all.
                    holder.layoutFlashSale.setVisibility(View.GONE);
                    holder.tvDayleft.setVisibility(View.GONE);
                }
            } else {
                // With no flash-sale room type the card keeps only its image, name and other
                // badges; the price texts keep what was set before.
                holder.layoutFlashSale.setVisibility(View.GONE);
                holder.tvDayleft.setVisibility(View.GONE);
            }
        }
        //promotion, direct discount and coupons
        else {
            // Outside flash-sale mode the flash-sale badge and its day-left text are always
            // hidden, whatever the row shows next.
            holder.layoutFlashSale.setVisibility(View.GONE);
            holder.tvDayleft.setVisibility(View.GONE);
            // Price views start visible and unstruck; the branches below hide or strike them as needed.
            holder.tvPriceNormal.setVisibility(View.VISIBLE);
            holder.tvPriceDiscount.setVisibility(View.VISIBLE);
            // AND-ing with the inverted flag clears only the strike-through and leaves the other
            // paint flags as they were.
            holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // promotion discounts: [0] hourly, [1] overnight, [2] daily
            int[] sn = com.selvatix.hotel.utils.Utils.getInstance().getPromotionInfoForm(item.getSn(), item.getLowestPrice(), item.getLowestPriceOvernight(), 0, 0);
            // Coupon and direct-discount backgrounds and text sizes are set here for every row in
            // this mode, even rows whose badges end up hidden.
            holder.layoutCoupon.setBackground(DrawableUtils.BackGroundCoupon(context));
            holder.tvNameCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 13));

            holder.tvSpecialDiscount.setBackground(DrawableUtils.BackGroundSpecialDiscount(context));
            holder.layoutDirectDiscount.setBackground(DrawableUtils.BackGroundLayoutSpecialDiscount(context));
            holder.tvSpecialDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 13));
            holder.tvDayleftDirectDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, com.selvatix.hotel.utils.Utils.getInstance().getFontSizeAutomatically(context, widthScreen, 13));

            // Promotion mode. The chain checks, in order: gift, bonus hour, hourly promotion,
            // overnight promotion, daily promotion, then a plain price; the first match wins.
            if (collectionList.isPromotion()) {
                // A gift or bonus hour counts only when the hotel has an hourly origin price. The
                // shown price is the lowest hourly price, with no struck-through original next to
                // it.
                if (item.isHasGift() && item.getFirstHoursOrigin() > 0) {
                    holder.layoutCoupon.setVisibility(View.VISIBLE);
                    holder.tvNameCoupon.setText(context.getString(R.string.special_gift));
                    holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));
                    holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                    holder.tvPriceNormal.setVisibility(View.GONE);
                } else if (item.isHasBonusHour() && item.getFirstHoursOrigin() > 0) {
                    holder.layoutCoupon.setVisibility(View.VISIBLE);
                    holder.tvNameCoupon.setText(context.getString(R.string.additional_hour));
                    holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));
                    holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                    holder.tvPriceNormal.setVisibility(View.GONE);

                } else if (sn[0] > 0 && item.getFirstHoursOrigin() > 0) {
                    // Lowest hourly price 100000 with sn[0] = 30000 shows 100000 struck through
                    // and 70000 below it; a promotion larger than the price shows 0.
                    int priceDiscount = item.getLowestPrice() - sn[0];
                    if (priceDiscount < 0) {
                        priceDiscount = 0;
                    }
                    holder.layoutCoupon.setVisibility(View.VISIBLE);
                    holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                    holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                    holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                    holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                    holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                } else if (sn[1] > 0 && item.getOvernightOrigin() > 0) {
                    int priceDiscount = item.getLowestPriceOvernight() - sn[1];
                    if (priceDiscount < 0) {
                        priceDiscount = 0;
                    }
                    holder.layoutCoupon.setVisibility(View.VISIBLE);
                    holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                    holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                    holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                    holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                    holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                } else if (sn[2] > 0 && item.getOneDayOrigin() > 0) {
                    int priceDiscount = item.getLowestOneDay() - sn[2];
                    if (priceDiscount < 0) {
                        priceDiscount = 0;
                    }
                    holder.layoutCoupon.setVisibility(View.VISIBLE);
                    holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                    holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                    holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));
                    holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                    holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                } else if (item.getFirstHoursOrigin() > 0 || item.getOvernightOrigin() > 0 || item.getOneDayOrigin() > 0) {
                    holder.layoutHourly.setVisibility(View.VISIBLE);
                    // With firstHoursOrigin 0 and overnightOrigin 300000, this check fails, the
                    // overnight branch is taken and the lowest overnight price is shown alone.
                    if (item.getFirstHoursOrigin() > 0) {
                        holder.layoutCoupon.setVisibility(View.GONE);
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceDiscount.setVisibility(View.GONE);
                    } else if (item.getOvernightOrigin() > 0) {
                        holder.layoutCoupon.setVisibility(View.GONE);
                        // This label resource is formatted with the first-hours value as its
                        // argument.
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_overnight_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                        holder.tvPriceDiscount.setVisibility(View.GONE);
                    } else if (item.getOneDayOrigin() > 0) {
                        holder.layoutCoupon.setVisibility(View.GONE);
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));
                        holder.tvPriceDiscount.setVisibility(View.GONE);
                    }
                } else {
                    // With no origin prices at all the hourly layout is hidden and the price texts
                    // keep what was set before.
                    holder.layoutHourly.setVisibility(View.GONE);
                }
            } else if (collectionList.isDirectDiscount()) {
                // Direct-discount mode. Only hotels flagged as discounted get the badge; the
                // others are handled by the else branch further down.
                if (item.isDiscount()) {
                    holder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                    // String.format uses the resource text as its pattern, so that pattern must
                    // contain a single integer placeholder for the number of days.
                    if (item.getDaysLeft() > 0) {
                        holder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), item.getDaysLeft()));
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                    }
                    // A discount counts for a category when the origin price differs from the
                    // lowest price and is positive, checked hourly, then overnight, then daily.
                    // Origin 200000 and lowest 150000 show 200000 struck through and 150000 below
                    // it.
                    if (item.getFirstHoursOrigin() != item.getLowestPrice() && item.getFirstHoursOrigin() > 0) {
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));

                    } else if (item.getOvernightOrigin() != item.getLowestPriceOvernight() && item.getOvernightOrigin() > 0) {
                        // Overnight counterpart: the origin overnight price is struck through and
                        // the lowest overnight price is shown.
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOvernightOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));

                    } else if (item.getOneDayOrigin() != item.getLowestOneDay() && item.getOneDayOrigin() > 0) {
                        // Daily counterpart: the origin one-day price is struck through and the
                        // lowest one-day price is shown.
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOneDayOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));

                    } else {
                        // No category has a lower price, so the hourly layout depends only on
                        // there being an hourly origin price.
                        if (item.getFirstHoursOrigin() > 0) {
                            holder.layoutHourly.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutHourly.setVisibility(View.GONE);
                        }
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        // The hourly origin price is shown on its own here, even when it is 0,
                        // because tvPriceDiscount is set without a positivity check.
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                        holder.tvPriceNormal.setVisibility(View.GONE);
                    }
                } else {
                    // A hotel without the discount flag loses both direct-discount views; only the
                    // hourly layout is adjusted, and the price texts are not set in this branch.
                    holder.layoutDirectDiscount.setVisibility(View.GONE);
                    holder.tvDayleftDirectDiscount.setVisibility(View.GONE);

                    if (item.getFirstHoursOrigin() > 0) {
                        holder.layoutHourly.setVisibility(View.VISIBLE);
                    } else {
                        holder.layoutHourly.setVisibility(View.GONE);
                    }
                }
            } else {
                //coupon + direct discount
                if (item.isDiscount() && (sn[0] > 0 || sn[2] > 0 || sn[1] > 0 || item.isHasBonusHour() || item.isHasGift())) {
                    // Both badges are shown because the hotel is discounted and at least one
                    // promotion, gift or bonus hour applies.
                    holder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                    if (item.getDaysLeft() > 0) {
                        holder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), item.getDaysLeft()));
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                    }
                    // The coupon label follows a fixed priority: gift over bonus hour over a plain
                    // promotion.
                    holder.layoutCoupon.setVisibility(View.VISIBLE);
                    if (item.isHasGift()) {
                        holder.tvNameCoupon.setText(context.getString(R.string.special_gift));
                    } else if (item.isHasBonusHour()) {
                        holder.tvNameCoupon.setText(context.getString(R.string.additional_hour));
                    } else {
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));
                    }

                    // When an origin price is above the lowest price, the promotion is stacked on
                    // the discounted price. Origin 200000, lowest 150000 and sn[0] = 20000 show
                    // 200000 struck through and 130000 below it.
                    if (item.getFirstHoursOrigin() != item.getLowestPrice() && item.getFirstHoursOrigin() > 0) {
                        int priceDiscount = item.getLowestPrice() - sn[0];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                    } else if (item.getOvernightOrigin() != item.getLowestPriceOvernight() && item.getOvernightOrigin() > 0) {
                        // Overnight stacking: the lowest overnight price minus sn[1], clamped at
                        // zero, against the struck-through overnight origin price.
                        int priceDiscount = item.getLowestPriceOvernight() - sn[1];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOvernightOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                    } else if (item.getOneDayOrigin() != item.getLowestOneDay() && item.getOneDayOrigin() > 0) {
                        // Daily stacking: the lowest one-day price minus sn[2], clamped at zero,
                        // against the struck-through one-day origin price.
                        int priceDiscount = item.getLowestOneDay() - sn[2];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOneDayOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                    } else if (item.isHasGift() && item.getFirstHoursOrigin() > 0) {
                        // No category has a direct discount in price, so a gift or bonus hour
                        // shows the lowest hourly price alone, with the discounted price view
                        // hidden.
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceDiscount.setVisibility(View.GONE);

                    } else if (item.isHasBonusHour() && item.getFirstHoursOrigin() > 0) {
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceDiscount.setVisibility(View.GONE);
                    } else if (sn[0] > 0 && item.getFirstHoursOrigin() > 0) {

                        // The remaining branches apply a promotion amount alone, the same way the
                        // promotion mode does, when origin and lowest prices are equal.
                        int priceDiscount = item.getLowestPrice() - sn[0];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                    } else if (sn[1] > 0 && item.getOvernightOrigin() > 0) {

                        int priceDiscount = item.getLowestPriceOvernight() - sn[1];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                    } else if (sn[2] > 0 && item.getOneDayOrigin() > 0) {

                        int priceDiscount = item.getLowestOneDay() - sn[2];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                    }
                } else if (item.isDiscount()) {
                    // Discounted hotel with no promotion, gift or bonus hour: only the
                    // direct-discount badge is shown, and the price pairs match the
                    // direct-discount mode.
                    holder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                    if (item.getDaysLeft() > 0) {
                        holder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), item.getDaysLeft()));
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                    }
                    // Checks hourly, overnight and then daily for an origin price above the lowest
                    // price; the first category found is shown struck through next to its lowest
                    // price.
                    if (item.getFirstHoursOrigin() != item.getLowestPrice() && item.getFirstHoursOrigin() > 0) {
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));

                    } else if (item.getOvernightOrigin() != item.getLowestPriceOvernight() && item.getOvernightOrigin() > 0) {
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOvernightOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                    } else if (item.getOneDayOrigin() != item.getLowestOneDay() && item.getOneDayOrigin() > 0) {
                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOneDayOrigin()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));
                    } else {
                        // Unlike the direct-discount mode, this fallback also covers hotels that
                        // have only overnight or only daily origin prices, showing that origin
                        // price alone.
                        if (item.getFirstHoursOrigin() > 0) {
                            holder.layoutHourly.setVisibility(View.VISIBLE);

                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));
                            holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                            holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        } else if (item.getOvernightOrigin() > 0) {
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                            holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOvernightOrigin()));
                            holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        } else if (item.getOneDayOrigin() > 0) {
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                            holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getOneDayOrigin()));
                            holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                        } else {
                            // With no positive origin price in any category, both the hourly
                            // layout and the struck-through price view are hidden.
                            holder.layoutHourly.setVisibility(View.GONE);
                            holder.tvPriceNormal.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Neither a direct discount nor any promotion applies. One plain price is
                    // shown, the hourly origin first, then the lowest overnight price, then the
                    // lowest one-day price, and every badge is hidden.
                    if (sn[0] <= 0 && sn[2] <= 0 && sn[1] <= 0 && !item.isHasGift() && !item.isHasBonusHour()) {
                        if (item.getFirstHoursOrigin() > 0) {
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                            holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                        } else if (item.getLowestPriceOvernight() > 0) {
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                            holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                        } else if (item.getLowestOneDay() > 0) {
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                            holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));
                        }
                        // These views are hidden after the price text is chosen, for every case in
                        // this branch, even when none of the three prices is positive.
                        holder.layoutDirectDiscount.setVisibility(View.GONE);
                        holder.layoutCoupon.setVisibility(View.GONE);
                        holder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                        holder.tvPriceNormal.setVisibility(View.GONE);
                    } else if (item.isHasGift() && item.getFirstHoursOrigin() > 0) {
                        // Promotions without a direct discount follow the same order as the
                        // promotion mode: gift, bonus hour, then hourly, overnight and daily
                        // amounts.
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.special_gift));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceNormal.setVisibility(View.GONE);
                    } else if (item.isHasBonusHour() && item.getFirstHoursOrigin() > 0) {
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.additional_hour));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceNormal.setVisibility(View.GONE);
                    } else if (sn[0] > 0 && item.getFirstHoursOrigin() > 0) {

                        // Lowest hourly price 80000 with sn[0] = 100000 gives -20000, which is
                        // clamped to 0 before it is formatted.
                        int priceDiscount = item.getLowestPrice() - sn[0];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours())), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPrice()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                    } else if (sn[1] > 0 && item.getOvernightOrigin() > 0) {

                        // Overnight promotion: the lowest overnight price minus sn[1], clamped at
                        // zero, with the undiscounted price struck through.
                        int priceDiscount = item.getLowestPriceOvernight() - sn[1];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestPriceOvernight()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                    } else if (sn[2] > 0 && item.getOneDayOrigin() > 0) {

                        // Daily promotion: the lowest one-day price minus sn[2], clamped at zero,
                        // with the undiscounted price struck through.
                        int priceDiscount = item.getLowestOneDay() - sn[2];
                        if (priceDiscount < 0) {
                            priceDiscount = 0;
                        }
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.promotion));

                        holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));

                        holder.tvPriceNormal.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(item.getLowestOneDay()));
                        holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDiscount.setText(com.selvatix.hotel.utils.Utils.getInstance().formatCurrency(priceDiscount));
                        holder.tvPriceDiscount.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

    }

    /**
     * Does nothing for a null item. Otherwise it starts the detail activity and then sets a custom
     * transition, so the context must be an Activity or the cast throws ClassCastException.
     */
    private void gotoHotelDetail(HotelForm item) {
        if (item != null) {
            Intent intent = new Intent(context, HotelDetailActivity.class);
            // The hotel's sn and its room-available flag travel as intent extras under these exact
            // keys, so renaming a key changes what the started activity receives under it.
            intent.putExtra("sn", item.getSn());
            intent.putExtra("RoomAvailable", item.isRoomAvailable2());
            // overridePendingTransition has to follow startActivity so that the new screen slides
            // in with these animations and not the default ones.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    /**
     * Returns the list size, or 0 when the collection or its list is null or the list is empty.
     */
    @Override
    public int getItemCount() {
        if (collectionList == null) {
            return 0;
        }

        // An empty list falls through to the final return 0, the same result that size() would
        // give.
        if (collectionList.getHotelFormList() != null && collectionList.getHotelFormList().size() != 0) {
            return collectionList.getHotelFormList().size();
        }

        return 0;

    }

    /**
     * Caches the card's child views once per inflation so each bind avoids repeated findViewById
     * lookups. Its private fields are still reachable from onBindViewHolder because an outer class
     * can access private members of its inner classes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutHourly;
        private ImageView img360;
        private TextView tvNumStamp;
        LinearLayout layoutStamp;
        LinearLayout bgFlashSale;
        CardView container;
        private ImageView imgHotel;
        private TextView tvReview;
        private TextView tvHotelName;
        LinearLayout layoutReview;
        private TextView tvDistance;
        LinearLayout layoutFlashSale;
        private TextView tvDayleft;
        LinearLayout layoutCoupon;
        LinearLayout layoutDirectDiscount;
        private TextView tvDayleftDirectDiscount;
        private TextView tvTitleFlashSale;
        private TextView tvContentPrice;
        private TextView tvPriceNormal;
        private TextView tvPriceDiscount;
        private TextView tvNameCoupon;
        private TextView tvSpecialDiscount;

        /**
         * Each cast must match the view type declared in the inflated layout for that id, or
         * construction throws ClassCastException. An id missing from the layout leaves its field
         * null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            layoutHourly = (LinearLayout) itemView.findViewById(R.id.layoutHourly);
            img360 = (ImageView) itemView.findViewById(R.id.img360);
            tvNumStamp = (TextView) itemView.findViewById(R.id.tvNumStamp);
            layoutStamp = (LinearLayout) itemView.findViewById(R.id.layoutStamp);
            bgFlashSale = (LinearLayout) itemView.findViewById(R.id.bgFlashSale);
            container = (CardView) itemView.findViewById(R.id.container);
            imgHotel = (ImageView) itemView.findViewById(R.id.imgHotel);
            tvReview = (TextView) itemView.findViewById(R.id.tvReview);
            tvHotelName = (TextView) itemView.findViewById(R.id.tvHotelName);
            layoutReview = (LinearLayout) itemView.findViewById(R.id.layoutReview);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance);
            layoutFlashSale = (LinearLayout) itemView.findViewById(R.id.layoutFlashSale);
            tvDayleft = (TextView) itemView.findViewById(R.id.tvDayleft);
            layoutCoupon = (LinearLayout) itemView.findViewById(R.id.layoutCoupon);
            layoutDirectDiscount = (LinearLayout) itemView.findViewById(R.id.layoutDirectDiscount);
            tvDayleftDirectDiscount = (TextView) itemView.findViewById(R.id.tvDayleftDirectDiscount);
            tvTitleFlashSale = (TextView) itemView.findViewById(R.id.tvTitleFlashSale);
            tvContentPrice = (TextView) itemView.findViewById(R.id.tvContentPrice);
            tvPriceNormal = (TextView) itemView.findViewById(R.id.tvPriceNormal);
            tvPriceDiscount = (TextView) itemView.findViewById(R.id.tvPriceDiscount);
            tvNameCoupon = (TextView) itemView.findViewById(R.id.tvNameCoupon);
            tvSpecialDiscount = (TextView) itemView.findViewById(R.id.tvSpecialDiscount);
        }
    }
}
