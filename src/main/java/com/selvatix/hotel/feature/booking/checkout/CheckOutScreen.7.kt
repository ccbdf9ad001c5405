package com.selvatix.hotel.feature.booking.checkout

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.customString
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.feature.booking.BookingViewModel

// Sign-in prompt: opens the sign-in screen and refreshes the booking data afterwards.
// The message depends on whether only online payment is allowed.
@Composable
fun SignalSignIn(viewModel: BookingViewModel) {
    val context = LocalContext.current
    // The value is collected only while the lifecycle is at least STARTED. A change recomposes
    // this row and swaps the message below.
    val payOnlineOnly by viewModel.payOnlineOnly.collectAsStateWithLifecycle()
    // The callback ignores the result code, so the booking data is refreshed after every return
    // from sign-in, including when the user backs out. The launcher is registered here during
    // composition because it cannot be created inside the click handler.
    val launcherSignIn = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refreshDataAfterSignIn(context)
    }

    // Padding comes before clip, background and clickable, so the 16dp margin stays uncoloured and
    // cannot be tapped. The clip uses the same corner radii as the background so the touch ripple
    // follows the rounded shape.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp, 8.dp, 12.dp, 8.dp))
            .background(
                color = Color(0xFFECF5FC),
                shape = RoundedCornerShape(12.dp, 8.dp, 12.dp, 8.dp),
            )
            .clickable {
                // The intent is built at tap time from the composition's context, which the
                // launcher then starts.
                val intent = Intent(context, SignInActivity::class.java)
                launcherSignIn.launch(intent)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon user
        ImageResource(
            R.drawable.icon_user_reservation,
            Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
        )

        val signInText = if (payOnlineOnly) {
            stringResource(R.string.bp_t30_sign_in_to_earn_joy_xu_and_enjoy_exclusive_coupons)
        } else {
            stringResource(R.string.bp_t30_sign_in_to_pay_at_the_hotel_and_enjoy_exclusive_coupons)
        }
        val signInTextPart2 = stringResource(R.string.label_sign_in)

        val spanStyle = SpanStyle(
            color = colorResource(id = R.color.semantic_blue),
            fontSize = contentSmallSize.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = openSansFamily,
            textDecoration = TextDecoration.Underline
        )
        val text = customString(signInText, signInTextPart2, contentSmallRegularStyle(), spanStyle)
        Text(
            text = text,
            Modifier.padding(top = 16.dp, end = 8.dp, bottom = 16.dp)
        )
    }
}
