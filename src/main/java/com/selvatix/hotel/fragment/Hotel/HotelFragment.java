/*
 * Shows a hotel list screen that fills one RecyclerView with pages of hotels fetched either by
 * filter, area and location, or from a hotel collection. The filter path builds a query map in
 * findLimitHotelListInFilter2 and passes it to the PHotel presenter, and
 * findLimitHotelListInFilter2Success consumes each HotelFormList page. The collection path calls
 * the Retrofit service directly in handleSeeAllHotel. Both paths append into the shared hotelForms
 * list, advance offset and record in type which query ran, so that the endless scroll listener can
 * request the next page of the same kind. The public findHotel* entry points update the views
 * created in onCreateView, so they need that method to have run first.
 */
package com.selvatix.hotel.fragment.Hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.activities.main.MainActivity;
import com.selvatix.hotel.R;
import com.selvatix.hotel.feature.choosearea.ChooseAreaActivity;
import com.selvatix.hotel.activities.search.SearchActivity;
import com.selvatix.hotel.activity.SortFilterActivity;
import com.selvatix.hotel.adapter.HotelAdapter;
import com.selvatix.hotel.adapter.SortAdapter;
import com.selvatix.hotel.db.search.FindDistrict.FindDistrictDao;
import com.selvatix.hotel.db.search.FindDistrict.FindDistrictSql;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.dialog.DialogShowChangeArea;
import com.selvatix.hotel.enums.CategoryType;
import com.selvatix.hotel.enums.EndlessRecyclerViewType;
import com.selvatix.hotel.enums.FragmentType;
import com.selvatix.hotel.enums.StyteSortType;
import com.selvatix.hotel.fragment.BaseFragment;
import com.selvatix.hotel.model.view.HotelCollectionForm;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.HotelFormList;
import com.selvatix.hotel.model.view.SortFilter;
import com.selvatix.hotel.model.view.TopHotelForm;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.TimerUtils;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.widgets.EndlessRecyclerView.EndlessRecyclerViewScrollListener;
import com.selvatix.hotel.widgets.WrapContentLinearLayoutManager;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the VHotel view for its PHotel presenter and as the click and area-dialog callback
 * target for its own widgets.
 */
public class HotelFragment extends BaseFragment implements View.OnClickListener, DialogShowChangeArea.CallBackDialogChangeArea, VHotel {
    private RecyclerView rcvHotel, rcvSortItem;
    private TextView tvChooseArea, tvAddress, tvTitleSeeAll;
    private ImageView imgSort, imgNoData;
    /**
     * Adapter data: an optional TopHotelForm header followed by HotelForm rows; the same list
     * object is handed to HotelAdapter, so appends here are what the adapter displays.
     */
    private List<Object> hotelForms;
    private LinearLayout layoutContentChooseArea;
    /**
     * Province name taken from geocoding the saved address; shown in the area label and persisted
     * with province-only selections.
     */
    private String provine = "";
    /**
     * Province number sent as provinceSn in filter queries, and only when it is non-zero.
     */
    private int provineSN = 0;
    /**
     * Province number passed to the area picker so it opens on the province currently shown.
     */
    private int provineSnShowHotel = 0;
    /**
     * Screen width in pixels, used to scale the empty-state image, the fonts and the adapter rows.
     */
    private int width;
    private TimerUtils timer;
    private HotelAdapter hotelAdapter;
    private MainActivity mainActivity;
    private RelativeLayout layoutSeeAll;
    private SortAdapter sortAdapter;
    private View imgLine;
    private Context context;
    /**
     * Kind of query that loaded the current rows, compared against EndlessRecyclerViewType values
     * when more rows are needed.
     */
    private int type;
    /**
     * Count of entries already in hotelForms, sent as the paging offset; it includes the header
     * entry, so a first page of header plus 60 hotels makes it 61.
     */
    private int offset;
    /**
     * sortFilter drives the next query; historySort keeps the previous filter when a shortcut such
     * as banner, stamp or promotion overwrites it.
     */
    private SortFilter sortFilter, historySort;
    /**
     * Collection serial for see-all mode; 0 means no collection, so paging of collection results
     * is skipped.
     */
    private int snCollection = 0;
    private PHotel pHotel = new PHotel(this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that later callbacks can use the context without calling getContext, which
        // returns null once the fragment is detached.
        this.context = context;
    }

