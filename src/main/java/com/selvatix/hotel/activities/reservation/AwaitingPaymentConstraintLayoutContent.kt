package com.selvatix.hotel.activities.reservation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextTitleMediumBold
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.convertSecondsToHMmSs

import kotlin.jvm.internal.Lambda

/**
 * Content block of the awaiting-payment constraint layout. Seven references are laid out: header
 * image, circular payment icon, title, message with the hotel name in bold, subtitle, countdown
 * chip and the continue button. Each constraint lambda takes the reference of the element placed
 * above it, so the elements form a chain from top to bottom.
 */
class AwaitingPaymentConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val activity: ReservationActivity,
    private val dirty: Int,
    private val paymentWay: State<PaymentMethod?>,
    private val userBookingRequest: State<UserBookingRequest?>,
    private val timeDurationBooking: State<Long?>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Skip only when the caller's flags report no changed input and the composer allows
        // skipping. Any other case composes the whole layout again.
        if (((flags and 11) xor 2) != 0 || !composer.skipping) {
            // Captured before reset so the value at the end of composition can be compared with
            // it.
            val helpersHashCode: Int = this.scope.helpersHashCode
            // Reset before createRefs so the references are handed out afresh on each composition
            // instead of piling up.
            this.scope.reset()
            val references: ConstraintLayoutScope.ConstrainedLayoutReferences = this.scope.createRefs()
            val component1: ConstrainedLayoutReference = references.component1()
            val component2: ConstrainedLayoutReference = references.component2()
            val component3: ConstrainedLayoutReference = references.component3()
            val component4: ConstrainedLayoutReference = references.component4()
            val component5: ConstrainedLayoutReference = references.component5()
            val component6: ConstrainedLayoutReference = references.component6()
            val component7: ConstrainedLayoutReference = references.component7()
            ImageResource(
                R.drawable.img_waiting_payment,
                with(this.scope) { Modifier.constrainAs(component1, AwaitingPaymentImageConstraint) },
                null, null, composer, 6, 12
            )
            // Corner radius 68dp is more than half of the 68dp size (34dp), so the background and
            // clip form a full circle.
            val modifier: Modifier = Modifier.size(68.dp)
            val backgroundColor = colorResource(R.color.neutral_02, composer, 6)
            // Background is drawn first, then clip, so the icon inside is also cut to the circle.
            val clip: Modifier = modifier
                .background(backgroundColor, RoundedCornerShape(68.dp))
                .clip(RoundedCornerShape(68.dp))
            // The constraint lambda is rebuilt only when the reference it anchors to changes.
            // Keeping the same lambda instance lets constrainAs treat the constraint as unchanged.
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed1: Boolean = composer.changed(component1)
            var rememberedValue: Any? = composer.rememberedValue()
            if (changed1 || rememberedValue === Composer.Empty) {
                rememberedValue = boxConstraint(component1)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val constrainAs: Modifier = with(this.scope) {
                clip.constrainAs(component2, rememberedValue as ConstrainScope.() -> Unit)
            }
            // Start and end calls must pair up in reverse order. The three endReplaceableGroup
            // calls after endNode close the groups opened here and below.
            composer.startReplaceableGroup(733328855)
            sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val rememberBoxMeasurePolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(
                Alignment.TopStart, false, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializeModifier = LayoutKt.modifierMaterializerOf(constrainAs)
            // Nodes can only be emitted through a UI applier. Any other applier is rejected before
            // a node is created.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created on first composition. On recomposition the existing node is reused
            // and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(
                updater,
                rememberBoxMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater.set_impl_2(
                updater,
                currentCompositionLocalMap,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
            val inserting: Boolean = updater.inserting
            // The key hash is written only on insertion or when it differs from the stored one.
            // This avoids needless node updates.
            if (inserting || updater.rememberedValue() != Integer.valueOf(currentCompositeKeyHash)) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash)
            }
            materializeModifier.invoke(
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val boxScope: BoxScope = BoxScopeInstance
            val method: PaymentMethod? = ReservationActivity.awaitingPaymentMethod(this.paymentWay)
            // Any other or null method, including no selection, shows the generic payment icon.
            ImageResource(
                when (method) {
                    is PaymentMethod.MoMo -> R.drawable.ic_momo
                    is PaymentMethod.Credit -> R.drawable.ic_credit_on
                    is PaymentMethod.Debit -> R.drawable.ic_atm_on
                    is PaymentMethod.ZaLoPay -> R.drawable.ic_zalo_pay
                    is PaymentMethod.Shoppe -> R.drawable.ic_shopee_pay
                    else -> R.drawable.ic_payment
                },
                with(boxScope) { Modifier.size(24.dp).align(Alignment.Center) },
                null, ContentScale.FillBounds, composer, 3072, 4
            )
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val stringResource: String = stringResource(R.string.waiting_for_payment_reservation, composer, 6)
            val modifier3: Modifier = Modifier.padding(top = 24.dp).fillMaxWidth()
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed2: Boolean = composer.changed(component2)
            var rememberedValue2: Any? = composer.rememberedValue()
            if (changed2 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = titleConstraint(component2)
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            TextTitleMediumBold(
                stringResource,
                with(this.scope) {
                    modifier3.constrainAs(component4, rememberedValue2 as ConstrainScope.() -> Unit)
                },
                0, TextAlign.Center, 0, composer, 0, 20
            )
            composer.startReplaceableGroup(1052644057)
            val builder: AnnotatedString.Builder = AnnotatedString.Builder()
            val awaitingPaymentRequest: UserBookingRequest? = ReservationActivity.awaitingPaymentRequest(this.userBookingRequest)
            val hotelName: String? = if (awaitingPaymentRequest != null) awaitingPaymentRequest.hotelName else null
            // A missing request or a missing hotel name falls back to an empty string. The message
            // then renders with no bold part.
            val hotelName2: String = hotelName ?: ""
            val content: String = stringResource(
                R.string.content_waiting_payment_popup, arrayOf<Any>(hotelName2), composer, 70
            )
            // The hotel name inside the message is drawn in bold, the text around it in normal weight
            val indexOf: Int = content.indexOf(hotelName2, 0, false)
            val length: Int = hotelName2.length + indexOf
            val pushStyle: Int = builder.pushStyle(
                SpanStyle(
                    color = Color(4281545523L),
                    fontSize = contentMediumSize.dpToSp(composer, 0),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                )
            )
            // The pop sits in finally so push and pop stay balanced on the builder even if append
            // throws. Otherwise a later part could inherit this style.
            try {
                val part: String = content.substring(0, indexOf)
                builder.append(part)
            } finally {
                builder.pop(pushStyle)
            }
            val pushStyle1: Int = builder.pushStyle(
                SpanStyle(
                    color = Color(4281545523L),
                    fontSize = contentMediumSize.dpToSp(composer, 0),
                    fontWeight = FontWeight.Bold,
                    fontFamily = openSansFamily
                )
            )
            try {
                val part: String = content.substring(indexOf, length)
                builder.append(part)
            } finally {
                builder.pop(pushStyle1)
            }
            val pushStyle2: Int = builder.pushStyle(
                SpanStyle(
                    color = Color(4281545523L),
                    fontSize = contentMediumSize.dpToSp(composer, 0),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                )
            )
            try {
                val part: String = content.substring(length)
                builder.append(part)
            } finally {
                builder.pop(pushStyle2)
            }
            val annotatedString: AnnotatedString = builder.toAnnotatedString()
            composer.endReplaceableGroup()
            // The 22dp line height is converted to sp so it lines up with the text sizes given in
            // sp.
            val lineHeight = 22.dp.dpToSp(composer, 6)
            val modifier2: Modifier = Modifier.padding(start = 32.dp, top = 4.dp, end = 32.dp)
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed3: Boolean = composer.changed(component4)
            var rememberedValue3: Any? = composer.rememberedValue()
            if (changed3 || rememberedValue3 === Composer.Empty) {
                rememberedValue3 = messageConstraint(component4)
                composer.updateRememberedValue(rememberedValue3)
            }
            composer.endReplaceableGroup()
            // Centred message text with padding of 32dp on each side. It is constrained below the
            // title reference.
            androidx.compose.material3.Text(
                annotatedString,
                with(this.scope) {
                    modifier2.constrainAs(component5, rememberedValue3 as ConstrainScope.() -> Unit)
                },
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, lineHeight, 0, false, 0, 0, null, null, null,
                composer, 0, 0, 260604
            )
            val stringResource2: String = stringResource(
                R.string.popup_waiting_payment_we_are_holding_your_booking, composer, 6
            )
            val modifier4: Modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp)
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed4: Boolean = composer.changed(component5)
            var rememberedValue4: Any? = composer.rememberedValue()
            if (changed4 || rememberedValue4 === Composer.Empty) {
                rememberedValue4 = subtitleConstraint(component5)
                composer.updateRememberedValue(rememberedValue4)
            }
            composer.endReplaceableGroup()
            val constrainAs2: Modifier = with(this.scope) {
                modifier4.constrainAs(component3, rememberedValue4 as ConstrainScope.() -> Unit)
            }
            TextContentMediumSemiBold(
                stringResource2, constrainAs2, 0, null, 0, 0, 0, composer, 0, 124
            )
            // Padding comes before clip and background, so the 8dp top gap stays outside the grey
            // rounded chip.
            val modifier5: Modifier = Modifier
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorResource(R.color.neutral_03, composer, 6), RoundedCornerShape(6.dp))
            // Same remember pattern: the chip constraint is rebuilt only when the subtitle
            // reference changes.
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed5: Boolean = composer.changed(component3)
            var rememberedValue5: Any? = composer.rememberedValue()
            if (changed5 || rememberedValue5 === Composer.Empty) {
                rememberedValue5 = backgroundConstraint(component3)
                composer.updateRememberedValue(rememberedValue5)
            }
            composer.endReplaceableGroup()
            val constrainAs3: Modifier = with(this.scope) {
                modifier5.constrainAs(component7, rememberedValue5 as ConstrainScope.() -> Unit)
            }
            composer.startReplaceableGroup(733328855)
            sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            val rememberBoxMeasurePolicy2: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(
                Alignment.TopStart, false, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val currentCompositeKeyHash2: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor2: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializeModifier2 = LayoutKt.modifierMaterializerOf(constrainAs3)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val updater2: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(
                updater2,
                rememberBoxMeasurePolicy2,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater.set_impl_2(
                updater2,
                currentCompositionLocalMap2,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val setCompositeKeyHash2: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
            val inserting2: Boolean = updater2.inserting
            if (inserting2 || updater2.rememberedValue() != Integer.valueOf(currentCompositeKeyHash2)) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2))
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2)
            }
            materializeModifier2.invoke(
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            TextTitleMediumBold(
                ReservationActivity.awaitingPaymentDuration(this.timeDurationBooking).convertSecondsToHMmSs("%02d : %02d : %02d"),
                Modifier.padding(horizontal = 12.dp, vertical = 4.dp).animateContentSize(),
                0, null, 0, composer, 0, 28
            )
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The button constraint has no dependency on other references, so a shared constraint
            // object is used without remember.
            val modifier6: Modifier = with(this.scope) {
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                    .fillMaxWidth()
                    .constrainAs(component6, AwaitingPaymentButtonConstraint)
            }
            val stringResource3: String = stringResource(R.string.continue_to_pay, composer, 6)
            // The click handler is recreated only when the activity instance changes. The button
            // therefore keeps a stable callback across recompositions.
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed6: Boolean = composer.changed(this.activity)
            var rememberedValue6: Any? = composer.rememberedValue()
            if (changed6 || rememberedValue6 === Composer.Empty) {
                rememberedValue6 = onContinuePaymentClick(this.activity)
                composer.updateRememberedValue(rememberedValue6)
            }
            composer.endReplaceableGroup()
            ButtonGo2Joy(
                stringResource3, rememberedValue6 as () -> Unit, modifier6, null, true, continueButtonContent,
                composer, 221184, 8
            )
            // Constraint helpers changed while composing: let the layout re-measure
            if (this.scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            // Nothing changed, so the output from the previous composition is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
