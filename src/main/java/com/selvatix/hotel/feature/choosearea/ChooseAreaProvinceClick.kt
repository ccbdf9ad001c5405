/*
 * Handles a tap on a province row: reports the form's eventName and codeAdjust to TrackUtils, then
 * passes its sn to the view model's changeProvinceSelected.
 */
package com.selvatix.hotel.feature.choosearea

import com.selvatix.hotel.models.form.ProvinceForm
import com.selvatix.hotel.utils.tracking.TrackUtils

class ChooseAreaProvinceClick(private val activity: ChooseAreaActivity, private val provinceForm: ProvinceForm) : Function0<Unit> {
    override fun invoke() {
        TrackUtils.trackEvents(activity, provinceForm.eventName, codeAdjust = provinceForm.codeAdjust)
        activity.viewModel.changeProvinceSelected(provinceForm.sn)
    }
}
