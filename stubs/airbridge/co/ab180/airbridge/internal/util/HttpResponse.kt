// Stand-in for an Airbridge SDK internal, which no registry serves: the body of an answered HTTP request.
package co.ab180.airbridge.internal.util

class HttpResponse(private val body: String?) {
    fun body(): String? = body
}
