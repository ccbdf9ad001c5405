/*
 * Defines the app's type scale on Open Sans: span styles for annotated strings, text styles, and
 * one Text composable per size and weight. Most sizes are given in dp and passed through dpToSp,
 * so they follow screen density but not the system font scale; the Paragraph and Text1 constants
 * use sp and do scale. Each public Text composable fixes a size and weight and passes the rest to
 * the private TextContent, which resolves the colour resource and draws a Material3 Text.
 * customString builds an annotated string with one bold part, styled with the span styles here.
 */
package com.selvatix.core.compose

import androidx.annotation.ColorRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvatix.hotel.R

/**
 * Light, Normal, SemiBold and Bold each map to their own font file; the styles in this file use
 * Normal, SemiBold and Bold.
 */
val openSansFamily = FontFamily(
    Font(R.font.open_sans_light, FontWeight.Light),
    Font(R.font.open_sans_regular, FontWeight.Normal),
    Font(R.font.open_sans_semi_bold, FontWeight.SemiBold),
    Font(R.font.open_sans_bold, FontWeight.Bold),
)

// Sizes are given in dp and turned into sp with dpToSp, so text keeps its size whatever the
// system font scale is.
val contentSmallSize = 14.dp
/**
 * Example of the dp-to-sp conversion: at font scale 1.3, dpToSp(16.dp) gives about 12.3sp, which
 * the system scales back up to 16dp, the same height as at scale 1.0.
 */
val contentMediumSize = 16.dp

/** The sp that draws as large as [dp] at the current density, font scale left out. */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

@Composable
@JvmName("dpToSpOf")
fun Dp.dpToSp(): TextUnit = dpToSp(this)

/** [stringText] with the first occurrence of [stringBold] in [spanStyleBold], the rest in [spanStyle]. */
fun customString(stringText: String, stringBold: String, spanStyle: SpanStyle, spanStyleBold: SpanStyle): AnnotatedString {
    // An empty stringBold counts as not found, since indexOf("") returns 0. Only the first match
    // is bolded. Example: customString("Pay 50k now", "50k", ...) finds start = 4, giving "Pay "
    // in spanStyle, "50k" in spanStyleBold and " now" in spanStyle; with no match, the whole text
    // takes spanStyle.
    val start = if (stringBold.isEmpty()) -1 else stringText.indexOf(stringBold)
    return buildAnnotatedString {
        if (start < 0) {
            withStyle(spanStyle) { append(stringText) }
        } else {
            withStyle(spanStyle) { append(stringText.substring(0, start)) }
            withStyle(spanStyleBold) { append(stringBold) }
            withStyle(spanStyle) { append(stringText.substring(start + stringBold.length)) }
        }
    }
}

/**
 * Receiver form of customString; on the JVM it would have the same four-argument signature, hence
 * its own JVM name.
 */
@JvmName("customStringOf")
fun String.customString(stringBold: String, spanStyle: SpanStyle, spanStyleBold: SpanStyle): AnnotatedString =
    customString(this, stringBold, spanStyle, spanStyleBold)

/**
 * Shared base of the span styles below: Open Sans, with size through dpToSp, so spans in an
 * annotated string also ignore the font scale.
 */
@Composable
private fun contentSpanStyle(size: Dp, weight: FontWeight, color: Color, textDecoration: TextDecoration? = null) =
    SpanStyle(color = color, fontSize = dpToSp(size), fontWeight = weight, fontFamily = openSansFamily, textDecoration = textDecoration)

/**
 * The default colour is read from resources at each call; callers may pass any Color instead.
 */
@Composable
fun contentSmallRegularStyle(color: Color = colorResource(R.color.content_text_main)) =
    contentSpanStyle(contentSmallSize, FontWeight.Normal, color)

@Composable
fun contentSmallBoldStyle(color: Color = colorResource(R.color.content_text_main)) =
    contentSpanStyle(contentSmallSize, FontWeight.Bold, color)

