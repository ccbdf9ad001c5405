/*
 * Shows one hotel's stamp card: the screen reads a hotel serial from the launching intent, asks
 * the view model for the stamp detail, and observes the result to drive loading, error popups and
 * the final render. On success, loadData stores the returned form and hotel serial in fields,
 * fills the labels and the stamp list, and enables the redeem button only when the collected
 * stamps match the required count. The click handler then reads those same fields. Redeem opens
 * hotel detail with a chosen booking type, and policy forwards the stored form to the policy
 * screen.
 */
package com.selvatix.hotel.activities.stampdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.policy.StampPolicyActivity
import com.selvatix.hotel.activities.stampdetail.adapter.StampDetailAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityStampDetailBinding
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StampDetailActivity : Hilt_StampDetailActivity<ActivityStampDetailBinding>(),
    View.OnClickListener {
    /**
     * Stays 0 until loadData copies the serial from the fetched form; the redeem request sends
     * whatever value is held here.
     */
    private var hotelSn : Long = 0
    @Inject
    lateinit var stampDetailViewModel : StampDetailViewModel
    /**
     * Null until a successful fetch; the policy screen receives null if opened before then.
     */
    private var stampForm: StampForm? = null
    private val stampDetailAdapter: StampDetailAdapter by lazy { StampDetailAdapter() }
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityStampDetailBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        with(binding.rcvStampDetail){
            setHasFixedSize(true)
            adapter = stampDetailAdapter
        }
        // Redeem starts disabled so it cannot be tapped before the stamp counts are known.
        setEnableRedeem(false)
        // Only the exact code "en" shows the English discount label; every other language shows
        // the other one.
        if (App.instance.language == "en"){
            binding.tvOffEN.visibility = View.VISIBLE
        } else {
            binding.tvOffVN.visibility = View.VISIBLE
        }
    }

    override fun getDataOtherScreen() {
        intent?.extras?.let { bundle ->
            val hotelSn = bundle.getLong("HOTEL_SN",-1)
            callAPI("STAMP_DETAIL",hotelSn, completeWithData = null)
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        binding.cvRedeem.setOnClickListener(this)
        binding.cvPolicy.setOnClickListener(this)
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        if (apiKey == "STAMP_DETAIL"){
            val request = hashMapOf<String, Any>()
            // The param is turned into a string and parsed, so it must print as a plain integer
            // such as 123, or toLong throws.
            val hotelSn = "$param".toLong()
            request["hotelSn"] = hotelSn
            // Asks the server to include the issued-stamp list that loadData feeds to the adapter.
            request["withStampList"] = 1
            with(stampDetailViewModel.getStampDetail(request)){
                // Observation is tied to this activity's lifecycle, so updates stop once it is
                // destroyed.
                observe(this@StampDetailActivity){ api ->
                    when(api.statusAPI){
                        ResultAPI.StatusAPI.LOADING -> showLoading()
                        ResultAPI.StatusAPI.SUCCESS -> {
                            api.response?.data?.let {
                                loadData(this@StampDetailActivity,it)
                            }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            // An expired session shows a popup whose button sends the user to
                            // login with the login request code.
                            buildPopupWarning(PopupWarning.EXPIRE, object :PopupWithIconDialog.OnItemClickListener(){
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                }
                            })?.run {
                                this.showPopUpWarning()
                            }
                        }
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK, object :PopupWithIconDialog.OnItemClickListener(){
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // Retrying re-runs the same request with the original param.
                                    callAPI("STAMP_DETAIL",param, completeWithData = null)
                                }
                            })?.run {
                                this.showPopUpWarning()
                            }
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            // The server popup appears only when the response carries no error
                            // object; a response with an error object shows nothing here.
                            api.response?.error?:kotlin.run {
                                buildPopupWarning(PopupWarning.SERVER, object :PopupWithIconDialog.OnItemClickListener(){
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("STAMP_DETAIL",param, completeWithData = null)
                                    }
                                })?.run {
                                    this.showPopUpWarning()
                                }
                            }
                        }
                        // Loading is dismissed only on COMPLETE, not on SUCCESS or on the error
                        // branches.
                        ResultAPI.StatusAPI.COMPLETE -> dismissLoading()
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun loadData(context: Context, stampForm: StampForm) {
        this.stampForm = stampForm
        hotelSn = stampForm.hotelSn
        binding.tvHotelName.text = stampForm.hotelName
        binding.tvNumToRedeem.text = this@StampDetailActivity.getString(R.string.collect_stamps, stampForm.numToRedeem)
        // Builds a comma-joined list of the redeemable booking types; for example, hourly plus
        // daily gives "<hourly>, <daily>", since each separator is added only after an earlier
        // type.
        val bookingType = StringBuilder()
        if (stampForm.redeemHourly) {
            bookingType.append(getString(R.string.label_hourly))
        }
        if (stampForm.redeemOvernight) {
            if (stampForm.redeemHourly) bookingType.append(", ")
            bookingType.append(getString(R.string.label_overnight))
        }
        if (stampForm.redeemDaily) {
            if (stampForm.redeemHourly || stampForm.redeemOvernight) bookingType.append(", ")
            bookingType.append(getString(R.string.label_daily))
        }
        val strBookingType = bookingType.toString()
        // Drops the last two characters only when the joined text ends in a space; an empty result
        // is shown as is.
        binding.tvTypeBookingApply.text = if (strBookingType.isNotEmpty() && strBookingType.endsWith(' ')){
            strBookingType.dropLast(2)
        } else strBookingType
        // Type 2 shows the value as a percentage, so 20 becomes "20%"; any other type formats it
        // as currency with its unit.
        binding.tvPrice.text = if (stampForm.redeemType == 2){
            "${stampForm.redeemValue}%"
        } else {
            stampForm.redeemValue.formatCurrencyWithUnit(context,true)
        }
        // The empty-state view shows only when no stamps have been issued, and the adapter is
        // filled only when there are some.
        binding.ndvStampDetail.visibility = if (stampForm.stampIssuedFormList.size == 0) View.VISIBLE else View.GONE
        if (stampForm.stampIssuedFormList.size > 0) {
            stampDetailAdapter.fillData(stampForm.stampIssuedFormList,stampForm.numStampExpire)
        }
        // Requires exact equality: 10 active stamps with 10 needed enables redeem, but 9 or 11
        // does not.
        setEnableRedeem(stampForm.numStampActive == stampForm.numToRedeem)
    }


    private fun setEnableRedeem(isEnable: Boolean){
        with(binding){
            cvRedeem.isEnabled = isEnable
            tvRedeemStamp.isEnabled = isEnable
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.cvBack -> finish()
            R.id.cvRedeem -> {
                TrackUtils.trackEvents(this@StampDetailActivity, "B16_5_2_1RedeemOnStamp")
                // Booking type priority is Hourly, then Overnight, then Daily; Daily is also used
                // when the form is still null or has no flags set.
                val selectBookingType = if(stampForm?.redeemHourly == true) BookingType.Hourly
                                        else if(stampForm?.redeemOvernight == true) BookingType.Overnight
                                        else BookingType.Daily
                val request = UserBookingRequest().also {
                    it.hotelSn = hotelSn
                    it.bookingType = selectBookingType
                }
                gotoHotelDetailActivity(request)
            }
            R.id.cvPolicy -> {
                val intent = Intent(this@StampDetailActivity, StampPolicyActivity::class.java)
                intent.putExtra("STAMP_FORM", stampForm)
                startActivity(intent)
                // Overrides the default transition so the policy screen slides up while this one
                // fades out.
                overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
            }
        }
    }
}
