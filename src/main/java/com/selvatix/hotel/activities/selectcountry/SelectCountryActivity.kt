/*
 * Shows a searchable list of countries and returns the one the user taps. addControls attaches the
 * adapter and its click listener, then builds the list from the R.array.country string array.
 * While building, it marks the entry whose ISO code equals isoCodeCurrent and shows that entry in
 * the header views. Typing in the search field filters lstCountry into a new list for the adapter.
 * Tapping a row returns the chosen CountryForm under "COUNTRY_SELECTED" as an OK result and closes
 * the screen.
 */
package com.selvatix.hotel.activities.selectcountry

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.selectcountry.adapters.SelectCountryAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySelectCountryBinding
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.utils.LocaleUtils
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.extensions.removeAccent

class SelectCountryActivity : BaseActivity<ActivitySelectCountryBinding>(), View.OnClickListener {
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivitySelectCountryBinding::inflate
    }

    /**
     * Lazy, so fillDataCountry, initCountryList and the search watcher all share one adapter
     * instance.
     */
    private val countryAdapter by lazy {
        SelectCountryAdapter()
    }

    /**
     * Holds the full sorted list; search never changes it and only builds filtered lists from it.
     */
    private var lstCountry = mutableListOf<CountryForm>()
    /**
     * Empty when the extra is missing, and then no entry is marked as selected.
     */
    private var isoCodeCurrent = ""

    override fun addControls(savedInstanceState: Bundle?) {
        // The adapter and its listener are attached before the list is built, so initCountryList
        // hands its data to an adapter that is already on the RecyclerView.
        fillDataCountry()
        initCountryList()
        hideKeyboard()
    }

    override fun getDataOtherScreen() {
        intent?.extras?.run {
            isoCodeCurrent = getString("COUNTRY_CURRENT", "")
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.lnSearch.isSelected = hasFocus
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val lstCountryFilter = arrayListOf<CountryForm>()
                // Input that is empty once all spaces are removed restores the full list.
                if (s == null || s.toString().trim().replace(" ", "").isEmpty()) {
                    countryAdapter.fillData(lstCountry)
                } else {
                    // The query is uppercased in the app's current locale, passed through
                    // removeAccent and stripped of all spaces, and names get the same treatment.
                    // So "united st" matches "United States" as "UNITEDST". Matching against "+"
                    // plus the code lets a query like "+44" find the dialing code "44".
                    val query =
                        s.toString().uppercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                            .removeAccent().trim().replace(" ", "")
                    lstCountry.filter {
                        it.name.uppercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                            .removeAccent().trim().replace(" ", "").contains(query) || ("+" + it.code)
                            .contains(query)
                    }.toCollection(ArrayList()).run {
                        lstCountryFilter.addAll(this)
                    }
                    countryAdapter.fillData(lstCountryFilter)
                }
            }
        })
        binding.cvBack.setOnClickListener(this)
    }

    private fun initCountryList() {
        resources.getStringArray(R.array.country).forEach {
            try {
                // Each entry splits into name, dialing code, ISO code and drawable name. An entry
                // with fewer than four parts throws when indexed, and the catch skips it.
                // getIdentifier returns 0 when no drawable has that name.
                val countryEntry = it.split(",")
                val newForm = CountryForm(
                    countryEntry[0],
                    countryEntry[1],
                    countryEntry[2],
                    resources.getIdentifier(countryEntry[3], "drawable", packageName)
                )
                // The match depends on getDataOtherScreen having stored isoCodeCurrent before this
                // runs.
                if (countryEntry[2] == isoCodeCurrent) {
                    newForm.isSelected = true
                    binding.imgFlag.setImageResource(newForm.flag)
                    binding.tvCountry.text = String.format(countryEntry[0] + " " + "(+" + countryEntry[1] + ")")
                    binding.imgCheck.visibility = View.VISIBLE
                }
                lstCountry.add(newForm)
            } catch (e: Exception) {
            }
        }

        // Sorting after marking keeps the isSelected flag on its item. The name order is what lets
        // the adapter group rows under letter headers.
        lstCountry = lstCountry.sortedBy {
            it.name
        }.toMutableList()

        countryAdapter.fillDataPosition(lstCountry)
    }

    private fun fillDataCountry() {
        binding.rcvCountry.apply {
            setHasFixedSize(true)
            adapter = countryAdapter
        }

        countryAdapter.setListener(object : SelectCountryAdapter.SelectCountryInterface {
            override fun onItemClick(countryForm: CountryForm, adapterPosition: Int) {
                val mIntent = Intent()
                // putExtra only accepts CountryForm if the type is Parcelable or Serializable.
                mIntent.putExtra(
                    "COUNTRY_SELECTED",
                    countryForm
                )
                setResult(
                    RESULT_OK,
                    mIntent
                )
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
        }
    }

}