/**
 * The only span style that takes a text decoration, such as an underline.
 */
@Composable
fun contentSmallSemiBoldStyle(color: Color = colorResource(R.color.content_text_main), textDecoration: TextDecoration? = null) =
    contentSpanStyle(contentSmallSize, FontWeight.SemiBold, color, textDecoration)

/**
 * The medium span styles take no colour and are always in the main text colour.
 */
@Composable
fun contentMediumRegularStyle() = contentSpanStyle(contentMediumSize, FontWeight.Normal, colorResource(R.color.content_text_main))

@Composable
fun contentMediumSemiBoldStyle() = contentSpanStyle(contentMediumSize, FontWeight.SemiBold, colorResource(R.color.content_text_main))

/** Text style of input fields: 16 semibold. */
@Composable
fun contentMediumSemiFontStyle() = TextStyle(
    color = colorResource(R.color.content_text_main), fontSize = dpToSp(contentMediumSize),
    fontWeight = FontWeight.SemiBold, fontFamily = openSansFamily
)

/** 14 regular with the 22 line height of the "2" texts. */
@Composable
fun contentSmallRegularStyle2() = TextStyle(
    color = colorResource(R.color.content_text_main), fontSize = dpToSp(contentSmallSize),
    fontWeight = FontWeight.Normal, fontFamily = openSansFamily, lineHeight = dpToSp(22.dp)
)

/**
 * These sizes are in sp, so unlike the dp-based styles they grow with the system font scale. They
 * set no colour, so the colour comes from the Text they are used in. Paragraph1Bold and Text1Bold
 * hold the same values.
 */
val Paragraph1Bold = TextStyle(fontFamily = openSansFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)
val Paragraph2Regular = TextStyle(fontFamily = openSansFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp)
val Text1Bold = TextStyle(fontFamily = openSansFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)

