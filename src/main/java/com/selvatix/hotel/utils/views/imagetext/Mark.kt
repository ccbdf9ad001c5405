package com.selvatix.hotel.utils.views.imagetext

/**
 * A mark object to identify span that we are interested in for rendering in [MyTagHandler].
 */
internal interface Mark