    public static HotelFragment newInstance() {
        Bundle args = new Bundle();
        HotelFragment fragment = new HotelFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only stores both filters; nothing reloads until one of the query methods runs.
     */
    @Override
    public void setSortFilter(SortFilter sortFilter, SortFilter historySort) {
        super.setSortFilter(sortFilter, historySort);
        this.sortFilter = sortFilter;
        this.historySort = historySort;
    }

    /**
     * Replaces the list instead of clearing it, so an existing adapter would still hold the old
     * list; the adapter is dropped, and the next non-empty page then builds a new HotelAdapter on
     * the new list.
     */
    public void clearData() {
        hotelForms = new ArrayList<>();
        offset = 0;
        if (hotelAdapter != null) {
            hotelAdapter.notifyDataSetChanged();
            hotelAdapter = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hotel_fragment, container, false);
        setScreenName("SHotelList");
        // Paging restarts whenever the view is recreated.
        snCollection = 0;
        offset = 0;
        // The host activity must be MainActivity, or this cast throws.
        mainActivity = (MainActivity) context;
        if (context != null) {
            Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point mSize = new Point();
            mDisplay.getSize(mSize);
            width = mSize.x;
        }
        imgNoData = rootView.findViewById(R.id.imgNoData);
        try {
            ViewGroup.LayoutParams params = imgNoData.getLayoutParams();
            // Height follows a 220 dp-per-1080 px ratio of screen width: on a 1080 px wide screen
            // it equals 220 dp in pixels, and on a 720 px screen it is two thirds of that.
            params.height = (int) (width * Utils.getInstance().convertDpToPixel(220, getContext()) / 1080);
            params.width = width;
            imgNoData.setLayoutParams(params);
        } catch (Exception e) {
        }
        layoutSeeAll = rootView.findViewById(R.id.layoutSeeAll);
        imgLine = rootView.findViewById(R.id.imgLine);
        rcvSortItem = rootView.findViewById(R.id.rcvSortItem);
        WrapContentLinearLayoutManager wrapContentLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // With reverse layout, the horizontal chip row starts from the end edge instead of the
        // start.
        wrapContentLayoutManager.setReverseLayout(true);
        rcvSortItem.setLayoutManager(wrapContentLayoutManager);
        rcvSortItem.setHasFixedSize(true);
        // Builds the first chips from whatever filter is already set, which gives an empty list
        // when sortFilter is null.
        sortAdapter = new SortAdapter(getContext(), getStringFromSortFilter());
        rcvSortItem.setAdapter(sortAdapter);
        sortAdapter.notifyDataSetChanged();
        layoutContentChooseArea = rootView.findViewById(R.id.layoutContentChooseArea);

        tvTitleSeeAll = rootView.findViewById(R.id.tvTitleSeeAll);
        tvTitleSeeAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(getContext(), width, 13));
        ImageView btnShowListHotel = rootView.findViewById(R.id.btnShowListHotel);
        // Leaves see-all mode for the area header, resets paging and reloads the province list for
        // the current location.
        btnShowListHotel.setOnClickListener(v -> {
            layoutContentChooseArea.setVisibility(View.VISIBLE);
            layoutSeeAll.setVisibility(View.GONE);
            clearData();
            type = 2;
            handleNearYou();
        });
        tvChooseArea = rootView.findViewById(R.id.tvChooseArea);
        tvChooseArea.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(getContext(), width, 13));
        tvChooseArea.setText("");
        ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
        imgSearch.setOnClickListener(this);
        imgSort = rootView.findViewById(R.id.imgSort);
        imgSort.setOnClickListener(this);
        LinearLayout layoutChooseArea = rootView.findViewById(R.id.layoutChooseArea);
        layoutChooseArea.setOnClickListener(this);
        tvAddress = rootView.findViewById(R.id.tvAddress);
        tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.getInstance().getFontSizeAutomatically(getContext(), width, 13));
        ImageView btnClose = rootView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        // Runs before the label is filled below, so provine already holds the geocoded province.
        showAddress();
        rcvHotel = rootView.findViewById(R.id.rcvHotel);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rcvHotel.setLayoutManager(linearLayoutManager);
        rcvHotel.setHasFixedSize(true);
        // Shows the divider under the header only when the list is scrolled away from the top,
        // meaning the first visible item's top is not 0; a missing child view throws and is
        // ignored.
        rcvHotel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    View view = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                    if (view.getTop() == 0) {
                        imgLine.setVisibility(View.GONE);
                    } else {
                        imgLine.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exception) {
                }
            }
        });
        tvChooseArea.setText(provine);
        clearData();
        // Fires as the user nears the end of the list and repeats the last query kind with the
        // current offset.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi();
            }
        };
        rcvHotel.addOnScrollListener(scrollListener);
        return rootView;
    }

    /**
     * A null collection does nothing. A titled SEEALL collection shows the title bar in place of
     * the area header, and any other case shows the area header. Loading starts from the current
     * offset, so earlier rows stay unless clearData ran first.
     */
    public void findHotelCollection(HotelCollectionForm collection, int categoryType) {
        if (collection != null) {
            String title = collection.getTitle();
            if (title != null && !title.isEmpty()) {
                if (categoryType != CategoryType.SEEALL.getType()) {
                    layoutContentChooseArea.setVisibility(View.VISIBLE);
                    layoutSeeAll.setVisibility(View.GONE);
                } else {
                    tvTitleSeeAll.setText(Utils.getInstance().parseStringMemo(title));
                    layoutContentChooseArea.setVisibility(View.GONE);
                    layoutSeeAll.setVisibility(View.VISIBLE);
                }
            } else {
                layoutContentChooseArea.setVisibility(View.VISIBLE);
                layoutSeeAll.setVisibility(View.GONE);
            }
            snCollection = collection.getSn();
            handleSeeAllHotel(snCollection);
        }
    }

    /**
     * Sets provineSN before chooseArea, which clears the list, persists the district and loads it.
     */
    public void findHotelDistrict(FindDistrictSql findDistrict) {
        tvChooseArea.setText(findDistrict.getDistrictName());
        provineSN = findDistrict.getProvineSn();
        chooseArea(findDistrict.getDistrictSn(), findDistrict.getDistrictName(), findDistrict.getProvineSn(), findDistrict.getProvineName());
    }

    /**
     * Sets provineSN first, because chooseProvine does not update it and the query reads it.
     */
    public void findHotelProvine(FindDistrictSql findDistrict) {
        tvChooseArea.setText(findDistrict.getProvineName());
        provineSN = findDistrict.getProvineSn();
        chooseProvine(findDistrict.getProvineSn(), findDistrict.getProvineName());
    }

    /**
     * Persists a province-only selection (district 0, empty name), then forces category index 0
     * (direct discount) over a default sort and price range. An existing filter moves to
     * historySort, and if neither filter existed both get defaults. The whole province loads from
     * the current offset.
     */
    public void findHotelBanner() {
        layoutContentChooseArea.setVisibility(View.VISIBLE);
        layoutSeeAll.setVisibility(View.GONE);
        tvChooseArea.setText(provine);
        FindDistrictSql findDistrictSql = new FindDistrictSql(0, "", provineSN, provine);
        FindDistrictDao.getInstance(context).WriteFileRating(findDistrictSql);
        if (sortFilter == null) {
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{1, 0, 0, 0, 0, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
            if (historySort == null) {
                historySort = new SortFilter();
                historySort.setSort("DISTANCE");
                historySort.setPriceTo(3000000);
                historySort.setPriceFrom(0);
                historySort.setFeatures("0");
                historySort.setCategories(new int[]{0, 0, 0, 0, 0, 0});
            }
        } else {
            historySort = sortFilter;
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{1, 0, 0, 0, 0, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
        }
        findLimitHotelListInFilter2(-1);
    }

    /**
     * Same flow as findHotelBanner but with category index 4 (stamp); a newly created historySort
     * here also has the stamp flag set.
     */
    public void findStamp() {
        FindDistrictSql findDistrictSql = new FindDistrictSql(0, "", provineSN, provine);
        FindDistrictDao.getInstance(context).WriteFileRating(findDistrictSql);
        if (sortFilter == null) {
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{0, 0, 0, 0, 1, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
            if (historySort == null) {
                historySort = new SortFilter();
                historySort.setSort("DISTANCE");
                historySort.setPriceTo(3000000);
                historySort.setPriceFrom(0);
                historySort.setFeatures("0");
                historySort.setCategories(new int[]{0, 0, 0, 0, 1, 0});
            }
        } else {
            historySort = sortFilter;
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{0, 0, 0, 0, 1, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
        }
        findLimitHotelListInFilter2(-1);
    }

    /**
     * Same flow as findHotelBanner but with category index 1 (promotion), and the default
     * historySort has no category set.
     */
    public void findPromotion() {
        FindDistrictSql findDistrictSql = new FindDistrictSql(0, "", provineSN, provine);
        FindDistrictDao.getInstance(context).WriteFileRating(findDistrictSql);
        if (sortFilter == null) {
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{0, 1, 0, 0, 0, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
            if (historySort == null) {
                historySort = new SortFilter();
                historySort.setSort("DISTANCE");
                historySort.setPriceTo(3000000);
                historySort.setPriceFrom(0);
                historySort.setFeatures("0");
                historySort.setCategories(new int[]{0, 0, 0, 0, 0, 0});
            }
        } else {
            historySort = sortFilter;
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{0, 1, 0, 0, 0, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
        }
        findLimitHotelListInFilter2(-1);
    }

    /**
     * Loads one district, or the whole province when given -1.
     */
    private void handleLastArea(int districtSn) {
        findLimitHotelListInFilter2(districtSn);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Fetches one page of a collection straight from the Retrofit service, without the presenter.
     * The limit comes from the server settings when positive and is 60 otherwise, and provinceSn
     * is added only when the home page has a non-zero one.
     */
    private void handleSeeAllHotel(int hotelCollectionSn) {
        if (context == null) {
            context = getContext();
        }
        DialogLoadingProgress.getInstance().show(context);
        Map<String, Object> map = new HashMap<>();
        map.put("hotelCollectionSn", hotelCollectionSn);
        map.put("latitude", PreferenceUtils.getLatLocation(context));
        map.put("longitude", PreferenceUtils.getLongLocation(context));
        if (HotelApplication.apiSettingForm != null && HotelApplication.apiSettingForm.getMaxDisplayHotel() > 0) {
            map.put("limit", HotelApplication.apiSettingForm.getMaxDisplayHotel());
        } else {
            map.put("limit", 60);
        }
        map.put("offset", offset);
        if (HotelApplication.homePageForm != null && HotelApplication.homePageForm.getProvinceSn() != 0) {
            map.put("provinceSn", HotelApplication.homePageForm.getProvinceSn());
        }
        Call<List<HotelForm>> listCall = HotelApplication.serviceApi
                .findLimitHotelInCollection(map, PreferenceUtils.getToken(getActivity()), HotelApplication.DEVICE_ID);
        listCall.enqueue(new Callback<List<HotelForm>>() {
            @Override
            public void onResponse(@NonNull Call<List<HotelForm>> call, @NonNull Response<List<HotelForm>> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    List<HotelForm> lstResult = response.body();
                    // An empty or failed page leaves the list and offset unchanged, which stops
                    // further growth.
                    if (lstResult != null && lstResult.size() > 0) {
                        hotelForms.addAll(lstResult);
                        // Switches paging to the collection query so that the next
                        // scroll-triggered load repeats it.
                        type = EndlessRecyclerViewType.FINDLIMITHOTELINCOLECTION.getType();
                        if (hotelAdapter != null) {
                            // Rows were appended at the end, so insertion starts at the old
                            // offset: with offset 60 and 60 new rows, positions 60 to 119 are
                            // notified and offset becomes 120.
                            hotelAdapter.notifyItemRangeInserted(offset, lstResult.size());
                        } else {
                            hotelAdapter = new HotelAdapter(getContext(), hotelForms, width);
                            rcvHotel.setAdapter(hotelAdapter);
                        }
                        offset = hotelForms.size();
                    }
                }
                // The sort icon and chips are refreshed after every response, whether or not it
                // succeeded.
                List<String> lstSort = getStringFromSortFilter();
                if (context == null) context = getContext();
                if (lstSort.size() > 0) {
                    if (context != null)
                        imgSort.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sort_press));
                } else {
                    if (context != null)
                        imgSort.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sort));
                }
                sortAdapter = new SortAdapter(context, lstSort);
                rcvSortItem.setAdapter(sortAdapter);
                sortAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<List<HotelForm>> call, @NonNull Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    /**
     * Turns the current filter into chip labels and needs a non-null context. DISTANCE maps to 0
     * and adds no label, and an unknown sort stays -1 and also adds nothing. Category labels are
     * read only when the array has exactly six entries. The price chip appears only when the range
     * differs from 0 to 3000000. For example, PRICE_INSCRESING with categories {0,1,0,0,0,0} and
     * the default price range yields two labels: price increasing and promotion.
     */
    private List<String> getStringFromSortFilter() {
        List<String> lstSort = new ArrayList<>();
        if (sortFilter != null) {
            String sort = sortFilter.getSort();
            if (sort != null) {
                int sortapi = -1;
                switch (sort) {
                    case "DISTANCE":
                        sortapi = 0;
                        break;
                    case "PRICE_INSCRESING":
                        sortapi = 1;
                        break;
                    case "PRICE_DESCRESING":
                        sortapi = 2;
                        break;
                    case "RATING_REVIEW":
                        sortapi = 3;
                        break;
                }
                switch (sortapi) {
                    case 0:
                        break;
                    case 1:
                        lstSort.add(context.getString(R.string.txt_sort_filter_rd_price_increasing));
                        break;
                    case 2:
                        lstSort.add(context.getString(R.string.txt_sort_filter_rd_price_decrease));
                        break;
                    case 3:
                        lstSort.add(context.getString(R.string.txt_sort_filter_rd_rating_review));
                        break;
                }
            }
            int style = sortFilter.getStyle();
            if (style == StyteSortType.LOVEHOTEL.getType()) {
                lstSort.add(context.getString(R.string.txt_sort_filter_love_hotels));
            }
            if (style == StyteSortType.TRAVELHOTEL.getType()) {
                lstSort.add(context.getString(R.string.txt_sort_filter_travel_hotels));
            }
            if (sortFilter.getCategories() != null && sortFilter.getCategories().length == 6) {
                int[] category = sortFilter.getCategories();
                if (category[0] == 1) {
                    lstSort.add(context.getString(R.string.txt_discount_price));
                }
                if (category[1] == 1) {
                    lstSort.add(context.getString(R.string.promotion));
                }
                if (category[2] == 1) {
                    lstSort.add(context.getString(R.string.new_text));
                }
                if (category[3] == 1) {
                    lstSort.add(context.getString(R.string.hot));
                }
                if (category[4] == 1) {
                    lstSort.add(context.getString(R.string.stamp));
                }
                if (category[5] == 1) {
                    lstSort.add(context.getString(R.string.image_360));
                }
            }
            if (sortFilter.getPriceFrom() != 0 || sortFilter.getPriceTo() != 3000000) {
                String price = Utils.getInstance().formatCurrency(sortFilter.getPriceFrom()) + "-" + Utils.getInstance().formatCurrency(sortFilter.getPriceTo());
                lstSort.add(price);
            }
        }
        return lstSort;
    }

    /**
     * Loads the whole province around the user, with -1 meaning no district.
     */
    private void handleNearYou() {
        layoutContentChooseArea.setVisibility(View.VISIBLE);
        layoutSeeAll.setVisibility(View.GONE);
        tvChooseArea.setText(provine);
        findLimitHotelListInFilter2(-1);
    }

    /**
     * Called from the endless scroll listener. Filter paging reuses the district in the persisted
     * selection when a record exists, and falls back to -1 when it does not. Collection paging
     * runs only when a collection serial is set.
     */
    private void loadNextDataFromApi() {
        if (type == EndlessRecyclerViewType.FINDLIMITHOTELLISTINTFILTER.getType()) {
            FindDistrictSql findDistrict = FindDistrictDao.getInstance(context).getFindDistrict();
            if (findDistrict != null && (findDistrict.getDistrictSn() != 0 || findDistrict.getDistrictSn() != -1))
                findLimitHotelListInFilter2(findDistrict.getDistrictSn());
            else findLimitHotelListInFilter2(-1);
        } else if (type == EndlessRecyclerViewType.FINDLIMITHOTELINCOLECTION.getType()) {
            if (snCollection != 0)
                handleSeeAllHotel(snCollection);
        }
    }

    /**
     * Persists a province-only selection, clears the list and loads the whole province. provineSN
     * is not changed here, so the provinceSn sent is whatever it already holds.
     */
    @Override
    public void chooseProvine(int provineSn, String provineName) {
        super.chooseProvine(provineSn, provineName);
        this.provineSnShowHotel = provineSn;
        clearData();
        FindDistrictSql findDistrictSql = new FindDistrictSql(0, "", provineSn, provineName);
        FindDistrictDao.getInstance(getContext()).WriteFileRating(findDistrictSql);
        if (provine.equals(findDistrictSql.getProvineName())) tvChooseArea.setText(provine);
        else tvChooseArea.setText(findDistrictSql.getProvineName());
        findLimitHotelListInFilter2(-1);
    }

    @Override
    public void onRefreshFavorite(int hotelSn) {
        super.onRefreshFavorite(hotelSn);
    }

    @Override
    public void onRefreshNearby() {
        super.onRefreshNearby();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
    }

    @Override
    public void onRefreshSort(SortFilter sortFilter) {
        super.onRefreshSort(sortFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSearch:
                gotoSearchPage();
                break;
            case R.id.btnClose:
                onBackPress();
                break;
            case R.id.imgSort:
                goToSortFilter();
                break;
            case R.id.layoutChooseArea:
                gotoAreaSetting();
                // Logs the user action through Utils with fixed codes before the area picker
                // opens.
                Utils.getInstance().trackActionUser(getContext(), 42, 0);
                break;
        }
    }

    private void gotoSearchPage() {
        startActivity(new Intent(getContext(), SearchActivity.class));
        if (getActivity() != null)
            getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.stable);
    }

    /**
     * Starts through the activity with request code 3000, so Android delivers the result to the
     * host activity rather than to this fragment.
     */
    private void goToSortFilter() {
        Intent intent = new Intent(getContext(), SortFilterActivity.class);
        if (sortFilter != null) intent.putExtra("SortFilter", sortFilter);
        intent.setAction("ACTION_RESET_NEARBY");
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, 3000);
        }
    }

    /**
     * Resets paging, the query kind and the filter before switching to the home tab, then calls
     * the home fragment's onResume directly so it refreshes.
     */
    @Override
    public void onBackPress() {
        if (context != null) {
            clearData();
            type = 2;
            sortFilter = null;
            ((MainActivity) context).changeTab(FragmentType.HOME);
            if (mainActivity != null) mainActivity.getHomeFragment().onResume();
        }
    }

    /**
     * Uses request code 1111 on the activity, so the picked area comes back through the activity's
     * result handling.
     */
    private void gotoAreaSetting() {
        if (context != null) {
            Intent intent = new Intent(getContext(), ChooseAreaActivity.class);
            intent.putExtra("provineSn", provineSnShowHotel);
            ((Activity) context).startActivityForResult(intent, 1111);
            ((Activity) context).overridePendingTransition(R.anim.right_to_left, R.anim.stable);
        }
    }

    @Override
    public void requestAreaSetting(boolean lastPosition) {
        super.requestAreaSetting(lastPosition);
    }

    /**
     * Unlike chooseProvine, this updates provineSN before the query. The label falls back to the
     * province name when the district name is null or empty, and a district serial of 0 loads the
     * whole province.
     */
    @Override
    public void chooseArea(int districtSn, String districtName, int provineSn, String provineName) {
        this.provineSnShowHotel = provineSn;
        clearData();
        FindDistrictSql findDistrictSql = new FindDistrictSql(districtSn, districtName, provineSn, provineName);
        FindDistrictDao.getInstance(getContext()).WriteFileRating(findDistrictSql);

        if (tvChooseArea != null) {
            if (districtName == null || districtName.isEmpty()) tvChooseArea.setText(provineName);
            else tvChooseArea.setText(districtName);
        }
        provineSN = provineSn;
        findLimitHotelListInFilter2(districtSn);
    }

    @Override
    public void onUpdateLocation() {
        super.onUpdateLocation();
    }

    @Override
    public void onUpdateNewLocation() {
        super.onUpdateNewLocation();
    }

    @Override
    public void onUpdateAdress() {
        super.onUpdateAdress();
    }

    @Override
    public void onClickMoreArea() {
        // Only closes the area dialog.
        DialogShowChangeArea.getInstance().dissmiss();
    }

    /**
     * Geocodes the saved address text and reads the first match. A missing or empty sub-admin area
     * or admin area defers to handleGetProvine. An admin area of Hồ Chí Minh or Hà Nội also sets
     * both province numbers to 1 or 2, and any other name leaves them unchanged. With no match the
     * province defaults to Hồ Chí Minh and is copied to HotelApplication.provineName. Any
     * exception, including the geocoder's IOException, is ignored and keeps the earlier values.
     */
    private void showAddress() {
        String addressUser = PreferenceUtils.getCurrentAddress(Objects.requireNonNull(getContext()));
        tvAddress.setText(addressUser);
        Geocoder geoCoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addressList = null;
        try {
            addressList = geoCoder.getFromLocationName(addressUser, 1);
            if (addressList != null && addressList.size() != 0) {
                Address address = addressList.get(0);
                if (addressUser != null) {
                    StringBuilder sb = new StringBuilder();
                    if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty())
                        sb.append(address.getSubAdminArea()).append(", ");
                    else {
                        handleGetProvine(address);
                        return;
                    }
                    if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                        sb.append(address.getAdminArea());
                        provine = address.getAdminArea();
                        if (provine.equals("Hồ Chí Minh")) {
                            provineSN = 1;
                            provineSnShowHotel = 1;
                        } else if (provine.equals("Hà Nội")) {
                            provineSN = 2;
                            provineSnShowHotel = 2;
                        } else if (provine.isEmpty()) {
                            handleGetProvine(address);
                            return;
                        }
                    } else {
                        handleGetProvine(address);
                        return;
                    }
                } else {
                    handleGetProvine(address);
                    return;
                }
            } else {
                provine = "Hồ Chí Minh";
                HotelApplication.provineName = provine;
            }
        } catch (Exception exception) {
        }
    }

    // Takes the province from the part before the country in the address line
    private void handleGetProvine(Address addressNew) {
        // For an address line "A, B, C, Vietnam", the last segment is " Vietnam", so provine
        // becomes "C" once trimmed; Korean country names are handled the same way. Any other
        // country falls back to Hồ Chí Minh when the home page province is 1 and to Hà Nội
        // otherwise. A one-segment line or a null line throws, and the province then becomes Hồ
        // Chí Minh. provineSN is not touched.
        try {
            String address = addressNew.getAddressLine(0);
            String[] listLocation = address.split(",");
            if (listLocation.length > 0) {
                if (!listLocation[listLocation.length - 1].equals(" Vietnam") && !listLocation[listLocation.length - 1].equals("Vietnam")) {
                    if (listLocation[listLocation.length - 1].equals(" Hàn Quốc") || listLocation[listLocation.length - 1].equals("Hàn Quốc") || listLocation[listLocation.length - 1].equals(" South Korea") || listLocation[listLocation.length - 1].equals("South Korea"))
                        provine = listLocation[listLocation.length - 2].trim();
                    else {
                        if (HotelApplication.homePageForm != null && HotelApplication.homePageForm.getProvinceSn() == 1)
                            provine = "Hồ Chí Minh";
                        else provine = "Hà Nội";
                    }
                } else provine = listLocation[listLocation.length - 2].trim();
            }
        } catch (Exception e) {
            provine = "Hồ Chí Minh";
        }
    }

    /**
     * Re-derives the province from the saved address, persists a province-only selection and loads
     * the list.
     */
    public void findHotelNearYou() {
        showAddress();
        FindDistrictSql findDistrictSql = new FindDistrictSql(0, "", provineSN, provine);
        FindDistrictDao.getInstance(context).WriteFileRating(findDistrictSql);
        handleNearYou();
    }

    /**
     * Restores the persisted selection. A non-zero district with a name loads that district;
     * otherwise the stored province is loaded, after its number is copied into provineSN. With
     * nothing stored, the nearby province list loads.
     */
    public void findHotelLastArea() {
        FindDistrictSql findDistrict = FindDistrictDao.getInstance(getContext()).getFindDistrict();
        if (findDistrict != null) {
            if (findDistrict.getDistrictSn() != 0 && !findDistrict.getDistrictName().isEmpty()) {
                tvChooseArea.setText(findDistrict.getDistrictName());
                handleLastArea(findDistrict.getDistrictSn());
            } else {
                tvChooseArea.setText(findDistrict.getProvineName());
                provineSN = findDistrict.getProvineSn();
                handleLastArea(-1);
            }
        } else {
            handleNearYou();
        }
    }

    /**
     * Builds the filter query; a null filter is first replaced with defaults (distance sort, no
     * categories, price 0 to 3000000). The categories array must have at least six entries,
     * because each flag is read by index. Flags are added only when set, and the sort codes match
     * those in getStringFromSortFilter, with DISTANCE or any unknown value sent as 0.
     */
    @Override
    public void findLimitHotelListInFilter2(int districtSn) {
        DialogLoadingProgress.getInstance().show(context);
        if (sortFilter == null) {
            sortFilter = new SortFilter();
            sortFilter.setSort("DISTANCE");
            sortFilter.setCategories(new int[]{0, 0, 0, 0, 0, 0});
            sortFilter.setFeatures("0");
            sortFilter.setPriceFrom(0);
            sortFilter.setPriceTo(3000000);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", PreferenceUtils.getLatLocation(context));
        map.put("longitude", PreferenceUtils.getLongLocation(context));
        int[] category = sortFilter.getCategories();

        // Style 3 sends both the loveHotel and travelHotel flags.
        if (sortFilter.getStyle() == 1) map.put("loveHotel", true);
        else if (sortFilter.getStyle() == 2) map.put("travelHotel", true);
        else if (sortFilter.getStyle() == 3) {
            map.put("loveHotel", true);
            map.put("travelHotel", true);
        }
        if (category[0] == 1) map.put("directDiscount", true);
        if (category[1] == 1) map.put("hasPromotion", true);
        if (category[2] == 1) map.put("newHotel", true);
        if (category[3] == 1) map.put("hotHotel", true);
        if (category[4] == 1) map.put("stamp", true);
        if (category[5] == 1) map.put("exifImage", true);
        int sort = 0;
        if ("PRICE_INSCRESING".equals(sortFilter.getSort())) sort = 1;
        else if ("PRICE_DESCRESING".equals(sortFilter.getSort())) sort = 2;
        else if ("RATING_REVIEW".equals(sortFilter.getSort())) sort = 3;
        map.put("minPrice", sortFilter.getPriceFrom());
        map.put("maxPrice", sortFilter.getPriceTo());
        map.put("offset", offset);
        if (HotelApplication.apiSettingForm != null && HotelApplication.apiSettingForm.getMaxDisplayHotel() > 0) {
            map.put("limit", HotelApplication.apiSettingForm.getMaxDisplayHotel());
        } else {
            map.put("limit", 60);
        }
        map.put("sort", sort);
        if (provineSN != 0) {
            map.put("provinceSn", provineSN);
        }
        // Both -1 and 0 mean province-wide, so districtSn is left out.
        if (districtSn != -1 && districtSn != 0) {
            map.put("districtSn", districtSn);
        }
        pHotel.findLimitHotelListInFilter2(context, map);
    }

    @Override
    public void findLimitHotelListInFilter2Success(HotelFormList lstResult) {
        try {
            if (context == null) context = getContext();
            List<HotelForm> nearForms = lstResult.getTopHotelFormList();
            if (offset == 0 && nearForms != null && nearForms.size() > 0) {
                hotelForms = new ArrayList<>();
                TopHotelForm topHotelForm = new TopHotelForm();
                HotelForm hotelNearby = getHotelNearBy(nearForms);
                topHotelForm.setHotelForm(hotelNearby);
                hotelForms.add(topHotelForm);
            }
            List<HotelForm> lst = lstResult.getHotelFormList();
            if (lst != null && lst.size() > 0) {
                hotelForms.addAll(lst);
                // Switches paging to the filter query so that scrolling repeats it.
                type = EndlessRecyclerViewType.FINDLIMITHOTELLISTINTFILTER.getType();
                if (hotelAdapter != null) {
                    int noti;
                    if (HotelApplication.apiSettingForm != null && HotelApplication.apiSettingForm.getMaxDisplayHotel() > 0) {
                        noti = HotelApplication.apiSettingForm.getMaxDisplayHotel();
                    } else {
                        noti = 60;
                    }
                    hotelAdapter.notifyItemRangeInserted(offset, lst.size());
                } else {
                    hotelAdapter = new HotelAdapter(getContext(), hotelForms, width);
                    rcvHotel.setAdapter(hotelAdapter);
                }
                offset = hotelForms.size();
                if (rcvHotel != null) rcvHotel.setVisibility(View.VISIBLE);
                imgNoData.setVisibility(View.GONE);
            } else {
                // Later empty pages keep the rows already shown; the list is reset and hidden only
                // when it holds nothing.
                if (hotelForms.size() <= 0) {
                    offset = 0;
                    if (hotelAdapter != null) {
                        hotelAdapter.notifyDataSetChanged();
                        hotelAdapter = null;
                    }
                    if (rcvHotel != null) rcvHotel.setVisibility(View.GONE);
                    if (HotelApplication.isEnglish) {
                        imgNoData.setBackground(Objects.requireNonNull(context).getResources().getDrawable(R.drawable.no_hotel_english));
                    } else
                        imgNoData.setBackground(Objects.requireNonNull(context).getResources().getDrawable(R.drawable.no_hotel_vn));
                    imgNoData.setVisibility(View.VISIBLE);
                }
            }
            // Chips and the sort icon are rebuilt on each response; a non-empty chip list switches
            // to the pressed sort icon.
            List<String> lstSort = getStringFromSortFilter();
            if (lstSort.size() > 0) {
                if (context != null)
                    imgSort.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sort_press));
            } else {
                if (context != null)
                    imgSort.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sort));
            }
            sortAdapter = new SortAdapter(context, lstSort);
            rcvSortItem.setAdapter(sortAdapter);
            sortAdapter.notifyDataSetChanged();

            // The dialog is hidden only when this block finishes without throwing; exceptions are
            // logged to Crashlytics.
            DialogLoadingProgress.getInstance().hide();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer and drops it so that it does not run while the fragment is paused.
        if (timer != null) {
            timer.stopTimer();
            timer = null;
        }
    }

    @Override
    public HotelForm getHotelNearBy(List<HotelForm> nearForm) {
        try {
            Collections.sort(nearForm,
                    (lhs, rhs) -> Double.compare(lhs.getDistance(context), rhs.getDistance(context)));
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return nearForm.get(0);
    }

    /**
     * Left empty: this screen takes no action for the near-you shortcut callback.
     */
    @Override
    public void onClickNearYou() {

    }

    @Override
    public void onClickLastArea() {

    }

    @Override
    public void setDeeplinkDirectDiscount() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
