package com.selvatix.hotel.model.request;

/**
 * A search-history entry to save: the hotel picked from a search and the search it came from.
 */
public class SearchHistoryDto {

    private int hotelSn;
    private long searchSn;

    public SearchHistoryDto(int hotelSn, long searchSn) {
        this.hotelSn = hotelSn;
        this.searchSn = searchSn;
    }
}
