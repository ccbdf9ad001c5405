/*
 * Shows one row per room type of a HotelDetailForm in a RecyclerView. Each row gets the room name,
 * a circle-cropped image fetched by the room's image key, gift and bonus-hour icons, and a set of
 * price boxes: hourly, additional hour, overnight, daily and super sale. onBindViewHolder picks
 * the texts, strike-throughs and visibilities from the room's flash-sale, discount and coupon
 * state and from the hotel's type. The only mutable state is potitionChoose. A row click writes it
 * through updatePotitionChoose, which rebinds every row so that only the chosen row's name is
 * coloured, and then passes the room to the CallbackRoomTypeList.
 */
package com.selvatix.hotel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.callback.CallbackRoomTypeList;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The adapter keeps a reference to the HotelDetailForm and copies nothing from it, so
 * getRoomTypeList() must be non-null whenever the RecyclerView asks for a count or a bind.
 */
public class ChooseRoomTypeListAdapter extends RecyclerView.Adapter<ChooseRoomTypeListAdapter.ViewHolder> {

    private Context context;
    private HotelDetailForm data;
    private CallbackRoomTypeList callbackRoomTypeList;
    /**
     * Holds the adapter index of the highlighted row. It starts at -1, which matches no position
     * because positions start at 0, so no row is highlighted until a click or a call to
     * updatePotitionChoose.
     */
    private int potitionChoose = -1;

    public ChooseRoomTypeListAdapter(Context context, HotelDetailForm data, CallbackRoomTypeList callbackRoomTypeList) {
        this.context = context;
        this.data = data;
        this.callbackRoomTypeList = callbackRoomTypeList;
    }

    /**
     * Stores the new index and calls notifyDataSetChanged so every visible row is bound again. A
     * full refresh is needed because the previously chosen row must drop its highlight colour as
     * well. The click listener calls this method before it invokes the callback, and outside
     * callers can use it to preselect a row.
     */
    public void updatePotitionChoose(int potitionChoose) {
        this.potitionChoose = potitionChoose;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChooseRoomTypeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent so the root gets proper layout params, and passes false for
        // attachToRoot because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.legacy_item_choose_room_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseRoomTypeListAdapter.ViewHolder holder, int position) {
        // Throws if position is past the end of the list. A null entry skips every step below, so
        // that holder also gets no new click listener.
        final RoomTypeForm detail = data.getRoomTypeList().get(position);
        if (detail != null) {
            // Both colours are set explicitly because holders are recycled. Without the else
            // branch, a row reused from the chosen position would keep the primary colour.
            if (position == potitionChoose) {
                holder.tvRoomName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tvRoomName.setTextColor(context.getResources().getColor(R.color.bk));
            }
            holder.tvRoomName.setText(detail.getName());
            // Text sizes come from the AppTextSize singleton on every bind, so a change to its
            // sizes shows up the next time rows are bound.
            holder.tvRoomName.setTextSize(AppTextSize.getInstance().getSizeLarge());
            holder.tvPriceStatus.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.txtLabelPriceHourly.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvVnd.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceHourlyNormal.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceHourlyNoDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.tvPriceHourlyDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.labelAdditionHourly.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvVndAdd.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceAdditionHourlyNormal.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceAdditionHourlyNoDiscounts.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.txtAdditionPrice.setTextSize(AppTextSize.getInstance().getSizeDefault());

            holder.tvOvernight.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvVndOvernight.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceOvernightNormal.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceOvernightNoDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.tvPriceOvernightDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());

            holder.tvSupperSaleNormal.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvSupperSaleDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());

