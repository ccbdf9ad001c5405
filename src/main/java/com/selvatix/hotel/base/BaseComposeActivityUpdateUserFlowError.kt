/*
 * Stores an exception's text as the local user flow through the repository.
 */
package com.selvatix.hotel.base

suspend fun <V : BaseViewModel> BaseComposeActivity<V>.updateUserFlowError(throwable: Exception) {
    viewModel.userFlowRepository.updateUserFlowToLocal(throwable.toString())
}
