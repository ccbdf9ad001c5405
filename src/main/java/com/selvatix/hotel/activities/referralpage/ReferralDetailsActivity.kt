/*
 * Shows a referral's earning progress and invited-friend history, or only requests a reward count
 * when the screen is opened without extras. The base activity's hooks split the work: inflating
 * supplies the binding, addControls gathers the five milestone views, addEvents wires the back
 * button, and getDataOtherScreen picks which request to watch. callAPI subscribes to a view model
 * LiveData for the chosen key and turns each status into a loading indicator, a retry popup or, on
 * success, rendering. Results pass through viewModel.refferalDetailForm, which loadReferralDetail
 * reads to fill the header counts, milestones and history list.
 */
package com.selvatix.hotel.activities.referralpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.activities.referralpage.viewmodel.ReferralDetailsViewModel
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityReferralDetailsBinding
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.views.MilestoneView
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The binding type given to the base class must match what inflating returns, since the base
 * builds binding from that function.
 */
@AndroidEntryPoint
class ReferralDetailsActivity : Hilt_ReferralDetailsActivity<ActivityReferralDetailsBinding>() {

    /**
     * Holds the referral number, the fetched form, the history adapter and the LiveData sources
     * that this screen observes.
     */
    @Inject
    lateinit var viewModel: ReferralDetailsViewModel

    /**
     * Filled in addControls in the order mv1 to mv5, so list index i displays processEarnPoint[i];
     * it must be set before any render runs.
     */
    private lateinit var milestoneViews: MutableList<MilestoneView>

    /**
     * The base class calls this reference to create binding from a LayoutInflater.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityReferralDetailsBinding::inflate
    }

    override fun getDataOtherScreen() {
        // With a referral number the history is loaded, otherwise only the reward count is requested
        if (intent.extras != null) {
            // Bundle.getInt returns 0 for a missing key, so extras without ReferralSn still take
            // this branch with sn set to 0.
            viewModel.sn = intent.extras?.getInt("ReferralSn") ?: 0
            loadData()
        } else {
            // Reached only when the intent carries no extras at all.
            callAPI("GET_COUNT_REWARD", completeWithData = null)
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // A fresh list each time, so calling addControls again does not add duplicate entries.
        milestoneViews = mutableListOf()
        milestoneViews.apply {
            add(binding.mv1)
            add(binding.mv2)
            add(binding.mv3)
            add(binding.mv4)
            add(binding.mv5)
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Delegates to the normal back behaviour, which finishes the screen unless something else
        // handles it.
        binding.cvBack.setOnClickListener { onBackPressed() }
    }

    /**
     * The container is made visible before the history request, so it shows while the loading
     * state is active.
     */
    fun loadData() {
        binding.cslContainer.visibility = View.VISIBLE

        callAPI("GET_REFERRAL_PROGRAM_HISTORY", completeWithData = null)
    }

