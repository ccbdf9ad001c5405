/*
 * Lets the user fill two instant-booking slots, A and B (idx 1 and 2), each pairing a hotel with
 * an optional room type saved on the server. On every resume it loads the saved slots and a
 * suggestion list of favorite and previously booked hotels. Tapping a slot opens a bottom sheet
 * with a debounced keyword search that pages as the list scrolls; picking a hotel fetches its room
 * types into a second list. OK sends the open slot's hotel and room and, on success, redraws that
 * slot with the id the server returns; the delete icons remove a slot's saved setting. The fields
 * carry shared state: idx names the slot being edited, hotelClicked and roomSelected hold the
 * current picks, and the per-slot sn, hotelSn and roomSn fields drive deletion, duplicate-hotel
 * checks and room preselection.
 */
package com.selvatix.hotel.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.RoomInstantBookingAdapter;
import com.selvatix.hotel.adapter.SearchHotelInstantAdapter;
import com.selvatix.hotel.api.UrlParams;
import com.selvatix.hotel.api.controllerApi.ControllerApi;
import com.selvatix.hotel.callback.CallBackItemClickRecycler;
import com.selvatix.hotel.dialog.DialogLoadingProgress;
import com.selvatix.hotel.model.request.BookingInstantDto;
import com.selvatix.hotel.model.request.BookingInstantForm;
import com.selvatix.hotel.model.view.HotelForm;
import com.selvatix.hotel.model.view.RestResult;
import com.selvatix.hotel.model.view.RoomTypeForm;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.selvatix.hotel.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own view clicks and also receives item taps from both list adapters through
 * CallBackItemClickRecycler, telling hotels, suggestion forms and rooms apart by their runtime
 * type.
 */
public class BookingInstantActivity extends BaseActivity implements View.OnClickListener, CallBackItemClickRecycler {
    private RecyclerView rcvRoom;
    private RoomInstantBookingAdapter roomInstantBookingAdapter;
    /**
     * layoutBkTranfer is the backdrop shown behind the bottom sheet; tapping it closes the sheet
     * without saving, the same as the cancel button.
     */
    private RelativeLayout btnInstantA, btnInstantB, layoutBkTranfer;
    /**
     * bottomsheet is the hotel and room chooser panel; layoutHotel holds the search row and is
     * hidden while the room tab is active.
     */
    private LinearLayout bottomsheet, layoutHotel;
    private RecyclerView rcvSearch;
    private EditText txtSearch;
    private TextView tvHotelSelected, tvRoomSelected;
    private ImageView btnSearch, btnClear;
    /**
     * Booked hotels that have a planned check-in date, kept behind a header string at index 0, so
     * a size above 1 means at least one real entry.
     */
    private List<Object> historyBooking;
    /**
     * favoriteHotel uses the same header-first layout for suggestions without a check-in plan.
     * itemSearchHotel is what the search adapter shows and mixes header strings,
     * BookingInstantForm suggestions and HotelForm search results, hence the Object element type.
     */
    private List<Object> favoriteHotel, itemSearchHotel;
    private SearchHotelInstantAdapter instantAdapter;
    private ProgressBar progressBar;
    private RelativeLayout layoutEmptyResult;
    /**
     * The hotel picked in the sheet: a HotelForm from a search, or a BookingInstantForm from a
     * suggestion or a saved slot. updateBookingInstantSetting reads the hotel sn according to
     * which type it holds.
     */
    private Object hotelClicked;
    /**
     * Room type picked in the room list, or null, in which case the slot is saved without a room
     * type.
     */
    private RoomTypeForm roomSelected;
    /**
     * keyword is the last text searched and is reused by loadMore; offset is the count of results
     * already shown and the start of the next page; isLoading blocks scroll paging while a page is
     * pending or once no more pages are expected.
     */
    private String keyword = "";
    private int offset = 0;
    private int limit = HotelApplication.LIMIT_REQUEST;
    private boolean isLoading = false;
    /**
     * Slot being edited: 1 for A, 2 for B. It is set when a slot is tapped, sent with the save
     * request, and decides which slot's fields the response updates.
     */
    private int idx;
    /**
     * Saved form shown in each slot, or null when the slot is empty; visibleChooseHotel compares
     * the object it is given against these by identity to find the stored room.
     */
    private Object instantFormA, instantFormB;
    /**
     * Room type sn stored per slot, used to preselect that room when the slot is reopened.
     */
    private Long roomSnA, roomSnB;
    /**
     * Hotel sn per slot, 0 when the slot is empty; callBackItemClick compares against both to stop
     * one hotel filling two slots.
     */
    private int hotelSnA, hotelSnB;
    /**
     * Server id of each slot's saved setting, sent with update and delete requests and replaced
     * with the id returned after a save.
     */
    private Long snA, snB;
    private TextView view_no_result_text;
    /**
     * Id taken from the latest search response and handed to the search adapter.
     */
    private int searchSn;
    private TextView tvRoomNameSelectedA, tvRoomNameSelectedB;
    private ImageView imgHotelInstantA, imgHotelInstantB;
    private TextView tvRoomHotelSelectedB, tvRoomHotelSelectedA;
    private ImageView imgAddA, imgAddB, imgDeleteB;

    /**
     * Sets the analytics screen name and reports it as a tracking event every time it is called;
     * onCreate calls it once per creation.
     */
    @Override
    public void setScreenName() {
        screenName = "SMyInstantBooking";
        AdjustTracker.getInstance().trackEvent(screenName);
    }

