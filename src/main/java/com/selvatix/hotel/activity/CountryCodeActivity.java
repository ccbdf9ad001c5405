/*
 * Country picker that lists the countries from Countries.initCountries and filters them as the
 * user types. Tapping a country returns its code, flag and ISO value under the three RESULT_ keys
 * with RESULT_OK, then finishes. The cancel button finishes without setting a result.
 */
package com.selvatix.hotel.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvatix.hotel.R;
import com.selvatix.hotel.adapter.AdapterCountryCode;
import com.selvatix.hotel.model.view.Countries;
import com.selvatix.hotel.model.view.CountryCode;

public class CountryCodeActivity extends BaseActivity {
	public static final String RESULT_CODECOUNTRY = "RESULT_CODECOUNTRY";
	public static final String RESULT_FLAGCOUNTRY = "RESULT_FLAGCOUNTRY";
	public static final String RESULT_ISOCOUNTRY = "RESULT_ISOCOUNTRY";
	/**
	 * Request code for starting this screen for a result.
	 */
	public static int REQUEST_COUNTRY_CODE = 304;
	private EditText edtSearch;
	private ImageButton btnCancel;
	private RecyclerView rcvCountryCode;
	private AdapterCountryCode adapterCountryCode;

	@Override
	public void setScreenName() {
		// Sets only the screen name; no tracking event is sent here.
		screenName = "SCountryCode";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_country_code);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
		}
		// addUI runs after setContentView because its findViewById calls need the inflated layout.
		addUI();
	}

	private void addUI() {
		btnCancel = findViewById(R.id.btnCancel);
		// Finishing without setResult gives the caller RESULT_CANCELED.
		btnCancel.setOnClickListener(view -> finish());
		edtSearch = findViewById(R.id.edtSearch);
		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String keyword = s.toString();
				// adapterCountryCode is assigned later in setupRecyclerview, but the watcher fires
				// only on edits, which come after onCreate has finished.
				adapterCountryCode.getFilter().filter(keyword);
			}
		});
		rcvCountryCode = findViewById(R.id.rcvCountryCode);
		setupRecyclerview(rcvCountryCode);
	}

	private void setupRecyclerview(RecyclerView rcvCountryCode) {
		LinearLayoutManager layoutManager =
				new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		rcvCountryCode.setLayoutManager(layoutManager);
		adapterCountryCode =
				new AdapterCountryCode(Countries.getInstance().initCountries(this), new AdapterCountryCode.ChooseCountry() {
					@Override
					public void chooseCountry(CountryCode item) {
						// The chosen item goes back through setResult before finish, so the caller
						// receives it in its result callback.
						Intent intent = new Intent();
						intent.putExtra(RESULT_CODECOUNTRY, item.getCodeCountry());
						intent.putExtra(RESULT_FLAGCOUNTRY, item.getFlagCountry());
						intent.putExtra(RESULT_ISOCOUNTRY, item.getIsoCountry());
						setResult(Activity.RESULT_OK, intent);
						CountryCodeActivity.this.finish();
					}
				});

				rcvCountryCode.setAdapter(adapterCountryCode);
				adapterCountryCode.notifyDataSetChanged();
	}



}
