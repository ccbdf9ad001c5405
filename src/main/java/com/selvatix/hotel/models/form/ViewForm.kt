package com.selvatix.hotel.models.form

/**
 * A view to point at in the user guide: its position on screen, its size and the text shown
 * beside it. Screen positions come in as whole pixels and are kept as floats for drawing.
 */
class ViewForm(
    var x: Float,
    var y: Float,
    var width: Int,
    var height: Int,
    var content: String,
) {
    constructor(x: Int, y: Int, width: Int, height: Int, content: String) :
        this(x.toFloat(), y.toFloat(), width, height, content)
}
