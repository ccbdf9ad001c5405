/*
 * Renders the app's home screen from a home-page payload. The screen has a banner carousel that
 * advances on a timer, a horizontal row of area categories, and a vertical container filled at run
 * time with collection sections, a voucher redemption row and an HTML footer. The type of each
 * home category entry decides which section is built. onCreateView caches the text sizes and the
 * screen size, then wires the fixed views. It resolves a province name by geocoding the saved
 * address on a background thread, and only then calls handleInfoData, which renders either the
 * payload cached on HotelApplication or a freshly fetched one. Each section appends its views to
 * containerAutomatically in list order, and every click leads to the hotel tab through
 * MainActivity.
 */
package com.selvatix.hotel.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.activities.main.MainActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.feature.choosearea.ChooseAreaActivity;
import com.selvatix.hotel.activities.signin.SignInActivity;
import com.selvatix.hotel.activities.coupon.CouponActivity;
import com.selvatix.hotel.activities.search.SearchActivity;
import com.selvatix.hotel.adapter.BannerAdapter;
import com.selvatix.hotel.adapter.CategoryAdapter;
import com.selvatix.hotel.adapter.CollectionHomePageAdapter;
import com.selvatix.hotel.adapter.HotelCollectionAdapter;
import com.selvatix.hotel.adapter.SummaryCollectionAdapter;
import com.selvatix.hotel.db.search.FindDistrict.FindDistrictDao;
import com.selvatix.hotel.db.search.FindDistrict.FindDistrictSql;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.dialog.DialogMessage;
import com.selvatix.hotel.enums.CategoryType;
import com.selvatix.hotel.enums.FragmentType;
import com.selvatix.hotel.enums.HomeCategoryType;
import com.selvatix.hotel.enums.Result;
import com.selvatix.hotel.model.view.AppTextSize;
import com.selvatix.hotel.model.view.AppUserForm;
import com.selvatix.hotel.model.view.BannerForm;
import com.selvatix.hotel.model.view.ExchangeVoucherDto;
import com.selvatix.hotel.model.view.HomeCategoryForm;
import com.selvatix.hotel.model.view.HomePageForm;
import com.selvatix.hotel.model.view.HotelCollectionForm;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.activities.point.PointActivity;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.utils.views.edittext.EditTextRegular;
import com.selvatix.hotel.utils.views.textview.TextViewRegular;
import com.selvatix.hotel.utils.views.textview.TextViewSemiBold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the banner adapter's callback (discount list, mileage points, district) and as the
 * voucher success dialog's callback (OK opens the coupon screen). Most handlers assume the host
 * activity is a MainActivity, because onCreateView casts the context to it.
 */
public class HomeFragment extends BaseFragment implements BannerAdapter.CallBackBannerAdapter, DialogMessage.CallbackDialogMessage {

    /**
     * Cached context from onAttach; several methods refill it from getContext() when it is null
     * before they build views.
     */
    private Context mContext;
    /**
     * Host activity cast in onCreateView; used for tab switching, starting activities for results
     * and posting work to the UI thread.
     */
    private MainActivity mainActivity;
    /**
     * Vertical container that receives every dynamically built section; it is emptied before the
     * sections are rebuilt so that repeated renders do not pile up duplicates.
     */
    private LinearLayout containerAutomatically;
    private TextView tvChooseArea;

    private RecyclerView rcvCategory;
    private EditTextRegular inputVoucher;
    private RecyclerView rcvBanner;
    /**
     * Title views of the collection headers, in the order they were built; handleHotelCollection
     * recreates the list and handleSummaryCollection appends to it when it already exists.
     */
    private List<TextView> title;
    /**
     * "See all" buttons of the detail collections; each button's tag is its index in the detail
     * collection list that handleHotelCollection received.
     */
    private List<TextView> seeAll;
    /**
     * "See all" buttons of the summary collections, recreated on each handleSummaryCollection
     * call; each tag indexes that call's list.
     */
    private List<TextView> seeAllSummary;
    /**
     * Worker created in onCreateView that builds the category row from homePageForm;
     * handleCircleCollection hands the RecyclerView work back to the UI thread.
     */
    private Thread threadCircle;
    private HomePageForm homePageForm;
    /**
     * Banner adapter position. Integer.MAX_VALUE / 2 is 1073741823 under integer division, so this
     * starts at 1073741822, far from both ends, so the carousel can move forward or back. Banner
     * lookups reduce it modulo bannerForms.size().
     */
    private int position = (Integer.MAX_VALUE / 2) - 1;
    /**
     * Direction of the automatic banner step: false adds one to position on each tick, true
     * subtracts one.
     */
    private boolean end = false;
    /**
     * Province name from the geocoder. It is shown in tvArea, sent as provinceName when the home
     * page is fetched, and compared with the stored district's province when the category row is
     * built.
     */
    private String provine = "";

    /**
     * Scheduled banner task. It is non-null exactly when timer is, from AutoScrollBanner until
     * stopAutoScroll.
     */
    private TimerTask tt;
    private Timer timer;
    private List<BannerForm> bannerForms;
    /**
     * Set when the user starts dragging the banner; cleared once the banner that settles into view
     * has been tracked.
     */
    private boolean userScroll = false;

