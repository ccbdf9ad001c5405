/*
 * Binds each room type of one hotel into a recycler row: name, image, prices for the hourly,
 * overnight and daily modes, flash sale, coupon and direct discount badges, gift and bonus hour
 * promotions, and sold-out banners. The constructor takes the room type list, the room setting
 * list and hotel-wide values from one HotelDetailForm and caches three text sizes, which
 * onBindViewHolder then reads for every row. Room settings are matched to room types by list
 * index, not by id. Rows are recycled, so many conditions set a view visible in one branch and
 * gone in the other to clear a previous row's state. Clicks on the row, the book button and the
 * 360 icon go to the RoomtypeListener with the position captured at bind time.
 */
package com.selvatix.hotel.HotelScreen.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.dialog.DialogAdditionHours;
import com.selvatix.hotel.dialog.DialogGift;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomSettingForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.utils.AppTimeUtils;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose item count comes from the room type list captured at construction. The field keeps
 * that list reference, so a list later set on the hotel data as a new object is not seen here;
 * rows only change after notify calls on this adapter.
 */
public class RoomTypeAdapter extends RecyclerView.Adapter<RoomTypeAdapter.ViewHolder> {

    /**
     * Source of the rows: index N in this list is adapter position N, and the same index is used
     * to look up roomSettingForms.
     */
    private List<RoomTypeForm> roomTypeList;
    /**
     * Receives book, 360 and row clicks. It is not checked for null, so a null listener only fails
     * when one of those clicks happens.
     */
    private RoomtypeListener roomtypeListener;
    /**
     * Sizes read once from AppTextSize and passed to TextView.setTextSize, which treats the number
     * as scaled pixels; sizeTitle holds the large size and is used for names and headline prices.
     */
    private int sizeDefault, sizeTitle, sizeSmall;
    /**
     * Used to inflate rows, read strings, start Glide loads, build drawables and show the gift and
     * bonus hour dialogs.
     */
    private Context context;
    /**
     * Per-row booking restrictions, indexed like roomTypeList. It may be null or shorter than the
     * room list; onBindViewHolder checks both before reading it.
     */
    private List<RoomSettingForm> roomSettingForms;
    /**
     * Hotel-wide values read while binding: the lowest overnight price for flash sale rows, the
     * promotion room list for coupon checks, and the type value that hides some price rows.
     */
    private HotelDetailForm data;

