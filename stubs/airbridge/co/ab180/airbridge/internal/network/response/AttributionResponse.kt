// Stand-in for an Airbridge SDK internal, which no registry serves: an ad-attribution answer (read from JSON).
package co.ab180.airbridge.internal.network.response

class AttributionResponse