    /**
     * Does nothing when no form has been stored; it is only called from the history success
     * branch, right after the form is assigned.
     */
    private fun loadReferralDetail() {
        viewModel.refferalDetailForm?.apply {

            binding.tvYourReferralPoint.text = this.totalReferralPoint.formatNumber()

            binding.tvCountInvited.text = this.totalInvited.toString()
            binding.tvCountCheckIn.text = this.totalCheckin.toString()

            // A null list and an empty list both hide the progress card.
            binding.cvProgressbar.visibility =
                if (this.processEarnPoint.isNullOrEmpty()) View.GONE else View.VISIBLE

            this.processEarnPoint?.also {
                // Each milestone is limited by the five views: with 7 entries only indices 0 to 4
                // render and 5 and 6 are dropped; with 3 entries mv4 and mv5 keep whatever
                // visibility they already had.
                for (i in it.indices) {
                    if (i < milestoneViews.size) {
                        milestoneViews[i].visibility = View.VISIBLE

                        // Only the first milestone calls hideVline; all others keep their default
                        // line.
                        if (i == 0) {
                            milestoneViews[i].hideVline()
                        }

                        milestoneViews[i].loadData(it[i])
                    }
                }
            }

            // Null and empty history both swap the list for the no-data view.
            if (this.refereeHistoryList.isNullOrEmpty()) {
                binding.lnNoData.visibility = View.VISIBLE
                binding.rcvReferralHistory.visibility = View.GONE
            } else {
                binding.lnNoData.visibility = View.GONE
                binding.rcvReferralHistory.visibility = View.VISIBLE

                // The layout manager and adapter are set again on every render; if the view
                // model's adapter is null, the list has no adapter and the loadData call below is
                // skipped by the safe call.
                binding.rcvReferralHistory.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(
                        this@ReferralDetailsActivity,
                        RecyclerView.VERTICAL,
                        false
                    )

                    adapter = viewModel.referralHistoryAdapter
                }

                viewModel.referralHistoryAdapter?.loadData(this.refereeHistoryList)
            }
        }
    }

    /**
     * Only attaches an observer with this activity as lifecycle owner; nothing here starts a
     * request directly, and param and complete are not read.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((data: Any?) -> Unit)?
    ) {
        when (apiKey) {
            "GET_COUNT_REWARD" -> {
                viewModel.inviteFriendInfo.observe(this@ReferralDetailsActivity) {
                    // Statuses other than the five handled here fall through to the empty else
                    // branch.
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.SUCCESS -> {
                            val data = it?.response?.data
                            data?.also {

                            }
                        }
                        // The popup's first button dismisses it and calls callAPI again with the
                        // same key, which subscribes to the same LiveData once more.
                        ResultAPI.StatusAPI.ERROR -> {
                            this@ReferralDetailsActivity.buildPopupWarning(
                                PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI(
                                            "GET_COUNT_REWARD",
                                            completeWithData = null
                                        )
                                    }

                                }
                            )?.also {
                                it.showPopUpWarning()
                            }
                        }
                        // Same retry flow as the server error, but with the network warning popup.
                        ResultAPI.StatusAPI.NETWORK -> {
                            this@ReferralDetailsActivity.buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI(
                                            "GET_COUNT_REWARD",
                                            completeWithData = null
                                        )
                                    }

                                }
                            )?.also {
                                it.showPopUpWarning()
                            }
                        }
                        // Loading is shown on LOADING and removed only on COMPLETE, so a source
                        // that never emits COMPLETE leaves the indicator showing.
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {}
                    }
                }
            }
            "GET_REFERRAL_PROGRAM_HISTORY" -> {
                viewModel.referralProgramHistory.observe(this@ReferralDetailsActivity) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.SUCCESS -> {
                            // Null data skips rendering, leaving the current views unchanged.
                            val data = it?.response?.data
                            data?.also {
                                // Stored before rendering because loadReferralDetail reads the
                                // form from the view model, not from this callback.
                                viewModel.refferalDetailForm = it
                                loadReferralDetail()
                            }
                        }
                        // Retry repeats only the history request; the reward count path is not
                        // touched.
                        ResultAPI.StatusAPI.ERROR -> {
                            this@ReferralDetailsActivity.buildPopupWarning(
                                PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI(
                                            "GET_REFERRAL_PROGRAM_HISTORY",
                                            completeWithData = null
                                        )
                                    }

                                }
                            )?.also {
                                it.showPopUpWarning()
                            }
                        }
                        // Network failures get a different popup type but the same retry of the
                        // history request.
                        ResultAPI.StatusAPI.NETWORK -> {
                            this@ReferralDetailsActivity.buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI(
                                            "GET_REFERRAL_PROGRAM_HISTORY",
                                            completeWithData = null
                                        )
                                    }

                                }
                            )?.also {
                                it.showPopUpWarning()
                            }
                        }
                        // Uses the same loading indicator as the reward count request.
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
