package com.selvatix.hotel.utils.views.imagetext

/**
 * Renders li for &lt;ol&gt; as ordered list "1." with increasing index.
 *
 * @property number renders the "${number}."
 */
internal class NumberListItem(val number: Int) : Mark