    /**
     * Reloads the suggestions and both saved slots on every resume, so coming back to this screen
     * shows the server's current state rather than what was loaded first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Only binds views and listeners; no data is requested here, because onResume, which always
     * follows onCreate, starts the loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setScreenName();
        setContentView(R.layout.instant_booking_activity);
        // setStatusBarColor exists only from API 21, hence the version check; the sheet later
        // swaps in a dimmed color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        TextView txtOk = (TextView) findViewById(R.id.btnOk);
        txtOk.setOnClickListener(this);
        layoutEmptyResult = (RelativeLayout) findViewById(R.id.layoutEmptyResult);
        view_no_result_text = (TextView) findViewById(R.id.view_no_result_text);

        imgAddA = (ImageView) findViewById(R.id.imgAddA);
        imgAddB = (ImageView) findViewById(R.id.imgAddB);
        ImageView imgDeleteA = (ImageView) findViewById(R.id.imgDeleteA);
        imgDeleteB = (ImageView) findViewById(R.id.imgDeleteB);
        imgDeleteA.setOnClickListener(this);
        imgDeleteB.setOnClickListener(this);

        tvRoomNameSelectedA = (TextView) findViewById(R.id.tvRoomNameSelectedA);
        tvRoomNameSelectedB = (TextView) findViewById(R.id.tvRoomNameSelectedB);

        imgHotelInstantA = (ImageView) findViewById(R.id.imgHotelInstantA);
        imgHotelInstantB = (ImageView) findViewById(R.id.imgHotelInstantB);
        tvRoomSelected = (TextView) findViewById(R.id.tvRoomSelected);
        layoutHotel = (LinearLayout) findViewById(R.id.layoutHotel);
        btnInstantA = (RelativeLayout) findViewById(R.id.btnInstantA);
        btnInstantB = (RelativeLayout) findViewById(R.id.btnInstantB);
        btnInstantB.setOnClickListener(this);
        tvRoomHotelSelectedB = (TextView) findViewById(R.id.tvRoomHotelSelectedB);
        tvRoomHotelSelectedA = (TextView) findViewById(R.id.tvRoomHotelSelectedA);
        View cancelHotel = findViewById(R.id.btnBack);
        cancelHotel.setOnClickListener(this);
        View btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        layoutBkTranfer = (RelativeLayout) findViewById(R.id.layoutBkTranfer);
        layoutBkTranfer.setOnClickListener(this);
        btnInstantA.setOnClickListener(this);
        bottomsheet = (LinearLayout) findViewById(R.id.bottom_sheet);
        btnSearch = (ImageView) findViewById(R.id.btnSearch);
        btnClear = (ImageView) findViewById(R.id.btnClear);
        txtSearch = (EditText) findViewById(R.id.txtSearch);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvHotelSelected = (TextView) findViewById(R.id.tvHotelSelected);
        tvHotelSelected.setOnClickListener(this);
        tvRoomSelected.setOnClickListener(this);
        // Clearing the field fires the text watcher with empty text, which restores the suggestion
        // list.
        btnClear.setOnClickListener(view -> txtSearch.setText(""));
        // Debounces typing: every edit cancels the pending timer and schedules a new search 500 ms
        // later, so a quick burst of keystrokes ends in one request for the final text.
        txtSearch.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 500;
            private Timer timer = new Timer();

            @Override
            public void afterTextChanged(final Editable s) {
                // Text of 110 characters or more is ignored outright: the UI is not touched and no
                // new timer is scheduled, so any pending timer keeps running.
                if(s.toString().length() >= 110){
                    return;
                }
                // For non-empty text the spinner replaces both icons and offset goes back to 0, so
                // the coming result replaces the list instead of being appended as a further page.
                if (!s.toString().isEmpty()) {
                    btnClear.setVisibility(View.GONE);
                    btnSearch.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    offset = 0;
                    layoutEmptyResult.setVisibility(View.GONE);
                } else {
                    layoutEmptyResult.setVisibility(View.GONE);
                    btnClear.setVisibility(View.GONE);
                    btnSearch.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // A fresh empty list is handed to the adapter now; the suggestion response
                    // fills this same list when it arrives.
                    itemSearchHotel = new ArrayList<>();
                    findLimitSuggestionHotelInstantList();
                    if(rcvSearch != null) {
                        rcvSearch.setVisibility(View.VISIBLE);
                    }
                    if(instantAdapter != null && itemSearchHotel != null)
                        instantAdapter.updateData(itemSearchHotel);
                    offset = 0;
                }
                // A cancelled java.util.Timer cannot schedule again, so a new Timer is created for
                // each edit.
                if (timer != null)
                    timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            // Runs on the Timer's own background thread. Storing keyword lets
                            // loadMore page with the same text later.
                            @Override
                            public void run() {
                                keyword = s.toString();
                                searchHotel(keyword);
                            }
                        },
                        DELAY
                );
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        itemSearchHotel = new ArrayList<>();
    }

    /**
     * Empty text shows the suggestion list, run on the UI thread because this is called from the
     * timer thread; other text is searched from the current offset.
     */
    private void searchHotel(String keyword) {
        if (keyword.isEmpty()) {
            runOnUiThread(this::findLimitSuggestionHotelInstantList);
        } else {
            suggestSearch(keyword, offset, limit);
        }
    }

