/*
 * Suspend callback that clears the user flow through the user flow repository on the activity's
 * view model.
 */
package com.selvatix.hotel.base

import kotlinx.coroutines.CoroutineScope

private class BaseComposeActivityClearUserFlow(
    private val activity: BaseComposeActivity<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.userFlowRepository.clearUserFlow()
    }

}
