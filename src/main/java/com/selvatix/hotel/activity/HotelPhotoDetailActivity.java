/*
 * Shows a hotel's photos in a swipeable pager. For the current photo it fills a panel with the
 * details and hourly, overnight and daily prices of the room type that photo is tagged with, and
 * offers a book button that leads to reservation. onCreate reads a HotelDetailForm parcelable from
 * the intent extras and binds every view through initView. It sets the pager adapter, then calls
 * updateRoomTypeInfo for page 0 and again on every page selection. updateRoomTypeInfo stores
 * roomTypeIndex, which gotoReservation later passes to the reservation screen. createStatusbar
 * adds a second page listener that moves an indicator bar under the pager, and a successful
 * booking result closes this screen as well.
 */
package com.selvatix.hotel.activity;

import com.selvatix.hotel.activities.signin.SignInActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.AdapterFalicity;
import com.selvatix.hotel.adapter.FullImageDetailAdapter;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.dialog.CallbackDialag;
import com.selvatix.hotel.dialog.Dialag;
import com.selvatix.hotel.dialog.DialogDisplayHotel;
import com.selvatix.hotel.dialog.DialogSuspend;
import com.selvatix.hotel.enums.ContractType;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.HotelDetailForm;
import com.selvatix.hotel.models.form.HotelImageForm;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.models.form.RoomView;
import com.selvatix.hotel.picture.PictureGlide;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.ToolTip.ToolTipRelativeLayout;
import com.selvatix.hotel.widgets.ToolTip.ToolTipView;

import java.util.List;

/**
 * Implements the tooltip click callback from ToolTipView; apart from that, all behaviour comes
 * from onCreate, the two page listeners and the booking flow.
 */
public class HotelPhotoDetailActivity extends BaseActivity implements ToolTipView.OnToolTipViewClickedListener {

    /**
     * Request code for the reservation screen; onActivityResult finishes this activity when that
     * screen returns RESULT_OK.
     */
    public final static int CALL_BOOKING = 1002;
    /**
     * Static handle set in onCreate to the most recently created instance of this screen; nothing
     * in this class resets it.
     */
    public static Activity hotelPhotoDetailActivity;

    /**
     * Pager adapter built from the hotel's image list and room type list; it is created only when
     * at least one image exists.
     */
    private FullImageDetailAdapter fullImageDetailAdapter;
    private RecyclerView rcvFacility;
    private Button btnBook;
    private HotelDetailForm hotelDetailForm;
    private ViewPager vpImage;
    /**
     * Price views come in sets per row: a plain "NoDiscount" view for an unchanged price, a
     * "Normal" view that is struck through for an old price, and a "Discount" view for the reduced
     * price; updateRoomTypeInfo shows one plain view or a Normal/Discount pair per row.
     */
    private TextView tvHotelTitle, tvPriceStatus, tvPriceOvernightNoDiscount, tvPriceHourlyNoDiscount, tvPriceDailyNoDiscount;
    private TextView tvRoomName, tvRoomSquare, tvRoomBed, tvRoomView, tvRoomPromotion, tvRoomDescription;
    private TextView tvPriceAdditionHourlyNoDiscounts, tvPriceHourlyNormal, tvPriceHourlyDiscount;
    private TextView tvPriceOvernightNormal, tvPriceOvernightDiscount, tvPriceDailyNormal, tvPriceDailyDiscount;
    private ImageView imgNoImage;
    private LinearLayout boxHourly, boxOvernight, boxDaily, boxDescription, boxAdditionHour;
    private TextView tvSupperSaleNormal, tvSupperSaleDiscount;
    /**
     * The container holds the indicator bar that createStatusbar sizes to one page's share of the
     * screen width and slides under the current photo.
     */
    private RelativeLayout containerIndicator;
    private View indicator;
    /**
     * Pixel width of one indicator step, computed in createStatusbar as the usable screen width
     * divided by the page count; it stays 0 when there is one page or none.
     */
    private int widthBar = 0;
    /**
     * Last scroll state reported by the pager; onPageSelected animates the indicator only when
     * this is SCROLL_STATE_SETTLING.
     */
    private int pageScrollState = 0;
    /**
     * Page index the indicator currently sits under; it is updated only when an indicator
     * animation ends, so it follows the animated selections.
     */
    private int current = 0;
    private TextView txtLabelPriceHourly;

    /**
     * Position in the room type list of the room shown for the current photo; -1 until
     * updateRoomTypeInfo finds a non flash-sale match or falls back to 0, and gotoReservation
     * sends 0 while it is still -1.
     */
    int roomTypeIndex = -1;

    /**
     * The tooltip layout is looked up in initView; the tooltip view field is only compared and
     * cleared in onToolTipViewClicked.
     */
    private ToolTipRelativeLayout mToolTipFrameLayout;
    private ToolTipView mToolTipView;

    /**
     * Runs every time the screen becomes visible, including on return from the sign-in or
     * reservation screens, and asks PictureGlide to clear its cache for this context.
     */
    @Override
    protected void onStart() {
        super.onStart();
        PictureGlide.getInstance().clearCache(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static handle is assigned before the base class onCreate runs, so it is already set
        // while BaseActivity initialises.
        hotelPhotoDetailActivity = this;
        super.onCreate(savedInstanceState);
        // Sets the screenName field to this screen's tracking name right after the base class is
        // created.
        setScreenName();

        // On API 21 and later the window must draw system bar backgrounds for setStatusBarColor to
        // have any effect; older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.bk));
        }

        // initView has to follow setContentView, because findViewById finds nothing until the
        // layout is inflated; every later step uses the fields it fills.
        setContentView(R.layout.hotel_photo_detail_activity);
        initView();

        // Without extras or without the parcelable, onCreate returns before the pager adapter and
        // any click or page listeners are set up, and the views keep their layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;

        hotelDetailForm = bundle.getParcelable("HotelDetailForm");
        if (hotelDetailForm == null)
            return;

        // A hotel whose status equals the GENERAL contract type starts with the book button
        // hidden; the click handler below also treats that status on its own.
        if (hotelDetailForm.getHotelStatus() == ContractType.GENERAL.getType()) {
            btnBook.setVisibility(View.GONE);
        }

        // facility list is only shown in portrait
        int orientation = this.getResources().getConfiguration().orientation;

        // Debug log of the orientation found at creation time; the tag and message text are only
        // labels.
        Log.d("newConfig.orientation", "onConfigurationChanged: " + orientation);

        // The portrait check uses the configuration at creation; onConfigurationChanged adds
        // nothing, so the facility list is not updated by that callback.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            rcvFacility.setVisibility(View.VISIBLE);
            // setupFacility reads the size of the facility list without a null check, so the form
            // must carry a non-null facility list whenever the screen opens in portrait.
            setupFacility();
        } else {
            rcvFacility.setVisibility(View.GONE);
        }

