/*
 * Adds the room-type filter rows to a lazy list: an "all room types" row, one row per form in
 * roomTypeListState, then a bottom spacer. Tapping a row passes a choice to
 * headerFilterViewModel.setRoomSelected. The all row passes null and each room row passes its own
 * form. The check icons read roomTypeFormState, where null marks the all row as chosen and
 * otherwise the row with the matching sn is chosen. Because the class is a function of
 * LazyListScope, an instance can be passed wherever list content is built.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.RoomTypeForm

class RoomTypeListContent(
    private val headerFilterViewModel: HeaderFilterViewModel,
    private val roomTypeFormState: State<RoomTypeForm?>,
    private val roomTypeListState: State<List<RoomTypeForm>>
) : (LazyListScope) -> Unit {

    /**
     * The number of rows is set by the list value read when invoke runs, so a new list shows only
     * after invoke runs again.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            this@with.item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp, horizontal = 0.dp)
                        .noRippleClickable {
                            // Null selection stands for no room-type filter, which is the one case
                            // where this row's icon shows as checked.
                            headerFilterViewModel.setRoomSelected(null)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextContentMediumRegular(text = stringResource(R.string.all_room_types))
                    Spacer(Modifier.weight(1f))
                    // Checked icon only when no room type is selected; otherwise the plain icon.
                    val imageRes =
                        if (roomTypeFormState.value == null) R.drawable.ic_checked_circle else R.drawable.ic_check_circle
                    ImageResource(resId = imageRes)
                }
                Line()
            }
            val roomTypeList = roomTypeListState.value
            roomTypeList.forEachIndexed { index, roomTypeForm ->
                this@with.item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp, horizontal = 0.dp)
                            .noRippleClickable {
                                headerFilterViewModel.setRoomSelected(roomTypeForm)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextContentMediumRegular(
                            text = roomTypeForm.name,
                            modifier = Modifier.weight(1f),
                            maxLines = 1
                        )
                        // Matched by sn rather than by object, so a different instance with the
                        // same sn still shows as checked.
                        val imageRes =
                            if (roomTypeForm.sn == roomTypeFormState.value?.sn) R.drawable.ic_checked_circle else R.drawable.ic_check_circle
                        ImageResource(resId = imageRes)
                    }
                    // Dividers go between rows only: with three room types, indices 0 and 1 get a
                    // line and index 2 does not.
                    if (index != roomTypeListState.value.lastIndex) {
                        Line()
                    }
                }
            }
            // Bottom gap after the last room row, which has no divider.
            this@with.item {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
