/*
 * Shows the mobile numbers from the phone's contacts, lets the user tick some, and opens the SMS
 * app addressed to the ticked numbers with an invite text taken from the launching Intent.
 * onCreate reads the extras, works out a province name by geocoding the saved address, and builds
 * the views and adapter. onStart checks READ_CONTACTS each time: it either shows the no-permission
 * state or loads contacts into appContacts, a list shared with the adapter. The adapter's
 * selection callback updates the ticked count and the invite button. sendMsg logs analytics events
 * with the ticked numbers and province, then launches an sms: Intent.
 */
package com.selvatix.hotel.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.HotelApplication;
import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.AdapterAppContact;
import com.selvatix.hotel.model.view.AppContact;
import com.selvatix.hotel.tracker.AdjustTracker;
import com.selvatix.hotel.utils.PreferenceUtils;
import com.coderconsole.cextracter.cmodels.CPhone;
import com.coderconsole.cextracter.cquery.CQuery;
import com.coderconsole.cextracter.cquery.base.CList;
import com.coderconsole.cextracter.i.IContact;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class ContactActivitity extends BaseActivity
		implements View.OnClickListener, AdapterAppContact.OnItemSelectedListener {

	/**
	 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
	 */
	private final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
	private TextView txtSearch, btnGoToSettings, tvNoContact, tvNoPermission;
	private ImageView btnSearch, imgContact;
	private RecyclerView rcvContactList;
	private AdapterAppContact adapterAppContact;
	private List<AppContact> appContacts;
	private LinearLayout layoutNum;
	private TextView btnInviteFriend;
	/**
	 * Number of ticked contacts, recounted from scratch in onItemSelected and shown through the
	 * friends-invited string.
	 */
	int count = 0;
	private ImageView imgCheck;
	private RelativeLayout layoutSearch;
	private View divideNumFriend;
	private TextView tvNumFriendCheck;
	private ImageView btnClear;
	private String number_contact_check;
	/**
	 * Text from the INVITE_MEMO extra, used as the SMS body; it stays null when the activity
	 * starts without extras.
	 */
	private String sendMessage;
	private String code = "";
	private String url = "";
	private int promotiondiscount = 0;
	private int numOfCoupon =0;
	/**
	 * Province name set by showAddress during onCreate and sent as provinceName in the analytics
	 * bundle of sendMsg.
	 */
	private String provine;

	@Override
	public void setScreenName() {
		screenName = "SSetContact";
		AdjustTracker.getInstance().trackEvent(screenName);
	}


	@Override
	protected void onStart() {
		super.onStart();
		// onStart also runs when the user returns from the settings page opened by
		// btnGoToSettings, so a permission granted there is picked up.
		CheckPermissionReadContact();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setScreenName();
		showAddress();
		// Extras are read only when present; otherwise url and code stay "", the two counts stay 0
		// and sendMessage stays null.
		if (getIntent().getExtras() != null) {
			url = getIntent().getExtras().getString("INVITE_URL");
			code = getIntent().getExtras().getString("INVITE_CODE");
			promotiondiscount = getIntent().getExtras().getInt("PROMOTION_DISCOUNT");
			numOfCoupon = getIntent().getExtras().getInt("NUMBER_OF_COUPON");
			sendMessage = getIntent().getExtras().getString("INVITE_MEMO");
		}
		setContentView(R.layout.legacy_activity_contact);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
		}

		// The list must exist before setupRecyclerview hands it to the adapter and before onStart
		// checks its size.
		appContacts = new ArrayList<>();
		layoutSearch = findViewById(R.id.layoutSearch);
		imgCheck = findViewById(R.id.imgCheck);
		layoutNum = findViewById(R.id.layoutNum);
		txtSearch = findViewById(R.id.txtSearch);
		btnSearch = findViewById(R.id.btnSearch);
		btnGoToSettings = findViewById(R.id.btnGoToSettings);
		btnGoToSettings.setOnClickListener(this);
		rcvContactList = findViewById(R.id.rcvContactList);
		tvNumFriendCheck = findViewById(R.id.tvNumFriendCheck);
		btnInviteFriend = findViewById(R.id.btnInviteFriend);
		btnInviteFriend.setOnClickListener(this);
		tvNoContact = findViewById(R.id.tvNoContact);
		tvNoPermission = findViewById(R.id.tvNoPermission);
		divideNumFriend = findViewById(R.id.divideNumFriend);
		number_contact_check = getResources().getString(R.string.txt_10_1_friends_invited);
		imgContact = findViewById(R.id.imgContact);
		ImageView btnClose = findViewById(R.id.btnClose);
		btnClear = findViewById(R.id.btnClear);
		btnClose.setOnClickListener(this);
		tvNumFriendCheck.setText(getString(R.string.txt_10_1_friends_invited, String.valueOf(count)));
		// The adapter is created before setEvents because the search watcher calls
		// adapterAppContact.getFilter().
		setupRecyclerview();
		setEvents();
	}

	private void setEvents() {
		txtSearch.addTextChangedListener(new TextWatcher() {
			private final long DELAY = 200;
			private Timer timer = new Timer();

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty box shows the search icon; any text swaps it for the clear button.
				if (s.toString().isEmpty()) {
					btnSearch.setVisibility(View.VISIBLE);
					btnClear.setVisibility(View.GONE);
				} else {
					btnSearch.setVisibility(View.GONE);
					btnClear.setVisibility(View.VISIBLE);
				}
				String keyword = s.toString();
				// Each edit re-runs the adapter's filter with the whole current text, including
				// the empty string after clearing.
				adapterAppContact.getFilter().filter(keyword);
			}
		});

		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires afterTextChanged, which restores the search icon and
				// refilters.
				txtSearch.setText("");
			}
		});
	}

	/**
	 * When permission is missing, this hides the list UI and shows the settings button. It asks
	 * for the permission only when no rationale is due. Android reports that both on the first
	 * request and after the user picked "don't ask again"; in the second case the request returns
	 * denied at once.
	 */
	private void CheckPermissionReadContact() {
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
			btnGoToSettings.setVisibility(View.VISIBLE);
			tvNoPermission.setVisibility(View.VISIBLE);
			layoutSearch.setVisibility(View.GONE);
			rcvContactList.setVisibility(View.GONE);
			layoutNum.setVisibility(View.GONE);
			btnInviteFriend.setVisibility(View.GONE);
			if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
						MY_PERMISSIONS_REQUEST_READ_CONTACTS);
			}
		} else {
			// Contacts are loaded only while the list is empty, so repeated onStart calls do not
			// append duplicates.
			if (appContacts.size() != 0) {
				return;
			}
			getContactList();
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
				// An empty grantResults array (an interrupted request) is treated as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					getContactList();
				} else {
					// btnInviteFriend is not touched here; it was already hidden by
					// CheckPermissionReadContact before the request.
					btnGoToSettings.setVisibility(View.VISIBLE);
					tvNoPermission.setVisibility(View.VISIBLE);
					rcvContactList.setVisibility(View.GONE);
					layoutSearch.setVisibility(View.GONE);
					layoutNum.setVisibility(View.GONE);
				}
			}

		}
	}

	/**
	 * Shows the list views first, then queries contacts through CQuery. The callback makes one
	 * AppContact per mobile number, each carrying the contact's display name, so a contact with
	 * two mobiles gives two rows. The error callback does nothing, leaving the views as set here.
	 */
	private void getContactList() {
		rcvContactList.setVisibility(View.VISIBLE);
		btnGoToSettings.setVisibility(View.GONE);
		tvNoPermission.setVisibility(View.GONE);
		layoutNum.setVisibility(View.VISIBLE);
		btnInviteFriend.setVisibility(View.VISIBLE);

		CQuery cQuery = CQuery.getInstance(this);

		cQuery.filter(2);
		cQuery.build(new IContact() {
			@Override
			public void onContactSuccess(List<CList> contact) {

				if (contact != null && contact.size() > 0) {
					for (int i = 0; i < contact.size(); i++) {
						CPhone cPhone = contact.get(i).getcPhone();
						List<String> mobiles = new ArrayList<>(cPhone.getMobile());
						int size = mobiles.size();
						for (int j = 0; j < size; j++) {
							AppContact appContact = new AppContact();
							appContact.setName(cPhone.getDisplayName());
							appContact.setPhone(mobiles.get(j));
							appContacts.add(appContact);
						}

					}
				}
				// Passes the same list object the adapter got in its constructor, then
				// checkContact picks between the empty state and the list.
				adapterAppContact.setData(appContacts);
				checkContact();
			}

			@Override
			public void onContactError(Throwable err) {

			}
		});
	}

	/**
	 * Switches between the empty-contacts state and the list/search/invite views, based only on
	 * whether appContacts is empty.
	 */
	private void checkContact() {
		if (appContacts.size() == 0) {
			imgContact.setVisibility(View.VISIBLE);
			tvNoContact.setVisibility(View.VISIBLE);
			rcvContactList.setVisibility(View.GONE);
			tvNumFriendCheck.setVisibility(View.GONE);
			divideNumFriend.setVisibility(View.GONE);
			btnInviteFriend.setVisibility(View.GONE);
			layoutSearch.setVisibility(View.GONE);
			imgCheck.setVisibility(View.GONE);
		} else {
			imgCheck.setVisibility(View.VISIBLE);
			layoutSearch.setVisibility(View.VISIBLE);
			imgContact.setVisibility(View.GONE);
			divideNumFriend.setVisibility(View.VISIBLE);
			tvNoContact.setVisibility(View.GONE);
			rcvContactList.setVisibility(View.VISIBLE);
			tvNumFriendCheck.setVisibility(View.VISIBLE);
			btnInviteFriend.setVisibility(View.VISIBLE);
		}
	}

	private void setupRecyclerview() {
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		rcvContactList.setLayoutManager(mLayoutManager);
		rcvContactList.setHasFixedSize(true);
		// The activity is both context and selection listener; onItemSelected receives the
		// adapter's list on each tick change.
		adapterAppContact = new AdapterAppContact(this, appContacts, this);
		rcvContactList.setAdapter(adapterAppContact);
		adapterAppContact.notifyDataSetChanged();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnClose:
				onBackPressed();
				break;
			case R.id.btnGoToSettings:
				// Opens this app's details page in system settings, where the user can grant the
				// contacts permission by hand.
				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.fromParts("package", getPackageName(), null));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				break;
			case R.id.btnInviteFriend:
				sendMsg();
				break;

		}
	}

	/**
	 * Walks appContacts and keeps only the ticked entries. Keys use the index in the full list, so
	 * ticking the 1st and 4th rows gives phoneNumber-1 and phoneNumber-4. Numbers are joined with
	 * ";" and keep a trailing separator, for example "sms:0901;0902;". The same bundle goes to
	 * Firebase, and the same event name goes to Adjust and Answers.
	 */
	private void sendMsg() {
		CustomEvent customEvent = new CustomEvent("Invite friend by contact sent sms");
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		int length = appContacts.size();
		StringBuilder listMobile = new StringBuilder();
		for (int i = 0; i < length; i++) {
			if (appContacts.get(i).isChecked()) {
				customEvent.putCustomAttribute("phoneNumber-" + (i + 1), appContacts.get(i).getPhone());
				bundle.putString("phoneNumber-" + (i + 1), appContacts.get(i).getPhone());
				listMobile.append(appContacts.get(i).getPhone() + ";");
			}
		}

		// Province fields are added only when the global homePageForm has been set.
		if(HotelApplication.homePageForm != null){
			bundle.putString("provinceName",provine);
			bundle.putString("provinceSn",String.valueOf(HotelApplication.homePageForm.getProvinceSn()));
		}
		firebaseAnalytics.logEvent("BSetInvite_Contacts_Sent_SMS", bundle);
		AdjustTracker.getInstance().trackEvent("BSetInvite_Contacts_Sent_SMS");
		Answers.getInstance().logCustom(customEvent);

		Intent msgIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + listMobile.toString()));
		msgIntent.putExtra("sms_body", sendMessage);
		startActivity(msgIntent);
	}

	/**
	 * Recounts the ticked items and disables and greys the invite button at zero. Keeping the list
	 * passed in lets sendMsg read the same tick state the adapter shows.
	 */
	@Override
	public void onItemSelected(List<AppContact> appContacts) {
		count = 0;
		for (AppContact appContact : appContacts) {
			if (appContact.isChecked()){
				count++;
			}
		}
		tvNumFriendCheck.setText(getString(R.string.txt_10_1_friends_invited, String.valueOf(count)));
		if (count == 0) {
			btnInviteFriend.setEnabled(false);
			btnInviteFriend.setBackgroundColor(getResources().getColor(R.color.unenble));
		} else {
			btnInviteFriend.setEnabled(true);
			btnInviteFriend.setBackgroundColor(getResources().getColor(R.color.org));
		}
		this.appContacts = appContacts;
	}

	/**
	 * Geocodes the saved address, taking at most one match. No match gives "Hồ Chí Minh", which is
	 * the only branch that also sets HotelApplication.provineName. A match uses the admin area
	 * when both the sub-admin and admin areas are non-empty; any other case goes to
	 * handleGetProvine. Exceptions are swallowed, which can leave provine null.
	 */
	private void showAddress() {
		String currentPlaceName = PreferenceUtils.getCurrentAddress(this);
		Geocoder coder = new Geocoder(this, Locale.getDefault());
		List<Address> addresses;
		try {
			addresses = coder.getFromLocationName(currentPlaceName, 1);
			if (addresses == null || addresses.size() == 0) {
				provine = "Hồ Chí Minh";
				HotelApplication.provineName = provine;
			} else {
				Address location = addresses.get(0);
				if (currentPlaceName != null) {
					StringBuilder resultAddress = new StringBuilder();
					if (location.getSubAdminArea() != null && !location.getSubAdminArea().isEmpty()) {
						resultAddress.append(location.getSubAdminArea());
						resultAddress.append(", ");
						if (location.getAdminArea() != null && !location.getAdminArea().isEmpty()) {
							resultAddress.append(location.getAdminArea());
							provine = location.getAdminArea();
						}else{
							handleGetProvine(location);
						}
						resultAddress.toString();
					} else {
						handleGetProvine(location);
					}
				} else {
					handleGetProvine(location);
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Splits the first address line on commas; when the last part is Vietnam or South Korea (with
	 * or without a leading space), the part before it is trimmed and used, so "A, B, Vietnam"
	 * gives "B". Otherwise it falls back to a city by provinceSn, with 1 giving "Hồ Chí Minh" and
	 * anything else "Hà Nội".
	 */
	private void handleGetProvine(Address location) {
		try {
			String[] address = location.getAddressLine(0).split(",");
			if (address.length > 0) {
				if (address[address.length - 1].equals(" Vietnam") || address[address.length - 1].equals("Vietnam")) {
					provine = address[address.length - 2].trim();
				} else if (address[address.length - 1].equals(" Hàn Quốc") || address[address.length - 1].equals("Hàn Quốc") || address[address.length - 1].equals(" South Korea") || address[address.length - 1].equals("South Korea")) {
					provine = address[address.length - 2].trim();
				} else {
					if (HotelApplication.homePageForm != null && HotelApplication.homePageForm.getProvinceSn() == 1) {
						provine = "Hồ Chí Minh";
					} else {
						provine = "Hà Nội";
					}

				}
			}
		} catch (Exception e) {
			if (HotelApplication.homePageForm != null && HotelApplication.homePageForm.getProvinceSn() == 1) {
				provine = "Hồ Chí Minh";
			} else {
				provine = "Hà Nội";
			}
		}
	}

}
