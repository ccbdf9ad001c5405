/*
 * Binds each room type in a HotelDetailForm's list to one RecyclerView row. A row shows the room
 * name and image, hourly, overnight and daily price boxes with promotion and flash-sale states,
 * gift and bonus-hour icons, a locked label and a 360 icon. The constructor stores the form and a
 * width reduced by 36 dp, and every bind uses that width to scale its text sizes. onBindViewHolder
 * sets each price box's text and visibility from the item's current and origin prices, the
 * promotion array from Utils, and the hotel type. Clicks open panorama, photo-detail, sign-in or
 * reservation screens, and booking first checks hotel status and the stored token.
 */
package com.selvatix.hotel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.activity.HotelPhotoDetailActivity;
import com.selvatix.hotel.activities.signin.SignInActivity;
import com.selvatix.hotel.activities.panorama.PanoramaActivity;
import com.selvatix.hotel.activity.ReservationHotelActivity;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogAdditionHours;
import com.selvatix.hotel.dialog.DialogGift;
import com.selvatix.hotel.dialog.DialogSuspend;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.ToolTip.ToolTipRelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Package-private adapter that keeps no list of its own: getItemCount and every bind read
 * data.getRoomTypeList() directly. After that list changes, RecyclerView still needs a notify call
 * before the rows follow it.
 */
class RoomTypeListMapAdapter extends RecyclerView.Adapter<RoomTypeListMapAdapter.ViewHolder> {

    /**
     * Row content width in pixels: the width passed to the constructor minus 36 dp converted to
     * pixels. Every call to getFontSizeAutomatically uses it, so all rows share the same text
     * scaling.
     */
    private int width;
    /**
     * Used for inflation, string and color lookups, Glide and starting activities. Click handlers
     * cast it to Activity, so the adapter must be created with an Activity context for those
     * clicks to work.
     */
    private Context context;

    /**
     * Caches every row view once per inflated layout, so binding never repeats findViewById.
     * RecyclerView reuses holders, so each bind has to reset whatever a previous row may have
     * changed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view1;
        private TextView tvTitleVNDHourly;
        private TextView tvVNDOverNight;
        private TextView tvTitleOverNight;
        private TextView tvTitleVND;
        private TextView label_price_daily;
        private TextView tvPriceDailyNormal;
        private TextView tvPriceDailyDiscount;
        private TextView tvTitleBtnBook;
        private LinearLayout boxDaily;
        private TextView tvRoomName;
        private ToolTipRelativeLayout mToolTipFrameLayout;
        private ImageView imgRoom;
        private RelativeLayout btnBook;
        private ImageView img360;
        private TextView txtLocked;
        private TextView tvOtherPromotion;
        private ImageView imgGift;
        private TextView tvPriceStatus;
        private TextView tvPriceHourlyNormal;
        private TextView tvPriceHourlyDiscount;
        private TextView tvPriceOvernightNormal;
        private TextView tvPriceOvernightDiscount;
        private ImageView imgIconPromotion1;
        private LinearLayout boxHourly;
        private LinearLayout boxOvernight;
        private LinearLayout itemRoomType;
        private TextView txtLabelPriceHourly;
        private TextView tvSupperSaleNormal;
        private TextView tvSupperSaleDiscount;
        private ImageView imgAdditionHour;

        /**
         * Every id must exist in room_list_map_adapter with the cast type, or the cast fails when
         * the holder is created. view1 is kept as a plain View because only its visibility is
         * changed.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            view1 = itemView.findViewById(R.id.view1);
            tvTitleVNDHourly = (TextView) itemView.findViewById(R.id.tvTitleVNDHourly);
            tvVNDOverNight = (TextView) itemView.findViewById(R.id.tvVNDOverNight);
            tvTitleOverNight = (TextView) itemView.findViewById(R.id.tvTitleOverNight);
            tvTitleVND = (TextView) itemView.findViewById(R.id.tvTitleVND);
            label_price_daily = (TextView) itemView.findViewById(R.id.label_price_daily);
            tvPriceDailyNormal = (TextView) itemView.findViewById(R.id.tvPriceDailyNormal);
            tvPriceDailyDiscount = (TextView) itemView.findViewById(R.id.tvPriceDailyDiscount);
            tvTitleBtnBook = (TextView) itemView.findViewById(R.id.tvTitleBtnBook);
            boxDaily = (LinearLayout) itemView.findViewById(R.id.boxDaily);
            tvRoomName = (TextView) itemView.findViewById(R.id.tvRoomName);
            mToolTipFrameLayout = (ToolTipRelativeLayout) itemView.findViewById(R.id.activity_main_tooltipframelayout);
            imgRoom = (ImageView) itemView.findViewById(R.id.imgRoom);
            btnBook = (RelativeLayout) itemView.findViewById(R.id.btnBook);
            img360 = (ImageView) itemView.findViewById(R.id.item_room_type_hotel_icon_360);
            txtLocked = (TextView) itemView.findViewById(R.id.roomtype_locked);
            tvOtherPromotion = (TextView) itemView.findViewById(R.id.tvOtherPromotion);
            imgGift = (ImageView) itemView.findViewById(R.id.imgGift);
            tvPriceStatus = (TextView) itemView.findViewById(R.id.tvPriceStatus);
            tvPriceHourlyNormal = (TextView) itemView.findViewById(R.id.tvPriceHourlyNormal);
            tvPriceHourlyDiscount = (TextView) itemView.findViewById(R.id.tvPriceHourlyDiscount);
            tvPriceOvernightNormal = (TextView) itemView.findViewById(R.id.tvPriceOvernightNormal);
            tvPriceOvernightDiscount = (TextView) itemView.findViewById(R.id.tvPriceOvernightDiscount);
            imgIconPromotion1 = (ImageView) itemView.findViewById(R.id.imgIconPromotion1);
            boxHourly = (LinearLayout) itemView.findViewById(R.id.boxHourly);
            boxOvernight = (LinearLayout) itemView.findViewById(R.id.boxOvernight);
            itemRoomType = (LinearLayout) itemView.findViewById(R.id.item_room_type);
            txtLabelPriceHourly = (TextView) itemView.findViewById(R.id.label_price_hourly);
            tvSupperSaleNormal = (TextView) itemView.findViewById(R.id.tvSupperSaleNormal);
            tvSupperSaleDiscount = (TextView) itemView.findViewById(R.id.tvSupperSaleDiscount);
            imgAdditionHour = (ImageView) itemView.findViewById(R.id.imgAdditionHour);
        }
    }

    /**
     * Hotel form shared by all rows. It is also passed whole, as the "HotelDetailForm" extra, to
     * the panorama, photo-detail and reservation screens.
     */
    private HotelDetailForm data;

