package com.selvatix.hotel.feature.joyxu

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuScreen
import com.selvatix.hotel.feature.joyxu.joyxupending.JoyXuPendingScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The points list (PopupReviewSuccess opens it with no extras): the history of the signed-in user's
 * points by filter, and the pending points' processing and processed tabs.
 */
@AndroidEntryPoint
class JoyXuActivity : Hilt_JoyXuActivity<JoyXuViewModel>() {
    /**
     * Back presses only raise a flag; ActivityContent pops the pending screen or finishes.
     */
    override fun onBackPressed() {
        viewModel.setPopScreen(true)
    }

    override fun addControls(savedInstanceState: Bundle?) {}

    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        val startDestination by viewModel.startDestination.collectAsStateWithLifecycle()
        val popScreen by viewModel.popScreen.collectAsStateWithLifecycle()
        if (popScreen) {
            if (!navController.navigateUp()) finish()
            viewModel.setPopScreen(false)
        }
        NavHost(navController = navController, startDestination = startDestination) {
            composable(JoyXuScreenEnum.JoyXuList.name) {
                JoyXuScreen(viewModel) {
                    viewModel.getJoyXuPendingViewModel().getJoyXuProcessingList()
                    viewModel.getJoyXuPendingViewModel().getJoyXuProcessedList()
                    navController.navigate(JoyXuScreenEnum.JoyXuPending.name)
                }
            }
            composable(JoyXuScreenEnum.JoyXuPending.name) {
                JoyXuPendingScreen(viewModel)
            }
        }
    }
}
