/*
 * Builds the cancellation-policy section of the booking screen from three flows on
 * BookingViewModel, so the section recomposes whenever isAgoda, cancelDescriptionAgoda or
 * cancellationPolicy emits. An 8dp divider comes first, then a white column whose body depends on
 * isAgoda. When it is true, the body is up to three dated policy lines built from
 * cancelDescriptionAgoda plus a fixed note. When it is false, the cancellationPolicy text is
 * rendered as HTML. Both cases end with a terms-of-use sentence whose link calls gotoPolicyPage
 * and a support line whose tap calls showContactUs, and the isAgoda case adds a "powered by" row
 * at the bottom.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.*
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.bookinginfo.HtmlContent
import com.selvatix.hotel.utils.LanguageHelper
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

/**
 * Produces two sibling layouts, the divider Box and the Column, so the caller's layout decides how
 * they stack.
 */
@Composable
fun PolicyCancel(
    viewModel: BookingViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so values
    // emitted while the screen is stopped are seen as the latest value on return.
    val isAgoda by viewModel.isAgoda.collectAsStateWithLifecycle()
    val cancelDescriptionAgoda by viewModel.cancelDescriptionAgoda.collectAsStateWithLifecycle()
    val policyHotel by viewModel.cancellationPolicy.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the onClick
    // lambda. The same text serves as both the annotation tag and the key that onClick looks up,
    // so the two always match.
    val termsOfUseString = stringResource(R.string.terms_of_use)
    val contactUsNowString = stringResource(R.string.contact_us_now)

    // Kept outside the Column, so the white background and vertical padding below do not apply to
    // this strip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(
                color = colorResource(id = R.color.surface_02),
            )
    )
    // The top and bottom padding comes after background, so that 16dp of space is painted white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
            .wrapContentHeight()
            .background(color = Color.White)
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextTitleSmallBold(
            text = stringResource(R.string.cancellation_policy_hd_us01),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
        )

        // Each dated line below is shown only when its field is neither null nor empty, so any
        // combination of zero to three lines can appear.
        if (isAgoda) {
            // For example, a date D gives "<free_cancellation>: <lbl_until> 23:59 <D formatted>",
            // with the label in normal weight and the deadline in bold.
            val freeCancellation = cancelDescriptionAgoda?.freeCancellation
            if (!freeCancellation.isNullOrEmpty()) {
                val freeCancellationString = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) { append(stringResource(R.string.free_cancellation)) }
                    append(": ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append(stringResource(R.string.lbl_until))
                        // The clock time is fixed text and is not taken from the date string. The
                        // spaces on both sides separate it from the label and from the formatted
                        // date.
                        append(" 23:59 ")
                        append(
                            freeCancellation.convertFormatDateMobile()
                        )
                    }
                }
                Text(
                    text = freeCancellationString,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 12.dp,
                        )
                )
            }
            // The fee line needs both ends. If only one end is present, this line is skipped, but
            // that non-empty end still counts as present in the non-refundable check below.
            val cancelWithFeeFrom = cancelDescriptionAgoda?.cancelWithFeeFrom
            val cancelWithFeeTo = cancelDescriptionAgoda?.cancelWithFeeTo
            if (!cancelWithFeeFrom.isNullOrEmpty() && !cancelWithFeeTo.isNullOrEmpty()) {
                val cancelWithFeeString = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) { append(stringResource(R.string.cancellation_with_fee)) }
                    append(": ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = openSansFamily
                        )
                    ) {
                        // The range reads from 00:00 on the start date to 23:59 on the end date,
                        // and both dates pass through convertFormatDateMobile.
                        append(" 00:00 ")
                        append(
                            cancelWithFeeFrom.convertFormatDateMobile()
                        )
                        append(" ")
                        append(stringResource(R.string.lbl_to))
                        append(" 23:59 ")
                        append(
                            cancelWithFeeTo.convertFormatDateMobile()
                        )
                    }
                }
                Text(
                    text = cancelWithFeeString,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 8.dp,
                        )
                )
            }
            // Worked cases: nonRefundable=N with all other fields empty gives the plain
            // non_refundable label. N together with a free-cancellation date D gives
            // "<bp_t24_non_refundable>: <lbl_after> 00:00 N". An empty N shows nothing here.
            val nonRefundable = cancelDescriptionAgoda?.nonRefundable
            if (!nonRefundable.isNullOrEmpty()) {
                // Only a non-refundable date: show the plain label instead of the dated line
                if (
                    cancelWithFeeFrom.isNullOrEmpty()
                    && cancelWithFeeTo.isNullOrEmpty()
                    && freeCancellation.isNullOrEmpty()
                ) {
                    TextContentSmallRegular2(
                        text = stringResource(R.string.non_refundable),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp
                            )
                    )
                } else {
                    // This label is in normal weight and includes the colon, while the "after"
                    // time and the date are bold. That matches the styling of the two lines above.
                    val nonRefundableString = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = contentSmallSize.dpToSp(),
                                fontWeight = FontWeight.Normal,
                                fontFamily = openSansFamily
                            )
                        ) {
                            append(stringResource(R.string.bp_t24_non_refundable))
                            append(": ")
                        }
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = contentSmallSize.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = openSansFamily
                            )
                        ) {
                            append(stringResource(R.string.lbl_after))
                            append(" 00:00 ")
                            append(
                                nonRefundable.convertFormatDateMobile()
                            )
                        }
                    }
                    Text(
                        text = nonRefundableString,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 8.dp,
                            )
                    )
                }
            }

            // The note heading and its fixed text are shown in this branch whatever the dates are,
            // even if all three date fields are empty.
            TextContentMediumBold(
                text = stringResource(R.string.note),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
            )
            TextContentSmallRegular2(
                text = stringResource(R.string.content_important_note_agoda),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
            )
        } else {
            // This branch is taken when isAgoda is false. The whole policy comes from the
            // cancellationPolicy flow, and cancelDescriptionAgoda is not read.
            Box(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 8.dp
                ),
            ) {
                // Surrounding whitespace is trimmed first, and a null policy becomes an empty
                // string, so HtmlContent always gets a non-null value.
                HtmlContent(policyHotel?.trim() ?: "")
            }
        }

        // The sentence is "<i_agree_to_the> <terms_of_use>", followed by an optional suffix and a
        // final period. Only the terms text is colored, bold and underlined.
        val annotatedString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.content_text_main),
                    fontSize = contentSmallSize.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                )
            ) { append(stringResource(R.string.i_agree_to_the)) }
            append(" ")
            // The tag and annotation both equal the terms-of-use text, so the onClick lookup below
            // matches on that resource string.
            pushStringAnnotation(
                tag = termsOfUseString,
                annotation = termsOfUseString
            )
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.color_primary),
                    fontSize = contentSmallSize.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = openSansFamily,
                    textDecoration = TextDecoration.Underline
                )
            ) { append(stringResource(R.string.terms_of_use)) }
            // When the language is not English, a fixed suffix is appended after the link in
            // normal style. In English, the sentence ends right after the link.
            if (!LanguageHelper.isEnglish()) {
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.content_text_main),
                        fontSize = contentSmallSize.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily
                    )
                ) { append(" \u0111\u1eb7t ph\u00f2ng") }
            }
            append(".")
        }
        // ClickableText gives onClick the character offset of the tap. Querying annotations with
        // start and end both at that offset returns only those covering that character.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            onClick = { offset ->
                annotatedString
                    .getStringAnnotations(
                        tag = termsOfUseString,
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()
                    ?.let {
                        viewModel.gotoPolicyPage(context)
                    }
            },
            overflow = TextOverflow.Ellipsis,
        )
        // The support line is a label, " - ", and then the underlined contact link, styled the
        // same way as the terms link.
        val annotatedNote = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.content_text_main),
                    fontSize = contentSmallSize.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                )
            ) { append(stringResource(R.string.bp_t17_01_24_7_customer_support_services)) }
            append(" - ")
            pushStringAnnotation(
                tag = contactUsNowString,
                annotation = contactUsNowString
            )
            withStyle(
                SpanStyle(
                    color = colorResource(id = R.color.color_primary),
                    fontSize = contentSmallSize.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = openSansFamily,
                    textDecoration = TextDecoration.Underline
                )
            ) { append(stringResource(R.string.contact_us_now)) }
        }
        // The onClick ignores the offset, so a tap anywhere on this line, including the plain
        // label, calls showContactUs.
        ClickableText(
            text = annotatedNote,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
            onClick = {
                viewModel.showContactUs(context)
            },
            overflow = TextOverflow.Ellipsis,
        )

        // The attribution row is shown only in the isAgoda case, after the support line.
        if (isAgoda) {
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted empty Box takes up all leftover width, which pushes the label and
                // logo to the end of the row.
                Box(modifier = Modifier.weight(1f))
                TextContentXSmallRegular(
                    text = stringResource(R.string.powered_by),
                )
                // The logo is tinted with content_text_main so it matches the color of the text
                // next to it, whatever the drawable's own colors are.
                ImageResource(
                    resId = R.drawable.ic_watermarks_agoda,
                    modifier = Modifier.padding(start = 6.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.content_text_main)),
                )
            }
        }
    }
}
