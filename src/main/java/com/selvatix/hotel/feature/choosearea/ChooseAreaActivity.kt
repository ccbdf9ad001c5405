/*
 * Shows a screen for choosing the hotel search area. A header shows the saved province name and a
 * near-you button, and below it a fixed-width province list sits beside a district list, both fed
 * by view model flows. Location outcomes come back through callbacks set in addControls, which
 * open the hotel list, show a permission popup or show a location error dialog. The error dialog
 * either keeps the saved province or launches SelectAreaActivity. A province returned from that
 * screen is stored, home is reloaded and the user location is sent to the server.
 */
package com.selvatix.hotel.feature.choosearea

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.LocationErrorDialog
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.apiViewModel.DeviceViewModel
import com.selvatix.hotel.models.form.DistrictSelectedForm
import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.repository.remote.v2.ProvinceListState
import com.selvatix.hotel.utils.extensions.LocationStatus
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.updateUserLocationServer
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extends the Hilt-generated base typed on ChooseAreaViewModel. Members used here such as
 * viewModel, dismissLoading, addControls and ActivityContent come from that hierarchy.
 */
@AndroidEntryPoint
class ChooseAreaActivity : Hilt_ChooseAreaActivity<ChooseAreaViewModel>() {

    /**
     * Field injection fills this before addControls runs. It is only passed to
     * updateUserLocationServer once a non-null location arrives.
     */
    @Inject
    lateinit var deviceViewModel: DeviceViewModel

