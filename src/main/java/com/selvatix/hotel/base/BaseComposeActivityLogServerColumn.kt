/*
 * Column content for the server log panel: it fills the available space with a gray-background
 * lazy list whose rows come from BaseComposeActivityLogServerItems. The log list state, the
 * expanded-index state, the activity and the context are passed on unchanged to that items
 * builder, which reads the states when it builds the rows.
 */
package com.selvatix.hotel.base

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.APILogForm

private class BaseComposeActivityLogServerColumn(
    private val apiLogListStateDelegate: State<List<APILogForm>?>,
    private val activity: BaseComposeActivity<*>,
    private val indexVisibleFullLogDelegate: State<Int?>,
    private val context: Context,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // LazyColumn composes only the rows on screen, and reverseLayout set to false keeps the
        // entry at index 0 at the top.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(
                        id = R.color.color_background_gray
                    )
                ),
            reverseLayout = false,
            content = BaseComposeActivityLogServerItems(
                apiLogListStateDelegate = apiLogListStateDelegate,
                activity = activity,
                indexVisibleFullLogDelegate = indexVisibleFullLogDelegate,
                context = context
            )
        )
    }

}
