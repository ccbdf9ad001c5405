// Stand-in for an Airbridge SDK internal, which no registry serves: a deferred-deeplink answer (read from JSON).
package co.ab180.airbridge.internal.network.response

class DeferredDeeplinkResponse
