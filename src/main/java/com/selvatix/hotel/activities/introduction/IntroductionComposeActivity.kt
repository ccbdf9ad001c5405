/*
 * Shows a three-card onboarding carousel in Jetpack Compose, with one progress bar per card, tap
 * zones to move between cards, and buttons to sign up or skip. Taps on the two halves of the image
 * are captured through two MutableInteractionSources. ActivityContent collects them and turns them
 * into writes to progress1..progress3 and stateIntroduce, and those Compose state fields drive the
 * animated bars, the image and the text. When a bar's animation ends, a listener advances the card
 * or stores intro settings through the view model. Skipping opens MainActivity at once, while
 * signing up goes through SignUpActivity and its result decides how MainActivity is launched.
 */
package com.selvatix.hotel.activities.introduction

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.models.form.DeeplinkForm
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Injected through Hilt. All screen state lives in Compose mutable-state fields, so writes from
 * the tap handlers and bar listeners recompose the UI directly.
 */
@AndroidEntryPoint
class IntroductionComposeActivity : Hilt_IntroductionComposeActivity<IntroductionViewModel>() {
    /**
     * Forwarded to MainActivity under "deepLinkForm" only when it is non-null.
     */
    private var deeplinkForm: DeeplinkForm? = null
    /**
     * Measured height of the card image, written from onGloballyPositioned and used to size both
     * tap zones so they cover the image. It is 0.dp until the first layout pass, so the zones
     * start with no height.
     */
    private var imageHeightDp by mutableStateOf(0.dp)
    /**
     * Built lazily on first use, since getString needs the activity's resources. Each of the three
     * cards pairs an image, a title, a description and the range of that description to show in
     * bold.
     */
    internal val introduceList: List<StateIntroduce> by lazy {
        /**
         * 1st introduction
         */
        val introduce1Title = getString(R.string.title_intro_1_text)
        val introduce1Des = getString(R.string.description_intro_1_text)
        // The phrase to bold depends on the app language: "vi" picks the Vietnamese constant and
        // any other value picks the English one. If the phrase is absent from the localized
        // description, the range falls back to (0, 0), which getSpanStyle treats as no bold.
        val placeholderText1: Pair<Int, Int> = if (App.instance.language == "vi") {
            findTextPositions(
                getString(R.string.description_intro_1_text),
                PLACE_HOLDER_INTRO_1_VI_TEXT
            ) ?: Pair(0, 0)
        } else {
            findTextPositions(
                getString(R.string.description_intro_1_text),
                PLACE_HOLDER_INTRO_1_EN_TEXT
            ) ?: Pair(0, 0)
        }
        val introduce1 = StateIntroduce(
            imageResourceID = R.drawable.intro_1,
            titleText = introduce1Title,
            contentText = introduce1Des,
            placeholder = placeholderText1
        )

        /**
         * 2nd introduction
         */
        val introduce2Title = getString(R.string.title_intro_2_text)
        val introduce2Des = getString(R.string.description_intro_2_text)

        val placeholderText2: Pair<Int, Int> = if (App.instance.language == "vi") {
            findTextPositions(
                getString(R.string.description_intro_2_text),
                PLACE_HOLDER_INTRO_2_VI_TEXT
            ) ?: Pair(0, 0)
        } else {
            findTextPositions(
                getString(R.string.description_intro_2_text),
                PLACE_HOLDER_INTRO_2_EN_TEXT
            ) ?: Pair(0, 0)
        }
        val introduce2 = StateIntroduce(
            imageResourceID = R.drawable.intro_2,
            titleText = introduce2Title,
            contentText = introduce2Des,
            placeholder = placeholderText2
        )

        /**
         * 3rd introduction
         */
        val introduce3Title = getString(R.string.title_intro_3_text)
        val introduce3Des = getString(R.string.description_intro_3_text)

        val placeholderText3: Pair<Int, Int> = if (App.instance.language == "vi") {
            findTextPositions(
                getString(R.string.description_intro_3_text),
                PLACE_HOLDER_INTRO_3_VI_TEXT
            ) ?: Pair(0, 0)
        } else {
            findTextPositions(
                getString(R.string.description_intro_3_text),
                PLACE_HOLDER_INTRO_3_EN_TEXT
            ) ?: Pair(0, 0)
        }
        val introduce3 = StateIntroduce(
            imageResourceID = R.drawable.intro_3,
            titleText = introduce3Title,
            contentText = introduce3Des,
            placeholder = placeholderText3
        )

        // Order matters: list indexes 0, 1 and 2 map to indicator bars 1, 2 and 3 and to the index
        // checks in the tap handlers, the bar listeners and trackingAmplitude.
        listOf(
            introduce1, introduce2, introduce3
        )
    }
    /**
     * Target values for the three bars. Writing 1f can start a timed fill, subject to the
     * conditions in ActivityContent; any other value snaps at once.
     */
    internal var progress1 by mutableStateOf(0f)
    internal var progress2 by mutableStateOf(0f)
    internal var progress3 by mutableStateOf(0f)

