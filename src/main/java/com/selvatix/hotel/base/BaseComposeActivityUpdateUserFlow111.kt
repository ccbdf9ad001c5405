package com.selvatix.hotel.base

import kotlinx.coroutines.CoroutineScope

private class BaseComposeActivityUpdateUserFlow111(
    private val activity: BaseComposeActivity<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Coroutine body that clears the user flow held by the view model's repository.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        activity.viewModel.userFlowRepository.clearUserFlow()
    }

}
