// Stand-in for an Airbridge SDK internal, which no registry serves: the JSON envelope around a deferred-deeplink answer.
package co.ab180.airbridge.internal.network.response.wrapper

import co.ab180.airbridge.internal.network.response.DeferredDeeplinkResponse

class DeferredDeeplinkWrapper(val data: DeferredDeeplinkResponse)
