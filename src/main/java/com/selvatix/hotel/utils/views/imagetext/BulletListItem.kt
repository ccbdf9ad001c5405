package com.selvatix.hotel.utils.views.imagetext

/**
 * Renders li for &lt;ul&gt; as a bullet "•".
 */
internal class BulletListItem : Mark