    /**
     * Searches hotels by keyword with offset and numb as paging values, then fills or extends the
     * search list from the response. Whitespace-only text only restores the idle icons, with no
     * request.
     */
    private void suggestSearch(String q, int offset, int numb) {
        if (q.trim().isEmpty()) {
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                btnClear.setVisibility(View.GONE);
                btnSearch.setVisibility(View.VISIBLE);
            });
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("offset", offset);
        params.put("limit", numb);
        params.put("keyword", q);
        ControllerApi.getmInstance().searchHotelList(this, params, data -> {
            try {
                // Drops the response if the field no longer holds the text it was requested for,
                // so a slow answer for an older keyword cannot overwrite newer results.
                if (!q.equals(txtSearch.getText().toString()))
                    return;
                progressBar.setVisibility(View.GONE);
                if (txtSearch.getText() == null || txtSearch.getText().toString().isEmpty()) {
                    btnClear.setVisibility(View.GONE);
                    btnSearch.setVisibility(View.VISIBLE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                    btnSearch.setVisibility(View.GONE);
                }
                RestResult restResult = (RestResult) data;
                // The response sn is narrowed to int and passed to the adapter before any list
                // update.
                searchSn = (int) restResult.getSn().longValue();
                // The adapter may not exist yet if no search list has been set up; it is then
                // created over the current itemSearchHotel list.
                if (instantAdapter == null) {
                    instantAdapter = new SearchHotelInstantAdapter(itemSearchHotel, this);
                }
                instantAdapter.setSearchSn(searchSn);
                // The hotel list arrives as a JSON string in otherInfo and is parsed with Gson
                // into HotelForm objects; a null string leaves the shown list untouched.
                String json = restResult.getOtherInfo();
                if (json != null) {
                    Type type = new TypeToken<List<HotelForm>>() {
                    }.getType();
                    List<HotelForm> result = notMyHotel(new Gson().fromJson(json, type));
                    // If nothing is left after filtering the first page, the no-result view shows
                    // the query. isLoading is set so scrolling asks for no further pages.
                    if (result.size() == 0) {
                        // Here offset is the parameter, the start of the page that was requested,
                        // while the else branch tests the field this.offset; an empty later page
                        // only stops paging.
                        if (offset == 0) {
                            rcvSearch.setVisibility(View.GONE);
                            layoutEmptyResult.setVisibility(View.VISIBLE);
                            view_no_result_text.setText(q);
                        }
                        isLoading = true;
                    } else {
                        layoutEmptyResult.setVisibility(View.GONE);
                        // The field is 0 after the keyword changes, so a first page replaces the
                        // previous list instead of extending it.
                        if (this.offset == 0)
                            itemSearchHotel = new ArrayList<>();
                        itemSearchHotel.addAll(result);
                        rcvSearch.setVisibility(View.VISIBLE);
                        instantAdapter.updateData(itemSearchHotel);
                        // With a limit of, say, 10: a first page of 7 gives offset 7 and isLoading
                        // true, so paging stops; a full page of 10 gives offset 10 and isLoading
                        // false, and once offset reaches the limit it stays false until a page
                        // comes back empty.
                        this.offset = instantAdapter.getItemCount();
                        isLoading = this.offset < limit;
                    }
                }
            } catch (Exception ignored) {

            }
        });
    }

    // drops hotels whose name contains "icool"
    private List<HotelForm> notMyHotel(List<HotelForm> list) {
        // Goes through an Iterator so entries can be removed during the loop; the given list is
        // changed in place and returned, and names are lowercased so the match ignores case.
        Iterator<HotelForm> ite = list.iterator();
        while (ite.hasNext()) {
            HotelForm hotelForm = ite.next();
            if (hotelForm.getName().toLowerCase().contains("icool"))
                ite.remove();
        }
        return list;
    }

    /**
     * Dispatches every registered click by view id; ids with no case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            // Opening slot A: clears the search text, resets both tab labels to their
            // placeholders, hides the room list and opens the sheet on the hotel tab, prefilled
            // from A's saved form when there is one.
            case R.id.btnInstantA:
                idx = 1;
                txtSearch.getText().clear();
                tvRoomSelected.setText(R.string.txt_f120_instant_choose_room);
                tvHotelSelected.setText(R.string.txt_f120_instant_choose_hotel);
                if (rcvRoom != null) {
                    rcvRoom.setVisibility(View.GONE);
                }
                changeUITab(true);
                visibleChooseHotel(View.VISIBLE, instantFormA);
                break;
            // Same as slot A, but it also clears hotelClicked, so a pick made earlier does not
            // carry into slot B unless instantFormB refills it.
            case R.id.btnInstantB:
                idx = 2;
                hotelClicked = null;
                txtSearch.getText().clear();
                tvRoomSelected.setText(R.string.txt_f120_instant_choose_room);
                tvHotelSelected.setText(R.string.txt_f120_instant_choose_hotel);
                if (rcvRoom != null) {
                    rcvRoom.setVisibility(View.GONE);
                }
                changeUITab(true);
                visibleChooseHotel(View.VISIBLE, instantFormB);
                break;
            // Both cancel and a tap on the backdrop close the sheet without sending anything.
            case R.id.btnCancel:
            case R.id.layoutBkTranfer:
                visibleChooseHotel(View.GONE, null);
                break;
            case R.id.btnOk:
                handleBtnOk();
                break;
            case R.id.tvHotelSelected:
                changeUITab(true);
                break;
            case R.id.tvRoomSelected:
                changeUITab(false);
                break;
            case R.id.imgDeleteA:
                handleImgDelete(1);
                break;
            case R.id.imgDeleteB:
                handleImgDelete(2);
                break;
        }
    }

    /**
     * Maps the delete icon's slot number to deleteIdx; values other than 1 and 2 do nothing.
     */
    private void handleImgDelete(int idx) {
        switch (idx) {
            case 1:
                deleteIdx(1);
                break;
            case 2:
                deleteIdx(2);
                break;
        }
    }

