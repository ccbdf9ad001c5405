/*
 * Collects isDialogLoading into a DialogLoadingCollector, suspending the caller for as long as
 * collection runs.
 */
package com.selvatix.hotel.fragments.home

internal suspend fun observeDialogLoading(fragment: HomeFragment) {
    fragment.viewModel.isDialogLoading
        .collect(DialogLoadingCollector(fragment))
}