        // The title comes straight from the form's hotel name and does not change with the page.
        tvHotelTitle.setText(hotelDetailForm.getName());

        // A null image list and an empty one both take the placeholder branch, so
        // updateRoomTypeInfo and createStatusbar run only when there is at least one image.
        if (hotelDetailForm.getHotelImageList() != null && hotelDetailForm.getHotelImageList().size() > 0) {

            // The adapter receives the room types as well as the images, and updateRoomTypeInfo
            // uses the same image list to look up the photo at each position.
            fullImageDetailAdapter = new FullImageDetailAdapter(this, hotelDetailForm.getHotelImageList(), hotelDetailForm.getRoomTypeList());
            vpImage.setAdapter(fullImageDetailAdapter);
            // Fills the room panel and roomTypeIndex for the first photo before any swipe happens.
            updateRoomTypeInfo(0);

            //tracking
            Utils.getInstance().trackActionUser(this, 3, hotelDetailForm.getHotelImageList().get(0).getSn());
            // createStatusbar reads the adapter's page count, so it must run after setAdapter; it
            // registers its own page listener alongside the one added below.
            createStatusbar();
        } else {
            // INVISIBLE keeps the pager's space in the layout while the placeholder image takes
            // its place; the room panel stays hidden because updateRoomTypeInfo is not called on
            // this path.
            vpImage.setVisibility(View.INVISIBLE);
            imgNoImage.setVisibility(View.VISIBLE);
            // The default-image address is built on the server base URL from UrlParams, and the
            // placeholder is sized to the contract-width and detail-height dimension resources,
            // with loading_big shown while it loads.
            String url = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImage?hotelImageSn=0&fileName=default_image";
            int width = getResources().getDimensionPixelSize(R.dimen.hotel_item_contract_width);
            int height = getResources().getDimensionPixelSize(R.dimen.hotel_detail_image_height);
            PictureGlide.getInstance().show(url, width, height, R.drawable.loading_big, imgNoImage);
        }