    /**
     * Launchers are field initializers because activity result launchers must be registered before
     * the activity reaches STARTED. The result code is ignored: returning here always re-runs the
     * near-you check, so a permission granted in system settings is picked up at once.
     */
    internal val resultOpenSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.handleClickNearYou(this)
        }
    /**
     * The loading indicator is dismissed for every result, including cancellation, before the
     * result is inspected.
     */
    private val resultSelectArea =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            dismissLoading()
            // Only RESULT_OK with an extra that parses into a ProvinceForm changes anything.
            // Missing extras or a failed parse leave the current province untouched and the dialog
            // open.
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra key is the Class toString of ProvinceForm, which is "class " followed
                // by the fully qualified name, so the sending screen must build the key the same
                // way.
                result.data?.extras?.getString(ProvinceForm::class.java.toString())
                    ?.let {
                        (it.parseJsonToObject(ProvinceForm::class.java))?.let { province ->
                            viewModel.setProvinceDistrict(province)
                            // The new province is stored first, then home is reloaded with it.
                            viewModel.reloadHome()
                            // Marks that the user picked an area by hand instead of granting
                            // location.
                            App.dontAllowLocation = true
                            updateUserLocationToServer()
                            // The error dialog is hidden last, after the new area is applied.
                            viewModel.hideDialogLocationError()
                        }
                    }
            }
        }

    /**
     * Wires the two callbacks the view model reports through. They must be in place before any
     * near-you click, so they are set in this setup hook and not from composition.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.locationStatusCallBack = {
            when (it) {
                // A plain denial skips the popup and goes straight to the hotel list.
                LocationStatus.Denied -> {
                    viewModel.setShouldShowPopupRequestLocationPermission(false)
                    // Chuyển sang show List nội thành
                    viewModel.gotoHotelList(this)
                }

                // A permanent denial raises the permission popup, since the system prompt can no
                // longer be shown.
                LocationStatus.DeniedForever -> {
                    viewModel.setShouldShowPopupRequestLocationPermission(true)
                }

                // Here the popup is cleared and the location error dialog is shown instead.
                // Statuses not listed fall to the else branch and change nothing.
                LocationStatus.RequestPopup -> {
                    viewModel.setShouldShowPopupRequestLocationPermission(false)
                    // Hiển thị error
                    viewModel.showDialogLocationError()
                }

                else -> Unit
            }
        }
        // Both branches hide the permission popup first. A null location opens the error dialog. A
        // real fix logs the analytics event, then updates the server with success and error
        // handlers that both hold this activity.
        viewModel.locationResult = { location ->
            viewModel.setShouldShowPopupRequestLocationPermission(false)
            if (location == null) {
                viewModel.showDialogLocationError()
            } else {
                AmplitudeUtils.searchAllowLocation()
                updateUserLocationServer(
                    deviceViewModel,
                    ChooseAreaAllowLocation(this),
                    ChooseAreaLocationError(this)
                )
            }
        }
    }

    @Composable
    override fun ActivityContent() {
        // Lifecycle-aware collection stops these flows from updating while the activity is below
        // STARTED.
        val provinceListState =
            viewModel.provinceListState.collectAsStateWithLifecycle()
        val districtListState =
            viewModel.districtListState.collectAsStateWithLifecycle()
        val provinceSn =
            viewModel.provinceSn.collectAsStateWithLifecycle()
        // Remembered, so the province list keeps its scroll offset across recompositions.
        val stateProvince = rememberLazyListState()
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.White,
                shadowElevation = 2.dp
            ) {
                Column {
                    NavigationBar(
                        title = stringResource(R.string.please_select_area),
                        elevation = 0.dp
                    )
                    MyLocation()
                }
            }
            // weight(1f) makes this row take all height left under the header surface.
            Row(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Fixed 136dp width. ProvinceListContent turns the province state into the
                // LazyColumn content and also receives provinceSn.
                LazyColumn(
                    modifier = Modifier
                        .width(136.dp)
                        .fillMaxHeight()
                        .background(colorResource(R.color.surface_01)),
                    state = stateProvince,
                    content = ProvinceListContent(
                        provinceListState,
                        this@ChooseAreaActivity,
                        provinceSn
                    )
                )
                // Auto-scroll applies only once provinces have loaded. An indexToScroll of 0 means
                // no scroll.
                if (provinceListState.value is ProvinceListState.Success) {
                    var indexProvinceSelected =
                        (provinceListState.value as ProvinceListState.Success).indexToScroll
                    // Scrolls to four rows before the selection, clamped at 0. For example, index
                    // 10 scrolls to 6, leaving the selected row fifth from the top, and index 2
                    // gives -2, which is clamped to 0.
                    if (indexProvinceSelected > 0) {
                        // Keep a few rows above the selected province visible
                        indexProvinceSelected =
                            (provinceListState.value as ProvinceListState.Success).indexToScroll - 4
                        if (indexProvinceSelected < 0) {
                            indexProvinceSelected = 0
                        }
                        // The key is the activity context, which stays the same across
                        // recompositions. The scroll therefore runs when this branch enters
                        // composition, not each time indexToScroll changes while the branch stays
                        // present.
                        LaunchedEffect(context) {
                            stateProvince.scrollToItem(indexProvinceSelected)
                        }
                    }
                }
                // The district list takes whatever width the province column leaves.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    content = ChooseAreaLazyColumnContent(districtListState, this@ChooseAreaActivity)
                )
            }
        }
        // Both dialogs are composed after the main column and decide for themselves whether to
        // show.
        PopupRequestLocationPermission()
        DialogLocationError()
    }

    /**
     * The province label is read straight from shared preferences rather than from a collected
     * flow, so it refreshes only when this composable recomposes.
     */
    @Composable
    fun MyLocation() {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageResource(
                    resId = R.drawable.ic_map,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.color_primary))
                )
                TextContentSmallSemiBold(
                    text = App.instance.sharedPref.provinceName,
                    color = R.color.color_primary
                )
            }
            // The background is drawn before clipping, and clip comes before clickable so the
            // ripple stays inside the rounded pill. Padding comes after clickable, so the padded
            // area is part of the touch target.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.secondary_second_normal),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .clip(RoundedCornerShape(20.dp))
                    .clickable {
                        // Click gần bạn
                        viewModel.handleClickNearYou(this@ChooseAreaActivity)
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No colour is passed here, so the library's default text colour applies.
                TextContentSmallSemiBold(
                    text = stringResource(R.string.label_near_you),
                )
                ImageResource(
                    resId = R.drawable.ic_gps,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.content_icon_display)
                    )
                )
            }
        }
    }

    /**
     * Rows with a null sn show only the name. Otherwise the contracted count is appended, so
     * "District 1" with a totalContracted of 12 shows as "District 1 (12)".
     */
    @Composable
    fun District(districtForm: DistrictSelectedForm) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.color_white))
                .clickable {
                    // Inside the clickable lambda, this is the activity, because onClick has no
                    // receiver.
                    viewModel.handleClickDistrict(this, districtForm)
                },
            contentAlignment = Alignment.TopStart
        ) {
            TextContentSmallRegular(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                text =if(districtForm.sn == null) districtForm.name else districtForm.name + " (${districtForm.totalContracted})")
        }
    }

    /**
     * The text only sizes the shimmer block. The placeholder is always visible, so the name itself
     * is never readable.
     */
    @Composable
    fun PlaceHolderProvince(provinceName: String) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            TextContentSmallRegular(
                modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                text = provinceName
            )
        }

    }

    /**
     * Loading row for the user's own district: the map icon, then the shimmering name.
     */
    @Composable
    fun PlaceHolderLocationDistrict(districtName: String) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the text each get their own shimmer, so the row loads as two separate
            // blocks.
            ImageResource(resId = R.drawable.ic_map, modifier = Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()))
            TextContentSmallRegular(
                modifier = Modifier.placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
                text = districtName
            )
        }
    }

    /**
     * Loading line between the user's district and the district list.
     */
    @Composable
    fun PlaceHolderDivider() {
        // Uses the same surface_01 colour as the province column background.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(colorResource(R.color.surface_01)))
    }

    /**
     * Uses 24dp horizontal padding, compared with 20dp in District.
     */
    @Composable
    fun PlaceHolderDistrict(districtName: String) {
        Box(modifier = Modifier,
            contentAlignment = Alignment.TopStart) {
            TextContentSmallRegular(
                modifier =
                    Modifier
                        .padding(horizontal = 24.dp, vertical = 12.dp)
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                text = districtName
            )
        }

    }

    @Composable
    fun PopupRequestLocationPermission() {
        // The popup exists only while the view model flag is true. Dismissing it by tapping
        // outside or pressing back clears the flag.
        if (viewModel.shouldShowPopupRequestLocationPermission.collectAsStateWithLifecycle().value) {
            Dialog(onDismissRequest = {
                viewModel.setShouldShowPopupRequestLocationPermission(false)
            }) {
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp
                ) {
                    // The popup body is built by ChooseAreaPopupContent, which receives the
                    // activity.
                    ChooseAreaPopupContent(this@ChooseAreaActivity).Content()
                }
            }
        }
    }

    @Composable
    fun DialogLocationError() {
        // Uses plain collectAsState, unlike the lifecycle-aware collectors in ActivityContent.
        val isShowDialogLocationError =
            viewModel.isShowDialogLocationError.collectAsState()
        // The primary label is built by hand: "vi" gets the Vietnamese wording and every other
        // language gets English, both with the saved province name. The primary button opens the
        // hotel list for that province. The secondary button opens SelectAreaActivity with the
        // current provinceSn under "PROVINCE_SN", and its answer is handled by resultSelectArea.
        LocationErrorDialog(
            showDialog = isShowDialogLocationError.value,
            title = stringResource(R.string.unable_to_access_your_location),
            content = stringResource(R.string.content_unable_to_access_your_location),
            titlePrimaryButton = if (App.instance.language == "vi"
            ) "Chọn ${App.instance.sharedPref.provinceName}"
            else
                "Choose ${App.instance.sharedPref.provinceName}",
            titleSecondButton = stringResource(R.string.choose_another_location),
            primaryButton = {
                // Chuyển sang show List nội thành
                viewModel.gotoHotelList(this)
            },
            secondButton = {
                // Trả về list các tỉnh/thành
                resultSelectArea.launch(
                    Intent(this, SelectAreaActivity::class.java).putExtra(
                        "PROVINCE_SN", App.instance.sharedPref.provinceSn
                    )
                )
            },
            contentSub = stringResource(
                R.string.your_last_location,
                App.instance.sharedPref.provinceName
            )
        )
    }
}