    /**
     * Shared with the two clickable tap zones. Their press and release events, not onClick, drive
     * navigation.
     */
    internal val previousInteractionSource = MutableInteractionSource()
    internal val nextInteractionSource = MutableInteractionSource()

    /**
     * Card on screen; the image, title and description all recompose from it. Navigation finds its
     * position with introduceList.indexOf, which gives -1 for a value not in the list.
     */
    internal var stateIntroduce by mutableStateOf(StateIntroduce())
    /**
     * Press and release timestamps in milliseconds, one pair per tap zone, compared to tell a tap
     * from a hold.
     */
    private var timePressPrevious by mutableStateOf(0L)
    private var timeReleasePrevious by mutableStateOf(0L)
    private var timePressNext by mutableStateOf(0L)
    private var timeReleaseNext by mutableStateOf(0L)
    /**
     * Gates card-view tracking events. The sign-up button turns it off, so card changes after that
     * point are not logged.
     */
    internal var isLogAmplitude = true

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. On RESULT_OK, or when a user is logged in, MainActivity
     * opens only if the result carries extras, using their IS_NEW_USER_KEY flag; with no extras
     * nothing happens here. Any other outcome opens MainActivity as an existing user.
     */
    private var resultLoginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || Utils.isLogin()) {
                result.data?.extras?.let {
                    launchHomeScreen(it.getBoolean("IS_NEW_USER_KEY"))
                }
            } else {
                launchHomeScreen(false)
            }
        }

    /**
     * Animated values actually drawn by the three LinearProgressIndicators. ActivityContent
     * reassigns them from animateFloatAsState on every recomposition.
     */
    private var animatedProgress1 by mutableStateOf(0f)
    private var animatedProgress2 by mutableStateOf(0f)
    private var animatedProgress3 by mutableStateOf(0f)

    /**
     * Left empty; this screen builds its UI in ActivityContent.
     */
    override fun addControls(savedInstanceState: Bundle?) {
    }

    /**
     * Opens MainActivity with the deep link form, the new-user flag and IS_FROM_INTRO, then
     * finishes this activity and applies the fade and exit animations to the switch.
     */
    private fun launchHomeScreen(isNewUser: Boolean) {
        val intent = Intent(this, MainActivity::class.java).apply {
            deeplinkForm?.let {
                putExtra("deepLinkForm", it)
            }
            putExtra("IS_NEW_USER_KEY", isNewUser)
            putExtra(IS_FROM_INTRO, true)
        }
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.fade_in_transaction, R.anim.screen_exit_splash)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the Intro2 user-flow key on the IO dispatcher without blocking creation;
        // failures go to handlerException.
        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
            viewModel.userFlowRepository.updateUserFlowToLocal(UserFlowKey.Intro2.key)
        }
        // An enabled callback with an empty body consumes the back press, so back does nothing on
        // this screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    @Composable
    override fun ActivityContent() {
        // Bar 1 tweens over INDICATOR_DURATION only when it is set to 1f while bar 2 is still
        // empty; every other change snaps. Its listener fires after either kind of animation and
        // checks the current target. At 1f it stores the price-intro flag, starts bar 2, logs card
        // 1 and moves one card forward. At any other value it clears bars 2 and 3, so both empty
        // whenever bar 1 is reset.
        animatedProgress1 = animateFloatAsState(
            targetValue = progress1,
            animationSpec =
            if (progress1 == 1f && progress2 == 0f) tween(
                durationMillis = INDICATOR_DURATION,
                easing = FastOutLinearInEasing
            )
            else snap(),
            finishedListener = {
                if (progress1 == 1f) {
                    viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                        viewModel.setIntroducePriceChecked(
                            true,
                            local = true
                        )
                    }
                    progress2 = 1f
                    if (isLogAmplitude) AmplitudeUtils.viewIntroOnboard(
                        AMPLITUDE_INTRO_CARD_NAME_1
                    )

                    // indexOf yields -1 if the current card is not in the list, and index + 1 then
                    // selects the first card. On the last card, no move is made.
                    val index = introduceList.indexOf(stateIntroduce)
                    if (index < introduceList.size - 1) {
                        stateIntroduce = introduceList[index + 1]
                    }
                } else {
                    progress2 = 0f
                    progress3 = 0f
                }
            }
        ).value
        // Bar 2 tweens only when it is set to 1f while bar 3 is empty. Its listener runs after
        // each bar-2 animation, snap or tween. It only writes the 50 percent price-scroll setting
        // and, when Utils.isDebug() is true, a tracking event; it changes neither the progress
        // values nor the card.
        animatedProgress2 = animateFloatAsState(
            targetValue = progress2,
            animationSpec =
            if (progress2 == 1f && progress3 == 0f) tween(
                durationMillis = INDICATOR_DURATION,
                easing = FastOutLinearInEasing
            )
            else snap(),
            finishedListener = {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.setMaxPriceScroll(
                        PriceChecked.CHECKED_50_PERCENT,
                        local = true
                    )

                    if (Utils.isDebug()) {
                        viewModel.trackingAmplitude(IS_INTRO_BOOKING)
                    }
                }
            }
        ).value
        // Bar 3 tweens whenever its target is 1f. After each bar-3 animation, the listener resets
        // the stored province, receipt-time, check-in length, min price, max price and sort
        // filters to their defaults on the IO dispatcher, and adds a tracking event when
        // Utils.isDebug() is true.
        animatedProgress3 = animateFloatAsState(
            targetValue = progress3,
            animationSpec =
            if (progress3 == 1f)
                tween(
                    durationMillis = INDICATOR_DURATION, easing = FastOutLinearInEasing
                )
            else snap(),
            finishedListener = {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.userFlowRepository.updateProvinceFilterToLocal(Province.PROVINCE_DEFAULT)
                    viewModel.userFlowRepository.updateReceiptonTimeFilterToLocal(
                        ReceiptOnTime.DEFAULT
                    )
                    viewModel.userFlowRepository.updateCheckinLongFilterToLocal(
                        CheckinLongTime.DEFAULT
                    )
                    viewModel.userFlowRepository.updateMinPriceFilterToLocal(Price.DEFAULT)
                    viewModel.userFlowRepository.updateMaxPriceFilterToLocal(Price.DEFAULT)
                    viewModel.userFlowRepository.updateSortFilterToLocal(Sort.SUGGESTION_ITEM)

                    if (Utils.isDebug()) {
                        viewModel.trackingAmplitude(IS_INTRO_SECURITY)
                    }
                }
            }
        ).value

        // Keyed on a val that never changes, so each collector starts once when ActivityContent
        // enters composition and is cancelled when it leaves. collect handles each interaction to
        // completion, including its 100 ms delay, before taking the next one from the flow.
        LaunchedEffect(key1 = previousInteractionSource) {
            withContext(Dispatchers.IO) {
                previousInteractionSource.interactions.collect {
                    handlePreviousInteraction(it)
                }
            }
        }
        LaunchedEffect(key1 = nextInteractionSource) {
            withContext(Dispatchers.IO) {
                nextInteractionSource.interactions.collect {
                    handleNextInteraction(it)
                }
            }
        }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = Color.White,
        ) {
            MainColumn()
        }
        OnLifecycleEvent { owner, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // The observer is added during composition, after the activity was created. A
                    // lifecycle observer added late still receives the events up to the current
                    // state, ON_CREATE included, so this branch runs when the observer is
                    // attached. It loads the earlier filter values and then calls showPriceIntro,
                    // in that order, within one coroutine.
                    owner.lifecycleScope.launch {
                        viewModel.getAllPreviousFilterIntro()
                        showPriceIntro(this@IntroductionComposeActivity)
                    }
                }

                else -> {}
            }
        }
    }

    // A short tap on the left half goes back one card
    internal suspend fun handlePreviousInteraction(interaction: Interaction) {
        // Press stores the time and Release compares against it. A release less than
        // MIN_TIME_ACCEPT_CLICK after the press counts as a tap: a press at 1000 ms and release at
        // 1120 ms gives 120 and is accepted, while a release at 1200 ms gives 200 and is ignored.
        // Cancel interactions are not handled.
        if (interaction is PressInteraction.Press) {
            timePressPrevious = System.currentTimeMillis()
        } else if (interaction is PressInteraction.Release) {
            timeReleasePrevious = System.currentTimeMillis()
            if (timeReleasePrevious - timePressPrevious < MIN_TIME_ACCEPT_CLICK) {
                val index = introduceList.indexOf(stateIntroduce)
                // If index = 0 or 1
                if (index == 0 || index == 1) {
                    // Dropping bar 1 to 0 snaps it, and its listener then clears bars 2 and 3.
                    // After the pause, setting 1f with bar 2 empty restarts bar 1's timed fill.
                    // Example: on card 1, a tap here empties bars 2 and 3, restarts bar 1 and then
                    // shows card 0.
                    progress1 = 0f
                    // The pause lets a frame observe 0f before 1f is written. With both writes
                    // back to back, the animation could see only the final 1f and, if the bar was
                    // already full, would not restart.
                    delay(DURATION_100)
                    progress1 = 1f
                    if (isLogAmplitude) AmplitudeUtils.viewIntroOnboard(
                        AMPLITUDE_INTRO_CARD_NAME_0
                    )
                } else if (index == 2) {
                    // On the last card, bar 3 is emptied and bar 2 restarts its timed fill.
                    progress3 = 0f
                    progress2 = 0f
                    delay(DURATION_100)
                    progress2 = 1f
                    if (isLogAmplitude) AmplitudeUtils.viewIntroOnboard(
                        AMPLITUDE_INTRO_CARD_NAME_1
                    )
                }

                // Check for index = 0
                if (index == 0) {
                    return
                } else {
                    val indexMinus = index - 1
                    // Moving back to card 0 resets the price-scroll setting to its default, and
                    // moving back to card 1 resets the check-in length filter. These writes run on
                    // IO and are not awaited before the card changes.
                    if (indexMinus == 0) {
                        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                            viewModel.setMaxPriceScroll(
                                PriceChecked.CHECKED_DEFAULT, local = true
                            )
                        }
                    }
                    if (indexMinus == 1) {
                        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                            viewModel.userFlowRepository.updateCheckinLongFilterToLocal(
                                CheckinLongTime.DEFAULT
                            )
                        }
                    }
                    stateIntroduce = introduceList[indexMinus]
                }
            }
        }
    }

    // A short tap on the right half goes forward one card
    internal suspend fun handleNextInteraction(interaction: Interaction) {
        // Uses the same tap timing rule as handlePreviousInteraction.
        if (interaction is PressInteraction.Press) {
            timePressNext = System.currentTimeMillis()
        } else if (interaction is PressInteraction.Release) {
            timeReleaseNext = System.currentTimeMillis()
            if (timeReleaseNext - timePressNext < MIN_TIME_ACCEPT_CLICK) {
                val index = introduceList.indexOf(stateIntroduce)
                if (index == 0) {
                    // MAX_WIDTH is just under 1, so bar 1 snaps to nearly full instead of
                    // tweening. Because the target is not 1f, its listener takes the clearing
                    // branch rather than advancing the card, and this method advances the card
                    // itself below. After the pause, bar 2 starts its timed fill.
                    progress1 = MAX_WIDTH.toFloat()
                    delay(DURATION_100)
                    progress2 = 1f
                    if (isLogAmplitude) AmplitudeUtils.viewIntroOnboard(
                        AMPLITUDE_INTRO_CARD_NAME_1
                    )
                } else if (index == 1) {
                    // Same pattern one card later: bar 2 snaps to nearly full, its listener stores
                    // the 50 percent setting, and bar 3 starts its timed fill.
                    progress2 = MAX_WIDTH.toFloat()
                    delay(DURATION_100)
                    progress3 = 1f
                    if (isLogAmplitude) AmplitudeUtils.viewIntroOnboard(
                        AMPLITUDE_INTRO_CARD_NAME_2
                    )
                }

                // Check for index = end
                if (index == introduceList.size - 1) {
                    // On the last card, neither the bars nor the card change.
                    return
                } else {
                    // indexOf gives -1 for a card not in the list, so index + 1 lands on the first
                    // card. Moving to card 1 stores the price-intro flag and moving to card 2
                    // stores the 50 percent price-scroll setting, the same writes the bar 1 and
                    // bar 2 listeners make.
                    val indexAdd1 = index + 1
                    if (indexAdd1 == 1) {
                        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                            viewModel.setIntroducePriceChecked(
                                true,
                                local = true
                            )
                        }
                    }
                    if (indexAdd1 == 2) {
                        viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                            viewModel.setMaxPriceScroll(
                                PriceChecked.CHECKED_50_PERCENT, local = true
                            )
                        }
                    }
                    stateIntroduce = introduceList[indexAdd1]
                }
            }
        }
    }

    /**
     * Draws the three bars from the animated values. Each bar takes an equal share of the row
     * through weight, with a white fill on a translucent white track.
     */
    @Composable
    private fun ComposeIndicator() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 12.dp, 0.dp, 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // First indicator bar
            LinearProgressIndicator(
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp, 0.dp)
                    .clip(RoundedCornerShape(19.dp)),
                progress = animatedProgress1,
                color = Color.White,
                trackColor = Color.White.copy(alpha = ALPHA_INDICATOR_COLOR),
            )
            LinearProgressIndicator(
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp, 0.dp)
                    .clip(RoundedCornerShape(19.dp)),
                progress = animatedProgress2,
                color = Color.White,
                trackColor = Color.White.copy(alpha = ALPHA_INDICATOR_COLOR),
            )
            LinearProgressIndicator(
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp, 0.dp)
                    .clip(RoundedCornerShape(19.dp)),
                progress = animatedProgress3,
                color = Color.White,
                trackColor = Color.White.copy(alpha = ALPHA_INDICATOR_COLOR),
            )
        }
    }

    @Preview(widthDp = 320, heightDp = 640)
    @Preview(widthDp = 360, heightDp = 640)
    @Preview(widthDp = 411, heightDp = 731)
    @SuppressLint("ModifierParameter")
    @Composable
    fun MainColumn() {
        // Density converts the image's measured pixel height to dp, and context loads the drawable
        // for the current card.
        val density = LocalDensity.current
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weighted column takes all the height left after BottomButton, keeping the
            // buttons at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Pushes the content below the status bar by the system bars' top inset.
                Spacer(
                    modifier = Modifier.height(
                        WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
                    ),
                )
                // Stacks the image, the bar row and the two tap zones. Box children are drawn in
                // order, so the zones lie on top and receive the touches.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(0.dp, 16.dp, 0.dp, 0.dp)
                ) {
                    // Loads the current card's drawable. The image's laid-out height in pixels is
                    // converted to dp and stored in imageHeightDp for the tap zones.
                    Image(
                        painter = rememberDrawablePainter(
                            drawable = ContextCompat.getDrawable(
                                context, stateIntroduce.imageResourceID
                            )
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(19.dp))
                            .onGloballyPositioned { coordinates ->
                                imageHeightDp = with(density) {
                                    coordinates.size.height.toDp()
                                }
                            }
                    )
                    // Indicator
                    ComposeIndicator()
                    // Click left indicator
                    Box(
                        modifier = Modifier
                            .height(imageHeightDp)
                            .fillMaxWidth(HALF_WIDTH_OF_SCREEN)
                            .align(Alignment.CenterStart)
                            .clickable(
                                interactionSource = previousInteractionSource,
                                indication = null,
                                onClick = {}
                            )
                    )
                    // Mirrors the left zone and feeds nextInteractionSource. onClick is empty and
                    // indication is null, so a tap shows no ripple and only its press and release
                    // reach the handler.
                    Box(
                        modifier = Modifier
                            .height(imageHeightDp)
                            .fillMaxWidth(HALF_WIDTH_OF_SCREEN)
                            .align(Alignment.CenterEnd)
                            .clickable(
                                interactionSource = nextInteractionSource,
                                indication = null,
                                onClick = {}
                            )
                    )
                }
                DescriptionWidget()
            }

            // BottomButton sits outside the weighted column, so it keeps its natural height at the
            // bottom.
            BottomButton()
        }
    }

    /**
     * Shows the current card's title, then its description with the card's bold range applied
     * through getSpanStyle.
     */
    @Composable
    private fun DescriptionWidget() {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stateIntroduce.titleText,
            color = colorResource(R.color.content_text_main),
            fontSize = TITLE_TEXT_SIZE.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = TITLE_TEXT_HEIGHT.sp,
            style = MaterialTheme.typography.bodyLarge,
        )

        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = AnnotatedString(
                stateIntroduce.contentText,
                spanStyles = getSpanStyle(
                    stateIntroduce.placeholder.first,
                    stateIntroduce.placeholder.second
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.content_text_sub),
            fontSize = CONTENT_TEXT_SIZE.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = CONTENT_TEXT_HEIGHT.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * Returns one bold span over [start, end) or none. Both bounds must be non-zero, so the (0, 0)
     * fallback gives no span, and so would a phrase that begins at offset 0.
     */
    private fun getSpanStyle(
        start: Int,
        end: Int
    ): List<AnnotatedString.Range<SpanStyle>> {
        if (start != 0 && end != 0) {
            return listOf(
                AnnotatedString.Range(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = start,
                    end = end,
                )
            )
        }
        return emptyList()
    }

    /**
     * Bridges Android lifecycle events into composition. rememberUpdatedState lets the observer
     * call the latest onEvent without re-registering. The observer is replaced only when the
     * lifecycle owner changes, and it is removed when the effect leaves composition.
     */
    @Composable
    fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
        val eventHandler = rememberUpdatedState(onEvent)
        val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

        DisposableEffect(lifecycleOwner.value) {
            val lifecycle = lifecycleOwner.value.lifecycle
            val lifecycleObserver = LifecycleEventObserver { owner, event ->
                eventHandler.value(owner, event)
            }
            lifecycle.addObserver(lifecycleObserver)

            onDispose {
                lifecycle.removeObserver(lifecycleObserver)
            }
        }
    }

    @Preview
    @Composable
    fun BottomButton() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(bottom = 27.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sign-up path: clears the intro preference, stops card-view logging, opens
            // SignUpActivity through resultLoginLauncher, logs the sign-up click with the current
            // card's name, and stores the price-intro flag without local = true.
            Button(
                onClick = {
                    App.instance.sharedPref.isIntrodution = false
                    val intent = Intent(this@IntroductionComposeActivity, SignUpActivity::class.java)
                    intent.putExtra("FLOW_SHOW_TOAST_FLAG", true)
                    intent.putExtra(IS_FROM_INTRO, true)
                    isLogAmplitude = false
                    resultLoginLauncher.launch(intent)
                    App.instance.sharedPref.wasShowIntro = true
                    trackingAmplitude(true)
                    viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                        viewModel.setIntroducePriceChecked(checked = true)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.color_primary)
                ),
                content = {
                    Text(
                        text = stringResource(R.string.content_btn_intro_text),
                        color = Color.White,
                        fontSize = TITLE_TEXT_SIZE.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = TITLE_TEXT_HEIGHT.sp,
                        style = MaterialTheme.typography.bodyLarge,

                        )
                }
            )
            // Skip path: opens MainActivity as an existing user. finish() inside launchHomeScreen
            // only requests the close, so the preference write and tracking after it still run.
            Button(
                onClick = {
                    App.instance.sharedPref.isIntrodution = false
                    launchHomeScreen(false)
                    App.instance.sharedPref.wasShowIntro = true
                    trackingAmplitude(false)
                },
                modifier = Modifier
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.surface_01)

                ),
                content = {
                    Text(
                        text = stringResource(R.string.skip_intro_text),
                        color = Color.Black,
                        fontSize = TITLE_TEXT_SIZE.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = TITLE_TEXT_HEIGHT.sp,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            )
        }
    }

    /**
     * Finds the first occurrence of substring and returns its start and exclusive end, or null
     * when it is absent. Example: "abc def" with "def" gives (4, 7).
     */
    private fun findTextPositions(text: String, substring: String): Pair<Int, Int>? {
        val start = text.indexOf(substring)

        if (start == -1) return null

        val end = start + substring.length

        return Pair(start, end)
    }

    private fun trackingAmplitude(isSuccess: Boolean) {
        // Maps the current card to its tracking name by title. A match on introduceList[1] or
        // introduceList[2] picks NAME_1 or NAME_2, and anything else, including the first card,
        // picks NAME_0. If two cards shared a title, the earlier branch would win.
        val intro = when (stateIntroduce.titleText) {
            introduceList[1].titleText -> {
                AMPLITUDE_INTRO_CARD_NAME_1
            }

            introduceList[2].titleText -> {
                AMPLITUDE_INTRO_CARD_NAME_2
            }

            else -> {
                AMPLITUDE_INTRO_CARD_NAME_0
            }
        }

        // true logs a sign-up click and false logs a skip, both tagged with the card name.
        if (isSuccess) {
            AmplitudeUtils.logClickButtonSignUpNow(nameCard = intro)
        } else {
            AmplitudeUtils.skipSignUp(introCardName = intro)
        }
    }

    companion object {
        /**
         * Alpha of the unfilled track behind each bar.
         */
        const val ALPHA_INDICATOR_COLOR = .4f

        /**
         * Phrases to bold. Each must appear verbatim in the matching localized description string;
         * otherwise that card shows no bold text.
         */
        const val PLACE_HOLDER_INTRO_1_VI_TEXT = "55% khi đăng kí tài khoản."
        const val PLACE_HOLDER_INTRO_2_VI_TEXT = "Theo giờ, Qua đêm và Theo ngày"
        const val PLACE_HOLDER_INTRO_3_VI_TEXT = "an toàn tuyệt đối."

        const val PLACE_HOLDER_INTRO_1_EN_TEXT = "55% when sign up successfully."
        const val PLACE_HOLDER_INTRO_2_EN_TEXT = "Hourly, Overnight, and Daily"
        const val PLACE_HOLDER_INTRO_3_EN_TEXT = "protect and secure"

        const val TITLE_TEXT_SIZE = 20f
        const val TITLE_TEXT_HEIGHT = 20f
        const val CONTENT_TEXT_SIZE = 14f
        const val CONTENT_TEXT_HEIGHT = 15f

        /**
         * Just below 1, so a bar can be shown full without matching the 1f checks in the animation
         * specs and bar listeners.
         */
        const val MAX_WIDTH = .9999
        const val HALF_WIDTH_OF_SCREEN = 0.5f

        /**
         * Length in milliseconds of one bar's timed fill.
         */
        const val INDICATOR_DURATION = 5000
        const val DURATION_200 = 200L
        const val DURATION_100 = 100L
        /**
         * A release within this many milliseconds of its press counts as a tap.
         */
        const val MIN_TIME_ACCEPT_CLICK = 150L
        /**
         * Extra key added to the intents for SignUpActivity and MainActivity.
         */
        const val IS_FROM_INTRO = "IS_FROM_INTRO"
        const val IS_INTRO_BOOKING = "IntroBooking"
        const val IS_INTRO_SECURITY = "IntroSecurity"

        /**
         * Card names sent with tracking events, in list order: index 0, 1 and 2.
         */
        const val AMPLITUDE_INTRO_CARD_NAME_0 = "IntroPrice"
        const val AMPLITUDE_INTRO_CARD_NAME_1 = "IntroBooking"
        const val AMPLITUDE_INTRO_CARD_NAME_2 = "IntroSecurity"
    }
}
