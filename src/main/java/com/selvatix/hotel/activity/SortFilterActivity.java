/*
 * Lets the user pick a sort order, a hotel style, feature categories and a price range, then
 * returns them to the caller as a SortFilter result. onCreate calls initViews, which builds the
 * default views and then reads an optional "SortFilter" parcelable from the launching intent. If
 * one is present, initSort restores the screen from it; otherwise the defaults come from
 * initCateGory. The price slider moves in steps of 100000 and its labels mirror it, and
 * applySortFilter reads the prices back from those labels, not from the slider. Hotel style taps
 * reach callBackResultPress through the adapter, Clear calls reset, and Apply sets RESULT_OK and
 * finishes.
 */
package com.selvatix.hotel.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.AdapterCategory;
import com.selvatix.hotel.adapter.HotelStyleAdapter;
import com.selvatix.hotel.enums.StyteSortType;
import com.selvatix.hotel.model.view.Category;
import com.selvatix.hotel.model.view.HotelStyle;
import com.selvatix.hotel.model.view.SortFilter;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.Utils;
import com.selvatix.hotel.utils.views.rangeseekbar.OnRangeChangedListener;
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SortFilterActivity extends BaseActivity implements HotelStyleAdapter.CallBackHotelStyle {

    /**
     * Result extra key for the applied filter.
     */
    public static final String SORT_FILTER = "SORT_FILTER";
    /**
     * Second result extra key; applySortFilter puts the same object under both keys.
     */
    public static final String History_SORT_FILTER = "History_SORT_FILTER";
    private RecyclerView rcvFeatures, rcvCategory;
    private RangeSeekBar sbRange;
    private RadioGroup rdGroup;
    private RadioButton rdDistance, rdPriceIns, rdPriceDes, rdRating;
    /**
     * Always six entries in fixed order, with category ids 0 to 5. reset and applySortFilter
     * iterate over it, so initViews must have filled it first, either through initSort or through
     * initCateGory.
     */
    private List<Category> categories;
    private List<HotelStyle> hotelStyles;
    /**
     * Either the style restored by initSort or the last style the adapter reported.
     * applySortFilter counts it only while its press flag is set.
     */
    private HotelStyle hotelStyleApply;
    private HotelStyleAdapter hotelStyleAdapter;
    private AdapterCategory adapterFeatures;
    private TextView tvPriceFrom, tvPriceTo;
    /**
     * Filter passed in by the caller, or null when the intent carries none.
     */
    private SortFilter sortFilter;
    /**
     * Created once in initViews. applySortFilter writes a flag into its categories array at each
     * index from 0 to 5 that has a pressed category.
     */
    private SortFilter sortFilterApply;

    @Override
    public void setScreenName() {
        // Sets the screen name and also sends it as an event through AdjustTracker.
        screenName = "SSortFilter";
        AdjustTracker.getInstance().trackEvent(screenName);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(this.getResources().getColor(R.color.wh));
        }
        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.legacy_sort_filter_activity);
        initViews();

    }

    private void initViews() {
        sortFilterApply = new SortFilter();
        rcvCategory = findViewById(R.id.rcvCategory);
        rdDistance = findViewById(R.id.rdDistance);
        rdPriceIns = findViewById(R.id.rdPriceIns);
        rdPriceDes = findViewById(R.id.rdPriceDes);
        rdRating = findViewById(R.id.rdRating);
        rdGroup = findViewById(R.id.rdGroup);
        ImageButton btnBack = findViewById(R.id.btnBack);
        TextView btnClear = findViewById(R.id.btnClear);
        TextView btnApply = findViewById(R.id.btnApply);

        rcvFeatures = findViewById(R.id.rcvFeatures);
        // Feature categories are laid out in a vertical grid of four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rcvFeatures.setLayoutManager(gridLayoutManager);
        btnBack.setOnClickListener(v -> onBackPressed());
        btnClear.setOnClickListener(v -> reset());
        btnApply.setOnClickListener(v -> applySortFilter());

        sbRange = findViewById(R.id.sbRange);
        // Slider units are price divided by 100000, so the top value of 30 stands for 3,000,000,
        // the same maximum that reset writes to the label.
        sbRange.setRange(0, 30, 0);
        sbRange.setValue(0, 30);
        sbRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only drags by the user update the labels. Code that moves the slider, as in
                // initSort and reset, sets the label text itself.
                if (isFromUser) {
                    // The cast binds to min before the multiplication, so the fraction is dropped
                    // first: 12.7 becomes 12, which becomes 1,200,000.
                    tvPriceFrom.setText(Utils.getInstance().formatCurrency((int) min*100000));
                    tvPriceTo.setText(Utils.getInstance().formatCurrency((int) max*100000));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // These are assigned after the listener is registered. The listener reads them only on a
        // user drag, which is handled after initViews has returned.
        tvPriceFrom = findViewById(R.id.tvPriceFrom);
        tvPriceTo = findViewById(R.id.tvPriceTo);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // row direction, items packed at the start
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        rcvCategory.setLayoutManager(flexboxLayoutManager);

        // Two style chips with style ids 1 and 2, none pressed. initSort replaces this list and
        // its adapter when an incoming filter exists.
        final HotelStyle hotelStyle0 = new HotelStyle();
        hotelStyle0.setStyle(1);
        hotelStyle0.setNameStyle(getString(R.string.txt_sort_filter_love_hotels));

        final HotelStyle hotelStyle1 = new HotelStyle();
        hotelStyle1.setStyle(2);
        hotelStyle1.setNameStyle(getString(R.string.txt_sort_filter_travel_hotels));

        hotelStyles = new ArrayList<>();
        hotelStyles.add(hotelStyle0);
        hotelStyles.add(hotelStyle1);

        // The adapter is given this activity as its callback, so style taps reach
        // callBackResultPress.
        hotelStyleAdapter = new HotelStyleAdapter(this, hotelStyles, this);
        rcvCategory.setAdapter(hotelStyleAdapter);
        hotelStyleAdapter.notifyDataSetChanged();

        // A missing intent, missing extras or a missing "SortFilter" key all leave sortFilter null
        // and lead to the defaults: distance sort and all categories off.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                sortFilter = bundle.getParcelable("SortFilter");
            } else {
                sortFilter = null;
            }
        } else {
            sortFilter = null;
        }
        if (sortFilter != null) {
            initSort();
        } else {
            rdDistance.setChecked(true);
            initCateGory();
        }
    }

    /**
     * Restores the sort radio, style chips, category chips and price range from sortFilter. A null
     * or unknown sort string falls back to distance.
     */
    private void initSort() {
        if (sortFilter.getSort() != null) {
            switch (sortFilter.getSort()) {
                case "DISTANCE":
                    rdDistance.setChecked(true);
                    break;
                case "PRICE_INSCRESING":
                    rdPriceIns.setChecked(true);
                    break;
                case "PRICE_DESCRESING":
                    rdPriceDes.setChecked(true);
                    break;
                case "RATING_REVIEW":
                    rdRating.setChecked(true);
                    break;
                default:
                    rdDistance.setChecked(true);
                    break;
            }
        }else {
            rdDistance.setChecked(true);
        }
        // The style list and adapter are rebuilt so the press state can match the incoming style.
        final HotelStyle hotelStyle0 = new HotelStyle();
        hotelStyle0.setPress(false);
        hotelStyle0.setStyle(1);
        hotelStyle0.setNameStyle(getResources().getString(R.string.txt_sort_filter_love_hotels));

        final HotelStyle hotelStyle1 = new HotelStyle();
        hotelStyle1.setStyle(2);
        hotelStyle1.setNameStyle(getResources().getString(R.string.txt_sort_filter_travel_hotels));

        hotelStyles = new ArrayList<>();
        hotelStyles.add(hotelStyle0);
        hotelStyles.add(hotelStyle1);

        // The incoming style is matched against the StyteSortType values. Any other value, such as
        // the 0 that applySortFilter writes when no style is chosen, leaves both chips unpressed
        // and hotelStyleApply null.
        if(sortFilter.getStyle() == StyteSortType.LOVEHOTEL.getType()){
            hotelStyle0.setPress(true);
            hotelStyleApply = hotelStyle0;
        }else if(sortFilter.getStyle() == StyteSortType.TRAVELHOTEL.getType()){
            hotelStyle1.setPress(true);
            hotelStyleApply = hotelStyle1;
        }
        hotelStyleAdapter = new HotelStyleAdapter(this, hotelStyles, this);
        rcvCategory.setAdapter(hotelStyleAdapter);
        hotelStyleAdapter.notifyDataSetChanged();
        // Category flags are restored only from an array of exactly six entries, and any nonzero
        // entry marks that category pressed. A null array or one of another length falls back to
        // all categories off.
        if (sortFilter.getCategories() != null && sortFilter.getCategories().length == 6) {
            int[] categoryPress = sortFilter.getCategories();
            Category category0;
            if (categoryPress[0] == 0) {
                category0 = new Category(0, getString(R.string.txt_discount_price), false);
            } else {
                category0 = new Category(0, getString(R.string.txt_discount_price), true);
            }
            Category category1;
            if (categoryPress[1] == 0) {
                category1 = new Category(1, getString(R.string.promotion), false);
            } else {
                category1 = new Category(1, getString(R.string.promotion), true);
            }
            Category category2;
            if (categoryPress[2] == 0) {
                category2 = new Category(2, getString(R.string.new_text), false);
            } else {
                category2 = new Category(2, getString(R.string.new_text), true);
            }
            Category category3;
            if (categoryPress[3] == 0) {
                category3 = new Category(3, getString(R.string.hot), false);
            } else {
                category3 = new Category(3, getString(R.string.hot), true);
            }
            Category category4;
            if (categoryPress[4] == 0) {
                category4 = new Category(4, getString(R.string.stamp), false);
            } else {
                category4 = new Category(4, getString(R.string.stamp), true);
            }
            Category category5;
            if (categoryPress[5] == 0) {
                category5 = new Category(5, getString(R.string.image_360), false);
            } else {
                category5 = new Category(5, getString(R.string.image_360), true);
            }
            categories = new ArrayList<>();
            categories.add(category0);
            categories.add(category1);
            categories.add(category2);
            categories.add(category3);
            categories.add(category4);
            categories.add(category5);

            adapterFeatures = new AdapterCategory(this, categories);
            rcvFeatures.setAdapter(adapterFeatures);
            adapterFeatures.refeshAdapter(categories);
        } else {
            initCateGory();
        }
        // Labels show the stored prices, and the slider gets each price divided by 100000: a
        // priceTo of 1,500,000 puts the upper thumb at 15.
        tvPriceFrom.setText(Utils.getInstance().formatCurrency(sortFilter.getPriceFrom()));
        tvPriceTo.setText(Utils.getInstance().formatCurrency(sortFilter.getPriceTo()));
        sbRange.setValue(sortFilter.getPriceFrom()/100000, sortFilter.getPriceTo()/100000);
    }

    /**
     * Builds the six feature categories, all unpressed, with the same ids and labels as initSort,
     * and gives them to a new adapter.
     */
    public void initCateGory() {
        Category category0 = new Category(0, getString(R.string.txt_discount_price), false);
        Category category1 = new Category(1, getString(R.string.promotion), false);
        Category category2 = new Category(2, getString(R.string.new_text), false);
        Category category3 = new Category(3, getString(R.string.hot), false);
        Category category4 = new Category(4, getString(R.string.stamp), false);
        Category category5 = new Category(5, getString(R.string.image_360), false);

        categories = new ArrayList<>();
        categories.add(category0);
        categories.add(category1);
        categories.add(category2);
        categories.add(category3);
        categories.add(category4);
        categories.add(category5);

        adapterFeatures = new AdapterCategory(this, categories);
        rcvFeatures.setAdapter(adapterFeatures);
    }

    /**
     * Clears every selection back to its defaults: distance sort, no style, no categories, and the
     * full price range.
     */
    private void reset() {
        // Clearing the group and then checking rdDistance leaves distance as the selected sort.
        rdGroup.clearCheck();
        if (hotelStyles != null && hotelStyles.size() != 0) {
            for (HotelStyle hotelStyle : hotelStyles) {
                // hotelStyleApply may still point at one of these styles. Its press flag is now
                // false, so applySortFilter treats the style as not chosen.
                hotelStyle.setPress(false);
            }
        }
        if (hotelStyleAdapter != null) {
            hotelStyleAdapter.refeshAdapter(hotelStyles);
        }
        for (Category category : categories) {
            category.setPress(false);
        }
        rdDistance.setChecked(true);
        adapterFeatures.refeshAdapter(categories);
        // Moving the slider here does not come from the user, so the listener does not change the
        // labels. They are set directly on the next two lines to 0 and 3,000,000 (30 × 100000).
        sbRange.setValue(0, 30);
        tvPriceFrom.setText(Utils.getInstance().formatCurrency(0));
        tvPriceTo.setText(Utils.getInstance().formatCurrency(3000000));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the result from the current widgets and returns it to the caller. With no radio
     * checked, the sort becomes an empty string.
     */
    private void applySortFilter() {
        int idSort = rdGroup.getCheckedRadioButtonId();
        switch (idSort) {
            case R.id.rdDistance:
                sortFilterApply.setSort("DISTANCE");
                break;
            case R.id.rdPriceIns:
                sortFilterApply.setSort("PRICE_INSCRESING");
                break;
            case R.id.rdPriceDes:
                sortFilterApply.setSort("PRICE_DESCRESING");
                break;
            case R.id.rdRating:
                sortFilterApply.setSort("RATING_REVIEW");
                break;
            default:
                sortFilterApply.setSort("");
                break;

        }
        // A style of 0 means no hotel style was chosen.
        sortFilterApply.setStyle(0);
        if (hotelStyleApply != null && hotelStyleApply.isPress()) {
            sortFilterApply.setStyle(hotelStyleApply.getStyle());
        }
        // The features string joins the ids of pressed categories in list order: with categories 1
        // and 4 pressed it becomes "14", and indexes 1 and 4 of the categories array are set to 1.
        StringBuilder categoryPress = new StringBuilder();
        for (Category category : categories) {
            if (category.isPress()) {
                if (category.getCategory() == 0) {
                    categoryPress.append(0);
                    sortFilterApply.getCategories()[0] = 1;
                } else if (category.getCategory() == 1) {
                    categoryPress.append(1);
                    sortFilterApply.getCategories()[1] = 1;
                } else if (category.getCategory() == 2) {
                    categoryPress.append(2);
                    sortFilterApply.getCategories()[2] = 1;
                } else if (category.getCategory() == 3) {
                    categoryPress.append(3);
                    sortFilterApply.getCategories()[3] = 1;
                } else if (category.getCategory() == 4) {
                    categoryPress.append(4);
                    sortFilterApply.getCategories()[4] = 1;
                } else if (category.getCategory() == 5) {
                    categoryPress.append(5);
                    sortFilterApply.getCategories()[5] = 1;
                }
            }
        }
        sortFilterApply.setFeatures(categoryPress.toString());
        // Prices are parsed back from the label text. An upper price below 1000, for example after
        // the upper thumb is dragged to 0, is replaced by the full-range maximum of 3,000,000.
        int priceTo = Utils.getInstance().parseCurrency(tvPriceTo.getText().toString()).intValue();
        if (priceTo < 1000) {
            priceTo = 3000000;
        }
        sortFilterApply.setPriceFrom(Utils.getInstance().parseCurrency(tvPriceFrom.getText().toString()).intValue());
        sortFilterApply.setPriceTo(priceTo);
        sortFilterApply.setStyle(0);
        if (hotelStyleApply != null && hotelStyleApply.isPress()) {
            sortFilterApply.setStyle(hotelStyleApply.getStyle());
        }
        // The same filter object is put under both keys, then RESULT_OK and finish hand it back to
        // the caller.
        Intent intent = new Intent();
        intent.putExtra(SORT_FILTER, sortFilterApply);
        intent.putExtra(History_SORT_FILTER, sortFilterApply);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Stores the style the adapter reports as tapped. applySortFilter uses it only if its press
     * flag is set at the time Apply is pressed.
     */
    @Override
    public void callBackResultPress(HotelStyle hotelStyle) {
        hotelStyleApply = hotelStyle;
    }
}