    /**
     * Takes the available width in pixels and stores it minus padding. Example: if 36 dp converts
     * to 108 px, a width of 1080 becomes 972.
     */
    public RoomTypeListMapAdapter(Context context, HotelDetailForm hotelDetailForm, int width) {
        this.context = context;
        this.data = hotelDetailForm;

        // 18 * 2 gives 36 dp. The dp value is converted to pixels before the subtraction, because
        // the incoming width is in pixels.
        float padding = 18 * 2;
        padding = Utils.getInstance().convertDpToPixel(padding, context);
        // Truncates the float result to int. A width smaller than the padding gives a negative
        // value, which is then passed to the font sizing.
        this.width = (int) (width - padding);
    }

    /**
     * Creates one holder per inflated row. The view type is ignored because every row uses the
     * same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the XML root are kept.
        View view = inflater.inflate(R.layout.room_list_map_adapter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Sets the whole row for this position in three stages. First text sizes and the price state
     * (flash sale or regular promotion), then the image and icons, then click listeners that
     * capture this bind's item and position. The listeners are set again on every bind, so a
     * reused holder never acts on a previous row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // get(position) throws if position is out of range. A null element is allowed, and only
        // the code inside the null check below uses its fields.
        RoomTypeForm item = data.getRoomTypeList().get(position);

        // view1 is hidden only on the last row. The else branch must show it again, because a
        // recycled holder may have been the last row before.
        if (position == data.getRoomTypeList().size() - 1) {
            holder.view1.setVisibility(View.GONE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
        }
        // A null item leaves the name, prices, image and icons as the reused holder last had them.
        // Only the 360 icon and the click listeners are still set below.
        if (item != null) {
            holder.tvRoomName.setText(item.getName());
            // Each text size comes from Utils.getFontSizeAutomatically using the adapted width and
            // a base size, then is applied in dp. Bases: 17 for the room name, 13 for the book
            // button, 8 for the locked label, 11 for labels, currency and struck prices, 18 for
            // the three highlighted prices.
            float titleSize = Utils.getInstance().getFontSizeAutomatically(context, width, 17);
            holder.tvRoomName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);

            float titleBtnBook = Utils.getInstance().getFontSizeAutomatically(context, width, 13);
            holder.tvTitleBtnBook.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleBtnBook);

            float txtLockedSize = Utils.getInstance().getFontSizeAutomatically(context, width, 8);
            holder.txtLocked.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtLockedSize);

            float label_price_daily = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.label_price_daily.setTextSize(TypedValue.COMPLEX_UNIT_DIP, label_price_daily);

            float tvTitleVND = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvTitleVND.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvTitleVND);

            float tvPriceDailyNormal = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvPriceDailyNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvPriceDailyNormal);

            float tvPriceDailyDiscount = Utils.getInstance().getFontSizeAutomatically(context, width, 18);
            holder.tvPriceDailyDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvPriceDailyDiscount);

            float tvTitleOverNight = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvTitleOverNight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvTitleOverNight);

            float tvVNDOverNight = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvVNDOverNight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvVNDOverNight);

            float tvPriceOvernightNormal = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvPriceOvernightNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvPriceOvernightNormal);

            float tvPriceOvernightDiscount = Utils.getInstance().getFontSizeAutomatically(context, width, 18);
            holder.tvPriceOvernightDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvPriceOvernightDiscount);

            float txtLabelPriceHourly = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.txtLabelPriceHourly.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtLabelPriceHourly);

            float tvTitleVNDHourly = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvTitleVNDHourly.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvTitleVNDHourly);

            float tvPriceHourlyNormal = Utils.getInstance().getFontSizeAutomatically(context, width, 11);
            holder.tvPriceHourlyNormal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvPriceHourlyNormal);

            float tvPriceHourlyDiscount = Utils.getInstance().getFontSizeAutomatically(context, width, 18);
            holder.tvPriceHourlyDiscount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tvPriceHourlyDiscount);

            // Clears the other-promotion text and hides the super-sale pair before either branch
            // runs. Only the flash-sale branch shows that pair again, so a reused holder does not
            // keep it from an earlier row.
            holder.tvOtherPromotion.setText("");
            holder.tvSupperSaleNormal.setVisibility(View.GONE);
            holder.tvSupperSaleDiscount.setVisibility(View.GONE);
            // Flash-sale rows show only the overnight price and hide the hourly box. All other
            // rows go through the promotion logic in the else branch.
            if (item.isFlashSale()) {
                int numSuperAvaiable = item.getAvailableRoom();
                int discountPrice = item.getGo2joyFlashSaleDiscount();
                int priceOvernight = item.getPriceOvernight();
                // A positive flash-sale discount is an amount taken off this item's overnight
                // price. Example: overnight 500000 and discount 100000 give discountPrice 400000.
                if (discountPrice > 0) {
                    // discountPrice is reused: it first holds the discount amount and from here
                    // holds the resulting price.
                    discountPrice = priceOvernight - discountPrice;
                    if (numSuperAvaiable > 0) {
                        holder.tvPriceStatus.setText(context.getString(R.string.txt_2_super_flashsale_room_left, String.valueOf(numSuperAvaiable)));
                    } else {
                        holder.tvPriceStatus.setText(context.getString(R.string.txt_2_super_flashsale_sold_out));
                    }
                } else {
                    // With no positive discount, the flash-sale price is simply the item's
                    // overnight price.
                    discountPrice = priceOvernight;
                    // The regular flash-sale status shows a count only when 1 to 5 rooms are left.
                    // Example: 3 left shows the room-left message with "3", 8 left shows empty
                    // text, and 0 or fewer shows sold out.
                    if (numSuperAvaiable > 0) {
                        if (numSuperAvaiable <= 5) {
                            holder.tvPriceStatus.setText(String.format(context.getString(R.string.txt_2_flashsale_room_left), String.valueOf(numSuperAvaiable)));
                        } else {
                            holder.tvPriceStatus.setText("");
                        }
                    } else {
                        holder.tvPriceStatus.setText(context.getString(R.string.txt_2_flashsale_sold_out));
                    }
                }
                // Both flash-sale cases use the sale icon. This branch does not set boxOvernight
                // or boxDaily, so those keep their current visibility.
                holder.imgIconPromotion1.setVisibility(View.VISIBLE);
                holder.imgIconPromotion1.setImageResource(R.drawable.icon_sale);
                holder.boxHourly.setVisibility(View.GONE);
                // The last argument (1) is passed as-is to checkRoomTypeDiscount, together with
                // the hotel's promotion rooms and this item's sn.
                boolean checkDiscount = Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), item.getSn(), 1);
                if (!checkDiscount) {
                    // The struck-through normal price is the hotel-wide lowest overnight price
                    // from data, not this item's. Example: lowest 450000 and discountPrice 400000
                    // show 450000 struck and 400000 below it.
                    holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(data.getLowestPriceOvernight()));
                    holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(discountPrice));
                } else {
                    holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(data.getLowestPriceOvernight()));
                    holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(discountPrice));
                }
                // With a positive flash-sale discount, the super-sale pair shows the item's own
                // overnight price struck and the discounted price. The plain overnight discount
                // view is hidden, so the price appears once.
                if (item.getGo2joyFlashSaleDiscount() > 0) {
                    holder.tvSupperSaleNormal.setVisibility(View.VISIBLE);
                    holder.tvSupperSaleNormal.setText(Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                    holder.tvSupperSaleNormal.setPaintFlags(holder.tvSupperSaleNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvSupperSaleDiscount.setVisibility(View.VISIBLE);
                    holder.tvSupperSaleDiscount.setText(Utils.getInstance().formatCurrency(discountPrice));
                    holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                } else {
                    holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                }
            } else {
                // Cinema rooms hide the overnight box first. The box checks that run later can
                // still set it again.
                if (item.isCinema()) {
                    holder.boxOvernight.setVisibility(View.GONE);
                } else {
                    holder.boxOvernight.setVisibility(View.VISIBLE);
                }
                // Returns promotion amounts indexed by price kind. The code below subtracts [0]
                // from the first-hours price, [1] from the overnight price and [2] from the
                // one-day price, so the array needs at least three elements.
                int[] priceLocal = Utils.getInstance().getPromotionInfoForm(item.getHotelSn(),
                        item.getPriceFirstHours(), item.getPriceOvernight(), item.getPriceOneDay(), item.getBonusFirstHours());

                // The hourly label is filled with the item's first-hours count through the string
                // resource's format argument.
                String label_hourly = context.getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(item.getFirstHours()));
                holder.txtLabelPriceHourly.setText(label_hourly);

                // The argument 3 is passed to checkRoomTypeDiscount. The result gates the
                // promotion branch of all three price boxes below.
                boolean checkDiscount = Utils.getInstance().checkRoomTypeDiscount(data.getRoomApplyPromotion(), item.getSn(), 3);

                // The hourly promotion path needs a positive first-hours amount and this room's
                // inclusion in the hotel promotion. Otherwise the plain or discount-only display
                // below is used.
                if (priceLocal[0] > 0 && checkDiscount) {
                    // Final hourly price after the local promotion, clamped at zero. Example:
                    // 120000 - 30000 = 90000, while 120000 - 150000 gives -30000, which becomes 0.
                    int priceLocalFirstHoursDiscount = item.getPriceFirstHours() - priceLocal[0];
                    if (priceLocalFirstHoursDiscount < 0) {
                        priceLocalFirstHoursDiscount = 0;
                    }
                    // When the item also has its own discount, the struck text shows the origin
                    // price. If the current price differs from the origin, both appear, separated
                    // by a space, before the promoted price in orange.
                    if (item.isDiscount()) {
                        holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                        holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                        if (item.getFirstHoursOrigin() == item.getPriceFirstHours()) {
                            holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                        } else {
                            holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()) + " " + Utils.getInstance().formatCurrency(item.getPriceFirstHours()));
                        }
                        holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(priceLocalFirstHoursDiscount));
                        holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                        holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                    } else {
                        // Without an item discount, the struck text is the current first-hours
                        // price and the promoted price appears beside it in the default color.
                        holder.tvPriceStatus.setText(context.getString(R.string.txt_2_coupon_applied));
                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                        holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(item.getPriceFirstHours()));
                        holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(priceLocalFirstHoursDiscount));
                        holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No local hourly promotion applies here. An item discount decides whether to
                    // show origin versus current price, and the plain case shows the current price
                    // alone.
                    if (item.isDiscount()) {
                        // If neither the overnight nor the first-hours price differs from its
                        // origin, nothing is marked down. The status switches to the see-more text
                        // and both hourly price views are hidden.
                        if (item.getOvernightOrigin() == item.getPriceOvernight() && item.getFirstHoursOrigin() == item.getPriceFirstHours()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);
                            holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceFirstHours()));
                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        } else {
                            // Only the overnight price differs here. If first hours are also
                            // unchanged, the hourly price views stay hidden. Otherwise the origin
                            // is struck and the current price is shown in orange under the
                            // discount-price status.
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                            if (item.getFirstHoursOrigin() == item.getPriceFirstHours()) {
                                holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                                holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceFirstHours()));
                                holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                            } else {
                                holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                                holder.tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                                holder.tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(item.getFirstHoursOrigin()));
                                holder.tvPriceHourlyNormal.setPaintFlags(holder.tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceFirstHours()));
                                holder.tvPriceHourlyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                                holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Plain pricing: only the current first-hours price is shown. The hourly
                        // section does not change tvPriceStatus here, so it keeps its earlier
                        // text.
                        holder.tvPriceHourlyNormal.setVisibility(View.GONE);
                        holder.tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceFirstHours()));
                        holder.tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                    }
                }

                // The overnight promotion also requires a positive overnight origin. Example:
                // overnight 500000 with priceLocal[1] = 50000 shows 450000 beside a struck price.
                if (priceLocal[1] > 0 && item.getOvernightOrigin() > 0 && checkDiscount) {
                    // Clamped at zero the same way as the hourly price, so a promotion amount
                    // larger than the price shows 0.
                    int priceLocalOvernightDiscount = item.getPriceOvernight() - priceLocal[1];
                    if (priceLocalOvernightDiscount < 0) {
                        priceLocalOvernightDiscount = 0;
                    }
                    if (item.isDiscount()) {
                        holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                        // Same display rule as hourly: the origin alone is struck when it equals
                        // the current price, and otherwise origin and current are shown struck
                        // together.
                        if (item.getOvernightOrigin() == item.getPriceOvernight()) {
                            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(item.getOvernightOrigin()));
                        } else {
                            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(item.getOvernightOrigin()) + " " + Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                        }
                        holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceLocalOvernightDiscount));
                        holder.tvPriceOvernightDiscount.setTextColor(context.getResources().getColor(R.color.org));
                        holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvPriceStatus.setText(context.getString(R.string.txt_2_coupon_applied));
                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                        holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                        holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceLocalOvernightDiscount));
                        holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                    }
                    // Type 2 hotels hide the overnight box even after it is filled in. The box
                    // checks at the end can still change it.
                    if (data.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No overnight promotion applies here. With an item discount, unchanged prices
                    // hide the overnight values, and a changed overnight price shows origin struck
                    // and current in orange.
                    if (item.isDiscount()) {
                        if (item.getOvernightOrigin() == item.getPriceOvernight() && item.getFirstHoursOrigin() == item.getPriceFirstHours()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        } else if (item.getOvernightOrigin() == item.getPriceOvernight()) {
                            holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setVisibility(View.GONE);
                        } else {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(item.getOvernightOrigin()));
                            holder.tvPriceOvernightNormal.setPaintFlags(holder.tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                            holder.tvPriceOvernightDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                        }
                        if (data.getType() == 2) {
                            holder.boxOvernight.setVisibility(View.GONE);
                        } else {
                            holder.boxOvernight.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // tvPriceStatus is hidden only when priceLocal[1] is not positive and
                        // priceLocal[0] is negative. In every other case it keeps the text and
                        // visibility already set for it.
                        if (priceLocal[1] > 0 || item.isDiscount() || priceLocal[0] >= 0) {

                        } else {
                            holder.tvPriceStatus.setVisibility(View.GONE);
                        }
                        holder.tvPriceOvernightNormal.setVisibility(View.GONE);
                        holder.tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOvernight()));
                        holder.tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                    }
                }

                // Daily promotion follows the overnight pattern using priceLocal[2] and the
                // one-day origin. Example: one day 900000 with priceLocal[2] = 100000 shows
                // 800000.
                if (priceLocal[2] > 0 && item.getOneDayOrigin() > 0 && checkDiscount) {
                    int priceLocalOneDayDiscount = item.getPriceOneDay() - priceLocal[2];
                    if (priceLocalOneDayDiscount < 0) {
                        priceLocalOneDayDiscount = 0;
                    }
                    if (item.isDiscount()) {
                        holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                        if (item.getOneDayOrigin() == item.getPriceOneDay()) {
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(item.getOneDayOrigin()));
                        } else {
                            // Shows origin and current one-day prices in one struck string, joined
                            // by a space.
                            holder.tvPriceDailyNormal.setText(String.format("%s %s", Utils.getInstance().formatCurrency(item.getOneDayOrigin()), Utils.getInstance().formatCurrency(item.getPriceOneDay())));
                        }
                        holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceLocalOneDayDiscount));
                        holder.tvPriceDailyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                        holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvPriceStatus.setText(context.getString(R.string.txt_2_coupon_applied));
                        holder.tvPriceStatus.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                        holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(item.getPriceOneDay()));
                        holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceLocalOneDayDiscount));
                        holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                    }
                    if (data.getType() == 2) {
                        holder.boxDaily.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No daily promotion applies here. The same three-way choice as overnight is
                    // made on the one-day origin versus the current price, and type 2 then hides
                    // the daily box.
                    if (item.isDiscount()) {
                        if (item.getOneDayOrigin() == item.getPriceOneDay() && item.getFirstHoursOrigin() == item.getPriceFirstHours()) {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_see_more));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                            holder.tvPriceHourlyDiscount.setVisibility(View.GONE);
                        } else if (item.getOneDayOrigin() == item.getPriceOneDay()) {
                            holder.tvPriceDailyNormal.setVisibility(View.GONE);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                        } else {
                            holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price));
                            holder.tvPriceStatus.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNormal.setVisibility(View.VISIBLE);
                            holder.tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(item.getOneDayOrigin()));
                            holder.tvPriceDailyNormal.setPaintFlags(holder.tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOneDay()));
                            holder.tvPriceDailyDiscount.setTextColor(context.getResources().getColor(R.color.org));
                            holder.tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                        }
                        if (data.getType() == 2) {
                            holder.boxDaily.setVisibility(View.GONE);
                        } else {
                            holder.boxDaily.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Hides the status only when every listed promotion value is absent and
                        // priceLocal[0] is negative. Whatever the outcome, the plain daily price
                        // views are hidden below.
                        if (priceLocal[2] > 0 || item.isDiscount() || priceLocal[0] >= 0 || priceLocal[1] > 0) {

                        } else {
                            holder.tvPriceStatus.setVisibility(View.GONE);
                        }
                        // In plain pricing both daily price views end up hidden. The text is still
                        // set on tvPriceDailyDiscount.
                        holder.tvPriceDailyNormal.setVisibility(View.GONE);
                        holder.tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(item.getPriceOneDay()));
                        holder.tvPriceDailyDiscount.setVisibility(View.GONE);
                    }
                }

                // Final box visibility comes from the origin prices and overrides the earlier
                // provisional choices. Whichever origin is zero first in the order first hours,
                // overnight, one day picks the branch. Inside that branch, each origin check runs
                // after the type 2 rule and decides the end state.
                if ((item.getOneDayOrigin() == 0) && (item.getOvernightOrigin() == 0) && (item.getFirstHoursOrigin() == 0)) {
                    holder.boxHourly.setVisibility(View.GONE);
                    holder.boxDaily.setVisibility(View.GONE);
                    holder.boxOvernight.setVisibility(View.GONE);
                } else if ((item.getFirstHoursOrigin() == 0)) {
                    holder.boxHourly.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.boxDaily.setVisibility(View.GONE);
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                    }
                    if ((item.getOneDayOrigin() == 0)) {
                        holder.boxDaily.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                    }
                    if ((item.getOvernightOrigin() == 0)) {
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                    }
                } else if ((item.getOvernightOrigin() == 0)) {
                    holder.boxOvernight.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.boxDaily.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                        holder.boxHourly.setVisibility(View.VISIBLE);
                    }
                    if ((item.getOneDayOrigin() == 0)) {
                        holder.boxDaily.setVisibility(View.GONE);
                    } else {
                        holder.boxDaily.setVisibility(View.VISIBLE);
                    }
                    if ((item.getFirstHoursOrigin() == 0)) {
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        holder.boxHourly.setVisibility(View.VISIBLE);
                    }
                } else if ((item.getOneDayOrigin() == 0)) {
                    holder.boxDaily.setVisibility(View.GONE);
                    if (data.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                        holder.boxHourly.setVisibility(View.VISIBLE);
                    }
                    if ((item.getFirstHoursOrigin() == 0)) {
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        holder.boxHourly.setVisibility(View.VISIBLE);
                    }
                    if ((item.getOvernightOrigin() == 0)) {
                        holder.boxOvernight.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                    }
                } else {
                    // All three origins are set. Type 2 hides overnight and hourly and leaves the
                    // daily box as the daily section set it. Other types show overnight and hourly
                    // and hide daily.
                    if (data.getType() == 2) {
                        holder.boxOvernight.setVisibility(View.GONE);
                        holder.boxHourly.setVisibility(View.GONE);
                    } else {
                        holder.boxOvernight.setVisibility(View.VISIBLE);
                        holder.boxHourly.setVisibility(View.VISIBLE);
                        holder.boxDaily.setVisibility(View.GONE);
                    }
                }
                // Runs after all three sections so it overrides their status text. Whenever an
                // hourly or overnight promotion applies together with an item discount, the
                // coupon-applied discount text is shown.
                if ((priceLocal[0] > 0 && checkDiscount && item.isDiscount()) || (priceLocal[1] > 0 && checkDiscount && item.isDiscount())) {
                    holder.tvPriceStatus.setText(context.getResources().getString(R.string.txt_discount_price_coupon_applied));
                }
            }

            // Image URL built from the main API address and the room's image key. The key is
            // appended as-is, without URL encoding.
            String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey"
                    + "?imageKey=" + data.getRoomTypeList().get(position).getImageKey();
            if (context != null) {

                // DiskCacheStrategy.ALL caches both the downloaded and the transformed image. The
                // same small loading drawable is shown while loading and when loading fails.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading_small)
                        .error(R.drawable.loading_small);

                // Transforms run in order: first a center crop to the view bounds, then corners
                // rounded by 8 dp converted to pixels.
                options = options.transforms(
                        new CenterCrop(),
                        new RoundedCorners((int) Utils.getInstance().convertDpToPixel(8f, context))
                );


                // Glide ties the request to context's lifecycle and cancels any earlier load into
                // the same recycled ImageView before starting this one.
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imgRoom);
            }

            // The gift icon is shown only for items with a gift. Its click opens the gift dialog
            // with this item's image key and description.
            if (item.isHasGift()) {
                holder.imgGift.setVisibility(View.VISIBLE);

                holder.imgGift.setOnClickListener(v ->
                        DialogGift.getInstance().show(context,
                                item.getGiftImageKey(),
                                item.getGiftDescription()
                        )
                );
            } else {
                holder.imgGift.setVisibility(View.GONE);
            }

            // A positive bonus hour shows the icon. The dialog receives the bonus hours and the
            // minimum promotion hours of this item.
            if (item.getBonusHour() > 0) {
                holder.imgAdditionHour.setVisibility(View.VISIBLE);
                holder.imgAdditionHour.setOnClickListener(v -> {
                    DialogAdditionHours.getInstance().show(context,
                            item.getBonusHour(),
                            item.getMinProHour()
                    );
                });
            } else {
                holder.imgAdditionHour.setVisibility(View.GONE);
            }

            // Status 2 shows the locked label and any other status hides it.
            if (item.getStatus() == 2) {
                holder.txtLocked.setVisibility(View.VISIBLE);
            } else {
                holder.txtLocked.setVisibility(View.GONE);
            }
        }
        // The 360 icon appears only when the item has at least one image counted by
        // getCountExifImage. A null item hides it.
        if (item != null && item.getCountExifImage() > 0) {
            holder.img360.setVisibility(View.VISIBLE);
        } else {
            holder.img360.setVisibility(View.GONE);
        }
        // Opens the panorama screen for this room type with the whole hotel form and the selected
        // index. The slide-in transition is applied right after starting it.
        holder.img360.setOnClickListener(view1 -> {
            Intent intent = new Intent(context, PanoramaActivity.class);
            intent.setAction("HotelDetailActivity");
            intent.putExtra("HotelDetailForm", data);
            intent.putExtra("SelectedRoomType", position);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        });

        // Booking order: a suspended hotel shows the suspend dialog, a general-contract hotel does
        // nothing, and otherwise the click is tracked and the token decides between direct
        // reservation and the guest dialog.
        holder.btnBook.setOnClickListener(view1 -> {
            if (data.getHotelStatus() == ContractType.SUSPEND.getType()) {
                showDialogSuspended();
                return;
            }
            // For a GENERAL contract hotel the click returns silently, with no tracking and no
            // dialog.
            if (data.getHotelStatus() == ContractType.GENERAL.getType()) {
                return;
            }
            // Reports the book action with code 8 and the room sn. It is skipped for a null item,
            // and the flow then continues without tracking.
            if (item != null) {
                Utils.getInstance().trackActionUser(context, 8, item.getSn());
            }
            // getToken must return a non-null String. An empty token routes to the guest dialog,
            // and any other value counts as signed in.
            String token = PreferenceUtils.getToken(context);
            if (!token.equals("")) {
                gotoReservation(item, position, true);
            } else {
                showDialogGuestBooking(item, position);
            }
        });

        // A tap on the row opens photo detail with the index, the hotel form, this room type and
        // the hotel name.
        holder.itemRoomType.setOnClickListener(view -> {
            Intent intent = new Intent(context, HotelPhotoDetailActivity.class);
            intent.putExtra("roomTypeIndex", position);
            intent.putExtra("HotelDetailForm", data);
            // The cast to Parcelable requires RoomTypeForm to implement it, or the tap throws
            // ClassCastException.
            intent.putExtra("RoomTypeForm", (Parcelable) data.getRoomTypeList().get(position));
            intent.putExtra("HotelName", data.getName());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        });
    }

    /**
     * Offers a signed-out user either sign-in or booking as a guest. Both choices go back to the
     * current Activity.
     */
    private void showDialogGuestBooking(RoomTypeForm roomTypeForm, int position) {
        // Title, message and button texts come from resources. The booleans, the nulls and the
        // value 2 are passed straight to Dialag.show.
        Dialag.getInstance().show(context, false, true, false, null,
                context.getString(R.string.msg_3_9_book_as_guest),
                context.getString(R.string.login_button),
                context.getString(R.string.txt_3_9_book_as_guest),
                null, 2,
                new CallbackDialag() {
                    // Starts sign-in with request code 1114. The result returns to the Activity's
                    // onActivityResult, not to this adapter.
                    @Override
                    public void button1() {
                        Intent intent = new Intent(context, SignInActivity.class);
                        ((Activity) context).startActivityForResult(intent, 1114);
                    }

                    // Continues to reservation without signing in, with the same sold-out checks
                    // as the signed-in path.
                    @Override
                    public void button2() {
                        gotoReservation(roomTypeForm, position, false);
                    }

                    // The third button callback does nothing.
                    @Override
                    public void button3(Dialog dialog) {

                    }
                }
        );
    }

