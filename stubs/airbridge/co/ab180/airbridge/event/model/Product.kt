// Stand-in for the Airbridge attribution SDK, which no registry serves: a product named in an event.
package co.ab180.airbridge.event.model

data class Product(
    val id: String? = null,
    val name: String? = null,
)
