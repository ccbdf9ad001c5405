// Stand-in for the Airbridge attribution SDK, which no registry serves: the typed attributes of an event.
package co.ab180.airbridge.event.model

class SemanticAttributes {
    var query: String? = null
    var transactionId: String? = null
    var totalValue: Number? = null
    var products: List<Product>? = null

    /** The attributes that are set, under the keys the app uses when it passes a plain map. */
    internal fun toMap(): Map<String, Any?> = listOf(
        "query" to query,
        "transactionID" to transactionId,
        "totalValue" to totalValue,
        "products" to products,
    ).filter { it.second != null }.toMap()
}
