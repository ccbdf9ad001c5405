/*
 * Converts a FacilityForm list to SelectForm items in order through each item's toSelectForm, and
 * turns a string-keyed map into JSON text through JSONObject.
 */
package com.selvatix.hotel.utils.extensions

import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.form.FacilityForm
import org.json.JSONObject
import java.util.ArrayList

fun List<FacilityForm>.toListSelectForm(): List<SelectForm> {
    val list = ArrayList<SelectForm>()
    this.forEach { list.add(it.toSelectForm()) }
    return list
}

fun Map<String, Any?>.toStringKeyValue(): String = JSONObject(this).toString()
