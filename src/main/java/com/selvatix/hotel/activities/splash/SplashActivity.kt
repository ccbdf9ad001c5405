/*
 * Runs the splash screen. It draws the logo and city animations with a branch picker sheet, and
 * acts on each UiSplashState that the view model emits. ActivityContent collects the view model's
 * flows, shows the update and location dialogs, and maps the current state to an action such as
 * finishing, asking for location permission or navigating on. For the HandleBitmap state,
 * handleBitmap has Glide preload two images. Their listeners set two volatile flags and meet in
 * bitmapReady, where an atomic guard lets only one listener callback run onSuccess. User-flow
 * markers are written to a local repository on IO coroutines along the way.
 */
package com.selvatix.hotel.activities.splash

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.selvatix.core.compose.ForceUpdateDialog
import com.selvatix.core.compose.GoGif
import com.selvatix.core.compose.Keyboard
import com.selvatix.core.compose.LocationErrorDialog
import com.selvatix.core.compose.SelectBranchBottomSheet
import com.selvatix.core.compose.SuggestUpdateDialog
import com.selvatix.core.compose.UnableLocationAccessFoundDialog
import com.selvatix.core.compose.keyboardAsState
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseComposeActivity
import com.selvatix.hotel.utils.extensions.requestPermissionLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel>() {
    /**
     * Both flags are set by the Glide listeners in handleBitmap, on Glide's threads, and are not
     * cleared anywhere in this class.
     */
    @Volatile private var isBackgroundReady = false
    @Volatile private var isImageReady = false
    /**
     * compareAndSet turns the check and the set into one atomic step, so two listeners that finish
     * at the same moment on different threads cannot both pass. It is never reset, so within one
     * activity instance bitmapReady calls onSuccess at most once.
     */
    private val isBitmapReadyCalled = AtomicBoolean(false)
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        // Passes the activity's intent and the activity itself to the view model, which resolves a
        // Firebase deeplink from them.
        viewModel.getDeeplinkFromFirebase(intent, this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return after the suggest-update dialog set
        // isWaitingForUpdate and left for navigateCHPlay.
        viewModel.checkUpdateWhenUserBackApp()
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // Passing false lets the content draw behind the system bars. The root Box in
        // ActivityContent adds the status bar, navigation bar and IME padding back.
        WindowCompat.setDecorFitsSystemWindows(
            window, false
        )
        viewModel.showPopupBranch()
        // The callback captures the activity, so getNotification reads whatever intent the
        // activity holds at the moment the view model invokes it.
        viewModel.updateReadNotification = {
            viewModel.getNotification(intent)
        }
    }

    // Preloads both splash images; onSuccess runs once both loads have finished
    private fun handleBitmap(targetForm: TargetForm?, onSuccess: () -> Unit) {
        targetForm?.let { target ->
            if (target.backgroundImagePath.isNotEmpty()) {
                val options =
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                if (!isFinishing && !isDestroyed) {
                    // submit() loads into a future with no view attached. The bitmap is not used
                    // here; the request exists for its caching and for its listener callbacks.
                    Glide.with(this@SplashActivity).asBitmap().load(target.backgroundImagePath)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .apply(options).listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                            ): Boolean {
                                GlobalScope.launch(Dispatchers.IO + handlerException) {
                                    viewModel.userFlowRepository.updateUserFlowToLocal("_handleBitmapFailed")
                                }
                                // A failed background still counts as ready, so a broken path
                                // cannot hold up the splash. Only the recorded marker tells
                                // failure and success apart.
                                isBackgroundReady = true
                                bitmapReady(onSuccess)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                isBackgroundReady = true
                                GlobalScope.launch(Dispatchers.IO + handlerException) {
                                    viewModel.userFlowRepository.updateUserFlowToLocal("_handleBitmapSuccess")
                                }
                                bitmapReady(onSuccess)
                                return false
                            }
                        }).submit()
                } else {
                    // Glide.with rejects an activity that is finishing or destroyed, so the
                    // request is skipped and onSuccess is called directly.
                    onSuccess()
                }

                if (!isFinishing && !isDestroyed) {
                    // imagePath is requested without its own emptiness check. Both of its listener
                    // outcomes set isImageReady.
                    Glide.with(this@SplashActivity).asBitmap().load(target.imagePath)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .apply(options).listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                            ): Boolean {
                                isImageReady = true
                                bitmapReady(onSuccess)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                isImageReady = true
                                bitmapReady(onSuccess)
                                // Returning true tells Glide the result has been handled, so it is
                                // not passed on to the target. The other three callbacks return
                                // false.
                                return true
                            }
                        }).submit()
                } else {
                    onSuccess()
                }

            } else {
                onSuccess()
            }
        } ?: kotlin.run {
            onSuccess()
        }
    }

    /**
     * Example: the background finishes first, so isBackgroundReady is true, isImageReady is false
     * and nothing happens. The image then finishes, both flags are true, the compareAndSet from
     * false to true succeeds and onSuccess runs. Any later call fails the compareAndSet.
     */
    private fun bitmapReady(onSuccess: () -> Unit) {
        // Each of the four listener callbacks ends here, on Glide's threads. Only the first one
        // that finds both flags set calls onSuccess.
        if (isBackgroundReady && isImageReady && isBitmapReadyCalled.compareAndSet(false, true)) onSuccess()
    }

    @Composable
    fun DialogForceUpdate() {
        // collectAsState reads the StateFlow during composition and recomposes when it changes.
        // The only button hides the dialog before calling navigateCHPlay.
        ForceUpdateDialog(viewModel.isDialogForceUpdateVisible
            .collectAsState().value, primaryButton = {
            viewModel.hideDialogForceUpdate()
            navigateCHPlay()
        })
    }

    @Composable
    fun DialogSuggestUpdate() {
        SuggestUpdateDialog(viewModel.isDialogSuggestUpdateVisible
            .collectAsState().value,
            primaryButton = {
                viewModel.hideDialogSuggestUpdate()
                viewModel.isWaitingForUpdate = true
                navigateCHPlay()
            }, secondButton = {
                viewModel.hideDialogSuggestUpdate()
                viewModel.updateUserLocation()
            })
    }

    @Composable
    fun DialogUnableLocationAccessFound() {
        val unableLocationAccessFoundState = viewModel.isShowDialogUnableLocationAccess
            .collectAsState()
        // Only RESULT_OK hides the dialog. Any other result leaves it visible so the user can try
        // again.
        val activityLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    viewModel.hideDialogUnableAccess()
                }
            }
        UnableLocationAccessFoundDialog(unableLocationAccessFoundState.value, primaryButton = {
            navigateToSelectArea(activityLauncher)
        })
    }

    @Composable
    fun DialogLocationError() {
        val locationErrorState = viewModel.isShowDialogLocationError.collectAsState()
        val activityLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    viewModel.hideDialogLocationError()
                }
            }
        val locationSettingResult =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Recreates the activity whatever the result code is, so addControls and the whole
                // splash flow run again under the changed location settings.
                this@SplashActivity.recreate()
            }
        LocationErrorDialog(locationErrorState.value, primaryButton = {
            navigateToSelectArea(activityLauncher)
        }, secondButton = {
            navigateToLocationSetting(locationSettingResult)
        })
    }

    @Composable
    fun NavigateLocationPermission() {
        NavigateLocationRequest(this)
    }

    @Composable
    override fun ActivityContent() {
        val rememberBranch: State<Boolean> = viewModel.rememberBranch.collectAsStateWithLifecycle()
        val showPopupSelectBranch: State<Boolean> =
            viewModel.showPopupSelectBranch.collectAsStateWithLifecycle()
        // Sets the root view's background each time this composable runs.
        window?.decorView?.rootView?.setBackgroundColor(Color.parseColor("#FAFAFA"))
        val keyboardState by keyboardAsState()
        DialogForceUpdate()
        DialogSuggestUpdate()
        DialogUnableLocationAccessFound()
        DialogLocationError()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Each branch performs its action inline whenever this composable recomposes while the
        // state matches. States not listed fall through to the empty else branch.
        when (val screen = uiState.value) {
            is UiSplashState.TemporaryActivity -> {
                setTmpActivity(true)
            }

            is UiSplashState.Finish -> {
                finish()
            }

            is UiSplashState.RequestLocationPermission -> {
                requestPermissionLocation()
            }

            is UiSplashState.NavigateLocationRequest -> {
                NavigateLocationPermission()
            }

            is UiSplashState.NavigateIntroduce -> {
                NavigateToIntroduction(this)
            }

            is UiSplashState.HandleBitmap -> {
                // onSuccess can run on a Glide listener thread, because bitmapReady is called from
                // the listeners. It writes its marker before calling navigateToSecondSplash.
                handleBitmap(targetForm = screen.targetForm, onSuccess = {
                    GlobalScope.launch(Dispatchers.IO + handlerException) {
                        viewModel.userFlowRepository.updateUserFlowToLocal("_navigateToSecondSplash")
                    }
                    navigateToSecondSplash()
                })
            }

            is UiSplashState.NavigateMain -> {
                // GlobalScope is not tied to the activity's lifecycle, so this marker write
                // continues even after the navigation finishes the screen.
                GlobalScope.launch(Dispatchers.IO + handlerException) {
                    viewModel.userFlowRepository.updateUserFlowToLocal("_NavigateToMain")
                }
                NavigateToMain(this)
            }

            else -> {

            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GoGif(
                    R.drawable.logo, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth
                )
                // The weighted empty Box takes up the leftover height, which keeps the logo at the
                // top and pushes the city animation to the bottom.
                Box(modifier = Modifier.weight(1f))
                GoGif(
                    R.drawable.city, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth
                )
            }
            // The sheet is aligned to the bottom of the Box and overlays the column. Its
            // visibility and remember checkbox come from the collected view model states, and
            // keyboardOpen comes from keyboardAsState.
            SelectBranchBottomSheet(
                Modifier.align(Alignment.BottomCenter),
                App.instance.branch,
                hidePopupRedeem = {
                    viewModel.hidePopupBranch()
                },
                changeBranch = {
                    lifecycleScope.launch { viewModel.changeBranch(it) }
                },
                remember = rememberBranch.value,
                keyboardOpen = keyboardState == Keyboard.Opened,
                onRememberChange = {
                    viewModel.changeRememberBranch(it)
                },
                visible = showPopupSelectBranch.value
            )
        }
    }
}
