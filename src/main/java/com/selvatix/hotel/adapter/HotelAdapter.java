/*
 * Binds a mixed list of hotel entries to cards in a RecyclerView. Each element is either a
 * TopHotelForm wrapping a HotelForm or a plain HotelForm. getItemViewType tells the two apart, and
 * both types inflate the same hotel_adapter layout through ViewHolder; onBindViewHolder handles
 * them differently only in the top-hotel background, then runs one long binding routine on the
 * unwrapped HotelForm. That routine picks the compact or full card by contract status, loads the
 * image with Glide, and fills badges, coupon text and the hourly, overnight and daily price rows
 * from the form and from the promotion array returned by Utils. Tapping a card calls
 * gotoHotelDetail, which opens HotelDetailActivity for that hotel's sn.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelScreen.detail.HotelDetailActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.drawable.DrawableUtils;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.model.view.TopHotelForm;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

public class HotelAdapter extends RecyclerView.Adapter<HotelAdapter.ViewHolder> {
    /**
     * View type for every element that is not a TopHotelForm; for binding its only effect is that
     * the top-hotel background is cleared before the HotelForm cast.
     */
    private static final int TYPE_HOTEL = 2;
    /**
     * Used to inflate rows, read resources and strings, start Glide loads and launch the detail
     * screen; gotoHotelDetail casts it to Activity, so it must be an Activity whenever cards can
     * be tapped.
     */
    private Context context;
    /**
     * View type for TopHotelForm elements; binding gives these rows the bg_top_hotel background
     * and unwraps the HotelForm they hold.
     */
    private static final int TYPE_TOP = 1;
    /**
     * Kept by reference and not copied, so getItemCount and binding read the caller's current
     * list; elements must be TopHotelForm or HotelForm, since any other type reaches the HotelForm
     * cast in onBindViewHolder and throws ClassCastException.
     */
    private List<Object> hotelForms;
    /**
     * Passed unchanged to Utils.getFontSizeAutomatically for every text size set during binding,
     * together with a base size in dip.
     */
    private int width;

    /**
     * Stores the three arguments as given with no checks, so a null list makes the first
     * getItemCount call throw NullPointerException.
     */
    public HotelAdapter(Context context, List<Object> hotelForms, int width) {
        this.context = context;
        this.hotelForms = hotelForms;
        this.width = width;
    }

    /**
     * Only TopHotelForm elements are TYPE_TOP; a null element is TYPE_HOTEL because instanceof is
     * false for null, and binding then casts it to a null HotelForm and skips all content.
     */
    @Override
    public int getItemViewType(int position) {
        if (hotelForms.get(position) instanceof TopHotelForm) {
            return TYPE_TOP;
        }
        return TYPE_HOTEL;
    }

    /**
     * Both view types inflate the same hotel_adapter layout without attaching it to parent, since
     * RecyclerView attaches the row itself; viewType is therefore ignored here and the holder
     * caches every child view once.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hotel_adapter, parent, false));
    }

    /**
     * Binds one card. RecyclerView reuses holders, so any view that the chosen branch does not set
     * keeps the text, visibility or paint flags of the item it showed last; a change to a branch
     * should set every view that branch relies on. The order is: unwrap the form, choose the
     * compact or full card by status, fill the prices, then apply the karaoke override and click
     * listeners last so they take precedence over earlier settings.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stays null when a TopHotelForm holds no form or the element itself is null; the whole
        // content block is then skipped and the card keeps its previous content apart from the
        // background.
        HotelForm hotelForm = null;
        // The holder's view type came from getItemViewType for this position, so this branch
        // matches the instanceof check there and the TopHotelForm cast cannot fail.
        if (holder.getItemViewType() == TYPE_TOP) {
            TopHotelForm topHotelForm = (TopHotelForm) hotelForms.get(position);
            if (topHotelForm != null) {
                hotelForm = topHotelForm.getHotelForm();
            }
            holder.rltTopHotel.setBackground(context.getResources().getDrawable(R.drawable.bg_top_hotel));
        } else {
            hotelForm = (HotelForm) hotelForms.get(position);
            // Background is set in both branches so a recycled top card loses its highlight when
            // it is rebound to a plain hotel.
            holder.rltTopHotel.setBackground(null);
        }

        if (hotelForm != null) {
            // Calls getName() on the form, so a null name throws here; a match only writes a log
            // entry and changes nothing on screen.
            if (hotelForm.getName().equals("PLACEHOLDER LODGE")) {
                Log.d("sad", "onBindViewHolder: ");
            }
            // Shared by both image loads: results are cached on disk in all forms, and loading_big
            // is shown while loading and on error. The image is center-cropped before its corners
            // are rounded, so the 8 dp radius (converted to pixels for this screen) applies to the
            // visible cropped frame.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading_big)
                    .error(R.drawable.loading_big)
                    .transforms(new CenterCrop(),
                            new RoundedCorners((int) Utils.getInstance().convertDpToPixel(8, context)));
            // Effectively final copy of hotelForm, required because the click lambdas at the end
            // capture it while hotelForm itself is reassigned above.
            HotelForm finalHotelForm = hotelForm;
            // A status equal to ContractType.GENERAL's type shows the compact layoutSupend card
            // with only name, address and image and hides layoutHotelInfo; every other status
            // fills the full card below.
            if (hotelForm.getHotelStatus() == ContractType.GENERAL.getType()) {
                holder.layoutSupend.setVisibility(View.VISIBLE);
                holder.tvAddressDisplay.setText(hotelForm.getAddress());
                holder.tvNameDisplay.setText(hotelForm.getName());
                holder.layoutHotelInfo.setVisibility(View.GONE);
                // The image is requested by key from the download endpoint under
                // UrlParams.MAIN_URL; the key is appended as it is, so a null key becomes the text
                // "null" in the query.
                String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + hotelForm.getImageKey();
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imgHotelDisplay);

            } else {
                // Same endpoint and request options as the compact card, but loaded into imgHotel,
                // the image view of the full card.
                String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + hotelForm.getImageKey();
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imgHotel);
                // Each text size is recomputed from the adapter width with a fixed base in dip: 11
                // for labels, 10 for price captions and struck prices, and 18 for the final
                // prices; the name further down uses 17. Setting them on every bind keeps the
                // sizes the same on recycled holders.
                holder.tvReview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 11));
                holder.tvNumStamp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 11));
                holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 11));
                holder.tvSpecialDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 11));
                holder.tvDayleftDirectDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 11));
                holder.tvNameCoupon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 11));
                holder.tvContentPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceDirectDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceFinal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 18));
                holder.tvContentPriceOvernight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceOverNightNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceOverNightDirectDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceOverNightDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 18));
                holder.tvContentPriceDaily.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceDailyNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceDailyDirectDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 10));
                holder.tvPriceDailyDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 18));
                //xu ly 360 do
                if (hotelForm.getCountExifImage() > 0) {
                    // Shown when the form reports at least one EXIF image; a count of zero or less
                    // hides the icon.
                    holder.icon360.setVisibility(View.VISIBLE);
                } else {
                    holder.icon360.setVisibility(View.GONE);
                }
                //xu ly phan reviw
                double avgMark = hotelForm.getAverageMark();
                // A mark of zero or less hides the review row, so unrated hotels show no "0.0 (0)"
                // text.
                if (avgMark <= 0) {
                    holder.layoutReview.setVisibility(View.GONE);
                } else {
                    holder.layoutReview.setVisibility(View.VISIBLE);
                    // String.valueOf keeps the double's own text, so a mark of 4.5 with 12 reviews
                    // shows "4.5 (12)" and a mark of 4 shows "4.0 (12)"; Locale.ENGLISH keeps the
                    // count in ASCII digits.
                    holder.tvReview.setText(String.format(Locale.ENGLISH, "%s (%d)", String.valueOf(avgMark), hotelForm.getTotalReview()));
                }
                //xu ly phan stamp
                if (hotelForm.getNumToRedeem() > 0) {
                    holder.layoutStamp.setVisibility(View.VISIBLE);
                    // Shows progress as active over required stamps, e.g. 3 of 10 gives "3/10";
                    // the row is hidden when the redeem count is zero or less.
                    holder.tvNumStamp.setText(String.format(Locale.ENGLISH, "%d/%d", hotelForm.getActiveStamp(), hotelForm.getNumToRedeem()));
                } else {
                    holder.layoutStamp.setVisibility(View.GONE);
                }
                //xu ly phan hot
                if (hotelForm.isHotHotel2()) {
                    holder.labelHot.setVisibility(View.VISIBLE);
                } else {
                    holder.labelHot.setVisibility(View.GONE);
                }
                //xu ly new
                if (hotelForm.isNewHotel2()) {
                    // The hot and new labels are set independently, so one card can show both.
                    holder.labelNew.setVisibility(View.VISIBLE);
                } else {
                    holder.labelNew.setVisibility(View.GONE);
                }
                //calcul distance
                float distance = Utils.getInstance().calculateDistance(hotelForm, context);
                // The float from calculateDistance is passed straight to meterToKm, which produces
                // the displayed text.
                holder.tvDistance.setText(Utils.getInstance().meterToKm(distance));
                holder.tvName.setText(hotelForm.getName());
                holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(context, width, 17));
                // DrawableUtils builds fresh backgrounds on every bind for the coupon block, the
                // special-discount label and the direct-discount block.
                holder.layoutCoupon.setBackground(DrawableUtils.BackGroundCoupon(context));
                holder.tvSpecialDiscount.setBackground(DrawableUtils.BackGroundSpecialDiscount(context));
                holder.layoutDirectDiscount.setBackground(DrawableUtils.BackGroundLayoutSpecialDiscount(context));
                RoomTypeForm roomTypeForm = hotelForm.getFlashSaleRoomTypeForm();
                // notFlashSale returning false means the form carries a usable flash-sale room
                // type, which switches the card to the flash-sale layout: the flash-sale label
                // plus the overnight row only.
                if (!notFlashSale(roomTypeForm)) {
                    holder.labelFlashSale.setVisibility(View.VISIBLE);
                    //xu ly hien thi so phong
                    int numRoomFlashSale = roomTypeForm.getAvailableRoom();
                    // The flash-sale price starts from the room type's overnight price and is
                    // lowered by the flash-sale discount when that discount is positive.
                    int priceShow = roomTypeForm.getPriceOvernight();
                    int priceDiscount = roomTypeForm.getGo2joyFlashSaleDiscount();
                    //xử lý giá hiện thị
                    if (priceDiscount > 0) {
                        // With a positive discount the title uses the super label; the part after
                        // "|" is the rooms-left string formatted with the count, or the sold-out
                        // string when the count is zero or less.
                        if (numRoomFlashSale > 0) {
                            holder.tvTitleFlashSale.setText(String.format("%s|%s", context.getString(R.string.txt_4_1_1_flashsale_label_super), context.getString(R.string.txt_2_flashsale_room_left_2, numRoomFlashSale)));
                        } else {
                            holder.tvTitleFlashSale.setText(String.format("%s|%s", context.getString(R.string.txt_4_1_1_flashsale_label_super), context.getString(R.string.txt_2_flashsale_sold_out)));
                        }
                        // Example: an overnight price of 300000 with a 50000 discount shows
                        // 250000; a 350000 discount would give -50000, which the clamp turns into
                        // 0 so no negative price is shown.
                        priceShow = priceShow - priceDiscount;
                        if (priceShow < 0) {
                            priceShow = 0;
                        }
                    } else {
                        // Without a discount the plain flash-sale label is used; the following
                        // if/else then replaces this text with that label joined to the rooms-left
                        // or sold-out part.
                        holder.tvTitleFlashSale.setText(context.getString(R.string.txt_4_1_1_flashsale_label));
                        if (numRoomFlashSale > 0) {
                            holder.tvTitleFlashSale.setText(String.format("%s|%s", context.getString(R.string.txt_4_1_1_flashsale_label), context.getString(R.string.txt_2_flashsale_room_left_2, numRoomFlashSale)));
                        } else {
                            holder.tvTitleFlashSale.setText(String.format("%s|%s", context.getString(R.string.txt_4_1_1_flashsale_label), context.getString(R.string.txt_2_flashsale_sold_out)));
                        }
                    }
                    // Only the overnight row is shown in flash sale: the hotel's lowest overnight
                    // price is struck through, and the flash-sale price computed above is the
                    // visible price.
                    holder.layoutOvernight.setVisibility(View.VISIBLE);
                    holder.layoutDaily.setVisibility(View.GONE);
                    holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                    holder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                    // Strike-through is OR-ed into the existing paint flags, which keeps the other
                    // flags and has no effect if a recycled view already carries it.
                    holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(priceShow));
                    holder.tvPriceOverNightDiscount.setVisibility(View.VISIBLE);
                    holder.tvPriceOverNightNormal.setVisibility(View.VISIBLE);
                    // Promotion amounts for this hotel: the code below subtracts index 0 from the
                    // hourly price, index 1 from the overnight price and index 2 from the one-day
                    // price, and any positive entry counts as a promotion for the coupon label.
                    int[] priceOffFlag = Utils.getInstance().getPromotionInfoForm(hotelForm.getSn(), hotelForm.getLowestPrice(), hotelForm.getLowestPriceOvernight(), 0, 0);

                    // Coupon label priority: a gift first, then a bonus hour (only when an hourly
                    // origin price exists), then a promotion if any of the three amounts is
                    // positive; otherwise the coupon block is hidden.
                    if (hotelForm.isHasGift()) {
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.special_gift));
                    } else if (hotelForm.isHasBonusHour()) {
                        if (hotelForm.getFirstHoursOrigin() > 0) {
                            holder.layoutCoupon.setVisibility(View.VISIBLE);
                            holder.tvNameCoupon.setText(context.getString(R.string.additional_hour));
                        } else {
                            if (priceOffFlag[0] > 0 || priceOffFlag[1] > 0 || priceOffFlag[2] > 0) {
                                holder.layoutCoupon.setVisibility(View.VISIBLE);
                                holder.tvNameCoupon.setText(context.getString(R.string.promotion));
                            } else {
                                holder.layoutCoupon.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        if (priceOffFlag[0] > 0 || priceOffFlag[1] > 0 || priceOffFlag[2] > 0) {
                            holder.layoutCoupon.setVisibility(View.VISIBLE);
                            holder.tvNameCoupon.setText(context.getString(R.string.promotion));
                        } else {
                            holder.layoutCoupon.setVisibility(View.GONE);
                        }
                    }
                    // In flash sale this branch only ever makes the direct-discount block visible;
                    // the hourly views are filled below, but the hourly row's visibility is not
                    // set anywhere in flash sale.
                    if (hotelForm.isDiscount()) {
                        holder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                        //nếu có ngày hết hạn
                        if (hotelForm.getDaysLeft() > 0) {
                            // The txt_day_left string is formatted with the number of days; zero
                            // or fewer days hides the line.
                            holder.tvDayleftDirectDiscount.setText(String.format(String.format(context.getString(R.string.txt_day_left), hotelForm.getDaysLeft())));
                            holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                        }
                        //xử lý giá
                        //xử lý giờ đầu
                        if (hotelForm.getFirstHoursOrigin() != hotelForm.getLowestPrice() && hotelForm.getLowestPrice() > 0) {
                            //có sự giảm giá giờ đầu
                            if (priceOffFlag[0] > 0) {
                                // Three-tier display: e.g. an origin of 120000, a lowest price of
                                // 100000 and a promotion of 20000 show 120000 and 100000 struck
                                // through and 80000 as the final price; a promotion larger than
                                // the lowest price clamps the final price to 0.
                                int priceDiscount1 = hotelForm.getLowestPrice() - priceOffFlag[0];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDirectDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceDirectDiscount.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                                holder.tvPriceDirectDiscount.setVisibility(View.VISIBLE);
                            } else {
                                // Without a promotion the origin price is struck through and the
                                // lowest price is the final one, e.g. 120000 struck and 100000
                                // shown.
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            }
                        } else {
                            //ko có sự giảm giá giờ đầu
                            if (priceOffFlag[0] > 0) {
                                // Origin and lowest price match here, so only the promotion
                                // changes the price: the lowest price is struck and lowest minus
                                // promotion is final, e.g. 100000 struck and 80000 shown for a
                                // 20000 promotion.
                                int priceDiscount1 = hotelForm.getLowestPrice() - priceOffFlag[0];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                            } else {
                                // With neither discount the strike-through is cleared and the
                                // struck-price view hidden, leaving only the lowest hourly price;
                                // the flag has to be cleared because the view may come from a card
                                // that had it.
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceNormal.setVisibility(View.GONE);
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        //giảm giá trong tay
                        if (priceOffFlag[0] > 0) {
                            // Without a direct discount the hourly row follows the promotion
                            // alone: index 0 lowers the lowest price, clamped at 0, and with no
                            // promotion the plain lowest price is shown by itself.
                            int priceDiscount1 = hotelForm.getLowestPrice() - priceOffFlag[0];
                            if (priceDiscount1 < 0) {
                                priceDiscount1 = 0;
                            }
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                            holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                            holder.tvPriceFinal.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                            holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceNormal.setVisibility(View.GONE);
                            holder.tvPriceFinal.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // Regular layout: the flash-sale label is hidden, and promotion amounts are
                    // fetched with the same arguments as in the flash-sale branch.
                    holder.labelFlashSale.setVisibility(View.GONE);
                    int[] priceOffFlag = Utils.getInstance().getPromotionInfoForm(hotelForm.getSn(), hotelForm.getLowestPrice(), hotelForm.getLowestPriceOvernight(), 0, 0);
                    if (hotelForm.isHasGift()) {
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.special_gift));
                    } else if (hotelForm.isHasBonusHour()) {
                        // Unlike the flash-sale branch, a bonus hour shows the additional-hour
                        // label without checking for an hourly origin price.
                        holder.layoutCoupon.setVisibility(View.VISIBLE);
                        holder.tvNameCoupon.setText(context.getString(R.string.additional_hour));
                    } else {
                        if (priceOffFlag[0] > 0 || priceOffFlag[1] > 0 || priceOffFlag[2] > 0) {
                            holder.layoutCoupon.setVisibility(View.VISIBLE);
                            holder.tvNameCoupon.setText(context.getString(R.string.promotion));
                        } else {
                            holder.layoutCoupon.setVisibility(View.GONE);
                        }
                    }
                    // With a direct discount, the hourly, overnight and daily rows each compare
                    // their origin price with the lowest price: a difference with a positive
                    // origin shows the origin struck through, and a promotion on top adds a third,
                    // final price.
                    if (hotelForm.isDiscount()) {
                        holder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                        if (hotelForm.getDaysLeft() > 0) {
                            holder.tvDayleftDirectDiscount.setText(String.format(context.getString(R.string.txt_day_left), hotelForm.getDaysLeft()));
                            holder.tvDayleftDirectDiscount.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvDayleftDirectDiscount.setVisibility(View.GONE);
                        }

                        // The hourly test here requires a positive origin price, whereas the
                        // flash-sale branch tests for a positive lowest price.
                        if (hotelForm.getFirstHoursOrigin() != hotelForm.getLowestPrice() && hotelForm.getFirstHoursOrigin() > 0) {
                            if (priceOffFlag[0] > 0) {
                                int priceDiscount1 = hotelForm.getLowestPrice() - priceOffFlag[0];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDirectDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceDirectDiscount.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                            } else {
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                                // No promotion: the struck origin and the lowest price as the
                                // final price, with both views made visible.
                                holder.tvPriceNormal.setVisibility(View.VISIBLE);
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getFirstHoursOrigin()));
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            }
                        } else {
                            // Reached when origin equals the lowest price or the origin is zero or
                            // less; the promotion path also needs a positive origin price.
                            if (priceOffFlag[0] > 0 && hotelForm.getFirstHoursOrigin() > 0) {
                                int priceDiscount1 = hotelForm.getLowestPrice() - priceOffFlag[0];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceFinal.setVisibility(View.VISIBLE);
                            } else {
                                // With no promotion the hourly row is shown only when an origin
                                // price exists, and it then carries just the lowest price.
                                if (hotelForm.getFirstHoursOrigin() > 0) {
                                    holder.layoutHourly.setVisibility(View.VISIBLE);
                                } else {
                                    holder.layoutHourly.setVisibility(View.GONE);
                                }
                                holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                                holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                                holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                                holder.tvPriceNormal.setVisibility(View.GONE);
                                holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            }
                        }
                        //qua dem
                        if (hotelForm.getOvernightOrigin() != hotelForm.getLowestPriceOvernight() && hotelForm.getOvernightOrigin() > 0) {
                            // The overnight row mirrors the hourly logic: e.g. an origin of
                            // 400000, a lowest price of 350000 and an index-1 promotion of 50000
                            // show 400000 and 350000 struck through and 300000 as the final price.
                            if (priceOffFlag[1] > 0) {
                                int priceDiscount1 = hotelForm.getLowestPriceOvernight() - priceOffFlag[1];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                                holder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOvernightOrigin()));
                                holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceOverNightDirectDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOverNightDirectDiscount.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceOverNightDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceOverNightDirectDiscount.setVisibility(View.VISIBLE);
                            } else {
                                holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                                holder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOvernightOrigin()));
                                holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceOverNightDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceOverNightNormal.setVisibility(View.VISIBLE);
                                holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            }
                        } else {
                            // Same origin and lowest overnight price with a promotion: the lowest
                            // price is struck and the promotion is taken off it, clamped at 0.
                            if (priceOffFlag[1] > 0 && hotelForm.getOvernightOrigin() > 0) {
                                int priceDiscount1 = hotelForm.getLowestPriceOvernight() - priceOffFlag[1];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                                holder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceOverNightDiscount.setVisibility(View.VISIBLE);
                            } else {
                                if (hotelForm.getOvernightOrigin() > 0) {
                                    // With no overnight promotion, the plain overnight price is
                                    // written only if promotion index 2 is zero, the one-day
                                    // origin equals the lowest one-day price, or the one-day
                                    // origin is not positive. Otherwise these views are left as
                                    // they were, and the daily block below then hides the
                                    // overnight row.
                                    if (priceOffFlag[2] == 0 || hotelForm.getOneDayOrigin() == hotelForm.getLowestOneDay() || hotelForm.getOneDayOrigin() <= 0) {
                                        holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                                        holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                        holder.tvPriceOverNightDiscount.setVisibility(View.VISIBLE);
                                        holder.tvPriceOverNightNormal.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        //qua ngay
                        if (hotelForm.getOneDayOrigin() != hotelForm.getLowestOneDay() && hotelForm.getOneDayOrigin() > 0) {
                            holder.layoutDaily.setVisibility(View.VISIBLE);
                            holder.layoutOvernight.setVisibility(View.GONE);
                            if (priceOffFlag[2] > 0) {
                                int priceDiscount1 = hotelForm.getLowestOneDay() - priceOffFlag[2];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPriceDaily.setText(String.format("%s %s", context.getString(R.string.daily), context.getString(R.string.vnd)));
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOneDayOrigin()));
                                holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDailyDirectDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyDirectDiscount.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceDailyDirectDiscount.setVisibility(View.VISIBLE);
                            } else {
                                holder.tvContentPriceDaily.setText(String.format("%s %s", context.getString(R.string.daily), context.getString(R.string.vnd)));
                                holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getOneDayOrigin()));
                                holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            }
                        } else {
                            // Matching one-day prices still switch to the daily row when there is
                            // a one-day promotion and a positive origin, e.g. 450000 struck and
                            // 420000 final for a 30000 promotion.
                            if (priceOffFlag[2] > 0 && hotelForm.getOneDayOrigin() > 0) {
                                holder.layoutDaily.setVisibility(View.VISIBLE);
                                holder.layoutOvernight.setVisibility(View.GONE);
                                int priceDiscount1 = hotelForm.getLowestOneDay() - priceOffFlag[2];
                                if (priceDiscount1 < 0) {
                                    priceDiscount1 = 0;
                                }
                                holder.tvContentPriceDaily.setText(String.format("%s %s", context.getString(R.string.daily), context.getString(R.string.vnd)));
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                                holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                                holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            } else {
                                // Otherwise the card falls back to the overnight row, showing the
                                // plain lowest overnight price with no struck or direct-discount
                                // price, and the daily row is hidden.
                                if (hotelForm.getOvernightOrigin() > 0) {
                                    holder.layoutOvernight.setVisibility(View.VISIBLE);
                                }
                                holder.layoutDaily.setVisibility(View.GONE);
                                holder.layoutOvernight.setVisibility(View.VISIBLE);
                                holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                                holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                                holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                                holder.tvPriceOverNightNormal.setVisibility(View.GONE);
                                holder.tvPriceOverNightDirectDiscount.setVisibility(View.GONE);
                                holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            }
                        }

                    } else {
                        //gio dau
                        if (priceOffFlag[0] > 0 && hotelForm.getFirstHoursOrigin() > 0) {
                            // Without a direct discount each row responds only to its own
                            // promotion amount and a positive origin: e.g. a lowest hourly price
                            // of 100000 with a 20000 promotion gives 100000 struck and 80000 as
                            // the final price.
                            int priceDiscount1 = hotelForm.getLowestPrice() - priceOffFlag[0];
                            if (priceDiscount1 < 0) {
                                priceDiscount1 = 0;
                            }
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                            holder.tvPriceNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                            holder.tvPriceFinal.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvPriceNormal.setPaintFlags(holder.tvPriceNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            holder.tvContentPrice.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(hotelForm.getFirstHours())), context.getString(R.string.vnd)));
                            holder.tvPriceFinal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPrice()));
                            holder.tvPriceNormal.setVisibility(View.GONE);
                            holder.tvPriceFinal.setVisibility(View.VISIBLE);
                        }
                        //qua dem
                        if (priceOffFlag[1] > 0 && hotelForm.getOvernightOrigin() > 0) {
                            int priceDiscount1 = hotelForm.getLowestPriceOvernight() - priceOffFlag[1];
                            if (priceDiscount1 < 0) {
                                priceDiscount1 = 0;
                            }
                            holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                            holder.tvPriceOverNightNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                            holder.tvPriceOverNightDiscount.setVisibility(View.VISIBLE);
                        } else {
                            // No overnight promotion hides the daily row and shows the overnight
                            // row with the plain lowest price; the daily check that follows can
                            // still swap the two.
                            holder.layoutDaily.setVisibility(View.GONE);
                            holder.layoutOvernight.setVisibility(View.VISIBLE);
                            holder.tvPriceOverNightNormal.setPaintFlags(holder.tvPriceOverNightNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            holder.tvContentPriceOvernight.setText(String.format("%s %s", context.getString(R.string.over_night), context.getString(R.string.vnd)));
                            holder.tvPriceOverNightDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestPriceOvernight()));
                            holder.tvPriceOverNightNormal.setVisibility(View.GONE);

                        }
                        // A one-day promotion with a positive origin shows the daily row instead
                        // of the overnight row. Without one, the daily views are reset to the
                        // plain lowest one-day price under the txt_2_flashsale_daily_price
                        // caption, and the row's visibility stays as set above.
                        if (priceOffFlag[2] > 0 && hotelForm.getOneDayOrigin() > 0) {
                            holder.layoutDaily.setVisibility(View.VISIBLE);
                            holder.layoutOvernight.setVisibility(View.GONE);
                            int priceDiscount1 = hotelForm.getLowestOneDay() - priceOffFlag[2];
                            if (priceDiscount1 < 0) {
                                priceDiscount1 = 0;
                            }
                            holder.tvContentPriceDaily.setText(String.format("%s %s", context.getString(R.string.daily), context.getString(R.string.vnd)));
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceDiscount1));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                            holder.tvContentPriceDaily.setText(String.format("%s %s", context.getString(R.string.txt_2_flashsale_daily_price), context.getString(R.string.vnd)));
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(hotelForm.getLowestOneDay()));
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                        }


                    }
                    // Final visibility pass for the regular layout. It runs after the rows are
                    // filled, so it overrides their choices, and a row whose origin price is 0 is
                    // hidden. Examples: all three at 0 hide every row; hourly 0, one-day 0 and
                    // overnight 200000 show only overnight; positive hourly and overnight with
                    // one-day 0 show hourly and overnight.
                    if (hotelForm.getOneDayOrigin() == 0
                            && hotelForm.getOvernightOrigin() == 0
                            && hotelForm.getFirstHoursOrigin() == 0) {
                        holder.layoutDaily.setVisibility(View.GONE);
                        holder.layoutHourly.setVisibility(View.GONE);
                        holder.layoutOvernight.setVisibility(View.GONE);
                    } else {
                        if (hotelForm.getFirstHoursOrigin() == 0) {
                            holder.layoutHourly.setVisibility(View.GONE);
                            if (hotelForm.getOneDayOrigin() == 0) {
                                holder.layoutDaily.setVisibility(View.GONE);
                            } else {
                                holder.layoutDaily.setVisibility(View.VISIBLE);
                            }
                            if (hotelForm.getOvernightOrigin() == 0) {
                                holder.layoutOvernight.setVisibility(View.GONE);
                            } else {
                                holder.layoutOvernight.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (hotelForm.getOvernightOrigin() == 0) {
                                holder.layoutOvernight.setVisibility(View.GONE);
                                if (hotelForm.getOneDayOrigin() == 0) {
                                    holder.layoutDaily.setVisibility(View.GONE);
                                } else {
                                    holder.layoutDaily.setVisibility(View.VISIBLE);
                                }
                                if (hotelForm.getFirstHoursOrigin() == 0) {
                                    holder.layoutHourly.setVisibility(View.GONE);
                                } else {
                                    holder.layoutHourly.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (hotelForm.getOneDayOrigin() == 0) {
                                    holder.layoutDaily.setVisibility(View.GONE);
                                    if (hotelForm.getFirstHoursOrigin() == 0) {
                                        holder.layoutHourly.setVisibility(View.GONE);
                                    } else {
                                        holder.layoutHourly.setVisibility(View.VISIBLE);
                                    }
                                    if (hotelForm.getOvernightOrigin() == 0) {
                                        holder.layoutOvernight.setVisibility(View.GONE);
                                    } else {
                                        holder.layoutOvernight.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // When all three origin prices are positive, the hourly row is
                                    // always shown plus one of the other two: daily when promotion
                                    // index 1 is zero or less and index 2 is positive, otherwise
                                    // overnight.
                                    holder.layoutHourly.setVisibility(View.VISIBLE);
                                    if (priceOffFlag[1] <= 0 && priceOffFlag[2] > 0) {
                                        holder.layoutOvernight.setVisibility(View.GONE);
                                        holder.layoutDaily.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.layoutOvernight.setVisibility(View.VISIBLE);
                                        holder.layoutDaily.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    // The direct-discount block is set in both directions so a recycled card that
                    // showed it hides it again.
                    if (hotelForm.isDiscount()) {
                        holder.layoutDirectDiscount.setVisibility(View.VISIBLE);
                    } else {
                        holder.layoutDirectDiscount.setVisibility(View.GONE);
                    }

                }
                // Both price layouts end by switching from the compact card to the full card,
                // undoing the compact layout a recycled holder may still show.
                holder.layoutSupend.setVisibility(View.GONE);
                holder.layoutHotelInfo.setVisibility(View.VISIBLE);

            }
            //xu ly la 1 hotel karaoke
            if (hotelForm.getType() == 2) {
                holder.layoutHourly.setVisibility(View.GONE);
                holder.layoutOvernight.setVisibility(View.GONE);
                holder.layoutDaily.setVisibility(View.GONE);
                holder.layoutCoupon.setVisibility(View.GONE);
                holder.layoutDirectDiscount.setVisibility(View.GONE);
                holder.labelKaraoke.setVisibility(View.VISIBLE);
            } else {
                // The karaoke label is hidden for every other type so a recycled karaoke card
                // drops it; the rows it hid are shown again only where the branches above set them
                // visible.
                holder.labelKaraoke.setVisibility(View.GONE);
            }
            // Listeners are set on both the full and the compact card, whichever is visible, and
            // each opens the detail screen for the captured form; setting them on every bind
            // replaces the listener left by the holder's previous item.
            holder.layoutHotelInfo.setOnClickListener(v -> gotoHotelDetail(finalHotelForm));
            holder.layoutSupend.setOnClickListener(v -> gotoHotelDetail(finalHotelForm));
        }

    }

    /**
     * A room type counts as no flash sale when it is null, when its name is empty and its sn is 0
     * together, or when getNumOfRoom is 0. A named room type with sn 0 and 5 rooms is a flash
     * sale; one with no rooms is not. The name is read before the room count, so it must not be
     * null. Binding shows getAvailableRoom, so a flash-sale card can still show sold out.
     */
    private boolean notFlashSale(RoomTypeForm roomTypeForm) {
        if (roomTypeForm == null) {
            return true;
        }
        if (roomTypeForm.getName().isEmpty() && roomTypeForm.getSn() == 0) {
            return true;
        }
        if (roomTypeForm.getNumOfRoom() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing for a null form. For a top hotel it first records tracking action 45 with the
     * hotel's sn, then starts HotelDetailActivity and sets the transition animations.
     */
    private void gotoHotelDetail(HotelForm hotelForm) {
        if (hotelForm != null) {
            if (hotelForm.isTop()) {
                // track a tap on a top hotel
                Utils.getInstance().trackActionUser(context, 45, hotelForm.getSn());
            }
            // The extras are keyed by the literal names "sn" and "RoomAvailable", and the detail
            // screen receives them only under these keys.
            Intent toHotelDetail = new Intent(context, HotelDetailActivity.class);
            toHotelDetail.putExtra("sn", hotelForm.getSn());
            toHotelDetail.putExtra("RoomAvailable", hotelForm.isRoomAvailable2());
            // Called right after startActivity so the right_to_left and stable animations replace
            // the default transition; the cast to Activity throws ClassCastException if the
            // adapter was built with a context that is not an Activity.
            context.startActivity(toHotelDetail);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }


    /**
     * Counts every element, nulls included; a null element is bound as a card whose content is
     * left as it was.
     */
    @Override
    public int getItemCount() {
        return hotelForms.size();
    }

    /**
     * Looks up each child view once by id when a row is inflated, so binding never searches the
     * tree. Each cast must match the widget type used in hotel_adapter, and an id the layout lacks
     * leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        RelativeLayout rltTopHotel;
        TextView tvPriceDailyDirectDiscount;
        TextView tvPriceOverNightDirectDiscount;
        TextView tvPriceDirectDiscount;
        TextView labelKaraoke;
        TextView tvNameDisplay;
        ImageView imgHotelDisplay;
        /**
         * layoutSupend is the compact card (name, address, image) and layoutHotelInfo the full
         * card; for a non-null form, binding shows exactly one of them.
         */
        LinearLayout layoutSupend;
        LinearLayout layoutHotelInfo;
        TextView tvAddressDisplay;
        LinearLayout layoutOvernight;
        LinearLayout layoutDaily;
        TextView tvContentPriceDaily;
        TextView tvPriceDailyNormal;
        TextView tvPriceDailyDiscount;
        TextView tvSpecialDiscount;
        LinearLayout labelHot;
        LinearLayout labelNew;
        LinearLayout labelFlashSale;
        TextView tvPriceFinal;
        TextView tvPriceNormal;
        TextView tvContentPrice;
        TextView tvNameCoupon;
        LinearLayout layoutHourly;
        TextView tvDayleftDirectDiscount;
        LinearLayout layoutDirectDiscount;
        LinearLayout layoutCoupon;
        TextView tvTitleFlashSale;
        ImageView imgHotel;
        ImageView icon360;
        TextView tvReview;
        LinearLayout layoutReview;
        LinearLayout layoutStamp;
        TextView tvNumStamp;
        TextView tvDistance;
        TextView tvName;
        LinearLayout suspend;
        TextView tvContentPriceOvernight;
        TextView tvPriceOverNightNormal;
        TextView tvPriceOverNightDiscount;

        /**
         * Runs once per inflated row; the same holder is then rebound many times, so everything
         * set per item belongs in onBindViewHolder and not here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            rltTopHotel = (RelativeLayout) itemView.findViewById(R.id.rltTopHotel);
            tvPriceDailyDirectDiscount = (TextView) itemView.findViewById(R.id.tvPriceDailyDirectDiscount);
            tvPriceOverNightDirectDiscount = (TextView) itemView.findViewById(R.id.tvPriceOverNightDirectDiscount);
            tvPriceDirectDiscount = (TextView) itemView.findViewById(R.id.tvPriceDirectDiscount);
            labelKaraoke = (TextView) itemView.findViewById(R.id.labelKaraoke);
            tvNameDisplay = (TextView) itemView.findViewById(R.id.tvNameDisplay);
            imgHotelDisplay = (ImageView) itemView.findViewById(R.id.imgHotelDisplay);
            layoutSupend = (LinearLayout) itemView.findViewById(R.id.layoutSupend);
            layoutHotelInfo = (LinearLayout) itemView.findViewById(R.id.layoutHotelInfo);
            tvAddressDisplay = (TextView) itemView.findViewById(R.id.tvAddressDisplay);
            layoutOvernight = (LinearLayout) itemView.findViewById(R.id.layoutOvernight);
            layoutDaily = (LinearLayout) itemView.findViewById(R.id.layoutDaily);
            tvContentPriceDaily = (TextView) itemView.findViewById(R.id.tvContentPriceDaily);
            tvPriceDailyNormal = (TextView) itemView.findViewById(R.id.tvPriceDailyNormal);
            tvPriceDailyDiscount = (TextView) itemView.findViewById(R.id.tvPriceDailyDiscount);
            tvSpecialDiscount = (TextView) itemView.findViewById(R.id.tvSpecialDiscount);
            labelHot = (LinearLayout) itemView.findViewById(R.id.labelHot);
            labelNew = (LinearLayout) itemView.findViewById(R.id.labelNew);
            labelFlashSale = (LinearLayout) itemView.findViewById(R.id.labelFlashSale);
            tvPriceFinal = (TextView) itemView.findViewById(R.id.tvPriceFinal);
            tvPriceNormal = (TextView) itemView.findViewById(R.id.tvPriceNormal);
            tvContentPrice = (TextView) itemView.findViewById(R.id.tvContentPrice);
            tvNameCoupon = (TextView) itemView.findViewById(R.id.tvNameCoupon);
            layoutHourly = (LinearLayout) itemView.findViewById(R.id.layoutHourly);
            tvDayleftDirectDiscount = (TextView) itemView.findViewById(R.id.tvDayleftDirectDiscount);
            layoutDirectDiscount = (LinearLayout) itemView.findViewById(R.id.layoutDirectDiscount);
            layoutCoupon = (LinearLayout) itemView.findViewById(R.id.layoutCoupon);
            tvTitleFlashSale = (TextView) itemView.findViewById(R.id.tvTitleFlashSale);
            imgHotel = (ImageView) itemView.findViewById(R.id.imgHotel);
            icon360 = (ImageView) itemView.findViewById(R.id.icon360);
            tvReview = (TextView) itemView.findViewById(R.id.tvReview);
            layoutReview = (LinearLayout) itemView.findViewById(R.id.layoutReview);
            layoutStamp = (LinearLayout) itemView.findViewById(R.id.layoutStamp);
            tvNumStamp = (TextView) itemView.findViewById(R.id.tvNumStamp);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            suspend = (LinearLayout) itemView.findViewById(R.id.suspend);
            tvContentPriceOvernight = (TextView) itemView.findViewById(R.id.tvContentPriceOvernight);
            tvPriceOverNightNormal = (TextView) itemView.findViewById(R.id.tvPriceOverNightNormal);
            tvPriceOverNightDiscount = (TextView) itemView.findViewById(R.id.tvPriceOverNightDiscount);
        }
    }
}
