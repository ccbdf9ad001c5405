/*
 * Shows a screen where the user turns location sharing on or off and sees the area in use. The
 * switch, the permission result callback and the select-area result all report to the view model,
 * and the layout redraws from its statusToggle and provinceName flows. The uiState flow, read in
 * HandleUiState, triggers the permission request or the move to settings. A separate dialog offers
 * the stored last area or a new pick when location can't be read.
 */
package com.selvatix.hotel.activities.mylocation

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import android.Manifest
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.GoImage
import com.selvatix.core.compose.LocationErrorDialog
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseComposeActivity
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSettingsScreen :
    Hilt_LocationSettingsScreen<LocationSettingsViewModel>() {

    /**
     * Registered as a property so it exists before the activity starts, as the activity result API
     * requires. Fine location is checked first, then coarse, so either grant turns sharing on. For
     * example, fine denied and coarse granted gives allow = true, while a missing entry compares
     * as not true and counts as a refusal.
     */
    val checkRequestWhenBackSetting =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
            // Handle Permission granted/rejected
            val permissionLocation = permission[Manifest.permission.ACCESS_FINE_LOCATION]
            if (permissionLocation == true) {
                viewModel.changeStatusToggleLocation(allow = true)
            } else if (permission[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                viewModel.changeStatusToggleLocation(allow = true)
            } else {
                viewModel.changeStatusToggleLocation(allow = false)
            }
        }

    override fun addControls(savedInstanceState: Bundle?) {
    }

    /**
     * Runs on every resume, which includes coming back from a permission prompt or another screen,
     * so the view model can check location again each time the screen becomes visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkLocationOnResume()
    }

    @Composable
    override fun ActivityContent() {
        // Called first so the uiState reaction runs on each recomposition, before the layout is
        // built.
        HandleUiState()
        val statusToggle = viewModel.statusToggle.collectAsState()
        val provinceName = viewModel.provinceName.collectAsState()
        // Receives the result of the area picker opened from the "current location" row;
        // DialogLocationError keeps its own launcher that sends its result to the same view model
        // method.
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.handleLocationFromSelectArea(result)
            }
        // Always composed; whether it shows is decided inside by the view model's dialog flag.
        DialogLocationError()
        Column {
            NavigationBar(
                stringResource(R.string.location),
                R.drawable.ic_back
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color.Transparent)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .background(Color.White)
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(R.string.share_my_location),
                    color = R.color.content_text_main
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextContentXSmallRegular(
                        text = stringResource(R.string.allow_access_to_your_location_service_to_improve_search_results_and_suggest_best_hotel_for_you),
                        modifier = Modifier.weight(1f),
                        color = R.color.text_gray
                    )
                    // Fixed gap so the weighted text never runs into the switch.
                    Box(modifier = Modifier.width(16.dp))
                    SwitchLocation(statusToggle.value)
                }
                Box(modifier = Modifier.height(24.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(R.color.color_line))
                )
                // This branch and the next test the same value, so exactly one of the two blocks
                // is shown.
                if (statusToggle.value) {
                    Box(modifier = Modifier.height(8.dp))
                    // provinceName is put into the string's format argument, so the string needs
                    // one placeholder.
                    TextContentXSmallRegular(
                        text = stringResource(R.string.shared_location, provinceName.value),
                        color = R.color.text_gray
                    )
                }
                if (!statusToggle.value) {
                    Box(modifier = Modifier.height(24.dp))
                    TextContentXSmallRegular(
                        text = stringResource(R.string.we_use_your_last_chosen_location_when_you_don_t_share_your_current_one),
                        color = R.color.text_gray
                    )
                    Box(modifier = Modifier.height(24.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.current_location),
                            modifier = Modifier.weight(1f),
                            color = R.color.text_color_big_bold
                        )
                        // The whole row of area name and arrow is the tap target that opens area
                        // selection.
                        Row(
                            modifier = Modifier
                                .clickable(onClick = {
                                    navigateToSelectArea(
                                        launcher
                                    )
                                }),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextContentSmallSemiBold(
                                text = provinceName.value,
                                color = R.color.color_primary
                            )
                            Box(modifier = Modifier.width(10.dp))
                            GoImage(
                                resId = R.drawable.ic_grey_next,
                                colorFilter = ColorFilter.tint(colorResource(R.color.color_primary))
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun HandleUiState() {
        // The when expression only runs again when uiState emits a new value.
        when (viewModel.uiState.collectAsState().value) {
            is LocationSettingState.RequestLocationPermission -> {
                // The state is reset to None right after the request so that later recompositions
                // don't ask again. OpenSettings has no reset here, so it stays set until the view
                // model changes it.
                requestPermissionLocation()
                viewModel.changeUiState(LocationSettingState.None)
            }
            is LocationSettingState.OpenSettings -> {
                NavigateToLocationSetting()
            }

            else -> {}
        }
    }

    @Composable
    fun DialogLocationError() {
        // collectAsState ties the dialog's visibility to the view model, so hiding it has to go
        // through hideDialogLocationError.
        val isShowDialog = viewModel.isShowDialogLocationError.collectAsState()
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.handleLocationFromSelectArea(result)
            }
        val title = stringResource(R.string.unable_to_access_your_location)
        val content =
            stringResource(R.string.content_unable_to_access_your_location)
        // The last location is read from shared preferences, not from the view model's
        // provinceName flow, so the two can differ.
        val itemYourLocation = stringResource(
            R.string.your_last_location,
            App.instance.sharedPref.provinceName
        )
        // The primary button label is built from the app language instead of a string resource:
        // "vi" gives the Vietnamese prefix and any other value gives the English one. For example,
        // with a stored name of "Hanoi" and a language other than "vi", the label is "Choose
        // Hanoi".
        LocationErrorDialog(
            showDialog = isShowDialog.value,
            title = title,
            content = content,
            titlePrimaryButton = if (App.instance.language == "vi") {
                "Chọn ${App.instance.sharedPref.provinceName}"
            } else {
                "Choose " + App.instance.sharedPref.provinceName
            },
            titleSecondButton = stringResource(R.string.choose_another_location),
            primaryButton = {
                viewModel.hideDialogLocationError()
                viewModel.changeStatusToggleLocation(allow = false)
            },
            secondButton = {
                this@LocationSettingsScreen.navigateToSelectArea(launcher)
            },
            contentSub = itemYourLocation
        )
    }

    @Composable
    fun SwitchLocation(statusToggle: Boolean) {
        // The switch draws its checked state from the passed value, so a tap only sends the new
        // value to the view model. It flips on screen only once statusToggle emits that value.
        Switch(
            checked = statusToggle,
            onCheckedChange = {
                viewModel.changeStatusToggleLocation(it)
            },
            colors = SwitchDefaults.colors(
                checkedTrackColor = colorResource(id = R.color.primary_normal),
                checkedThumbColor = Color.White,
                uncheckedBorderColor = Color.Transparent,
                uncheckedTrackColor = colorResource(id = R.color.color_disable),
                uncheckedThumbColor = Color.White,
            ),
            modifier = Modifier.semantics {
                // The fixed description and the custom switchLocation flag let tests and
                // accessibility tools find this switch in the semantics tree.
                contentDescription = "Switch"
                switchLocation = true
            }
        )
    }
}

/** Marks the location switch in the semantics tree. */
private val SwitchLocationKey = SemanticsPropertyKey<Boolean>("SwitchLocation")
/**
 * Delegates to SwitchLocationKey, so setting the property inside a semantics block writes that key
 * for the node.
 */
private var SemanticsPropertyReceiver.switchLocation by SwitchLocationKey
