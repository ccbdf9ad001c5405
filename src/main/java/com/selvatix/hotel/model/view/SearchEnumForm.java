/*
 * Bean pairing a list of HotelForm entries with a list of SearchHistoryForm entries; the getters
 * return the stored lists as set, or null when never set.
 */
package com.selvatix.hotel.model.view;

import java.util.List;

public class SearchEnumForm {

	private List<HotelForm> hotelFormList;
	
	private List<SearchHistoryForm> searchHistoryList;

	public List<HotelForm> getHotelFormList() {
		return hotelFormList;
	}

	public void setHotelFormList(List<HotelForm> hotelFormList) {
		this.hotelFormList = hotelFormList;
	}

	public List<SearchHistoryForm> getSearchHistoryList() {
		return searchHistoryList;
	}

	public void setSearchHistoryList(List<SearchHistoryForm> searchHistoryList) {
		this.searchHistoryList = searchHistoryList;
	}
	
	
}