        // ViewPager does not report the initially shown page through onPageSelected, so the first
        // page's room info is shown right after the adapter is set above.
        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page redraws the room panel and can change roomTypeIndex, so the
                // book button reserves the room tagged on the photo last shown.
                updateRoomTypeInfo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Close uses the same stable/left_to_right transition as onBackPressed, so both exits
        // animate alike.
        findViewById(R.id.btnClose).setOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.stable, R.anim.left_to_right);
        });

        // Checks run in order: a suspended hotel only shows the suspend dialog; a GENERAL hotel
        // logs a tracked action and shows a dialog built from the hotel phone and sn; any other
        // status logs a different tracked action and then either books directly or asks how to
        // proceed.
        findViewById(R.id.btnBook).setOnClickListener((v) -> {
                    if (hotelDetailForm.getHotelStatus() == ContractType.SUSPEND.getType()) {
                        DialogSuspend.getInstance().show(this);
                        return;
                    }
                    if (hotelDetailForm.getHotelStatus() == ContractType.GENERAL.getType()) {
                        Utils.getInstance().trackActionUser(this, 44, hotelDetailForm.getSn());
                        DialogDisplayHotel.getInstance().show(this, hotelDetailForm.getPhone(), hotelDetailForm.getSn());
                        return;
                    }

                    Utils.getInstance().trackActionUser(this, 9, hotelDetailForm.getSn());
                    // A stored token sends the user straight to reservation; without one, the
                    // guest dialog lets them sign in or book as a guest. The token returned by
                    // PreferenceUtils must not be null, since equals is called on it.
                    if (!PreferenceUtils.getToken(this).equals("")) {
                        gotoReservation();
                    } else {
                        showDialogGuestBooking();
                    }
                }
        );

        // The book button ends up shown exactly when the form has at least one room type; a null
        // list and an empty list both hide it.
        if (hotelDetailForm.getRoomTypeList() == null || (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() == 0)) {
            btnBook.setVisibility(View.GONE);
        } else {
            btnBook.setVisibility(View.VISIBLE);
        }

        // Runs last in onCreate, once hotelDetailForm has been read and found non-null.
        addToolTipView();

    }

    /**
     * Only delegates to the base class; the portrait-only facility handling stays in onCreate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * button1 opens SignInActivity with request code 1114, button2 goes to reservation as a guest,
     * and button3 does nothing; onActivityResult acts on no request code other than CALL_BOOKING.
     */
    private void showDialogGuestBooking() {
        Dialag.getInstance().show(this, false, true, false, null,
                getString(R.string.msg_3_9_book_as_guest),
                getString(R.string.login_button),
                getString(R.string.txt_3_9_book_as_guest), null, 2, new CallbackDialag() {
                    @Override
                    public void button1() {
                        Intent intent = new Intent(HotelPhotoDetailActivity.this, SignInActivity.class);
                        startActivityForResult(intent, 1114);
                    }

                    @Override
                    public void button2() {
                        gotoReservation();
                    }

                    @Override
                    public void button3(Dialog dialog) {

                    }
                });
    }

    /**
     * Both branches start ReservationHotelActivity for a result with the whole form; they differ
     * only in the room index, which is roomTypeIndex when a room has been chosen and 0 while it is
     * still -1.
     */
    private void gotoReservation() {
        if (roomTypeIndex > -1) {
            Intent intent = new Intent(HotelPhotoDetailActivity.this, ReservationHotelActivity.class);
            intent.putExtra("HotelDetailForm", hotelDetailForm);
            intent.putExtra("RoomTypeIndex", roomTypeIndex);
            // The result comes back under CALL_BOOKING, and RESULT_OK then finishes this screen
            // too, so the user does not land back on the photo view.
            startActivityForResult(intent, CALL_BOOKING);
            overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        } else {
            Intent intent = new Intent(HotelPhotoDetailActivity.this, ReservationHotelActivity.class);
            intent.putExtra("HotelDetailForm", hotelDetailForm);
            intent.putExtra("RoomTypeIndex", 0);
            startActivityForResult(intent, CALL_BOOKING);
            overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    /**
     * Redraws the room panel for the photo at position; requires hotelDetailForm to be set and
     * position to be a valid index into the image list. It walks the room types looking for the
     * one whose sn matches the photo's room type sn. A non flash-sale match fills the panel, sets
     * roomTypeIndex and returns at once. A flash-sale match shows only the flash-sale status and
     * overnight price and keeps looping, and the count at the end may reset roomTypeIndex to 0.
     */
    private void updateRoomTypeInfo(int position) {

        // Promotion type passed to every checkRoomTypeDiscount call on the regular-price path; the
        // flash-sale path passes 1 instead.
        int promotionType = 3;

        // Hidden first so that a photo whose room type matches nothing leaves the panel hidden,
        // while the other views keep whatever the previous page wrote into them.
        boxDescription.setVisibility(View.GONE);
        if (hotelDetailForm.getRoomTypeList() != null && hotelDetailForm.getRoomTypeList().size() > 0) {
            // Fetched once before the loop; if the room type list is non-empty but the image list
            // is shorter than position, this get throws.
            HotelImageForm image = hotelDetailForm.getHotelImageList().get(position);

            // Counts non-null rooms that reach the end of the loop body, which are rooms that did
            // not match plus matched flash-sale rooms; a regular match returns before it is
            // counted.
            int checkedRooms = 0;

            for (int i = 0, size = hotelDetailForm.getRoomTypeList().size(); i < size; i++) {
                RoomTypeForm room = hotelDetailForm.getRoomTypeList().get(i);
                if (room != null) {
                    if (image.getRoomTypeSn() == room.getSn()) {
                        boxDescription.setVisibility(View.VISIBLE);

                        tvRoomName.setText(room.getName());
                        StringBuilder strBuffer = new StringBuilder();
                        strBuffer.append(getString(R.string.txt_3_2_square)).append(" ");
                        // Zero or negative area shows N/A; an area of 25 shows the square label, a
                        // space and "25m2".
                        if (room.getSquare() <= 0) {
                            strBuffer.append("N/A");
                        } else {
                            strBuffer.append(String.valueOf(room.getSquare())).append("m2");
                        }

                        tvRoomSquare.setText(strBuffer);

                        tvRoomBed.setText(new StringBuilder().append(getString(R.string.txt_3_2_bed)).append(" ").append(room.getRoomBed()));

                        // Each view name is followed by ", " and the last two characters are cut
                        // at the end: names Sea and City give the label, a space and "Sea, City",
                        // and a null or empty list gives the label and "N/A".
                        List<RoomView> listRoomView = room.getRoomViewList();
                        StringBuilder strRoomViewBuff = new StringBuilder();
                        strRoomViewBuff.append(getString(R.string.txt_3_2_views)).append(" ");
                        if (listRoomView == null || listRoomView.size() <= 0) {
                            strRoomViewBuff.append("N/A").append(", ");
                        } else {
                            for (int j = 0, length = listRoomView.size(); j < length; j++) {
                                // HotelApplication.isEnglish picks the English name of each view;
                                // otherwise the plain name is used.
                                if (HotelApplication.isEnglish) {
                                    strRoomViewBuff.append(listRoomView.get(j).getNameEn()).append(", ");
                                } else {
                                    strRoomViewBuff.append(listRoomView.get(j).getName()).append(", ");
                                }
                            }
                        }
                        tvRoomView.setText(strRoomViewBuff.substring(0, strRoomViewBuff.length() - 2));

                        // From API 24 the flag-taking fromHtml overload is used, and older devices
                        // use the single-argument one; in both cases the parsed memo text is
                        // appended after the description label.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvRoomDescription.setText(new StringBuilder().append(getString(R.string.txt_3_2_description)).append(" ").append(Html.fromHtml(room.getMemo(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY)));
                        } else {
                            tvRoomDescription.setText(new StringBuilder().append(getString(R.string.txt_3_2_description)).append(" ").append(Html.fromHtml(room.getMemo())));
                        }

                        // Regular-price path: the super-sale pair is hidden and all three price
                        // boxes are shown first. Box visibility is then written again several
                        // times below, and the blocks from the all-zero-origin check onward run
                        // last, so they decide which boxes stay visible.
                        if (!room.isFlashSale()) {
                            //ẩn giá super sale
                            tvSupperSaleNormal.setVisibility(View.GONE);
                            tvSupperSaleDiscount.setVisibility(View.GONE);
                            //show giá qua đêm
                            tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                            //show các loại giá
                            boxHourly.setVisibility(View.VISIBLE);
                            boxOvernight.setVisibility(View.VISIBLE);
                            boxDaily.setVisibility(View.VISIBLE);

                            // The three entries are coupon reductions, read below as index 0 for
                            // the first-hours price, 1 for overnight and 2 for one day; each is
                            // subtracted from the matching price.
                            int[] priceInfo = Utils.getInstance().getPromotionInfoForm(room.getHotelSn()
                                    , room.getPriceFirstHours()
                                    , room.getPriceOvernight()
                                    , room.getPriceOneDay()
                                    , room.getBonusFirstHours());

                            // The hourly label shows the room's first-hours count, and it is made
                            // visible again here because the flash-sale path hides it.
                            String priceHourlyText = getString(R.string.txt_2_flashsale_hourly_price, String.valueOf(room.getFirstHours()));
                            txtLabelPriceHourly.setVisibility(View.VISIBLE);
                            txtLabelPriceHourly.setText(priceHourlyText);
                            boxAdditionHour.setVisibility(View.VISIBLE);

                            // These views are looked up on every call instead of being cached in
                            // initView.
                            TextView labelAdditionHourly = (TextView) findViewById(R.id.labelAdditionHourly);
                            labelAdditionHourly.setText(getString(R.string.txt_2_additional_hour, String.valueOf(room.getAdditionalHours())));

                            TextView tvPriceAdditionHourlyDiscounts = (TextView) findViewById(R.id.tvPriceAdditionHourlyDiscounts);
                            TextView tvPriceAdditionHourlyNormal = (TextView) findViewById(R.id.tvPriceAdditionHourlyNormal);

                            int priceAdditionalHours = room.getPriceAdditionalHours();

                            // The additional-hour row appears only for a positive price. Without a
                            // discount flag, or when the price equals the origin, it shows the
                            // plain price; otherwise, for example origin 20000 and price 15000, it
                            // shows 20000 struck through beside 15000 and sets the status label.
                            if (priceAdditionalHours > 0) {
                                boxAdditionHour.setVisibility(View.VISIBLE);
                                if (!room.isDiscount()) {
                                    tvPriceAdditionHourlyDiscounts.setVisibility(View.GONE);
                                    tvPriceAdditionHourlyNoDiscounts.setText(Utils.getInstance().formatCurrency(priceAdditionalHours));
                                    tvPriceAdditionHourlyNoDiscounts.setVisibility(View.VISIBLE);
                                    tvPriceAdditionHourlyNormal.setVisibility(View.GONE);

                                } else {

                                    if (priceAdditionalHours == room.getAdditionalOrigin()) {
                                        tvPriceAdditionHourlyDiscounts.setVisibility(View.GONE);
                                        tvPriceAdditionHourlyNoDiscounts.setText(Utils.getInstance().formatCurrency(priceAdditionalHours));
                                        tvPriceAdditionHourlyNoDiscounts.setVisibility(View.VISIBLE);
                                        tvPriceAdditionHourlyNormal.setVisibility(View.GONE);

                                    } else {
                                        // The status text set here can be replaced by the hourly,
                                        // overnight or daily branches that run after it.
                                        tvPriceStatus.setText(getString(R.string.txt_discount_price));
                                        tvPriceStatus.setVisibility(View.VISIBLE);
                                        tvPriceAdditionHourlyNormal.setVisibility(View.VISIBLE);
                                        tvPriceAdditionHourlyNormal.setText(Utils.getInstance().formatCurrency(room.getAdditionalOrigin()));
                                        tvPriceAdditionHourlyNormal.setPaintFlags(tvPriceAdditionHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        tvPriceAdditionHourlyDiscounts.setVisibility(View.VISIBLE);
                                        tvPriceAdditionHourlyDiscounts.setText(Utils.getInstance().formatCurrency(room.getPriceAdditionalHours()));
                                        tvPriceAdditionHourlyNoDiscounts.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                boxAdditionHour.setVisibility(View.GONE);
                            }

                            //if has promotion coupon
                            if (priceInfo[0] > 0 && room.getFirstHoursOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType)) {

                                // The coupon price is clamped at zero: a price of 80000 with a
                                // 20000 coupon gives 60000, while 50000 with a 60000 coupon gives
                                // 0 instead of a negative amount.
                                int priceFirstHours = room.getPriceFirstHours() - priceInfo[0] < 0 ? 0 : room.getPriceFirstHours() - priceInfo[0];
                                //if room type has discount + has promotion coupon
                                if (room.isDiscount()) {
                                    //ẩn giá gốc
                                    tvPriceHourlyNoDiscount.setVisibility(View.GONE);

                                    tvPriceStatus.setText(getString(R.string.txt_discount_price_coupon_applied));
                                    tvPriceStatus.setVisibility(View.VISIBLE);

                                    tvPriceHourlyDiscount.setTextColor(getResources().getColor(R.color.colorPrimary));

                                    tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                                    // With both a room discount and a coupon, the struck text
                                    // shows only the origin when the price is unchanged, or the
                                    // origin and the current price separated by a space, for
                                    // example "100000 80000" struck through beside the coupon
                                    // price.
                                    if (room.getFirstHoursOrigin() == room.getPriceFirstHours()) {
                                        //giá gốc
                                        tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(room.getFirstHoursOrigin()));

                                    } else {//có giảm giá

                                        //giá gốc
                                        tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(room.getFirstHoursOrigin()) + " " + Utils.getInstance().formatCurrency(room.getPriceFirstHours()));

                                    }
                                    //strike line
                                    tvPriceHourlyNormal.setPaintFlags(tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                    //giá giảm
                                    tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(priceFirstHours));
                                    tvPriceHourlyDiscount.setTextColor(getResources().getColor(R.color.org));
                                    tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                                } else {

                                    // Coupon without a room discount: the current price is struck
                                    // through and the clamped coupon price is shown beside it.
                                    tvPriceStatus.setVisibility(View.VISIBLE);
                                    tvPriceStatus.setText(getString(R.string.txt_2_coupon_applied));

                                    tvPriceHourlyNormal.setVisibility(View.VISIBLE);
                                    tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                    //strike line
                                    tvPriceHourlyNormal.setPaintFlags(tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                    //giá giảm
                                    tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(priceFirstHours));
                                    tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                                    tvPriceHourlyDiscount.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // No coupon. A discounted room whose hourly and overnight prices
                                // both equal their origins gets the "see more" status and a plain
                                // price; one whose hourly price alone is unchanged gets a plain
                                // price and keeps the current status; otherwise the origin is
                                // struck through beside the current price.
                                if (room.isDiscount()) {

                                    if (room.getOvernightOrigin() == room.getPriceOvernight() && room.getFirstHoursOrigin() == room.getPriceFirstHours()) {
                                        //status label
                                        tvPriceStatus.setText(getString(R.string.txt_discount_price_see_more));
                                        tvPriceStatus.setVisibility(View.VISIBLE);

                                        //ẩn giá gốc
                                        tvPriceHourlyNormal.setVisibility(View.GONE);
                                        tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                        tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                        tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                                        tvPriceHourlyDiscount.setVisibility(View.GONE);
                                    } else if (room.getFirstHoursOrigin() == room.getPriceFirstHours()) {//giá hourly ko giảm

                                        //ẩn giá gốc
                                        tvPriceHourlyNormal.setVisibility(View.GONE);
                                        tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                        tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                        tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                                        tvPriceHourlyDiscount.setVisibility(View.GONE);
                                    } else {

                                        //status label
                                        tvPriceStatus.setText(getString(R.string.txt_discount_price));
                                        tvPriceHourlyNormal.setVisibility(View.VISIBLE);

                                        tvPriceHourlyNormal.setText(Utils.getInstance().formatCurrency(room.getFirstHoursOrigin()));
                                        //strike line
                                        tvPriceHourlyNormal.setPaintFlags(tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                        //giá giảm
                                        tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                        tvPriceHourlyDiscount.setTextColor(getResources().getColor(R.color.org));
                                        tvPriceHourlyNoDiscount.setVisibility(View.GONE);
                                        tvPriceHourlyDiscount.setVisibility(View.VISIBLE);

                                    }
                                } else {

                                    //ẩn giá gốc
                                    tvPriceHourlyNormal.setVisibility(View.GONE);
                                    tvPriceHourlyDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                    tvPriceHourlyNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceFirstHours()));
                                    tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                                    tvPriceHourlyDiscount.setVisibility(View.GONE);
                                }
                            }

                            // The overnight row follows the same conditions as the hourly coupon
                            // test above, using reduction index 1 and the overnight origin.
                            if (priceInfo[1] > 0 && room.getOvernightOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType)) {

                                // Clamped the same way as the hourly price: 300000 with a 50000
                                // coupon shows 250000, and any coupon above the price shows 0.
                                int priceOvernight = room.getPriceOvernight() - priceInfo[1] < 0 ? 0 : room.getPriceOvernight() - priceInfo[1];
                                //if room type discount + promotion coupon
                                if (room.isDiscount()) {
                                    tvPriceStatus.setText(getString(R.string.txt_discount_price_coupon_applied));
                                    tvPriceStatus.setVisibility(View.VISIBLE);
                                    tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                                    if (room.getOvernightOrigin() == room.getPriceOvernight()) {
                                        tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(room.getOvernightOrigin()));
                                    } else {
                                        tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(room.getOvernightOrigin()) + " " + Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                    }
                                    //strike line
                                    tvPriceOvernightNormal.setPaintFlags(tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                    tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOvernight));
                                    tvPriceOvernightDiscount.setTextColor(getResources().getColor(R.color.org));

                                    tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                                    tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                                } else {

                                    tvPriceStatus.setVisibility(View.VISIBLE);
                                    tvPriceStatus.setText(getString(R.string.txt_2_coupon_applied));

                                    tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                                    tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                    //strike line
                                    tvPriceOvernightNormal.setPaintFlags(tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                    tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOvernight));
                                    tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                                    tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                                }
                                // Hotels whose form type is 2 have the overnight box hidden in
                                // both overnight branches, and the checks at the end of the path
                                // keep it hidden.
                                if (hotelDetailForm.getType() == 2) {
                                    boxOvernight.setVisibility(View.GONE);
                                } else {
                                    boxOvernight.setVisibility(View.VISIBLE);
                                }

                            } else {
                                if (room.isDiscount()) {

                                    // This "see more" case also switches the hourly row to its
                                    // plain view, because the same both-unchanged test decides the
                                    // hourly display above.
                                    if (room.getOvernightOrigin() == room.getPriceOvernight() && room.getFirstHoursOrigin() == room.getPriceFirstHours()) {
                                        //status label
                                        tvPriceStatus.setText(getString(R.string.txt_discount_price_see_more));
                                        tvPriceStatus.setVisibility(View.VISIBLE);

                                        //ẩn giá gốc
                                        tvPriceOvernightNormal.setVisibility(View.GONE);
                                        tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                        tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                        tvPriceOvernightDiscount.setVisibility(View.GONE);
                                        tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);

                                        tvPriceHourlyDiscount.setVisibility(View.GONE);
                                        tvPriceHourlyNoDiscount.setVisibility(View.VISIBLE);
                                    } else if (room.getOvernightOrigin() == room.getPriceOvernight()) {

                                        tvPriceOvernightNormal.setVisibility(View.GONE);
                                        tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                        tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                        tvPriceOvernightDiscount.setVisibility(View.GONE);
                                        tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);
                                    } else {
                                        //status label
                                        tvPriceStatus.setText(getString(R.string.txt_discount_price));
                                        tvPriceStatus.setVisibility(View.VISIBLE);
                                        tvPriceOvernightNormal.setVisibility(View.VISIBLE);

                                        tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(room.getOvernightOrigin()));
                                        //strike line
                                        tvPriceOvernightNormal.setPaintFlags(tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                        tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                        tvPriceOvernightDiscount.setTextColor(getResources().getColor(R.color.org));

                                        tvPriceOvernightDiscount.setVisibility(View.VISIBLE);
                                        tvPriceOvernightNoDiscount.setVisibility(View.GONE);
                                    }
                                } else {

                                    //ẩn giá gốc
                                    tvPriceOvernightNormal.setVisibility(View.GONE);

                                    tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                    tvPriceOvernightNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                    tvPriceOvernightDiscount.setVisibility(View.GONE);
                                    tvPriceOvernightNoDiscount.setVisibility(View.VISIBLE);

                                }
                                if (hotelDetailForm.getType() == 2) {
                                    boxOvernight.setVisibility(View.GONE);
                                } else {
                                    boxOvernight.setVisibility(View.VISIBLE);
                                }
                            }
                            // The daily row uses reduction index 2 and the one-day origin; the
                            // coupon-applied text set first is replaced by the combined text when
                            // the room also has a discount.
                            if (priceInfo[2] > 0 && room.getOneDayOrigin() > 0 && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType)) {

                                tvPriceStatus.setText(getString(R.string.txt_2_coupon_applied));
                                tvPriceDailyNormal.setVisibility(View.VISIBLE);

                                //strike line
                                tvPriceDailyNormal.setPaintFlags(tvPriceDailyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                // Clamped at zero like the other rows: a one-day price of 500000
                                // with a 100000 coupon shows 400000.
                                int priceDaily = room.getPriceOneDay() - priceInfo[2] < 0 ? 0 : room.getPriceOneDay() - priceInfo[2];
                                //status label
                                if (room.isDiscount()) {

                                    tvPriceStatus.setText(getString(R.string.txt_discount_price_coupon_applied));
                                    tvPriceStatus.setVisibility(View.VISIBLE);
                                    // With a room discount, the struck text is the origin alone
                                    // or, when the price differs, the origin and the current price
                                    // separated by a space.
                                    if (room.getOneDayOrigin() == room.getPriceOneDay()) {
                                        tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(room.getOneDayOrigin()));
                                    } else {
                                        tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(room.getOneDayOrigin()) + " " + Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                    }
                                    tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceDaily));
                                    tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                                    tvPriceDailyNoDiscount.setVisibility(View.GONE);
                                } else {
                                    //load giá discount bên trái
                                    tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                    tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(priceDaily));
                                    tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                                    tvPriceDailyNoDiscount.setVisibility(View.GONE);
                                }

                                if (hotelDetailForm.getType() == 2) {
                                    boxDaily.setVisibility(View.GONE);
                                } else {
                                    boxDaily.setVisibility(View.VISIBLE);
                                }

                            } else {
                                if (room.isDiscount()) {

                                    // A discounted room whose one-day price equals its origin
                                    // shows a plain price, with both pair views hidden.
                                    if (room.getOneDayOrigin() == room.getPriceOneDay()) {
                                        //ẩn giá gốc
                                        tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                        tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                        tvPriceDailyDiscount.setVisibility(View.GONE);
                                        tvPriceDailyNormal.setVisibility(View.GONE);
                                        tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                                    } else {
                                        //status label
                                        tvPriceStatus.setText(getString(R.string.txt_discount_price));
                                        tvPriceStatus.setVisibility(View.VISIBLE);
                                        tvPriceDailyNormal.setPaintFlags(tvPriceHourlyNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                        tvPriceDailyNormal.setText(Utils.getInstance().formatCurrency(room.getOneDayOrigin()));

                                        tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                        tvPriceDailyDiscount.setVisibility(View.VISIBLE);
                                        tvPriceDailyNoDiscount.setVisibility(View.GONE);
                                    }
                                } else {
                                    //status label
                                    tvPriceStatus.setVisibility(View.VISIBLE);
                                    tvPriceStatus.setText(getString(R.string.txt_2_coupon_applied));

                                    tvPriceDailyNormal.setVisibility(View.GONE);
                                    tvPriceDailyDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                    tvPriceDailyNoDiscount.setText(Utils.getInstance().formatCurrency(room.getPriceOneDay()));
                                    tvPriceDailyDiscount.setVisibility(View.GONE);
                                    tvPriceDailyNoDiscount.setVisibility(View.VISIBLE);
                                }

                                if (hotelDetailForm.getType() == 2) {
                                    boxDaily.setVisibility(View.GONE);
                                } else {
                                    boxDaily.setVisibility(View.VISIBLE);
                                }

                                // Decides status visibility on this path: it stays visible when
                                // any of the three reductions is positive and the room passes
                                // checkRoomTypeDiscount, or when the room is discounted; otherwise
                                // it is hidden.
                                if ((priceInfo[0] > 0 && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType))
                                        || (priceInfo[2] > 0 && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType))
                                        || (priceInfo[1] > 0 && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType))
                                        || room.isDiscount()) {
                                    tvPriceStatus.setVisibility(View.VISIBLE);
                                } else {
                                    tvPriceStatus.setVisibility(View.GONE);
                                }

                                // Form type 2 hides the overnight, hourly and additional-hour
                                // boxes here, and the later checks hide the daily box as well.
                                if (hotelDetailForm.getType() == 2) {
                                    boxOvernight.setVisibility(View.GONE);
                                    boxHourly.setVisibility(View.GONE);
                                    boxAdditionHour.setVisibility(View.GONE);
                                } else {
                                    boxOvernight.setVisibility(View.VISIBLE);
                                    boxHourly.setVisibility(View.VISIBLE);
                                    boxAdditionHour.setVisibility(View.VISIBLE);
                                }

                            }

                            // When a room discount and any accepted coupon apply together, the
                            // combined label wins over whatever text the three price rows left in
                            // the status view.
                            if ((priceInfo[0] > 0 && room.isDiscount() && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType))
                                    || (priceInfo[1] > 0 && room.isDiscount() && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType))
                                    || (priceInfo[2] > 0 && room.isDiscount() && Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), promotionType))
                                    ) {
                                tvPriceStatus.setText(getString(R.string.txt_discount_price_coupon_applied));
                            }

                            // All three origins being zero hides the three price rows. Otherwise
                            // form type 2 hides every row, and any other type shows them all
                            // before the per-row checks below narrow them.
                            if (room.getOneDayOrigin() == 0 && room.getOvernightOrigin() == 0 && room.getFirstHoursOrigin() == 0) {
                                boxHourly.setVisibility(View.GONE);
                                boxDaily.setVisibility(View.GONE);
                                boxOvernight.setVisibility(View.GONE);

                            } else {
                                if (hotelDetailForm.getType() == 2) {
                                    boxOvernight.setVisibility(View.GONE);
                                    boxHourly.setVisibility(View.GONE);
                                    boxAdditionHour.setVisibility(View.GONE);
                                    boxDaily.setVisibility(View.GONE);
                                } else {
                                    boxOvernight.setVisibility(View.VISIBLE);
                                    boxHourly.setVisibility(View.VISIBLE);
                                    boxAdditionHour.setVisibility(View.VISIBLE);
                                    boxDaily.setVisibility(View.VISIBLE);
                                }
                            }

                            // Per-row checks, run last. A zero hourly origin hides the hourly and
                            // additional-hour boxes, and type 2 hides both anyway. Otherwise the
                            // additional-hour box is shown only for a positive additional origin:
                            // hourly origin 50000 with additional origin 0 shows the hourly row
                            // without the additional row.
                            if (room.getFirstHoursOrigin() == 0 && hotelDetailForm.getType() != 2) {
                                boxHourly.setVisibility(View.GONE);
                                boxAdditionHour.setVisibility(View.GONE);
                            } else {
                                if (hotelDetailForm.getType() == 2) {
                                    boxAdditionHour.setVisibility(View.GONE);
                                    boxHourly.setVisibility(View.GONE);

                                } else {
                                    if (room.getAdditionalOrigin() > 0) {
                                        boxAdditionHour.setVisibility(View.VISIBLE);
                                    } else {
                                        boxAdditionHour.setVisibility(View.GONE);
                                    }

                                    boxHourly.setVisibility(View.VISIBLE);
                                }
                            }

                            // A zero overnight origin hides that row unless the type is 2, and
                            // type 2 hides it in any case, so the row shows only for a positive
                            // origin on a type other than 2.
                            if (room.getOvernightOrigin() == 0 && hotelDetailForm.getType() != 2) {
                                boxOvernight.setVisibility(View.GONE);
                            } else {
                                if (hotelDetailForm.getType() == 2) {
                                    boxOvernight.setVisibility(View.GONE);
                                } else {
                                    boxOvernight.setVisibility(View.VISIBLE);
                                }
                            }

                            // Same rule for the daily row: a non-zero one-day origin on a type
                            // other than 2 shows it, and every other combination hides it.
                            if (room.getOneDayOrigin() == 0 && hotelDetailForm.getType() != 2) {
                                boxDaily.setVisibility(View.GONE);
                            } else {
                                if (hotelDetailForm.getType() == 2) {
                                    boxDaily.setVisibility(View.GONE);
                                } else {
                                    boxDaily.setVisibility(View.VISIBLE);
                                }
                            }
                            // Only a regular-price match records its position; the return skips
                            // the remaining rooms and the fallback below, so the first regular
                            // match wins.
                            roomTypeIndex = i;
                            return;
                        } else {
                            //status label
                            int availableRoom = room.getAvailableRoom();

                            int superSaleDiscount = room.getGo2joyFlashSaleDiscount();


                            int priceOverNightSale = room.getPriceOvernight();

                            String txtPriceStatus = "";
                            if (superSaleDiscount > 0) {
                                // A positive super-sale discount lowers the overnight sale price:
                                // 300000 with a 50000 discount gives 250000, and the status then
                                // reports rooms left or sold out.
                                priceOverNightSale -= superSaleDiscount;
                                //Super sale
                                if (availableRoom > 0) {
                                    txtPriceStatus = getString(R.string.txt_2_super_flashsale_room_left, String.valueOf(availableRoom));
                                } else {
                                    txtPriceStatus = getString(R.string.txt_2_super_flashsale_sold_out);
                                }
                            } else {
                                //flash sale
                                if (availableRoom > 0) {
                                    // Without a super-sale discount, the status shows a rooms-left
                                    // message only for 1 to 5 rooms; 6 or more gives an empty
                                    // status, and 0 or fewer gives the sold-out text.
                                    txtPriceStatus = availableRoom <= 5 ?
                                            String.format(getString(R.string.txt_2_flashsale_room_left), String.valueOf(availableRoom))
                                            : "";
                                } else {
                                    txtPriceStatus = getString(R.string.txt_2_flashsale_sold_out);
                                }

                            }
                            // The status view is made visible even when the text is the empty
                            // string, for example when more than five flash-sale rooms are left.
                            tvPriceStatus.setVisibility(View.VISIBLE);
                            tvPriceStatus.setText(txtPriceStatus);

                            boxHourly.setVisibility(View.GONE);
                            boxDaily.setVisibility(View.GONE);
                            txtLabelPriceHourly.setVisibility(View.GONE);
                            boxAdditionHour.setVisibility(View.GONE);


                            if (!Utils.getInstance().checkRoomTypeDiscount(hotelDetailForm.getRoomApplyPromotion(), room.getSn(), 1)) {
                                //Flash sale price overn night

                                tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                                // The struck price is the hotel-wide lowest overnight price from
                                // the form, not this room's own overnight price.
                                tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(hotelDetailForm.getLowestPriceOvernight()));
                                //strike line
                                tvPriceOvernightNormal.setPaintFlags(tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOverNightSale));
                            } else {
                                //Flash sale price overn night

                                tvPriceOvernightNormal.setVisibility(View.VISIBLE);
                                tvPriceOvernightNormal.setText(Utils.getInstance().formatCurrency(hotelDetailForm.getLowestPriceOvernight()));
                                //strike line
                                tvPriceOvernightNormal.setPaintFlags(tvPriceOvernightNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                tvPriceOvernightDiscount.setText(Utils.getInstance().formatCurrency(priceOverNightSale));
                            }


                            // The super-sale pair is reset before the check below, so a previous
                            // page's super-sale prices don't stay on screen for a plain flash
                            // sale.
                            tvSupperSaleNormal.setVisibility(View.GONE);
                            tvSupperSaleDiscount.setVisibility(View.GONE);
                            tvPriceOvernightDiscount.setVisibility(View.VISIBLE);

                            // With a super-sale discount, the separate super-sale pair shows the
                            // room's own overnight price struck through beside the reduced price,
                            // and the ordinary overnight discount view is hidden.
                            if (superSaleDiscount > 0) {
                                //Supper Sale price


                                tvSupperSaleNormal.setVisibility(View.VISIBLE);
                                tvSupperSaleNormal.setText(Utils.getInstance().formatCurrency(room.getPriceOvernight()));
                                //strike line
                                tvSupperSaleNormal.setPaintFlags(tvSupperSaleNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                tvSupperSaleDiscount.setVisibility(View.VISIBLE);
                                tvSupperSaleDiscount.setText(Utils.getInstance().formatCurrency(priceOverNightSale));

                                //hide flash sale price
                                tvPriceOvernightDiscount.setVisibility(View.GONE);


                            }
                        }


                    }
                    // Reached for every non-null room that did not end in the early return.
                    checkedRooms++;
                }
            }

            // The fallback needs every entry to be non-null and none to be a regular match. For
            // example, three rooms where the photo's room is a flash sale count 3, so
            // roomTypeIndex becomes 0; a null entry keeps the count below the size and leaves
            // roomTypeIndex unchanged.
            if (checkedRooms >= hotelDetailForm.getRoomTypeList().size()) {
                //default select first
                roomTypeIndex = 0;
            }
        }
    }

    /**
     * Hides the facility list when it is empty; otherwise shows it as a horizontal, fixed-size
     * RecyclerView whose adapter receives the list, the screen width stored in HotelApplication
     * and a true flag.
     */
    private void setupFacility() {

        if (hotelDetailForm.getFacilityFormList().size() == 0) {
            rcvFacility.setVisibility(View.GONE);
        } else {
            rcvFacility.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rcvFacility.setHasFixedSize(true);

            AdapterFalicity facilityAdapter = new AdapterFalicity(this, hotelDetailForm.getFacilityFormList(), HotelApplication.width, true);

            rcvFacility.setAdapter(facilityAdapter);
            rcvFacility.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The base class finishes the screen first, and then the same slide-out transition as the
        // close button is applied.
        super.onBackPressed();
        overridePendingTransition(R.anim.stable, R.anim.left_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only CALL_BOOKING is handled, and only RESULT_OK closes this screen; any other result
        // code, and the sign-in request 1114, leave it open.
        switch (requestCode) {
            case CALL_BOOKING:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    /**
     * Sets the screenName field inherited from BaseActivity; onCreate calls it right after the
     * base class is created.
     */
    @Override
    public void setScreenName() {
        screenName = "SHotelPhoto";
    }

    /**
     * Caches every view the screen writes to later. The room description panel and the promotion
     * view start hidden, so the panel appears only after updateRoomTypeInfo finds a matching room.
     */
    private void initView() {
        rcvFacility = (RecyclerView) findViewById(R.id.rcvFacility);
        btnBook = (Button) findViewById(R.id.btnBook);
        vpImage = (ViewPager) findViewById(R.id.vpImage);
        tvHotelTitle = (TextView) findViewById(R.id.tvHotelTitle);
        imgNoImage = findViewById(R.id.imgNoImage);

        tvPriceOvernightNoDiscount = (TextView) findViewById(R.id.tvPriceOvernightNoDiscount);
        tvPriceHourlyNoDiscount = (TextView) findViewById(R.id.tvPriceHourlyNoDiscount);
        boxDescription = findViewById(R.id.boxDescription);
        boxDescription.setVisibility(View.GONE);
        tvPriceDailyNoDiscount = (TextView) findViewById(R.id.tvPriceDailyNoDiscount);

        tvRoomName = (TextView) findViewById(R.id.tvRoomName);
        tvRoomSquare = (TextView) findViewById(R.id.tvRoomSquare);
        tvRoomBed = (TextView) findViewById(R.id.tvRoomBed);
        tvRoomView = (TextView) findViewById(R.id.tvRoomView);
        tvRoomDescription = (TextView) findViewById(R.id.tvRoomDescription);
        tvRoomPromotion = (TextView) findViewById(R.id.tvRoomPromotion);
        tvRoomPromotion.setVisibility(View.GONE);

        tvPriceAdditionHourlyNoDiscounts = (TextView) findViewById(R.id.tvPriceAdditionHourlyNoDiscounts);
        tvPriceStatus = (TextView) findViewById(R.id.tvPriceStatus);

        tvPriceHourlyNormal = (TextView) findViewById(R.id.tvPriceHourlyNormal);
        tvPriceHourlyDiscount = (TextView) findViewById(R.id.tvPriceHourlyDiscount);

        tvPriceOvernightNormal = (TextView) findViewById(R.id.tvPriceOvernightNormal);
        tvPriceOvernightDiscount = (TextView) findViewById(R.id.tvPriceOvernightDiscount);

        tvPriceDailyNormal = (TextView) findViewById(R.id.tvPriceDailyNormal);
        tvPriceDailyDiscount = (TextView) findViewById(R.id.tvPriceDailyDiscount);

        boxHourly = (LinearLayout) findViewById(R.id.boxHourly);
        boxOvernight = (LinearLayout) findViewById(R.id.boxOvernight);
        boxDaily = (LinearLayout) findViewById(R.id.boxDaily);

        //indicator
        containerIndicator = findViewById(R.id.container_indicator);
        indicator = findViewById(R.id.indicator);

        //supper sale
        tvSupperSaleNormal = (TextView) findViewById(R.id.tvSupperSaleNormal);
        tvSupperSaleDiscount = (TextView) findViewById(R.id.tvSupperSaleDiscount);


        //label per hour
        txtLabelPriceHourly = (TextView) findViewById(R.id.label_price_hourly);

        //button additional per hour
        boxAdditionHour = (LinearLayout) findViewById(R.id.boxAdditionHour);

        //tool tip
        mToolTipFrameLayout = (ToolTipRelativeLayout) findViewById(R.id.activity_main_tooltipframelayout);

        // Applies the app-wide default text size from AppTextSize to the book button.
        btnBook.setTextSize(AppTextSize.getInstance().getSizeDefault());
    }


    /**
     * Does nothing unless the form is set and its room type list is non-null and non-empty, and
     * then reads the flash-sale flag of the first room type.
     */
    private void addToolTipView() {


        if (hotelDetailForm != null) {
            List<RoomTypeForm> roomForms = hotelDetailForm.getRoomTypeList();
            if (roomForms != null && roomForms.size() != 0) {
                roomForms.get(0).isFlashSale();
            }
        }
    }

    /**
     * With one page or none the indicator container is hidden and no listener is added. Otherwise
     * each step is the screen width minus two dp_12 margins, divided by the page count: a 1080 px
     * screen with 36 px margins and four pages gives (1080 - 72) / 4 = 252 px per step.
     */
    private void createStatusbar() {
        if (vpImage.getAdapter() == null || vpImage.getAdapter().getCount() <= 1) {
            containerIndicator.setVisibility(View.INVISIBLE);
        } else {
            int width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.dp_12) * 2;
            widthBar = width / vpImage.getAdapter().getCount();
            // The bar is drawn 10 px wider than one step.
            indicator.getLayoutParams().width = widthBar + 10;
            indicator.requestLayout();
            vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only selections that arrive while the pager is settling, such as after a
                    // swipe is released, move the indicator; other selections leave the bar and
                    // current unchanged.
                    if (vpImage.getAdapter().getCount() > 1 && pageScrollState == ViewPager.SCROLL_STATE_SETTLING) {
                        TranslateAnimation translateAnimation = null;
                        // The short translation gives only the direction of travel; the bar
                        // actually moves when the animation ends, and an equal position starts no
                        // animation and logs no tracking action.
                        if (current < position) {
                            translateAnimation = new TranslateAnimation(0.0f, 1.0f, 0.0f, 0.0f);
                        } else if (current > position) {
                            translateAnimation = new TranslateAnimation(0.0f, -1.0f, 0.0f, 0.0f);
                        }


                        if (translateAnimation != null) {
                            translateAnimation.setDuration(200);
                            // With fill-after off the translation is dropped at the end, and the
                            // new left margin holds the bar at its place.
                            translateAnimation.setFillAfter(false);
                            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                                    // The margin is recomputed from the page index, so a jump of
                                    // several pages lands on the right spot: page 2 with 252 px
                                    // steps gives a 504 px margin.
                                    layoutParams.leftMargin = widthBar * position;
                                    indicator.setLayoutParams(layoutParams);
                                    // current is updated only here, after the animation ends, and
                                    // the tracking call then logs the sn of the image now in view.
                                    current = position;

                                    //tracking
                                    Utils.getInstance().trackActionUser(HotelPhotoDetailActivity.this, 3, hotelDetailForm.getHotelImageList().get(current).getSn());
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            indicator.startAnimation(translateAnimation);
                        }

                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Stores every state change so that onPageSelected can tell a settling scroll
                    // from other states.
                    pageScrollState = state;
                }
            });
        }
    }

    @Override
    public void onToolTipViewClicked(ToolTipView toolTipView) {
        // Clears the stored tooltip reference only when the view that was clicked is the one
        // stored.
        if (mToolTipView == toolTipView) {
            if (mToolTipView != null) {
                mToolTipView = null;
            }
        }
    }
}