            holder.tvDaily.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvVndDaily.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceDailyNormal.setTextSize(AppTextSize.getInstance().getSizeSmall());
            holder.tvPriceDailyNoDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());
            holder.tvPriceDailyDiscount.setTextSize(AppTextSize.getInstance().getSizeDefault());

            // The image key is appended to MAIN_URL as it stands. The entry read here is the same
            // one already held in detail.
            String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey?imageKey=" + data.getRoomTypeList().get(position).getImageKey();
            // circleCropTransform makes the image round. DiskCacheStrategy.ALL keeps both the
            // downloaded data and the transformed result on disk, so rebinding the same key does
            // not download it again.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide ties the request to the context's lifecycle. Loading into the same ImageView
            // replaces any earlier request for that view, so a recycled row does not end up with
            // the previous room's image.
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgRoom);
            // In a flash sale only overnight pricing is shown: the hourly and daily boxes are
            // hidden below, and the super-sale pair may replace the normal overnight discount
            // text.
            if (detail.isFlashSale()) {

                // priceOver starts as the room's overnight price and loses the flash-sale discount
                // when one is set. For example, 500000 minus 100000 gives 400000, and that figure
                // is what both discounted overnight views show.
                int flashSaleDiscount = detail.getGo2joyFlashSaleDiscount();
                int priceOver = detail.getPriceOvernight();
                String txtRoomLeft;
                // With a positive discount, the status line shows the rooms left for any count
                // above 0, or the sold-out text at 0 or below.
                if (flashSaleDiscount > 0) {

                    int available = detail.getAvailableRoom();
                    priceOver = priceOver - flashSaleDiscount;
                    if (available > 0) {
                        txtRoomLeft = context.getResources().getString(R.string.txt_2_super_flashsale_room_left, String.valueOf(available));
                    } else {
                        txtRoomLeft = context.getResources().getString(R.string.txt_2_super_flashsale_sold_out);
                    }

                } else {
                    // Without a discount, the count is shown only from 1 to 5. For example, 3
                    // rooms gives the room-left text, 8 rooms gives an empty string, and 0 gives
                    // the sold-out text.
                    int available = detail.getAvailableRoom();
                    if (available > 0) {
                        if (available <= 5) {
                            txtRoomLeft = String.format(context.getResources().getString(R.string.txt_2_flashsale_room_left), String.valueOf(available));
                        } else {
                            txtRoomLeft = "";
                        }
                    } else {
                        txtRoomLeft = context.getResources().getString(R.string.txt_2_flashsale_sold_out);
                    }
                }
                // The status view is made visible even when txtRoomLeft is the empty string, so it
                // may show as a blank line.
                holder.tvPriceStatus.setVisibility(View.VISIBLE);
                holder.tvPriceStatus.setText(txtRoomLeft);

                // boxOvernight is not set in the flash-sale branch, so it keeps the visibility
                // from the layout or from the last bind of this holder.
                holder.boxHourly.setVisibility(View.GONE);
                holder.boxDaily.setVisibility(View.GONE);


                boolean canApply = Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 1);
                if (!canApply) {
                    // The struck-through figure is the hotel-wide lowest overnight price from
                    // HotelDetailForm, not this room's own price. OR-ing STRIKE_THRU_TEXT_FLAG
                    // into the current flags keeps any other paint flags.
                    holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(data.getLowestPriceOvernight()));
                    holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOver));
                } else {

                    holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(data.getLowestPriceOvernight()));
                    holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOver));
                }
                // A positive discount shows the room's own overnight price struck through next to
                // priceOver in the super-sale views, and hides the normal discounted overnight
                // text. With no discount the super-sale views are hidden and that text is
                // restored.
                if (flashSaleDiscount > 0) {
                    holder.tvSupperSaleNormal.setVisibility(View.VISIBLE);
                    holder.tvSupperSaleNormal.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                    holder.tvSupperSaleNormal.setPaintFlags(holder.tvSupperSaleNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.tvSupperSaleDiscount.setVisibility(View.VISIBLE);
                    holder.tvSupperSaleDiscount.setText(Utils.getInstance().formatCurrency(priceOver));
                    holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                } else {
                    holder.tvSupperSaleNormal.setVisibility(View.GONE);
                    holder.tvSupperSaleDiscount.setVisibility(View.GONE);
                    holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                }

            } else {
                // Outside a flash sale the super-sale pair is always hidden, so a recycled holder
                // does not keep it from an earlier flash-sale row.
                holder.tvSupperSaleNormal.setVisibility(View.GONE);
                holder.tvSupperSaleDiscount.setVisibility(View.GONE);

                // These box visibilities are overwritten further down. The origin-price checks at
                // the end of this branch set boxHourly, boxAdditionHour, boxOvernight and boxDaily
                // again on every path.
                if (detail.isCinema()) {
                    holder.boxHourly.setVisibility(View.VISIBLE);
                    holder.boxOvernight.setVisibility(View.GONE);
                    holder.boxDaily.setVisibility(View.GONE);
                } else {
                    holder.boxHourly.setVisibility(View.VISIBLE);
                    holder.boxDaily.setVisibility(View.VISIBLE);
                }
                //check khuyen mai
                int[] promotionInfo = Utils.getInstance().getPromotionInfoForm(detail.getHotelSn(), detail.getPriceFirstHours(), detail.getPriceOvernight(), detail.getPriceOneDay(), detail.getBonusFirstHours());
                // The hourly label gets the number of first hours formatted into the string
                // resource, so a value of 2 yields the label for a 2-hour price.
                String firstHour = context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(detail.getFirstHours()));
                holder.txtLabelPriceHourly.setText(firstHour);

                // The additional-hour box is shown first and hidden at the else below when the
                // additional price is 0 or less. The closing hourly check then sets it once more
                // from getAdditionalOrigin.
                holder.boxAdditionHour.setVisibility(View.VISIBLE);
                String txtAdditionHour = context.getResources().getString(R.string.txt_2_additional_hour, String.valueOf(detail.getAdditionalHours()));
                holder.labelAdditionHourly.setText(txtAdditionHour);


                int priceAdditionHour = detail.getPriceAdditionalHours();
                if (priceAdditionHour > 0) {
                    holder.boxAdditionHour.setVisibility(View.VISIBLE);

                    // With the discount flag set, an additional price equal to its origin is shown
                    // plain. A lower one is shown as the origin struck through beside the current
                    // price, and the status text changes to the discount message.
                    if (detail.isDiscount()) {

                        if (priceAdditionHour == detail.getAdditionalOrigin()) {
                            holder.txtAdditionPrice.setVisibility(View.GONE);
                            holder.tvPriceAdditionHourlyNoDiscounts.setText(Utils.getInstance().formatCurrency(priceAdditionHour));
                            holder.tvPriceAdditionHourlyNoDiscounts.setVisibility(View.VISIBLE);
                            holder.tvPriceAdditionHourlyNormal.setVisibility(View.GONE);
                        } else {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceAdditionHourlyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceAdditionHourlyNormal.setText(Utils.getInstance().formatCurrency(detail.getAdditionalOrigin()));
                            holder.tvPriceAdditionHourlyNormal.setPaintFlags(holder.tvPriceAdditionHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.txtAdditionPrice.setVisibility(View.VISIBLE);
                            holder.txtAdditionPrice.setText(Utils.getInstance().formatCurrency(detail.getPriceAdditionalHours()));

                            holder.tvPriceAdditionHourlyNoDiscounts.setVisibility(View.GONE);
                        }



                    } else {
                        holder.txtAdditionPrice.setVisibility(View.GONE);
                        holder.tvPriceAdditionHourlyNoDiscounts.setText(Utils.getInstance().formatCurrency(priceAdditionHour));
                        holder.tvPriceAdditionHourlyNoDiscounts.setVisibility(View.VISIBLE);
                        holder.tvPriceAdditionHourlyNormal.setVisibility(View.GONE);
                    }
                } else {
                    holder.boxAdditionHour.setVisibility(View.GONE);
                }


                // promotionInfo[0] is the coupon amount taken off the first-hours price, and it
                // counts only when the first-hours origin is above 0 and checkRoomTypeDiscount
                // accepts this room with code 3. valConfig is clamped at 0: a price of 100000 with
                // a coupon of 150000 shows 0, not -50000.
                if (promotionInfo[0] > 0 && detail.getFirstHoursOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 3)) {
                    holder.tvPriceStatus.setVisibility(View.VISIBLE);
                    holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_2_coupon_applied));
                    int valConfig = detail.getPriceFirstHours() - promotionInfo[0];
                    if (valConfig < 0) {
                        valConfig = 0;
                    }
                        // When both a discount and a coupon apply, the struck text shows the
                        // origin price. If the discounted price differs, that price follows it
                        // after a space. For example, origin 120000, price 100000 and coupon 30000
                        // strike both 120000 and 100000 and show 70000.
                        if (detail.isDiscount()) {
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);

                            if (detail.getFirstHoursOrigin() == detail.getPriceFirstHours()) {
                                holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(detail.getFirstHoursOrigin()));
                            } else {

                                holder.tvPriceHourlyNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(detail.getFirstHoursOrigin()), Utils.getInstance().formatCurrency(detail.getPriceFirstHours())));
                            }
                            holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(valConfig));
                            holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                        } else {
                            // A coupon without a discount strikes the current first-hours price
                            // and shows the price after the coupon in the discount view.
                            holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                            holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(valConfig));
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                        }
                } else {
                    // Without a coupon the hourly price has three cases. If both the overnight and
                    // hourly prices equal their origins, the row gets the see-more status and a
                    // plain price. If only the hourly price is unchanged, it gets a plain price
                    // and the status is left alone. Otherwise the origin is struck through next to
                    // the current price.
                    if (detail.isDiscount()) {
                        if (detail.getOvernightOrigin() == detail.getPriceOvernight() && detail.getFirstHoursOrigin() == detail.getPriceFirstHours()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                            holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        } else if (detail.getFirstHoursOrigin() == detail.getPriceFirstHours()) {
                            holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                            holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        } else {
                            // The text is set here but visibility is not. The status view's final
                            // visibility is decided after the daily block.
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                            holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(detail.getFirstHoursOrigin()));
                            holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                            holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.org));

                            holder.tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no discount flag, the plain hourly view is the only one shown. The
                        // discount view also gets the price, so it holds a current value even
                        // while hidden.
                        holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceFirstHours()));
                        holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                        holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                    }
                }

                // Same pattern as the hourly coupon, using promotionInfo[1] against the overnight
                // price and origin. For example, overnight 300000 with a coupon of 50000 shows
                // 250000.
                if (promotionInfo[1] > 0 && detail.getOvernightOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 3)) {
                    int valConfig = detail.getPriceOvernight() - promotionInfo[1];
                    if (valConfig < 0) {
                        valConfig = 0;
                    }
                        if (detail.isDiscount()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                            if (detail.getOvernightOrigin() == detail.getPriceOvernight()) {
                                holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(detail.getOvernightOrigin()));
                            } else {
                                holder.tvPriceOvernightNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(detail.getOvernightOrigin()), Utils.getInstance().formatCurrency(detail.getPriceOvernight())));
                            }
                            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(valConfig));
                            holder.tvPriceOvernightDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                        } else {
                            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(valConfig));
                            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                        }
                        // A hotel type of 2 hides the overnight box here. The closing overnight
                        // check repeats the same rule, so that check decides the final state.
                        if (data.getType() == 2) {
                            holder.boxOvernight.setVisibility(View.GONE);
                        } else {
                            holder.boxOvernight.setVisibility(View.VISIBLE);
                        }


                } else {
                    // The first case also resets the hourly views to the plain price. This undoes
                    // the hourly discount views whenever neither price differs from its origin.
                    if (detail.isDiscount()) {
                        if (detail.getOvernightOrigin() == detail.getPriceOvernight() && detail.getFirstHoursOrigin() == detail.getPriceFirstHours()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);


                            holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                            holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);

                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                            holder.tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);

                        } else if (detail.getOvernightOrigin() == detail.getPriceOvernight()) {

                            holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                            holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                        } else {
                            // The overnight price differs from its origin. The status line
                            // switches to the discount message and replaces any earlier text from
                            // the hourly block.
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);


                            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(detail.getOvernightOrigin()));
                            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                        }
                    } else {
                        // With no discount flag, only the plain overnight view is shown. The
                        // hidden discount view still receives the price.
                        holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                        holder.tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOvernight()));
                        holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                        holder.tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                    }
                    if (data.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                    }

                }


                // Daily pricing follows the same coupon pattern with promotionInfo[2]. The
                // strike-through is added before the branch because both paths show the struck
                // daily view.
                if (promotionInfo[2] > 0 && detail.getOneDayOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 3)) {
                    holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_2_coupon_applied));

                    holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                    holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    int valConfig = detail.getPriceOneDay() - promotionInfo[2];
                    if (valConfig < 0) {
                        valConfig = 0;
                    }
                        // A discounted room shows the one-day origin, plus the discounted price
                        // after a space when it differs. Otherwise the current one-day price is
                        // struck. Either way the discount view shows the price after the coupon,
                        // clamped at 0.
                        if (detail.isDiscount()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            if (detail.getOneDayOrigin() == detail.getPriceOneDay()) {
                                holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(detail.getOneDayOrigin()));
                            } else {
                                holder.tvPriceDailyNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(detail.getOneDayOrigin()), Utils.getInstance().formatCurrency(detail.getPriceOneDay())));
                            }

                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(valConfig));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                        } else {
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(detail.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(valConfig));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                        }


                } else {
                    // Without a coupon, an unchanged one-day price is shown plain. A changed one
                    // shows the origin struck through next to the current price and sets the
                    // discount status text.
                    if (detail.isDiscount()) {

                        if (detail.getOneDayOrigin() == detail.getPriceOneDay()) {
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(detail.getPriceOneDay()));
                            holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOneDay()));

                            holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);

                            // The new paint flags are built from tvPriceHourlyNormal's current
                            // flags, not from the daily view's own flags.
                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(detail.getOneDayOrigin()));

                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOneDay()));


                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNoDiscount.setVisibility(View.GONE);
                        }

                    } else {
                        // With no discount flag, only the plain daily view is shown.
                        holder.tvPriceDailyNormal.setVisibility(View.GONE);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOneDay()));
                        holder.tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(detail.getPriceOneDay()));
                        holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                        holder.tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                    }
                    // Overwritten by the closing daily check, which applies the same type-2 rule.
                    if (data.getType() == 2) {
                        holder.boxDaily.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                    }

                }

                // This decides the status line's final visibility after all three price blocks. It
                // shows when any coupon amount is positive and checkRoomTypeDiscount passes, or
                // when the discount flag is set; the origin-above-zero checks are not part of this
                // test. The text the user sees is the last one written, in the order hourly, then
                // overnight, then daily.
                if ((promotionInfo[0] > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 3)) || (promotionInfo[2] > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 3)) || (promotionInfo[1] > 0 && Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), detail.getSn(), 3)) || detail.isDiscount()) {
                    holder.tvPriceStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPriceStatus.setVisibility(View.GONE);
                }

                // The three per-price checks that follow set every box again, so those checks
                // decide what the row finally shows.
                if (detail.getOneDayOrigin() == 0 && detail.getOvernightOrigin() == 0 && detail.getFirstHoursOrigin() == 0) {
                    holder.boxHourly.setVisibility(View.GONE);
                    holder.boxDaily.setVisibility(View.GONE);
                    holder.boxOvernight.setVisibility(View.GONE);

                } else {
                    if (data.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                        holder.boxAdditionHour.setVisibility(View.GONE);
                        holder.boxDaily.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                        holder.boxHourly.setVisibility(View.VISIBLE);
                        holder.boxAdditionHour.setVisibility(View.VISIBLE);
                        holder.boxDaily.setVisibility(View.VISIBLE);
                    }

                }
                // The hourly box is hidden when its origin is 0 or when the hotel type is 2.
                // Otherwise it is shown, and the additional-hour box depends on
                // getAdditionalOrigin being above 0, not on the additional price tested earlier.
                if (detail.getFirstHoursOrigin() == 0 && data.getType() != 2) {
                    holder.boxHourly.setVisibility(View.GONE);
                    holder.boxAdditionHour.setVisibility(View.GONE);

                } else {
                    if (data.getType() == 2) {
                        holder.boxAdditionHour.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        if (detail.getAdditionalOrigin() > 0) {
                            holder.boxAdditionHour.setVisibility(View.VISIBLE);
                        } else {
                            holder.boxAdditionHour.setVisibility(View.GONE);
                        }
                        holder.boxHourly.setVisibility(View.VISIBLE);

                    }

                }

                // The overnight box shows only when its origin is not 0 and the hotel type is not
                // 2.
                if (detail.getOvernightOrigin() == 0 && data.getType() != 2) {
                    holder.boxOvernight.setVisibility(View.GONE);
                } else {
                    if (data.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                    }

                }
                // The daily box follows the same rule, using the one-day origin.
                if (detail.getOneDayOrigin() == 0 && data.getType() != 2) {
                    holder.boxDaily.setVisibility(View.GONE);
                } else {
                    if (data.getType() == 2) {
                        holder.boxDaily.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                    }

                }
            }
            // The gift and bonus-hour icons are set in both directions on every bind, so a
            // recycled holder does not keep icons from another room.
            if (detail.isHasGift()) {
                holder.imgGift.setVisibility(View.VISIBLE);
            } else {
                holder.imgGift.setVisibility(View.GONE);
            }

            if (detail.getBonusHour() > 0) {
                holder.imgAdditionHour.setVisibility(View.VISIBLE);
            } else {
                holder.imgAdditionHour.setVisibility(View.GONE);
            }


            // The lambda captures this bind's detail and position. Because updatePotitionChoose
            // rebinds every row, the listeners are replaced with fresh captures after each
            // selection. A sold-out flash sale shows only a toast and neither changes the
            // selection nor calls the callback.
            holder.itemView.setOnClickListener(v -> {
                if (detail.isFlashSaleSoldout()) {
                    Toast.makeText(context, context.getResources().getString(R.string.msg_3_9_flashsale_soldout), Toast.LENGTH_LONG).show();
                } else {
                    // The highlight is updated before the callback runs, so the callback sees the
                    // adapter already pointing at the new row.
                    updatePotitionChoose(position);
                    callbackRoomTypeList.resultRoomType(detail, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // Reads the list size directly, so changes to the list only appear after a notify call,
        // and a null list or data throws here.
        return data.getRoomTypeList().size();
    }

    /**
     * An inner, non-static class that looks up every view once when it is created, so binds reuse
     * these references and do not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvVndDaily, tvDaily, tvVndOvernight, tvOvernight, tvVndAdd, tvVnd, tvPriceDailyNormal, tvPriceDailyDiscount;
        TextView tvPriceDailyNoDiscount, tvPriceAdditionHourlyNormal, tvPriceAdditionHourlyNoDiscounts, txtAdditionPrice;
        private TextView labelAdditionHourly;
        private LinearLayout boxAdditionHour;
        TextView tvPriceHourlyNoDiscount;
        private TextView tvPriceStatus, tvPriceHourlyNormal, tvPriceHourlyDiscount, tvPriceOvernightNormal, tvPriceOvernightDiscount;
        TextView tvPriceOvernightNoDiscount;
        private TextView tvRoomName;
        private ImageView imgRoom;
        private LinearLayout boxDaily, boxHourly, boxOvernight;
        private TextView txtLabelPriceHourly;
        private TextView tvSupperSaleNormal;
        private TextView tvSupperSaleDiscount;
        private ImageView imgGift, imgAdditionHour;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVndDaily = itemView.findViewById(R.id.tvVndDaily);
            tvDaily = itemView.findViewById(R.id.tvDaily);
            tvVndOvernight = itemView.findViewById(R.id.tvVndOvernight);
            tvOvernight = itemView.findViewById(R.id.tvOvernight);
            tvVndAdd = itemView.findViewById(R.id.tvVndAdd);
            tvVnd = itemView.findViewById(R.id.tvVnd);
            tvPriceDailyNormal = itemView.findViewById(R.id.tvPriceDailyNormal);
            tvPriceDailyDiscount = itemView.findViewById(R.id.tvPriceDailyDiscount);
            tvPriceDailyNoDiscount = itemView.findViewById(R.id.tvPriceDailyNoDiscount);
            tvPriceAdditionHourlyNormal = itemView.findViewById(R.id.tvPriceAdditionHourlyNormal);
            tvPriceAdditionHourlyNoDiscounts = itemView.findViewById(R.id.tvPriceAdditionHourlyNoDiscounts);
            // The field name differs from the view id it holds. In the bind code, txtAdditionPrice
            // is the discounted additional-hour price.
            txtAdditionPrice = itemView.findViewById(R.id.tvPriceAdditionHourlyDiscounts);
            labelAdditionHourly = itemView.findViewById(R.id.labelAdditionHourly);
            boxAdditionHour = itemView.findViewById(R.id.boxAdditionHour);
            tvPriceHourlyNoDiscount = itemView.findViewById(R.id.tvPriceHourlyNoDiscount);
            tvPriceStatus = itemView.findViewById(R.id.tvPriceStatus);
            tvPriceHourlyNormal = itemView.findViewById(R.id.tvPriceHourlyNormal);
            tvPriceHourlyDiscount = itemView.findViewById(R.id.tvPriceHourlyDiscount);
            tvPriceOvernightNormal = itemView.findViewById(R.id.tvPriceOvernightNormal);
            tvPriceOvernightDiscount = itemView.findViewById(R.id.tvPriceOvernightDiscount);
            tvPriceOvernightNoDiscount = itemView.findViewById(R.id.tvPriceOvernightNoDiscount);
            tvRoomName = itemView.findViewById(R.id.tvRoomName);
            imgRoom = itemView.findViewById(R.id.imgRoom);
            boxDaily = itemView.findViewById(R.id.boxDaily);
            boxHourly = itemView.findViewById(R.id.boxHourly);
            boxOvernight = itemView.findViewById(R.id.boxOvernight);
            // The hourly label is looked up by the snake_case id label_price_hourly, unlike the
            // camelCase ids used for the other views.
            txtLabelPriceHourly = itemView.findViewById(R.id.label_price_hourly);
            tvSupperSaleNormal = itemView.findViewById(R.id.tvSupperSaleNormal);
            tvSupperSaleDiscount = itemView.findViewById(R.id.tvSupperSaleDiscount);
            imgGift = itemView.findViewById(R.id.imgGift);
            imgAdditionHour = itemView.findViewById(R.id.imgAdditionHour);
        }
    }
}
