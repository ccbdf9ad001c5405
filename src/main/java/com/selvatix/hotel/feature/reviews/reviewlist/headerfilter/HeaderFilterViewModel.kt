/*
 * Holds the review list header's filter state: the chosen score band, the author filter, the
 * available room types and the chosen room, plus three flags that show or hide the score sheet,
 * the author sheet and the room list. The UI reads only the read-only StateFlows, and only this
 * class writes them. Each change method stores the new choice and then lowers the matching flag,
 * so picking an option also dismisses its picker.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.models.form.RoomTypeForm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HeaderFilterViewModel @Inject constructor() : ViewModel() {
    private val _shouldShowScoreRatingReview = MutableStateFlow(false)
    val shouldShowScoreRatingReview: StateFlow<Boolean> = _shouldShowScoreRatingReview.asStateFlow()
    private val _shouldShowWriteBy = MutableStateFlow(false)
    val shouldShowWriteBy: StateFlow<Boolean> = _shouldShowWriteBy.asStateFlow()
    private val _shouldShowRoomList = MutableStateFlow(false)
    val shouldShowRoomList: StateFlow<Boolean> = _shouldShowRoomList.asStateFlow()
    private val _scoreRatingReview = MutableStateFlow<ScoreRatingReview>(ScoreRatingReview.All)
    val scoreRatingReview: StateFlow<ScoreRatingReview> = _scoreRatingReview.asStateFlow()
    /**
     * Empty until setRoomTypeList supplies the rooms; the list is replaced as a whole, never
     * edited in place.
     */
    private val _roomTypeList = MutableStateFlow<List<RoomTypeForm>>(ArrayList())
    val roomTypeList: StateFlow<List<RoomTypeForm>> = _roomTypeList.asStateFlow()
    /**
     * Null means no room filter; it starts null and clearFilter sets it back to null.
     */
    private val _roomSelected = MutableStateFlow<RoomTypeForm?>(null)
    val roomSelected: StateFlow<RoomTypeForm?> = _roomSelected.asStateFlow()
    private val _writeBy = MutableStateFlow<WriteBy>(WriteBy.ByEveryOne)
    val writeBy: StateFlow<WriteBy> = _writeBy.asStateFlow()

    fun shouldShowScoreRatingBottomSheet(show: Boolean) {
        _shouldShowScoreRatingReview.value = show
    }

    fun shouldShowWriteByBottomSheet(show: Boolean) {
        _shouldShowWriteBy.value = show
    }

    fun changeScoreRatingReview(scoreRatingReview: ScoreRatingReview) {
        _scoreRatingReview.value = scoreRatingReview
        shouldShowScoreRatingBottomSheet(false)
    }

    fun changeWriteBy(newWriteBy: WriteBy) {
        _writeBy.value = newWriteBy
        shouldShowWriteByBottomSheet(false)
    }

    fun setRoomTypeList(roomTypeList: List<RoomTypeForm>) {
        _roomTypeList.value = roomTypeList
    }

    fun shouldShowRoomTypeList(show: Boolean) {
        _shouldShowRoomList.value = show
    }

    /**
     * Passing null clears the room filter and still hides the room list.
     */
    fun setRoomSelected(roomTypeForm: RoomTypeForm?) {
        _roomSelected.value = roomTypeForm
        shouldShowRoomTypeList(false)
    }

    /**
     * Resets only the three selections to their defaults; the visibility flags and the loaded room
     * list keep their current values.
     */
    fun clearFilter() {
        _roomSelected.value = null
        _writeBy.value = WriteBy.ByEveryOne
        _scoreRatingReview.value = ScoreRatingReview.All
    }
}
