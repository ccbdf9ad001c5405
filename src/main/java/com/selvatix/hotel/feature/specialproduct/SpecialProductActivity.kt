/*
 * Runs the special-product flow in one activity whose content is a Compose navigation graph of two
 * screens sharing the activity's view model. Setup stores the instance, then has the view model
 * read the launching intent and fetch an image URL. The graph appears only once the view model
 * emits a non-empty start destination. Back presses go through the view model's popScreen flag,
 * which pops one screen or finishes the activity.
 */
package com.selvatix.hotel.feature.specialproduct

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selvatix.core.helper.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecialProductActivity : Hilt_SpecialProductActivity<SpecialProductViewModel>() {
    /**
     * Replaces the default back behaviour without calling super, so back only raises the flag
     * handled in ActivityContent.
     */
    override fun onBackPressed() {
        viewModel.setPopScreen(true)
    }

    companion object {
        var instance: SpecialProductActivity? = null
    }

    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        val startDestination by viewModel.startDestination.collectAsStateWithLifecycle()
        val popScreen by viewModel.popScreen.collectAsStateWithLifecycle()
        // When the flag is set, navigateUp pops one entry and the flag is cleared so the next
        // recomposition does not pop again. A false result means the start screen is showing, so
        // the activity closes.
        if (popScreen) {
            if (navController.navigateUp()) {
                viewModel.setPopScreen(false)
            } else {
                finish()
            }
        }
        // NavHost needs a real start route, so nothing is drawn until the view model provides one.
        if (startDestination.isNotNullOrEmpty()) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                NavHost(
                    navController,
                    startDestination = startDestination,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            horizontal = 0.dp,
                            vertical = 0.dp,
                        )
                ) {
                    // Routes are the enum constant names, so the start destination must match one
                    // of them exactly, for example "SpecialProductList".
                    composable(SpecialProductScreen.SpecialProductList.name) {
                        SpecialProductListScreen(viewModel)
                    }

                    composable(SpecialProductScreen.AddOnProduct.name) {
                        // A non-null result from the add-on screen becomes the activity result.
                        // Either way, the screen then leaves through the same back path.
                        AddOnProductScreen(viewModel) { result ->
                            result?.let {
                                setResult(it)
                            }
                            onBackPressed()
                        }
                    }
                }
                // Box draws its children in order, so the sheet sits over the graph, anchored at
                // the bottom and kept 48dp from the top.
                SpecialProductDetailBottomSheet(
                    modifier = Modifier
                        .padding(top = 48.dp)
                        .align(Alignment.BottomCenter),
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * The instance is stored first, and intent data is read before the image URL is requested.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        instance = this
        viewModel.getDataFromIntent(intent)
        viewModel.getImageUrl()
    }
}
