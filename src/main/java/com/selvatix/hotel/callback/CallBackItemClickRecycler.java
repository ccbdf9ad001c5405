package com.selvatix.hotel.callback;

/**
 * A tapped list item, handed back to the screen: the item alone, or with its position.
 */
public interface CallBackItemClickRecycler {
    void callBackItemClick(Object obj);

    void callBackItemClick(Object obj, int position);
}
