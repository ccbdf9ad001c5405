/*
 * Binds a list of HotelForm records to map-screen cards in a RecyclerView. Each card shows an
 * image, name, review score, stamp count, badges and up to three price rows: hourly, overnight and
 * daily. The constructor fixes the image size and reads text sizes once. onBindViewHolder fills
 * each row by walking nested choices: flash sale or not, direct discount or not, and per-row
 * promotion amounts from Utils.getPromotionInfoForm. A final pass then sets which price rows stay
 * visible from the origin prices, tapping a card opens the detail screen through gotoHotelDetail,
 * and updateData swaps the list without notifying the view.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

public class HotelMapAdapter extends RecyclerView.Adapter<HotelMapAdapter.ViewHolder> {
    /**
     * Used to inflate rows, look up strings, start Glide loads and launch the detail screen.
     * gotoHotelDetail casts it to Activity, so it has to be an Activity by the time a card is
     * tapped.
     */
    private Context context;
    /**
     * May be null or empty; getItemCount then reports three rows and onBindViewHolder fills them
     * with no hotel data. getHotelFormList returns this same reference and updateData replaces it.
     */
    private List<HotelForm> hotelFormList;
    /**
     * All computed once in the constructor, so a later change to the screen width or to the
     * AppTextSize values is not seen until a new adapter is built.
     */
    private int widthImg,heightImg,sizeSmall,sizeLarge,sizeTitle,sizeDefault,sizeSmallest;

    /**
     * HotelApplication.width is read here at construction, so the width in effect at that moment
     * sizes every row this adapter binds.
     */
    public HotelMapAdapter(Context context, List<HotelForm> hotelFormList ) {
        this.context = context;
        this.hotelFormList = hotelFormList;

        // The image width is the screen width less 40 dp. For example, on a 1080 px screen where
        // convertDpToPixel turns 40 dp into 120 px, widthImg is 960.
        widthImg = (int) (HotelApplication.width - Utils.getInstance().convertDpToPixel(40,context));
        // The height is half the width. Multiplying before dividing keeps integer precision: 960
        // gives 960*200/400 = 480, and 961 gives 192200/400 = 480 after truncation.
        heightImg = (widthImg*200/400);
        // These sizes are plain ints from the AppTextSize singleton; TextView.setTextSize(float)
        // reads them as scaled pixels.
        sizeSmall = AppTextSize.getInstance().getSizeSmall();
        sizeLarge = AppTextSize.getInstance().getSizeLarge();
        sizeTitle = AppTextSize.getInstance().getSizeTitle();
        sizeDefault =AppTextSize.getInstance().getSizeDefault();
        sizeSmallest = AppTextSize.getInstance().getSizeSmallLest();
    }


    @Override
    public HotelMapAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false because RecyclerView adds the row view to
        // its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_map_adapter, viewGroup, false);
        return new HotelMapAdapter.ViewHolder(view);
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear on the next bind.
     */
    public List<HotelForm> getHotelFormList() {
        return hotelFormList;
    }

    /**
     * Caches each view lookup once per inflated row, so binding never searches the hierarchy
     * again. The class is not static, so each holder keeps a reference to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItem;
        TextView tvHotelName, tvReview, tvNumStamp,tvTop;
        LinearLayout layoutReview, layoutStamp;
        RecyclerView rcvRoom;
        RelativeLayout layoutImg,layoutPrice,layoutContentHotel;
        TextView tvContentPrice,tvPriceNormal,tvPriceFinal,tvDayleft,tvTitleFlashSale;
        TextView tvContentPriceOvernight,tvPriceOverNightNormal,tvPriceOverNightFinal;
        TextView tvContentPriceDaily,tvPriceDailyNormal,tvPriceDailyFinal;
        LinearLayout layoutFlashSale,bgFlashSale,layoutOvernight,layoutDaily,layoutHourly,layoutCoupon,layoutDirectDiscount;
        TextView tvNameCoupon,tvDayleftDirectDiscount,tvSpecialDiscount;
        FrameLayout flTop;

        /**
         * Every id looked up here must exist in hotel_map_adapter. findViewById returns null for a
         * missing id, and binding calls methods on these fields without null checks.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            imgItem = (ImageView) itemView.findViewById(R.id.imgItem);
            tvHotelName = (TextView) itemView.findViewById(R.id.tvName);
            tvReview = (TextView) itemView.findViewById(R.id.tvReview);
            layoutReview = (LinearLayout) itemView.findViewById(R.id.layoutReview);
            tvNumStamp = (TextView) itemView.findViewById(R.id.tvNumStamp);
            layoutStamp = (LinearLayout) itemView.findViewById(R.id.layoutStamp);
            rcvRoom = (RecyclerView) itemView.findViewById(R.id.rcvRoom);
            layoutImg = (RelativeLayout) itemView.findViewById(R.id.layoutImg);

            tvContentPrice = (TextView) itemView.findViewById(R.id.tvContentPrice);
            tvPriceNormal = (TextView) itemView.findViewById(R.id.tvPriceNormal);
            tvPriceFinal = (TextView) itemView.findViewById(R.id.tvPriceFinal);
            bgFlashSale = (LinearLayout) itemView.findViewById(R.id.bgFlashSale);
            layoutFlashSale = (LinearLayout) itemView.findViewById(R.id.layoutFlashSale);
            tvTitleFlashSale = (TextView) itemView.findViewById(R.id.tvTitleFlashSale);
            tvDayleft = (TextView) itemView.findViewById(R.id.tvDayleft);
            layoutPrice = (RelativeLayout) itemView.findViewById(R.id.layoutPrice);
            tvContentPriceOvernight = (TextView) itemView.findViewById(R.id.tvContentPriceOvernight);
            tvPriceOverNightNormal = (TextView) itemView.findViewById(R.id.tvPriceOverNightNormal);
            tvPriceOverNightFinal = (TextView) itemView.findViewById(R.id.tvPriceOverNightFinal);
            layoutOvernight = (LinearLayout) itemView.findViewById(R.id.layoutOvernight);
            layoutDaily = (LinearLayout) itemView.findViewById(R.id.layoutDaily);
            layoutCoupon = (LinearLayout) itemView.findViewById(R.id.layoutCoupon);
            tvNameCoupon = (TextView) itemView.findViewById(R.id.tvNameCoupon);
            layoutContentHotel = (RelativeLayout) itemView.findViewById(R.id.layoutContentHotel);

            layoutDirectDiscount = (LinearLayout) itemView.findViewById(R.id.layoutDirectDiscount);
            tvDayleftDirectDiscount = (TextView) itemView.findViewById(R.id.tvDayleftDirectDiscount);
            tvSpecialDiscount = (TextView) itemView.findViewById(R.id.tvSpecialDiscount);

            layoutHourly = (LinearLayout) itemView.findViewById(R.id.layoutHourly);
            tvContentPriceDaily = (TextView) itemView.findViewById(R.id.tvContentPriceDaily);
            tvPriceDailyNormal = (TextView) itemView.findViewById(R.id.tvPriceDailyNormal);
            tvPriceDailyFinal = (TextView) itemView.findViewById(R.id.tvPriceDailyFinal);
            tvTop = (TextView) itemView.findViewById(R.id.tvTop);
            flTop = (FrameLayout) itemView.findViewById(R.id.flTop);


        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The image container is resized on every bind to the size fixed in the constructor, so a
        // recycled holder never keeps a different size.
        ViewGroup.LayoutParams layoutParam = viewHolder.layoutImg.getLayoutParams();
        layoutParam.height = heightImg;
        layoutParam.width = widthImg;

        viewHolder.layoutImg.setLayoutParams(layoutParam);
        // The hotel content column takes a third of the image width; with widthImg 960 it is 320
        // px wide.
        int widthLayout = widthImg/3;

        // A new RelativeLayout.LayoutParams carries no alignment rules. Any rules the layout file
        // gave layoutContentHotel are therefore replaced by just this width and a height matching
        // the parent.
        viewHolder.layoutContentHotel.setLayoutParams(new RelativeLayout.LayoutParams(widthLayout , ViewGroup.LayoutParams.MATCH_PARENT));

        // Glide caches both the source and the transformed image on disk (ALL). It shows
        // loading_big both while loading and when a load fails.
        RequestOptions op = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading_big)
                .error(R.drawable.loading_big);
        // These text sizes and backgrounds are applied before the hotel check below, so the
        // placeholder rows reported for an empty list get them too.
        viewHolder.tvNameCoupon.setTextSize(sizeSmall);
        viewHolder.tvSpecialDiscount.setTextSize(sizeSmall);
        viewHolder.tvDayleftDirectDiscount.setTextSize(sizeSmall);
        //set background
        viewHolder.layoutCoupon.setBackground(DrawableUtils.BackGroundCoupon(context));

        //set background directdiscount
        viewHolder.tvSpecialDiscount.setBackground(DrawableUtils.BackGroundSpecialDiscount(context));
        viewHolder.layoutDirectDiscount.setBackground(DrawableUtils.BackGroundLayoutSpecialDiscount(context));

        // getItemCount reports placeholder rows for an empty list, which have no form to bind
        if(hotelFormList!=null && position < hotelFormList.size()){
            final HotelForm hotelForm = hotelFormList.get(position);
             // A null entry leaves the row with only the sizing and backgrounds set above.
             if(hotelForm!= null){
                 // The badge is reset to hidden first because holders are recycled. Without this,
                 // a row reused from a top hotel would keep showing the top badge.
                 viewHolder.flTop.setVisibility(View.GONE);
                if(hotelForm.isTop()){
                    viewHolder.flTop.setVisibility(View.VISIBLE);
                }
                 // The image URL joins the API base, a fixed download path and the hotel's image
                 // key as the imageKey query parameter.
                 String strImg = UrlParams.MAIN_URL +"/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + hotelForm.getImageKey();
                 // Glide ties the request to the holder's ImageView, so a new load into the same
                 // view on rebind replaces the earlier one. The cross-fade animates the swap from
                 // the placeholder.
                 Glide.with(context).load(strImg).apply(op).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.imgItem);

                // Labels and struck reference prices use the smallest size and final prices use
                // the title size. This is set on all three rows, whichever ones end up shown.
                viewHolder.tvContentPrice.setTextSize(sizeSmallest);
                viewHolder.tvPriceNormal.setTextSize(sizeSmallest);
                viewHolder.tvPriceFinal.setTextSize(sizeTitle);

                viewHolder.tvContentPriceOvernight.setTextSize(sizeSmallest);
                viewHolder.tvPriceOverNightNormal.setTextSize(sizeSmallest);
                viewHolder.tvPriceOverNightFinal.setTextSize(sizeTitle);

                viewHolder.tvContentPriceDaily.setTextSize(sizeSmallest);
                viewHolder.tvPriceDailyNormal.setTextSize(sizeSmallest);
                viewHolder.tvPriceDailyFinal.setTextSize(sizeTitle);


                 viewHolder.tvHotelName.setText(hotelForm.getName());
                 viewHolder.tvHotelName.setTextSize(sizeDefault);
                 // An average mark of zero or below means no reviews. INVISIBLE is used rather
                 // than GONE, so the space is kept and the card layout does not shift.
                 double average = hotelForm.getAverageMark();
                 if (average <= 0) {
                     viewHolder.layoutReview.setVisibility(View.INVISIBLE);
                 } else {
                     viewHolder.layoutReview.setVisibility(View.VISIBLE);
                     // An average of 4.5 with 120 reviews shows "4.5 (120)". Locale.ENGLISH keeps
                     // the digits ASCII whatever the device locale.
                     viewHolder.tvReview.setText(String.format(Locale.ENGLISH,"%s (%d)", String.valueOf(average), hotelForm.getTotalReview()));
                     viewHolder.tvReview.setTextSize(sizeSmall);
                 }
                 // The stamp counter shows active stamps over the number needed, so 3 and 10 give
                 // "3/10". A needed count of zero or less hides the counter but keeps its space.
                 if (hotelForm.getNumToRedeem() > 0) {
                     viewHolder.layoutStamp.setVisibility(View.VISIBLE);
                     viewHolder.tvNumStamp.setText(String.format(Locale.ENGLISH, "%d/%d", hotelForm.getActiveStamp(),hotelForm.getNumToRedeem()));
                     viewHolder.tvNumStamp.setTextSize(sizeSmall);
                 } else {
                     viewHolder.layoutStamp.setVisibility(View.INVISIBLE);
                 }
                 // The lambda captures this row's hotelForm, so every rebind replaces the listener
                 // with one for the current item.
                 viewHolder.itemView.setOnClickListener(view -> gotoHotelDetail(hotelForm));

                 // Both branches below set the coupon label, the direct discount badge and the
                 // hourly and overnight price fields. The visibility pass after them decides which
                 // price rows actually remain on screen.
                 RoomTypeForm flashSaleRoomTypeForm = hotelForm.getFlashSaleRoomTypeForm();
                 //check flashsale;
                 if (!notFlashSale(flashSaleRoomTypeForm)) {
                     viewHolder.bgFlashSale.setBackground(DrawableUtils.BackGroundFlashSale(context));
                     viewHolder.layoutFlashSale.setBackground(DrawableUtils.BackGroundLayoutFlashSale(context));
                     viewHolder.tvTop.setTextSize(sizeLarge);
                     viewHolder.tvTitleFlashSale.setTextSize(sizeSmall);
                     viewHolder.tvDayleft.setTextSize(sizeSmall);
                     // In a flash sale the banner and the hourly row are forced visible; the final
                     // visibility pass can still hide the hourly row.
                     viewHolder.layoutFlashSale.setVisibility(View.VISIBLE);
                     viewHolder.layoutHourly.setVisibility(View.VISIBLE);
                     // The room count, discount and overnight price come from the flash sale room
                     // type, not from the hotel record.
                     int availableRoom = flashSaleRoomTypeForm.getAvailableRoom();
                     int flashSaleDiscount = flashSaleRoomTypeForm.getGo2joyFlashSaleDiscount();
                     int priceOvernight = flashSaleRoomTypeForm.getPriceOvernight();
                     // flash sale overnight price, reduced by the super flash sale discount if any
                     if (flashSaleDiscount > 0) {
                         // The super label is used whenever the room type carries its own
                         // discount. Both labels are followed by a rooms-left count or a sold-out
                         // text.
                         viewHolder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label_super));
                         if (availableRoom > 0) {
                             // getString fills the room count into the string resource as its
                             // format argument.
                             viewHolder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_room_left_2, availableRoom));
                         } else {
                             viewHolder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_sold_out));
                         }
                         // An overnight price of 300000 with a 50000 discount shows 250000. A
                         // discount larger than the price is clamped to 0 rather than showing a
                         // negative amount.
                         priceOvernight -= flashSaleDiscount;
                         if (priceOvernight < 0) {
                             priceOvernight = 0;
                         }
                     } else {
                         viewHolder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label));
                         if (availableRoom > 0) {
                             viewHolder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_room_left_2, availableRoom));
                         } else {
                             viewHolder.tvDayleft.setText(context.getString(R.string.txt_2_flashsale_sold_out));
                         }
                     }
                     // In a flash sale the overnight row is shown and the daily row hidden; the
                     // pass below may still change both.
                     viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                     viewHolder.layoutDaily.setVisibility(View.GONE);
                     viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                     // The hotel's lowest overnight price is struck through as the reference, and
                     // the flash sale room price, after any discount, is shown as the final price.
                     viewHolder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                     viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                     viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(priceOvernight));
                     viewHolder.tvPriceOverNightNormal.setVisibility(View.VISIBLE);
                     //check promotion
                     int[] promotionPrice = Utils.getInstance().getPromotionInfoForm(hotelForm.getSn(),hotelForm.getLowestPrice(),hotelForm.getLowestPriceOvernight(),0,0);

                     // The coupon label is chosen in order: gift first, then bonus hour (here only
                     // with a nonzero first-hours origin), then any promotion amount. The array is
                     // used as amounts taken off the hourly [0], overnight [1] and daily [2]
                     // prices.
                     if (hotelForm.isHasGift()) {
                         viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                         viewHolder.tvNameCoupon.setText(context.getString(R.string.special_gift));
                     } else if (hotelForm.isHasBonusHour() && hotelForm.getFirstHoursOrigin() > 0) {
                         viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                         viewHolder.tvNameCoupon.setText(context.getString(R.string.additional_hour));
                     } else if (promotionPrice[0] > 0 || promotionPrice[1] > 0 || promotionPrice[2] > 0) {
                         viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                         viewHolder.tvNameCoupon.setText(context.getString(R.string.promotion));
                     } else {
                         viewHolder.layoutCoupon.setVisibility(View.GONE);
                     }
                     // A direct discount shows its badge, and a countdown when days remain. The
                     // hourly price then depends on whether the first-hours origin differs from
                     // the lowest price.
                     if (hotelForm.isDiscount()) {
                         viewHolder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                         if (hotelForm.getDaysLeft()>0) {

                             // txt_day_left is used as a format string, with the day count as its
                             // argument.
                             viewHolder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), hotelForm.getDaysLeft()));
                             viewHolder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                         } else {
                             viewHolder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                         }
                         //check hour
                         if (hotelForm.getFirstHoursOrigin() != hotelForm.getLowestPrice() && hotelForm.getLowestPrice() > 0) {
                             // check promotion hour
                             if (promotionPrice[0] > 0) {
                                 // A first-hours promotion shows the coupon badge even if the
                                 // label choice above hid it.
                                 viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                                 // A lowest price of 100000 with a 30000 promotion gives 70000. A
                                 // 120000 promotion would give -20000, which is clamped to 0.
                                 int promotionFirstHour = hotelForm.getLowestPrice() - promotionPrice[0];
                                 if (promotionFirstHour < 0) {
                                     promotionFirstHour = 0;
                                 }
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 // The struck reference here is the origin price, since it differs
                                 // from the lowest price. Origin 120000, lowest 100000 and
                                 // promotion 30000 show 120000 struck and 70000 final.
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(promotionFirstHour));
                                 viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);


                             } else {
                                 // With no promotion, the origin price is struck and the lowest
                                 // price is final, for example 120000 struck and 100000.
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));

                             }
                         } else {

                             // Reached when the origin equals the lowest price or the lowest price
                             // is not positive. The only markdown left is the promotion, so the
                             // lowest price becomes the struck reference.
                             if(promotionPrice[0]>0){
                                 viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                                 int promotionFirstHour = hotelForm.getLowestPrice() - promotionPrice[0];
                                 if (promotionFirstHour < 0) {
                                     promotionFirstHour = 0;
                                 }
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(promotionFirstHour));
                                 viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);

                             }else{
                                 // Strike-through is cleared explicitly because a recycled holder
                                 // may carry it from an earlier row. The single price goes into
                                 // tvPriceNormal and the final field is hidden.
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                 viewHolder.tvPriceFinal.setVisibility(View.GONE);
                             }

                         }

                     } else {
                         // A flash sale without a direct discount shows the hourly row in one of
                         // two ways: the lowest price struck with the promotion taken off, or the
                         // lowest price alone as the final price.
                         viewHolder.layoutDirectDiscount.setVisibility(View.GONE);
                         // check promotion hour
                         if (promotionPrice[0] > 0) {
                             viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                             int promotionFirstHour = hotelForm.getLowestPrice() - promotionPrice[0];
                             if (promotionFirstHour < 0) {
                                 promotionFirstHour = 0;
                             }
                             viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                             viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                             viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                             viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(promotionFirstHour));
                             viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                             viewHolder.tvPriceNormal.setVisibility(View.VISIBLE);
                         } else {
                             // The bit mask clears only strike-through and keeps the other paint
                             // flags. The price goes into the final field and the reference field
                             // is hidden.
                             viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                             viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                             viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                             viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                             viewHolder.tvPriceNormal.setVisibility(View.GONE);
                         }


                     }
                 } else {
                     // With no flash sale the banner is hidden. The same coupon, discount and
                     // hourly choices then run, and the overnight and daily rows are also chosen
                     // from their own origin prices.
                     viewHolder.layoutFlashSale.setVisibility(View.GONE);
                     //check promotion
                     int[] promotionPrice = Utils.getInstance().getPromotionInfoForm(hotelForm.getSn(),hotelForm.getLowestPrice(),hotelForm.getLowestPriceOvernight(),0,0);
                     if (hotelForm.isHasGift()) {
                         viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                         viewHolder.tvNameCoupon.setText(context.getString(R.string.special_gift));
                     } else if (hotelForm.isHasBonusHour()) {
                         viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                         viewHolder.tvNameCoupon.setText(context.getString(R.string.additional_hour));
                     } else if (promotionPrice[0] > 0 || promotionPrice[1] > 0 || promotionPrice[2] > 0) {
                         viewHolder.layoutCoupon.setVisibility(View.VISIBLE);
                         viewHolder.tvNameCoupon.setText(context.getString(R.string.promotion));
                     } else {
                         viewHolder.layoutCoupon.setVisibility(View.GONE);
                     }
                     if (hotelForm.isDiscount()) {
                         viewHolder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                         if (hotelForm.getDaysLeft()>0) {
                             viewHolder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), hotelForm.getDaysLeft()));
                             viewHolder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                         } else {
                             viewHolder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                         }
                         //check hour , overnight
                         if (hotelForm.getFirstHoursOrigin() != hotelForm.getLowestPrice() && hotelForm.getFirstHoursOrigin() > 0) {
                             /***
                              * check promotion firsthour
                              * */
                             if (promotionPrice[0] > 0) {
                                 // The same clamped subtraction as above, but here the lowest
                                 // price, not the origin, is the struck reference.
                                 int promotionFirstHour = hotelForm.getLowestPrice() - promotionPrice[0];
                                 if (promotionFirstHour < 0) {
                                     promotionFirstHour = 0;
                                 }
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                 viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(promotionFirstHour));
                                 viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceNormal.setVisibility(View.VISIBLE);

                             } else {

                                 // With no promotion, the origin is struck and the lowest price is
                                 // final. Both fields are made visible because a recycled holder
                                 // may have hidden either one.
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceNormal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                             }
                         } else {

                             // Reached when the origin equals the lowest price or the origin is
                             // zero. A promotion still needs a positive origin before the markdown
                             // is shown.
                             if(promotionPrice[0]>0 && hotelForm.getFirstHoursOrigin()>0){

                                     int promotionFirstHour = hotelForm.getLowestPrice() - promotionPrice[0];
                                     if (promotionFirstHour < 0) {
                                         promotionFirstHour = 0;
                                     }
                                     viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                     viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                     viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                     viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(promotionFirstHour));
                                     viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);


                             }else{
                                 // With neither markdown, the hourly row stays only if the hotel
                                 // has a first-hours origin price, and the lowest price alone is
                                 // shown as final.
                                 if (hotelForm.getFirstHoursOrigin() > 0) {
                                     viewHolder.layoutHourly.setVisibility(View.VISIBLE);
                                 } else {
                                     viewHolder.layoutHourly.setVisibility(View.GONE);
                                 }
                                 viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                 viewHolder.tvPriceNormal.setVisibility(View.GONE);
                                 viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                 viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                             }

                         }
                         /***
                          *  check overnight
                         * */
                         if (hotelForm.getOvernightOrigin() != hotelForm.getLowestPriceOvernight() && hotelForm.getOvernightOrigin() > 0) {
                               /***
                                * check promotion overnight
                                * */
                             if (promotionPrice[1] > 0) {
                                 // The overnight markdown applies when the origin differs from the
                                 // lowest price and is positive. With a promotion, a lowest price
                                 // of 250000 and a promotion of 50000 show 250000 struck and
                                 // 200000 final.
                                 int promotionOvernight = hotelForm.getLowestPriceOvernight() - promotionPrice[1];
                                 if (promotionOvernight < 0) {
                                     promotionOvernight = 0;
                                 }
                                 viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                 viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(promotionOvernight));
                                 viewHolder.tvPriceOverNightFinal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceOverNightNormal.setVisibility(View.VISIBLE);


                             } else {
                                 // With no promotion, the overnight origin is struck and the
                                 // lowest overnight price is final.
                                 viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOvernightOrigin()));
                                 viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceOverNightNormal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceOverNightFinal.setVisibility(View.VISIBLE);
                                 viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));

                             }
                         } else {
                             /***
                              * check promotion overnight
                              * */
                             if(promotionPrice[1]>0 && hotelForm.getOvernightOrigin()>0){

                                 // The origin equals the lowest price, but a promotion exists and
                                 // the origin is positive, so the lowest overnight price becomes
                                 // the struck reference.
                                 int promotionOvernight = hotelForm.getLowestPriceOvernight() - promotionPrice[1];
                                 if (promotionOvernight < 0) {
                                     promotionOvernight = 0;
                                 }
                                 viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                 viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(promotionOvernight));
                                 viewHolder.tvPriceOverNightFinal.setVisibility(View.VISIBLE);


                             }else{
                                 /***
                                  * check oneday
                                  * */
                                 if (hotelForm.getOneDayOrigin() != hotelForm.getLowestOneDay() && hotelForm.getOneDayOrigin() > 0) {
                                     /***
                                      * check promotion oneday
                                      * */
                                     viewHolder.layoutDaily.setVisibility(View.VISIBLE);
                                     // The daily row is considered only when neither overnight
                                     // markdown applies. A daily markdown then swaps the overnight
                                     // row out for the daily row.
                                     viewHolder.layoutOvernight.setVisibility(View.GONE);

                                     if (promotionPrice[2] > 0 ) {
                                         // The same clamp applies to the daily price: a lowest
                                         // one-day price of 500000 with a 100000 promotion gives
                                         // 400000.
                                         int promotionOneday = hotelForm.getLowestOneDay() - promotionPrice[2];
                                         if (promotionOneday < 0) {
                                             promotionOneday = 0;
                                         }
                                         viewHolder.tvContentPriceDaily.setText(String.format("%s %s",context.getString(R.string.daily),context.getString(R.string.vnd)) );
                                         viewHolder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                         viewHolder.tvPriceDailyNormal.setPaintFlags(viewHolder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                         viewHolder.tvPriceDailyFinal.setText(Utils.getInstance().formatCurrency(promotionOneday));
                                         viewHolder.tvPriceDailyFinal.setVisibility(View.VISIBLE);
                                         viewHolder.tvPriceDailyNormal.setVisibility(View.VISIBLE);


                                     } else {
                                         viewHolder.tvContentPriceDaily.setText(String.format("%s %s",context.getString(R.string.daily),context.getString(R.string.vnd)) );
                                         viewHolder.tvPriceDailyFinal.setVisibility(View.VISIBLE);
                                         // With no promotion, the daily origin is struck and the
                                         // lowest one-day price is final.
                                         viewHolder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOneDayOrigin()));
                                         viewHolder.tvPriceDailyNormal.setPaintFlags(viewHolder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                         viewHolder.tvPriceDailyFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));

                                     }
                                 } else {

                                     // The daily origin equals the lowest price or is zero. A
                                     // daily promotion with a positive origin still swaps in the
                                     // daily row.
                                     if(promotionPrice[2]>0 && hotelForm.getOneDayOrigin()>0){
                                         viewHolder.layoutDaily.setVisibility(View.VISIBLE);
                                         viewHolder.layoutOvernight.setVisibility(View.GONE);

                                         int promotionOneday = hotelForm.getLowestOneDay() - promotionPrice[2];
                                         if (promotionOneday < 0) {
                                             promotionOneday = 0;
                                         }
                                         viewHolder.tvContentPriceDaily.setText(String.format("%s %s",context.getString(R.string.daily),context.getString(R.string.vnd)) );
                                         viewHolder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                         viewHolder.tvPriceDailyNormal.setPaintFlags(viewHolder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                         viewHolder.tvPriceDailyFinal.setText(Utils.getInstance().formatCurrency(promotionOneday));
                                         viewHolder.tvPriceDailyFinal.setVisibility(View.VISIBLE);


                                     }else{
                                         // With no markdown on either row, the daily row is hidden
                                         // and the overnight row shows only its lowest price, with
                                         // strike-through cleared.
                                         if (hotelForm.getOvernightOrigin() > 0) {
                                             viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                                         }
                                         viewHolder.layoutDaily.setVisibility(View.GONE);
                                         viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                                         viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                         viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                                         viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                         viewHolder.tvPriceOverNightNormal.setVisibility(View.GONE);
                                     }

                                 }
                             }
                         }


                     } else {
                        // Without a direct discount, each of the three rows is decided on its own:
                        // hourly first, then overnight, then daily.
                        if(promotionPrice[0]>0  && hotelForm.getFirstHoursOrigin()>0){
                            int promotionFirstHour = hotelForm.getLowestPrice() - promotionPrice[0];
                            if (promotionFirstHour < 0) {
                                promotionFirstHour = 0;
                            }
                            viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                            viewHolder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(promotionFirstHour));
                            viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);

                        }else{
                            // Strike-through is cleared before showing the lowest hourly price
                            // alone, because a recycled holder may have it set.
                            viewHolder.tvPriceNormal.setPaintFlags(viewHolder.tvPriceNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            viewHolder.tvContentPrice.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_hourly_price,String.valueOf(hotelForm.getFirstHours())),context.getString(R.string.vnd)) );
                            viewHolder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            viewHolder.tvPriceNormal.setVisibility(View.GONE);
                            viewHolder.tvPriceFinal.setVisibility(View.VISIBLE);
                        }
                         /***
                          * check promotion overnight
                         * */
                         if(promotionPrice[1]>0  && hotelForm.getOvernightOrigin()>0){

                             // The overnight promotion is clamped at 0 the same way. The lowest
                             // overnight price is struck as the reference.
                             int promotionOvernight = hotelForm.getLowestPriceOvernight() - promotionPrice[1];
                             if (promotionOvernight < 0) {
                                 promotionOvernight = 0;
                             }
                             viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                             viewHolder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                             viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                             viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(promotionOvernight));
                             viewHolder.tvPriceOverNightFinal.setVisibility(View.VISIBLE);

                         }else{

                             // With no overnight promotion, the overnight row shows its plain
                             // lowest price and the daily row is hidden. The daily check that
                             // follows can reverse both.
                             viewHolder.layoutDaily.setVisibility(View.GONE);
                             viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                             viewHolder.tvPriceOverNightNormal.setPaintFlags(viewHolder.tvPriceOverNightNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                             viewHolder.tvContentPriceOvernight.setText(String.format("%s %s",context.getString(R.string.over_night),context.getString(R.string.vnd)) );
                             viewHolder.tvPriceOverNightFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                             viewHolder.tvPriceOverNightNormal.setVisibility(View.GONE);

                         }
                         /***
                          * check promotion oneday
                          * */
                         if(promotionPrice[2]>0  && hotelForm.getOneDayOrigin()>0){

                             // This runs after the overnight check, so a daily promotion wins: the
                             // daily row replaces the overnight row even if the overnight check
                             // just showed it.
                             viewHolder.layoutDaily.setVisibility(View.VISIBLE);
                             viewHolder.layoutOvernight.setVisibility(View.GONE);
                             int promotionOneday = hotelForm.getLowestOneDay() - promotionPrice[2];
                             if (promotionOneday < 0) {
                                 promotionOneday = 0;
                             }
                             viewHolder.tvContentPriceDaily.setText(String.format("%s %s",context.getString(R.string.daily),context.getString(R.string.vnd)) );
                             viewHolder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                             viewHolder.tvPriceDailyNormal.setPaintFlags(viewHolder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                             viewHolder.tvPriceDailyFinal.setText(Utils.getInstance().formatCurrency(promotionOneday));
                             viewHolder.tvPriceDailyFinal.setVisibility(View.VISIBLE);


                         }else{
                                 // Without a daily promotion, the row visibility set by the
                                 // overnight check stands. The daily fields are still filled in
                                 // case the final pass shows the row.
                                 viewHolder.tvPriceDailyNormal.setPaintFlags(viewHolder.tvPriceDailyNormal.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                 viewHolder.tvContentPriceDaily.setText(String.format("%s %s",context.getString(R.string.txt_2_flashsale_daily_price),context.getString(R.string.vnd)) );
                                 viewHolder.tvPriceDailyFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                 viewHolder.tvPriceDailyNormal.setVisibility(View.GONE);
                             }


                     }


                    //check show layout (oneday , overnight)
                     if(hotelForm.getOneDayOrigin()==0 && hotelForm.getOvernightOrigin()==0 && hotelForm.getFirstHoursOrigin()==0){
                         // This pass runs last, so its choices override the row visibility set in
                         // the branches above. With all three origin prices zero, every price row
                         // is hidden.
                         viewHolder.layoutDaily.setVisibility(View.GONE);
                         viewHolder.layoutHourly.setVisibility(View.GONE);
                         viewHolder.layoutOvernight.setVisibility(View.GONE);
                     }else if(hotelForm.getFirstHoursOrigin()==0){

                         // Reached when only the first-hours origin is zero among the tests so
                         // far. For example, overnight 200000 and one-day 0 leave only the
                         // overnight row.
                         viewHolder.layoutHourly.setVisibility(View.GONE);
                         if(hotelForm.getOneDayOrigin()==0){
                             viewHolder.layoutDaily.setVisibility(View.GONE);
                         }else{
                             viewHolder.layoutDaily.setVisibility(View.VISIBLE);
                         }
                         if(hotelForm.getOvernightOrigin()==0){
                             viewHolder.layoutOvernight.setVisibility(View.GONE);
                         }else{
                             viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                         }

                     }else if(hotelForm.getOvernightOrigin()==0){
                         // The first-hours origin is nonzero here, since the previous test failed,
                         // so the later check leaves the hourly row visible after the GONE just
                         // below.
                         viewHolder.layoutOvernight.setVisibility(View.GONE);

                         viewHolder.layoutHourly.setVisibility(View.GONE);
                         if(hotelForm.getOneDayOrigin()==0){
                             viewHolder.layoutDaily.setVisibility(View.GONE);
                         }else{
                             viewHolder.layoutDaily.setVisibility(View.VISIBLE);
                         }
                         if(hotelForm.getFirstHoursOrigin()==0){
                             viewHolder.layoutHourly.setVisibility(View.GONE);
                         }else{
                             viewHolder.layoutHourly.setVisibility(View.VISIBLE);
                         }
                     }else if(hotelForm.getOneDayOrigin()==0){
                         // Both the first-hours and overnight origins are nonzero here, so both
                         // rows end visible. layoutDaily keeps whatever the branches above set.
                         viewHolder.layoutHourly.setVisibility(View.GONE);
                         if(hotelForm.getFirstHoursOrigin()==0){
                             viewHolder.layoutHourly.setVisibility(View.GONE);
                         }else{
                             viewHolder.layoutHourly.setVisibility(View.VISIBLE);
                         }
                         if(hotelForm.getOvernightOrigin()==0){
                             viewHolder.layoutOvernight.setVisibility(View.GONE);
                         }else{
                             viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                         }
                     }else{
                         // With all three origins nonzero, the hourly row always shows and only
                         // one of overnight or daily does. Overnight shows if it has a promotion,
                         // otherwise daily if it has one, otherwise overnight.
                         viewHolder.layoutHourly.setVisibility(View.VISIBLE);
                         if(promotionPrice[1]>0){
                             viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                             viewHolder.layoutDaily.setVisibility(View.GONE);
                         }else if(promotionPrice[2]>0){
                             viewHolder.layoutOvernight.setVisibility(View.GONE);
                             viewHolder.layoutDaily.setVisibility(View.VISIBLE);
                         }else{
                             viewHolder.layoutOvernight.setVisibility(View.VISIBLE);
                             viewHolder.layoutDaily.setVisibility(View.GONE);
                         }
                     }


                    // show layout directdiscount

                    if (hotelForm.isDiscount()) {
                        // The badge visibility is set again here from isDiscount, so it matches on
                        // every path, including the flash sale branch.
                        viewHolder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.layoutDirectDiscount.setVisibility(View.GONE);
                    }
                 }
             }
        }
    }
    /**
     * Opens the detail screen for one hotel; a null form does nothing. Top hotels are also
     * reported through Utils.trackActionUser with a fixed action code and the hotel sn. The
     * transition call casts context to Activity, so a non-Activity context would fail there.
     */
    private void gotoHotelDetail(HotelForm hotelForm) {
        if (hotelForm != null) {
            if (hotelForm.isTop()){
                Utils.getInstance().trackActionUser(context,45,hotelForm.getSn());
            }
            Intent intent = new Intent(context, HotelDetailActivity.class);
            // The detail screen receives the hotel's sn under "sn" and its room availability under
            // "RoomAvailable".
            intent.putExtra("sn", hotelForm.getSn());
            intent.putExtra("RoomAvailable", hotelForm.isRoomAvailable2());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    /**
     * Returns true, meaning no flash sale, for a null room type, for one with an empty name and sn
     * 0, or for one with zero rooms. A name of "" with sn 5 and 2 rooms counts as a flash sale.
     * getName() is called without a null check.
     */
    private boolean notFlashSale(RoomTypeForm roomTypeForm) {

        if (roomTypeForm == null) {
            return true;
        } else {
            if (roomTypeForm.getName().isEmpty() && roomTypeForm.getSn()==0) {
                return true;
            } else if (roomTypeForm.getNumOfRoom() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports three rows, which bind with sizing and backgrounds only,
        // since onBindViewHolder skips positions past the list size.
        if (hotelFormList != null && hotelFormList.size() > 0) {
            return hotelFormList.size();
        }
        return 3;
    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so a caller that wants the rows
     * redrawn must call a notify method itself.
     */
    public void updateData(List<HotelForm> hotelFormList) {
        this.hotelFormList = hotelFormList;
    }
}