    /**
     * Creates the fragment with an empty arguments bundle; the fragment reads no arguments.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Red error line under the voucher row. It is shown for rejected codes and hidden again when
     * the input is cleared, and its enabled flag is switched off while a redemption request is
     * pending.
     */
    private TextViewRegular errorExchange;
    /**
     * Screen width and height in pixels, read from the default display in onCreateView; used to
     * scale font sizes and passed to the adapters for item sizing.
     */
    private int width;
    private int height;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the attached context before onCreateView runs, so the mContext fallbacks there find it
     * already set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
    }

    /**
     * Rebuilds the category row on every resume, so a last area chosen elsewhere appears without a
     * refetch. It also restarts the banner timer that onPause stopped, but only when banners were
     * loaded.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Called on the UI thread here, so the runOnUiThread inside handleCircleCollection runs
        // its block at once.
        if (homePageForm != null) {
            handleCircleCollection(homePageForm.getCircleCollectionList());
        }
        if (bannerForms != null && bannerForms.size() > 0) {
            AutoScrollBanner();
        }
    }

    /**
     * Base text sizes from AppTextSize (default and large). They are passed with width to
     * getFontSizeAutomatically for every text view this class builds.
     */
    private int sizeText;
    private int sizeTitle;

    /**
     * Shows the banner carousel when banners exist and hides it for a null or empty list. It jumps
     * to the middle position, nudges the list by one pixel, starts the timer and sets the adapter.
     * The timer's first tick comes 4000 ms after scheduling, so the adapter is in place before any
     * automatic scroll.
     */
    private void initBanner(List<BannerForm> bannerForms) {

        if (bannerForms != null && bannerForms.size()>0) {
            rcvBanner.setVisibility(View.VISIBLE);
            //Banner
            BannerAdapter bannerAdapter = new BannerAdapter(getActivity(), bannerForms, width, this);
            // Middle position 1073741823; with three banners, 1073741823 % 3 = 0, so the carousel
            // starts on the first banner.
            rcvBanner.scrollToPosition((Integer.MAX_VALUE / 2));
            rcvBanner.smoothScrollBy(1, 0);

            AutoScrollBanner();
            rcvBanner.setAdapter(bannerAdapter);
        }else {
            rcvBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Renders all home sections. It shows the loading dialog, clears the container and publishes
     * the maximum discount map on HotelApplication. When HotelApplication holds a payload, it
     * renders from the homePageForm field; otherwise it fetches and renders from the response.
     * homePageForm must already be non-null, because it is dereferenced before the branch.
     */
    private void handleDataHomePageInfo() {

        if (mContext == null) mContext = getContext();

        DialogLoadingProgress.getInstance().show(mContext);

        if (containerAutomatically != null) {
            containerAutomatically.removeAllViews();
        }

        // Stored on the application so that other screens can read the discount map without this
        // fragment.
        HotelApplication.mapPromotionInfoForm = homePageForm.getMapMaxDiscount();

        // The branch tests the application-wide cache, but the first branch renders from this
        // fragment's homePageForm field, which handleInfoData has set from that cache or from a
        // fetch.
        if (HotelApplication.homePageForm != null) {

            bannerForms = homePageForm.getBannerFormList();
            initBanner(bannerForms);

            List<HotelCollectionForm> detailCollectionList = homePageForm.getDetailCollectionList();
            List<HomeCategoryForm> list = this.homePageForm.getHomeCategoryFormList();
            // Each handler appends to containerAutomatically, so the order of the server's
            // category list decides the on-screen order of the sections; entries of other types
            // add nothing.
            for (HomeCategoryForm homeCategoryForm : list) {
                if (homeCategoryForm.getType() == HomeCategoryType.ChooseArea.getType()) {

                    tvChooseArea.setText(Utils.getInstance().parseStringMemo(homeCategoryForm.getTitle1()));
                }

                // For the hotel collection entry, the category row is started on its worker thread
                // and three blocks are appended in a fixed order: detail collections, summary
                // collections, then plain collections. The last two are skipped when their lists
                // are null or empty.
                if (homeCategoryForm.getType() == HomeCategoryType.HotelCollection.getType()) {
                    threadCircle.start();
                    handleHotelCollection(detailCollectionList, homeCategoryForm);
                    List<HotelCollectionForm> summaryCollectionList = homePageForm.getSummaryCollectionList();
                    if (summaryCollectionList != null && summaryCollectionList.size() > 0) {
                        handleSummaryCollection(homeCategoryForm, summaryCollectionList);
                    }

                    List<HotelCollectionForm> collectionList = homePageForm.getCollectionList();
                    if (collectionList != null && collectionList.size() > 0) {
                        handleCollection(homeCategoryForm, collectionList);
                    }
                }
                if (homeCategoryForm.getType() == HomeCategoryType.VoucherCode.getType()) {
                    handleVoucherCode(homeCategoryForm);

                }
                if (homeCategoryForm.getType() ==  HomeCategoryType.AboutUs.getType()) {
                     handleFooter(homeCategoryForm);
                }
            }
            // Every section above is built synchronously, so the dialog can close as soon as the
            // loop ends.
            DialogLoadingProgress.getInstance().hide();
        } else {
            // Fetch path used when no cached payload exists. The loading dialog stays up until
            // this callback runs, and findHomePageInfo only calls it for a successful, non-empty
            // response.
            findHomePageInfo(homePageInfo -> {

                bannerForms = homePageInfo.getBannerFormList();
                initBanner(bannerForms);

                List<HotelCollectionForm> detailCollectionList1 = homePageInfo.getDetailCollectionList();
                List<HomeCategoryForm> list1 = homePageInfo.getHomeCategoryFormList();
                for (HomeCategoryForm homeCategoryForm : list1) {
                    if (homeCategoryForm.getType() == HomeCategoryType.ChooseArea.getType()) {

                        tvChooseArea.setText(Utils.getInstance().parseStringMemo(homeCategoryForm.getTitle1()));
                    }

                    if (homeCategoryForm.getType() == HomeCategoryType.HotelCollection.getType()) {
                        threadCircle.start();

                        handleHotelCollection(detailCollectionList1, homeCategoryForm);
                        List<HotelCollectionForm> summaryCollectionList = homePageInfo.getSummaryCollectionList();

                        if (summaryCollectionList != null && summaryCollectionList.size() > 0) {
                            handleSummaryCollection(homeCategoryForm, summaryCollectionList);
                        }
                        List<HotelCollectionForm> collectionList = homePageInfo.getCollectionList();

                        if (collectionList != null && collectionList.size() > 0) {
                            handleCollection(homeCategoryForm, collectionList);
                        }

                    }
                    if (homeCategoryForm.getType() == HomeCategoryType.VoucherCode.getType()) {
                        handleVoucherCode(homeCategoryForm);
                    }

                    if (homeCategoryForm.getType() ==  HomeCategoryType.AboutUs.getType()) {
                        handleFooter(homeCategoryForm);
                    }
                }

                DialogLoadingProgress.getInstance().hide();
            });

        }
    }

    /**
     * Builds the category row items. A "near you" entry always comes first. An optional "last
     * area" entry from the stored district follows, then any server-supplied circle collections.
     * The list is assembled on the calling thread, which may be threadCircle, and the RecyclerView
     * is configured on the UI thread. Nothing happens when no context is available.
     */
    private void handleCircleCollection(List<HotelCollectionForm> hotelCollectionForms1) {
        if (mContext == null) mContext = getContext();
        if (mContext != null) {

            List<HotelCollectionForm> hotelCollectionForms = new ArrayList<>();
            HotelCollectionForm nearYou = new HotelCollectionForm();
            nearYou.setArea(true);
            nearYou.setTitle(mContext.getResources().getString(R.string.txt_category_home_near_you));

            hotelCollectionForms.add(nearYou);
            FindDistrictSql findDistrictSql = FindDistrictDao.getInstance(getContext()).getFindDistrict();
            // When the stored province differs from the current one, the last-area entry uses the
            // district name if it is set with a non-zero district sn, and the province name
            // otherwise. For example, a stored province "A" with district "" and sn 0, against a
            // current provine "B", yields an entry labelled "A".
            if (findDistrictSql != null && !findDistrictSql.getProvineName().equals(provine)) {
                if (!findDistrictSql.getDistrictName().isEmpty() && findDistrictSql.getDistrictSn() != 0) {

                    HotelCollectionForm city = new HotelCollectionForm();
                    city.setLastArea(true);
                    city.setTitle(mContext.getResources().getString(R.string.txt_category_home_last_area));
                    city.setDistricName(findDistrictSql.getDistrictName());
                    hotelCollectionForms.add(city);
                } else {

                    HotelCollectionForm provine = new HotelCollectionForm();
                    provine.setLastArea(true);
                    provine.setTitle(mContext.getResources().getString(R.string.txt_category_home_last_area));
                    provine.setDistricName(findDistrictSql.getProvineName());
                    hotelCollectionForms.add(provine);
                }
            } else {

                // Same province (or no stored row): a last-area entry is added only for a
                // non-empty district name, so a stored province alone adds nothing here.
                if (findDistrictSql != null && findDistrictSql.getDistrictName() != null && !findDistrictSql.getDistrictName().isEmpty()) {

                    HotelCollectionForm city = new HotelCollectionForm();
                    city.setLastArea(true);
                    city.setTitle(mContext.getResources().getString(R.string.txt_category_home_last_area));
                    city.setDistricName(findDistrictSql.getDistrictName());
                    hotelCollectionForms.add(city);
                }

            }


            if (hotelCollectionForms1 != null && hotelCollectionForms1.size() > 0) {
                hotelCollectionForms.addAll(hotelCollectionForms1);
            }

            // RecyclerView calls must happen on the UI thread, and this method can be reached from
            // threadCircle.
            mainActivity.runOnUiThread(() -> {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                rcvCategory.setLayoutManager(layoutManager);
                rcvCategory.setHasFixedSize(true);

                // Each tap switches to the hotel tab and clears its previous results, then picks
                // the query. isLastArea is checked before isArea, so an entry with both flags
                // would load the last area. Entries with neither flag load the see-all list of
                // that collection.
                CategoryAdapter adapter = new CategoryAdapter(mContext, hotelCollectionForms, homeCollection -> {
                    if (mContext == null) mContext = getContext();

                    //go to All Collection
                    mainActivity.changeTab(FragmentType.HOTEL);
                    mainActivity.getHotelFragment().clearData();
                    if (homeCollection.isLastArea()) {
                        Utils.getInstance().trackActionUser(mContext, 39, 0);
                        mainActivity.getHotelFragment().findHotelLastArea();
                    } else if (homeCollection.isArea()) {
                        Utils.getInstance().trackActionUser(mContext, 38, 0);
                        mainActivity.getHotelFragment().findHotelNearYou();
                    } else {
                        mainActivity.getHotelFragment().findHotelCollection(homeCollection, CategoryType.SEEALL.getType());
                    }

                }, width);

                rcvCategory.setAdapter(adapter);

            });

        }
    }

    /**
     * Appends the "about" footer: a bold title and a WebView showing the entry's HTML content.
     * Nothing is appended when the entry is hidden, no context is available or title1 is null or
     * empty, so content without a title never appears.
     */
    private void handleFooter(HomeCategoryForm homeCategoryForm) {
        if (homeCategoryForm != null) {
            if (homeCategoryForm.isDisplay()) {

                if (mContext == null) mContext = getContext();
                if (mContext != null) {
                    String title = homeCategoryForm.getTitle1();
                    if (title != null && !title.isEmpty()) {
                        TextViewSemiBold textViewTitle = new TextViewSemiBold(mContext);
                        textViewTitle.setText(Utils.getInstance().parseStringMemo(title));
                        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));
                        textViewTitle.setTextColor(mContext.getResources().getColor(R.color.bk));
                        // The title spans the full width with a 20 dp left and 16 dp top margin;
                        // these match the other section headers apart from the width.
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        int topMarginTitle = (int) Utils.getInstance().convertDpToPixel(16, mContext);
                        params1.setMargins((int) Utils.getInstance().convertDpToPixel(20, mContext), topMarginTitle, 0, 0);
                        textViewTitle.setLayoutParams(params1);
                        containerAutomatically.addView(textViewTitle);

                        int bottom = (int) Utils.getInstance().convertDpToPixel(8, mContext);
                        int top = (int) Utils.getInstance().convertDpToPixel(16, mContext);
                        int left = (int) Utils.getInstance().convertDpToPixel(20, mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(left, top, left, bottom);
                        TextViewRegular content = new TextViewRegular(mContext);
                        content.setText(homeCategoryForm.getContent());
                        content.setLayoutParams(params);

                        if (Build.VERSION.SDK_INT >= 24) {
                            content.setText(Html.fromHtml(homeCategoryForm.getContent(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            content.setText(Html.fromHtml(homeCategoryForm.getContent()));
                        }

                        // The WebView reuses params, so it gets 20 dp side margins, 16 dp top and
                        // 8 dp bottom; loadData renders the content string as UTF-8 HTML.
                        WebView wv = new WebView(mContext);
                        wv.setLayoutParams(params);
                        wv.loadData(homeCategoryForm.getContent(), "text/html", "utf-8");
                        WebSettings webSettings = wv.getSettings();
                        // Holds the WebView's text zoom at 100 percent.
                        webSettings.setTextZoom(100);
                        containerAutomatically.addView(wv);
                    }
                }
            }
        }

    }

    /**
     * Appends the voucher block: a title, a horizontal row holding the code input and the redeem
     * button, and a hidden error line. Each run replaces the inputVoucher and errorExchange fields
     * with the new views, so later handlers act on the most recently built block. Nothing is built
     * without a displayed entry, a context and a non-empty title1.
     */
    private void handleVoucherCode(HomeCategoryForm homeCategoryForm) {
        if (homeCategoryForm != null) {
            if (homeCategoryForm.isDisplay()) {
                if (mContext == null) mContext = getContext();
                if (mContext != null) {
                    String title = homeCategoryForm.getTitle1();
                    if (title != null && !title.isEmpty()) {
                        TextViewSemiBold textViewTitle = new TextViewSemiBold(mContext);
                        textViewTitle.setText(Utils.getInstance().parseStringMemo(title));
                        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));
                        textViewTitle.setTextColor(mContext.getResources().getColor(R.color.bk));
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        int topMarginTitle = (int) Utils.getInstance().convertDpToPixel(16, mContext);
                        int marginLeft = (int) Utils.getInstance().convertDpToPixel(20, mContext);
                        params1.setMargins(marginLeft, topMarginTitle, 0, 0);
                        textViewTitle.setLayoutParams(params1);
                        containerAutomatically.addView(textViewTitle);

                        LinearLayout linearLayout = new LinearLayout(mContext);
                        LinearLayout.LayoutParams paramLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The row uses an 18 dp left and 20 dp right margin; right is reused below
                        // so that the error line lines up with it.
                        int left = (int) Utils.getInstance().convertDpToPixel(18, mContext);
                        int right = (int) Utils.getInstance().convertDpToPixel(20, mContext);
                        paramLinear.setMargins(left, 0, right, 0);
                        linearLayout.setLayoutParams(paramLinear);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                        inputVoucher = new EditTextRegular(mContext);
                        inputVoucher.setHint(mContext.getResources().getString(R.string.txt_input_voucher_code));
                        inputVoucher.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
                        // Weight 1 lets the input take the row space the redeem button does not
                        // need.
                        LinearLayout.LayoutParams paramEdtVoter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                        inputVoucher.setLayoutParams(paramEdtVoter);
                        inputVoucher.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            // Only the afterTextChanged hook is used: emptying the input hides a
                            // visible error line, so a stale error does not linger while a new
                            // code is typed.
                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.toString().isEmpty()) {
                                    if (errorExchange != null) {
                                        if (errorExchange.getVisibility() == View.VISIBLE) {
                                            errorExchange.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });

                        TextViewRegular exchangeVoucher = new TextViewRegular(mContext);
                        exchangeVoucher.setText(mContext.getResources().getString(R.string.txt_6_12_stamp_redeem));
                        exchangeVoucher.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cornor_ffebce_8dp));
                        // The click reads the inputVoucher field at tap time, which is the input
                        // built in this same call unless the block is rebuilt.
                        exchangeVoucher.setOnClickListener(view -> {
                            exchangeVoucher(inputVoucher);
                        });

                        exchangeVoucher.setPadding((int) Utils.getInstance().convertDpToPixel(8, mContext),
                                (int) Utils.getInstance().convertDpToPixel(4, mContext),
                                (int) Utils.getInstance().convertDpToPixel(8, mContext),
                                (int) Utils.getInstance().convertDpToPixel(4, mContext));

                        exchangeVoucher.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        exchangeVoucher.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
                        linearLayout.addView(inputVoucher);
                        linearLayout.addView(exchangeVoucher);

                        containerAutomatically.addView(linearLayout);
                        // The error line starts hidden; the redemption callbacks fill in its text
                        // and show it for rejected codes.
                        errorExchange = new TextViewRegular(mContext);
                        errorExchange.setTextColor(mContext.getResources().getColor(R.color.red));
                        errorExchange.setVisibility(View.GONE);
                        errorExchange.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
                        LinearLayout.LayoutParams paramError = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramError.setMargins(right, 0, right, 0);
                        errorExchange.setLayoutParams(paramError);
                        containerAutomatically.addView(errorExchange);
                    }
                }
            }
        }

    }

    /**
     * Redeems the code typed in the given input. It disables errorExchange and hides the keyboard,
     * then returns without a request when the text is empty. Otherwise it sends the code with the
     * saved token and device id. The response decides the outcome: a success dialog, an inline
     * error message, or the sign-in screen when there is no token.
     */
    private void exchangeVoucher(EditTextRegular inputVoucher) {
        errorExchange.setEnabled(false);
        Utils.getInstance().hideKeyboard(mainActivity);
        // requireNonNull throws if the input has no Editable, before any request is built.
        String voucherCode = Objects.requireNonNull(inputVoucher.getText()).toString();
        if (voucherCode.isEmpty()) {
            return;
        }
        ExchangeVoucherDto voucher = new ExchangeVoucherDto();
        voucher.setVoucherCode(voucherCode);
        HotelApplication.serviceApi.exchangeVoucher(voucher, PreferenceUtils.getToken(mContext), HotelApplication.DEVICE_ID)
                .enqueue(new Callback<RestResult>() {
                    @Override
                    public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                        errorExchange.setEnabled(true);
                        if (response.isSuccessful()) {
                            RestResult restResult = response.body();
                            if (restResult != null) {
                                // Result mapping: OK opens the success dialog with this fragment
                                // as its callback. Error, Expired and UsedAlready each show their
                                // own message on the error line. Any other result code changes
                                // nothing on screen.
                                if (restResult.getResult() == Result.OK.getType()) {
                                    DialogMessage.getInstance().show(mContext, getString(R.string.txt_title_success_message_voucher),
                                            getString(R.string.txt_content_success_message_voucher), restResult.getResult(), HomeFragment.this);
                                } else if (restResult.getResult() == Result.Error.getType()) {
                                    if (errorExchange != null) {
                                        errorExchange.setText(getString(R.string.txt_content_error_message_voucher_home));
                                        errorExchange.setVisibility(View.VISIBLE);
                                    }

                                } else if (restResult.getResult() == Result.Expired.getType()) {
                                    if (errorExchange != null) {
                                        errorExchange.setText(getString(R.string.txt_content_expire_message_voucher_home));
                                        errorExchange.setVisibility(View.VISIBLE);
                                    }

                                } else if (restResult.getResult() == Result.UsedAlready.getType()) {
                                    if (errorExchange != null) {
                                        errorExchange.setText(getString(R.string.txt_content_used_already_message_voucher_home));
                                        errorExchange.setVisibility(View.VISIBLE);
                                    }

                                }

                            }

                        } else {
                            // An unsuccessful HTTP response leads to sign-in only when no token is
                            // saved; the typed code rides along as the "voucher" extra under
                            // request code 1114, delivered to MainActivity. With a token present,
                            // nothing is shown.
                            if (PreferenceUtils.getToken(mContext).isEmpty()) {
                                // Login
                                Intent intent = new Intent(mContext, SignInActivity.class);
                                intent.putExtra("voucher", voucherCode);
                                mainActivity.startActivityForResult(intent, 1114);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RestResult> call, Throwable t) {
                        errorExchange.setEnabled(true);
                        DialogLoadingProgress.getInstance().hide();
                        Utils.getInstance().CheckDeloy(mainActivity);
                    }
                });
    }

    /**
     * Same redemption flow as the input-based overload, but the code arrives as a string;
     * addVoucherCode uses it for codes that come from outside this screen. errorExchange must
     * already exist, because it is disabled before the empty check.
     */
    private void exchangeVoucher(String voucherCode) {
        errorExchange.setEnabled(false);
        Utils.getInstance().hideKeyboard(mainActivity);
        if (voucherCode.isEmpty()) {
            return;
        }
        ExchangeVoucherDto voucher = new ExchangeVoucherDto();
        voucher.setVoucherCode(voucherCode);
        HotelApplication.serviceApi.exchangeVoucher(voucher, PreferenceUtils.getToken(mContext), HotelApplication.DEVICE_ID)
                .enqueue(new Callback<RestResult>() {
                    @Override
                    public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                        errorExchange.setEnabled(true);
                        if (response.isSuccessful()) {
                            RestResult restResult = response.body();
                            if (restResult != null) {
                                if (restResult.getResult() == Result.OK.getType()) {
                                    DialogMessage.getInstance().show(mContext, getString(R.string.txt_title_success_message_voucher),
                                            getString(R.string.txt_content_success_message_voucher), restResult.getResult(), HomeFragment.this);
                                } else if (restResult.getResult() == Result.Error.getType()) {
                                    if (errorExchange != null) {
                                        errorExchange.setText(getString(R.string.txt_content_error_message_voucher_home));
                                        errorExchange.setVisibility(View.VISIBLE);
                                    }

                                } else if (restResult.getResult() == Result.Expired.getType()) {
                                    if (errorExchange != null) {
                                        errorExchange.setText(getString(R.string.txt_content_expire_message_voucher_home));
                                        errorExchange.setVisibility(View.VISIBLE);
                                    }

                                } else if (restResult.getResult() == Result.UsedAlready.getType()) {
                                    if (errorExchange != null) {
                                        errorExchange.setText(getString(R.string.txt_content_used_already_message_voucher_home));
                                        errorExchange.setVisibility(View.VISIBLE);
                                    }

                                }

                            }

                        } else {
                            if (PreferenceUtils.getToken(mContext).isEmpty()) {
                                // Login
                                Intent intent = new Intent(mContext, SignInActivity.class);
                                intent.putExtra("voucher", voucherCode);
                                mainActivity.startActivityForResult(intent, 1114);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RestResult> call, Throwable t) {
                        errorExchange.setEnabled(true);
                        DialogLoadingProgress.getInstance().hide();
                        Utils.getInstance().CheckDeloy(mainActivity);
                    }
                });
    }

    /**
     * Appends the plain collection block: an optional title3 header, then a vertical list of
     * collections. Tapping a collection tracks event 37 with the home category's sn, not the
     * collection's, and then opens that collection's see-all list on the hotel tab. Nothing is
     * added for a null or hidden category.
     */
    private void handleCollection(HomeCategoryForm homeCategoryForm, List<HotelCollectionForm> list) {
        if (homeCategoryForm != null) {
            if (homeCategoryForm.isDisplay()) {
                String title = homeCategoryForm.getTitle3();
                if (title != null && !title.isEmpty()) {
                    TextViewSemiBold textViewTitle = new TextViewSemiBold(mContext);
                    textViewTitle.setText(Utils.getInstance().parseStringMemo(title));
                    textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));
                    textViewTitle.setTextColor(mContext.getResources().getColor(R.color.bk));
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int topMarginTitle = (int) Utils.getInstance().convertDpToPixel(16, mContext);
                    params1.setMargins((int) Utils.getInstance().convertDpToPixel(20, mContext), topMarginTitle, 0, 0);
                    textViewTitle.setLayoutParams(params1);
                    containerAutomatically.addView(textViewTitle);
                }


                RecyclerView recyclerView = new RecyclerView(mContext);
                LinearLayoutManager layoutManagerContainer = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManagerContainer);
                recyclerView.setHasFixedSize(true);
                // Nested scrolling is off so that the enclosing NestedScrollView scrolls this list
                // together with the other sections instead of the list scrolling on its own.
                recyclerView.setNestedScrollingEnabled(false);
                LinearLayout.LayoutParams paramRe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int top = (int) Utils.getInstance().convertDpToPixel(8, mContext);
                paramRe.setMargins(0, top, 0, 0);


                CollectionHomePageAdapter adapter = new CollectionHomePageAdapter(mContext, list, hotelCollectionForm -> {
                    Utils.getInstance().trackActionUser(mContext, 37, homeCategoryForm.getSn());
                    if (mContext != null) {
                        mainActivity.changeTab(FragmentType.HOTEL);
                        mainActivity.getHotelFragment().findHotelCollection(hotelCollectionForm, CategoryType.SEEALL.getType());
                    }
                });

                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                recyclerView.setLayoutParams(paramRe);
                containerAutomatically.addView(recyclerView);
            }
        }
    }

    /**
     * Appends the summary block: an optional title2 header, then for each collection with at least
     * one hotel a header row (title plus "see all") and a two-column grid. The see-all button is
     * visible only when the collection has more than one hotel. Collections that are null or have
     * no hotels are skipped, but the indices stay tied to the original list.
     */
    private void handleSummaryCollection(HomeCategoryForm homeCategoryForm, List<HotelCollectionForm> list) {

        if (mContext == null) mContext = getContext();

        if (homeCategoryForm != null) {
            if (homeCategoryForm.isDisplay()) {
                int mTop = (int) Utils.getInstance().convertDpToPixel(8, mContext);
                int mLeft = (int) Utils.getInstance().convertDpToPixel(20, mContext);
                String title2 = homeCategoryForm.getTitle2();
                if (title2 != null && !title2.isEmpty()) {
                    TextViewSemiBold textViewTitle = new TextViewSemiBold(mContext);
                    textViewTitle.setText(Utils.getInstance().parseStringMemo(title2));
                    textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));
                    textViewTitle.setTextColor(mContext.getResources().getColor(R.color.bk));
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int topMarginTitle = (int) Utils.getInstance().convertDpToPixel(16, mContext);
                    params1.setMargins(mLeft, topMarginTitle, 0, 0);
                    textViewTitle.setLayoutParams(params1);
                    containerAutomatically.addView(textViewTitle);
                }

                int size = list.size();
                // The title list is only created when missing, so titles built by
                // handleHotelCollection earlier in the same render are kept and these are
                // appended.
                if (title == null) title = new ArrayList<>(size);
                seeAllSummary = new ArrayList<>(list.size());
                for (int i = 0; i < size; i++) {
                    HotelCollectionForm hotelCollectionForm = list.get(i);
                    if (hotelCollectionForm != null && hotelCollectionForm.getHotelFormList() != null && hotelCollectionForm.getHotelFormList().size() > 0) {

                        RelativeLayout rltTitle = new RelativeLayout(mContext);
                        TextViewRegular itemTitle = new TextViewRegular(mContext);
                        itemTitle.setText(Utils.getInstance().parseStringMemo(hotelCollectionForm.getTitle()));
                        itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));
                        itemTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_link_or_hastag));
                        title.add(itemTitle);

                        TextViewRegular btnSeeAll = new TextViewRegular(mContext);
                        btnSeeAll.setText(R.string.txt_category_home_see_all);

                        TypedValue outValue = new TypedValue();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);

                        } else {
                            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

                        }

                        btnSeeAll.setBackgroundResource(outValue.resourceId);

                        btnSeeAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
                        // The tag is the index in list, not in seeAllSummary. For list [A with 0
                        // hotels, B with 3 hotels] there is one button, tagged 1, and the tap
                        // resolves list.get(1) = B.
                        btnSeeAll.setTag(i);

                        List<HotelForm> hotelCollectionForms = hotelCollectionForm.getHotelFormList();
                        if (hotelCollectionForms != null && hotelCollectionForms.size() > 1) {
                            btnSeeAll.setVisibility(View.VISIBLE);
                        } else {
                            btnSeeAll.setVisibility(View.GONE);
                        }
                        seeAllSummary.add(btnSeeAll);

                        // This top padding of 8 is in raw pixels, while the side padding is
                        // converted from dp.
                        rltTitle.setPadding(mLeft, 8, mLeft, 0);
                        rltTitle.addView(itemTitle);
                        rltTitle.addView(btnSeeAll);

                        // addView gave the button default RelativeLayout params, so the cast only
                        // holds after the addView calls above; right alignment puts "see all"
                        // opposite the title.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnSeeAll.getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        btnSeeAll.setLayoutParams(params);
                        containerAutomatically.addView(rltTitle);


                        RecyclerView recyclerView = new RecyclerView(mContext);
                        // The two-column grid is built by GridLayoutManager, which is a subclass
                        // of LinearLayoutManager, so the declared type still fits.
                        LinearLayoutManager layoutManagerContainer = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManagerContainer);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setNestedScrollingEnabled(false);
                        LinearLayout.LayoutParams paramRe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramRe.setMargins(mLeft, mTop, mLeft, 0);

                        SummaryCollectionAdapter adapter = new SummaryCollectionAdapter(mContext, hotelCollectionForm.getHotelFormList(), width);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        recyclerView.setLayoutParams(paramRe);
                        containerAutomatically.addView(recyclerView);
                    }

                }
                // Set onclick for all TextView SeeAll
                for (int i = 0; i < seeAllSummary.size(); i++) {
                    int finalI = i;
                    // The listener looks up the collection through the button's tag at tap time;
                    // any exception, such as a bad tag, is swallowed and the tap does nothing.
                    seeAllSummary.get(i).setOnClickListener((View v) -> {
                        try {
                            Integer tag = (Integer) seeAllSummary.get(finalI).getTag();
                            HotelCollectionForm hotelCollectionForm = list.get(tag);
                            Utils.getInstance().trackActionUser(mContext, 37, hotelCollectionForm.getSn());
                            mainActivity.changeTab(FragmentType.HOTEL);
                            mainActivity.getHotelFragment().findHotelCollection(hotelCollectionForm, CategoryType.SEEALL.getType());
                        } catch (Exception e) {

                        }
                    });
                }
            }

        }
    }

    /**
     * Appends the detail collection block: a title1 header, then a header row and a horizontal
     * hotel list for every collection that is displayed and has hotels. The title and seeAll lists
     * are recreated here, and each see-all button is tagged with its index in hotelCollectionList1
     * so that taps resolve the right collection.
     */
    private void handleHotelCollection(List<HotelCollectionForm> hotelCollectionList1, HomeCategoryForm homeCategoryForm) {
        if (mContext == null) mContext = getContext();

        if (homeCategoryForm != null) {
            if (homeCategoryForm.isDisplay()) {
                // Returns before title/seeAll are recreated when there are no detail collections.
                if (hotelCollectionList1 == null || hotelCollectionList1.size() <= 0) {
                    return;
                }

                int size = hotelCollectionList1.size();
                // The header text is parsed by parseStringMemo before it is passed in, as with the
                // other section titles.
                initTitleHotelCollection(containerAutomatically, Utils.getInstance().parseStringMemo(homeCategoryForm.getTitle1()));
                title = new ArrayList<>(size);
                seeAll = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Both conditions must hold; a hidden collection or one with no hotels leaves
                    // no header and no button, but later indices are unchanged.
                    if (hotelCollectionList1.get(i).getHotelFormList().size() > 0 && hotelCollectionList1.get(i).isDisplay()) {
                        initHotelCollection(containerAutomatically, hotelCollectionList1.get(i), i);
                    }
                }

                // Set onclick for all TextView SeeAll
                for (int i = 0; i < seeAll.size(); i++) {
                    int finalI = i;
                    // A tap tracks event 37 with the collection's sn and opens its see-all list on
                    // the hotel tab; exceptions are swallowed.
                    seeAll.get(i).setOnClickListener((View v) -> {
                        try {
                            Integer tag = (Integer) seeAll.get(finalI).getTag();
                            HotelCollectionForm hotelCollectionForm = hotelCollectionList1.get(tag);
                            Utils.getInstance().trackActionUser(mContext, 37, hotelCollectionForm.getSn());

                            mainActivity.changeTab(FragmentType.HOTEL);
                            mainActivity.getHotelFragment().findHotelCollection(hotelCollectionForm, CategoryType.SEEALL.getType());
                        } catch (Exception e) {

                        }
                    });
                }
            }

        }

    }


    /**
     * The steps run in a fixed order. Text sizes are read first, and the screen size is measured
     * before initViews, because both feed getFontSizeAutomatically. threadCircle is only created
     * here; it is started when the hotel collection category is rendered. The home page is
     * requested only after showAddress has resolved provine.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        sizeText = AppTextSize.getInstance().getSizeDefault();
        sizeTitle = AppTextSize.getInstance().getSizeLarge();

        Window window = null;
        if (mContext == null) mContext = getContext();
        // The cast assumes the host activity is a MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) mContext;
        if (mainActivity != null) {
            window = mainActivity.getWindow();
        }
        // Window.setStatusBarColor exists from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (window != null) {
                window.setStatusBarColor(mContext.getResources().getColor(R.color.wh));

            }
        }

        // The thread reads homePageForm when it runs, not when it is created, so it sees the
        // payload set by handleInfoData.
        threadCircle = new Thread(() -> {
            if (homePageForm != null) {
                handleCircleCollection(homePageForm.getCircleCollectionList());
            }

        });


        setScreenName("SHome");
        AdjustTracker.getInstance().trackEvent("SHome");

        if (mContext != null) {
            // Display.getSize reports the usable display size in pixels; width later scales every
            // font and is passed to the adapters.
            Display display = mainActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        }

        View view = inflater.inflate(R.layout.home_fragment, container, false);

        initViews(view);
        // The geocoder lookup runs off the UI thread; once provine is resolved, tvArea shows it
        // and the home page is built for it.
        showAddress(() -> {
            ((TextView) view.findViewById(R.id.tvArea)).setText(provine);
            handleInfoData();
        });

        return view;
    }

    /**
     * Chooses the payload source. Without an application-level cache it fetches, stores the result
     * in homePageForm and renders. With a cache, it copies the cache into homePageForm, clears the
     * container and renders from it.
     */
    private void handleInfoData() {
        if (HotelApplication.homePageForm == null) {
            findHomePageInfo(homePageForm -> {
                this.homePageForm = homePageForm;
                // Handle Data
                handleDataHomePageInfo();

            });

        } else {
            homePageForm = HotelApplication.homePageForm;
            // Handle Data
            if (containerAutomatically != null) {
                containerAutomatically.removeAllViews();
            }
            handleDataHomePageInfo();
        }
    }

    /**
     * Wires the fixed views: the top divider, which follows scroll position; the search bar; the
     * area labels; the choose-area row; and the banner carousel. The carousel gets a horizontal
     * layout, snapping and a scroll listener that pauses auto scroll while the user drags.
     */
    private void initViews(View view) {

        RelativeLayout rltSearch;
        TextView tvArea;
        LinearLayoutManager layoutManager;

        View imgLine = view.findViewById(R.id.imgLine);
        NestedScrollView scrollView = view.findViewById(R.id.rcvScroll);
        if (scrollView != null) {
                // The divider under the header shows only while the page is scrolled away from the
                // top (scrollY > 0).
                scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY > 0) {
                        imgLine.setVisibility(View.VISIBLE);
                    } else {
                        imgLine.setVisibility(View.GONE);
                    }

                });
        }

        rltSearch = view.findViewById(R.id.rltSearch);
        rltSearch.setOnClickListener((View v) -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            startActivity(intent);
        });

        // Set Textview area
        tvArea = view.findViewById(R.id.tvArea);
        // width is already measured at this point because onCreateView reads the display before
        // inflating and calling initViews.
        tvArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
        // provine is usually still empty here; showAddress fills tvArea once the geocoder lookup
        // finishes.
        tvArea.setText(provine);

        tvChooseArea = view.findViewById(R.id.tvChooseArea);
        tvChooseArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));

        containerAutomatically = view.findViewById(R.id.containerAutomatically);
        rcvCategory = view.findViewById(R.id.rcvCategory);

        LinearLayout layoutChooseArea = view.findViewById(R.id.layoutChooseArea);
        // Tracks event 42 and opens the area picker under request code 1111, with its result
        // delivered to MainActivity; the slide animation matches the other screens opened from
        // here.
        layoutChooseArea.setOnClickListener(view12 -> {
            Utils.getInstance().trackActionUser(mContext, 42, 0);
            if (mContext != null) {

                Intent intent = new Intent(mContext, ChooseAreaActivity.class);
                mainActivity.startActivityForResult(intent, 1111);
                mainActivity.overridePendingTransition(R.anim.right_to_left, R.anim.stable);
            }
        });

        rcvBanner = view.findViewById(R.id.rcvBanner);
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rcvBanner.setLayoutManager(layoutManager);

        // LinearSnapHelper settles the banner list on the item nearest the centre after a fling or
        // drag.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rcvBanner);
        rcvBanner.setHasFixedSize(true);

        // Dragging stops auto scroll and posts a restart 4000 ms later. The restart is posted only
        // while a timer exists, so further drags before it fires post nothing more, and
        // AutoScrollBanner creates at most one timer.
        rcvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!userScroll) {
                        userScroll = true;
                    }

                    if (timer != null && tt != null) {
                        stopAutoScroll();
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            AutoScrollBanner();
                        }, 4000);
                    }
                }

                // Keeping position in step with the visible item makes the next automatic step
                // continue from where the user left the carousel.
                position = ((LinearLayoutManager) Objects.requireNonNull(rcvBanner.getLayoutManager())).findFirstCompletelyVisibleItemPosition();

                if (newState == 0 && userScroll) { //Dang dung va vuot menu
                    try {
                        position = ((LinearLayoutManager) Objects.requireNonNull(rcvBanner.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                        // With three banners and position 1073741824, the index is 1073741824 % 3
                        // = 1, the second banner. If no item is fully visible, the position is -1,
                        // the index is negative, the lookup throws, the exception is swallowed and
                        // userScroll stays set.
                        BannerForm modelAds = bannerForms.get(position % bannerForms.size());
                        if (modelAds != null) {
                            Utils.getInstance().trackActionUser(mContext, 17, modelAds.getSn());
                            userScroll = false;
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Appends one section header into the given container, which shadows the field of the same
     * name. Unlike the other headers, it is sized from sizeText. A null container adds nothing.
     */
    private void initTitleHotelCollection(LinearLayout containerAutomatically, String title) {

        if (mContext == null) mContext = getContext();
        if (containerAutomatically != null) {
            TextViewSemiBold textViewTitle = new TextViewSemiBold(mContext);
            textViewTitle.setText(title);
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
            textViewTitle.setTextColor(mContext.getResources().getColor(R.color.bk));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int topMargin = (int) Utils.getInstance().convertDpToPixel(16, mContext);
            params.setMargins((int) Utils.getInstance().convertDpToPixel(20, mContext), topMargin, 0, 0);
            textViewTitle.setLayoutParams(params);
            containerAutomatically.addView(textViewTitle);
        }

    }


    /**
     * Builds one detail collection: a header row with the title and a see-all button tagged with
     * position, then a horizontal, snapping hotel list sized from the screen width and height. The
     * title and seeAll lists must already exist, since handleHotelCollection creates them before
     * calling this.
     */
    private void initHotelCollection(LinearLayout containerAutomatically, HotelCollectionForm hotelCollectionForm, int position) {
        if (mContext == null) mContext = getContext();

        int mTop = (int) Utils.getInstance().convertDpToPixel(8, mContext);
        int mLeft = (int) Utils.getInstance().convertDpToPixel(20, mContext);

        RelativeLayout rltTitle = new RelativeLayout(mContext);
        TextViewRegular itemTitle = new TextViewRegular(mContext);

        itemTitle.setText(Utils.getInstance().parseStringMemo(hotelCollectionForm.getTitle()));
        itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeTitle));
        itemTitle.setTextColor(mContext.getResources().getColor(R.color.color_text_link_or_hastag));
        // Added to the shared title list in build order; seeAll is filled the same way below.
        title.add(itemTitle);

        TextViewRegular btnSeeAll = new TextViewRegular(mContext);
        btnSeeAll.setText(R.string.txt_category_home_see_all);


        TypedValue outValue = new TypedValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);

        } else {
            mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

        }

        btnSeeAll.setBackgroundResource(outValue.resourceId);

        btnSeeAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(mContext, width, sizeText));
        btnSeeAll.setTag(position);

        List<HotelForm> hotelCollectionForms = hotelCollectionForm.getHotelFormList();
        // "See all" appears only when the collection has more than one hotel; for a single hotel
        // the list already shows everything.
        if (hotelCollectionForms != null && hotelCollectionForms.size() > 1) {
            btnSeeAll.setVisibility(View.VISIBLE);

        } else {
            btnSeeAll.setVisibility(View.GONE);
        }
        seeAll.add(btnSeeAll);

        // The top padding of 8 is in raw pixels, while the 20 dp side padding is converted.
        rltTitle.setPadding(mLeft, 8, mLeft, 0);
        rltTitle.addView(itemTitle);
        rltTitle.addView(btnSeeAll);

        // The cast relies on addView having given the button RelativeLayout params, so it must
        // follow the addView calls.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnSeeAll.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnSeeAll.setLayoutParams(params);


        RecyclerView recyclerView = new RecyclerView(mContext);
        LinearLayoutManager layoutManagerContainer = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManagerContainer);
        recyclerView.setHasFixedSize(true);

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        int mLeftRe = (int) Utils.getInstance().convertDpToPixel(12, mContext);
        HotelCollectionAdapter adapter = new HotelCollectionAdapter(mContext, hotelCollectionForm, width, height);
        recyclerView.setAdapter(adapter);
        // The list is WRAP_CONTENT wide with a 12 dp left margin, against the 20 dp used for
        // headers.
        LinearLayout.LayoutParams paramRe = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramRe.setMargins(mLeftRe, mTop, 0, 0);
        recyclerView.setLayoutParams(paramRe);


        containerAutomatically.addView(rltTitle);
        containerAutomatically.addView(recyclerView);
    }


    /**
     * Starts the banner timer only when none exists, so calls from onResume, initBanner and the
     * delayed drag restart never stack tasks. After 4000 ms, and then every 4000 ms, the task
     * moves position by one (forward while end is false) and smooth-scrolls there; for example,
     * 1073741822 becomes 1073741823. Exceptions during setup are ignored.
     */
    private void AutoScrollBanner() {
        try {
            if (timer == null) {
                timer = new Timer();
                tt = new TimerTask() {
                    @Override
                    public void run() {
                        // bannerForms is checked on each tick, so a timer left running with no
                        // banners does not scroll.
                        if (bannerForms != null && bannerForms.size() > 0) {
                            if (!end) {
                                position = position + 1;

                            } else {
                                position = position - 1;

                            }
                            rcvBanner.smoothScrollToPosition(position);
                        }
                    }
                };
                timer.schedule(tt, 4000, 4000);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Cancels and clears the task and the timer so that AutoScrollBanner can create fresh ones. It
     * then re-reads the visible position so that the next run continues from the current banner.
     * onPause, onStop and onDestroy all call it; only the first call after a start does anything.
     */
    private void stopAutoScroll() {
        if (timer != null && tt != null) {
            tt.cancel();
            timer.cancel();

            tt = null;
            timer = null;
            position = ((LinearLayoutManager) Objects.requireNonNull(rcvBanner.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stopAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();

        stopAutoScroll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
    }

    /**
     * Callback that receives a successfully fetched home page payload.
     */
    private interface CallBackHomeFragment {
        void getResultFindHomePageInfo(HomePageForm homePageForm);
    }

    /**
     * Fetches the home page for the current province. Params carry provinceName and, when a user
     * is saved, userType, together with the token and device id. A successful, non-empty response
     * is stored on HotelApplication (the payload and its API settings) before the callback runs.
     * An unsuccessful response or a null body skips the callback, and a network failure goes to
     * CheckDeloy.
     */
    private void findHomePageInfo(final CallBackHomeFragment callback) {
        if (mContext == null) mContext = getContext();

        // Refreshes provine first because it is sent as provinceName; the request is sent once the
        // lookup is done.
        showAddress(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("provinceName", provine);
            AppUserForm appUserForm = PreferenceUtils.getAppUser(mContext);
            if (appUserForm != null) {
                params.put("userType", appUserForm.getType());
            }
            HotelApplication.serviceApi.findHomePageInfo(params, PreferenceUtils.getToken(getActivity()), HotelApplication.DEVICE_ID).enqueue(new Callback<HomePageForm>() {
                @Override
                public void onResponse(@NonNull Call<HomePageForm> call, @NonNull Response<HomePageForm> response) {
                    if (response.isSuccessful()) {
                        HomePageForm homePageForm1 = response.body();
                        if (homePageForm1 != null) {
                            // Caching the payload application-wide makes later handleInfoData
                            // calls render without another request.
                            HotelApplication.homePageForm = homePageForm1;
                            HotelApplication.homePageForm.setProvinceSn(homePageForm1.getProvinceSn());
                                HotelApplication.apiSettingForm = homePageForm1.getApiSettingForm();
                            callback.getResultFindHomePageInfo(homePageForm1);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<HomePageForm> call, @NonNull Throwable t) {
                    Utils.getInstance().CheckDeloy(mainActivity);
                }
            });
        });
    }

    /**
     * Geocodes the saved address string (at most 1 result) and sets provine. If both the sub-admin
     * and admin areas are present, the admin area is used; otherwise the province is parsed from
     * the address line. The lookup may go to the network, so it runs on its own thread; then runs
     * on the UI thread afterwards, unless the fragment has left its activity by then.
     */
    private void showAddress(Runnable then) {

        if (mContext == null) mContext = getContext();
        // requireNonNull throws when no context can be found, before any lookup starts.
        String strCurrentLocation = PreferenceUtils.getCurrentAddress(Objects.requireNonNull(mContext));

        Geocoder geocoderGetLatLon = new Geocoder(mContext, Locale.getDefault());
        new Thread(() -> {
            List<Address> addressesGetLatLon;
            try {
                // getFromLocationName can block on the network and throws on I/O errors; the catch
                // below then leaves provine unchanged, but then still runs.
                addressesGetLatLon = geocoderGetLatLon.getFromLocationName(strCurrentLocation, 1);
                if (addressesGetLatLon != null && addressesGetLatLon.size() != 0) {
                    Address address = addressesGetLatLon.get(0);
                    if (strCurrentLocation != null) {

                        StringBuilder sb = new StringBuilder();
                        if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {

                            sb.append(address.getSubAdminArea()).append(", ");
                            if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                                sb.append(address.getAdminArea());
                                provine = address.getAdminArea();

                            } else {
                                handleGetProvine(address);
                            }
                        } else {
                            handleGetProvine(address);
                        }

                    } else {
                        handleGetProvine(address);

                    }

                } else {
                    // With no geocoder match, a fixed default province is used; this is the only
                    // branch that also stores the name in HotelApplication.provineName.
                    provine = "Hồ Chí Minh";
                    HotelApplication.provineName = provine;
                }
            } catch (Exception ignored) {

            }
            // then is posted to the UI thread on every path, including after an exception; isAdded
            // skips it once the fragment has left its activity.
            mainActivity.runOnUiThread(() -> {
                if (isAdded()) then.run();
            });
        }).start();
    }

    /**
     * Takes the province from the first address line. The line is split on commas, and when the
     * last segment is one of the listed country names, with or without a leading space, the
     * segment before it is trimmed and used. For "12 A Street, Ward 1, Sample City, Vietnam" that
     * gives "Sample City". Any other country falls back to the default.
     */
    private void handleGetProvine(Address address) {
        try {

            String[] temp = address.getAddressLine(0).split(",");
            // split always returns at least one element, so this check holds; a line that is only
            // a country name makes temp.length - 2 equal -1, and that throws into the default
            // below.
            if (temp.length > 0) {
                if (temp[temp.length - 1].equals(" Vietnam") || temp[temp.length - 1].equals("Vietnam")) {
                    provine = temp[temp.length - 2].trim();

                } else if (temp[temp.length - 1].equals(" Hàn Quốc") || temp[temp.length - 1].equals("Hàn Quốc") || temp[temp.length - 1].equals(" South Korea") || temp[temp.length - 1].equals("South Korea")) {
                    provine = temp[temp.length - 2].trim();
                } else {
                    provine = "Hồ Chí Minh";
                }
            }
        } catch (Exception e) {
            provine = "Hồ Chí Minh";

        }
    }

    /**
     * Banner callback: opens the hotel tab on the banner-driven hotel list.
     */
    @Override
    public void gotoShowHotelDirectDiscount() {
        handleBannerHome();
    }

    /**
     * Banner callback: opens the mileage point screen when a token is saved, otherwise the sign-in
     * screen.
     */
    @Override
    public void gotoViewMileagePoint() {
        if (mContext == null) mContext = getContext();
        if (PreferenceUtils.getToken(mContext).isEmpty()) {
            gotoLoginScreen();
        } else {
            Intent intent = new Intent(mContext, PointActivity.class);
            mainActivity.startActivity(intent);
            mainActivity.overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    /**
     * Banner callback: reads targetInfo as JSON with integer "provinceSn" and "sn" and string
     * "name", for example {"provinceSn":1,"name":"D","sn":5}, then opens that district on the
     * hotel tab. A null targetInfo does nothing; malformed JSON or a missing key prints the stack
     * trace and does not navigate.
     */
    @Override
    public void gotoDistrict(BannerForm bannerForm) {
        if (bannerForm.getTargetInfo() != null) {
            try {
                JSONObject jsonObject = new JSONObject(bannerForm.getTargetInfo());
                FindDistrictSql findDistrictSql = new FindDistrictSql();
                findDistrictSql.setProvineSn(jsonObject.getInt("provinceSn"));
                findDistrictSql.setDistrictName(jsonObject.getString("name"));
                findDistrictSql.setDistrictSn(jsonObject.getInt("sn"));
                // The province name is left blank, so only the province sn and the district
                // identify the target.
                findDistrictSql.setProvineName("");

                mainActivity.changeTab(FragmentType.HOTEL);
                mainActivity.getHotelFragment().findHotelDistrict(findDistrictSql);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sign-in started from MainActivity under request code 3001, separate from the 1114 used for
     * voucher sign-in.
     */
    private void gotoLoginScreen() {
        Intent intent = new Intent(getContext(), SignInActivity.class);
        mainActivity.startActivityForResult(intent, 3001);
    }

    /**
     * Switches to the hotel tab, clears its previous results and loads the banner hotel list.
     */
    private void handleBannerHome() {
        mainActivity.changeTab(FragmentType.HOTEL);
        mainActivity.getHotelFragment().clearData();
        mainActivity.getHotelFragment().findHotelBanner();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * OK on the voucher success dialog leads to the coupon screen.
     */
    @Override
    public void handleButtonOK() {
        gotoMyCoupon();
    }

    @Override
    public void handleButtonNo() {

    }

    /**
     * Opens the coupon screen and clears the voucher input so that the redeemed code is not shown
     * again. inputVoucher must have been built by handleVoucherCode, because its text is read
     * without a null check.
     */
    private void gotoMyCoupon() {
        if (mContext == null) mContext = getContext();
        Intent intent = new Intent(mContext, CouponActivity.class);
        startActivity(intent);
        mainActivity.overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        (Objects.requireNonNull(inputVoucher.getText())).clear();

    }

    /**
     * Receives a code from the base fragment and redeems it directly through the string overload;
     * errorExchange must already exist, so the voucher block needs to have been built.
     */
    @Override
    public void addVoucherCode(String voucherCode) {
        super.addVoucherCode(voucherCode);
        if (mContext == null) mContext = getContext();
        exchangeVoucher(voucherCode);
    }
}
