/*
 * Extension helpers that take LocationSettingsScreen elsewhere: one opens this app's system
 * details page and, on return, resets the UI state and requests fine and coarse location again;
 * the other opens SelectAreaActivity with the saved province.
 */
package com.selvatix.hotel.activities.mylocation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

import com.selvatix.hotel.App

@Composable
fun LocationSettingsScreen.NavigateToLocationSetting() {
    viewModel.fromBackground = false
    val launcherSetting = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        viewModel.changeUiState(LocationSettingState.None)
        // The settings result carries no permission data, so both permissions are requested again.
        checkRequestWhenBackSetting.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
    // SideEffect runs after each successful composition, so every recomposition launches the
    // settings page again.
    SideEffect {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI with this app's name opens its own details page.
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        launcherSetting.launch(intent)
    }
}

fun LocationSettingsScreen.navigateToSelectArea(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    viewModel.fromBackground = false
    val intent = Intent(this, SelectAreaActivity::class.java)
    // The result of SelectAreaActivity goes to the caller's launcher.
    intent.putExtra("PROVINCE_SN", App.instance.sharedPref.provinceSn)
    launcher.launch(intent)
}
