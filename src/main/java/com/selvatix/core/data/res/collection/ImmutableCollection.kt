/*
 * One fixed collection entry whose fields are all nullable and default to null, so absent JSON
 * keys leave them null.
 */
package com.selvatix.core.data.res.collection

data class ImmutableCollection(
    val sn: Long? = null,
    val title: String? = null,
    val caption: String? = null,
    val trackingTitle: String? = null,
    val imagePath: String? = null,
    val backgroundColor: String? = null,
    val type: ImmutableCollectionType? = null
)
