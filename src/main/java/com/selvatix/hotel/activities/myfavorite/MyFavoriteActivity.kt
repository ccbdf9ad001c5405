/*
 * Shows the signed-in user's favorite hotels in a paged list. From that list the user can toggle a
 * hotel's favorite flag, open its detail screen, and load per-hotel prices when a row asks for
 * them. addControls attaches the view model's adapter to the RecyclerView and then requests the
 * first page; addEvents collects GetFavoriteListState values and turns them into loaders, warning
 * popups, appended rows or the empty view. callAPI dispatches on a string key, and the toggle and
 * price requests each observe a status stream returned by the view model. indexItemSelected and
 * hotelForm are set by the adapter callbacks before a request or launch, and are read again when
 * that result comes back.
 */
package com.selvatix.hotel.activities.myfavorite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.myfavorite.adapters.MyFavoriteAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityMyFavoriteBinding
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.models.request.UpdateUserFavoriteRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.getDateCurrent
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFavoriteActivity : Hilt_MyFavoriteActivity<ActivityMyFavoriteBinding>(), View.OnClickListener {

    /**
     * The hotel the user last tapped, either by its like button or by its card. It stays null
     * until the first tap. A successful update flips its favorite flag in place, and the
     * detail-screen result falls back to this flag when no status is returned.
     */
    private var hotelForm: HotelForm? = null
    @Inject
    lateinit var viewModel: MyFavoriteViewModel
    private val lstHotels: ArrayList<HotelForm> by lazy { arrayListOf() }
    /**
     * Adapter position of the last tapped row, where -1 means nothing has been tapped yet. The
     * update path skips notifyItemChanged while it is -1, but the detail result passes it to
     * refreshFavoriteLike unchecked.
     */
    private var indexItemSelected = -1
    override fun inflating(): (LayoutInflater) -> ActivityMyFavoriteBinding {
        return ActivityMyFavoriteBinding::inflate
    }

    /**
     * fillData runs first so the adapter, the load-more hook and the row listeners are all
     * attached before any list state can arrive.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        fillData()
        callAPI("MY_FAVORITE")
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        // Collection runs in lifecycleScope with the base class's handlerException, so it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(handlerException) {
            viewModel.getFavoriteListState.collect {
                when {
                    // Error, Expired, Loading and NetWork are matched by equality, while Success,
                    // Empty and HideLoading are matched by type because Success carries the page
                    // data.
                    it == GetFavoriteListState.Error -> {
                        // buildPopupWarning can return null; in that case no popup is shown and no
                        // retry is offered.
                        val errorTemp = this@MyFavoriteActivity.buildPopupWarning(
                            PopupWarning.SERVER,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    // The retry sends the list request again through the same
                                    // MY_FAVORITE path used on start and on scroll.
                                    callAPI("MY_FAVORITE")
                                }
                            })
                        errorTemp?.let {
                            it.showPopUpWarning()
                        }
                    }
                    it == GetFavoriteListState.Expired -> {
                        val errorTemp = this@MyFavoriteActivity.buildPopupWarning(
                            PopupWarning.EXPIRE,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    this@MyFavoriteActivity.requestLoginActivity()
                                }
                            })
                        errorTemp?.let {
                            it.showPopUpWarning()
                        }
                    }
                    it == GetFavoriteListState.Loading -> {
                        // While isLoadMore is true the request came from scrolling, so the
                        // full-screen loader is skipped and the rows already shown stay usable.
                        if (!viewModel.favoriteAdapter.loadMore.isLoadMore) {
                            showLoading()
                        }
                    }

                    it == GetFavoriteListState.NetWork -> {
                        val errorTemp = this@MyFavoriteActivity.buildPopupWarning(
                            PopupWarning.NETWORK,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("MY_FAVORITE")
                                }
                            })
                        errorTemp?.let {
                            it.showPopUpWarning()
                        }
                    }

                    it is GetFavoriteListState.Success -> {
                        dismissLoading()
                        // A Success with a null hotelList dismisses the loader but leaves both the
                        // list and the empty view unchanged.
                        val data = it.hotelLIstForm.hotelList
                        data?.let {
                            // The new page is passed to loadMore.fillData together with lstHotels,
                            // which is the list every page is handed to.
                            viewModel.favoriteAdapter.loadMore.fillData(
                                lstHotels,
                                data
                            )
                            // The empty view depends on the adapter's row count after the append,
                            // not on the size of this page.
                            showNoData(viewModel.favoriteAdapter.itemCount <= 0)
                            showNoData(viewModel.favoriteAdapter.itemCount <= 0)
                        }
                    }
                    // Empty keeps rows that were already loaded. For example, with 20 hotels
                    // shown, itemCount is 20, so showNoData(false) keeps the list visible.
                    it is GetFavoriteListState.Empty -> {
                        dismissLoading()
                        showNoData(viewModel.favoriteAdapter.itemCount <= 0)
                    }

                    // HideLoading clears both the full-screen loader and the load-more indicator.
                    it is GetFavoriteListState.HideLoading -> {
                        dismissLoading()
                        viewModel.favoriteAdapter.loadMore.hideLoadMore()
                    }
                }
            }
        }
    }

    private fun fillData() {
        binding.rcvFavorite.apply {
            layoutManager = LinearLayoutManager(this@MyFavoriteActivity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = viewModel.favoriteAdapter
        }
        // Scrolling to the load-more point calls MY_FAVORITE again, which is also why the Loading
        // branch checks isLoadMore.
        viewModel.favoriteAdapter.loadMore.setLoadMoreToRecyclerView(binding.rcvFavorite) {
            callAPI("MY_FAVORITE")
        }
        viewModel.favoriteAdapter.setListener(object : MyFavoriteAdapter.FavoriteAdapterInterface {
            override fun onLikeClick(item: HotelForm, position: Int) {
                this@MyFavoriteActivity.indexItemSelected = position
                this@MyFavoriteActivity.hotelForm = item
                // The request asks for the opposite of the current flag. A hotel with favorite =
                // true sends false, which removes it from favorites.
                val request = UpdateUserFavoriteRequest(item.sn, !item.favorite)
                callAPI("UPDATE_USER_FAVORITE", request)
            }

            override fun onItemClick(item: HotelForm, position: Int) {
                TrackUtils.trackEvents(this@MyFavoriteActivity, "C17_11_1SelectHotelCardOnFavorite")
                this@MyFavoriteActivity.indexItemSelected = position
                this@MyFavoriteActivity.hotelForm = item
                val intent = Intent(this@MyFavoriteActivity, HotelDetailActivity::class.java)
                // The detail screen receives the hotel sn and booking type as JSON under
                // "USER_BOOKING". A missing displayRule falls back to BookingType.None.
                intent.putExtra(
                    "USER_BOOKING",
                    UserBookingRequest(
                        item.sn,
                        item.displayRule?.bookingType ?: BookingType.None
                    ).toJson()
                )
                // The launch goes through launcherFavorite so that a like changed on the detail
                // screen can be copied back into this row.
                launcherFavorite.launch(intent)
            }
        })

        // The adapter reports which row needs a price. Its position and hotelSnList are packed
        // into a map that the GET_PRICE_AGODA branch unpacks.
        viewModel.favoriteAdapter.setLoadPriceAgodaListener { position, hotelSnList ->
            val map = mutableMapOf<String, Any>(
                "position" to position,
                "hotelSnList" to hotelSnList
            )
            callAPI("GET_PRICE_AGODA", map)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        // Each key expects its own param type: UpdateUserFavoriteRequest for the toggle and a map
        // for the price request. A wrong type fails the cast with ClassCastException. Unknown keys
        // do nothing.
        when (apiKey) {
            "MY_FAVORITE" -> {
                // When the user is not logged in, no request is made and the login screen opens
                // instead.
                if (Utils.isLogin()) {
                    viewModel.getHotelFavoriteList()
                } else {
                    this@MyFavoriteActivity.requestLoginActivity()
                }
            }

            "UPDATE_USER_FAVORITE" -> {
                // Each call registers a new observer on a fresh result stream, with the activity
                // as lifecycle owner, so observation stops when the activity is destroyed.
                viewModel.updateFavoriteHotel(param as UpdateUserFavoriteRequest).observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            this@MyFavoriteActivity.showLoading()
                        }

                        ResultAPI.StatusAPI.COMPLETE -> {
                            this@MyFavoriteActivity.dismissLoading()
                        }
                        ResultAPI.StatusAPI.SUCCESS -> {
                            // The response data is a Boolean. When it is null, neither toast
                            // appears and nothing changes.
                            val result = it.response?.data
                            result?.let { updated ->
                                if (updated) {
                                    // The local flag is flipped instead of being read back from
                                    // the server; this matches the request, which asked for the
                                    // inverse. Example: favorite true, request false, success,
                                    // favorite becomes false.
                                    this.hotelForm?.apply {
                                        this.favorite = !(hotelForm?.favorite ?: false)
                                    }
                                    // Only the tapped row is rebound. The change becomes visible
                                    // because the item was changed in place on the object the
                                    // adapter handed to onLikeClick.
                                    if (indexItemSelected != -1) {
                                        viewModel.favoriteAdapter.notifyItemChanged(
                                            indexItemSelected
                                        )
                                    }
                                    Toast.makeText(
                                        this@MyFavoriteActivity,
                                        getString(R.string.update_successfully),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // A false result means the update was not applied, so the
                                    // local flag stays as it was.
                                    Toast.makeText(
                                        this@MyFavoriteActivity,
                                        "Update failed!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        ResultAPI.StatusAPI.EXPIRE -> {
                            val errorTemp = this@MyFavoriteActivity.buildPopupWarning(
                                PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        this@MyFavoriteActivity.requestLoginActivity()
                                    }
                                })
                            errorTemp?.let {
                                it.showPopUpWarning()
                            }
                        }

                        ResultAPI.StatusAPI.NETWORK -> {
                            val errorTemp = this@MyFavoriteActivity.buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // The retry resends the same request object, so it targets
                                        // the same flag as the first attempt.
                                        callAPI("UPDATE_USER_FAVORITE", param)
                                    }
                                })
                            errorTemp?.let {
                                it.showPopUpWarning()
                            }
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            val errorTemp = this@MyFavoriteActivity.buildPopupWarning(
                                PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("UPDATE_USER_FAVORITE", param)
                                    }
                                })
                            errorTemp?.let {
                                it.showPopUpWarning()
                            }
                        }

                        else -> {}
                    }
                }
            }

            "GET_PRICE_AGODA" -> {
                val today = Calendar.getInstance()
                // Both values are converted through toString and then parsed, so a non-numeric
                // entry throws NumberFormatException. hotelSnList is parsed as a single Long; for
                // example, 1234 becomes "1234" and then 1234L.
                val map = param as MutableMap<String, Any?>
                val position = map["position"].toString().toInt()
                val requestMap = mutableMapOf<String, Any>(
                    "hotelSnList" to map["hotelSnList"].toString()
                        .toLong(),
                    "checkIn" to today.getDateCurrent(),
                    "checkOut" to today.getDateCurrent(1),
                )
                // Failures of the price request are ignored. Only COMPLETE and SUCCESS affect the
                // row.
                viewModel.getDisplayRule(requestMap).observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            //Do nothing
                        }

                        ResultAPI.StatusAPI.COMPLETE -> {
                            // COMPLETE clears the row's price loader whether the price arrived or
                            // not.
                            viewModel.favoriteAdapter.hideLoadingPriceAgoda(position)
                        }
                        ResultAPI.StatusAPI.SUCCESS -> {
                            val result = it.response?.data
                            // A null data payload leaves the row without a price; its loader is
                            // still cleared on COMPLETE.
                            result?.let { agodaHotels ->
                                viewModel.favoriteAdapter.updatePriceAgoda(position, agodaHotels)
                            }
                        }

                        ResultAPI.StatusAPI.EXPIRE -> {
                            //Do nothing
                        }

                        ResultAPI.StatusAPI.NETWORK -> {
                            //Do nothing
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            //Do nothing
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    private fun showNoData(isShow: Boolean) {
        // Exactly one of the list and the no-data view is visible at a time.
        binding.rcvFavorite.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.ndvMyFavorite.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
        }
    }

    /**
     * The launcher is registered in the property initializer because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private val launcherFavorite =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.extras?.let {
                    // When the detail screen returns no "STATUS_LIKE", the tapped hotel's current
                    // flag is used, or false if no hotel was tapped.
                    val status = it.getBoolean("STATUS_LIKE", hotelForm?.favorite ?: false)
                    // indexItemSelected was set in onItemClick before launching, and it identifies
                    // the row to refresh.
                    viewModel.favoriteAdapter.refreshFavoriteLike(status, indexItemSelected)
                }
            }
        }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a login result for REQUEST_LOGIN, the list is reloaded on success.
        if (requestCode == ParamsConstant.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                callAPI("MY_FAVORITE")
            } else {
                // When login is cancelled, the screen closes only if it has no rows to show;
                // otherwise the loaded favorites stay visible.
                if (viewModel.favoriteAdapter.itemCount <= 0) {
                    finish()
                }
            }

        }
    }
}
