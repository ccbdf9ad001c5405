package com.selvatix.hotel.activities.qa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.qa.adapters.QAAdapter
import com.selvatix.hotel.activities.question.QuestionActivity
import com.selvatix.hotel.databinding.ActivityQABinding
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Customer Q&A: the user's question threads, newest first, ten a page. A thread opens its
 * conversation; the question card starts a new thread. Both come back here with REQUEST_CODE_QA,
 * and a result of RESULT_OK reloads the list from page 1.
 */
@AndroidEntryPoint
class QAActivity : Hilt_QAActivity<ActivityQABinding>(), View.OnClickListener {
    @Inject
    lateinit var viewModel: QAViewModel

    private val qaAdapter by lazy { QAAdapter() }

    // The last page list shown; with the load state it decides the empty view
    private var lstQA: PagedList<QAForm>? = null

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityQABinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvQA.adapter = qaAdapter
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        binding.cvQuestion.setOnClickListener(this)
        viewModel.getState().observe(this) { state ->
            when (state) {
                StatusAPI.LOADING -> showLoading()
                StatusAPI.COMPLETE -> {
                    dismissLoading()
                    showNoData()
                }
                StatusAPI.NETWORK -> buildPopupWarning(PopupWarning.NETWORK) {
                    viewModel.reloadQA()
                }?.showPopUpWarning()
                StatusAPI.ERROR -> buildPopupWarning(PopupWarning.SERVER) {
                    viewModel.reloadQA()
                }?.showPopUpWarning()
                StatusAPI.EXPIRE -> buildPopupWarning(PopupWarning.EXPIRE) {
                    requestLoginActivity()
                }?.showPopUpWarning()
                else -> {}
            }
        }
        viewModel.getQA().observe(this) { list ->
            lstQA = list
            qaAdapter.submitList(list)
            showNoData()
        }
    }

    /**
     * The empty view shows only once a load has completed with no thread, so it does not flash
     * while the first page is on its way.
     */
    private fun showNoData() {
        binding.lnNoData.isVisible =
            lstQA.isNullOrEmpty() && viewModel.getState().value == StatusAPI.COMPLETE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> finish()
            R.id.cvQuestion -> startActivityForResult(
                Intent(this, QuestionActivity::class.java),
                ParamsConstant.REQUEST_CODE_QA
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ParamsConstant.REQUEST_CODE_QA -> if (resultCode == Activity.RESULT_OK) viewModel.reloadQA()
            // After signing in again the list reloads; without a session there is nothing to show.
            1002 -> if (resultCode == Activity.RESULT_OK) viewModel.reloadQA() else finish()
        }
    }
}
