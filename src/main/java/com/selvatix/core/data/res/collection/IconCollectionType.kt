/*
 * Parcelable sealed set of four icon collection kinds, each annotated with @Parcelize so it can
 * travel in a Bundle.
 */
package com.selvatix.core.data.res.collection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IconCollectionType() : Parcelable {
    @Parcelize
    data object NearYou: IconCollectionType()

    /**
     * The type is fully qualified because this subclass is itself named BookingType and would
     * otherwise shadow it.
     */
    @Parcelize
    data class BookingType(val bookingType: com.selvatix.core.data.res.BookingType): IconCollectionType()

    @Parcelize
    data object Other: IconCollectionType()

    @Parcelize
    data object More: IconCollectionType()
}
