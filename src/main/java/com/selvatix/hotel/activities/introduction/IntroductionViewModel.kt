package com.selvatix.hotel.activities.introduction

import com.selvatix.hotel.base.BaseViewModel

import javax.inject.Inject

/**
 * The body is empty, so all members come from BaseViewModel.
 */
class IntroductionViewModel @Inject constructor() : BaseViewModel() {

}
