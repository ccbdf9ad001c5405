/*
 * Lets the user pick special products for a booking and then hands the booking on to
 * ReservationActivity. The booking arrives as JSON under "USER_BOOKING" and is stored in the view
 * model. Both the product request (hotelSn) and fillData (startDateDMY) read that stored booking.
 * The loaded product types go into the adapter, whose selection callback updates the button title
 * and the warning. A click writes the chosen products back into the booking and starts the
 * reservation screen, whose result may close this screen in turn.
 */
package com.selvatix.hotel.activities.specialproduct.addspecialproduct

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityAddSpecialProductBinding
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddSpecialProductActivity : Hilt_AddSpecialProductActivity<ActivityAddSpecialProductBinding>() {

    // Close this screen too when the reservation finished with result code 1001 or 1002
    private val launcherReservation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1001 || it.resultCode == 1002) {
                // The code is passed on before closing so that whoever opened this screen receives
                // the same result. Any other result code leaves the user here.
                setResult(it.resultCode)
                onBackPressed()
            }
        }

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityAddSpecialProductBinding::inflate

    @Inject
    lateinit var viewModel: AddSpecialProductViewModel

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        // If there are no extras at all, neither branch runs and the booking is not set here.
        intent.extras?.let {
            val userBookingRequest = it.getString("USER_BOOKING")?.parseJsonToObject(
                UserBookingRequest::class.java
            )
            when (userBookingRequest) {
                // A missing or unparseable booking closes the screen.
                null -> finish()
                else -> viewModel.userBookingRequest = userBookingRequest
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        with(binding.rcvAddProducts) {
            layoutManager = LinearLayoutManager(this@AddSpecialProductActivity, LinearLayoutManager.VERTICAL, false)
            adapter = viewModel.addSpecialProductAdapter
        }
        callAPI("GET_SPECIAL_PRODUCT")
    }

    private fun fillData(list: List<SpecialProductTypeForm>) {
        // The !! throws when the booking has no start date. The adapter gets both the product
        // types and that date.
        viewModel.addSpecialProductAdapter.applyData(list, viewModel.userBookingRequest.startDateDMY!!)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        viewModel.addSpecialProductAdapter.productSelectedChangeListener = {
            val productSelectedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This keeps whole groups in which at least one product has num > 0. For example,
                // groups A = [2, 0] and B = [0, 0] leave only A. Below API level N the list is
                // always empty, so the title stays on continue_booking and the warning stays
                // hidden.
                viewModel.addSpecialProductAdapter.specialProductSelected.filter { it.value.any { m -> m.num > 0 } }
                    .map { it.value }
            } else {
                mutableListOf<MutableList<SpecialProductForm>>()
            }
            binding.tvWarning.visibility = when (productSelectedList.isNotEmpty()) {
                true -> {
                    // This adds every num in the kept groups. With A = [2, 0] the sum is 2, and
                    // that value goes into the book_special_product string.
                    val sum = productSelectedList.sumOf { it.sumOf { s -> s.num } }
                    binding.btnReservation.setTitle(getString(R.string.book_special_product, sum))
                    View.VISIBLE
                }
                else -> {
                    binding.btnReservation.setTitle(getString(R.string.continue_booking))
                    View.GONE
                }
            }
        }

        binding.btnReservation.setOnClickButton {
            val productSelectedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The same group filter as the selection callback is used, so below API level N no
                // products are ever sent.
                viewModel.addSpecialProductAdapter.specialProductSelected.filter { p -> p.value.any { m -> m.num > 0 } }.map { it.value }
            } else {
                mutableListOf<MutableList<SpecialProductForm>>()
            }.run {
                // The groups are flattened, but unlike the callback only products with num > 0 are
                // kept. A = [2, 0] therefore contributes one product.
                mutableListOf<SpecialProductForm>().apply { this@run.forEach {
                    it.forEach { f-> if (f.num > 0) add(f) }
                } }
            }

            // This replaces the product list on every click, so going back and changing the
            // selection resends only the current choice.
            viewModel.userBookingRequest.productList = productSelectedList
            AmplitudeUtils.clickAddProdButton(viewModel.userBookingRequest)
            val intent = Intent(this, ReservationActivity::class.java)
            // The updated booking is sent under the same key this screen reads from.
            intent.putExtra("USER_BOOKING", viewModel.userBookingRequest.toJson())
            launcherReservation.launch(intent)
        }
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?,
    ) {
        // The base implementation runs before this screen's own handling of the key.
        super.callAPI(apiKey, param, complete, completeWithData)
        when (apiKey) {
            "GET_SPECIAL_PRODUCT" -> {
                // The request carries only the hotel serial number taken from the booking.
                val param = hashMapOf<String, Any?>()
                param["hotelSn"] = viewModel.userBookingRequest.hotelSn
                // Each call, including a retry from the network popup, observes the LiveData that
                // getAllProductList returns.
                viewModel.getAllProductList(param).observe(this) { rs ->
                    when (rs.statusAPI) {
                        // Show loading
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        // Dismiss loading
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        // Show the loaded products
                        ResultAPI.StatusAPI.SUCCESS -> {
                            rs.response?.apply {
                                // Nothing is filled if either the response or its data is null.
                                data?.apply { fillData(this) }
                            }
                        }
                        // Network error
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK) {
                                // Retry simply repeats the same product request.
                                callAPI("GET_SPECIAL_PRODUCT", completeWithData = null)
                            }?.let { it.showPopUpWarning() }
                        }
                        // Expired token
                        ResultAPI.StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.SERVER) {
                                requestLoginActivity()
                            }?.let { it.showPopUpWarning() }
                        }
                        // Error
                        ResultAPI.StatusAPI.ERROR -> {
                            // The message of the first error is shown, and then the same popup as
                            // for an expired token sends the user to login.
                            rs?.errorList?.apply { showShortToast(this[0].message) }
                            buildPopupWarning(PopupWarning.SERVER) {
                                requestLoginActivity()
                            }?.let { it.showPopUpWarning() }
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }
}
