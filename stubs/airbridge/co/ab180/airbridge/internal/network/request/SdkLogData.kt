// Stand-in for an Airbridge SDK internal, which no registry serves: the body of an SDK log upload (sent as JSON).
package co.ab180.airbridge.internal.network.request

class SdkLogData
