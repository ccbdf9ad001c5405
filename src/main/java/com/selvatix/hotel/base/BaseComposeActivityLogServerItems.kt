/*
 * Builds the server log list: it adds one lazy item per logged API call, each drawn by
 * BaseComposeActivity.logServerAPILogUI with handlers wired to the activity's view model. A row
 * shows its full log only when its index equals the expanded-index state, so at most one row is
 * expanded at a time. The copy and share handlers act on the curl text or the log entry that the
 * row hands back, and responses are indent-trimmed, with null becoming an empty string.
 */
package com.selvatix.hotel.base

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.selvatix.hotel.models.form.APILogForm

internal class BaseComposeActivityLogServerItems(
    private val apiLogListStateDelegate: State<List<APILogForm>?>,
    private val activity: BaseComposeActivity<*>,
    private val indexVisibleFullLogDelegate: State<Int?>,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null list adds no items, and the position in the list serves as the row's identity for
        // the expanded check.
        apiLogListStateDelegate.value?.forEachIndexed { index, item: APILogForm ->
            scope.item {
                BaseComposeActivity.logServerAPILogUI(
                    apiLogForm = item,
                    index = index,
                    onTriggerVisibleFullLog = {
                        if (index != indexVisibleFullLogDelegate.value) {
                            // Tapping a row other than the expanded one expands it; for example,
                            // with row 2 expanded, tapping row 5 sets the index to 5.
                            activity.viewModel.changeIndexVisibleFullLogApi(index)
                        } else {
                            // Tapping the expanded row again passes null, so no row stays
                            // expanded.
                            activity.viewModel.changeIndexVisibleFullLogApi(null)
                        }
                    },
                    visibleFullLog = index == indexVisibleFullLogDelegate.value,
                    onCopyCurl = {
                        activity.viewModel.copyTextToClipboard(
                            context,
                            it
                        )
                        activity.viewModel.showToast("L\u01b0u th\u00e0nh c\u00f4ng")
                    },
                    onShareCurl = { curl: String ->
                        activity.viewModel.shareContent(
                            context,
                            curl
                        )
                    },
                    onCopyResponse = {
                        activity.viewModel.copyTextToClipboard(
                            context,
                            it.response?.trimIndent() ?: ""
                        )
                    },
                    onShareResponse = {
                        activity.viewModel.shareContent(
                            context,
                            it.response?.trimIndent() ?: ""
                        )
                    })
            }
        }
    }

}
