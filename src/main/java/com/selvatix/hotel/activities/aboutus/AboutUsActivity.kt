/*
 * Shows a contact screen in Compose: a navigation bar, a divider, and a scrollable, selectable
 * list holding the hotline message and a registration badge. Tapping the badge starts an external
 * view intent for a web page, so the screen needs no data from its view model.
 */
package com.selvatix.hotel.activities.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.contentSmallBoldStyle
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.customString
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this activity through the Hilt_AboutUsActivity base, which also carries the
 * AboutUsViewModel type.
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<AboutUsViewModel>() {
    /**
     * No setup runs here; everything visible is built in ActivityContent.
     */
    override fun addControls(savedInstanceState: Bundle?) {
    }

    @Composable
    override fun ActivityContent() {
        val context = LocalContext.current
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title comes from the contact_us string, and zero elevation leaves the
                // divider below as the only separator.
                NavigationBar(title = stringResource(R.string.contact_us), elevation = 0.dp)

                Line()

                // Wrapping the list lets users select and copy the hotline text.
                SelectionContainer {
                    // Padding comes before background, so white fills only the inset area and not
                    // the 16dp side and 18dp top margins.
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 18.dp, end = 16.dp)
                            .background(Color.White)
                    ) {
                        item {
                            // customString gets the full message, the hotline string and a regular
                            // and a bold style, so the hotline can be styled apart from the rest
                            // of the text.
                            Text(
                                text = customString(
                                    stringResource(R.string.please_contact_us_1900638838_fee_1_000_vnd_minute),
                                    getString(R.string.hotline),
                                    contentSmallRegularStyle(),
                                    contentSmallBoldStyle()
                                )
                            )
                        }
                        // FillBounds stretches the drawable to exactly 144 by 44 dp, ignoring its
                        // own aspect ratio.
                        item {
                            // Registration badge opening the ministry's app details page
                            ImageResource(
                                R.drawable.ic_ministry_of_industry_and_trade,
                                modifier = Modifier
                                    .padding(top = 28.dp)
                                    .width(144.dp)
                                    .height(44.dp)
                                    .noRippleClickable {
                                        // ACTION_VIEW with a web Uri lets the system choose a
                                        // handling app, usually a browser.
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://online.gov.vn/Home/AppDetails/128")
                                        )
                                        // SINGLE_TOP reuses the target activity if it is already
                                        // on top instead of stacking a second copy.
                                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        startActivity(intent)
                                    },
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }
                }
            }
        }
    }
}