// Sizes and weights follow the names: title medium 24, title dialog 20, title small 18, content
// medium 16, small 14, x-small 12, xx2-small 11, xx-small 10.
@Composable
private fun TextContent(
    text: String,
    modifier: Modifier,
    @ColorRes color: Int,
    size: Dp,
    weight: FontWeight,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontSize: TextUnit = dpToSp(size),
    fontStyle: FontStyle? = null,
) {
    // fontSize defaults to dpToSp(size), but a caller that passes its own fontSize makes size
    // unused. With the defaults maxLines = Int.MAX_VALUE and Clip, lines are never limited unless
    // a wrapper passes a limit.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(color),
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = weight,
        fontFamily = openSansFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * Always in the main text colour; only the text, modifier and alignment vary.
 */
@Composable
fun TextTitleMediumBold(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    TextContent(text, modifier, R.color.content_text_main, 24.dp, FontWeight.Bold, textAlign)

/**
 * Takes no modifier or alignment; it is always laid out with a plain Modifier.
 */
@Composable
fun TextTitleDialog(text: String, @ColorRes color: Int = R.color.content_text_main) =
    TextContent(text, Modifier, color, 20.dp, FontWeight.SemiBold)

/**
 * Passes textAlign and maxLines by position, in TextContent's parameter order.
 */
@Composable
fun TextTitleSmallBold(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE
) = TextContent(text, modifier, color, 18.dp, FontWeight.Bold, textAlign, maxLines)

@Composable
fun TextTitleSmallSemiBold(text: String, modifier: Modifier = Modifier) =
    TextContent(text, modifier, R.color.content_text_main, 18.dp, FontWeight.SemiBold)

/**
 * The same bold 16 that the popup bodies use for their titles.
 */
@Composable
fun TextContentMediumBold(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE
) = TextContent(text, modifier, color, contentMediumSize, FontWeight.Bold, textAlign, maxLines)

/**
 * One of the two wrappers that take overflow; for example maxLines = 1 with TextOverflow.Ellipsis
 * ends a long line with an ellipsis rather than clipping it.
 */
@Composable
fun TextContentMediumSemiBold(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) = TextContent(text, modifier, color, contentMediumSize, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * maxLines goes by name because textAlign is left out, so this text uses Text's default alignment.
 */
@Composable
fun TextContentMediumRegular(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    maxLines: Int = Int.MAX_VALUE
) = TextContent(text, modifier, color, contentMediumSize, FontWeight.Normal, maxLines = maxLines)

@Composable
fun TextContentSmallBold(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null
) = TextContent(text, modifier, color, contentSmallSize, FontWeight.Bold, textAlign)

@Composable
fun TextContentSmallSemiBold(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) = TextContent(text, modifier, color, contentSmallSize, FontWeight.SemiBold, textAlign, maxLines, overflow)

/**
 * The 22dp line height is converted like the size, so lines stay 22dp apart at any font scale.
 */
@Composable
fun TextContentSmallSemiBold2(text: String) =
    TextContent(text, Modifier, R.color.content_text_main, contentSmallSize, FontWeight.SemiBold, lineHeight = dpToSp(22.dp))

/**
 * textDecoration goes by name, skipping overflow, which stays Clip.
 */
@Composable
fun TextContentSmallRegular(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    textDecoration: TextDecoration? = null
) = TextContent(text, modifier, color, contentSmallSize, FontWeight.Normal, textAlign, maxLines, textDecoration = textDecoration)

@Composable
fun TextContentSmallRegular2(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE
) = TextContent(text, modifier, color, contentSmallSize, FontWeight.Normal, textAlign, maxLines, lineHeight = dpToSp(22.dp))

/**
 * Draws as TextContentSmallRegular does with its defaults, but takes no alignment or line limit.
 */
@Composable
fun TextContentSmall(text: String, modifier: Modifier = Modifier, @ColorRes color: Int = R.color.content_text_main) =
    TextContent(text, modifier, color, contentSmallSize, FontWeight.Normal)

/** Small regular text in the tertiary (sub) colour. */
@Composable
fun TextContentSmallTertiary(text: String, modifier: Modifier = Modifier) =
    TextContent(text, modifier, R.color.content_text_sub, contentSmallSize, FontWeight.Normal)

/**
 * The only wrapper that takes fontSize; when given, the 12.dp size no longer applies. Example:
 * fontSize = 14.sp draws at 14sp and, unlike the default, grows with the font scale.
 */
@Composable
fun TextContentXSmallSemiBold(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    fontSize: TextUnit = dpToSp(12.dp),
    lineHeight: TextUnit = TextUnit.Unspecified
) = TextContent(text, modifier, color, 12.dp, FontWeight.SemiBold, textAlign, maxLines, lineHeight = lineHeight, fontSize = fontSize)

/**
 * The only wrapper that sets fontStyle, here to italic.
 */
@Composable
fun TextContentXSmallItalicSemiBold(text: String, modifier: Modifier = Modifier) =
    TextContent(text, modifier, R.color.content_text_main, 12.dp, FontWeight.SemiBold, fontStyle = FontStyle.Italic)

@Composable
fun TextContentXSmallRegular(
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.content_text_main,
    textAlign: TextAlign? = null
) = TextContent(text, modifier, color, 12.dp, FontWeight.Normal, textAlign)

/**
 * 11dp: between the 12dp x-small and the 10dp xx-small sizes.
 */
@Composable
fun TextContentXX2SmallSemiBold(text: String, modifier: Modifier = Modifier, @ColorRes color: Int = R.color.content_text_main) =
    TextContent(text, modifier, color, 11.dp, FontWeight.SemiBold)

/**
 * The smallest size, 10dp, always in the main text colour.
 */
@Composable
fun TextContentXXSmallRegular(text: String, modifier: Modifier = Modifier) =
    TextContent(text, modifier, R.color.content_text_main, 10.dp, FontWeight.Normal)