    /**
     * Reads everything from data immediately, so a null data throws here. Text sizes are copied
     * now; a later change in AppTextSize only applies to a new adapter.
     */
    RoomTypeAdapter(Context context, HotelDetailForm data, RoomtypeListener roomtypeListener) {
        this.context = context;
        this.roomTypeList = data.getRoomTypeList();
        this.data=data;
        this.roomSettingForms=data.getRoomSettingFormList();
        this.roomtypeListener = roomtypeListener;
        // Shared size settings; the three values are copied into fields so binding does not query
        // the singleton for every row.
        AppTextSize appTextSize = AppTextSize.getInstance();
        this.sizeDefault = appTextSize.getSizeDefault();
        this.sizeTitle = appTextSize.getSizeLarge();
        this.sizeSmall = appTextSize.getSizeSmall();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, since RecyclerView
        // adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.legacy_adapter_room_type, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds one row in a fixed order: image and separator, text sizes, then either flash sale
     * pricing or regular pricing with coupons and row visibility, then gift and bonus hour
     * promotions, sold-out status, the 360 icon, click listeners and finally the room setting
     * banners. Later steps can turn on views that earlier steps hid, so moving a block changes
     * what shows.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The same roomTypeForm is captured by the click lambdas below, so callbacks report this
        // bound item even if the list is later edited without a rebind.
        final RoomTypeForm roomTypeForm = roomTypeList.get(position);
        holder.tvRoomName.setText(roomTypeForm.getName());
        // The image key is appended as is to the download path; a null key becomes the text null
        // in the URL by Java string concatenation.
        String urlThumb = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + roomTypeForm.getImageKey();

        // Same drawable for placeholder and error. skipMemoryCache(true) keeps this image out of
        // Glide's memory cache while DiskCacheStrategy.ALL stores both source and transformed
        // bitmaps on disk. CenterCrop runs before RoundedCorners so the corners are cut on the
        // final cropped image; the radius is 4 dp converted to pixels for this device.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.loading_big)
                .error(R.drawable.loading_big)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(),
                        new RoundedCorners((int) Utils.getInstance().convertDpToPixel(4, context))));

        // Glide tied to the context lifecycle; loading into imgRoom also replaces any request
        // still running for the recycled view.
        Glide.with(context)
                .load(urlThumb)
                .apply(requestOptions)
                .into(holder.imgRoom);


        // Hides the separator under the last row only. Example: with 3 room types position 2 hides
        // it and positions 0 and 1 show it; the else branch restores it when a holder used for the
        // last row is reused.
        if (position == roomTypeList.size() - 1) {
            holder.view.setVisibility(View.GONE);
        }else{
            holder.view.setVisibility(View.VISIBLE);
        }

        // Sizes are applied on every bind rather than in the holder, which keeps all size handling
        // in one place next to the cached values.
        holder.tvRoomName.setTextSize(sizeTitle);
        holder.tvTitleBtnBook.setTextSize(sizeDefault);

        // The book label string resource is parsed as HTML, so markup inside it displays as styled
        // text.
        holder.tvTitleBtnBook.setText(Html.fromHtml(context.getString(R.string.txt_3_2_book_now_roomtype)) );

        holder.tvTitleFlashSale.setTextSize(sizeDefault);
        holder.tvNameCoupon.setTextSize(sizeDefault);

        holder.tvHourly.setTextSize(sizeSmall);
        holder.tvTitleVNDHourly.setTextSize(sizeSmall);
        holder.tvPriceHourlyNormal.setTextSize(sizeSmall);
        holder.tvPriceHourlyNoDiscount.setTextSize(sizeSmall);
        holder.tvPriceHourlyDiscount.setTextSize(sizeTitle);

        holder.tvTitleOverNight.setTextSize(sizeSmall);
        holder.tvVNDOverNight.setTextSize(sizeSmall);
        holder.tvPriceOvernightNormal.setTextSize(sizeSmall);
        holder.tvPriceOvernightNoDiscount.setTextSize(sizeSmall);
        holder.tvPriceOvernightDiscount.setTextSize(sizeTitle);

        holder.tvDaily.setTextSize(sizeSmall);
        holder.tvTitleDailyVND.setTextSize(sizeSmall);
        holder.tvPriceDailyNormal.setTextSize(sizeSmall);
        holder.tvPriceDailyNoDiscount.setTextSize(sizeSmall);
        holder.tvPriceDailyDiscount.setTextSize(sizeTitle);

        holder.tvSoldOut.setTextSize(sizeSmall);


        //Xử lý flash sale
        if (roomTypeForm.isFlashSale()) {

            // Flash sale branch: the backgrounds are rebuilt through DrawableUtils each bind and
            // the flash sale strip and rooms-left label are shown.
            holder.bgFlashSale.setBackground(DrawableUtils.BackGroundFlashSale(context));
            holder.lnFlashSale.setBackground(DrawableUtils.BackGroundLayoutFlashSale(context));
            holder.lnFlashSale.setVisibility(View.VISIBLE);
            holder.tvDayleft.setTextSize(sizeDefault);
            holder.tvDayleft.setVisibility(View.VISIBLE);


            // Number of rooms left; a value of zero or below switches the label to the sold-out
            // text.
            int countAvailableRoom = roomTypeForm.getAvailableRoom();
            int go2joyFlashSaleDiscount = roomTypeForm.getGo2joyFlashSaleDiscount();
            // Starts from this room's overnight price; the flash sale discount, if any, is taken
            // off below.
            int priceOvernightDiscount = roomTypeForm.getPriceOvernight();
            // With a positive flash sale discount the shown price is the overnight price minus the
            // discount, floored at zero. Example: 300000 minus 50000 shows 250000; a discount of
            // 400000 on 300000 gives -100000, which is clamped to 0.
            if (go2joyFlashSaleDiscount > 0) {
                priceOvernightDiscount -= go2joyFlashSaleDiscount;
                holder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label_super));
                if (priceOvernightDiscount < 0) priceOvernightDiscount = 0;
                if (countAvailableRoom > 0) {
                    // Rooms-left text formats the count into the string resource.
                    holder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_room_left_2, countAvailableRoom));
                } else {
                    holder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_sold_out));
                }
                // The middle struck-through price is the hotel's lowest overnight price minus the
                // discount, not this room's own price. Example: lowest 280000 and discount 50000
                // gives 230000 struck through.
                holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                // The strike flag is ORed into the existing paint flags so other flags on the view
                // stay as they are.
                holder.tvPriceOvernightNoDiscount.setPaintFlags(holder.tvPriceOvernightNoDiscount.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(data.getLowestPriceOvernight() - go2joyFlashSaleDiscount));
            } else {
                // Without a flash sale discount the plain flash sale label is used and the middle
                // struck price is hidden, leaving only the struck lowest price and the room's
                // overnight price.
                holder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label));
                if (countAvailableRoom > 0) {
                    holder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_room_left_2, countAvailableRoom));
                } else {
                    // Passing the resource id directly gives the same text as the getString call
                    // in the other branch.
                    holder.tvDayleft.setText(R.string.txt_2_flashsale_sold_out);
                }
                holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);

            }
            // The top struck-through price is always the hotel's lowest overnight price in the
            // flash sale branch, whatever this room charges.
            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(data.getLowestPriceOvernight()));
            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            // Headline price: the room's overnight price after the flash sale discount, or
            // unchanged when no discount applies.
            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOvernightDiscount));

            // Flash sale rows show overnight pricing only. The overnight row and its struck and
            // flash prices are shown; the hourly, daily, coupon and direct discount rows are
            // hidden, and the coupon array is never computed for them.
            holder.lnOvernight.setVisibility(View.VISIBLE);
            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
            holder.lnHourly.setVisibility(View.GONE);
            holder.lnDaily.setVisibility(View.GONE);
            holder.lnCoupon.setVisibility(View.GONE);
            holder.lnDirectDiscount.setVisibility(View.GONE);

        } else {

            // Regular pricing branch: the hourly row starts visible and the flash sale strip and
            // its label are hidden so a recycled flash sale row does not keep them.
            holder.lnHourly.setVisibility(View.VISIBLE);
            holder.lnFlashSale.setVisibility(View.GONE);
            holder.tvDayleft.setVisibility(View.GONE);

            // Coupon amounts from Utils for this hotel and these prices. Index 0 is taken off the
            // first-hours price, index 1 off the overnight price and index 2 off the one-day
            // price, so the array must hold at least three values.
            int[] coupon = Utils.getInstance().getPromotionInfoForm(roomTypeForm.getHotelSn(), roomTypeForm.getPriceFirstHours(), roomTypeForm.getPriceOvernight(), roomTypeForm.getPriceOneDay(), roomTypeForm.getBonusFirstHours());

            //xử lý ưu đãi Hourly giờ đầu
            String title = context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(roomTypeForm.getFirstHours()));
            // Hourly label built from the first-hours count, e.g. a count of 2 is formatted into
            // the hourly title string.
            holder.tvHourly.setText(title);
            // A coupon applies to the hourly price only when coupon[0] is positive and
            // checkRoomTypeDiscount accepts this room's sn against the hotel's promotion room list
            // with the value 3.
            if (coupon[0] > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), roomTypeForm.getSn(), 3)) {
                // Coupon price floored at zero. Example: price 120000 and coupon 150000 gives
                // -30000, clamped to 0.
                int couponPrice = roomTypeForm.getPriceFirstHours() - coupon[0];
                if (couponPrice < 0) couponPrice = 0;
                // Room with its own direct discount plus a coupon: the struck text shows the
                // origin price alone when it equals the current price, otherwise both formatted
                // amounts joined by a space. Example: origin 150000, price 120000, coupon 20000
                // strikes both amounts and shows 100000 as the headline.
                if (roomTypeForm.isDiscount()) {
                    holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                    holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                    if (roomTypeForm.getFirstHoursOrigin() == roomTypeForm.getPriceFirstHours()) {
                        holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getFirstHoursOrigin()));
                    } else {
                        holder.tvPriceHourlyNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(roomTypeForm.getFirstHoursOrigin()),
                                Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours())));
                    }
                    holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    //set giá
                    holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(couponPrice));
                    holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                } else {
                    // Coupon without a direct discount: the current price is struck through and
                    // the coupon price becomes the headline.
                    holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                    holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                    holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(couponPrice));
                    holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                    holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                }

            } else {
                // No hourly coupon: the headline is the plain first-hours price, and isDiscount
                // picks whether an origin price is struck out and which of the two price views
                // holds it.
                if (roomTypeForm.isDiscount()) {
                    //kiểm tra xem có giảm giá không
                    if (roomTypeForm.getOvernightOrigin() == roomTypeForm.getPriceOvernight() && roomTypeForm.getFirstHoursOrigin() == roomTypeForm.getPriceFirstHours()) {
                        holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceHourlyDiscount.setVisibility(View.GONE);

                    } else if (roomTypeForm.getFirstHoursOrigin() == roomTypeForm.getPriceFirstHours()) {
                        // Hourly price unchanged but overnight changed: only the Discount view
                        // shows the first-hours price, nothing is struck.
                        holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                        holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                    } else {
                        // Hourly price differs from its origin: origin struck through and the
                        // current price as headline. Example: origin 150000 and price 120000 show
                        // 150000 crossed out and 120000.
                        holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                        holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getFirstHoursOrigin()));
                        holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() |
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                        holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No direct discount and no coupon: only the plain first-hours price shows.
                    holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                    holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceFirstHours()));
                    holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                    holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                }
            }

            //xử lý ưu đãi qua đêm
            if (coupon[1] > 0 && roomTypeForm.getOvernightOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), roomTypeForm.getSn(), 3)) {
                // Floored at zero like the hourly coupon price. Example: 250000 minus a 30000
                // coupon shows 220000.
                int couponPrice = roomTypeForm.getPriceOvernight() - coupon[1];
                if (couponPrice < 0) couponPrice = 0;

                // Same display rules as the hourly coupon case, applied to the overnight views and
                // prices.
                if (roomTypeForm.isDiscount()) {
                    //set giá
                    holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);

                    if (roomTypeForm.getOvernightOrigin() == roomTypeForm.getPriceOvernight()) {
                        holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getOvernightOrigin()));
                    } else {
                        holder.tvPriceOvernightNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(roomTypeForm.getOvernightOrigin()),
                                Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight())));
                    }
                    holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(couponPrice));
                    holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                    holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                } else {
                    holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                    holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight()));
                    holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(couponPrice));
                    holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                    holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                }
                // When the hotel type is 2 the overnight row is hidden here; the visibility block
                // further down also sets this row.
                if (data.getType() == 2) {
                    holder.lnOvernight.setVisibility(View.GONE);
                } else {
                    holder.lnOvernight.setVisibility(View.VISIBLE);
                }

            } else {
                // No overnight coupon: the same three cases as the hourly path, keyed on overnight
                // origin against overnight price.
                if (roomTypeForm.isDiscount()) {
                    //kiểm tra xem có giảm giá không
                    if (roomTypeForm.getOvernightOrigin() == roomTypeForm.getPriceOvernight() && roomTypeForm.getFirstHoursOrigin() == roomTypeForm.getPriceFirstHours()) {
                        // When both overnight and hourly prices equal their origins, this branch
                        // also moves the hourly price into its NoDiscount view, repeating the
                        // hourly path's first case for this combination.
                        holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight()));
                        holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight()));
                        holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                        holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);

                        holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                    } else if (roomTypeForm.getOvernightOrigin() == roomTypeForm.getPriceOvernight()) {
                        // Overnight unchanged but hourly changed: plain overnight price in the
                        // Discount view, nothing struck.
                        holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight()));
                        holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                    } else {
                        // Overnight price differs from its origin: origin struck and current price
                        // as headline.
                        holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                        holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getOvernightOrigin()));
                        holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() |
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight()));
                        holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                    }

                    if (data.getType() == 2) {
                        holder.lnOvernight.setVisibility(View.GONE);
                    } else {
                        holder.lnOvernight.setVisibility(View.VISIBLE);
                    }

                } else {
                    // No direct discount: plain overnight price only. The overnight row's
                    // visibility is left to the visibility block below.
                    holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOvernight()));
                    holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                    holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);

                }
            }

            //xử lý ưu đãi qua ngày và một ngày , không có giờ đầu và qua đêm
            if (roomTypeForm.getFirstHoursOrigin() == 0 || roomTypeForm.getOvernightOrigin() == 0) {
                // Daily coupon needs a positive coupon[2], a one-day origin above zero and the
                // same room check as the other coupons.
                if (coupon[2] > 0 && roomTypeForm.getOneDayOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), roomTypeForm.getSn(), 3)) {
                    // Floored at zero. Example: one-day price 500000 and coupon 80000 shows
                    // 420000.
                    int couponPrice = roomTypeForm.getPriceOneDay() - coupon[2];
                    if (couponPrice < 0) couponPrice = 0;
                    // Same struck origin and headline rules as the hourly and overnight coupon
                    // cases, applied to the daily views.
                    if (roomTypeForm.isDiscount()) {
                        //set giá
                        holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                        if (roomTypeForm.getOneDayOrigin() == roomTypeForm.getPriceOneDay()) {
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getOneDayOrigin()));
                        } else {
                            holder.tvPriceDailyNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(roomTypeForm.getOneDayOrigin()),
                                    Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay())));
                        }
                        holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() |
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(couponPrice));
                        holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                    } else {
                        holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                        holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() |
                                Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(couponPrice));
                        holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                    }

                    // Type 2 hides the daily row here; the visibility block below may set it
                    // again.
                    if (data.getType() == 2) {
                        holder.lnDaily.setVisibility(View.GONE);
                    } else {
                        holder.lnDaily.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (roomTypeForm.isDiscount()) {
                        //kiểm tra xem có giảm giá không
                        if (roomTypeForm.getOneDayOrigin() == roomTypeForm.getPriceOneDay() && roomTypeForm.getFirstHoursOrigin() == roomTypeForm.getPriceFirstHours()) {
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                            holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);

                        } else if (roomTypeForm.getOneDayOrigin() == roomTypeForm.getPriceOneDay()) {
                            // One-day price unchanged while the hourly price changed: the result
                            // is the same as the case above, the price sits in the NoDiscount
                            // view.
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                            holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);

                        } else {
                            // One-day price differs from its origin: origin struck and current
                            // price as headline.
                            holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(roomTypeForm.getOneDayOrigin()));
                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() |
                                    Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);

                        }
                        if (data.getType() == 2) {
                            holder.lnDaily.setVisibility(View.GONE);
                        } else {
                            holder.lnDaily.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // No direct discount: the one-day price is written to both views and only
                        // the Discount view shows it.
                        holder.tvPriceDailyNormal.setVisibility(View.GONE);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                        holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(roomTypeForm.getPriceOneDay()));
                        holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);

                    }
                }
            }

            //Kiem tra xem co gia ko , neu ko thi an di
            if (roomTypeForm.getOneDayOrigin() == 0 && roomTypeForm.getOvernightOrigin() == 0 && roomTypeForm.getFirstHoursOrigin() == 0) {
                // All three origin prices are zero, so every price row is hidden and only the
                // name, image and badges remain.
                holder.lnHourly.setVisibility(View.GONE);
                holder.lnDaily.setVisibility(View.GONE);
                holder.lnOvernight.setVisibility(View.GONE);
            } else {
                //Kiểm tra xem giờ đầu có giá hay không
                if (roomTypeForm.getFirstHoursOrigin() == 0) {
                    holder.lnHourly.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.lnDaily.setVisibility(View.GONE);
                        holder.lnOvernight.setVisibility(View.GONE);
                    } else {
                        holder.lnDaily.setVisibility(View.VISIBLE);
                        holder.lnOvernight.setVisibility(View.VISIBLE);
                    }
                    if (roomTypeForm.getOneDayOrigin() == 0) {
                        holder.lnDaily.setVisibility(View.GONE);
                    } else {
                        holder.lnDaily.setVisibility(View.VISIBLE);
                    }
                    if (roomTypeForm.getOvernightOrigin() == 0) {
                        holder.lnOvernight.setVisibility(View.GONE);
                    } else {
                        holder.lnOvernight.setVisibility(View.VISIBLE);
                    }

                } else if (roomTypeForm.getOvernightOrigin() == 0) { //Kiểm tra xem qua đêm có giá hay không
                    // Overnight origin zero: hourly and daily rows follow their own origins.
                    // Example: first-hours 90000, overnight 0, one-day 0 shows only the hourly
                    // row.
                    holder.lnOvernight.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.lnDaily.setVisibility(View.GONE);
                        holder.lnHourly.setVisibility(View.GONE);
                    } else {
                        holder.lnDaily.setVisibility(View.VISIBLE);
                        holder.lnHourly.setVisibility(View.VISIBLE);
                    }
                    if (roomTypeForm.getOneDayOrigin() == 0) {
                        holder.lnDaily.setVisibility(View.GONE);
                    } else {
                        holder.lnDaily.setVisibility(View.VISIBLE);
                    }
                    if (roomTypeForm.getFirstHoursOrigin() == 0) {
                        holder.lnHourly.setVisibility(View.GONE);
                    } else {
                        holder.lnHourly.setVisibility(View.VISIBLE);
                    }

                } else if (roomTypeForm.getOneDayOrigin() == 0) {//Kiểm tra xem một ngày có giá hay không
                    // One-day origin zero with first-hours and overnight both non-zero, since the
                    // two branches above took the other cases; hourly and overnight are then set
                    // from their origins.
                    holder.lnDaily.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.lnOvernight.setVisibility(View.GONE);
                        holder.lnHourly.setVisibility(View.GONE);
                    } else {
                        holder.lnOvernight.setVisibility(View.VISIBLE);
                        holder.lnHourly.setVisibility(View.VISIBLE);
                    }
                    if (roomTypeForm.getFirstHoursOrigin() == 0) {
                        holder.lnHourly.setVisibility(View.GONE);
                    } else {
                        holder.lnHourly.setVisibility(View.VISIBLE);
                    }
                    if (roomTypeForm.getOvernightOrigin() == 0) {
                        holder.lnOvernight.setVisibility(View.GONE);
                    } else {
                        holder.lnOvernight.setVisibility(View.VISIBLE);
                    }
                } else {
                    // All three origins are non-zero. Type 2 hides the hourly and overnight rows;
                    // any other type shows them and hides the daily row. The hourly and overnight
                    // rows get their final visibility on every path through this block.
                    if (data.getType() == 2) {
                        holder.lnOvernight.setVisibility(View.GONE);
                        holder.lnHourly.setVisibility(View.GONE);
                    } else {
                        holder.lnOvernight.setVisibility(View.VISIBLE);
                        holder.lnHourly.setVisibility(View.VISIBLE);
                        holder.lnDaily.setVisibility(View.GONE);
                    }

                }
            }


            // The coupon badge shows when any of the three coupon conditions above held for this
            // room. The hourly leg tests the current first-hours price, while the overnight and
            // daily legs test their origin prices.
            if ((coupon[2] > 0 && roomTypeForm.getOneDayOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), roomTypeForm.getSn(), 3))
                    || (coupon[1] > 0 && roomTypeForm.getOvernightOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), roomTypeForm.getSn(), 3)) ||
                    (coupon[0] > 0 && roomTypeForm.getPriceFirstHours() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), roomTypeForm.getSn(), 3))) {
                // A room with its own direct discount shows the direct discount row beside the
                // coupon badge; otherwise that row is hidden.
                if (roomTypeForm.isDiscount()) {
                    holder.tvSpecialDiscount.setTextSize(sizeDefault);
                    holder.tvDayleftDirectDiscount.setTextSize(sizeDefault);

                    holder.tvSpecialDiscount.setBackground(DrawableUtils.BackGroundSpecialDiscount(context));
                    holder.lnDirectDiscount.setBackground(DrawableUtils.BackGroundLayoutSpecialDiscount(context));

                    holder.lnDirectDiscount.setVisibility(View.VISIBLE);

                    // Uses the difference AppTimeUtils.subDate returns for the room's start and
                    // end dates. A negative result hides the days-left label; zero or more is
                    // formatted into it, e.g. 3 fills the txt_day_left pattern with 3.
                    int sub = AppTimeUtils.subDate(roomTypeForm.getStartDate(), roomTypeForm.getEndDate());
                    if (sub < 0) {
                        holder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                    } else {
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                        // The string resource is a format pattern and String.format fills in the
                        // count with the default locale.
                        holder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), sub));
                    }
                } else {
                    holder.lnDirectDiscount.setVisibility(View.GONE);
                }
                // The coupon badge background is rebuilt and shown whether or not the direct
                // discount row is shown.
                holder.lnCoupon.setBackground(DrawableUtils.BackGroundCoupon(context));
                holder.lnCoupon.setVisibility(View.VISIBLE);

            } else {
                // Without an applicable coupon, discounted room types still get the direct
                // discount row and hide the coupon badge. All other room types hide both the
                // coupon and direct discount rows.
                if (roomTypeForm.isDiscount()) {
                    holder.lnCoupon.setVisibility(View.GONE);
                    holder.tvSpecialDiscount.setTextSize(sizeDefault);
                    holder.tvDayleftDirectDiscount.setTextSize(sizeDefault);

                    holder.tvSpecialDiscount.setBackground(DrawableUtils.BackGroundSpecialDiscount(context));
                    holder.lnDirectDiscount.setBackground(DrawableUtils.BackGroundLayoutSpecialDiscount(context));

                    holder.lnDirectDiscount.setVisibility(View.VISIBLE);

                    int sub = AppTimeUtils.subDate(roomTypeForm.getStartDate(), roomTypeForm.getEndDate());
                    if (sub < 0) {
                        holder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                    } else {
                        holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                        holder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), sub));
                    }
                } else {
                    holder.lnDirectDiscount.setVisibility(View.GONE);
                    holder.lnCoupon.setVisibility(View.GONE);
                }
            }

        }


        //Kiem tra xem room type nay co qua tang hay ko

        holder.lnPromotion.setVisibility(View.GONE);
        //gift
        if (roomTypeForm.isHasGift()) {
            // Gift promotion: the label is shown and the shared promotion row, hidden just before,
            // is turned on. The bonus hour step below can turn it on as well, so either promotion
            // alone shows the row.
            holder.tvGift.setVisibility(View.VISIBLE);

            holder.tvGift.setTextSize(sizeSmall);
            holder.lnPromotion.setVisibility(View.VISIBLE);

            // The click listener is only set in this branch; on a reused holder without a gift the
            // label is gone and so takes no clicks.
            holder.tvGift.setOnClickListener(v -> {
                // Shows the shared gift dialog with this room's gift image key and description.
                DialogGift.getInstance().show(context, roomTypeForm.getGiftImageKey(), roomTypeForm.getGiftDescription());
            });
        } else {
            holder.tvGift.setVisibility(View.GONE);
        }
        //addition hours

        if (roomTypeForm.getBonusHour() > 0) {
            // A bonus hour count above zero shows the bonus label and turns on the promotion row.
            holder.tvAdditionHour.setVisibility(View.VISIBLE);

            holder.tvAdditionHour.setTextSize(sizeSmall);
            holder.lnPromotion.setVisibility(View.VISIBLE);

            // Text is filled with the bonus hours and the minimum hours, in that order, matching
            // the dialog call below.
            holder.tvAdditionHour.setText(context.getString(R.string.txt_6_3_1_free_addition_hour_booking_description, roomTypeForm.getBonusHour(), roomTypeForm.getMinProHour()));

            holder.tvAdditionHour.setOnClickListener(v -> {
                // Opens the shared bonus hour dialog with the same two values shown in the label.
                DialogAdditionHours.getInstance().show(context, roomTypeForm.getBonusHour(), roomTypeForm.getMinProHour());
            });
        } else {
            holder.tvAdditionHour.setVisibility(View.GONE);
        }

        // Resets the sold-out container and today banner first. The container holds the today,
        // other-day and weekend banners, and each check below turns it on when its banner shows.
        holder.lnSoldOut.setVisibility(View.GONE);
        holder.lnSoldOut.setBackground(DrawableUtils.BackGroundSoldOut(context));
        holder.lnSoldOutToDay.setVisibility(View.GONE);

        // A status of 2 shows the sold-out today banner and its container.
        if (roomTypeForm.getStatus() == 2) {
            holder.lnSoldOutToDay.setVisibility(View.VISIBLE);
            holder.lnSoldOut.setVisibility(View.VISIBLE);

        } else {
            holder.lnSoldOutToDay.setVisibility(View.GONE);
        }

        //Kiểm tra ảnh 360
        if (roomTypeForm.getCountExifImage() > 0) {
            // The 360 icon shows only when the room has at least one exif image; its click
            // listener is set either way, but a gone view takes no clicks.
            holder.img360.setVisibility(View.VISIBLE);
        } else {
            holder.img360.setVisibility(View.GONE);
        }


        //OnClick
        //360
        holder.img360.setOnClickListener(v -> roomtypeListener.onClick360(position));

        //Button Book
        holder.btnBook.setOnClickListener(v -> roomtypeListener.onBookNow(roomTypeForm,position));

        // Resets the weekend and other-day banners before the room setting checks. The container
        // may already be visible from the status check above.
        holder.lnSoldOutWeeken.setVisibility(View.GONE);
        holder.lnSoldOutOtherDay.setVisibility(View.GONE);

        //Kiểm tra roomSetting
        if (roomSettingForms != null && position<roomSettingForms.size()) {
            // Setting at the same index as the room type. With 4 room types and 2 settings,
            // positions 2 and 3 skip this block and keep both banners hidden.
            RoomSettingForm roomSettingForm = roomSettingForms.get(position);

            //check other
            if (!roomSettingForm.isNotConfirmed() && !roomSettingForm.getStartDate().isEmpty() && !roomSettingForm.getEndDate().isEmpty()) {
                // kiểm tra xem có khóa giờ book nào không
                if (!roomSettingForm.issHourly() || !roomSettingForm.issDaily() || !roomSettingForm.issOvernight()) {
                    // Compares the server's current date from HotelApplication with the setting's
                    // end date. The setting's start date is only checked for being non-empty
                    // above, not compared.
                    String startDate = HotelApplication.serverTimeForm.getDate();
                    String endDateD = roomSettingForm.getEndDate();

                    // Both stay null when parsing fails, which keeps the other-day banner hidden.
                    Date startDateOject = null;
                    Date endDateObject = null;

                    // A new formatter per parse with a fixed yyyy-MM-dd pattern; Locale.ENGLISH
                    // keeps parsing independent of the device language. A ParseException is
                    // printed and the row is still bound.
                    try {
                        startDateOject = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(startDate);

                        endDateObject = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(endDateD);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Banner shows while the server date is on or before the end date; equal dates
                    // count, since the comparison is less than or equal.
                    if (startDateOject != null && endDateObject != null && startDateOject.getTime() <= endDateObject.getTime()) {
                        holder.lnSoldOutOtherDay.setVisibility(View.VISIBLE);
                        holder.lnSoldOut.setVisibility(View.VISIBLE);
                        holder.tvSoldOutOtherDay.setTextSize(sizeSmall);

                        // Picks the message for the blocked booking modes. The all-three case
                        // comes first because every pair condition would also be true for it, then
                        // pairs, then single modes. The check above guarantees at least one flag
                        // is false, so one of these seven branches always matches. Messages that
                        // include hourly take the start and end times plus the dates.
                        if (!roomSettingForm.issHourly() && !roomSettingForm.issDaily() && !roomSettingForm.issOvernight()) {
                            holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_from_to, roomSettingForm.getsStartTime(), roomSettingForm.getsEndTime(), roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));

                        } else if (!roomSettingForm.issHourly() && !roomSettingForm.issDaily()) {
                            holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_from_to, roomSettingForm.getsStartTime(), roomSettingForm.getsEndTime(),roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));

                        } else if (!roomSettingForm.issHourly() && !roomSettingForm.issOvernight()) {
                            holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_from_to, roomSettingForm.getsStartTime(), roomSettingForm.getsEndTime(),roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));

                        } else if (!roomSettingForm.issDaily() && !roomSettingForm.issOvernight()) {
                              // Overnight and daily together take only the two dates, with no
                              // times.
                              holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_from_to, roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));

                        } else if (!roomSettingForm.issHourly()) {
                            holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_hourly_from_to, roomSettingForm.getsStartTime(), roomSettingForm.getsEndTime(),roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));

                        } else if (!roomSettingForm.issDaily()) {
                            // Daily or overnight alone also take only the dates.
                            holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_daily_from_to, roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));

                        } else if (!roomSettingForm.issOvernight()) {
                            holder.tvSoldOutOtherDay.setText(context.getString(R.string.txt_3_2_sold_out_overnight_from_to, roomSettingForm.getStartDateDDMM(), roomSettingForm.getEndDateDDMM()));
                        }
                    }
                }
            }

            //check cuối tuần
            if (!roomSettingForm.isNotConfirmed() && (!roomSettingForm.iswHourly() || !roomSettingForm.iswDaily() || !roomSettingForm.iswOvernight())) {
                // Weekend check runs independently of the date range check, needing only a
                // confirmed setting and at least one weekend booking mode blocked. Banner and
                // container are shown first and hidden again by the final else when nothing
                // matches.
                holder.lnSoldOut.setVisibility(View.VISIBLE);
                holder.tvSoldOutWeeken.setTextSize(sizeSmall);
                holder.lnSoldOutWeeken.setVisibility(View.VISIBLE);

                // First match wins, so each more specific combination of days and modes must stay
                // above the combinations it also satisfies. Example: Friday flag false, Saturday
                // and Sunday true, only weekend hourly false: every Saturday or Sunday branch
                // fails, the Friday branches needing daily or overnight fail, and the Friday
                // hourly branch further down is chosen.
                if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday()&& !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()&& !roomSettingForm.iswOvernight()) {
                    // Messages that include hourly pass the weekend start and end times; messages
                    // for daily or overnight only take no arguments.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_weekend));



                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()&& !roomSettingForm.iswOvernight()) {
                    // Day pairs with all three modes blocked come after every all-days branch, so
                    // a setting with all three day flags false never reaches them.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_friday_saturday_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()&& !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_friday_sunday_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_saturday_sunday_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly()) {
                    // All days with a single mode blocked are tested only after every all-days
                    // branch with two or three modes, which already took those cases.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_dayly_weekend));



                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    // Two-day branches with two modes follow, from Friday and Saturday through
                    // Saturday and Sunday.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_firday_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_firday_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.isFriday() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_firday_daily_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_firday_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_firday_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isFriday() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_firday_sunday_weekend));



                } else if (!roomSettingForm.isFriday() && !roomSettingForm.isSaturday() && !roomSettingForm.iswHourly()) {
                    // This Friday and Saturday hourly branch sits among the two-mode pair
                    // branches, so it is reached only after the Friday and Sunday two-mode cases
                    // failed.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_friday_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));

                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_saturday_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_saturday_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.isSaturday() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_saturday_sunday_weekend));



                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    // Single days with all three modes blocked, then single days with two modes,
                    // then single days with one mode.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_daily_friday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_daily_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_daily_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_friday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_friday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswOvernight() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_friday_weekend));



                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswOvernight() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_saturday_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_daily_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswHourly() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_overnight_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswOvernight() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_daily_sunday_weekend));



                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswHourly()) {
                    // Single-mode branches for one day: hourly passes the weekend times, overnight
                    // and daily do not.
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_friday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_friday_weekend));



                } else if (!roomSettingForm.isFriday() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_daily_friday_weekend));



                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswHourly()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_saturday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_saturday_weekend));



                } else if (!roomSettingForm.isSaturday() && !roomSettingForm.iswDaily()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_daily_saturday_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswHourly()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_hourly_sunday_weekend, roomSettingForm.getwStartTime(), roomSettingForm.getwEndTime()));


                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswOvernight()) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_overnight_sunday_weekend));



                } else if (!roomSettingForm.isSunday() && !roomSettingForm.iswDaily() ) {
                    holder.tvSoldOutWeeken.setText(context.getString(R.string.txt_3_2_sold_out_daily_sunday_weekend));



                }else{
                    // Reached when no day and booking flag combination matches, for example when
                    // every day flag is true. The weekend row is hidden, and so is the container
                    // unless the today or other-day banner shows in it.
                    holder.lnSoldOutWeeken.setVisibility(View.GONE);
                    // The container stays visible if the today or other-day banner already shows
                    // in it, since those checks ran before this one.
                    if (holder.lnSoldOutToDay.getVisibility() != View.VISIBLE && holder.lnSoldOutOtherDay.getVisibility() != View.VISIBLE) {
                        holder.lnSoldOut.setVisibility(View.GONE);
                    }
                }
            }
        }


        // Whole-row click set on every bind so a recycled holder reports the current room type and
        // position.
        holder.container.setOnClickListener(v -> roomtypeListener.onClick(roomTypeForm,position));


    }


    /**
     * Row count follows only the room type list; a shorter or missing room settings list does not
     * change it.
     */
    @Override
    public int getItemCount() {
        return roomTypeList.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter. All views are looked up once
     * here so binding does not call findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * imgRoom receives the Glide image; img360 is the icon forwarded to onClick360.
         */
        ImageView imgRoom, img360;
        /**
         * Price views come in three per mode: Normal is the struck-through price, Discount the
         * headline price, NoDiscount the unstruck price shown when nothing changed.
         */
        TextView tvRoomName, tvHourly, tvPriceHourlyNoDiscount, tvPriceHourlyDiscount,
                tvPriceHourlyNormal, tvTitleOverNight, tvVNDOverNight, tvPriceOvernightNormal,
                tvPriceOvernightDiscount, tvPriceOvernightNoDiscount, tvTitleDailyVND,
                tvDaily, tvPriceDailyNormal, tvPriceDailyDiscount, tvPriceDailyNoDiscount,
                tvTitleBtnBook, tvTitleFlashSale, tvDayleft, tvTitleVNDHourly, tvSoldOut,
                tvNameCoupon, tvGift, tvAdditionHour, tvDayleftDirectDiscount, tvSpecialDiscount
                ,tvSoldOutWeeken,tvSoldOutOtherDay;
        /**
         * lnHourly, lnOvernight and lnDaily are the price rows; lnSoldOut is the container for the
         * today, other-day and weekend banners; lnPromotion holds the gift and bonus hour labels.
         */
        LinearLayout lnHourly, lnOvernight, lnDaily, lnFlashSale, lnSoldOut, lnCoupon, lnPromotion, lnDirectDiscount,lnSoldOutToDay,lnSoldOutWeeken,lnSoldOutOtherDay;

        /**
         * Book button as a layout; its click goes to onBookNow.
         */
        RelativeLayout btnBook;
        /**
         * bgFlashSale gets the flash sale background; container is the whole row and receives the
         * row click.
         */
        LinearLayout bgFlashSale, container;
        /**
         * Separator hidden for the last row.
         */
        View view;

        /**
         * Every id must exist in legacy_adapter_room_type; a missing id leaves its field null and
         * binding throws when it reaches that view.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            //Sold out weeken
            lnSoldOutWeeken=itemView.findViewById(R.id.lnSoldOutWeeken);

            //Sold out other day
            lnSoldOutOtherDay=itemView.findViewById(R.id.lnSoldOutOtherDay);
            //sold out to day
            lnSoldOutToDay=itemView.findViewById(R.id.lnSoldOutToDay);

            //promotion

            lnPromotion = itemView.findViewById(R.id.lnPromotion);

            //Sold out
            lnSoldOut = itemView.findViewById(R.id.lnSoldOut);

            //Sold Out weeken
            tvSoldOutWeeken=itemView.findViewById(R.id.tvSoldOutWeeken);

            //Sold out someday
            tvSoldOutOtherDay=itemView.findViewById(R.id.tvSoldOutOtherDay);
            //Sold out
            tvSoldOut = itemView.findViewById(R.id.tvSoldOut);

            //title vnd
            tvTitleDailyVND = itemView.findViewById(R.id.tvTitleDailyVND);

            tvVNDOverNight = itemView.findViewById(R.id.tvVNDOverNight);

            tvTitleOverNight = itemView.findViewById(R.id.tvTitleOverNight);

            tvTitleVNDHourly = itemView.findViewById(R.id.tvTitleVNDHourly);

            //name coupon
            tvNameCoupon = itemView.findViewById(R.id.tvNameCoupon);

            //title btn book

            tvTitleBtnBook = itemView.findViewById(R.id.tvTitleBtnBook);

            //tvDayleftDirectDiscount
            tvDayleftDirectDiscount = itemView.findViewById(R.id.tvDayleftDirectDiscount);

            //lnCoupon
            lnCoupon = itemView.findViewById(R.id.lnCoupon);

            //additon hour
            tvAdditionHour = itemView.findViewById(R.id.tvAdditionHour);

            //tvgift
            tvGift = itemView.findViewById(R.id.tvGift);

            img360 = itemView.findViewById(R.id.img360);
            // Separator under the row, toggled by position in onBindViewHolder.
            view = itemView.findViewById(R.id.view);

            lnDirectDiscount = itemView.findViewById(R.id.lnDirectDiscount);
            tvSpecialDiscount = itemView.findViewById(R.id.tvSpecialDiscount);

            // Found as a RelativeLayout, so the layout's btnBook must be that type or the
            // assignment fails with a ClassCastException.
            btnBook = itemView.findViewById(R.id.btnBook);

            tvPriceDailyNoDiscount = itemView.findViewById(R.id.tvPriceDailyNoDiscount);
            tvPriceDailyDiscount = itemView.findViewById(R.id.tvPriceDailyDiscount);
            tvPriceDailyNormal = itemView.findViewById(R.id.tvPriceDailyNormal);
            tvDaily = itemView.findViewById(R.id.tvDaily);

            lnDaily = itemView.findViewById(R.id.lnDaily);
            lnOvernight = itemView.findViewById(R.id.lnOvernight);

            tvPriceOvernightNoDiscount = itemView.findViewById(R.id.tvPriceOvernightNoDiscount);

            lnHourly = itemView.findViewById(R.id.lnHourly);

            tvPriceOvernightDiscount = itemView.findViewById(R.id.tvPriceOvernightDiscount);
            tvPriceOvernightNormal = itemView.findViewById(R.id.tvPriceOvernightNormal);

            tvPriceHourlyDiscount = itemView.findViewById(R.id.tvPriceHourlyDiscount);
            tvPriceHourlyNormal = itemView.findViewById(R.id.tvPriceHourlyNormal);

            tvPriceHourlyNoDiscount = itemView.findViewById(R.id.tvPriceHourlyNoDiscount);
            // Strip behind the flash sale label, given its background only for flash sale rooms.
            bgFlashSale = itemView.findViewById(R.id.bgFlashSale);

            tvTitleFlashSale = itemView.findViewById(R.id.tvTitleFlashSale);
            tvDayleft = itemView.findViewById(R.id.tvDayleft);

            imgRoom = itemView.findViewById(R.id.imgRoom);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);

            tvHourly = itemView.findViewById(R.id.tvHourly);

            lnFlashSale = itemView.findViewById(R.id.lnFlashSale);
        }
    }


    /**
     * Callbacks from one row. Each receives the position captured when the row was bound.
     */
    public interface RoomtypeListener {

        /**
         * Called from the book button with the bound room type.
         */
        void onBookNow(RoomTypeForm data, int position);

        /**
         * Called from the 360 icon with the position only; the caller looks up the room itself.
         */
        void onClick360(int position);

        /**
         * Called when the row itself is tapped, with the bound room type.
         */
        void onClick(RoomTypeForm data, int position);
    }

}
