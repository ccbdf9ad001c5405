/*
 * Declares an injectable view model that adds nothing to its base.
 */
package com.selvatix.hotel.apiViewModel

import com.selvatix.hotel.base.BaseViewModel
import javax.inject.Inject

class RewardViewModel @Inject constructor() : BaseViewModel()
