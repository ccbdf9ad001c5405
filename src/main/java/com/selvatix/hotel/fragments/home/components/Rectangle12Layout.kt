/*
 * Binds a hotel collection row. On a successful state it shows the title and fills a horizontal
 * hotel list through an adapter built from the form. The view-all card logs the click to both
 * trackers and opens the hotel list screen in collection mode.
 */
package com.selvatix.hotel.fragments.home.components

import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionState
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.databinding.HomeElementRectangle12Binding
import com.selvatix.hotel.fragments.home.adapters.Rectangle12Adapter
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.utils.extensions.gotoHotelList
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils

class Rectangle12Layout(val binding: HomeElementRectangle12Binding) :
	RecyclerView.ViewHolder(binding.root) {

	fun bindDataViewModel(
		hotelCollectionState: HotelCollectionState
	) {
		if (hotelCollectionState is HotelCollectionState.Success) {
			binding.apply {

				val hotelCollectionForm =
					hotelCollectionState.hotelCollectionForm

				tvTitle setTextWithLanguage hotelCollectionForm.title

				// A new adapter is built on every bind and holds the form it was given.
				val adapter = Rectangle12Adapter(hotelCollectionForm)
				binding.rcvRectangle12.apply {
					setHasFixedSize(true)
					setAdapter(adapter)
					// Clearing the fling listener gives plain free flinging with no snapping,
					// unlike Rectangle21Layout.
					onFlingListener = null
					addOnScrollListener(object : RecyclerView.OnScrollListener() {
						override fun onScrolled(
							recyclerView: RecyclerView,
							dx: Int,
							dy: Int
						) {
							super.onScrolled(recyclerView, dx, dy)
							TrackUtils.trackEvents(
								context,
								"C3_15Swifthotelcard"
							)
						}
					})
				}

				adapter.fillData(
					hotelCollectionForm.hotelList.toMutableList()
				)

				binding.cvViewAll.setOnClickListener {
					root.context.run {
						TrackUtils.trackEvents(
							this,
							"B3_16HotelViewallbutton"
						)
						AmplitudeUtils.logClickCollection(this, hotelCollectionForm)
						gotoHotelList(
							HotelListData().apply {
								// The mode must be assigned first, because the next line
								// initializes whatever mode object the field holds at that moment.
								hotelListMode = HotelListMode.Collection
								hotelListMode.initHotelCollection(hotelCollectionForm)
							}
						)
					}
				}
			}
		}
	}
}
