/*
 * A user-flow log entry: booking serial, flow label, start and end log times, and fields for
 * tracking time spent in the background.
 */
package com.selvatix.core.data.request

data class UserFlowRequest(
    var userBookingSn: Long = 0,
    var flow: String = "",
    var startLogTime: String = "",
    var endLogTime: String = "",


    var callApiAlready: Boolean = false,
    var startBackground: Long = 0,
    var backgroundTime: Long = 0,
) {
    /**
     * Copies the serial and log times, leaves the tracking fields at their defaults, and tags the
     * flow: "Pay" with backgroundTime 1500 becomes "Pay-#BackgroundTime{1500}".
     */
    fun cloneWithBackgroundTimeOnFlow() = UserFlowRequest().apply {
        this.userBookingSn = this@UserFlowRequest.userBookingSn
        this.startLogTime = this@UserFlowRequest.startLogTime
        this.endLogTime = this@UserFlowRequest.endLogTime
        this.flow = this@UserFlowRequest.flow + "-#BackgroundTime{${this@UserFlowRequest.backgroundTime}}"
    }
}
