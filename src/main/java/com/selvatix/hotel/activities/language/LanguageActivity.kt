/*
 * Lets the user switch the app between Vietnamese and English. On start the list gets its two
 * entries, the entry matching App.instance.language is pre-marked as selected, and the update
 * button stays disabled until a different entry is tapped. Tapping update stores the chosen code
 * in App.instance.language and sends its sn to the server through LanguageViewModel. Once the
 * server returns data, update() asks the split install manager for that language. Server, network
 * and expiry results show warning popups; the first two offer a retry of the same request.
 */
package com.selvatix.hotel.activities.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ActivityLanguageBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.adapters.SelectViewAdapter
import com.google.android.play.core.splitinstall.SplitInstallRequest
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(), View.OnClickListener {

    @Inject
    lateinit var viewModel: LanguageViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityLanguageBinding::inflate

    private val lstLanguage = ArrayList<SelectForm>()

    private val selectViewAdapter by lazy { SelectViewAdapter(false) }

    override fun addControls(savedInstanceState: Bundle?) {
        // Disabled at start because the preselected entry is already the current language, so
        // there is nothing to submit yet.
        binding.cvUpdate.isEnabled = false
        binding.tvUpdate.isEnabled = false
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        fillData()
        binding.cvBack.setOnClickListener(this)
        binding.cvUpdate.setOnClickListener(this)
    }

    private fun fillData() {
        binding.rcvLanguage.let {
            it.setHasFixedSize(true)
            it.adapter = selectViewAdapter
        }
        selectViewAdapter.apply {
            // The list is still empty here; the adapter is filled again further down once both
            // entries exist.
            fillData(lstLanguage.toMutableList())
            setTextColor(R.color.color_black)
            // Enables update only when the tapped item's code differs from the current language:
            // with "vi" current, tapping English enables it and tapping Vietnamese disables it
            // again.
            setListener { item, _ ->
                if (App.instance.language == (item.originalName
                        ?: "")
                ) {
                    binding.cvUpdate.isEnabled = false
                    binding.tvUpdate.isEnabled = false
                } else {
                    binding.cvUpdate.isEnabled = true
                    binding.tvUpdate.isEnabled = true
                }
            }
        }
        lstLanguage.add(
            SelectForm(
                originalName = "vi",
                sn = 3,
                name = getString(R.string.vietnamese),
                isSelected = false
            )
        )
        lstLanguage.add(
            SelectForm(
                originalName = "en",
                sn = 2,
                name = getString(R.string.english),
                isSelected = false
            )
        )
        // Must run before the adapter is refilled so the current language shows as checked.
        selectCurrentLanguage()
        selectViewAdapter.fillData(lstLanguage.toMutableList())
    }

    /* The function "selectCurrentLanguage()" is selecting the current language of the app */
    private fun selectCurrentLanguage() {
        lstLanguage.forEach {
            // A null code compares as "", so such an entry is selected only if the app language is
            // also "". With language "en", vi becomes false and en becomes true.
            it.isSelected = App.instance.language == (it.originalName ?: "")
        }
    }

    /**
     * Called when a view has been clicked.
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
            R.id.cvUpdate -> {
                // Uses only the first selected item; if nothing is selected the click does
                // nothing.
                selectViewAdapter.getItemSelected().firstOrNull()?.let {
                    val params = LinkedHashMap<String, Any?>()
                    // The server receives the numeric sn (3 for vi, 2 for en), not the language
                    // code.
                    params["language"] = it.sn
                    // The app language is assigned before the request is sent, falling back to
                    // "vi" when the item has no code.
                    App.instance.language = it.originalName ?: "vi"
                    callAPI("CHANGE_LANGUAGE", params)
                }
            }
        }
    }

    /**
     * Called once the server has accepted the language change; installs the language split
     * for the selected language.
     */
    private fun update() {
        try {
            // Index 0 is the vi entry, added first in fillData; any other state picks "en".
            val language = if (lstLanguage[0].isSelected) {
                "vi"
            } else {
                "en"
            }
            splitInstallManager.startInstall(
                SplitInstallRequest.newBuilder()
                    .addLanguage(Locale.forLanguageTag(language))
                    .build()
            ).addOnFailureListener { error ->
                FirebaseUtils.logCrashlytics(error)
            }.addOnSuccessListener {
                // The success value of startInstall is the install session ID.
                mySessionID = it
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or starting the request are logged, then
            // changeLanguage() runs instead.
            FirebaseUtils.logCrashlytics(e)
            changeLanguage()
        }
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        // The base handling runs first, before this screen reacts to its own key.
        super.callAPI(apiKey, param, complete, completeWithData)
        when (apiKey) {
            "CHANGE_LANGUAGE" -> {
                if (param == null) return
                // The cast holds for the LinkedHashMap built in onClick.
                viewModel.changeLanguage(param as MutableMap<String, Any?>)
                    .observe(this) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.SUCCESS -> {
                                // update() runs only when the response carries non-null data.
                                it.response?.data?.let {
                                    update()
                                }
                            }
                            ResultAPI.StatusAPI.ERROR -> {
                                it.errorList?.let { errorList ->
                                    if (errorList.isNotEmpty()) showShortToast(errorList[0].message)
                                }
                                // The retry re-enters callAPI with the same params, which starts a
                                // new request and a new observer.
                                buildPopupWarning(PopupWarning.SERVER, onSingleButtonClicked = {
                                    callAPI("CHANGE_LANGUAGE", param, completeWithData = null)
                                })?.let { dialog -> dialog.showPopUpWarning() }
                            }
                            // COMPLETE only hides the loading indicator; outcomes are handled by
                            // the other statuses.
                            ResultAPI.StatusAPI.COMPLETE -> dismissLoading()
                            ResultAPI.StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    onSingleButtonClicked = {
                                        callAPI("CHANGE_LANGUAGE", param, completeWithData = null)
                                    })?.let { dialog -> dialog.showPopUpWarning() }
                            }
                            // An expired result leads the user to login instead of offering a
                            // retry.
                            ResultAPI.StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    onSingleButtonClicked = {
                                        requestLoginActivity()
                                    })?.let { dialog -> dialog.showPopUpWarning() }
                            }
                            else -> {

                            }
                        }
                    }
            }
        }
    }

}