    /**
     * Opens the reservation screen for one room type unless its flash sale is sold out. A null
     * item does nothing.
     */
    private void gotoReservation(RoomTypeForm item, int position, boolean hasToken) {
        if (item != null) {
            // Two checks stop booking with a long toast: the item's flash-sale sold-out flag, or a
            // flash-sale room with zero or fewer rooms left.
            if (item.isFlashSaleSoldout()) {
                Toast.makeText(context, context.getResources().getString(R.string.msg_3_9_flashsale_soldout), Toast.LENGTH_LONG).show();
                return;
            }
            if (item.isFlashSaleRoomAvailable() && item.getAvailableRoom() <= 0) {
                Toast.makeText(context, context.getString(R.string.msg_3_9_flashsale_soldout), Toast.LENGTH_LONG).show();
                return;
            }
            // The reservation screen gets the whole hotel form and the room index, not the item
            // itself. It starts with request code 1002, so the Activity's onActivityResult
            // receives the outcome.
            Intent intent = new Intent(context, ReservationHotelActivity.class);
            intent.putExtra("HotelDetailForm", data);
            intent.putExtra("RoomTypeIndex", position);
            ((Activity) context).startActivityForResult(intent, 1002);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    /**
     * Shows the suspend dialog on the adapter's context.
     */
    private void showDialogSuspended() {
        DialogSuspend.getInstance().show(context);
    }

    /**
     * Reads the size of the form's list on each call, so data and its room type list must not be
     * null.
     */
    @Override
    public int getItemCount() {
        return data.getRoomTypeList().size();
    }
}