    /**
     * Asks the server to delete the slot's saved setting by its stored sn, with the user token and
     * device id. Only a successful response shows the toast and empties the slot; an error status
     * or a network failure leaves everything as it was.
     */
    private void deleteIdx(int idx) {
        Map<String, Object> params = new HashMap<>();
        if (idx == 1) {
            params.put("bookingInstantSn", snA);
        } else {
            params.put("bookingInstantSn", snB);
        }
        Call<RestResult> call = HotelApplication.serviceApi.deleteBookingInstant(params, PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<RestResult>() {
            @Override
            public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(BookingInstantActivity.this, getString(R.string.msg_f120_instant_deleted), Toast.LENGTH_SHORT).show();
                    changeInstanLayoutDefault(idx);
                }
            }

            @Override
            public void onFailure(Call<RestResult> call, Throwable t) {

            }
        });
    }

    // Change layout Default
    private void changeInstanLayoutDefault(int idx) {
        // The hotel label goes back to its placeholder because handleBtnOk and changeUITab treat
        // that text as meaning no hotel is chosen.
        tvHotelSelected.setText(R.string.txt_f120_instant_choose_hotel);
        switch (idx) {
            case 1:
                // Resetting hotelSnA to 0 lets the hotel that was in slot A be picked again for
                // either slot.
                hotelSnA = 0;
                roomSnA = null;
                instantFormA = null;
                tvRoomHotelSelectedA.setText("");
                tvRoomNameSelectedA.setText("");
                btnInstantA.setBackground(getResources().getDrawable(R.drawable.bg_dotted_border_black));
                imgHotelInstantA.setVisibility(View.GONE);
                imgAddA.setVisibility(View.VISIBLE);
                snA = null;
                break;
            case 2:
                instantFormB = null;
                hotelSnB = 0;
                roomSnB = null;
                tvRoomHotelSelectedB.setText("");
                tvRoomNameSelectedB.setText("");
                btnInstantB.setBackground(getResources().getDrawable(R.drawable.bg_dotted_border_black));
                imgHotelInstantB.setVisibility(View.GONE);
                imgAddB.setVisibility(View.VISIBLE);
                snB = null;
                break;
        }
    }

    /**
     * true shows the hotel search tab; false shows the room tab, but only once a hotel is chosen.
     * Exceptions thrown inside are caught and ignored, leaving whatever styling already ran.
     */
    private void changeUITab(boolean isHotelSelected) {
        try {
            if (isHotelSelected) {
                tvHotelSelected.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce));
                tvHotelSelected.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvRoomSelected.setBackground(getResources().getDrawable(R.drawable.bg_cornor_default));
                tvRoomSelected.setTextColor(getResources().getColor(R.color.g));
                rcvSearch.setVisibility(View.VISIBLE);
                rcvRoom.setVisibility(View.GONE);
                layoutHotel.setVisibility(View.VISIBLE);
            } else {
                // The hotel label still holding its placeholder text is how "no hotel chosen yet"
                // is detected; a toast then asks for a hotel first.
                if (tvHotelSelected.getText().equals(getResources().getString(R.string.txt_f120_instant_choose_hotel))) {
                    Toast.makeText(this, R.string.txt_f120_instant_note_choose_hotel, Toast.LENGTH_SHORT).show();
                } else {
                    tvRoomSelected.setBackground(getResources().getDrawable(R.drawable.bg_cornor_ffebce));
                    tvRoomSelected.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvHotelSelected.setBackground(getResources().getDrawable(R.drawable.bg_cornor_default));
                    tvHotelSelected.setTextColor(getResources().getColor(R.color.g));
                    // The search list is set up here if needed, so that hiding it below works when
                    // the room tab is reached first.
                    if (rcvSearch == null) {
                        handleRecyclerview();
                    }
                    rcvSearch.setVisibility(View.GONE);
                    rcvRoom.setVisibility(View.VISIBLE);
                    layoutHotel.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    // save the chosen hotel and room, if a hotel was chosen
    private void handleBtnOk() {
        // Decides by the hotel label text, not by hotelClicked; updateBookingInstantSetting
        // separately does nothing when hotelClicked is null.
        if (!tvHotelSelected.getText().toString().equals(getString(R.string.txt_f120_instant_choose_hotel))) {
            updateBookingInstantSetting();
        } else {
            Toast.makeText(this, R.string.txt_f120_instant_note_choose_hotel_at_least, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * With VISIBLE, slides the sheet up, shows the backdrop and darkens the status bar; with GONE,
     * slides it down and hides both. pushObject, when given, prefills the hotel and loads its
     * rooms.
     */
    private void visibleChooseHotel(int visibility, Object pushObject) {
        if (visibility == View.VISIBLE) {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.slide_up);
            bottomsheet.startAnimation(slideUpAnimation);
            bottomsheet.setVisibility(visibility);
            layoutBkTranfer.setVisibility(visibility);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.bk_tranfer_40));
                }
            }
            // A HotelForm loads its rooms with no preselection; a BookingInstantForm loads its
            // hotel's rooms and preselects the room stored for whichever slot holds that same
            // object, or none (0) if there is no stored room.
            if (pushObject != null) {
                if (pushObject instanceof HotelForm) {
                    hotelClicked = pushObject;
                    tvHotelSelected.setText(((HotelForm) hotelClicked).getName());
                    getRoomTypeList(((HotelForm) hotelClicked).getSn(), 0);
                } else if (pushObject instanceof BookingInstantForm) {
                    hotelClicked = pushObject;
                    tvHotelSelected.setText(((BookingInstantForm) hotelClicked).getHotelName());
                    if (pushObject == instantFormA) {
                        if (roomSnA != null)
                            getRoomTypeList(((BookingInstantForm) hotelClicked).getHotelSn(), (int) roomSnA.longValue());
                        else
                            getRoomTypeList(((BookingInstantForm) hotelClicked).getHotelSn(), 0);
                    } else if (pushObject == instantFormB) {
                        if (roomSnB != null)
                            getRoomTypeList(((BookingInstantForm) hotelClicked).getHotelSn(), (int) roomSnB.longValue());
                        else
                            getRoomTypeList(((BookingInstantForm) hotelClicked).getHotelSn(), 0);
                    } else
                        getRoomTypeList(((BookingInstantForm) hotelClicked).getHotelSn(), 0);
                }
            } else {
                // Nothing to prefill, so only the hotel search list is made ready.
                handleRecyclerview();
            }
        } else {
            Animation slideDown = AnimationUtils.loadAnimation(this,
                    R.anim.slide_down);
            bottomsheet.startAnimation(slideDown);
            bottomsheet.setVisibility(visibility);
            layoutBkTranfer.setVisibility(visibility);
            // FLAG_TRANSLUCENT_STATUS was added in API 19, hence the KitKat check before clearing
            // it on close.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    /**
     * Creates the two suggestion lists or empties them for reuse; they must exist before the
     * suggestion response arrives, since that callback calls clear() on both. The two requests
     * then run side by side, and either may answer first.
     */
    private void initData() {
        {
            if (historyBooking == null) {
                historyBooking = new ArrayList<>();
            } else {
                historyBooking.clear();
            }
        }
        {
            if (favoriteHotel == null) {
                favoriteHotel = new ArrayList<>();
            } else
                favoriteHotel.clear();
        }

        findLimitSuggestionHotelInstantList();
        findAllBookingInstantSettingList();

    }

    /**
     * Loads the user's saved slots behind the loading dialog, which is hidden on both success and
     * failure. An empty or failed response leaves the slots as they are.
     */
    private void findAllBookingInstantSettingList() {
        DialogLoadingProgress.getInstance().show(BookingInstantActivity.this);

        Call<List<BookingInstantForm>> call = HotelApplication.serviceApi.findAllBookingInstantSettingList(PreferenceUtils
                .getToken(this), HotelApplication.DEVICE_ID);
        call.enqueue(new Callback<List<BookingInstantForm>>() {
            @Override
            public void onResponse(Call<List<BookingInstantForm>> call, Response<List<BookingInstantForm>> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    List<BookingInstantForm> list = response.body();
                    if (list != null && list.size() != 0) {
                        for (BookingInstantForm form : list
                        ) {
                            setUIBookingInstant(form);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BookingInstantForm>> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    /**
     * Fills one slot from a saved form according to its idx; forms with any other idx are ignored.
     * The image URL is MAIN_URL plus the hotel image download path and the form's image key,
     * loaded by Glide with a placeholder and disk caching of both source and transformed images.
     */
    private void setUIBookingInstant(BookingInstantForm form) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading_big)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        switch (form.getIdx()) {
            case 1:
                roomSnA = form.getRoomTypeSn();
                instantFormA = form;
                snA = form.getSn();
                String imgUrlA = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey" + "?imageKey=" + form.getHotelImageKey();
                Glide.with(this).load(imgUrlA).apply(options).into(imgHotelInstantA);
                btnInstantA.setBackground(null);
                tvRoomNameSelectedA.setText(form.getRoomTypeName());
                tvRoomHotelSelectedA.setText(form.getHotelName());
                imgAddA.setVisibility(View.GONE);
                hotelSnA = form.getHotelSn();
                break;
            case 2:
                roomSnB = form.getRoomTypeSn();
                instantFormB = form;
                snB = form.getSn();
                String imgUrlB = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey" + "?imageKey=" + form.getHotelImageKey();
                Glide.with(this).load(imgUrlB).apply(options).into(imgHotelInstantB);
                btnInstantB.setBackground(null);
                tvRoomNameSelectedB.setText(form.getRoomTypeName());
                tvRoomHotelSelectedB.setText(form.getHotelName());
                imgAddB.setVisibility(View.GONE);
                hotelSnB = form.getHotelSn();
                break;
        }
    }

    /**
     * Requests up to 100 suggestions from offset 0 and rebuilds itemSearchHotel as a favorites
     * section followed by a booking-history section, each under its header string. An empty or
     * failed response changes nothing.
     */
    private void findLimitSuggestionHotelInstantList() {
        DialogLoadingProgress.getInstance().show(BookingInstantActivity.this);

        Map<String, Object> params = new HashMap<>();
        params.put("offset", 0);
        params.put("limit", 100);

        Call<List<BookingInstantForm>> call = HotelApplication.serviceApi.findLimitSuggestionHotelInstantList(params,
                PreferenceUtils.getToken(this), HotelApplication.DEVICE_ID);

        call.enqueue(new Callback<List<BookingInstantForm>>() {
            @Override
            public void onResponse(Call<List<BookingInstantForm>> call, Response<List<BookingInstantForm>> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    List<BookingInstantForm> list = response.body();
                    if (list != null && list.size() != 0) {
                        // itemSearchHotel is cleared in place rather than replaced, so the list
                        // the adapter was built over is the one that gets refilled.
                        if (itemSearchHotel != null && itemSearchHotel.size() != 0)
                            itemSearchHotel.clear();
                        favoriteHotel.clear();
                        historyBooking.clear();
                        historyBooking.add(getString(R.string.txt_f120_instant_history_booking));
                        favoriteHotel.add(getString(R.string.txt_f120_instant_my_favorite));
                        // Skips hotels whose name contains "icool", ignoring case, as notMyHotel
                        // does for search results. For example, three suggestions, two with a
                        // check-in plan, give a header and 1 favorite, then a header and 2
                        // bookings: 5 entries.
                        for (BookingInstantForm obj : list
                        ) {
                            if (!obj.getHotelName().toLowerCase().contains("icool")) {
                                if (obj.getCheckInDatePlan() != null && !obj.getCheckInDatePlan().isEmpty()) {
                                    historyBooking.add(obj);
                                } else favoriteHotel.add(obj);
                            }
                        }
                        // A section holding only its header is left out entirely; favorites always
                        // come before history.
                        if (favoriteHotel.size() > 1) {
                            itemSearchHotel.addAll(favoriteHotel);
                        }
                        if (historyBooking.size() > 1) {
                            itemSearchHotel.addAll(historyBooking);
                        }
                        // Before the search list exists there is no adapter to refresh;
                        // handleRecyclerview later builds one over the already-filled
                        // itemSearchHotel.
                        if (instantAdapter != null)
                            instantAdapter.updateData(itemSearchHotel);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BookingInstantForm>> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    // set up the hotel search list
    private void handleRecyclerview() {
        // The null guard makes this one-time setup, so the scroll listener is added only once.
        if (rcvSearch == null) {
            rcvSearch = (RecyclerView) findViewById(R.id.rcvSearch);
            rcvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rcvSearch.setHasFixedSize(true);
            if (itemSearchHotel != null) {
                instantAdapter = new SearchHotelInstantAdapter(itemSearchHotel, this);
                rcvSearch.setAdapter(instantAdapter);
                instantAdapter.notifyDataSetChanged();
            }
            scrollRcv();
        }
    }

    // load scroll
    private void scrollRcv() {
        rcvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Despite their names, visibleItemCount holds the total item count and
                // totalItemCount holds the last visible position.
                int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;
                LinearLayoutManager layoutManager = ((LinearLayoutManager) rcvSearch.getLayoutManager());
                if (layoutManager != null) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    visibleItemCount = layoutManager.getItemCount();
                    totalItemCount = layoutManager.findLastVisibleItemPosition();
                }
                // No paging while a page is pending, after the last page, or when offset is 0,
                // which covers the suggestion list and a new keyword not yet answered.
                if ((isLoading) || offset == 0) {
                    return;
                }

                // Loads more when first plus last visible position plus a margin of 10 reaches the
                // item count: with 30 items showing positions 5 to 15, 5 + 15 + 10 = 30, so the
                // next page is requested.
                if (((firstVisibleItem + totalItemCount + 10 >= visibleItemCount)) && (visibleItemCount != 0)) {
                    loadMore();
                }
            }
        });
    }

    /**
     * isLoading is set before the request so further scroll events do not send the same page
     * again; suggestSearch recomputes it when results come back.
     */
    private void loadMore() {
        isLoading = true;
        suggestSearch(keyword, offset, limit);
    }

    /**
     * Shows the room types of the chosen hotel and preselects the one whose sn equals roomSn; the
     * last match wins, and with no match roomCheck stays -1 so nothing is highlighted. A null or
     * empty list only resets the label and selection and keeps the current tab.
     */
    private void initRcvRoom(List<RoomTypeForm> list,final int roomSn) {
        tvRoomSelected.setText(R.string.txt_f120_instant_choose_room);
        roomSelected = null;
        int roomCheck = -1;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSn() == roomSn){
                    roomSelected = list.get(i);
                    roomCheck = i;
                }

            }
            if (roomSelected != null)
                tvRoomSelected.setText(roomSelected.getName());
            // The room list view and its adapter are bound once; the divider is added only when
            // the adapter is created, so repeated loads do not stack dividers.
            if (rcvRoom == null) {
                rcvRoom = (RecyclerView) findViewById(R.id.rcvRoom);
                rcvRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rcvRoom.setHasFixedSize(true);
            }
            if (roomInstantBookingAdapter == null) {
                roomInstantBookingAdapter = new RoomInstantBookingAdapter(this, list,this);
                rcvRoom.setAdapter(roomInstantBookingAdapter);
                rcvRoom.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            } else {
                roomInstantBookingAdapter.updateData(list);
            }
            roomInstantBookingAdapter.updatePosionSelected(roomCheck);
            // Switches to the room tab, which works because the hotel label was set before the
            // rooms were requested.
            changeUITab(false);
        }
    }

    /**
     * Taps from both adapters arrive here. A hotel already held by slot A or B, including the slot
     * being edited, is refused: with hotelSnA 42, tapping hotel 42 shows the exists toast and
     * changes nothing. Accepted hotels fill the label and load their rooms with none preselected.
     */
    @Override
    public void callBackItemClick(Object infoRoom) {
        Utils.getInstance().hideKeyboard(this);
        if (infoRoom != null) {
            if (infoRoom instanceof HotelForm) {
                if (((HotelForm) infoRoom).getSn() == hotelSnA) {
                    Toast.makeText(this, getString(R.string.msg_f120_hotel_exists), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((HotelForm) infoRoom).getSn() == hotelSnB) {
                    Toast.makeText(this, getString(R.string.msg_f120_hotel_exists), Toast.LENGTH_SHORT).show();
                    return;
                }
                hotelClicked = infoRoom;
                tvHotelSelected.setText(((HotelForm) hotelClicked).getName());
                getRoomTypeList(((HotelForm) hotelClicked).getSn(), 0);
            } else if (infoRoom instanceof RoomTypeForm) {
                // A room tap through this overload sets the selection and label only; the
                // positional overload below also moves the highlight.
                roomSelected = (RoomTypeForm) infoRoom;
                tvRoomSelected.setText(roomSelected.getName());
            }
            else if (infoRoom instanceof BookingInstantForm) {
                if (((BookingInstantForm) infoRoom).getHotelSn() == hotelSnA) {
                    Toast.makeText(this, getString(R.string.msg_f120_hotel_exists), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((BookingInstantForm) infoRoom).getHotelSn() == hotelSnB) {
                    Toast.makeText(this, getString(R.string.msg_f120_hotel_exists), Toast.LENGTH_SHORT).show();
                    return;
                }
                hotelClicked = infoRoom;
                tvHotelSelected.setText(((BookingInstantForm) hotelClicked).getHotelName());
                getRoomTypeList(((BookingInstantForm) hotelClicked).getHotelSn(), 0);
            }
        }
    }

    /**
     * Called with the tapped row's position; moves the room adapter's highlight to it. Only room
     * types are handled here.
     */
    @Override
    public void callBackItemClick(Object obj, int position) {
        if (obj instanceof RoomTypeForm) {
            roomSelected = (RoomTypeForm) obj;
            roomInstantBookingAdapter.updatePosionSelected(position);
            if (roomSelected != null)
                tvRoomSelected.setText(roomSelected.getName());
        }
    }

    /**
     * Fetches every room type of the hotel with includefs set to false and no user token, then
     * hands the list to initRcvRoom together with the room to preselect.
     */
    private void getRoomTypeList(int hotelSn,final int roomSn) {
        DialogLoadingProgress.getInstance().show(BookingInstantActivity.this);

        Map<String, Object> params = new HashMap<>();
        params.put("hotelSn", hotelSn);
        params.put("includefs", false);

        Call<List<RoomTypeForm>> call = HotelApplication.serviceApi.findAllRoomTypeList(params, HotelApplication.DEVICE_ID);

        call.enqueue(new Callback<List<RoomTypeForm>>() {
            @Override
            public void onResponse(Call<List<RoomTypeForm>> call, Response<List<RoomTypeForm>> response) {
                DialogLoadingProgress.getInstance().hide();
                if (response.isSuccessful()) {
                    List<RoomTypeForm> list = response.body();
                    if (list != null && list.size() != 0) {
                        // Flash-sale room types are removed before display: 5 types with 2 on
                        // flash sale show 3. If all are removed, initRcvRoom gets an empty list
                        // and the room tab does not open.
                        Iterator<RoomTypeForm> it = list.iterator();
                        while (it.hasNext()) {
                            RoomTypeForm obj = it.next();
                            if (obj.isFlashSale())
                                it.remove();
                        }
                        initRcvRoom(list,roomSn);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RoomTypeForm>> call, Throwable t) {
                DialogLoadingProgress.getInstance().hide();
            }
        });
    }

    /**
     * Saves the open slot: the hotel sn, read according to hotelClicked's type, the optional room
     * type sn, idx, and the slot's stored sn, which is null for an empty slot. Nothing is sent
     * when hotelClicked is null.
     */
    private void updateBookingInstantSetting() {
        if (hotelClicked != null) {
            BookingInstantDto bookingInstantDto = new BookingInstantDto();
            if (hotelClicked instanceof HotelForm) {
                bookingInstantDto.setHotelSn(((HotelForm) hotelClicked).getSn());
            }else {
                bookingInstantDto.setHotelSn(((BookingInstantForm) hotelClicked).getHotelSn());
            }
            if (roomSelected != null) {
                long roomTypeSn = roomSelected.getSn();
                // The room type sn is narrowed to int and widened back to long before it is set.
                bookingInstantDto.setRoomTypeSn((long) (int)roomTypeSn);
            }
            if (idx == 1) {
                bookingInstantDto.setSn(snA);
            } else if (idx == 2) {
                bookingInstantDto.setSn(snB);
            }
            bookingInstantDto.setIdx(idx);
            DialogLoadingProgress.getInstance().show(BookingInstantActivity.this);

            Call<RestResult> call = HotelApplication.serviceApi.updateBookingInstantSetting(bookingInstantDto, PreferenceUtils.getToken(this),
                    HotelApplication.DEVICE_ID);

            call.enqueue(new Callback<RestResult>() {
                @Override
                public void onResponse(Call<RestResult> call, Response<RestResult> response) {
                    DialogLoadingProgress.getInstance().hide();
                    if (response.isSuccessful()) {
                        // For a HotelForm pick the image key comes from getImageKey; for a
                        // BookingInstantForm pick, from getHotelImageKey.
                        if(hotelClicked != null && hotelClicked instanceof HotelForm) {
                            runOnUiThread(() -> {
                                String imgUrlA = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey" + "?imageKey="
                                        + ((HotelForm) hotelClicked).getImageKey();
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.drawable.loading_big)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                switch (idx) {
                                    case 1:
                                        // The picked object becomes the slot's form, so reopening
                                        // the slot prefills it; a HotelForm stored here makes
                                        // visibleChooseHotel reload its rooms without preselecting
                                        // one.
                                        instantFormA = hotelClicked;
                                        imgHotelInstantA.setVisibility(View.VISIBLE);
                                        Glide.with(BookingInstantActivity.this).load(imgUrlA).apply(options).into(imgHotelInstantA);
                                        btnInstantA.setBackgroundColor(getResources().getColor(R.color.wh));
                                        if (roomSelected != null) {
                                            roomSnA = (long) roomSelected.getSn();
                                            tvRoomNameSelectedA.setText(roomSelected.getName());
                                        } else tvRoomNameSelectedA.setText("");
                                        tvRoomHotelSelectedA.setText(((HotelForm) hotelClicked).getName());
                                        imgAddA.setVisibility(View.GONE);
                                        hotelSnA = ((HotelForm) hotelClicked).getSn();
                                        // The new setting's id comes from the response body and is
                                        // kept for later updates and deletes; requireNonNull
                                        // throws if the body is null.
                                        snA = Objects.requireNonNull(response.body()).getSn();
                                        break;
                                    case 2:
                                        instantFormB = hotelClicked;
                                        imgHotelInstantB.setVisibility(View.VISIBLE);
                                        Glide.with(BookingInstantActivity.this).load(imgUrlA).apply(options).into(imgHotelInstantB);
                                        btnInstantB.setBackgroundColor(getResources().getColor(R.color.wh));
                                        if (roomSelected != null) {
                                            roomSnB = (long) roomSelected.getSn();
                                            tvRoomNameSelectedB.setText(roomSelected.getName());
                                        } else tvRoomNameSelectedB.setText("");
                                        tvRoomHotelSelectedB.setText(((HotelForm) hotelClicked).getName());
                                        // Only slot B swaps its delete icon's background to the
                                        // close drawable on save.
                                        imgDeleteB.setBackground(getResources().getDrawable(R.drawable.close));
                                        imgAddB.setVisibility(View.GONE);
                                        hotelSnB = ((HotelForm) hotelClicked).getSn();
                                        snB = Objects.requireNonNull(response.body()).getSn();
                                        break;
                                }
                            });
                        }
                        else if(hotelClicked != null && hotelClicked instanceof  BookingInstantForm){
                            String imgUrlA = UrlParams.MAIN_URL + "/hotelapi/hotel/download/downloadHotelImageViaKey" + "?imageKey="
                            + ((BookingInstantForm) hotelClicked).getHotelImageKey();
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.loading_big)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            switch (idx) {
                                case 1:
                                    instantFormA = hotelClicked;
                                    imgHotelInstantA.setVisibility(View.VISIBLE);
                                    // In this branch the Glide load is posted to the image view's
                                    // message queue instead of being run straight away.
                                    imgHotelInstantA.post(() -> {
                                        Glide.with(BookingInstantActivity.this).load(imgUrlA).apply(options).into(imgHotelInstantA);
                                    });
                                    btnInstantA.setBackgroundColor(getResources().getColor(R.color.wh));
                                    if (roomSelected != null) {
                                        roomSnA = (long) roomSelected.getSn();
                                        tvRoomNameSelectedA.setText(roomSelected.getName());
                                    } else tvRoomNameSelectedA.setText("");
                                    tvRoomHotelSelectedA.setText(((BookingInstantForm) hotelClicked).getHotelName());
                                    imgAddA.setVisibility(View.GONE);
                                    hotelSnA = ((BookingInstantForm) hotelClicked).getHotelSn();
                                    snA = Objects.requireNonNull(response.body()).getSn();
                                    break;
                                case 2:
                                    instantFormB = hotelClicked;
                                    imgHotelInstantB.setVisibility(View.VISIBLE);
                                    imgHotelInstantB.post(() -> {
                                        Glide.with(BookingInstantActivity.this).load(imgUrlA).apply(options).into(imgHotelInstantB);
                                    });
                                    btnInstantB.setBackgroundColor(getResources().getColor(R.color.wh));
                                    if (roomSelected != null) {
                                        roomSnB = (long) roomSelected.getSn();
                                        tvRoomNameSelectedB.setText(roomSelected.getName());
                                    } else tvRoomNameSelectedB.setText("");
                                    tvRoomHotelSelectedB.setText(((BookingInstantForm) hotelClicked).getHotelName());
                                    imgAddB.setVisibility(View.GONE);
                                    hotelSnB = ((BookingInstantForm) hotelClicked).getHotelSn();
                                    snB = Objects.requireNonNull(response.body()).getSn();
                                    break;
                            }
                        }
                        // The sheet closes only after a successful save; an error status or a
                        // failure leaves it open with the picks intact.
                        visibleChooseHotel(View.GONE, null);
                    }
                }

                @Override
                public void onFailure(Call<RestResult> call, Throwable t) {
                    DialogLoadingProgress.getInstance().hide();
                }
            });
        }
    }
}
