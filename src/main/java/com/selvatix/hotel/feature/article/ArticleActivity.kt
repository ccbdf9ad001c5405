/*
 * Hosts the article list and detail screens in one Compose navigation graph, and both screens
 * share one ArticleViewModel. addControls passes the launch intent to the view model, which
 * supplies the start route and a popScreen flag. Back presses and the detail screen's back action
 * only set that flag. The composable turns the flag into a nav pop, or finishes the activity when
 * no screen is left to pop.
 */
package com.selvatix.hotel.feature.article

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.selvatix.core.data.res.article.ContentTypeArticle
import com.selvatix.hotel.activities.WebviewDefaultActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleActivity : Hilt_ArticleActivity<ArticleViewModel>() {

    /**
     * This does not call super, so back always goes through the popScreen flag.
     */
    override fun onBackPressed() {
        viewModel.setPopScreen(true)
    }

    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        val popScreen by viewModel.popScreen.collectAsStateWithLifecycle()
        val startDestination by viewModel.startDestination.collectAsStateWithLifecycle()
        // Clearing the flag after a successful navigateUp stops later recompositions from popping
        // again.
        if (popScreen) {
            if (navController.navigateUp()) {
                viewModel.setPopScreen(false)
            } else {
                finish()
            }
        }
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(),
        ) {
            composable("ArticleList") {
                ArticleListScreen(viewModel) { article ->
                    if (article.contentType == ContentTypeArticle.Link) {
                        startActivity(
                            Intent(
                                this@ArticleActivity,
                                WebviewDefaultActivity::class.java
                            ).apply {
                                putExtra("URL_DEFAULT", article.content)
                            }
                        )
                    } else {
                        // The detail load is requested before navigating, and the detail screen
                        // reads it from the same view model.
                        viewModel.getArticleDetail(article.sn)
                        navController.navigate("ArticleDetail")
                    }
                }
            }
            composable("ArticleDetail") {
                ArticleDetailScreen(viewModel) {
                    viewModel.setPopScreen(true)
                }
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getDataFromIntent(intent)
    }
}
