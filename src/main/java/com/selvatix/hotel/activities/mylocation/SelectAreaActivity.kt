/*
 * Shows a list of provinces loaded from the server, lets the user narrow it with a search box, and
 * confirms one choice. The flags read in getDataOtherScreen drive everything after it, so it must
 * run before addControls. addControls starts the load through callAPI, and a successful load
 * builds the adapter that later holds the selection. When the screen was opened from splash, the
 * accept handler stores the choice in shared preferences; otherwise it returns the choice as JSON
 * in the result intent. When canGoBack is true, user-flow steps are also recorded locally.
 */
package com.selvatix.hotel.activities.mylocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.selectprovince.SelectProvinceViewModel
import com.selvatix.hotel.databinding.ActivitySelectAreaWithSearchBinding
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.CenterLayoutManager
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class SelectAreaActivity : Hilt_SelectAreaActivity<ActivitySelectAreaWithSearchBinding>() {
    /**
     * Injected by Hilt. It supplies the province list and the coroutine scopes used for the search
     * collector and the user-flow writes.
     */
    @Inject
    lateinit var mViewModel: SelectProvinceViewModel

    /**
     * Picks how a confirmed choice leaves the screen: saved to shared preferences (true) or
     * returned in the result intent (false).
     */
    private var fromSplash: Boolean = false
    /**
     * The notNull delegate throws IllegalStateException if this is read before getDataOtherScreen
     * assigns it.
     */
    private var provinceSn: Int by Delegates.notNull()
    /**
     * Controls three things: whether the back view is shown, whether a back press closes the
     * screen, and whether user-flow steps are logged.
     */
    private var canGoBack = false
    /**
     * Stays null until a load succeeds, so before that the accept button and the search filter do
     * nothing.
     */
    private var provinceAdapter: ProvinceAreaWithTagAdapter? = null

    override fun inflating(): (LayoutInflater) -> ActivitySelectAreaWithSearchBinding =
        ActivitySelectAreaWithSearchBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference so it cannot outlive the destroyed activity.
        provinceAdapter = null
    }

    @Suppress("DEPRECATION")
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        // With no extras bundle this gives -1. If the bundle exists but lacks the key, getInt
        // returns 0 instead.
        provinceSn = intent.extras?.getInt("PROVINCE_SN") ?: -1
        fromSplash = intent.extras?.getBoolean("FROM_SPLASH") ?: fromSplash
        // A missing key yields the explicit default false; the Elvis fallback only applies when
        // there is no extras bundle at all.
        canGoBack = intent.extras?.getBoolean("CAN_GO_BACK_KEY", false) ?: canGoBack
    }

    override fun addControls(savedInstanceState: Bundle?) {
        if (canGoBack) {
            // Runs on GlobalScope with IO, so the write is not cancelled when this activity is
            // destroyed.
            GlobalScope.launch(Dispatchers.IO + handlerException) {
                userFlowRepository.updateUserFlowToLocal(UserFlowKey.ChooseArea.key, statusUserFlow = StatusUserFlow.Start)
            }
        }
        binding.rcvProvince.apply {
            layoutManager = CenterLayoutManager(
                this@SelectAreaActivity, LinearLayoutManager.VERTICAL, false
            )
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging the list takes focus from the search field and hides the keyboard.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) clearFocus()
                }
            })
        }

        // Goes through the dispatcher, so it reaches the callback registered below rather than
        // closing the screen directly.
        binding.viewBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.viewAccept.setOnClickButton { handleProvinceSelected() }

        // The only load started at setup; the retry actions in the error popups call back into
        // callAPI.
        callAPI(FIND_PROVINCE, completeWithData = null)

        binding.apply {
            viewBack.visibility = if (canGoBack) View.VISIBLE else View.GONE
        }

        // Always enabled, so it takes every back press. When canGoBack is false, back does nothing
        // and the user has to confirm a province.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (canGoBack) finish()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    private fun handleProvinceSelected() {
        provinceAdapter?.apply {
            // Needs an item whose sn equals oldSelectedSn. Otherwise indexOfFirst returns -1 and
            // the lookup throws.
            val provinceSelected =
                lstProvinces[lstProvinces.indexOfFirst { it.sn == oldSelectedSn }]
            if (fromSplash) {
                TrackUtils.trackEvents(this@SelectAreaActivity, "B0_4_1Procvinselected")
                // Saves the coordinates as strings, the name, the sn and the whole item as JSON,
                // and copies the name to App.provinceName.
                App.instance.sharedPref.apply {
                    latitude = provinceSelected.latitude.toString()
                    longitude = provinceSelected.longitude.toString()
                    address = provinceSelected.name
                    App.provinceName = provinceSelected.name
                    provinceSn = provinceSelected.sn
                    provinceNoLocation = provinceSelected.toJson()
                }
                setResult(RESULT_OK)
                finish()
            } else {
                // The key is ProvinceForm's Class.toString(), i.e. "class " followed by the full
                // class name. The caller must read the extra with the same expression.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(ProvinceForm::class.java.toString(), provinceSelected.toJson())
                )
                finish()
                return
            }
        }
    }

    /**
     * Wraps a TextWatcher in a cold flow whose only value is the current text, emitted by onStart.
     * The filtering itself happens as a side effect inside afterTextChanged.
     */
    private fun EditText.textChanges(): Flow<CharSequence> {
        return callbackFlow<CharSequence> {
            val listener = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    try {
                        // Each edit launches its own job, which filters one second after that
                        // edit. Because it runs in lifecycleScope, pending jobs are cancelled when
                        // the activity is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                provinceAdapter?.filter?.filter(s)
                            }
                        }
                        // The clear icon is shown only while the field holds at least one
                        // character.
                        binding.ivClearInput.apply {
                            visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                        }
                    } catch (e: Exception) {
                        // An exception while scheduling the filter or updating the icon is sent to
                        // Crashlytics and does not crash the screen.
                        FirebaseUtils.logCrashlytics(e)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

            }
            addTextChangedListener(listener)
            // Keeps the flow open until its collector is cancelled, then unregisters the watcher
            // so the field no longer holds it.
            awaitClose { removeTextChangedListener(listener) }
        }.onStart { emit(text) }
    }

    @Suppress("DEPRECATION")
    override fun addEvents(savedInstanceState: Bundle?) {
        binding.apply {
            // Gives the search card a neutral_500 stroke and background while focused, and a
            // color_disable stroke on a ghost_white background otherwise.
            edtSearch.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    cvSearch.strokeWidth = 1
                    cvSearch.strokeColor =
                        ContextCompat.getColor(
                            this@SelectAreaActivity,
                            R.color.neutral_500
                        )
                    cvSearch.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@SelectAreaActivity,
                            R.color.neutral_500
                        )
                    )
                } else {
                    cvSearch.strokeWidth = 1
                    cvSearch.strokeColor =
                        ContextCompat.getColor(
                            this@SelectAreaActivity,
                            R.color.color_disable
                        )
                    cvSearch.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@SelectAreaActivity,
                            R.color.ghost_white
                        )
                    )
                }
            }

            // Collecting this flow is what registers the watcher, so filtering works only while
            // mViewModel.coroutineScope is active. The collected values themselves are not used.
            edtSearch.textChanges()
                .debounce(700)
                .distinctUntilChanged()
                .filterNot { it.toString().isEmpty() }
                .launchIn(mViewModel.coroutineScope)

            ivClearInput.setOnClickListener {
                // An empty text fires afterTextChanged, which hides the clear icon and schedules a
                // filter with the empty text.
                edtSearch.setText("")
            }

            // Tapping outside the field removes its focus and hides the keyboard.
            root.setOnClickListener {
                clearFocus()
            }
        }
    }

    private fun clearFocus() {
        binding.edtSearch.clearFocus()
        hideKeyboard()
    }

    /**
     * Dispatches on apiKey. Only FIND_PROVINCE does anything here; param and complete are not
     * read.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey) {
            FIND_PROVINCE -> {
                val paramsProvince = HashMap<String, Any>()
                paramsProvince["status"] = 0
                if (canGoBack) {
                    // Records the request parameters as a user-flow step before the fetch, and
                    // only when canGoBack is set.
                    mViewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                        userFlowRepository.updateUserFlowToLocal(
                            UserFlowKey.FindAllProvinceCity.key,
                            param = paramsProvince
                        )
                    }
                }
                // The observer is bound to this activity's lifecycle, so results arriving after
                // destroy are not delivered.
                mViewModel.getListProvince(paramsProvince)
                    .observe(this@SelectAreaActivity) { result ->
                        when (result.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                // The loading indicator is hidden only by the COMPLETE status
                                // below.
                                showLoading()
                            }

                            ResultAPI.StatusAPI.SUCCESS -> {
                                // On success, as on error, network failure and expiry, the
                                // province-list step is marked ended when canGoBack is set.
                                if (canGoBack) {
                                    mViewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                                        userFlowRepository.updateUserFlowToLocal(
                                            UserFlowKey.FindAllProvinceCity.key,
                                            statusUserFlow = StatusUserFlow.End
                                        )
                                    }
                                }
                                // A null data field leaves the previous adapter, if any, in place.
                                // Otherwise a new adapter is built with the preselected sn, and
                                // the list scrolls to that item's position when
                                // findProvinceSnSelected returns one.
                                result.response?.data?.let { cityList ->
                                    provinceAdapter = ProvinceAreaWithTagAdapter(
                                        cityList, provinceSn
                                    )
                                    binding.rcvProvince.apply {
                                        adapter = provinceAdapter
                                        provinceAdapter?.notifyDataSetChanged()
                                        provinceAdapter?.findProvinceSnSelected()
                                            ?.let { scrollToPosition(it) }
                                    }
                                    // The accept button becomes active only after the user picks
                                    // an item in the adapter.
                                    provinceAdapter?.provinceSelected = {
                                        binding.viewAccept.isActive = true
                                    }
                                }
                            }

                            ResultAPI.StatusAPI.ERROR -> {
                                if (canGoBack) {
                                    mViewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                                        userFlowRepository.updateUserFlowToLocal(
                                            UserFlowKey.FindAllProvinceCity.key,
                                            statusUserFlow = StatusUserFlow.End
                                        )
                                    }
                                }
                                // When the server sent errors, the first message is shown, which
                                // needs a non-empty list. When errorList is null, a server popup
                                // offers a retry of the same load.
                                result.errorList?.let {
                                    showShortToast(it[0].message)
                                }
                                    ?: buildPopupWarning(PopupWarning.SERVER) {
                                        callAPI(FIND_PROVINCE, completeWithData = null)
                                    }?.let {
                                        it.showPopUpWarning()
                                    }
                            }

                            ResultAPI.StatusAPI.NETWORK -> {
                                if (canGoBack) {
                                    mViewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                                        userFlowRepository.updateUserFlowToLocal(
                                            UserFlowKey.FindAllProvinceCity.key,
                                            statusUserFlow = StatusUserFlow.End
                                        )
                                    }
                                }
                                // The network popup retries the same load through callAPI.
                                buildPopupWarning(PopupWarning.NETWORK) {
                                    callAPI(FIND_PROVINCE, completeWithData = null)
                                }?.let {
                                    it.showPopUpWarning()
                                }
                            }

                            ResultAPI.StatusAPI.COMPLETE -> {
                                // Hides the loading indicator whatever the earlier status was.
                                dismissLoading()
                            }

                            ResultAPI.StatusAPI.EXPIRE -> {
                                if (canGoBack) {
                                    mViewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                                        userFlowRepository.updateUserFlowToLocal(
                                            UserFlowKey.FindAllProvinceCity.key,
                                            statusUserFlow = StatusUserFlow.End
                                        )
                                    }
                                }
                                // When the session has expired, the popup's action opens login
                                // instead of retrying.
                                buildPopupWarning(PopupWarning.SERVER) {
                                    requestLoginActivity()
                                }?.let {
                                    it.showPopUpWarning()
                                }
                            }

                            else -> Unit
                        }
                    }
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Used both to start the load and to match it in callAPI, so both places must keep this
         * same constant.
         */
        private const val FIND_PROVINCE = "PROVINCE_LIST"
    }
}
